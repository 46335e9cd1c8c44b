// Stand-in for the Calldorado caller-ID SDK's user config (not served by any registry).
package com.calldorado.configs;

public final class UserConfig {
    public boolean noAds;
    public boolean eulaAccepted;
    public int eulaPromptState;

    public void setEulaPromptState(int state) { eulaPromptState = state; }
}
