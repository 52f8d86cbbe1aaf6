/*
 * Starts an install referrer connection and hands its single outcome to a callback.
 * InstallReferrerListener turns the setup result into a success or failure value, ends the
 * connection and calls the callback.
 */
package pellevan.saykit.core;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import kotlin.jvm.functions.Function1;

public final class InstallReferrerFetcher implements InstallReferrerDependencies {

    private final InstallReferrerDependencies dependencies;

    InstallReferrerFetcher(InstallReferrerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * A new client is built for each fetch, so overlapping fetches use separate connections.
     */
    public final void fetch(Function1 callback) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(this.dependencies.getContext()).build();
        client.startConnection(new InstallReferrerListener(this, client, callback));
    }

    @Override // pellevan.saykit.core.InstallReferrerDependencies
    public final Context getContext() {
        return this.dependencies.getContext();
    }
}
