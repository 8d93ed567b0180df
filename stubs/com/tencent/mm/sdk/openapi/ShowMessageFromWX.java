package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's "show message from WeChat" request (the WeChat app is another program and is not rebuilt here). */
public class ShowMessageFromWX {
	public static class Req extends BaseReq {
		public WXMediaMessage message;

		@Override
		public int getType() {
			return 4;
		}
	}
}
