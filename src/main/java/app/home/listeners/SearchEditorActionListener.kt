package app.home.listeners

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsHolder
import messenger.chat.social.messenger.databinding.FragmentHomeBinding
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R
import java.net.URLEncoder

/**
 * Handles the send action of the home search field: hides the keyboard, logs the query, then opens
 * a search page for it in WebViewActivity.
 */
class SearchEditorActionListener(
    private val fragment: HomeFragment,
    private val binding: FragmentHomeBinding
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_SEND is consumed; any other action returns false so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val activity = fragment.requireActivity()

            //hide the keyboard
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                // A throwaway view has a null window token, so hiding then has nothing to act on,
                // but the call is still valid.
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Blank or whitespace-only input still hides the keyboard and consumes the action, but
            // logs and opens nothing.
            if (binding.searchEditText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                try {
                    val bundle = Bundle()
                    // Both sides are literals, so only the query_messengerPro key is ever written.
                    if ("messengerpro" == "mpro") {
                        bundle.putString("query_messengerGo", binding.searchEditText.text.toString())
                    } else if ("messengerpro" == "messengerpro") {
                        bundle.putString("query_messengerPro", binding.searchEditText.text.toString())
                    } else {
                        bundle.putString("query_smartSocial", binding.searchEditText.text.toString())
                    }
                    // Logging errors are caught below and printed, so they never stop the search
                    // from opening.
                    if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                        AnalyticsHolder.firebaseAnalytics?.logEvent("searchClick", bundle)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The trimmed query is URL-encoded onto the string resource and must be read before
                // the field is cleared below.
                val url = fragment.getString(R.string.google_search_url) + URLEncoder.encode(binding.searchEditText.text.toString().trim(), "UTF-8") // Target URL

                val intent = Intent(fragment.activity, WebViewActivity::class.java).apply {
                    putExtra("url", url)
                    putExtra("name", "Google search")
                    putExtra("hideNavigation", true)
                    putExtra("bannerAdEnabled", false)
                }

                // Clear the query and drop focus from the search field.
                binding.searchEditText.text?.clear()
                binding.searchEditText.clearFocus()

                startFragmentActivity(fragment, intent)
            }
            return true
        }
        return false
    }

    private fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
        if (intent == null) return
        fragment.startActivity(intent)
    }
}
