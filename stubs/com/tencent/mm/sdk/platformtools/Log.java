package com.tencent.mm.sdk.platformtools;

/** Stand-in for the WeChat SDK's log (the WeChat app is another program and is not rebuilt here): hands on to android.util.Log. */
public class Log {
	public static void i(String tag, String msg) {
		android.util.Log.i(tag, msg);
	}
}
