/*
 * Replaces MobclickAgent's event, pause and resume calls in tests with one log line each under the
 * MobclickAgent tag, which tests read with logs. Event lines carry the id and the label; pause and
 * resume lines carry the activity's local class name.
 */
package com.fenlatra.starcrush;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Umeng's agent as the tests see it: each call the app makes is logged under "MobclickAgent". */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {

	@Implementation
	protected static void onEvent(Context context, String eventId, String eventLabel) {
		Log.i("MobclickAgent", "event " + eventId + " " + eventLabel);
	}

	@Implementation
	protected static void onPause(Context context) {
		// The context is cast, so a caller passing a context that is not an Activity gets a
		// ClassCastException.
		Log.i("MobclickAgent", "pause " + ((Activity) context).getLocalClassName());
	}

	@Implementation
	protected static void onResume(Context context) {
		Log.i("MobclickAgent", "resume " + ((Activity) context).getLocalClassName());
	}
}
