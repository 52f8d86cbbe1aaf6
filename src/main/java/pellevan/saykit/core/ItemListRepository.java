/*
 * Every method completes at once by returning Unit, never COROUTINE_SUSPENDED, so a caller's
 * continuation proceeds without suspending, and no state is read or changed.
 */
package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * What the Suspend*State continuations re-enter; nothing else in SayKit uses it.
 */
public final class ItemListRepository {
    public final Object fetch(ItemListToken token, Continuation $completion) {
        return Unit.INSTANCE;
    }

    public final Object request(Continuation $completion) {
        return Unit.INSTANCE;
    }

    public static Object load(ItemListRepository self, Continuation $completion) {
        return Unit.INSTANCE;
    }

    public static Object save(ItemListRepository self, Continuation $completion) {
        return Unit.INSTANCE;
    }
}
