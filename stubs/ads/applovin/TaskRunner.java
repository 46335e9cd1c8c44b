// Stand-in for the Calldorado caller-ID SDK's task runner (not served by any registry): runs the task at once.
package ads.applovin;

import android.content.Context;

public final class TaskRunner {
    private TaskRunner() {}

    public static void execute(Context context, Runnable task) { task.run(); }
}
