/*
 * Keeps a reference to the foreground service as a search listener and declares no methods beyond
 * its constructor.
 */
package i.h.service;

import com.calldorado.receivers.ForegroundService;
import com.calldorado.search.Search;

public final class ServiceSearchCallback implements Search.Listener
{
    public final ForegroundService service;

    public ServiceSearchCallback(final ForegroundService service) {
        this.service = service;
    }
}
