/*
 * Runs once a press on the number view has lasted a second. It sets the listener's numberCopied
 * flag so the release shows no hint, and places a fixed number on the clipboard as plain text. It
 * then changes the view's text to "Copied" and shows a toast.
 */
package com.selnovo.technology;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public final class CopyNumberRunnable implements Runnable {
    public final CopyNumberTouchListener touchListener;

    public CopyNumberRunnable(CopyNumberTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        touchListener.numberCopied = true;
        ClipboardManager clipboard = (ClipboardManager) touchListener.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("send_money_number", "01700000000");
        clipboard.setPrimaryClip(clip);
        touchListener.activity.copyNumberView.setText("Copied");
        Toast.makeText(touchListener.activity.getApplicationContext(), "number copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
