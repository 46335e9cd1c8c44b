package app.home.listeners

import io.reactivex.functions.Consumer
import app.db.entity.AppInfo

class AppListConsumer(val viewModel: HomeViewModel) : Consumer<Any> {
    override fun accept(t: Any) {
        // This throws if t is not a List. Element types are not checked here.
        val list = t as List<AppInfo>
        viewModel.adListLiveData.postValue(list)
    }
}
