/*
 * Publishes each VeveApps result to veveAppsLiveData and saves its apps through veveAppsRepository
 * when data is non-empty.
 */
package app.home.listeners

import io.reactivex.functions.Consumer
import com.calvetec.messengerpro.data.model.veveapps.VeveApps

class AppsDataConsumer(val viewModel: HomeViewModel) : Consumer<VeveApps> {
    override fun accept(t: VeveApps) {
       // postValue comes first, so observers get the result even if the insert throws; any
       // exception is only printed.
       try {
           viewModel.veveAppsLiveData.postValue(t)
           if(!t.data.isNullOrEmpty())
            viewModel.veveAppsRepository.insertAllApps(t.data!!)
       }catch (ex:Exception){
           ex.printStackTrace()
       }
    }
}
