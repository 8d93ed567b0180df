package com.fenlatra.starcrush.datastat;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

/**
 * Resource IDs are regenerated on each build, so always reference a field and never copy its
 * literal value.
 */
public class DataStatSDK {
	
	public static boolean bStat = true;

	// 是否支持打印log.
	public static boolean bSupportLog = true;

	/**
	 * Exception reporting is switched on here even when bStat is false, because only the event and
	 * lifecycle calls check that flag.
	 */
	public static void init(Context context) {
		TCAgent.a(context);
		setExceptionsReport();
	}

	public static void onEvent(Context context, String eventId, String eventLabel) {
		// bStat is read on every call, so clearing it at runtime stops later events for both
		// agents at once.
		if (bStat) {
			TCAgent.a(context, eventId, eventLabel);
			MobclickAgent.a(context, eventId, eventLabel);
		}
	}

	// statistics
	public static void onPause(Activity activity) {
		if (bStat) {
			TCAgent.b(activity);
			MobclickAgent.a(activity);
		}
	}

	// statistics
	public static void onResume(Activity activity) {
		if (bStat) {
			TCAgent.a(activity);
			MobclickAgent.b(activity);
		}
	}

	public static void setExceptionsReport() {
		TCAgent.a(true);
	}
}
