// Stand-in for the Calldorado caller-ID SDK's caller search (not served by any registry): only its listener type.
package com.calldorado.search;

public final class Search {
    public interface Listener {}
}
