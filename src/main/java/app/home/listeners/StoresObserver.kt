/*
 * When a Stores response arrives, shows up to four stores in the home fragment's shopping list.
 * When the list is null or empty, it hides the stores header and divider instead.
 */
package app.home.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.shoppingapps.Stores

class StoresObserver(private val fragment: HomeFragment) : Observer<Any> {
    override fun onChanged(response: Any?) {
        (response as Stores?)?.apply {
            try {
                stores.let {
                    if (!it.isNullOrEmpty()) {
                        fragment.binding.storesHeader.visibility = View.VISIBLE
                        fragment.binding.storesDivider.visibility = View.VISIBLE
                        // This caps the list at four. For example, 7 stores give subList(0, 4),
                        // which is items 0 to 3, while 3 stores are submitted whole.
                        if (it.size > 4) {
                            fragment.shoppingAdapter?.submitList(it.subList(0, 4))
                        } else {
                            fragment.shoppingAdapter?.submitList(this.stores)
                        }
                        fragment.binding.shoppingAppsRecyclerView.adapter = fragment.shoppingAdapter
                    } else {
                        // Only the header and divider are hidden, and the recycler keeps whatever
                        // it was showing.
                        fragment.binding.storesHeader.visibility = View.GONE
                        fragment.binding.storesDivider.visibility = View.GONE
                    }
                }

            }catch (exception:Exception){
                exception.printStackTrace()
            }

        }
    }
}
