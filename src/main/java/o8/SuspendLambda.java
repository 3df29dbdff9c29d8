/*
 * Base for suspending lambdas. The completion passed in gives the parent continuation and, through
 * ContinuationImpl, the coroutine context, while FunctionBase exposes the parameter count.
 */
package o8;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public SuspendLambda(Continuation completion) {
        super(completion);
        // arity is always 2 for this class, and getArity() returns it unchanged.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String rendered;
        // With no completion, the text comes from Reflection.renderLambdaToString instead of the superclass.
        if (this.getCompletion() == null) {
            rendered = Reflection.renderLambdaToString(this);
            // checkNotNullExpressionValue throws a NullPointerException naming the expression if
            // the rendered text is null, so this branch never returns null.
            Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        } else {
            rendered = super.toString();
        }
        return rendered;
    }
}
