package app.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.PrefsManager
import com.calvetec.messengerpro.MyApplication
import com.calvetec.messengerpro.ui.home.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import messenger.allinonemessenger.messengerprolite.R
import messenger.chat.social.messenger.databinding.FragmentBottomSheetTermsBinding

/**
 * The terms and "Get started" of PermissionActivity in a bottom sheet, shown on an activity. The
 * permission answer comes back to that activity's onRequestPermissionsResult with
 * [permissionRequestCode], the code PermissionActivity checks.
 */
class TermsBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: FragmentBottomSheetTermsBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    var appPrefs: PrefsManager? = null
    var consentGiven = false
    var collectUserData = true
    val permissionRequestCode = 10000
    // The host as the non-null Activity its listeners hand on; named apart from Fragment.getActivity().
    val activity: Activity
        @JvmName("hostActivity") get() = requireActivity()

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val component = (requireActivity().application as MyApplication).component
        appPrefs = component.getPrefsManager()
        remoteConfig = component.getRemoteConfig()
        return FragmentBottomSheetTermsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Consent counts as given once the conditions were accepted, the status Splash reads too.
        consentGiven = appPrefs?.getBoolean("ClDoradoStatus", false) ?: false
        remoteConfig.fetch(1L).addOnCompleteListener(requireActivity(), TaskSuccessListener(this))
        collectUserData = remoteConfig.getString(getString(R.string.collect_user_data)) == "yes"
        binding.getSpanButton.setOnClickListener(PermissionRequestClickListener(this))
    }

    fun openMainActivity() {
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("from", "get_started_page"))
        activity.finish()
    }
}
