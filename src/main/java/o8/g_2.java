package o8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class g_2 extends c implements FunctionBase<Object> {
    public final int r;

    public g_2(Continuation completion) {
        super(completion);
        // r is always 2 for this class, and getArity() returns it unchanged.
        this.r = 2;
    }

    @Override
    public final int getArity() {
        return this.r;
    }

    @Override
    public final String toString() {
        String rendered;
        // With no completion, the text comes from Reflection.renderLambdaToString instead of the superclass.
        if (this.getCompletion() == null) {
            rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }
        return rendered;
    }
}
