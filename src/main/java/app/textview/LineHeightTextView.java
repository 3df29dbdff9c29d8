/*
 * Text view that applies a line height taken from the view's attributes or from its text
 * appearance, unless the theme sets textAppearanceLineHeightEnabled to false. The constructor
 * first looks for a line height set on the view. Only if none is found does it read the text
 * appearance and pass it to applyLineHeight. setTextAppearance runs the same applyLineHeight step
 * after each later change of appearance. resolveDimension is the shared lookup and returns -1 when
 * nothing resolves.
 */
package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnovo.technology.R;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import styles.Styleables;

public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped in a Material theme overlay before reaching the superclass, so
        // getContext() below returns the themed context that all later lookups use.
        super(MaterialThemeOverlay.wrap(context, attributeSet, android.R.attr.textViewStyle, 0), attributeSet, android.R.attr.textViewStyle);

        Context themedContext = getContext();
        // The default of true keeps the feature on when the theme does not define the flag.
        if (MaterialAttributes.resolveBoolean(themedContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            Resources.Theme theme = themedContext.getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
            // A line height set directly on the view wins. The text appearance is consulted only
            // when neither android:lineHeight nor lineHeight gives a value.
            int lineHeight = resolveDimension(themedContext, typedArray, com.google.android.material.R.styleable.MaterialTextView_android_lineHeight, com.google.android.material.R.styleable.MaterialTextView_lineHeight);
            typedArray.recycle();
            // A value of -1 means neither attribute resolved to a dimension.
            boolean hasLineHeight = lineHeight != -1;
            if (!hasLineHeight) {
                TypedArray appearanceArray = theme.obtainStyledAttributes(attributeSet, com.google.android.material.R.styleable.MaterialTextView, android.R.attr.textViewStyle, 0);
                // A result of -1 means the view names no text appearance, and nothing is applied.
                int resourceId = appearanceArray.getResourceId(com.google.android.material.R.styleable.MaterialTextView_android_textAppearance, -1);
                appearanceArray.recycle();
                if (resourceId != -1) {
                    applyLineHeight(resourceId, theme);
                }
            }
        }
    }

    @Override // androidx.appcompat.widget.AppCompatTextView
    public final void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        // The flag is checked against the given context's theme at each call, and the line height
        // is applied after super so that it overrides what the appearance just set.
        if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.getTheme());
        }
    }

    /**
     * Tries each index in order and stops at the first result of 0 or more. Example with indices a
     * and b: if a is unset, getDimensionPixelSize gives -1, so b is tried; if b is 20dp at density
     * 2, the result is 40 and the loop ends. If no index resolves, the result is -1.
     */
    public static int resolveDimension(Context context, TypedArray typedArray, int... attrIndices) {
        int result = -1;
        for (int i = 0; i < attrIndices.length && result < 0; i++) {
            int index = attrIndices[i];
            TypedValue typedValue = new TypedValue();
            // A theme attribute reference is resolved against the current theme
            if (typedArray.getValue(index, typedValue) && typedValue.type == TypedValue.TYPE_ATTRIBUTE) {
                // Resolves the referenced theme attribute and reads it as a pixel size, with -1 as
                // the fallback.
                TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                result = themeArray.getDimensionPixelSize(0, -1);
                themeArray.recycle();
            } else {
                result = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return result;
    }

    public final void applyLineHeight(int resId, Resources.Theme theme) {
        TypedArray typedArray = theme.obtainStyledAttributes(resId, Styleables.TEXT_APPEARANCE);
        // Positions 1 and 2 of that array are tried in that order.
        int lineHeight = resolveDimension(getContext(), typedArray, 1, 2);
        typedArray.recycle();
        // A result of -1 leaves the current line height unchanged, so an appearance without a
        // value does not reset it.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
