/*
 * Handles a choice from the block popup menu, picking the action by the item's order value rather
 * than its id. Order 3 opens a dialog for a manual number, 2 a dialog for a prefix, 1 the call-log
 * screen, and 0 the contacts flow, which depends on READ_CONTACTS. Orders 1 to 3 each record a
 * stats event first; order 0 records none. All other orders do nothing. Every path returns true,
 * telling the menu the click was handled.
 */
package app.blocking.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import ads.applovin.iOH;
import ads.applovin.lzO;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.blocking.BlockActivity$hSr;
import com.calldorado.blocking.BlockFromCallLogActivity;
import com.calldorado.blocking.DAG;
import com.calldorado.blocking.Qmq;
import com.calldorado.stats.StatsReceiver;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class BlockMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
    public final BlockActivity activity;

    @Override public final boolean onMenuItemClick(final MenuItem item) {
        final BlockActivity activity = this.activity;
        // Fails fast with a NullPointerException if built with a null activity, before any branch
        // reads its fields.
        Objects.requireNonNull(activity);
        // Order values come from the menu resource; an order outside 0 to 3 falls to default and
        // is ignored, yet the click still counts as handled.
        switch (item.getOrder()) {
            default: {
                break;
            }
            case 3: {
                StatsReceiver.o(activity.l, "call_blocking_addmanual_manual", null);
                lzO.hSr(BlockActivity.v, "User selected to manually enter number");
                (activity.r = new DAG(activity)).setOnDismissListener(new ManualNumberDismissListener(activity));
                // The new dialog is stored in activity.r and given ManualNumberDismissListener
                // before showing, so activity.t() runs when it closes. It is not shown for a
                // finishing activity, and turning off touch-outside cancel means a stray tap
                // cannot close it.
                if (activity.r != null && !activity.isFinishing()) {
                    activity.r.setCanceledOnTouchOutside(false);
                    activity.r.show();
                    break;
                }
                break;
            }
            case 2: {
                StatsReceiver.o(activity.l, "call_blocking_addmanual_prefix", null);
                lzO.hSr(BlockActivity.v, "User selected to block prefix");
                (activity.q = new Qmq(activity)).setOnDismissListener(new ManualPrefixDismissListener(activity));
                // Same pattern as the manual-number branch, but the dialog is kept in activity.q
                // and ManualPrefixDismissListener calls activity.t() when it closes.
                if (activity.q != null && !activity.isFinishing()) {
                    activity.q.setCanceledOnTouchOutside(false);
                    activity.q.show();
                    break;
                }
                break;
            }
            case 1: {
                StatsReceiver.o(activity.l, "call_blocking_addmanual_calllog", null);
                // The call-log screen opens only with READ_CALL_LOG granted. Otherwise a long
                // toast explains why.
                if (iOH.DAG(activity, "android.permission.READ_CALL_LOG")) {
                    // The call-log screen is launched through startActivityChecked rather than
                    // startActivity directly.
                    startActivityChecked(activity, new Intent(activity, BlockFromCallLogActivity.class));
                }
                else {
                    Toast.makeText(activity, "Requires READ_CALL_LOG permission", Toast.LENGTH_LONG).show();
                }
                // This line is logged whether or not the call-log screen opened.
                lzO.hSr(BlockActivity.v, "User selected to add number from call log");
                break;
            }
            case 0: {
                // With the permission already held, activity.v() runs at once.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
                    // The rationale check is true after an earlier denial that did not block
                    // further prompts. In that case an explanation dialog is shown instead of the
                    // system prompt, and closing it hands control to a BlockActivity$hSr.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS")) {
                        final AlertDialog.Builder rationaleBuilder = new AlertDialog.Builder(activity);
                        rationaleBuilder.setTitle("Read Contacts permission");
                        // OK has a null listener, so pressing it only closes the dialog, which
                        // still reaches the dismiss listener.
                        rationaleBuilder.setPositiveButton(android.R.string.ok, null);
                        rationaleBuilder.setMessage("Please enable access to contacts.");
                        rationaleBuilder.setOnDismissListener(new BlockActivity$hSr(activity));
                        rationaleBuilder.show();
                        break;
                    }
                    // With no rationale due, the system prompt is requested with request code 1,
                    // and the answer is delivered to the activity's permission-result callback.
                    ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_CONTACTS" }, 1);
                    break;
                }
                else {
                    activity.v();
                    break;
                }
            }
        }
        return true;
    }

    public BlockMenuItemListener(final BlockActivity activity) {
        this.activity = activity;
    }

    // Lets SafeDK inspect the intent before the activity is started.
    public static void startActivityChecked(Activity activity, Intent intent) {
        // The call is logged before the null check, so a null intent is still logged but starts
        // nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.calldorado");
        activity.startActivity(intent);
    }
}
