package app.di.providers

import app.prefs.PrefsManager

class AppStateStoreProvider(
    private val applicationHolder: ApplicationHolder
) : p.a.a<PrefsManager> {

    /**
     * Each get() defers to PrefsManager.getInstance() instead of constructing a manager.
     */
    override fun get(): PrefsManager {
        return PrefsManager.getInstance()
    }
}
