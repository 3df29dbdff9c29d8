package com.selnovo.technology;

public final class GpDriveErrorListener implements r1.p_2.a_2 {
    public final GpDriveListFragment fragment;

    public GpDriveErrorListener(GpDriveListFragment gpDriveListFragment) {
        this.fragment = gpDriveListFragment;
    }

    @Override // r1.p_2.a_2
    public final void b(r1.s_2 volleyError) {
        this.fragment.progressDialog.dismiss();
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this.fragment.j());
        builder.a.g = "server didn't connect , please check internet" + volleyError;
        builder.c();
    }
}
