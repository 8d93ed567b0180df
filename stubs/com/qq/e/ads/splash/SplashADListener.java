package com.qq.e.ads.splash;

/** Stand-in for the GDT ad SDK's splash listener (an ad service is not rebuilt here). */
public interface SplashADListener {
	void onADDismissed();

	void onNoAD(int errorCode);

	void onADPresent();

	void onADClicked();

	void onADTick(long millisUntilFinished);
}
