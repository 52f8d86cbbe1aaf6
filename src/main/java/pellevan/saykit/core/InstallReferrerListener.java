/*
 * Converts the install referrer setup result into an InstallReferrerSuccess or
 * InstallReferrerFailure and passes it to the callback held from InstallReferrerFetcher. Each path
 * through the setup callback ends the client connection before invoking the callback, including
 * the path where reading the details throws. Known error codes become failures named after the
 * code. The disconnect callback does nothing, so a later disconnect is never reported twice.
 */
package pellevan.saykit.core;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import kotlin.jvm.functions.Function1;

import pellevan.shared.util.StringKt;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    final InstallReferrerFetcher owner;
    final InstallReferrerClient client;
    final Function1 callback;

    InstallReferrerListener(InstallReferrerFetcher installReferrerFetcher, InstallReferrerClient installReferrerClient, Function1 function1) {
        this.owner = installReferrerFetcher;
        this.client = installReferrerClient;
        this.callback = function1;
    }

    public final void onInstallReferrerSetupFinished(int responseCode) {
        Object installReferrerResult;
        // Each setup outcome produces exactly one result object, which is then passed to the
        // callback once.
        if (responseCode != InstallReferrerResponse.SERVICE_DISCONNECTED) {
            if (responseCode == InstallReferrerResponse.OK) {
                ReferrerDetails installReferrer;
                try {
                    installReferrer = this.client.getInstallReferrer();
                } catch (Throwable th) {
                    installReferrerResult = new InstallReferrerFailure(StringKt.getOrEmpty(th.getMessage()));
                    this.client.endConnection();
                    this.callback.invoke(installReferrerResult);
                    return;
                }
                // The success value carries the instant flag, both timestamps in seconds and the
                // referrer string after StringKt.trimOrNullIfBlank.
                installReferrerResult = new InstallReferrerSuccess(installReferrer.getGooglePlayInstantParam(), installReferrer.getInstallBeginTimestampSeconds(), installReferrer.getReferrerClickTimestampSeconds(), StringKt.trimOrNullIfBlank(installReferrer.getInstallReferrer()));
            } else if (responseCode == InstallReferrerResponse.SERVICE_UNAVAILABLE) {
                installReferrerResult = new InstallReferrerFailure("SERVICE_UNAVAILABLE");
            } else if (responseCode == InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                installReferrerResult = new InstallReferrerFailure("FEATURE_NOT_SUPPORTED");
            } else if (responseCode == InstallReferrerResponse.DEVELOPER_ERROR) {
                installReferrerResult = new InstallReferrerFailure("DEVELOPER_ERROR");
            } else if (responseCode == InstallReferrerResponse.PERMISSION_ERROR) {
                installReferrerResult = new InstallReferrerFailure("PERMISSION_ERROR");
            } else {
                // An unrecognised code keeps its number in the text; for example, code 42 gives
                // "UNKNOWN(responseCode=42)".
                installReferrerResult = new InstallReferrerFailure("UNKNOWN(responseCode=" + responseCode + ")");
            }
        } else {
            installReferrerResult = new InstallReferrerFailure("SERVICE_DISCONNECTED");
        }
        this.client.endConnection();
        this.callback.invoke(installReferrerResult);
    }

    public final void onInstallReferrerServiceDisconnected() {
    }
}
