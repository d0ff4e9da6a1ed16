// Stand-in for Google Mobile Ads' ad request: the agent and extras it was built with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final String requestAgent;
    public final Bundle networkExtras;

    AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        networkExtras = builder.networkExtras;
    }

    public static class Builder {
        private String requestAgent;
        private final Bundle networkExtras = new Bundle();

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
