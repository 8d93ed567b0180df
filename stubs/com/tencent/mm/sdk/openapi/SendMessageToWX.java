package com.tencent.mm.sdk.openapi;

/** Stand-in for the WeChat SDK's share request (the WeChat app is another program and is not rebuilt here). */
public class SendMessageToWX {
	public static class Req extends BaseReq {
		/** A friend's chat. */
		public static final int WXSceneSession = 0;
		/** Moments. */
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;

		@Override
		public int getType() {
			return 2;
		}
	}
}
