/*
 * Observes Posts, saves each value as JSON in private internal storage under "news" plus the
 * country code, and then hands the post list to the activity's news fragment. Any exception is
 * printed and skips every step after it, so the posts are not submitted if the write fails.
 */
package app.news

import android.content.Context
import androidx.lifecycle.Observer
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.ui.topstories.NewsActivity
import com.google.gson.Gson
import java.io.FileOutputStream

class NewsSaveObserver constructor(
        private val activity: NewsActivity
) : Observer<Posts> {

    override fun onChanged(t: Posts) {
        activity.apply {
            try { // write the posts object to internal storage
                val outputStream: FileOutputStream
                outputStream = openFileOutput("news" + spUtils?.countryCode, Context.MODE_PRIVATE)
                val jsonString = Gson().toJson(t)
                outputStream.write(jsonString.toByteArray())
                outputStream.close()
                // A totalCount of zero or less gives an empty list instead of postList.
                posts = if (t.totalCount > 0) t.postList else arrayListOf()
                mNewsFragment.submitPosts(posts)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
