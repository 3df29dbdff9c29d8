/*
 * Holds final references to the search layout's root and its child views, passed in once through
 * the constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout fragment_search that SearchFragment binds. */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final TextView amountText, completedTimeText, customerMsisdnText, initiationTimeText;
    public final Button searchBtn;
    public final TextView statusMessageText;
    /**
     * textView2Search is the only EditText here, and the other named views are TextViews apart
     * from searchBtn.
     */
    public final EditText textView2Search;
    public final TextView transactionStatusText, transactionTypeText, trxIdText;

    /**
     * Seven TextView parameters share one type, so swapping two still compiles but binds the wrong
     * view; callers must keep this order.
     */
    public SearchBinding(ConstraintLayout root, TextView amountText, TextView completedTimeText, TextView customerMsisdnText,
                         TextView initiationTimeText, Button searchBtn, TextView statusMessageText, EditText textView2Search,
                         TextView transactionStatusText, TextView transactionTypeText, TextView trxIdText) {
        this.root = root;
        this.amountText = amountText;
        this.completedTimeText = completedTimeText;
        this.customerMsisdnText = customerMsisdnText;
        this.initiationTimeText = initiationTimeText;
        this.searchBtn = searchBtn;
        this.statusMessageText = statusMessageText;
        this.textView2Search = textView2Search;
        this.transactionStatusText = transactionStatusText;
        this.transactionTypeText = transactionTypeText;
        this.trxIdText = trxIdText;
    }
}
