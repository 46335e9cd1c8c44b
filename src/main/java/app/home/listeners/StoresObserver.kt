package app.home.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.HomeFragmentBinding
import com.calvetec.messengerpro.data.model.shoppingapps.Stores

/**
 * Fills the stores row from a Stores response. A null response is ignored.
 */
class StoresObserver(private val fragment: HomeFragment) : Observer<Any> {
    override fun onChanged(response: Any?) {
        (response as Stores?)?.apply {
            try {
                stores.let {
                    // A null or empty list hides the header and divider and leaves the list
                    // untouched.
                    if (!it.isNullOrEmpty()) {
                        (fragment.binding as HomeFragmentBinding).storesHeader.visibility = View.VISIBLE
                        (fragment.binding as HomeFragmentBinding).storesDivider.visibility = View.VISIBLE
                        // Long store lists are cut to their first four entries.
                        if (it.size > 5) {
                            fragment.adLoader?.submitList(it.subList(0, 4))
                        } else {
                            fragment.adLoader?.submitList(this.stores)
                        }
                        (fragment.binding as HomeFragmentBinding).storesRecyclerView.adapter = fragment.adLoader
                    } else {
                        (fragment.binding as HomeFragmentBinding).storesHeader.visibility = View.GONE
                        (fragment.binding as HomeFragmentBinding).storesDivider.visibility = View.GONE
                    }
                }

            }catch (exception:Exception){
                // Any failure while binding is printed, and the screen stays as it was.
                exception.printStackTrace()
            }

        }
    }
}
