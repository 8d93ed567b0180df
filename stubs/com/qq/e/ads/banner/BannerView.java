package com.qq.e.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the GDT ad SDK's banner (an ad service is not rebuilt here): loadAD shows a plain
 * placeholder banner and answers onADReceiv from the main looper.
 */
public class BannerView extends TextView {
	private AbstractBannerADListener listener;

	public BannerView(Activity activity, ADSize size, String appId, String positionId) {
		super(activity);
	}

	public void setShowClose(boolean showClose) {
	}

	public void setRefresh(int seconds) {
	}

	public void setADListener(AbstractBannerADListener listener) {
		this.listener = listener;
	}

	public void loadAD() {
		setText("AD banner");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0, 121, 107));
		setGravity(Gravity.CENTER);
		setHeight(150);
		new Handler(Looper.getMainLooper()).post(() -> listener.onADReceiv());
	}
}
