package app.di

import app.games.grid.GamesFragment

/**
 * What fragments receive from the app's component: it injects the games page.
 */
interface ActivityComponent {
    fun inject(fragment: GamesFragment)
}
