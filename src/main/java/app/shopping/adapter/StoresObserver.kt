/*
 * Reacts to each Stores emission by switching the activity's binding between the empty placeholder
 * and the recycler view. A non-empty list is also submitted to storesAdapter, which is then
 * attached. A null emission changes nothing.
 */
package app.shopping.adapter

import android.view.View
import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.ui.shopping.ShoppingAppsActivity

class StoresObserver(val activity: ShoppingAppsActivity) : Observer<Stores?> {

    override fun onChanged(stores: Stores?) {
        if (stores != null) {
            if (stores.stores.isNullOrEmpty()) {
                // An empty or null list hides the recycler without submitting, so the adapter
                // keeps its earlier items.
                activity.binding.emptyPlaceholder.visibility = View.VISIBLE
                activity.binding.contentFreeApps.recyclerView.visibility = View.GONE
            } else {
                activity.binding.emptyPlaceholder.visibility = View.GONE
                activity.binding.contentFreeApps.recyclerView.visibility = View.VISIBLE
                // If storesAdapter is null, nothing is submitted and the recycler is given a null
                // adapter.
                activity.storesAdapter?.submitList(stores.stores)
                activity.binding.contentFreeApps.recyclerView
                    .adapter = activity.storesAdapter
            }
        }
    }

}
