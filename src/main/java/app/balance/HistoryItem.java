/*
 * Keeps one history row as three strings exactly as received, with no parsing, so the formatting
 * of amounts and dates is left to whoever displays them.
 */
package app.balance;

/** One recorded recharge (balance_history_db.php), as BalanceHistoryAdapter lists it. */
public final class HistoryItem {
    public final String lastRechargeAmount;
    public final String previousBalance;
    public final String rechargeDate;

    public HistoryItem(String lastRechargeAmount, String previousBalance, String rechargeDate) {
        this.lastRechargeAmount = lastRechargeAmount;
        this.previousBalance = previousBalance;
        this.rechargeDate = rechargeDate;
    }
}
