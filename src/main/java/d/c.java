package d;

import android.os.Bundle;

public final class c implements i1.b_2.b_3 {
    public final e_2 a;

    public c(e_2 activity) {
        this.a = activity;
    }

    @Override
    public final Bundle a() {
        // Always returns a new empty Bundle. a.D() is called only for its side effects.
        Bundle outState = new Bundle();
        a.D();
        return outState;
    }
}
