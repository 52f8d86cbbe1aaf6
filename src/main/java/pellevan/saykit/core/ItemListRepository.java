package pellevan.saykit.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps the item list last fetched. No SayKit job uses it; its steps do not suspend.
 */
public final class ItemListRepository {
    private ItemListToken items;

    public final Object fetch(ItemListToken token, Continuation $completion) {
        if (token != null) {
            this.items = token;
        }
        return this.items;
    }

    public final Object request(Continuation $completion) {
        return this.items;
    }

    public static Object load(ItemListRepository self, Continuation $completion) {
        return self.items;
    }

    public static Object save(ItemListRepository self, Continuation $completion) {
        return Unit.INSTANCE;
    }
}
