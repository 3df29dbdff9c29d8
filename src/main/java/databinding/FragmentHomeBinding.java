/*
 * Holds references to the home layout's root and four child views, set once in the constructor.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout fragment_home that HomeFragment binds. */
public final class FragmentHomeBinding {
    public final ConstraintLayout root;
    public final Button bKashButton;
    /**
     * imageView2 is a CardView and textView2 is an EditText; their types, not their names, decide
     * which methods apply.
     */
    public final CardView imageView2;
    public final TextView textView;
    public final EditText textView2;

    public FragmentHomeBinding(ConstraintLayout root, Button bKashButton, CardView imageView2, TextView textView, EditText textView2) {
        this.root = root;
        this.bKashButton = bKashButton;
        this.imageView2 = imageView2;
        this.textView = textView;
        this.textView2 = textView2;
    }
}
