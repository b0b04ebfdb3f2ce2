// Stand-in for Fetch2's FetchConfiguration (downloads always run one at a time).
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            return this;
        }

        public Builder enableFileExistChecks(boolean enabled) {
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration();
        }
    }
}
