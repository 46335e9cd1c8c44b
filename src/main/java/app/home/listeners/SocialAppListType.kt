/*
 * Captures the generic List<SocialApp> type so Gson can build typed list elements.
 */
package app.home.listeners

import app.db.entity.SocialApp

class SocialAppListType : com.google.gson.reflect.TypeToken<List<SocialApp>>()
