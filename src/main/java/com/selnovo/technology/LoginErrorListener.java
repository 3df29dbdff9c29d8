package com.selnovo.technology;

import android.widget.Toast;

public final class LoginErrorListener implements r1.p_2.a_2 {
    public final LoginLayout layout;

    public LoginErrorListener(LoginLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void b(r1.s_2 volleyError) {
        Toast.makeText(this.layout, "Error: " + volleyError.getMessage(), 0).show();
    }
}
