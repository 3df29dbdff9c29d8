/*
 * Maps a JSON object with payment, status, amount and callback-URL keys onto public fields that
 * Gson fills through the @SerializedName keys, and gives it value semantics. Every field is a
 * nullable String that starts null, so a key missing from the JSON leaves its field null rather
 * than failing, and amount is kept as raw text, not parsed. toString, equals and hashCode all read
 * the same fifteen fields in the same order. A field added to one of them must be added to the
 * other two, or equal objects could stop producing equal hashes.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePaymentResponse {
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("statusMessage")
    public String statusMessage = null;
    /**
     * The JSON key casing differs from the field name (paymentID vs paymentId). Gson matches keys
     * case-sensitively through the annotation, not the field name, so the annotation must keep the
     * server's spelling.
     */
    @SerializedName("paymentID")
    public String paymentId = null;
    @SerializedName("bkashURL")
    public String bkashUrl = null;
    @SerializedName("callbackURL")
    public String callbackUrl = null;
    @SerializedName("successCallbackURL")
    public String successCallbackUrl = null;
    @SerializedName("failureCallbackURL")
    public String failureCallbackUrl = null;
    @SerializedName("cancelledCallbackURL")
    public String cancelledCallbackUrl = null;
    @SerializedName("amount")
    public String amount = null;
    @SerializedName("intent")
    public String intent = null;
    @SerializedName("currency")
    public String currency = null;
    @SerializedName("paymentCreateTime")
    public String paymentCreateTime = null;
    @SerializedName("transactionStatus")
    public String transactionStatus = null;
    @SerializedName("merchantInvoiceNumber")
    public String merchantInvoiceNumber = null;
    @SerializedName("message")
    public String message = null;

    /**
     * Labels each value with its JSON key rather than the Java field name, e.g. bkashURL= for
     * bkashUrl; null fields print as the text null.
     */
    @Override
    public String toString() {
        return new StringBuilder("CreatePaymentResponse(statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(", paymentID=").append(paymentId)
                .append(", bkashURL=").append(bkashUrl)
                .append(", callbackURL=").append(callbackUrl)
                .append(", successCallbackURL=").append(successCallbackUrl)
                .append(", failureCallbackURL=").append(failureCallbackUrl)
                .append(", cancelledCallbackURL=").append(cancelledCallbackUrl)
                .append(", amount=").append(amount)
                .append(", intent=").append(intent)
                .append(", currency=").append(currency)
                .append(", paymentCreateTime=").append(paymentCreateTime)
                .append(", transactionStatus=").append(transactionStatus)
                .append(", merchantInvoiceNumber=").append(merchantInvoiceNumber)
                .append(", message=").append(message)
                .append(')').toString();
    }

    /**
     * Compares all fifteen fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals, so a null field never throws here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Also returns false for a null argument; since the class is final, instanceof admits only
        // CreatePaymentResponse itself.
        if (!(o instanceof CreatePaymentResponse))
            return false;
        CreatePaymentResponse other = (CreatePaymentResponse) o;
        return Intrinsics.areEqual(this.statusCode, other.statusCode)
                && Intrinsics.areEqual(this.statusMessage, other.statusMessage)
                && Intrinsics.areEqual(this.paymentId, other.paymentId)
                && Intrinsics.areEqual(this.bkashUrl, other.bkashUrl)
                && Intrinsics.areEqual(this.callbackUrl, other.callbackUrl)
                && Intrinsics.areEqual(this.successCallbackUrl, other.successCallbackUrl)
                && Intrinsics.areEqual(this.failureCallbackUrl, other.failureCallbackUrl)
                && Intrinsics.areEqual(this.cancelledCallbackUrl, other.cancelledCallbackUrl)
                && Intrinsics.areEqual(this.amount, other.amount)
                && Intrinsics.areEqual(this.intent, other.intent)
                && Intrinsics.areEqual(this.currency, other.currency)
                && Intrinsics.areEqual(this.paymentCreateTime, other.paymentCreateTime)
                && Intrinsics.areEqual(this.transactionStatus, other.transactionStatus)
                && Intrinsics.areEqual(this.merchantInvoiceNumber, other.merchantInvoiceNumber)
                && Intrinsics.areEqual(this.message, other.message);
    }

    /**
     * Folds each field into a base-31 polynomial with null counted as 0, matching equals so equal
     * objects hash alike; int arithmetic wraps on overflow without error. Example: with only
     * message set the result is message.hashCode(), because message is folded last. With only
     * statusCode set it is statusCode.hashCode() times 31 to the 14th power, wrapped to 32 bits.
     * With every field null it is 0.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = 31 * result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        result = 31 * result + (this.paymentId == null ? 0 : this.paymentId.hashCode());
        result = 31 * result + (this.bkashUrl == null ? 0 : this.bkashUrl.hashCode());
        result = 31 * result + (this.callbackUrl == null ? 0 : this.callbackUrl.hashCode());
        result = 31 * result + (this.successCallbackUrl == null ? 0 : this.successCallbackUrl.hashCode());
        result = 31 * result + (this.failureCallbackUrl == null ? 0 : this.failureCallbackUrl.hashCode());
        result = 31 * result + (this.cancelledCallbackUrl == null ? 0 : this.cancelledCallbackUrl.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.intent == null ? 0 : this.intent.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.paymentCreateTime == null ? 0 : this.paymentCreateTime.hashCode());
        result = 31 * result + (this.transactionStatus == null ? 0 : this.transactionStatus.hashCode());
        result = 31 * result + (this.merchantInvoiceNumber == null ? 0 : this.merchantInvoiceNumber.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }
}
