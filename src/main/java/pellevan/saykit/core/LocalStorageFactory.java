/*
 * Builds the SDK's directory by delegating to DirectoryFactory with the given context.
 */
package pellevan.saykit.core;

/**
 * The SDK's folder.
 */
public abstract class LocalStorageFactory {
    public static final SayKitDirectory create(ContextDependencies context) {
        return DirectoryFactory.create(context);
    }
}
