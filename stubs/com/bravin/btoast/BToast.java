// Stand-in for BToast (com.bravin.btoast, not served): the toast library's configuration, which the
// app applies with its Application at start.
package com.bravin.btoast;

import android.app.Application;

public class BToast {
    public static class Config {
        private static final Config INSTANCE = new Config();
        private Application application;

        public static Config getInstance() {
            return INSTANCE;
        }

        public void apply(Application application) {
            this.application = application;
        }
    }
}
