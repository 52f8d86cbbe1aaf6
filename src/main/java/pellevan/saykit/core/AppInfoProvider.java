package pellevan.saykit.core;

import pellevan.shared.common.AppInfo;

/**
 * Предоставляет информацию приложения между компонентами SDK.
 */
public interface AppInfoProvider {

    /**
     * Возвращает информацию приложения.
     */
    public AppInfo getAppInfo();
}
