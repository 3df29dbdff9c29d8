package com.selnovo.technology;

import android.widget.Toast;

public final class DriveRequestErrorListener implements r1.p_2.a_2 {
    public final DriveRequestActivity activity;

    public DriveRequestErrorListener(DriveRequestActivity driveRequestActivity) {
        this.activity = driveRequestActivity;
    }

    @Override // r1.p_2.a_2
    public final void b(r1.s_2 volleyError) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Couldn't connect to data store server, Please check your Internet connection", 0).show();
    }
}
