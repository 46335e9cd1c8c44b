/*
 * Returns the private "messenger" SharedPreferences file from the application context on each
 * get().
 */
package app.di.providers

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<SharedPreferences> {

    override fun get(): SharedPreferences {
        return holder.application.getSharedPreferences("messenger", Context.MODE_PRIVATE)
    }
}
