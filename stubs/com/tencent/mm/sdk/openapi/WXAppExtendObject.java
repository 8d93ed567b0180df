package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's app message content (the WeChat app is another program and is not rebuilt here). */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
	public String filePath;
}
