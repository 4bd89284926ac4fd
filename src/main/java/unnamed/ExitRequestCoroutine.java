/*
 * Runs as a coroutine body written as a state machine. invoke creates a fresh copy for the new
 * continuation and runs it, and invokeSuspend branches on label. From label 0 it sets label 1 and
 * waits 300 ms; if the delay suspends, resumption re-enters with label 1. Both paths then finish
 * the activity.
 */
package unnamed;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/** The screens' exit: waits for the exit animation, then closes the activity. */
public final class ExitRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Activity activity;
    /**
     * label is 0 before the first run and 1 once the delay has started; any other value means the
     * coroutine was resumed without ever being started.
     */
    private int label;

    public ExitRequestCoroutine(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExitRequestCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // create makes a new instance, so each launch has its own label starting at 0.
        return ((ExitRequestCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label must change before delay is called, because delay may resume this
                // coroutine later, and the resumption has to enter case 1.
                label = 1;
                if (DelayKt.delay(300L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A cancelled or failed delay arrives here as a failure result and is rethrown, so
                // finish is not called.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
