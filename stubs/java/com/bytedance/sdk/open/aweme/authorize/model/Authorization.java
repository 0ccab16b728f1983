// Stand-in for the TikTok Open SDK (com.bytedance.sdk.open.aweme): TikTok sign-in is an outside
// service that is not rebuilt here, so this plain stand-in only lets the app run. Written from
// NarratrsApp and HomeActivity: authorize() answers at once, through the caller's entry activity,
// that TikTok is not available, and handleIntent() hands that answer to the event handler.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class Authorization {

    private Authorization() {
    }

    public static class Request extends BaseReq {
        public String scope;
        public String state;
        /** Class name of the activity that receives the response (null: the calling activity). */
        public String callerLocalEntry;
    }

    public static class Response extends BaseResp {
    }
}
