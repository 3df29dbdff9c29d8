/*
 * A Runnable that opens LoginLayout from Splash and finishes Splash, so Back does not return to
 * it.
 */
package com.selnovo.technology;

import android.content.Intent;

public final class SplashNavigator implements Runnable {
    public final Splash splash;

    public SplashNavigator(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.splash, LoginLayout.class);
        this.splash.startActivity(intent);
        this.splash.finish();
    }
}
