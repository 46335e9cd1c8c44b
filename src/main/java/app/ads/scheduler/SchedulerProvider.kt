/*
 * Exposes the RxJava Scheduler for I/O work, so implementations can supply different schedulers.
 */
package app.ads.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    val ioScheduler: Scheduler
}
