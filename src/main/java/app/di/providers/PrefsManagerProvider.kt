/*
 * Supplies the PrefsManager returned by PrefsManager.getInstance() on each get() call.
 */
package app.di.providers

import app.prefs.PrefsManager

class PrefsManagerProvider(
    private val applicationHolder: ApplicationHolder
) : javax.inject.Provider<PrefsManager> {

    override fun get(): PrefsManager {
        return PrefsManager.getInstance()
    }
}
