/*
 * A lookup result is one of three cases, each keeping the looked-up key; only Default and
 * Translated carry text.
 */
package pellevan.saykit

/**
 * Result of a localization lookup.
 */
public sealed class SayKitLocalization(public val key: String) {
  public class Default(key: String, public val text: String) : SayKitLocalization(key)
  public class NotFound(key: String) : SayKitLocalization(key)
  public class Translated(key: String, public val text: String) : SayKitLocalization(key)
}
