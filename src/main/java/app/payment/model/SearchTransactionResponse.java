/*
 * Maps a JSON transaction record (trxID, initiation and completion times, type, customer number,
 * status, amount, currency, short code and status fields) onto eleven public String fields bound
 * by @SerializedName, giving it value semantics. Fields start null and stay null when their key is
 * absent; times and amount are kept as raw text. toString, equals and hashCode all read the eleven
 * fields in one order, so any new field must be added to all three.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTransactionResponse {
    /**
     * Declared first, so trxId also gets the largest multiplier (31 to the 10th power) in
     * hashCode.
     */
    @SerializedName("trxID")
    public String trxId = null;
    @SerializedName("initiationTime")
    public String initiationTime = null;
    @SerializedName("completedTime")
    public String completedTime = null;
    @SerializedName("transactionType")
    public String transactionType = null;
    @SerializedName("customerMsisdn")
    public String customerMsisdn = null;
    @SerializedName("transactionStatus")
    public String transactionStatus = null;
    /**
     * amount is compared as text exactly as sent, so equals treats differently written amounts as
     * different values.
     */
    @SerializedName("amount")
    public String amount = null;
    @SerializedName("currency")
    public String currency = null;
    @SerializedName("organizationShortCode")
    public String organizationShortCode = null;
    @SerializedName("statusCode")
    public String statusCode = null;
    @SerializedName("statusMessage")
    public String statusMessage = null;

    @Override
    public String toString() {
        // Prints trxID= for the trxId field; the other labels match the field names.
        return new StringBuilder("SearchTransactionResponse(trxID=").append(trxId)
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
     * Null-safe comparison of all eleven fields; a record whose statusCode differs is unequal even
     * when trxId matches.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Handles a null o as well, returning false.
        if (!(o instanceof SearchTransactionResponse))
            return false;
        SearchTransactionResponse other = (SearchTransactionResponse) o;
        return Intrinsics.areEqual(this.trxId, other.trxId)
                && Intrinsics.areEqual(this.initiationTime, other.initiationTime)
                && Intrinsics.areEqual(this.completedTime, other.completedTime)
                && Intrinsics.areEqual(this.transactionType, other.transactionType)
                && Intrinsics.areEqual(this.customerMsisdn, other.customerMsisdn)
                && Intrinsics.areEqual(this.transactionStatus, other.transactionStatus)
                && Intrinsics.areEqual(this.amount, other.amount)
                && Intrinsics.areEqual(this.currency, other.currency)
                && Intrinsics.areEqual(this.organizationShortCode, other.organizationShortCode)
                && Intrinsics.areEqual(this.statusCode, other.statusCode)
                && Intrinsics.areEqual(this.statusMessage, other.statusMessage);
    }

    /**
     * Base-31 polynomial with nulls counted as 0; int overflow wraps silently. Example: with only
     * trxId set the result is trxId.hashCode() times 31 to the 10th power. With only statusMessage
     * set it is statusMessage.hashCode() unchanged.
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
