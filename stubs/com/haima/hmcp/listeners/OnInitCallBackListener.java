// Stand-in for com.haima.hmcp.listeners.OnInitCallBackListener (cloud-gaming SDK, not served here).
package com.haima.hmcp.listeners;

public interface OnInitCallBackListener {
    void success();

    void fail(String message);
}
