// Stand-in for the bottom navigation bar library (com.etebarian:meow-bottom-navigation is not
// served here): a row of the added icons; the shown one is marked, and a tap shows that item and
// calls the click listener with its model. Only the members the app calls. Not the library's code.
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MeowBottomNavigation extends LinearLayout {
    private Function1<? super Model, Unit> onClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void add(Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setTag(model);
        icon.setOnClickListener(v -> {
            show(model.getId(), true);
            if (onClickMenuListener != null) {
                onClickMenuListener.invoke(model);
            }
        });
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Marks the item with this id as the shown one (the others are dimmed); no animation here. */
    public void show(int id, boolean animate) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(((Model) getChildAt(i).getTag()).getId() == id ? 1f : 0.4f);
        }
    }

    public void setOnClickMenuListener(Function1<? super Model, Unit> listener) {
        this.onClickMenuListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }
}
