// Stand-in for the Calldorado caller-ID SDK's ad profile (not served by any registry): n is the ad unit id, C the
// provider's name, v whether it may load.
package com.calldorado.ad.data_models;

public class AdProfileModel {
    public String n;
    public String C;
    public Boolean v;
}
