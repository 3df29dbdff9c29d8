package app.payment.model;

import androidx.activity.f_2;

/**
 * Response model for an executed payment. All twelve fields start null and stay null when the
 * payload omits their key. amount is a String.
 */
public final class ExecutePaymentResponse {
    @a7.b_2("statusCode")
    public String statusCode = null;
    @a7.b_2("statusMessage")
    public String statusMessage = null;
    @a7.b_2("paymentID")
    public String paymentId = null;
    @a7.b_2("payerReference")
    public String payerReference = null;
    @a7.b_2("customerMsisdn")
    public String customerMsisdn = null;
    /**
     * The key trxID differs in case from the field trxId. toString prints the key spelling.
     */
    @a7.b_2("trxID")
    public String trxId = null;
    @a7.b_2("amount")
    public String amount = null;
    @a7.b_2("transactionStatus")
    public String transactionStatus = null;
    @a7.b_2("paymentExecuteTime")
    public String paymentExecuteTime = null;
    @a7.b_2("currency")
    public String currency = null;
    @a7.b_2("intent")
    public String intent = null;
    @a7.b_2("merchantInvoiceNumber")
    public String merchantInvoiceNumber = null;

    @Override
    public String toString() {
        return f_2.c("ExecutePaymentResponse(statusCode=").append(statusCode)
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
     * The class is final, so instanceof admits no subclass. All twelve fields are compared in the
     * same order hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ExecutePaymentResponse))
            return false;
        ExecutePaymentResponse other = (ExecutePaymentResponse) o;
        return u8.f_2.a(this.statusCode, other.statusCode)
                && u8.f_2.a(this.statusMessage, other.statusMessage)
                && u8.f_2.a(this.paymentId, other.paymentId)
                && u8.f_2.a(this.payerReference, other.payerReference)
                && u8.f_2.a(this.customerMsisdn, other.customerMsisdn)
                && u8.f_2.a(this.trxId, other.trxId)
                && u8.f_2.a(this.amount, other.amount)
                && u8.f_2.a(this.transactionStatus, other.transactionStatus)
                && u8.f_2.a(this.paymentExecuteTime, other.paymentExecuteTime)
                && u8.f_2.a(this.currency, other.currency)
                && u8.f_2.a(this.intent, other.intent)
                && u8.f_2.a(this.merchantInvoiceNumber, other.merchantInvoiceNumber);
    }

    /**
     * Example: with only amount = "5" set, the result is 53 at that step. The five later fields
     * multiply it by 31⁵, giving 1517345003, still below the int limit.
     */
    @Override
    public int hashCode() {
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
