// Stand-in for Pluto's OkHttp interceptor (not served here): passes each call on and writes the
// request line and response code to the Android log once Pluto is initialised.
package com.mocklets.pluto;

import android.util.Log;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class PlutoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (Pluto.isInitialized()) {
            Log.d("Pluto", request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
