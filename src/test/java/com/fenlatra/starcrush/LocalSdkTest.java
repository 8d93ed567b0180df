/*
 * Checks Local_SDK's device helpers against a started StarCrush: clipboard, version, phone
 * provider and number, device info, network and WiFi state, installed-package lookup and APK
 * download. Answers sent to Lua are read from the Cocos2dxLuaJavaBridge log, where each answered
 * id is followed by its release. Device state is set through Robolectric's shadows before each
 * call.
 */
package com.fenlatra.starcrush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

public class LocalSdkTest extends AppTestSupport {
	private StarCrush game;

	@Before
	public void start() {
		game = startGame();
	}

	@Test
	public void copyGroupNumPutsTheNumberOnTheClipboardAndAnswersZero() {
		Local_SDK.copyGroupNum("123456789", 7);

		ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("123456789", clipboard.getText().toString());
		assertEquals("已复制QQ群号,赶紧加入吧!", ShadowToast.getTextOfLatestToast());
		// Function 7 gets "0" and is then released, after the number is copied and the toast is
		// shown.
		assertEquals(List.of("call 7 0", "release 7"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void getVersionAnswersTheVersionCode() {
		Local_SDK.getVersion(3);
		// Only the first log entry is checked; the answer must be the string 1.0.0.
		assertEquals("call 3 1.0.0", logs("Cocos2dxLuaJavaBridge").get(0));
	}

	@Test
	public void phoneProviderNumberAndInfo() {
		// Granted first because the subscriber id and line number reads below need
		// READ_PHONE_STATE.
		shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		TelephonyManager tm = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		// A null subscriber id makes getPhoneProvider answer an empty string, which shows as "call
		// 1 " with a trailing space.
		shadowOf(tm).setSubscriberId(null);
		Local_SDK.getPhoneProvider(1);
		// This id must be answered as China_Mobile.
		shadowOf(tm).setSubscriberId("460001234567890");
		Local_SDK.getPhoneProvider(2);
		shadowOf(tm).setLine1Number("13800138000");
		Local_SDK.getPhoneNumber(3);
		Local_SDK.getPhoneInfo(4);

		// getPhoneInfo joins model, SDK level and release with commas and no spaces.
		assertEquals(List.of("call 1 ", "release 1", "call 2 China_Mobile", "release 2",
				"call 3 13800138000", "release 3",
				"call 4 " + Build.MODEL + "," + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE, "release 4"),
				logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void networkAndWifiState() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
		WifiManager wifi = (WifiManager) game.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// WiFi is enabled and connected with an address, so both checks below must be true.
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("192.0.2.5"));
		shadowOf(wifi).setConnectionInfo(info);
		wifi.setWifiEnabled(true);
		assertTrue(Local_SDK.isNetworkAvailable(game));
		assertTrue(Local_SDK.isWiFiActive());

		// Marking both the WiFi and the mobile network as disconnected, and switching WiFi off,
		// must turn both checks false.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		wifi.setWifiEnabled(false);
		assertFalse(Local_SDK.isNetworkAvailable(game));
		assertFalse(Local_SDK.isWiFiActive());
	}

	@Test
	public void isInstalledApkAsksThePackageManager() {
		PackageInfo wechat = new PackageInfo();
		wechat.packageName = "com.tencent.mm";
		shadowOf(game.getPackageManager()).installPackage(wechat);

		assertTrue(Local_SDK.isInstalledApk(game, "com.tencent.mm"));
		assertFalse(Local_SDK.isInstalledApk(game, "com.example.absent"));
		// An empty package name is reported as not installed rather than throwing.
		assertFalse(Local_SDK.isInstalledApk(game, ""));
	}

	@Test
	public void downLoadApkSavesHappybunApkInTheAppsOwnFolderAndOpensTheInstaller() throws Exception {
		byte[] apk = new byte[3000];
		// The last byte is non-zero, so a file cut short would not match the served bytes.
		apk[2999] = 7;
		int port = serve(200, apk);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

		// Drains every activity started so far, so the first one found after the download is the
		// installer.
		while (shadowOf(game.getApplication()).getNextStartedActivity() != null) {
			// the start-up's permission request
		}
		Local_SDK.downLoadApk("http://127.0.0.1:" + port + "/starcrush.apk", "update");
		Intent install = null;
		// The download runs off the main thread. This polls for up to 100 rounds of 50 ms, five
		// seconds in all, and runs the main looper each round so a posted installer start can
		// happen.
		for (int i = 0; i < 100 && install == null; i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
			install = shadowOf(game.getApplication()).getNextStartedActivity();
		}

		// not in the shared root, where other apps could replace it before it is installed
		File file = new File(game.getExternalFilesDir(null), "happybun.apk");
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		// The installer must point at the saved file's path, and the file must hold every served
		// byte.
		assertEquals(file.getPath(), install.getData().getPath());
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
	}
}
