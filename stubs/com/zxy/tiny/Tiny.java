// Stand-in for Tiny (com.zxy.tiny image compression, not served): the library singleton; the app
// only initialises it with its Application.
package com.zxy.tiny;

import android.app.Application;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private Application application;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
