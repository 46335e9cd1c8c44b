/*
 * Wraps a BaseActivity so providers can take it as one dependency.
 */
package app.di.providers

import app.base.BaseActivity

class ActivityHolder(val activity: BaseActivity<*, *>)
