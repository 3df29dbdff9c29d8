package com.selnovo.technology;

import android.widget.Toast;

public final class ConnectErrorToastListener implements r1.p_2.a_2 {
    public final MainActivity activity;

    public ConnectErrorToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(r1.s_2 volleyError) {
        // The error object is ignored; every failure shows the same short toast.
        Toast.makeText(activity, "failed to connect sever, please try again later", Toast.LENGTH_SHORT).show();
    }
}
