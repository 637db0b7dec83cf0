/*
 * Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview:TimePickerDialog 1.0.x, not served): the code
 * names it only as the type of fields it never sets, so it is an empty DialogFragment.
 */
package com.jzxiang.pickerview;

import androidx.fragment.app.DialogFragment;

public class TimePickerDialog extends DialogFragment {
}
