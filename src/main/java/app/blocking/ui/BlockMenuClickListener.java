/*
 * Opens a popup menu on each click, inflated from cdo_block_menu and anchored to the title view of
 * the activity's manualNumbers section. Each choice goes to a BlockMenuItemListener for the same
 * activity. A new menu and listener are built on every click, so none is reused.
 */
package app.blocking.ui;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.calldorado.blocking.BlockActivity;

import messenger.allinonemessenger.messengerprolite.R;

public final class BlockMenuClickListener implements View.OnClickListener
{
    public final BlockActivity activity;

    @Override public final void onClick(final View v) {
        final BlockActivity activity = this.activity;
        final PopupMenu popupMenu = new PopupMenu(activity, activity.s.manualNumbers.textTitle);
        popupMenu.getMenuInflater().inflate(R.menu.cdo_block_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new BlockMenuItemListener(activity));
        popupMenu.show();
    }

    public BlockMenuClickListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
