/*
 * Returns RxJava's shared io() scheduler each time ioScheduler is read.
 */
package app.ads.scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

internal class IoSchedulerProvider : SchedulerProvider {
    override val ioScheduler: Scheduler
        get() = Schedulers.io()
}
