/*
 * Each get returns FirebaseAuth's default instance, which is shared across the process.
 */
package app.di.providers

import com.google.firebase.auth.FirebaseAuth

class FirebaseAuthProvider(
    private val holder: ApplicationHolder
) : javax.inject.Provider<FirebaseAuth> {

    override fun get(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
