/*
 * Maps a JSON object describing an executed payment (IDs, payer, transaction, amount, status and
 * time) onto twelve public String fields that Gson fills by their @SerializedName keys, and gives
 * it value semantics. Each field starts null and stays null when its key is absent; amount and
 * paymentExecuteTime are kept as raw text. toString, equals and hashCode walk the same twelve
 * fields in the same order, so all three must change together.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutePaymentResponse {
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("statusMessage")
    public String statusMessage = null;
    @SerializedName("paymentID")
    public String paymentId = null;
    @SerializedName("payerReference")
    public String payerReference = null;
    @SerializedName("customerMsisdn")
    public String customerMsisdn = null;
    /**
     * The key trxID maps to trxId; the annotation must keep the server's exact casing, since Gson
     * matches keys case-sensitively.
     */
    @SerializedName("trxID")
    public String trxId = null;
    @SerializedName("amount")
    public String amount = null;
    @SerializedName("transactionStatus")
    public String transactionStatus = null;
    @SerializedName("paymentExecuteTime")
    public String paymentExecuteTime = null;
    @SerializedName("currency")
    public String currency = null;
    @SerializedName("intent")
    public String intent = null;
    @SerializedName("merchantInvoiceNumber")
    public String merchantInvoiceNumber = null;

    /**
     * Prints JSON key names such as paymentID= and trxID= rather than the Java field names.
     */
    @Override
    public String toString() {
        return new StringBuilder("ExecutePaymentResponse(statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(", paymentID=").append(paymentId)
                .append(", payerReference=").append(payerReference)
                .append(", customerMsisdn=").append(customerMsisdn)
                .append(", trxID=").append(trxId)
                .append(", amount=").append(amount)
                .append(", transactionStatus=").append(transactionStatus)
                .append(", paymentExecuteTime=").append(paymentExecuteTime)
                .append(", currency=").append(currency)
                .append(", intent=").append(intent)
                .append(", merchantInvoiceNumber=").append(merchantInvoiceNumber)
                .append(')').toString();
    }

    /**
     * Null-safe, field-by-field comparison via Intrinsics.areEqual. Every field must match, so two
     * responses with the same paymentId but a different trxId are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Covers a null argument too, returning false.
        if (!(o instanceof ExecutePaymentResponse))
            return false;
        ExecutePaymentResponse other = (ExecutePaymentResponse) o;
        return Intrinsics.areEqual(this.statusCode, other.statusCode)
                && Intrinsics.areEqual(this.statusMessage, other.statusMessage)
                && Intrinsics.areEqual(this.paymentId, other.paymentId)
                && Intrinsics.areEqual(this.payerReference, other.payerReference)
                && Intrinsics.areEqual(this.customerMsisdn, other.customerMsisdn)
                && Intrinsics.areEqual(this.trxId, other.trxId)
                && Intrinsics.areEqual(this.amount, other.amount)
                && Intrinsics.areEqual(this.transactionStatus, other.transactionStatus)
                && Intrinsics.areEqual(this.paymentExecuteTime, other.paymentExecuteTime)
                && Intrinsics.areEqual(this.currency, other.currency)
                && Intrinsics.areEqual(this.intent, other.intent)
                && Intrinsics.areEqual(this.merchantInvoiceNumber, other.merchantInvoiceNumber);
    }

    /**
     * Base-31 polynomial over the twelve fields, nulls counted as 0, wrapping on int overflow.
     * Example: with only trxId set the result is trxId.hashCode() times 31 to the 6th power, since
     * six fields follow it. With only merchantInvoiceNumber set it is just that field's hashCode.
     */
    @Override
    public int hashCode() {
        // Starting at 0 means an object with every field null hashes to 0.
        int result = 0;
        result = 31 * result + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = 31 * result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        result = 31 * result + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        result = 31 * result + (this.payerReference == null ? 0 : this.payerReference.hashCode());
        result = 31 * result + (this.customerMsisdn == null ? 0 : this.customerMsisdn.hashCode());
        result = 31 * result + (this.trxId == null ? 0 : this.trxId.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.transactionStatus == null ? 0 : this.transactionStatus.hashCode());
        result = 31 * result + (this.paymentExecuteTime == null ? 0 : this.paymentExecuteTime.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.intent == null ? 0 : this.intent.hashCode());
        result = 31 * result + (this.merchantInvoiceNumber == null ? 0 : this.merchantInvoiceNumber.hashCode());
        return result;
    }
}
