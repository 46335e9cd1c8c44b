package app.home.listeners

import app.db.entity.SinglePackage

class AppListConsumer(val viewModel: HomeViewModel) : n.a.w.b<Any> {
    override fun accept(t: Any) {
        // This throws if t is not a List. Element types are not checked here.
        val list = t as List<SinglePackage>
        viewModel.adListLiveData.postValue(list)
    }
}
