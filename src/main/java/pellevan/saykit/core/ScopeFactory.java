/*
 * Ignores the core dependencies and always returns the one shared SayKit scope.
 */
package pellevan.saykit.core;

/**
 * SayKit's coroutine scope.
 */
public abstract class ScopeFactory {
    public static final kotlinx.coroutines.CoroutineScope create(CoreDependencies core) {
        return SayKitScopeKt.sayKitScope();
    }
}
