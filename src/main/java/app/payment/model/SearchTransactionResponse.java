package app.payment.model;

import androidx.activity.f_2;

/**
 * Transaction search response model. The eleven fields start null and stay null for keys the
 * payload omits. Times and amount are kept as unparsed text.
 */
public final class SearchTransactionResponse {
    /**
     * trxID is declared first, so it leads toString, equals and hashCode.
     */
    @a7.b_2("trxID")
    public String trxId = null;
    @a7.b_2("initiationTime")
    public String initiationTime = null;
    @a7.b_2("completedTime")
    public String completedTime = null;
    @a7.b_2("transactionType")
    public String transactionType = null;
    @a7.b_2("customerMsisdn")
    public String customerMsisdn = null;
    @a7.b_2("transactionStatus")
    public String transactionStatus = null;
    @a7.b_2("amount")
    public String amount = null;
    @a7.b_2("currency")
    public String currency = null;
    @a7.b_2("organizationShortCode")
    public String organizationShortCode = null;
    @a7.b_2("statusCode")
    public String statusCode = null;
    @a7.b_2("statusMessage")
    public String statusMessage = null;

    @Override
    public String toString() {
        return f_2.c("SearchTransactionResponse(trxID=").append(trxId)
                .append(", initiationTime=").append(initiationTime)
                .append(", completedTime=").append(completedTime)
                .append(", transactionType=").append(transactionType)
                .append(", customerMsisdn=").append(customerMsisdn)
                .append(", transactionStatus=").append(transactionStatus)
                .append(", amount=").append(amount)
                .append(", currency=").append(currency)
                .append(", organizationShortCode=").append(organizationShortCode)
                .append(", statusCode=").append(statusCode)
                .append(", statusMessage=").append(statusMessage)
                .append(')').toString();
    }

    /**
     * The class is final, so instanceof admits no subclass. The comparison covers all eleven
     * fields in declaration order, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SearchTransactionResponse))
            return false;
        SearchTransactionResponse other = (SearchTransactionResponse) o;
        return u8.f_2.a(this.trxId, other.trxId)
                && u8.f_2.a(this.initiationTime, other.initiationTime)
                && u8.f_2.a(this.completedTime, other.completedTime)
                && u8.f_2.a(this.transactionType, other.transactionType)
                && u8.f_2.a(this.customerMsisdn, other.customerMsisdn)
                && u8.f_2.a(this.transactionStatus, other.transactionStatus)
                && u8.f_2.a(this.amount, other.amount)
                && u8.f_2.a(this.currency, other.currency)
                && u8.f_2.a(this.organizationShortCode, other.organizationShortCode)
                && u8.f_2.a(this.statusCode, other.statusCode)
                && u8.f_2.a(this.statusMessage, other.statusMessage);
    }

    /**
     * Example: with only statusMessage = "A" set, the result is 65, the hash of "A". As the last
     * field, nothing multiplies it further.
     */
    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.trxId == null ? 0 : this.trxId.hashCode());
        result = 31 * result + (this.initiationTime == null ? 0 : this.initiationTime.hashCode());
        result = 31 * result + (this.completedTime == null ? 0 : this.completedTime.hashCode());
        result = 31 * result + (this.transactionType == null ? 0 : this.transactionType.hashCode());
        result = 31 * result + (this.customerMsisdn == null ? 0 : this.customerMsisdn.hashCode());
        result = 31 * result + (this.transactionStatus == null ? 0 : this.transactionStatus.hashCode());
        result = 31 * result + (this.amount == null ? 0 : this.amount.hashCode());
        result = 31 * result + (this.currency == null ? 0 : this.currency.hashCode());
        result = 31 * result + (this.organizationShortCode == null ? 0 : this.organizationShortCode.hashCode());
        result = 31 * result + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = 31 * result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        return result;
    }
}
