package app.di

import app.home.listeners.HomeFragment

/**
 * What fragments receive from the app's component: it injects the home page.
 */
interface ActivityComponent {
    fun inject(fragment: HomeFragment)
}
