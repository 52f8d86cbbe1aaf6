/*
 * Marker type for localization sources. LocalizationText casts any instance it gets to
 * LocalizationRepository.
 */
package pellevan.saykit.core;

public interface LocalizationSource {

}
