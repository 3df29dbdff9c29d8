/*
 * Both fields are static, so the whole process shares one pair and the last assignment wins.
 */
package app.extraction;

/** The mobile number and password of the user paying by bKash, kept for the balance update after the payment. */
public final class PayerCredentials {
    public static String mobile;
    public static String password;
}
