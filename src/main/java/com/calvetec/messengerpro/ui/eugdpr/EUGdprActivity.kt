/*
 * Shows a toolbar with an up arrow and a switch preset from the stored "CollectionStatus" flag,
 * which reads as off when nothing is stored. Saving is handled by SaveClickListener, which
 * receives this activity, and any options item, the up arrow included, goes back like the back
 * key.
 */
package com.calvetec.messengerpro.ui.eugdpr

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.prefs.PrefsManager
import messenger.chat.social.messenger.databinding.ActivityEugdprBinding

class EUGdprActivity : AppCompatActivity() {

	companion object {
		const val defaultCode: Int = 0
	}

	lateinit var activityEugdprBinding: ActivityEugdprBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityEugdprBinding = ActivityEugdprBinding.inflate(layoutInflater)
		setContentView(activityEugdprBinding.root)

		setSupportActionBar(activityEugdprBinding.toolbar)
		// supportActionBar is only non-null after setSupportActionBar, so these calls must follow
		// it.
		supportActionBar!!.setDisplayShowHomeEnabled(true)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		supportActionBar!!.setDisplayShowTitleEnabled(false)
		activityEugdprBinding.collectDataSwitch.isChecked = PrefsManager.getInstance().getBoolean("CollectionStatus", false)
		activityEugdprBinding.saveButton.setOnClickListener(SaveClickListener(this))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		super.onBackPressed()
		return true
	}

	override fun onBackPressed() {
		super.onBackPressed()
	}
}
