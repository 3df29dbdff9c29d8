package app.payment.model;

import androidx.activity.f_2;

/**
 * Response model whose fields all start null, so any key absent from the payload stays null. Every
 * value, amount included, is held as a String.
 */
public final class CreatePaymentResponse {
    /**
     * The annotation strings keep payload spellings such as paymentID and callbackURL, while the
     * fields use Java casing.
     */
    @a7.b_2("statusCode")
    public String statusCode = null;
    @a7.b_2("statusMessage")
    public String statusMessage = null;
    @a7.b_2("paymentID")
    public String paymentId = null;
    @a7.b_2("bkashURL")
    public String bkashUrl = null;
    @a7.b_2("callbackURL")
    public String callbackUrl = null;
    @a7.b_2("successCallbackURL")
    public String successCallbackUrl = null;
    @a7.b_2("failureCallbackURL")
    public String failureCallbackUrl = null;
    @a7.b_2("cancelledCallbackURL")
    public String cancelledCallbackUrl = null;
    @a7.b_2("amount")
    public String amount = null;
    @a7.b_2("intent")
    public String intent = null;
    @a7.b_2("currency")
    public String currency = null;
    @a7.b_2("paymentCreateTime")
    public String paymentCreateTime = null;
    @a7.b_2("transactionStatus")
    public String transactionStatus = null;
    @a7.b_2("merchantInvoiceNumber")
    public String merchantInvoiceNumber = null;
    @a7.b_2("message")
    public String message = null;

    @Override
    public String toString() {
        // toString prints the payload spellings, such as paymentID, rather than the field names.
        return f_2.c("CreatePaymentResponse(statusCode=").append(statusCode)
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
     * The class is final, so the instanceof check admits no subclass and equality stays symmetric.
     * All fifteen fields take part. A field added later must join equals, hashCode and toString
     * together, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CreatePaymentResponse))
            return false;
        CreatePaymentResponse other = (CreatePaymentResponse) o;
        return u8.f_2.a(this.statusCode, other.statusCode)
                && u8.f_2.a(this.statusMessage, other.statusMessage)
                && u8.f_2.a(this.paymentId, other.paymentId)
                && u8.f_2.a(this.bkashUrl, other.bkashUrl)
                && u8.f_2.a(this.callbackUrl, other.callbackUrl)
                && u8.f_2.a(this.successCallbackUrl, other.successCallbackUrl)
                && u8.f_2.a(this.failureCallbackUrl, other.failureCallbackUrl)
                && u8.f_2.a(this.cancelledCallbackUrl, other.cancelledCallbackUrl)
                && u8.f_2.a(this.amount, other.amount)
                && u8.f_2.a(this.intent, other.intent)
                && u8.f_2.a(this.currency, other.currency)
                && u8.f_2.a(this.paymentCreateTime, other.paymentCreateTime)
                && u8.f_2.a(this.transactionStatus, other.transactionStatus)
                && u8.f_2.a(this.merchantInvoiceNumber, other.merchantInvoiceNumber)
                && u8.f_2.a(this.message, other.message);
    }

    /**
     * Null fields add 0 at their step, so an instance with every field null hashes to 0. Each step
     * is 31 × previous + field hash in declaration order, and int overflow wraps silently. Amounts
     * are hashed as text, so "10" and "10.00" give different hashes.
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
