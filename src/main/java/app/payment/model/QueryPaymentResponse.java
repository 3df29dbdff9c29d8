/*
 * Maps a JSON object covering a payment's state plus agreement details (agreementID, status,
 * create and execute times) onto sixteen public String fields bound by @SerializedName, and gives
 * it value semantics. Every field starts null and stays null when its key is absent, so callers
 * must null-check any of them, statusCode included. Here paymentId comes first and statusCode
 * tenth, unlike the create and execute replies. toString, equals and hashCode all follow this same
 * order.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QueryPaymentResponse {
    @SerializedName("paymentID")
    public String paymentId = null;
    @SerializedName("mode")
    public String mode = null;
    @SerializedName("paymentCreateTime")
    public String paymentCreateTime = null;
    @SerializedName("amount")
    public String amount = null;
    @SerializedName("currency")
    public String currency = null;
    @SerializedName("intent")
    public String intent = null;
    /**
     * Bound to the key merchantInvoice, not merchantInvoiceNumber as in the create and execute
     * replies. The two keys are distinct, so a reply that uses the other key leaves this field
     * null.
     */
    @SerializedName("merchantInvoice")
    public String merchantInvoice = null;
    @SerializedName("transactionStatus")
    public String transactionStatus = null;
    /**
     * verificationStatus is kept apart from transactionStatus; both are plain strings that equals
     * compares exactly.
     */
    @SerializedName("verificationStatus")
    public String verificationStatus = null;
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("statusMessage")
    public String statusMessage = null;
    @SerializedName("payerReference")
    public String payerReference = null;
    /**
     * The key agreementID maps to agreementId; the annotation's casing must match the server
     * exactly.
     */
    @SerializedName("agreementID")
    public String agreementId = null;
    @SerializedName("agreementStatus")
    public String agreementStatus = null;
    @SerializedName("agreementCreateTime")
    public String agreementCreateTime = null;
    @SerializedName("agreementExecuteTime")
    public String agreementExecuteTime = null;

    /**
     * Labels values with JSON key names such as paymentID= and agreementID=.
     */
    @Override
    public String toString() {
        return new StringBuilder("QueryPaymentResponse(paymentID=").append(paymentId)
                .append(", mode=").append(mode)
                .append(", paymentCreateTime=").append(paymentCreateTime)
                .append(", amount=").append(amount)
                .append(", currency=").append(currency)
                .append(", intent=").append(intent)
                .append(", merchantInvoice=").append(merchantInvoice)
                .append(", transactionStatus=").append(transactionStatus)
                .append(", verificationStatus=").append(verificationStatus)
                .append(", statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(", payerReference=").append(payerReference)
                .append(", agreementID=").append(agreementId)
                .append(", agreementStatus=").append(agreementStatus)
                .append(", agreementCreateTime=").append(agreementCreateTime)
                .append(", agreementExecuteTime=").append(agreementExecuteTime)
                .append(')').toString();
    }

    /**
     * Compares all sixteen fields null-safely through Intrinsics.areEqual; a null argument or a
     * different class yields false at the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof QueryPaymentResponse))
            return false;
        QueryPaymentResponse other = (QueryPaymentResponse) o;
        return Intrinsics.areEqual(this.paymentId, other.paymentId)
                && Intrinsics.areEqual(this.mode, other.mode)
                && Intrinsics.areEqual(this.paymentCreateTime, other.paymentCreateTime)
                && Intrinsics.areEqual(this.amount, other.amount)
                && Intrinsics.areEqual(this.currency, other.currency)
                && Intrinsics.areEqual(this.intent, other.intent)
                && Intrinsics.areEqual(this.merchantInvoice, other.merchantInvoice)
                && Intrinsics.areEqual(this.transactionStatus, other.transactionStatus)
                && Intrinsics.areEqual(this.verificationStatus, other.verificationStatus)
                && Intrinsics.areEqual(this.statusCode, other.statusCode)
                && Intrinsics.areEqual(this.statusMessage, other.statusMessage)
                && Intrinsics.areEqual(this.payerReference, other.payerReference)
                && Intrinsics.areEqual(this.agreementId, other.agreementId)
                && Intrinsics.areEqual(this.agreementStatus, other.agreementStatus)
                && Intrinsics.areEqual(this.agreementCreateTime, other.agreementCreateTime)
                && Intrinsics.areEqual(this.agreementExecuteTime, other.agreementExecuteTime);
    }

    /**
     * Base-31 polynomial over the sixteen fields in declaration order, nulls counted as 0,
     * wrapping on int overflow, so equal objects hash alike. Example: with only paymentId set the
     * result is paymentId.hashCode() times 31 to the 15th power, wrapped to 32 bits. With only
     * agreementExecuteTime set it is that field's own hashCode unchanged.
     */
    @Override
    public int hashCode() {
        // Seed 0 makes any all-null instance hash to 0.
        int result = 0;
        result = 31 * result + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        result = 31 * result + (this.mode == null ? 0 : this.mode.hashCode());
        result = 31 * result + (this.paymentCreateTime == null ? 0 : this.paymentCreateTime.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.intent == null ? 0 : this.intent.hashCode());
        result = 31 * result + (this.merchantInvoice == null ? 0 : this.merchantInvoice.hashCode());
        result = 31 * result + (this.transactionStatus == null ? 0 : this.transactionStatus.hashCode());
        result = 31 * result + (this.verificationStatus == null ? 0 : this.verificationStatus.hashCode());
        result = 31 * result + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = 31 * result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        result = 31 * result + (this.payerReference == null ? 0 : this.payerReference.hashCode());
        result = 31 * result + (this.agreementId == null ? 0 : this.agreementId.hashCode());
        result = 31 * result + (this.agreementStatus == null ? 0 : this.agreementStatus.hashCode());
        result = 31 * result + (this.agreementCreateTime == null ? 0 : this.agreementCreateTime.hashCode());
        result = 31 * result + (this.agreementExecuteTime == null ? 0 : this.agreementExecuteTime.hashCode());
        return result;
    }
}
