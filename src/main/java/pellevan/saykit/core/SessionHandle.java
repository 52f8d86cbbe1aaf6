/*
 * Marker interface with no methods; LanguageManager implements it as a session handle.
 */
package pellevan.saykit.core;

public interface SessionHandle {
}
