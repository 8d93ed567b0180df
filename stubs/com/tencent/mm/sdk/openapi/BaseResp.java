package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's response (the WeChat app is another program and is not rebuilt here): 0 done, -2 cancelled, -4 denied. */
public class BaseResp {
	public int errCode;
}
