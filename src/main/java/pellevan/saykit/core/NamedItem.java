/*
 * Abstract base holding a name fixed at construction. The public constructor ignores its int
 * argument and forwards only the name.
 */
package pellevan.saykit.core;

public abstract class NamedItem {
    private final String name;

    private NamedItem(String str) {
        this.name = str;
    }

    public NamedItem(String str, int i) {
        this(str);
    }

    public final String getName() {
        return this.name;
    }
}
