/*
 * Shows the privacy policy page in a WebView under a toolbar with an up arrow and no title.
 * setupViews takes the URL from the PRIVACY_URL preference, or from a string resource when that
 * preference is empty. It then installs a WebViewClient that shows the progress bar when a page
 * starts and hides it when the page finishes. Any menu item, the up arrow included, closes the
 * screen through the back path.
 */
package com.calvetec.messengerpro.ui.privacypolicy

import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.base.BaseActivity
import app.home.listeners.HomeViewModel
import messenger.allinonemessenger.messengerprolite.R
import viewbindings.app.screens.legal.privacy.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : BaseActivity<HomeViewModel, ActivityPrivacyPolicyBinding>() {
    /**
     * Set only in setupViews, so reading it before setupViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMessengerProSpUtils: PrefsManager

    override fun inflateBinding(): ActivityPrivacyPolicyBinding {
        return ActivityPrivacyPolicyBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        viewModel = (activityComponent as ViewModelComponentImpl).provideViewModel()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        mMessengerProSpUtils = PrefsManager.getInstance()
        val webSettings = binding.privacyWebview.settings
        // Fall back to the bundled policy page when no URL is stored
        if (mMessengerProSpUtils.getStringOrDefault("PRIVACY_URL", "").toString().length == 0) {
            binding.privacyWebview.loadUrl(getString(R.string.privacy_policy_url))
        } else {
            binding.privacyWebview.loadUrl(mMessengerProSpUtils.getStringOrDefault("PRIVACY_URL", "").toString())
        }
        // Redirects and link clicks start new pages, so each start shows the bar again and each
        // finish hides it.
        binding.privacyWebview.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Ignores which item was picked: every selection finishes the screen as a back press would.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
