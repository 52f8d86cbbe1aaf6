/*
 * Holds one SharedComponent that is created during class initialization, after ServiceLocator is
 * loaded; getInstance always returns that same object.
 */
package pellevan.saykit.core;

public abstract class SharedInstances {
    public static final int version;
    private static final SharedComponent instance;

    static {
        version = 0;
        // forces ServiceLocator to be initialized first
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        instance = new SharedComponent();
    }

    public static final SharedComponent getInstance() {
        return instance;
    }
}
