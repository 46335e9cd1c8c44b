// Stand-in for the Calldorado caller-ID SDK's short logger (not served by any registry): hSr logs at debug, DAG at error level.
package ads.applovin;

public final class lzO {
    private lzO() {}

    public static void hSr(String tag, String msg) { DebugLog.d(tag, msg); }

    public static void DAG(String tag, String msg) { DebugLog.e(tag, msg); }
}
