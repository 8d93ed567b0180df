package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's event handler (the WeChat app is another program and is not rebuilt here). */
public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
