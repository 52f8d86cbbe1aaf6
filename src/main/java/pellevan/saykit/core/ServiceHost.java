/*
 * Accessor contract letting one object expose the shared app-level services, from app info and
 * logging to catalogue access and a session handle.
 */
package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;
import pellevan.shared.common.DateTimeFormatter;

public interface ServiceHost {
   AppInfo getAppInfo();

   CatalogueWrapper getCatalogueWrapper();

   DateTimeFormatter getDateTimeFormatter();

   EventLogger getEventLogger();

   MemoryInfoProvider getMemoryInfo();

   SdkVersionInfo getSdkVersionInfo();

   SessionHandle getSessionHandle();
}
