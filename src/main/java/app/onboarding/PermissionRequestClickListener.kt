/*
 * Handles the accept click on the terms bottom sheet. If consent is not yet given, it may pass
 * EULA and privacy-policy conditions to Calldorado.a and call Calldorado.f, depending on the
 * "handleCDO" preference. It then saves the data-collection choice and the Calldorado status in
 * appPrefs and asks Android for the phone and contact permissions. If consent was already given,
 * it goes straight to the main activity.
 */
package app.onboarding

import android.view.View
import androidx.core.app.ActivityCompat
import com.calldorado.Calldorado

class PermissionRequestClickListener(val owner: TermsBottomSheet) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        if (!owner.consentGiven) {

            // appPrefs must be non-null here, or the !! throws. true is passed as the default for
            // handleCDO.
            if(owner.appPrefs?.getBoolean("handleCDO", true)!!) {
                Calldorado.a(
                    owner.activity,
                    hashMapOf<Calldorado.Condition, Boolean>().apply {
                        put(Calldorado.Condition.EULA, true)
                        put(Calldorado.Condition.PRIVACY_POLICY, true)
                    }
                )
                Calldorado.f(owner.activity)
            }
            // The user's data-collection choice from the sheet is saved before permissions are
            // requested.
            owner.appPrefs?.setCollectionStatus(owner.collectUserData)
            owner.appPrefs?.setClDoradoStatus(true)

            // The two string literals differ, so this condition is false and the else branch runs,
            // requesting the same set without READ_CALL_LOG.
            if("messengerpro" == "mpro") {
                ActivityCompat.requestPermissions(
                    owner.activity,
                    arrayOf(
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS,
                        android.Manifest.permission.GET_ACCOUNTS,
                        android.Manifest.permission.READ_CALL_LOG
                    ),
                    owner.permissionRequestCode
                )
            }else{
                // Android returns the grant results to the activity's permission callback under
                // permissionRequestCode.
                ActivityCompat.requestPermissions(
                    owner.activity,
                    arrayOf(
                        android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.CALL_PHONE,
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS,
                        android.Manifest.permission.GET_ACCOUNTS,
                    ),
                    owner.permissionRequestCode
                )
            }
        } else {
            // Once consent is given, the preference writes and permission requests are skipped
            // entirely.
            owner.openMainActivity()
        }
    }
}
