/*
 * Supplies the Application held by ServiceLocator as a shared no-argument Kotlin function. If none
 * has been stored yet, invoke throws Kotlin's UninitializedPropertyAccessException naming
 * application instead of returning null.
 */
package pellevan.saykit.core;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplicationProviderFunction extends Lambda implements Function0 {
    public static final ApplicationProviderFunction INSTANCE = new ApplicationProviderFunction();

    ApplicationProviderFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            application = null;
        }
        return application;
    }
}
