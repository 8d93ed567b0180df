/*
 * Bridges the Lua game layer in a Cocos2d-x activity and Android services. Lua calls a static
 * method with a callback id; view work runs on the UI thread, and the reply goes back on the GL
 * thread, after which the id is released, so each id serves one call. Every method uses the
 * activity stored by setContext, so setContext must run before any of them. Ad state lives in the
 * GdtAdSDK singleton: gameStart marks play and schedules a banner through mHandler, while gameEnd
 * and gameMain clear that mark and show or load an interstitial.
 */
package com.fenlatra.starcrush;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.platformtools.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

import cn.cmgame.billing.api.GameInterface;

import com.fenlatra.starcrush.adsdk.AdSDK;
import com.fenlatra.starcrush.adsdk.GdtAdSDK;

public class Local_SDK {
	
	/**
	 * Message id handled by mHandler; BANNER_DELAY is in milliseconds, so the banner is requested
	 * 6 s after gameStart.
	 */
	public static final int MSG_SHOW_BANNER = 0x65;
	public static final int BANNER_DELAY = 6000;
	public static final int TIME_TWO = 31500;

	/**
	 * Shared activity for every method here; calls made before setContext fail with
	 * NullPointerException.
	 */
	static Cocos2dxActivity context = null;
	/**
	 * Bound to the looper of the thread that first initializes this class. The play flag is
	 * checked when the delayed message arrives, so a gameEnd or gameMain inside the 6 s window
	 * stops the banner.
	 */
	public static Handler mHandler = new Handler(){
		  @Override
				public void handleMessage(final Message msg) {
					switch (msg.what) {
					   case MSG_SHOW_BANNER:
						   if (GdtAdSDK.getInstance().isPlayGame()) {
							   GdtAdSDK.getInstance().showBanner(context);
						   }
							break;
					}
	        }
	    };
	//检查更新需要
		// Storage Permissions
	    private static final int REQUEST_EXTERNAL_STORAGE = 1;
	    /**
	     * Both permissions are requested together, but verifyStoragePermissions checks only index
	     * 1, the write permission.
	     */
	    private static String[] PERMISSIONS_STORAGE = {
	            "android.permission.READ_EXTERNAL_STORAGE",
	            "android.permission.WRITE_EXTERNAL_STORAGE"
	    };
	
	/**
	 * The clipboard write and toast need the UI thread; afterwards Lua receives "0" on the GL
	 * thread.
	 */
	public static void copyGroupNum(final String groupNum, final int luaFunctionId) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager cm = (ClipboardManager) context
						.getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setText(groupNum);

				Toast.makeText(context, "已复制QQ群号,赶紧加入吧!",Toast.LENGTH_SHORT).show();
				context.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						// 复制后的请求处理
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "0");
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
					}
				});
			}
		});
		
	}

	/**
	 * Must be the first call into this class; it also starts the storage permission request.
	 */
	public static void setContext(Cocos2dxActivity c) {
		context = c;
		verifyStoragePermissions(context);
	}

	public static void verifyStoragePermissions(Activity activity) {
		// Runtime permissions exist only from API 23 (M); older versions grant them at install, so
		// no request is made. The result arrives later in the activity, and nothing here waits for
		// it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& activity.checkSelfPermission(PERMISSIONS_STORAGE[1]) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
		}
	}
	
	/**
	 * Shows the billing library's exit dialog. Confirming finishes the activity and ends the
	 * process; cancelling sends "" to Lua.
	 */
	public static void exitGame(String param, final int luaFunctionId){
		context.runOnUiThread(new Runnable(){		 
		   @Override
		   public void run() {
			   GameInterface.exit(context,new GameInterface.GameExitCallback() {
					
					@Override
					public void onConfirmExit() {
						context.finish();
						// The process stops right after finish, so nothing is sent to Lua on this
						// path.
						System.exit(0);
					}
					@Override
					public void onCancelExit() {
						context.runOnGLThread(new Runnable(){
							@Override
							public void run() {
								//退出游戏取消时  LUA 层的请求处理
								Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "");
								Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
							}
						});
					}
				});
		   }
		});
	}
	
	/**
	 * If the ad SDK allows an interstitial, a black overlay with a quitting label covers the game
	 * and the ad is shown. The process then ends when a 4.5 s fade on the overlay finishes;
	 * otherwise it ends at once. Lua is never called back here.
	 */
	public static void exitGameEx(String param, final int luaFunctionId){
		context.runOnUiThread(new Runnable(){
		   @SuppressWarnings("deprecation")
		@Override
		   public void run() {
				if (GdtAdSDK.getInstance().isShowCP(context)) {
					
		            RelativeLayout relativeLayout = new RelativeLayout(context);  
		            RelativeLayout.LayoutParams rilp = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,  
		            		LayoutParams.FILL_PARENT);  

		            // addContentView stacks the layout above the existing game view instead of
		            // replacing it.
		            context.addContentView(relativeLayout,rilp);

		    		ImageView bg = new ImageView(context);
		    		bg.setBackgroundColor(Color.BLACK);
		            relativeLayout.addView(bg, rilp);

		    		TextView textView = new TextView(context);
		    		textView.setTextSize(18f);
		    		textView.setTextColor(Color.RED);
		    		textView.setText("正在退出...");
		    		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    		rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		    		rllp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		    		rllp.bottomMargin = 100;
		    		relativeLayout.addView(textView, rllp);
		            
		            GdtAdSDK.getInstance().showCPEx(context);
		            // Fades the black background from 20% to 85% opacity over 4500 ms; the end of
		            // this fade is the only exit trigger on this branch.
		            AlphaAnimation valpha = new AlphaAnimation(0.2f, 0.85f);
		            valpha.setDuration(4500);
		            valpha.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation arg0) {
							
						}
						
						@Override
						public void onAnimationRepeat(Animation arg0) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation arg0) {
							context.finish();
							System.exit(0);
						}
					});
		            bg.startAnimation(valpha);
				} else {
					context.finish();
					System.exit(0);
				}
		    }
		    });
		}
	
	/**
	 * str is only logged. The dialog is built on the UI thread, and the download runs on a new
	 * thread because Android forbids network I/O on the main thread. On any exception the dialog
	 * is dismissed and nothing is installed.
	 */
	protected static void downLoadApk(final String apkUrl, String str) {
		Log.i("abc", str);
		
		  context.runOnUiThread(new Runnable() {

		  @Override
		   public void run() {
			// 新建一个下载框
			  final ProgressDialog pBar = new ProgressDialog(context);
			  pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			  pBar.setCanceledOnTouchOutside(false);
			  pBar.setMessage("正在下载更新");
			  pBar.show();

			new Thread() {
			  @Override
			  public void run() {
			   try {
			      // 获取进度进而获取文件
			    File file = getFileFromServer(apkUrl, pBar);
			        // 取消下载框
			     pBar.dismiss();
			       // 安装新apk
			     installApk(file);
			    } catch (Exception e) {
			     e.printStackTrace();
			     pBar.dismiss();
			    }
			  }
			 }.start();
			}
		});
	}
	//下载安装
	 protected static void installApk(File file) {
	        // Opens the file with ACTION_VIEW and a MIME type taken from its extension; for
	        // "happybun.apk" the extension is "apk". A path without an extension starts nothing.
	        // NEW_TASK is set so the activity starts in a task of its own.
	        Intent intent = new Intent();
		    // 执行动作 
	        intent.setAction(Intent.ACTION_VIEW);
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        String url = file.getPath();
	        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
	        if(extension != null && extension.length() > 0) {
	        	String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	        	intent.setDataAndType(Uri.fromFile(file),mimeType);
	        	context.startActivity(intent);
	        }
	    }
	
		//更新需要的
		 public static File getFileFromServer(String path, ProgressDialog pBar) throws IOException {
		        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
		        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
		            // Runs on the download thread and sizes the bar in KiB: a 2,048,000-byte body
		            // sets max 2000, and each full 1024-byte read adds about one step. When the
		            // length is unknown, getContentLength gives -1, and integer division makes the
		            // max 0.
		            URL url = new URL(path);
		            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		             //获取到文件的大小 
		            conn.setConnectTimeout(5 * 1000);
		            pBar.setMax(conn.getContentLength() / 1024);
		            InputStream is = conn.getInputStream();
		            // 存在本应用自己的目录里，其他应用无法在安装前替换它
		            File file = new File(context.getExternalFilesDir(null), "happybun.apk");
		            FileOutputStream fos = new FileOutputStream(file);
		            BufferedInputStream bis = new BufferedInputStream(is);
		            // The finally block closes the streams and disconnects even when a read or
		            // write fails; the IOException still reaches downLoadApk.
		            try {
		            byte[] buffer = new byte[1024];
		            int len;
		            int total=0;
		            while ((len =bis.read(buffer))!=-1) {
		                fos.write(buffer, 0, len);
		                total+=len;
		                //获取当前下载量
		                pBar.setProgress(total/1024);
		            }
		            } finally {
		            fos.close();
		            bis.close();
		            is.close();
		            conn.disconnect();
		            }
		            return file;
		        }
		        else{
		            // Reached when external storage is not mounted, so the caller gets null
		            // instead of a file.
		            return null;
		        }
		        
		    }
		 
		//获取版本号
		 public static void getVersion(final int luaFunctionId) {
		 	// Turns the integer version code into a three-part string: code 12 gives "12.0.0", and
		 	// a failed lookup gives "1.0.0". The lookup runs on the calling thread; only the
		 	// callback runs on the GL thread.
		 	final String version = getVersionCode(context)+".0.0";
		 	context.runOnGLThread(new Runnable(){
				@Override
				public void run() {
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, version);
					Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
				}
			});
		 }
		 
		 public static int getVersionCode(Context context) {//获取版本号(内部识别号
		    	// Fallback returned when the package lookup throws.
		    	int versionCode = 1;
		        try {
		        	PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(),PackageManager.GET_CONFIGURATIONS);
		        	versionCode = pi.versionCode;
		        } catch (PackageManager.NameNotFoundException e) {
		            e.printStackTrace();
			     }
		        return versionCode;
		    }
				  
		//检查是否有某个程序，是否安装了
		 public static boolean isInstalledApk(Context context, String packageName) {
			 	// A null or empty name returns false without a lookup; an uninstalled package
			 	// throws NameNotFoundException, which leaves info null and the result false.
			 	boolean isInstalled = false;
		        // 获取packagemanager  
		        if (packageName != null && packageName.length() > 0) {
		        	PackageInfo info = null;
		            try {  
		            	info = context.getPackageManager().getPackageInfo(packageName, 0);  
		            } catch (PackageManager.NameNotFoundException e) {  
		                e.printStackTrace();  
		            }
		            if(info != null) {
		            	isInstalled = true;
		            }
		        }
		        return isInstalled;
		    }
		
	/**
	 * type must be a decimal integer string, or Integer.valueOf throws on the UI thread and no
	 * callback is sent. Lua receives "0" as soon as AdSDK.showAD returns.
	 */
	public static void showAD(final String type, final int luaFunctionId) {

		Log.i("Local_SDK", "showAD(type)" + type);
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				AdSDK.showAD(context, Integer.valueOf(type));
				context.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "0");
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
					}
				});
			}
		});
	}
	
	public static void gameStart(final int luaFunctionId) {
		
		Log.i("Local_SDK", "gameStart()");
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				GdtAdSDK.getInstance().setPlayGame(true);
				// The banner check runs BANNER_DELAY ms later in mHandler, where the play flag set
				// just above decides whether it shows.
				mHandler.sendEmptyMessageDelayed(MSG_SHOW_BANNER, BANNER_DELAY);
				
				context.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "0");
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
					}
				});
			}
		});
	}
	
	public static void gameEnd(final int luaFunctionId) {
		
		Log.i("Local_SDK", "gameEnd()");
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				GdtAdSDK.getInstance().setPlayGame(false);
				// Play is cleared before the interstitial, so a banner still pending from
				// gameStart will not show.
				GdtAdSDK.getInstance().showCP(context);
				
				context.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "0");
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
					}
				});
			}
		});
	}
	
	public static void gameMain(final int luaFunctionId) {
		
		Log.i("Local_SDK", "gameMain()");
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				
				GdtAdSDK.getInstance().setPlayGame(false);
				// Only loads the interstitial here; gameEnd or exitGameEx shows it later.
				GdtAdSDK.getInstance().loadCP(context);
				
				context.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "0");
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
					}
				});
			}
		});
	}
	
	/**
	 * Reads the IMSI on the calling thread, which needs the phone-state permission, and maps its
	 * first five digits to one of three carrier labels. With no SIM or an unmatched prefix, the
	 * reply is "".
	 */
	public static void getPhoneProvider(final int luaFunctionId) {
		
		String provider = "";
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = tm.getSubscriberId();
		// no SIM card: subscriber id is null
		if (IMSI != null) {
			// Two different prefixes map to the same label.
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
				provider = "China_Mobile";
			} else if (IMSI.startsWith("46001")) {
				provider = "China_Unicom";
			} else if (IMSI.startsWith("46003")) {
				provider = "China_Telecom";
			}
		}
		final String oper = provider;
		context.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, oper);
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
			}
		});
	}
	
	public static void getPhoneNumber(final int luaFunctionId) {
		
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// Passed to Lua unchanged, so Lua may receive null or an empty string when the SIM does
		// not store the number.
		final String result = tm.getLine1Number();
		context.runOnGLThread(new Runnable(){
			@Override
			public void run() {
				//获取手机号状态
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, result);
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
			}
		});
	}
	
	public static void getPhoneInfo(final int luaFunctionId) {
		
		// Comma-separated model, API level and release; for example, model "X1" on level 23 with
		// release "6.0" gives "X1,23,6.0".
		StringBuilder sb = new StringBuilder();
		sb.append(Build.MODEL);
		sb.append(",").append(Build.VERSION.SDK);
		sb.append(",").append(Build.VERSION.RELEASE);
		final String result = sb.toString();
		context.runOnGLThread(new Runnable(){
			@Override
			public void run() {	
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, result);
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
			}
		});
	}
	
	public static boolean isNetworkAvailable(Activity activity) {  
		boolean isAvailable = false;
		// This local shadows the static field and uses the application context instead of the
		// activity.
		Context context = activity.getApplicationContext();  
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);  
        if (connectivity != null) {  
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null && info.length > 0) {
            	for (int i = 0; i < info.length; i++) {
            		 System.out.println(i + "===状态===" + info[i].getState());
            		 System.out.println(i + "===类型===" + info[i].getTypeName());
            		 // Returns true at the first network reporting CONNECTED; entries after it are
            		 // neither checked nor logged.
            		 if (info[i].getState() == NetworkInfo.State.CONNECTED) {  //当前的网络状态为连接成功
            			 isAvailable = true;
            			 break;
            		 }
            	}
            }
        }  
        return isAvailable;
    }
	public static boolean isWiFiActive() {
        boolean result = false;
        WifiManager wifiManager = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // A null connection info counts as address 0. Wi-Fi that is enabled but has no address
        // also gives 0, so both cases report Wi-Fi off.
        int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
        if (wifiManager.isWifiEnabled() && ipAddress != 0) {
            System.out.println("**** WIFI is on");
            result = true;
        } else {
            result = false;
            System.out.println("**** WIFI is off");
        }
        return result;
    }
}
