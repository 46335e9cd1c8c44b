/*
 * Removes one entry on click. It passes the entry to d() on the handler from
 * BlockDbHandler.e(adapter.b), then removes it from both of the adapter's collections, c_5 and d.
 */
package app.blocking.ui;

import android.view.View;

import ads.applovin.lzO;

import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockedNumbersAdapter;
import com.calldorado.blocking.data_models.BlockObject;

public final class BlockedNumberRemoveListener implements View.OnClickListener
{
    public final BlockedNumbersAdapter adapter;
    public final BlockObject blockObject;

    @Override public final void onClick(final View v) {
        final BlockedNumbersAdapter adapter = this.adapter;
        BlockDbHandler.e(adapter.b).d(this.blockObject);
        adapter.c_5.remove(this.blockObject);
        adapter.d.remove(this.blockObject);
        // notifyDataSetChanged redraws every row, so positions stay correct after the removal; the
        // log then shows the new size of d.
        adapter.notifyDataSetChanged();
        lzO.hSr(BlockedNumbersAdapter.e, "listsize = " + adapter.d.size());
    }

    public BlockedNumberRemoveListener(final BlockedNumbersAdapter adapter, final BlockObject blockObject) {
        this.adapter = adapter;
        this.blockObject = blockObject;
    }
}
