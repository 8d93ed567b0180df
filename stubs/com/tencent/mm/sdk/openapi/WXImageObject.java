package com.tencent.mm.sdk.openapi;

import android.graphics.Bitmap;

/** Stand-in for the WeChat SDK's image content (the WeChat app is another program and is not rebuilt here). */
public class WXImageObject implements WXMediaMessage.IMediaObject {
	public Bitmap bitmap;

	public WXImageObject(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
