/*
 * Supplies an event logger and session settings; LanguageManager delegates to it.
 */
package pellevan.saykit.core;

public interface AppSessionHost {
   EventLogger getSession();

   SessionUtils getSettings();
}
