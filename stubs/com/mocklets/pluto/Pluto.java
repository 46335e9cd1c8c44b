// Stand-in for the Pluto debug network inspector (not served here): it keeps the application so
// that PlutoInterceptor can tell whether it was initialised.
package com.mocklets.pluto;

import android.app.Application;

public final class Pluto {
    private static Application application;

    private Pluto() {}

    public static void initialize(Application app) {
        application = app;
    }

    static boolean isInitialized() {
        return application != null;
    }
}
