package pellevan.saykit.core;

/**
 * The storage of the core services.
 */
public abstract class StorageFactory {
    public static final Storage create(CoreDependencies core) {
        return core.getStorage();
    }
}
