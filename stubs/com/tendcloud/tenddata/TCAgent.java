package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData statistics agent (its service is not reachable here): each call is
 * recorded in the log under the tag "TCAgent".
 */
public class TCAgent {
	static final String TAG = "TCAgent";

	/** Start. */
	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	/** Event with its id and label. */
	public static void onEvent(Context context, String eventId, String eventLabel) {
		Log.i(TAG, "event " + eventId + " " + eventLabel);
	}

	/** Resume of a page. */
	public static void onResume(Activity activity) {
		Log.i(TAG, "resume " + activity.getLocalClassName());
	}

	/** Pause of a page. */
	public static void onPause(Activity activity) {
		Log.i(TAG, "pause " + activity.getLocalClassName());
	}

	/** Exception reporting on or off. */
	public static void setReportUncaughtExceptions(boolean report) {
		Log.i(TAG, "exceptions " + report);
	}
}
