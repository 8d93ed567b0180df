package com.qq.e.ads.banner;

/** Stand-in for the GDT ad SDK's banner listener (an ad service is not rebuilt here). */
public abstract class AbstractBannerADListener {
	public abstract void onNoAD(int errorCode);

	public abstract void onADReceiv();

	public void onADClosed() {
	}
}
