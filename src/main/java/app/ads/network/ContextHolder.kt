/*
 * Wraps an Android Context so it can be passed along as one value.
 */
package app.ads.network

import android.content.Context

class ContextHolder(val context: Context)
