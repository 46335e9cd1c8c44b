// Stand-in for the Calldorado caller-ID SDK's contact row of the block-from-contacts list (not served by any registry): a name, b
// prefix, c number, d whether it is blocked.
package com.calldorado.blocking.data_models;

public class BlockContactObject {
    public String a;
    public String b;
    public String c;
    public boolean d;
}
