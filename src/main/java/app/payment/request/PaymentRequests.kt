/*
 * One immutable body for each call in ApiService. The nullable properties accept values that are
 * not known yet, while mode, payerReference and currency must be given as non-null.
 */
package app.payment.request

// Request bodies of the bKash calls in ApiService; Gson writes each property under its name.
data class GrantTokenRequest(val app_key: String?, val app_secret: String?)

data class CreatePaymentRequest(val mode: String, val callbackURL: String?, val successCallbackURL: String?, val payerReference: String,
                                val amount: String?, val currency: String, val merchantInvoiceNumber: String?, val intent: String?)

data class ExecutePaymentRequest(val paymentID: String?)

data class QueryPaymentRequest(val paymentID: String?)

data class SearchTransactionRequest(val trxID: String?)
