// Stand-in for Google Mobile Ads' ad request: the agent and extras it was built with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public final String requestAgent;
    public final String adString;
    public final Bundle networkExtras;

    AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        networkExtras = builder.networkExtras;
        adString = builder.adString;
    }

    public static class Builder {
        private String requestAgent;
        private String adString;
        private final Bundle networkExtras = new Bundle();

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        /**
         * Takes any class, whereas the real builder takes only mediation extras receivers.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
