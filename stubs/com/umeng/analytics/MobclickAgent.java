package com.umeng.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng statistics agent (its service is not reachable here): each call is
 * recorded in the log under the tag "MobclickAgent".
 */
public class MobclickAgent {
	static final String TAG = "MobclickAgent";

	/** Event with its id and label. */
	public static void a(Context context, String eventId, String eventLabel) {
		Log.i(TAG, "event " + eventId + " " + eventLabel);
	}

	/** Pause of a page. */
	public static void a(Activity activity) {
		Log.i(TAG, "pause " + activity.getLocalClassName());
	}

	/** Resume of a page. */
	public static void b(Activity activity) {
		Log.i(TAG, "resume " + activity.getLocalClassName());
	}
}
