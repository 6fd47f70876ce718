package com.meiqia.core.callback;

// Stands in for Meiqia's OnInitCallback: the outcome of setting up the chat service.
public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
