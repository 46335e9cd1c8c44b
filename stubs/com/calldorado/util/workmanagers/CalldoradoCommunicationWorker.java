// Stand-in for the Calldorado caller-ID SDK's server communication worker (not served by any registry): the
// state its Volley callbacks read and write.
package com.calldorado.util.workmanagers;

import android.content.Context;

public class CalldoradoCommunicationWorker {
    public final Context appContext;
    public boolean hasError;
    public String htmlContent;
    public boolean finished;

    public CalldoradoCommunicationWorker(Context context) { appContext = context; }

    public Context getApplicationContext() { return appContext.getApplicationContext(); }

    public void finishRequest() { finished = true; }
}
