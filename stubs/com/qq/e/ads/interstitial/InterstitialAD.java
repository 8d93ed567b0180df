package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's interstitial (an ad service is not rebuilt here): loadAD answers
 * onADReceive from the main looper, and show opens a plain placeholder in a dialog.
 */
public class InterstitialAD {
	private final Activity activity;
	private AbstractInterstitialADListener listener;

	public InterstitialAD(Activity activity, String appId, String positionId) {
		this.activity = activity;
	}

	public void setADListener(AbstractInterstitialADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		new Handler(Looper.getMainLooper()).post(() -> listener.onADReceive());
	}

	public void show() {
		TextView ad = new TextView(activity);
		ad.setText("AD interstitial");
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(123, 31, 162));
		ad.setGravity(Gravity.CENTER);
		ad.setHeight(600);
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(ad);
		dialog.show();
	}
}
