/*
 * Ad operations that GdtAdSDK implements: splash reporting to a Handler, banner, interstitial,
 * native and video.
 */
package com.fenlatra.starcrush.adsdk;

import android.app.Activity;
import android.os.Handler;

interface IAdSDK {
	
	public void showSplash(Activity activity, Handler handler);

    public void showBanner(Activity activity);
    
    public void showCP(Activity activity);

	public void showNative();

	public void showVideo();
}
