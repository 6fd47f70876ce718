package com.jjyxns.net.utils;

import android.widget.Toast;

/**
 * Holds the network library's last toast so that it can be cancelled.
 */
public class ToastUtilsNet {

    private static Toast toast;

    public static void clear() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
