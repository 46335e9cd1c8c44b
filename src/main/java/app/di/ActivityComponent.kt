package app.di

/**
 * Marker type for fragment-level components.
 */
interface ActivityComponent
