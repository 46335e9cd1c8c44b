/*
 * Keeps one contact's stored state in step with its checkbox. It builds a BlockObject from two
 * number parts, then passes it to c() on adapter.e when checked or to d() when unchecked. It flips
 * contact.d to match, so a repeated event with the same state does nothing. When no usable parts
 * can be formed, the database is left alone and an error is logged.
 */
package app.blocking.ui;

import android.widget.CompoundButton;

import ads.applovin.lzO;

import com.calldorado.blocking.BlockFromContactsActivity;
import com.calldorado.blocking.BlockFromContactsAdapter;
import com.calldorado.blocking.data_models.BlockContactObject;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.TelephonyUtil;

import java.util.Objects;

public final class ContactBlockCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final BlockFromContactsAdapter adapter;
    public final BlockContactObject contact;

    @Override public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final BlockFromContactsAdapter adapter = this.adapter;
        final BlockContactObject contact = this.contact;
        Objects.requireNonNull(adapter);
        String[] s = new String[2];
        BlockObject blockObject = null;
        // A missing or empty contact.b leads to splitting contact.c.
        if (contact.b == null || contact.b.isEmpty()) {
            s = TelephonyUtil.s(adapter.b, contact.c);
            // An empty or missing index 0 discards the split result entirely; a missing index 1
            // alone is filled from BlockFromContactsActivity.u(adapter.b).
            if (s == null || s[0] == null || s[0].isEmpty()) {
                s = null;
            }
            else if (s[1] == null || s[1].isEmpty()) {
                s[1] = BlockFromContactsActivity.u(adapter.b);
            }
        }
        else {
            // Here contact.c fills index 0 and contact.b index 1, the same layout as the split
            // result, so BlockObject receives b first and c second.
            s[0] = contact.c;
            s[1] = contact.b;
        }
        // s is null when the split failed; a null contact.c can also leave index 0 null on the
        // other path, and both cases end here.
        if (s == null || s[0] == null || s[1] == null) {
            lzO.DAG(BlockFromContactsAdapter.f, "Blockobject is null");
        }
        else {
            blockObject = new BlockObject(s[1], s[0], 1, contact.a);
        }
        if (blockObject != null) {
            // contact.d blocks duplicates. Example: d false and a check event takes the save path
            // and sets d true, so a second check event changes nothing. Unchecking a contact whose
            // d is false is likewise ignored.
            if (isChecked && !contact.d) {
                StatsReceiver.o(adapter.b, "call_blocking_contacts_save", null);
                lzO.hSr(BlockFromContactsAdapter.f, "Saving   fullNumber = " + s[1] + s[0]);
                adapter.e.c(blockObject);
                contact.d = true;
            }
            else if (!isChecked && contact.d) {
                StatsReceiver.o(adapter.b, "call_blocking_contacts_delete", null);
                lzO.hSr(BlockFromContactsAdapter.f, "Deleting   fullNumber = " + s[1] + s[0]);
                adapter.e.d(blockObject);
                contact.d = false;
            }
        }
        else {
            lzO.DAG(BlockFromContactsAdapter.f, "No prefix or phone number  -Did not update DB");
        }
    }

    public ContactBlockCheckListener(final BlockFromContactsAdapter adapter, final BlockContactObject contact) {
        this.adapter = adapter;
        this.contact = contact;
    }
}
