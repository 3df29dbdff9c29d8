package o8;

public abstract class c extends a_2 {
    public final m8.f_2 p;

    public transient m8.d_2<Object> q;

    public c(m8.d_2<Object> completion) {
        // With a null completion, the stored context is null as well.
        this(completion, completion != null ? completion.b() : null);
    }

    public c(m8.d_2<Object> completion, m8.f_2 context) {
        super(completion);
        this.p = context;
    }

    @Override
    public final m8.f_2 b() {
        m8.f_2 context = this.p;
        u8.f_2.c(context);
        return context;
    }

    @Override
    public final void i() {
        m8.d_2<Object> intercepted = this.q;
        if (intercepted != null && intercepted != this) {
            m8.f_2 ctx = this.p;
            u8.f_2.c(ctx);
            int i = m8.e_2.m;
            m8.f_2.b_2 element = ctx.get(m8.e_2.a_2.o);
            u8.f_2.c(element);
            ((m8.e_2) element).F(intercepted);
        }
        this.q = b_2.o;
    }
}
