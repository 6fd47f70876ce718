package com.jjyxns.net.utils;

/**
 * The network library's toasts: it shows none of its own, so there is nothing to cancel.
 */
public class ToastUtilsNet {

    public static void clear() {
    }
}
