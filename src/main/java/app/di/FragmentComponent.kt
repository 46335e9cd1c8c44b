package app.di

import app.games.grid.GamesFragment
import app.home.listeners.HomeFragment

/**
 * What fragments receive from the app's component: it injects the home and games pages.
 */
interface FragmentComponent {
    fun inject(fragment: HomeFragment)

    fun inject(fragment: GamesFragment)
}
