/*
 * Checks the app's start-up: Splash handing off to StarCrush, what StarCrush initialises at
 * launch, its one-time shortcut, the analytics agents' lifecycle calls and dataStat's on/off
 * switch. Each check reads what the SDK classes logged through logs, or reads Robolectric's
 * shadows for started activities, permissions and broadcasts.
 */
package com.fenlatra.starcrush;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.fenlatra.starcrush.datastat.DataStatSDK;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class AppTest extends AppTestSupport {

	@Test
	public void splashShowsItsLayoutThenOpensStarCrushAfterOnePointEightSeconds() {
		// Only create is run, yet the timer still fires, so the hand-off is scheduled from
		// onCreate.
		Splash splash = Robolectric.buildActivity(Splash.class).create().get();
		assertNotNull(shadowOf(splash).getContentView());

		// At 1799 ms no activity has started; the next millisecond starts StarCrush and finishes
		// the splash.
		idleFor(1799);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idleFor(1);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(StarCrush.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void startUpInitsTheSdksAndCreatesTheShortcutOnTheFirstLaunchOnly() {
		StarCrush game = startGame();

		PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] { "android.permission.READ_EXTERNAL_STORAGE",
				"android.permission.WRITE_EXTERNAL_STORAGE" }, request.requestedPermissions);
		// initializeApp must be GameInterface's first logged call of the launch.
		assertTrue(logs("GameInterface").get(0).startsWith("initializeApp"));
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(logs("WXAPI").contains("registerApp YOUR_WEIXIN_APP_ID"));
		// The first two TCAgent calls must be init with the package name, then "exceptions true",
		// in that order.
		assertEquals(List.of("init com.fenlatra.starcrush.huawei", "exceptions true"), logs("TCAgent").subList(0, 2));

		assertEquals(1, shortcuts().size());
		assertEquals("星星消消乐", shortcuts().get(0).getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		// The first launch stores isfrist as false, and that is what keeps the second startGame
		// below from broadcasting another shortcut.
		assertFalse(game.getSharedPreferences("isfrist_file", Context.MODE_PRIVATE).getBoolean("isfrist", true));

		startGame();
		assertEquals(1, shortcuts().size());
	}

	private static List<Intent> shortcuts() {
		// Takes every broadcast the application has sent and keeps only launcher shortcut
		// installs.
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
				.collect(Collectors.toList());
	}

	@Test
	public void pauseAndResumeReachBothAgents() {
		// setup already resumes the activity, so one pause gives each agent both a resume entry
		// and a pause entry.
		Robolectric.buildActivity(StarCrush.class).setup().pause();

		for (String agent : List.of("TCAgent", "MobclickAgent")) {
			assertTrue(logs(agent).contains("resume com.fenlatra.starcrush.StarCrush"));
			assertTrue(logs(agent).contains("pause com.fenlatra.starcrush.StarCrush"));
		}
	}

	@Test
	public void dataStatSendsOneEventToBothAgentsWhileStatisticsAreOn() {
		startGame();
		StarCrush.dataStat("level_pass", "12", 1);
		idleFor(0);
		assertTrue(logs("TCAgent").contains("event level_pass 12"));
		assertTrue(logs("MobclickAgent").contains("event level_pass 12"));

		// bStat is static and shared by every test, so the finally block turns statistics back on
		// even when an assertion fails.
		DataStatSDK.bStat = false;
		try {
			StarCrush.dataStat("level_fail", "3", 1);
			idleFor(0);
			assertFalse(logs("TCAgent").contains("event level_fail 3"));
			assertFalse(logs("MobclickAgent").contains("event level_fail 3"));
		} finally {
			DataStatSDK.bStat = true;
		}
	}
}
