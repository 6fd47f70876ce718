package com.azhon.appupdate.config;

// Stands in for AppUpdate's UpdateConfiguration: how an update download behaves.
public class UpdateConfiguration {

    private boolean showBgdToast = true;

    /**
     * A forced upgrade may not be skipped. This stand-in shows no update dialog and downloads
     * right away either way, so it has no effect.
     */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }

    /** Whether a toast says that the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }
}
