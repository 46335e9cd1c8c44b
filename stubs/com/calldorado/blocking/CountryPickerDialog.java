// Stand-in for the Calldorado caller-ID SDK's blocking country picker dialog (not served by any registry).
package com.calldorado.blocking;

import android.app.Dialog;
import android.content.Context;

public class CountryPickerDialog extends Dialog {
    public CountryPickerListener pickerListener;

    public CountryPickerDialog(Context context) { super(context); }
}
