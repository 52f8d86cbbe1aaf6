/*
 * Empty class with no fields and only a package-private constructor.
 */
package pellevan.saykit.core;

public final class Placeholder {
    Placeholder() {
    }
}
