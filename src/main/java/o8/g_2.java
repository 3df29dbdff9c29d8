package o8;

import u8.n_2;
import u8.o_2;

public abstract class g_2 extends c implements u8.e_2<Object> {
    public final int r;

    public g_2(m8.d_2 completion) {
        super(completion);
        // r is always 2 for this class, and c() returns it unchanged.
        this.r = 2;
    }

    @Override
    public final int c() {
        return this.r;
    }

    @Override
    public final String toString() {
        String rendered;
        // With o null, the text comes from o_2.a instead of the superclass.
        if (this.o == null) {
            n_2.a.getClass();
            rendered = o_2.a(this);
            u8.f_2.e(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }
        return rendered;
    }
}
