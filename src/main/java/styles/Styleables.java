package styles;

import com.selnovo.technology.R;

/** Attribute sets read by LineHeightTextView, in ascending id order as obtainStyledAttributes needs. */
public final class Styleables {
    /** A text appearance: index 1 is android:lineHeight, index 2 lineHeight; index 0 is not read. */
    public static final int[] TEXT_APPEARANCE = {
            android.R.attr.letterSpacing, android.R.attr.lineHeight, R.attr.lineHeight};
}
