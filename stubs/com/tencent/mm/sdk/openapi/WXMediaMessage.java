package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's message (the WeChat app is another program and is not rebuilt here). */
public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
