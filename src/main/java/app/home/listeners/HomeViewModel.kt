/*
 * Runs the home screen's network and database loads as RxJava chains and exposes their results as
 * LiveData. Each load subscribes on the io scheduler and hands its result to a consumer class
 * built with this view model. Each subscription is kept in compositeDisposable, so disposing it
 * cancels pending work. No observeOn is applied, so the consumers are not moved to the main
 * thread, and the writes shown here use postValue. Each Detail field, and packagesLiveData, is
 * another name for an existing LiveData object rather than a separate stream.
 */
package app.home.listeners

import androidx.lifecycle.MutableLiveData
import app.ads.network.ContextHolder
import app.ads.scheduler.SchedulerProvider
import app.base.BaseViewModel
import app.db.dao.AppsDataDao
import app.db.entity.AppInfo
import app.db.entity.IconAd
import app.db.entity.SinglePackage
import app.repository.AppRepository
import app.repository.VeveAppsRepository
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.model.veveapps.VeveApps
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class HomeViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: ContextHolder,
    val veveAppsRepository: VeveAppsRepository,
    private val appRepository: AppRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    val veveAppsLiveData: MutableLiveData<VeveApps> = MutableLiveData()
    /**
     * This is the same object as veveAppsLiveData, so a value posted to either reaches the
     * observers of both.
     */
    val veveAppsDetailLiveData: MutableLiveData<VeveApps> = veveAppsLiveData

    val adsRemovedLiveData: MutableLiveData<Any> = MutableLiveData()

    val storesLiveData: MutableLiveData<Stores> = MutableLiveData()
    /**
     * This is the same object as storesLiveData, so StoresObserver sees values posted under either
     * name.
     */
    val storesDetailLiveData: MutableLiveData<Stores> = storesLiveData

    val countryPackagesLiveData: MutableLiveData<List<SinglePackage>> = MutableLiveData()
    val countryPackagesDetailLiveData: MutableLiveData<List<SinglePackage>> = countryPackagesLiveData
    /**
     * packagesLiveData and countryPackagesDetailLiveData are both countryPackagesLiveData. The
     * database list from loadPackages and anything posted under the other names share one stream
     * and overwrite each other.
     */
    val packagesLiveData: MutableLiveData<List<SinglePackage>> = countryPackagesLiveData

    val postsLiveData: MutableLiveData<Posts> = MutableLiveData()
    val postsDetailLiveData: MutableLiveData<Posts> = postsLiveData

    val adListLiveData: MutableLiveData<List<AppInfo>> = MutableLiveData()
    val adListDetailLiveData: MutableLiveData<List<AppInfo>> = adListLiveData

    val adsLiveData: MutableLiveData<List<IconAd>> = MutableLiveData()
    /**
     * This is the same object as adsLiveData, so the list that ListingResultConsumer posts reaches
     * observers of both.
     */
    val adsDetailLiveData: MutableLiveData<List<IconAd>> = adsLiveData

    /** The repository, handed to the consumers that work on the database. */
    val repository: AppRepository
        get() = appRepository

    /**
     * The DAO is looked up through databaseService on each read rather than being cached.
     */
    val packageDao: AppsDataDao
        get() = appRepository.databaseService.appsDataDao()

    override fun clear() {

    }

    fun loadStoresByCountry(countryCode: String) {
        // Stores for the country go to StoresConsumer, and failures go to ViewModelErrorConsumer.
        compositeDisposable.addAll(appRepository.networkService.getStores(countryCode)
            .subscribeOn(Schedulers.io())
            .subscribe(
                StoresConsumer(this),
                ViewModelErrorConsumer(this)
            ))
    }

    /**
     * Fetches the country's news with the request signature (t, h). Results go to PostsConsumer
     * and failures to ViewModelErrorConsumer.
     */
    fun loadNews(country: String, t: String, h: String) {
        compositeDisposable.addAll(appRepository.networkService.getNews(country, t, h)
            .subscribeOn(Schedulers.io())
            .subscribe(
                PostsConsumer(this),
                ViewModelErrorConsumer(this)
            ))
    }

    /**
     * Passes all arguments unchanged to the network call. Data goes to AppsDataConsumer and errors
     * to VeveAppsErrorConsumer.
     */
    fun loadVeveApps(
        customerKey: String,
        siteId: Long,
        domain: String,
        deviceId: String,
        limit: Int,
        iconSize: String
    ) {
        compositeDisposable.addAll(veveAppsRepository.networkService.getVeveApps(
            customerKey,
            siteId,
            domain,
            deviceId,
            limit,
            iconSize
            )
            .subscribeOn(Schedulers.io())
            .subscribe(
                AppsDataConsumer(this),
                VeveAppsErrorConsumer(this)
            ))
    }

    fun addPackages(packageList: ArrayList<SinglePackage>) {
        // Observable.just only emits the repository, so the database work happens inside
        // PackageListConsumer on the io thread. Errors go to Rx's internal ERROR_CONSUMER, not to
        // this view model's error consumers, and no LiveData is updated here.
        compositeDisposable.addAll(
            Observable.just(appRepository)
            .subscribeOn(Schedulers.io())
            .subscribe(PackageListConsumer(packageList), Functions.ERROR_CONSUMER)
        )
    }

    /**
     * Fetches the ads of one ad unit for the country; the list goes to adListLiveData.
     */
    fun loadAppList(countryCode: String, adUnitId: String) {
        // AppListConsumer receives the response, and failures go to ViewModelErrorConsumer.
        compositeDisposable.add(appRepository.networkService.getAds(countryCode, adUnitId)
            .subscribeOn(Schedulers.io())
            .subscribe(AppListConsumer(this), ViewModelErrorConsumer(this)))
    }

    /**
     * Reads the stored icon ads; they go to adsLiveData.
     */
    fun loadListing() {
        // This uses the same emit-the-repository pattern, so ListingResultConsumer reads the ad
        // table on the io thread.
        compositeDisposable.add(Observable.just(appRepository)
            .subscribeOn(Schedulers.io())
            .subscribe(ListingResultConsumer(this), ViewModelErrorConsumer(this)))
    }

    /**
     * Reads the launcher's stored packages; they go to packagesLiveData.
     */
    fun loadPackages() {
        // fromCallable defers getAll until subscription, so the query runs on the io thread and
        // not on the caller's thread.
        compositeDisposable.add(Observable.fromCallable { appRepository.databaseService.appsDataDao().getAll() }
            .subscribeOn(Schedulers.io())
            .subscribe({ packagesLiveData.postValue(it) }, ViewModelErrorConsumer(this)))
    }
}
