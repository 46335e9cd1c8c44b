/*
 * Hosts a NewsFragment of top-story posts. The posts come either from the launching intent or from
 * a cache followed by a fresh request. When the intent has no posts, setupViews first shows the
 * cached JSON file for the stored country code. It then observes the view model's post data with a
 * NewsSaveObserver and asks for news using the country code, the Unix time in seconds and an MD5
 * hash of that time.
 */
package com.calvetec.messengerpro.ui.topstories

import android.os.Bundle
import android.view.MenuItem
import app.prefs.PrefsManager
import app.di.ViewModelComponent
import app.di.ViewModelComponentImpl
import app.base.BaseActivity
import app.home.listeners.HomeViewModel
import app.news.NewsFragment
import app.news.NewsSaveObserver
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.model.posts.Posts
import com.google.android.material.R
import com.google.gson.Gson
import messenger.chat.social.messenger.databinding.ActivityNewsBinding
import java.io.BufferedReader
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class NewsActivity : BaseActivity<HomeViewModel, ActivityNewsBinding>() {
    lateinit var mNewsFragment: NewsFragment
    var spUtils: PrefsManager? = null
    var posts: ArrayList<Post>? = null

    override fun inflateBinding(): ActivityNewsBinding {
        return ActivityNewsBinding.inflate(layoutInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun injectDependencies(activityComponent: ViewModelComponent) {
        val component = activityComponent as ViewModelComponentImpl
        viewModel = component.provideViewModel()
        mNewsFragment = NewsFragment()
        spUtils = component.appComponent.getPrefsManager()
        component.appComponent.getFirebaseAnalytics()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        title = "Top Stories"
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        posts = ArrayList()
        // The as? cast yields null for a missing extra or a value of another type, and the check
        // below treats null like an empty list.
        posts = intent.extras?.getSerializable("newsPosts") as? ArrayList<Post>

        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so it is already in the container when
            // submitPosts is called below.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, mNewsFragment)
                .commitNow()
        }
        if (posts.isNullOrEmpty()) {
            posts = null
            try {
                // A missing cache file makes openFileInput throw, and the catch below prints it
                // and moves on to the view-model load.
                val inputStream = this.openFileInput("news" + spUtils?.countryCode)
                if (inputStream != null) {
                    val inputStreamReader = InputStreamReader(inputStream)
                    val bufferedReader = BufferedReader(inputStreamReader)
                    var receiveString: String? = ""
                    val stringBuilder = StringBuilder()
                    // Lines are joined without separators, which is harmless for parsing because
                    // whitespace between JSON tokens is insignificant.
                    while (bufferedReader.readLine().also { receiveString = it } != null) {
                        stringBuilder.append(receiveString)
                    }
                    inputStream.close()
                    val json = stringBuilder.toString()
                    val postsList = Gson().fromJson(json, Posts::class.java)
                    val initialCount = postsList.totalCount
                    val postList = postsList.postList
                    if (posts == null) posts = ArrayList()
                    posts?.clear()
                    // Posts reach the fragment only when the cached total count is positive; with
                    // zero, posts stays an empty list and nothing is submitted.
                    if (initialCount > 0) {
                        if (postList != null)
                            posts?.addAll(postList)
                        mNewsFragment.submitPosts(
                            posts!!
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            viewModel!!.postsDetailLiveData.observe(this, NewsSaveObserver(this))
            val unixTime = (System.currentTimeMillis() / 1000L).toInt()
            // Request signature: MD5 of the timestamp around the package name, zero-padded to 32 hex digits
            val hashInput = unixTime.toString() + "|messenger.chat.social.messenger|" + unixTime
            val hash = try {
                val md = MessageDigest.getInstance("MD5")
                val messageDigest = md.digest(hashInput.toByteArray(Charsets.UTF_8))
                val digestNumber = BigInteger(1, messageDigest)
                val hashText = StringBuilder(digestNumber.toString(16))
                // toString(16) drops leading zeros, so a digest whose first byte is 0x0a prints as
                // 31 digits and gets one 0 prepended.
                while (hashText.length < 32) {
                    hashText.insert(0, "0")
                }
                hashText.toString()
            } catch (e: NoSuchAlgorithmException) {
                // Every Java platform must provide MD5, so this branch is not expected to run; if
                // it does, it rethrows as an unchecked exception.
                throw RuntimeException(e)
            }
            viewModel!!.loadNews((spUtils?.countryCode).toString(),
                unixTime.toString(),
                hash
            )
        } else mNewsFragment.submitPosts(posts!!)
    }

    companion object {
        const val initialCount = 0
    }
}
