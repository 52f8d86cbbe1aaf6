package pellevan.saykit

/**
 * Languages with their ISO code and the engine's language number (unityCode).
 */
public enum class SayKitLanguage(public val code: String, public val unityCode: Int) {
  English("en", 10),
  French("fr", 14),
  German("de", 15),
  Russian("ru", 30),
  Spanish("es", 34);

  public companion object {
    /**
     * The language with this code, or null when there is none.
     */
    @JvmStatic
    public fun create(languageCode: String): SayKitLanguage? =
      values().firstOrNull { it.code == languageCode }
  }
}
