/*
 * Timeout check for the foreground service. Unless the service is already destroyed, it shuts the
 * service down when the call state reads 0, and otherwise schedules itself again with the same
 * delay, so the service stays up for as long as the call state is not 0.
 */
package i.h.service;

import ads.applovin.DebugLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.ForegroundService;

public final class ServiceTimeoutTask implements Runnable
{
    public final ForegroundService service;
    public final long delayMillis;
    
    @Override
    public final void run() {
        final ForegroundService owner = this.service;
        final long delayMillis = this.delayMillis;
        if (!owner.destroyed) {
            if (CalldoradoApplication.getInstance(owner).callState().getState() == 0) {
                owner.shutDown();
                DebugLog.d("ForegroundService", "Shutting down service from timeout");
            }
            else {
                owner.scheduleTimeout(delayMillis);
            }
        }
    }

    public ServiceTimeoutTask(final ForegroundService service, final long delayMillis) {
        this.service = service;
        this.delayMillis = delayMillis;
    }
}
