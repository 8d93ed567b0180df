/*
 * Hosts the Cocos2d-x game and offers static methods that Lua calls to record events and share
 * content. onCreate hands this activity to the local, pay, ad, share and stat helpers, publishes
 * it in s_instance, and installs a home-screen shortcut on first launch. A share call stores its
 * Lua callback id. When ShareSDK later delivers a Bundle, message 9 goes to mHandler, which
 * re-initializes ShareSDK with that Bundle and calls the stored Lua function with "initUserFile".
 */
package com.fenlatra.starcrush;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.WindowManager;

import com.fenlatra.starcrush.adsdk.AdSDK;
import com.fenlatra.starcrush.datastat.DataStatSDK;
import com.fenlatra.starcrush.paysdk.PaySDK;
import com.fenlatra.starcrush.share.ShareSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class StarCrush extends Cocos2dxActivity{
	/**
	 * Set in onCreate and dereferenced by every static method, so a call made before onCreate
	 * throws NullPointerException.
	 */
	static StarCrush s_instance;
	
	public int luaFunctionId = 0;
		
	/**
	 * Runs before super.onCreate, so these helpers are set up before the Cocos2d-x activity
	 * initializes; AdSDK.init also starts the remote ad-config download.
	 */
	private void initSDK() {
		Local_SDK.setContext(this);
		PaySDK.init(this);
		AdSDK.getInstance().init(this);
	}
	
    static {
        System.loadLibrary("game");
    }
    
    public static void dataStat(String eventId, String eventLabel, int num){
    	
    	// The DataStatSDK call runs on the UI thread.
    	s_instance.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				DataStatSDK.onEvent(s_instance, eventId, eventLabel);
			}
    	});
    }
    
    /**
     * The text-only share is taken whenever getMessage() is non-empty, which holds for wxMessage
     * as initialized; otherwise the app_icon_108 image is shared with content and title.
     * luaFunctionId is stored first so the later ShareSDK callback can reach Lua.
     */
    public static void shareWXCircle(String content, String title, int luaFunctionId){
    	s_instance.luaFunctionId = luaFunctionId;
    	if(s_instance.getMessage() != null && s_instance.getMessage().length() > 0) {
    		s_instance.runOnUiThread(new Runnable(){
    			@Override
    			public void run(){
    				ShareSDK.getInstance().shareTextToWXCircle(content);
    			}
    		});
    	}else {
    		s_instance.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				ShareSDK.getInstance().shareImgAndTextToWXCircle(s_instance, BitmapFactory.decodeResource(s_instance.getResources(), R.drawable.app_icon_108), content, title);
    			}
    		});
    	}
    }
    
    String wxMessage = "颠覆传统玩法，最新，最火，最劲爆的单机星星消消乐";
    final String getMessage() {
		return wxMessage;
	}

	public static void shareWXFriend(String content, String title, int luaFunctionId){
    	if(s_instance.getMessage() != null && s_instance.getMessage().length() > 0) {
        	s_instance.luaFunctionId = luaFunctionId;
        	s_instance.runOnUiThread(new Runnable(){
    			@Override
    			public void run() {
    				ShareSDK.getInstance().shareTextToWX(content);
    			}
    		});
    	}else {
    		s_instance.luaFunctionId = luaFunctionId;
    		s_instance.runOnUiThread(new Runnable() {
    			@Override
    			public void run() {
    				ShareSDK.getInstance().shareImgAndTextToWX(s_instance, BitmapFactory.decodeResource(s_instance.getResources(), R.drawable.app_icon_108), content, title);
    			}
    		});
    	}
    }
	
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// If no share call has run yet, luaFunctionId is still 0 when this fires.
			case 9:
				Bundle bundle = msg.getData();
				ShareSDK.getInstance().init(StarCrush.this, bundle);
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId,
						"initUserFile");
				break;
			}
			super.handleMessage(msg);
		}
	};
	
	/**
	 * The shortcut's intent is ACTION_MAIN with the LAUNCHER category aimed at this activity, so
	 * tapping it starts the game like the app-list icon.
	 */
	public void createDeskShortCut() {
		
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		
		//是否允许重复创建快捷方式 
		shortcut.putExtra("duplicate", false);
		
		//快捷方式的标题 
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,this.getString(R.string.game_name ));
		
		//快捷方式的图标 
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.game_center_icon_small);
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource); 
		
		Intent intent = new Intent(getApplicationContext(), StarCrush.class);
		intent.setAction(Intent.ACTION_MAIN);
		
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		
		//点击快捷方式的操作 
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent); 
		
		//执行广播
		sendBroadcast(shortcut);
	}
	
	/**
	 * True only between onCreate and the first onResume, which lets onResume tell the first resume
	 * from later ones.
	 */
	boolean isCreate = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	initSDK();
        super.onCreate(savedInstanceState);
    	
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	
    	s_instance = this;
    	// Routing the Bundle through mHandler runs the Lua call on the handler's thread rather
    	// than on whatever thread ShareSDK invokes this from.
    	ShareSDK.getInstance().init(this, (Bundle bx) -> {
			Message msg = new Message();
			msg.what = 9;
			msg.setData(bx);
			mHandler.sendMessage(msg);
			
			mHandler.sendEmptyMessage(10);
		});
    	DataStatSDK.init(this);
    	SharedPreferences firstLaunchPrefs = getSharedPreferences(
				"isfrist_file", MODE_PRIVATE);
		// First launch: create the desktop shortcut and clear the flag
		if (firstLaunchPrefs.getBoolean("isfrist", true)) {
			createDeskShortCut();
			// getBoolean defaults to true, so a missing key counts as first launch; commit stores
			// false at once, so later starts skip the shortcut.
			SharedPreferences.Editor editor = firstLaunchPrefs.edit();
			editor.putBoolean("isfrist", false);
			editor.commit();
		}
		
		isCreate = true;
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	DataStatSDK.onPause(s_instance);
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	DataStatSDK.onResume(s_instance);
    	
    	// The first resume after onCreate only clears the flag; later resumes replay a
    	// window-focus gain through onWindowFocusChanged(true).
    	if(isCreate) {
    		isCreate = false;
    	} else {
    		this.onWindowFocusChanged(true);
    	}
    }
}
