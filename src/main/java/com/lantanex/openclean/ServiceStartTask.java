package com.lantanex.openclean;

import com.zenleNix.core.dflsfd.LocalServicejb;

/**
 * Task that initialises SplashActivity's static state and then starts the local service.
 */
public final class ServiceStartTask implements Runnable {
    @Override
    public final void run() {
        // Touching SplashActivity makes sure its static state is initialised first.
        int type = SplashActivity.TYPE_SPLASH;
        // Runs after the SplashActivity access, so the service starts only once that class is
        // initialised.
        LocalServicejb.start();
    }
}
