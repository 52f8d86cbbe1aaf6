package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

/**
 * Gives the app's information to the SDK's parts.
 */
public interface AppInfoProvider {

    /**
     * Returns the app's information.
     */
    public AppInfo getAppInfo();
}
