/*
 * Coroutine body for a VodSearchModel, with behaviour chosen by mode: mode 0 rebuilds the model's
 * lists, and any other mode schedules a refresh with false. combine makes a fresh copy bound to
 * the given completion, runs it at once and returns the unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class VodSearchModelTask extends SuspendLambda2 implements BinaryOperation {

    public final VodSearchModel target;

    public final byte mode;

    public VodSearchModelTask(VodSearchModel target, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = gf3.a;

        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (mode) {

            case 0:

                ((VodSearchModelTask) this.create(completion, scope)).invokeSuspend(unit);


                return unit;

        }

        ((VodSearchModelTask) this.create(completion, scope)).invokeSuspend(unit);


        return unit;

    }

    @Override
    public final Continuation create(Continuation p1, Object p2) {
        switch (this.mode) {
            case 0:
                return new VodSearchModelTask(target, p1, (byte) 0);
        }

        // Any mode other than 0 becomes 1 in the copy, which keeps the same behaviour.
        return new VodSearchModelTask(target, p1, (byte) 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        byte mode = this.mode;
        Unit unit = gf3.a;
        VodSearchModel target = this.target;
        switch (mode) {

            case 0:

                // A failure carried in the resumed result is rethrown before the model is touched.
                ApiUtils.throwOnFailure(result);


                target.rebuildLists();
                return unit;

        }

        ApiUtils.throwOnFailure(result);


        target.scheduleRefresh(false);
        return unit;


    }
}
