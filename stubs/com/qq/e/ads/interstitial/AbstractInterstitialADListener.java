package com.qq.e.ads.interstitial;

/** Stand-in for the GDT ad SDK's interstitial listener (an ad service is not rebuilt here). */
public abstract class AbstractInterstitialADListener {
	public abstract void onADReceive();

	public abstract void onNoAD(int errorCode);
}
