package com.azhon.appupdate.config;

// Stands in for AppUpdate's UpdateConfiguration: how an update download behaves. This stand-in
// shows no update dialog and downloads right away, and the app always asks for the background
// toast, which DownloadManager always shows: these settings have no effect.
public class UpdateConfiguration {

    /** A forced upgrade may not be skipped. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        return this;
    }

    /** Whether a toast says that the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        return this;
    }
}
