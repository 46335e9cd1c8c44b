/*
 * Stores a non-null AdLoadResult on the owner target, then notifies the owner that this index has
 * loaded.
 */
package app.ads.loader

import app.ads.loader.listener.LoadResultListener
import app.ads.loader.result.AdLoadResult

class ResultCallback(
    val owner: AdLoadTarget,
    val index: Int
) : LoadResultListener {
    override fun onResult(any: Any?) {
        (any as AdLoadResult?)?.let {
            owner.result = it
            owner.notifyLoaded(index)
        }
    }
}
