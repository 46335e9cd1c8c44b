package app.home.listeners

import android.os.Handler
import android.os.Looper
import io.reactivex.functions.Consumer
import app.db.entity.AppInfo

class AppListConsumer(val viewModel: HomeViewModel) : Consumer<List<AppInfo>> {
    override fun accept(list: List<AppInfo>) {
        // Set on the main thread, one emission per ad unit: postValue keeps only the last of the
        // lists posted before the main thread runs, which would drop the other units' ads.
        Handler(Looper.getMainLooper()).post { viewModel.adListLiveData.value = list }
    }
}
