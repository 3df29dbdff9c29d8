/*
 * A plain record with public fields and no logic; amount stays 0.0 until it is set.
 */
package model;

/** One completed payment from get_completed_payments.php, as the history listeners fill it. */
public class PaymentRecord {
    public String fullName;
    public String email;
    public double amount;
    public String paymentMethod;
    public String senderNumber;
    public String transactionId;
    public String date;
}
