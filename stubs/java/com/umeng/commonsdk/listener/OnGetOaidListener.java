package com.umeng.commonsdk.listener;

// Stands in for Umeng's OAID callback (see UMConfigure).

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
