/*
 * Wraps a BaseFragment so click handlers can take it as one dependency.
 */
package app.di.providers

import app.base.BaseFragment

class FragmentHolder(val fragment: BaseFragment<*, *>)
