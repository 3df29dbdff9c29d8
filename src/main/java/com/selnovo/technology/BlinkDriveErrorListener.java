package com.selnovo.technology;

public final class BlinkDriveErrorListener implements r1.p_2.a_2 {
    public final BlinkDriveFragment fragment;

    public BlinkDriveErrorListener(BlinkDriveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(r1.s_2 volleyError) {
        // Dismissed first so the loading dialog does not remain on screen.
        fragment.progressDialog.dismiss();
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.j());
        // The error's string form is appended with no space or newline before it.
        String message = "server didn't connect , please check internet" + volleyError;
        builder.a.g = message;
        builder.c();
    }
}
