package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's splash ad (an ad service is not rebuilt here): it fills the
 * container with a plain placeholder, reports it presented, and dismissed 3 s later.
 */
public class SplashAD {
	static final long SHOW_MILLIS = 3000;

	public SplashAD(Activity activity, final ViewGroup container, String appId, String positionId,
			final SplashADListener listener) {
		TextView ad = new TextView(activity);
		ad.setText("AD splash");
		ad.setTextColor(Color.BLACK);
		ad.setBackgroundColor(Color.rgb(255, 193, 7));
		ad.setGravity(Gravity.CENTER);
		container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		listener.onADPresent();
		new Handler(Looper.getMainLooper()).postDelayed(() -> {
			container.removeView(ad);
			listener.onADDismissed();
		}, SHOW_MILLIS);
	}
}
