package com.selnovo.technology;

public final class RobiDriveErrorListener implements r1.p_2.a_2 {
    public final RobiDriveListFragment fragment;

    public RobiDriveErrorListener(RobiDriveListFragment robiDriveListFragment) {
        this.fragment = robiDriveListFragment;
    }

    @Override
    public final void b(r1.s_2 volleyError) {
        this.fragment.progressDialog.dismiss();
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this.fragment.j());
        builder.a.g = "server didn't connect , please check internet" + volleyError;
        builder.c();
    }
}
