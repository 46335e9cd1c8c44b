/*
 * Passes each non-null Posts to the view model's LiveData via postValue, which is callable off the
 * main thread; a null value is ignored.
 */
package app.home.listeners

import com.calvetec.messengerpro.data.model.posts.Posts
import io.reactivex.functions.Consumer

class PostsConsumer(private val viewModel: HomeViewModel) : Consumer<Posts?> {
    override fun accept(posts: Posts?) {
        posts?.let {
            viewModel.postsLiveData.postValue(posts)
        }
    }
}
