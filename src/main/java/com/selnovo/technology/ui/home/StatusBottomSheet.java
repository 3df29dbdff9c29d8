/*
 * Inflates the status sheet and copies three string arguments into its text views; it must be
 * shown with an arguments Bundle.
 */
package com.selnovo.technology.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnovo.technology.R;

/** The bottom sheet (R.id.bottomSheetDialog) that shows a payment's statusMessage, trxID and statusCode. */
public final class StatusBottomSheet extends BottomSheetDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework adds it.
        View root = inflater.inflate(R.layout.bottom_sheet_status, container, false);
        // requireArguments throws when no Bundle was set; a missing key yields null, which shows
        // as empty text.
        Bundle arguments = requireArguments();
        ((TextView) root.findViewById(R.id.statusMessage)).setText(arguments.getString("statusMessage"));
        ((TextView) root.findViewById(R.id.trxID)).setText(arguments.getString("trxID"));
        ((TextView) root.findViewById(R.id.statusCode)).setText(arguments.getString("statusCode"));
        return root;
    }
}
