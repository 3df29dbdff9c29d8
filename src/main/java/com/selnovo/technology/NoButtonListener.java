/*
 * A dialog button listener whose click does nothing, so the dialog just closes.
 */
package com.selnovo.technology;

import android.content.DialogInterface;

public class NoButtonListener implements DialogInterface.OnClickListener {


    public void onClick(DialogInterface dialog, int which) {  }
}
