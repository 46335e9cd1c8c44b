// Stand-in for the Calldorado caller-ID SDK's call-blocking settings screen (not served by any registry): the state its listeners read and
// write (s its row views, m the block type, l its context, p the configs, o the last switch,
// r and q its dialogs); the screen itself is not rebuilt.
package com.calldorado.blocking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

public class BlockActivity extends Activity {
    public static String v = "BlockActivity";

    public Binding s;
    public Calldorado.BlockType m = Calldorado.BlockType.HangUp;
    public Context l;
    public Configs p;
    public boolean o;
    public DAG r;
    public Qmq q;
    public int refreshes;

    public void t() { refreshes++; }

    public CharSequence u(Calldorado.BlockType type) { return type.name(); }

    public void v() { startActivity(new Intent(this, BlockFromContactsActivity.class)); }

    public static final class Binding {
        public Row manualNumbers, howToBlock, hiddenNumbers, internationalNumbers;
    }

    public static final class Row {
        public View textTitle;
        public TextView tvState;
        public CompoundButton switchComponent;
    }
}
