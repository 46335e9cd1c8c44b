/*
 * Opens an app picked from the home list. It first subscribes PackageUpdateConsumer with the
 * repository on the IO scheduler, then calls host.updateLauncher and starts the package's launch
 * intent from the fragment. An exception in the launch step shows a short error toast, but the
 * update work is already subscribed by then and keeps running.
 */
package app.home.listeners

import io.reactivex.internal.functions.Functions
import io.reactivex.Observable
import android.content.Intent
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.db.entity.SinglePackage
import com.safedk.android.utils.Logger
import messenger.allinonemessenger.messengerprolite.R

class PackageLaunchAction(val host: HomeFragment) : Function1<SinglePackage, Unit> {
    override fun invoke(singlePackage: SinglePackage) {
        val viewModel = host.viewModel
        viewModel.compositeDisposable.add(
            Observable.just(viewModel.repository)
                .subscribeOn(viewModel.schedulerProvider.ioScheduler)
                .subscribe(PackageUpdateConsumer(singlePackage), Functions.ERROR_CONSUMER)
        )
        try {
            host.updateLauncher()
            // A null context, or a package with no launchable activity, gives a null intent, which
            // the helper below skips without throwing.
            val intent = host.context?.packageManager?.getLaunchIntentForPackage(singlePackage.packageName)
            safedkFragmentStartActivity(host, intent)
        } catch (e: Exception) {
            Toast.makeText(host.context, host.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        // Logs the call through SafeDK and skips null intents
        @JvmStatic
        fun safedkFragmentStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
