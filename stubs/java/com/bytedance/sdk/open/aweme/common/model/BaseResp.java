// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.aweme): TikTok sign-in is an outside
// service that is not rebuilt here, so this plain stand-in only lets the app run. Written from
// NarratrsApp and HomeActivity: authorize() answers at once, through the caller's entry activity,
// that TikTok is not available, and handleIntent() hands that answer to the event handler.
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {

    /** 0 on success. */
    public int errorCode;
    public String errorMsg;
}
