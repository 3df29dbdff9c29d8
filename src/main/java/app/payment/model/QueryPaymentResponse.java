package app.payment.model;

import androidx.activity.f_2;

/**
 * Query response model covering payment and agreement fields. All sixteen start null and remain
 * null for any key the payload omits.
 */
public final class QueryPaymentResponse {
    @a7.b_2("paymentID")
    public String paymentId = null;
    @a7.b_2("mode")
    public String mode = null;
    @a7.b_2("paymentCreateTime")
    public String paymentCreateTime = null;
    /**
     * amount, currency and the time fields are kept as text and are not parsed here.
     */
    @a7.b_2("amount")
    public String amount = null;
    @a7.b_2("currency")
    public String currency = null;
    @a7.b_2("intent")
    public String intent = null;
    /**
     * This response uses the key merchantInvoice, not merchantInvoiceNumber as in the create and
     * execute responses.
     */
    @a7.b_2("merchantInvoice")
    public String merchantInvoice = null;
    @a7.b_2("transactionStatus")
    public String transactionStatus = null;
    @a7.b_2("verificationStatus")
    public String verificationStatus = null;
    @a7.b_2("statusCode")
    public String statusCode = null;
    @a7.b_2("statusMessage")
    public String statusMessage = null;
    @a7.b_2("payerReference")
    public String payerReference = null;
    @a7.b_2("agreementID")
    public String agreementId = null;
    @a7.b_2("agreementStatus")
    public String agreementStatus = null;
    @a7.b_2("agreementCreateTime")
    public String agreementCreateTime = null;
    @a7.b_2("agreementExecuteTime")
    public String agreementExecuteTime = null;

    @Override
    public String toString() {
        // Output starts with paymentID rather than statusCode, following this class's declaration
        // order.
        return f_2.c("QueryPaymentResponse(paymentID=").append(paymentId)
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
     * The class is final, so instanceof admits no subclass. All sixteen fields are compared,
     * agreement fields included. A field added later must join equals, hashCode and toString
     * together.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof QueryPaymentResponse))
            return false;
        QueryPaymentResponse other = (QueryPaymentResponse) o;
        return u8.f_2.a(this.paymentId, other.paymentId)
                && u8.f_2.a(this.mode, other.mode)
                && u8.f_2.a(this.paymentCreateTime, other.paymentCreateTime)
                && u8.f_2.a(this.amount, other.amount)
                && u8.f_2.a(this.currency, other.currency)
                && u8.f_2.a(this.intent, other.intent)
                && u8.f_2.a(this.merchantInvoice, other.merchantInvoice)
                && u8.f_2.a(this.transactionStatus, other.transactionStatus)
                && u8.f_2.a(this.verificationStatus, other.verificationStatus)
                && u8.f_2.a(this.statusCode, other.statusCode)
                && u8.f_2.a(this.statusMessage, other.statusMessage)
                && u8.f_2.a(this.payerReference, other.payerReference)
                && u8.f_2.a(this.agreementId, other.agreementId)
                && u8.f_2.a(this.agreementStatus, other.agreementStatus)
                && u8.f_2.a(this.agreementCreateTime, other.agreementCreateTime)
                && u8.f_2.a(this.agreementExecuteTime, other.agreementExecuteTime);
    }

    /**
     * Each step is 31 × previous + field hash in int arithmetic. With sixteen fields, any non-null
     * early field makes overflow routine, and it wraps silently. A null field adds 0 at its step.
     */
    @Override
    public int hashCode() {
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
