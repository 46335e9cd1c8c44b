package app.di

/**
 * Marker type for components that build view models.
 */
interface ViewModelComponent
