package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's text content (the WeChat app is another program and is not rebuilt here). */
public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;

	public WXTextObject(String text) {
		this.text = text;
	}
}
