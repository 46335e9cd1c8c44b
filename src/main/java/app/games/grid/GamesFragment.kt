/*
 * Shows a grid of games. The list comes from a serialized file in the app's private storage when
 * one exists; otherwise it is fetched through GamesViewModel. onViewCreated registers
 * GamesCacheWriteObserver first, so a fetch result both rewrites the file and lands in gameList.
 * refreshGrid then submits gameList to the injected adapter and attaches the adapter to the
 * recycler view. The file name "cache" is shared with the observer and must stay the same in both
 * places.
 */
package app.games.grid

import android.view.View
import app.base.BaseFragment
import app.di.FragmentComponent
import app.model.games.SingleGame
import com.calvetec.messengerpro.ui.games.GamesActivity
import messenger.chat.social.messenger.databinding.FragmentGamesBinding
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import tools.logging.analytics.AnalyticsLogger
import javax.inject.Inject

class GamesFragment :
    BaseFragment<GamesViewModel, FragmentGamesBinding>(FragmentGamesBinding::inflate) {
    @Inject
    lateinit var mGamesGridAdapter: FreeAppsAdapter
    /**
     * This log tag is taken from GamesActivity's simple name, not from this fragment's.
     */
    private val tag = GamesActivity::class.java.simpleName
    /**
     * A cache read replaces this list as a whole, while the write observer appends to it.
     */
    var gameList: ArrayList<SingleGame> = ArrayList()

    override fun injectDependencies(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    fun observeViewModel() {
        viewModel.appsLiveData.observe(this, GamesCacheWriteObserver(this))
    }

    /**
     * Observes the view model, then reads the serialized cache when present; otherwise, or when it
     * cannot be used, fetches through the view model.
     */
    override fun onViewCreated(view: View) {
        observeViewModel()
        val cache = "cache"
        val file = File("${activity?.filesDir}/$cache")
        if (file.exists()) {
            try {
                var arrayList: List<SingleGame>? = null
                val requireActivity = requireActivity()
                val fileName = cache
                try {
                    val file = File("${requireActivity.filesDir}/$fileName")
                    val fileInputStream = FileInputStream(file)
                    // use closes the file even when the stream cannot be read.
                    fileInputStream.use {
                        var objectInputStream: ObjectInputStream? = null
                        objectInputStream = ObjectInputStream(fileInputStream)
                        // The cast is unchecked, so element types are verified only when items are
                        // used later.
                        arrayList = objectInputStream.readObject() as List<SingleGame>
                        objectInputStream.close()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    AnalyticsLogger.log("Util", "read $e")
                }

                // If arrayList is still null, this cast throws. Control then goes to the outer
                // catch, so an unreadable cache falls back to fetchGames.
                gameList = arrayList as ArrayList<SingleGame>
                refreshGrid()
            } catch (e: Exception) {
                e.printStackTrace()
                AnalyticsLogger.log(tag, "File read failed $e")
                // This is the same request map as the branch for a missing file.
                viewModel.fetchGames(
                    hashMapOf(
                        "id" to "rJ5ZZe3AjSl",
                        "appendParams" to "true"
                    )
                )
            }

        } else {
            viewModel.fetchGames(
                hashMapOf(
                    "id" to "rJ5ZZe3AjSl",
                    "appendParams" to "true"
                )
            )
        }
    }

    fun refreshGrid() {
        // An empty list leaves the adapter unattached, so the grid stays blank.
        if (gameList.isNotEmpty()) {
            mGamesGridAdapter.submitList(gameList)
            binding.contentFreeApps.recyclerView.adapter = mGamesGridAdapter
        }
    }

}
