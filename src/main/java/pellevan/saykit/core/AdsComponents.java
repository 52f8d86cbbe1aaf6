/*
 * Exposes an events store and a logger to ad code together.
 */
package pellevan.saykit.core;

public interface AdsComponents {
   EventsStore getMediator();

   Logger getLogger();
}
