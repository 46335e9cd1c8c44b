// Stand-in for the Calldorado caller-ID SDK's contact lookup (not served by any registry): one per process, keeps its listener.
package com.calldorado.search.contact;

public final class ContactApi {
    private static final ContactApi instance = new ContactApi();
    private Object listener;

    public static ContactApi getInstance() { return instance; }

    public void setListener(Object listener, boolean notify, String tag) { this.listener = listener; }
}
