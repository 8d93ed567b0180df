package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's request (the WeChat app is another program and is not rebuilt here). */
public abstract class BaseReq {
	public abstract int getType();
}
