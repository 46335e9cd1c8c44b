// Stand-in for the Calldorado caller-ID SDK's completion callback (not served by any registry).
package com.calldorado.util;

public interface GenericCompletedListener {
    void b(Object result);
}
