/*
 * Builds a LineHeightTextView from a themed context and an attribute set that holds a text
 * appearance, then reads getLineHeight. One test checks that the appearance's line height is
 * applied, whether it is set at construction or later. The other checks that the view's own
 * lineHeight attribute wins and that a theme can stop the appearance's value.
 */
package app.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {

    private static LineHeightTextView view(int theme, String appearance, String lineHeight) {
        // The theme wrapper resolves the theme attributes that the styles refer to.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme);
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, appearance);
        // With null, the view has no line height of its own, so only the appearance can set one.
        if (lineHeight != null) {
            attrs.addAttribute(R.attr.lineHeight, lineHeight);
        }
        return new LineHeightTextView(context, attrs.build());
    }

    @Test
    public void appliesTheLineHeightOfItsTextAppearance() {
        assertEquals(200, view(R.style.TestThemeWithLineHeight, "@style/TestStyleWithLineHeight", null).getLineHeight());
        // An appearance set later applies too; its theme attribute is read from the given context.
        LineHeightTextView view = view(R.style.Theme_AppCompat_Light, "@style/TestStyleWithoutLineHeight", null);
        Context themed = new ContextThemeWrapper(view.getContext(), R.style.TestThemeWithLineHeight);
        // The view was built from a style without a line height, so 200 can only come from this
        // call.
        view.setTextAppearance(themed, R.style.TestStyleWithThemeLineHeightAttribute);
        assertEquals(200, view.getLineHeight());
    }

    @Test
    public void ownLineHeightWinsAndTheThemeCanTurnItOff() {
        assertEquals(100, view(R.style.TestThemeWithLineHeight, "@style/TestStyleWithLineHeight", "100px").getLineHeight());
        assertNotEquals(200, view(R.style.TestThemeWithLineHeightDisabled, "@style/TestStyleWithLineHeight", null).getLineHeight());
    }
}
