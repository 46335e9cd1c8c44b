// Stand-in for the Calldorado caller-ID SDK's ad loader (not served by any registry): the stand-in ad services never fill, so it
// loads nothing.
package com.calldorado.ad;

import android.content.Context;

public final class AdLoader {
    public enum CallType { INCOMING, OUTGOING }

    public AdLoader(Context context, Object listener, CallType callType, AdResultSet.LoadedFrom loadedFrom) {}
}
