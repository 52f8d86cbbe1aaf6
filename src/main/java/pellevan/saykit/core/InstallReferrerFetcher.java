package pellevan.saykit.core;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function1;

public final class InstallReferrerFetcher implements InstallReferrerDependencies {

    private final InstallReferrerDependencies contextProvider;

    InstallReferrerFetcher(InstallReferrerDependencies dependencies) {
        this.contextProvider = dependencies;
    }

    /**
     * Uses a new client per call, and the listener closes it after setup. The callback receives an
     * InstallReferrerSuccess or an InstallReferrerFailure.
     */
    public final void fetch(Function1 function1) {
        InstallReferrerClient build = InstallReferrerClient.newBuilder(this.contextProvider.getContext()).build();
        build.startConnection(new InstallReferrerListener(this, build, function1));
    }

    @Override // pellevan.saykit.core.InstallReferrerDependencies
    public final Context getContext() {
        return this.contextProvider.getContext();
    }
}
