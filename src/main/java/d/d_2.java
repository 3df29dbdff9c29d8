package d;

public final class d_2 implements a.b_2 {

    public final e_2 a;

    public d_2(e_2 activity) {
        this.a = activity;
    }

    @Override
    public final void a() {
        // Calls i on the delegate, then reads the androidx:appcompat key, then calls l, in that
        // order.
        g_2 delegate = a.D();
        delegate.i();
        a.s.b.a("androidx:appcompat");
        delegate.l();
    }
}
