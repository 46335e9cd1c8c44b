// Stand-in for the Calldorado caller-ID SDK's caller-info card (not served by any registry): its search-end listener type.
package com.calldorado.ui.aftercall.card_views;

public final class CardCallerInfo {
    public interface OnSearchEndListener {
        void onSearchEnd();
    }
}
