/*
 * Routes a tapped store through ClickDispatcher as a StoreStartAction, with the fragment's
 * activity and lifecycle.
 */
package app.di.providers

import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.data.model.shoppingapps.Store

class StoreClickHandler(
    private val holder: FragmentHolder
) : (Store) -> Unit {

    override fun invoke(store: Store) {
        // requireActivity throws if the fragment is not attached.
        ClickDispatcher.dispatch(
            StoreStartAction(holder, store),
            holder.fragment.requireActivity(),
            holder.fragment.lifecycle
        )
    }
}
