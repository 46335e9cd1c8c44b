// Stand-in for the Calldorado caller-ID SDK's ad event (not served by any registry).
package ads.applovin;

public final class AdEvent {
    public final String provider, action, message, source;
    public final Integer code;
    public final int hash;

    public AdEvent(String provider, String action, Integer code, String message, String source, int hash) {
        this.provider = provider;
        this.action = action;
        this.code = code;
        this.message = message;
        this.source = source;
        this.hash = hash;
    }
}
