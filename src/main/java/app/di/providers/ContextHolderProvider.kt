/*
 * Each get builds a new ContextHolder around the held application.
 */
package app.di.providers

import app.ads.network.ContextHolder

class ContextHolderProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<ContextHolder> {

    override fun get(): ContextHolder {
        return ContextHolder(holder.application)
    }
}
