package com.vivo.mobilead.manager;

import android.app.Application;

/** Stand-in for the vivo ad SDK. */
public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    public String appId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String appId) {
        // Only stores the id here, while the SDK's init also starts the SDK.
        this.appId = appId;
    }
}
