/*
 * Checks how GdtAdSDK's ad switches are set from a downloaded config, and how Local_SDK's ad
 * calls, game events, exit and splash use those switches. Each test starts from a new GdtAdSDK
 * singleton and a started game. Config tests route the game's HTTP through a local server by way
 * of proxy properties, which noProxy clears afterwards. Timings are checked by advancing the main
 * looper with idleFor, and Lua's answers are read from the Cocos2dxLuaJavaBridge log.
 */
package com.fenlatra.starcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.fenlatra.starcrush.adsdk.AdSDK;
import com.fenlatra.starcrush.adsdk.GdtAdSDK;
import com.qq.e.ads.banner.BannerView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class AdTest extends AppTestSupport {
	private GdtAdSDK ads;
	private StarCrush game;

	/** A new process: GdtAdSDK's singleton starts over, with every ad off. */
	@Before
	public void start() throws Exception {
		// The private static field is set to null by reflection, so getInstance builds a new
		// object and no switch set by an earlier test leaks in.
		Field instance = GdtAdSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		ads = GdtAdSDK.getInstance();
		game = startGame();
	}

	@After
	public void noProxy() {
		// If left set, the proxy would send later tests' HTTP to a server that stopServer has
		// already shut down.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Starts the game again with AdSDK.mi_ad_url answered by a local server acting as the proxy. */
	private SharedPreferences startWithConfig(int status, String config) throws Exception {
		int port = serve(status, config.getBytes(StandardCharsets.UTF_8));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		// AsyncTasks then run inline on the calling thread, so the config download finishes during
		// startGame; idleFor(0) then runs whatever the download posted.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		game = startGame();
		idleFor(0);
		return PreferenceManager.getDefaultSharedPreferences(game);
	}

	@Test
	public void aCurrentConfigTurnsItsAdsOnAndStoresThemAgainstTheVersionCode() throws Exception {
		// Only the switches given as true are stored, each as 1; "cp":false leaves no key at all.
		SharedPreferences prefs = startWithConfig(200, "{\"ver\":1,\"splash\":true,\"banner\":true,\"cp\":false}");

		assertTrue(ads.isShowBanner(game) && ads.isShowSplash(game));
		assertFalse(ads.isShowCP(game));
		assertEquals(1, prefs.getInt("banner", 0));
		assertEquals(1, prefs.getInt("splash", 0));
		assertFalse(prefs.contains("cp"));
	}

	@Test
	public void anOlderConfigOrAFailedDownloadChangesNothing() throws Exception {
		SharedPreferences prefs = startWithConfig(200, "{\"ver\":0,\"splash\":true,\"banner\":true,\"cp\":true}");
		// The first server stops before the second start, whose serve opens a new server that
		// answers 404 with an empty body.
		stopServer();
		startWithConfig(404, "");

		assertFalse(ads.isShowBanner(game) || ads.isShowCP(game) || ads.isShowSplash(game));
		// Neither the ver 0 config nor the 404 wrote any preference.
		assertTrue(prefs.getAll().isEmpty());
	}

	private List<BannerView> banners() {
		return find(game.getWindow().getDecorView(), BannerView.class);
	}

	private List<String> texts() {
		return find(game.getWindow().getDecorView(), TextView.class).stream()
				.map(view -> view.getText().toString()).collect(Collectors.toList());
	}

	@Test
	public void showAdShowsTheBannerAndTheInterstitialOnlyWhenEnabled() {
		// With every ad off, each call still answers Lua "0" and releases its function, as the log
		// check at the end shows.
		Local_SDK.showAD("0", 1);
		Local_SDK.showAD("1", 2);
		idleFor(0);
		assertTrue(banners().isEmpty());
		assertNull(ShadowDialog.getLatestDialog());

		ads.setShowBanner(game, true);
		ads.setShowCP(game, true);
		Local_SDK.showAD("0", 3);
		idleFor(0);
		assertEquals(1, banners().size());
		Local_SDK.showAD("1", 4);
		idleFor(0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(List.of("call 1 0", "release 1", "call 2 0", "release 2", "call 3 0", "release 3",
				"call 4 0", "release 4"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void theBannerComesSixSecondsAfterGameStartOnlyWhileStillPlaying() {
		ads.setShowBanner(game, true);
		ads.setShowCP(game, true);
		Local_SDK.gameStart(1);
		// gameEnd straight after gameStart shows the interstitial at once and stops the pending
		// banner, so no banner appears even after six seconds.
		Local_SDK.gameEnd(2);
		idleFor(0);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		idleFor(6000);
		assertTrue(banners().isEmpty());

		Local_SDK.gameStart(3);
		// One millisecond short of the delay there is no banner; the last millisecond adds exactly
		// one.
		idleFor(5999);
		assertTrue(banners().isEmpty());
		idleFor(1);
		assertEquals(1, banners().size());
	}

	@Test
	public void exitGameExShowsThePreloadedCpUnderTheExitingOverlay() {
		ads.setShowCP(game, true);
		Local_SDK.gameMain(1);
		idleFor(0);
		assertNull(ShadowDialog.getLatestDialog());

		// No time may pass after this: the fade's end calls System.exit.
		Local_SDK.exitGameEx("", 2);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(texts().contains("正在退出..."));
	}

	@Test
	public void showSplashSendsMessageZero300msAfterTheAdIsDismissed() {
		ads.setShowSplash(game, true);
		List<Integer> messages = new ArrayList<>();
		// The handler records only msg.what, so the checks below see which message arrived and
		// when.
		AdSDK.showSplash(game, new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what)));
		assertTrue(texts().contains("AD splash"));

		// The splash text is gone after 3000 ms. Message 0 follows 300 ms after that, at 3300 ms
		// and not at 3299 ms.
		idleFor(3000);
		assertFalse(texts().contains("AD splash"));
		idleFor(299);
		assertTrue(messages.isEmpty());
		idleFor(1);
		assertEquals(List.of(0), messages);
	}
}
