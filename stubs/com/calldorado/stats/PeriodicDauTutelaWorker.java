// Stand-in for the Calldorado caller-ID SDK's daily-active-user worker (not served by any registry): reports success.
package com.calldorado.stats;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class PeriodicDauTutelaWorker extends Worker {
    public PeriodicDauTutelaWorker(@NonNull Context context, @NonNull WorkerParameters params) { super(context, params); }

    @NonNull
    @Override
    public Result doWork() { return Result.success(); }
}
