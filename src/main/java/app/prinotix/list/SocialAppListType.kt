/*
 * Captures the generic List<SocialApp> type so Gson can deserialize lists.
 */
package app.prinotix.list

import app.db.entity.SocialApp
import com.google.gson.reflect.TypeToken

class SocialAppListType : TypeToken<List<SocialApp>>()
