package com.selnovo.technology;

import android.view.View;
import android.widget.Toast;

final public class RegisterErrorListener implements r1.p_2.a_2 {
    public final RegisterLayout layout;

    public RegisterErrorListener(RegisterLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void b(r1.s_2 volleyError) {
        // The spinner is hidden first so the form is usable again; the error detail itself is not
        // shown.
        layout.progressBar.setVisibility(View.GONE);
        Toast.makeText(layout, "failed to connect sever, please try again later", Toast.LENGTH_SHORT).show();
    }
}
