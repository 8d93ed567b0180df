/*
 * Fetches a remote JSON ad configuration once at init and exposes static helpers that show ads
 * through GdtAdSDK. Show permissions persist as integers in the default SharedPreferences. A
 * stored value counts as on while it is at least the current version code, so a grant lapses when
 * the version code rises. init runs AdAsyncTask, whose onPostExecute hands the splash, banner and
 * cp booleans to GdtAdSDK, and GdtAdSDK writes the version code back here for each one that is
 * true.
 */
package com.fenlatra.starcrush.adsdk;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.fenlatra.starcrush.Local_SDK;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class AdSDK {
    private static final int AD_TYPE_BANNER = 0;
    private static final int AD_TYPE_CP = 1;
    private static final int AD_TYPE_SPLASH = 2;
    private static final int AD_TYPE_NATIVE = 3;
    private static final int AD_TYPE_VIDEO = 4;
    static final String mi_ad_url = "http://www.ad-config.example/share_file/upload_image/xiaomiestar/ad/gdt_huawei.txt";

	public static AdSDK instance = null;
	Activity context;
	public static AdSDK getInstance() {
		if (instance == null) {
			instance = new AdSDK();
		}
		return instance;
	}
	
	  	
	/**
	 * Example: a stored 12 with version code 12 gives true; after an upgrade to 13, 12 >= 13 is
	 * false. The default 0 gives false for any version code above 0.
	 */
	public static boolean getShowBanner(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("banner", 0) >= Local_SDK.getVersionCode(context);
	}
	public static boolean getShowCP(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("cp", 0) >= Local_SDK.getVersionCode(context);
	}
	public static boolean getShowSplash(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt("splash", 0) >= Local_SDK.getVersionCode(context);
	}
	/**
	 * flag is stored as given; GdtAdSDK passes the current version code, which makes the matching
	 * getter true for this version.
	 */
	public static void setShowBanner(Context context, int flag) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("banner", flag).commit();
	}
	public static void setShowCP(Context context, int flag) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("cp", flag).commit();
	}
	public static void setShowSplash(Context context, int flag) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("splash", flag).commit();
	}
	
	static public void showSplash(Activity activity, Handler handler) {
		GdtAdSDK.getInstance().showSplash(activity, handler);
	}
	
	/**
	 * Type 2 (splash) and any unknown type fall through and do nothing; splash goes through
	 * showSplash, which takes a Handler.
	 */
	static public void showAD(Activity activity, int type) {
		switch (type) {
		case AD_TYPE_BANNER:
			showBanner(activity);
			break;
		case AD_TYPE_CP:
			showCP(activity);
			break;
		case AD_TYPE_NATIVE:
			showNative(activity);
			break;
		case AD_TYPE_VIDEO:
			showVideo(activity);
			break;
		}
	}
	static public void showBanner(Activity activity) {
		GdtAdSDK.getInstance().showBanner(activity);
	}

	static public void showCP(Activity activity) {
		GdtAdSDK.getInstance().showCP(activity);
	}

	static public void showNative(Activity activity) {
		GdtAdSDK.getInstance().showNative();
	}

	static public void showVideo(Activity activity) {
		GdtAdSDK.getInstance().showVideo();
	}

	/**
	 * The activity is kept for the version-code lookup in onPostExecute; the download runs on a
	 * background thread, and the result comes back on the UI thread.
	 */
	public void init(Activity activity) {
		context = activity;
		AdAsyncTask ad = new AdAsyncTask();
		ad.execute(mi_ad_url);
	}
	
	public class AdAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
              String data = null;
              InputStream in = null;
              ByteArrayOutputStream baos = null;
              try {
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Waits at most 15000 ms to connect.
                    connection.setConnectTimeout(15000);
                    in = connection.getInputStream();
                    baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    // Copies the body in 1024-byte chunks until read returns -1, then decodes it
                    // as UTF-8.
                    while ((len = in.read(buffer)) != -1) {
                    	baos.write(buffer, 0, len);
                   
                    }
                   
                   data = new String(baos.toByteArray(),"utf-8");
             } catch (Exception e) {
                   // on failure an empty string is returned
             } finally {
                   try {
                         if (baos != null) 
                         baos.close();
                         if (in != null) 
                         in.close();
                   } catch (IOException e) {
                         e.printStackTrace();
                   }
             }
             // Null is never returned, so onPostExecute's length check alone decides whether to
             // parse.
             return data != null ? data : "";
       }

       @Override
       protected void onPostExecute(String data) {
    	   if(data != null && data.length() > 0){
    		   try {
	    		   int version_code = Local_SDK.getVersionCode(context);
	    		   JSONObject json = new JSONObject(data);
	    		   // optInt yields 0 when "ver" is missing, which skips the update for any
	    		   // positive version code. Example: ver 15 with version code 12 applies the
	    		   // flags; ver 11 does not. A false flag only clears GdtAdSDK's in-memory value
	    		   // and leaves the stored preference as it was.
	    		   if(version_code <= json.optInt("ver")){
	    			   GdtAdSDK.getInstance().setShowSplash(context, json.optBoolean("splash"));
	    			   GdtAdSDK.getInstance().setShowBanner(context, json.optBoolean("banner"));
	    			   GdtAdSDK.getInstance().setShowCP(context, json.optBoolean("cp"));
	    		   }
    		   } catch (JSONException e) {
				e.printStackTrace();
			}
    	   }
       }
	}
}
