/*
 * Sends analytics calls to TCAgent and MobclickAgent. init sets up only TCAgent and turns on its
 * uncaught-exception reporting. Events and pause/resume reports go to both agents.
 */
package com.fenlatra.starcrush.datastat;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

public class DataStatSDK {
	
	/**
	 * This is the master switch: when false, onEvent, onPause and onResume send nothing, but init
	 * still runs.
	 */
	public static boolean bStat = true;

	// 是否支持打印log.
	public static boolean bSupportLog = true;

	public static void init(Context context) {
		TCAgent.init(context);
		setExceptionsReport();
	}

	public static void onEvent(Context context, String eventId, String eventLabel) {
		if (bStat) {
			TCAgent.onEvent(context, eventId, eventLabel);
			MobclickAgent.onEvent(context, eventId, eventLabel);
		}
	}

	// statistics
	public static void onPause(Activity activity) {
		if (bStat) {
			TCAgent.onPause(activity);
			MobclickAgent.onPause(activity);
		}
	}

	// statistics
	public static void onResume(Activity activity) {
		if (bStat) {
			TCAgent.onResume(activity);
			MobclickAgent.onResume(activity);
		}
	}

	public static void setExceptionsReport() {
		TCAgent.setReportUncaughtExceptions(true);
	}
}
