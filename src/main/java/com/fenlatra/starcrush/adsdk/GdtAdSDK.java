/*
 * Wraps the com.qq.e ad library to show banner, interstitial and splash ads inside an activity's
 * content view. An ad kind is allowed when either its in-memory flag (set from the remote config
 * for this run) or its version-stamped preference in AdSDK is on. Every show method with such a
 * check returns early otherwise. A single lazily created instance holds the banner container and
 * an optional preloaded interstitial, which loadCP fills and showCPEx consumes.
 */
package com.fenlatra.starcrush.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.fenlatra.starcrush.Local_SDK;

public class GdtAdSDK implements IAdSDK {
    private static String TAG = GdtAdSDK.class.getSimpleName();
    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static final String BANNER_POSITION_ID = "YOUR_BANNER_POSITION_ID";
    public static final String CP_POSITION_ID = "YOUR_CP_POSITION_ID";
    private boolean isShowSplash = false;
    private boolean isShowCP = false;
	private boolean isShowBanner = false;
	private boolean isPlayGame = false;
	
	public boolean isPlayGame() {
		return isPlayGame;
	}
	public void setPlayGame(boolean isPlayGame_) {
		isPlayGame = isPlayGame_;
	}
	private static GdtAdSDK instance = null;
	public static GdtAdSDK getInstance(){
		if(instance == null) {
			instance = new GdtAdSDK();
		}
		return instance;
	}
	
	/**
	 * OR-ing in the preference keeps an ad enabled on later launches of the same version, even
	 * before or without a successful config fetch.
	 */
	public boolean isShowSplash(Context context) {
		return isShowSplash || AdSDK.getShowSplash(context);
	}
	public boolean isShowCP (Context context) {
		return isShowCP || AdSDK.getShowCP(context);
	}
	public boolean isShowBanner(Context context) {
		return isShowBanner || AdSDK.getShowBanner(context);
	}
	
	/**
	 * Turning a flag on also stamps the current version code into AdSDK's preferences; turning it
	 * off changes only this run's value.
	 */
	public void setShowBanner(Context context, boolean isShow) {
		isShowBanner = isShow;
		
		if(isShowBanner) {
			AdSDK.setShowBanner(context, Local_SDK.getVersionCode(context));
		}
	}
	public void setShowCP(Context context, boolean isShow) {
		isShowCP = isShow;
		
		if(isShowCP) {
			AdSDK.setShowCP(context, Local_SDK.getVersionCode(context));
		}
	}
	public void setShowSplash(Context context, boolean isShow) {
		isShowSplash = isShow;
		
		if (isShowSplash) {
			AdSDK.setShowSplash(context, Local_SDK.getVersionCode(context));
		}
	}
	
	FrameLayout bannerContainer = null;
	@Override
	public void showBanner(Activity activity) {
		if(!isShowBanner(activity)) return;
		
        // The container is created and added to the content view only on the first call; later
        // calls reuse it, so repeated calls do not stack containers.
        if(bannerContainer == null) {
        	bannerContainer = new FrameLayout(activity);
        	LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        	activity.addContentView(bannerContainer, params);
        }
        // Removing the old views first keeps at most one banner in the container.
        bannerContainer.removeAllViews();
        BannerView bv = new BannerView(activity, ADSize.BANNER, APPID, BANNER_POSITION_ID);
        bannerContainer.addView(bv);
        // 设置广告轮播时
        bv.setShowClose(true);
        bv.setRefresh(30);
        bv.setADListener(new AbstractBannerADListener() {
        	@Override
            public void onNoAD(int arg0) {
                Log.i("AD_DEMO", "BannerNoAD，eCode=" + arg0);
            }
            @Override
            public void onADReceiv() {
                Log.i("AD_DEMO", "ONBannerReceive");
            }
            @Override
            public void onADClosed() {
            }

        });
        bv.loadAD();
	}

	/**
	 * Preloaded interstitial and whether it has arrived; loadCP and its listener set these, and
	 * showCPEx reads them.
	 */
	InterstitialAD miad = null;
	boolean miadFlag = false;

	public void loadCP(Activity activity) {
		if(!isShowCP(activity)) return;
		
		miad = null;
		miadFlag = false;
		miad = new InterstitialAD(activity, APPID, CP_POSITION_ID);
		miad.setADListener(new AbstractInterstitialADListener() {
			@Override
			public void onADReceive() {
				Log.i("AD_DEMO", "LoadInterstitialAd onADReceive:");
	            miadFlag = true;
			}
			
			@Override
			public void onNoAD(int arg0) {
	            Log.i("AD_DEMO", "LoadInterstitialAd Fail:" + arg0);
	            miadFlag = false;
	            // Dropping the failed ad makes the next showCPEx fall back to showCP's
	            // load-and-show path.
	            miad = null;
			}
		});
		miad.loadAD();
	}
	
	@Override
	public void showCP(Activity activity) {
		if(!isShowCP(activity)) return;
		
        // 插屏广告
        if (bannerContainer != null && bannerContainer.getChildCount() > 0) {
            // The banner is emptied but its container stays, so the next showBanner reuses it.
            bannerContainer.removeAllViews();
        }
        // A fresh interstitial is made on each call and shown as soon as it is received; a failed
        // load shows nothing.
        final InterstitialAD iad = new InterstitialAD(activity, APPID, CP_POSITION_ID);
        iad.setADListener(new AbstractInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.i("AD_DEMO", "LoadInterstitialAd onADReceive:");
                iad.show();
            }
            @Override
            public void onNoAD(int arg0) {
                Log.i("AD_DEMO", "LoadInterstitialAd Fail:" + arg0);

            }
        });
        iad.loadAD();
    
	}
	
	/**
	 * Three cases: with no preload (never loaded, or failed), showCP is called; a preload that has
	 * been received is shown; a preload still loading is skipped and nothing appears.
	 */
	public void showCPEx(Activity activity) {
		if(miad == null) {
			showCP(activity);
		} else {
			if(miadFlag) {
				miad.show();
			}
		}
	}
	
	@Override
	public void showNative() {
	}

	@Override
	public void showVideo() {
		
	}

	public void init(Activity activity) {
	}
	
	
	@Override
	public void showSplash(Activity activity, final Handler handler) {
		if(!isShowSplash(activity)) return ;
		
	    // A new full-screen container is added on each call, centered over the existing content.
	    FrameLayout splashContainer = new FrameLayout(activity);
        LayoutParams params = new LayoutParams(
                LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT, Gravity.CENTER);
        activity.addContentView(splashContainer, params);
        new SplashAD(activity, splashContainer, APPID, SPLASH_POSITION_ID, new SplashADListener() {

            @Override
            public void onADDismissed() {
            	// Dismissal posts what 0 to the caller's handler after 300 ms; no other callback
            	// sends anything.
            	handler.sendEmptyMessageDelayed(0, 300);
            }

            @Override
            public void onNoAD(int arg0) {
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
            }

            @Override
            public void onADTick(long arg0) {

            }

        });
	}
}
