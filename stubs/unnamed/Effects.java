// Stand-in for Compose's effects: LaunchedEffect, DisposableEffect, rememberCoroutineScope.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Effects {
    static final class Holder implements RememberObserver {
        final Object effect;
        Object result;
        TaskScope scope;

        Holder(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            if (effect instanceof Function1Like) result = ((Function1Like) effect).invoke(this);
            else if (effect instanceof SuspendFunction2) {
                scope = newScope();
                result = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (SuspendFunction2) effect);
            }
        }

        @Override
        public void onForgotten() {
            if (result instanceof Disposable) ((Disposable) result).dispose();
            if (result instanceof Job) ((Job) result).cancel(null);
            if (scope != null) JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }

    static TaskScope newScope() {
        // Compose runs effects in the composition's coroutine context, but here each one gets its
        // own SupervisorJob on the main dispatcher.
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        return () -> context;
    }

    static void keyed(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object v = composer.rememberedValue();
        if (changed || v == ComposerEmpties.EMPTY) composer.updateRememberedValue(new Holder(effect));
    }

    public static void launchedEffect(SuspendFunction2 block, Composer composer, Object key) {
        keyed(key, block, composer);
    }

    public static void disposableEffect(Object key, Function1Like effect, Composer composer) {
        keyed(key, effect, composer);
    }

    public static TaskScope rememberScope(Composer composer) {
        // Compose's rememberCoroutineScope keeps one scope across recompositions, but each call
        // here makes a new scope and stores a new holder.
        Holder h = new Holder(null);
        h.scope = newScope();
        composer.updateRememberedValue(h);
        return h.scope;
    }
}
