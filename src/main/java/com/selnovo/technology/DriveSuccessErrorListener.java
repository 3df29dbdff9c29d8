package com.selnovo.technology;

public final class DriveSuccessErrorListener implements r1.p_2.a_2 {
    public final DriveSuccessFragment fragment;

    public DriveSuccessErrorListener(DriveSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(r1.s_2 error) {
        // Dismissed first so the loading dialog does not stay over the error message.
        fragment.progressDialog.dismiss();
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.j());
        // The error's string form follows the fixed text on its own line.
        String message = "server didn't connect , please check internet" +" \n"+ error;
        builder.a.g = message;
        builder.c();
    }
}
