/*
 * Launches the app as the launcher would and prints each screen's view tree and Lua's answers to
 * standard output. The launcher activity is looked up through the package manager rather than
 * named, then started with the launch intent. After 1.8 s of main-looper time, the activity it
 * started is built by hand through its whole lifecycle. show prints a heading, then dump walks the
 * content view depth-first and prints one indented line per view.
 */
package com.fenlatra.starcrush;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as the launcher does, under Robolectric, and prints what each screen shows and
 * what the stand-ins logged. Run by the README's start command; the test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		// Sends every Log call to the console, so the SDK classes' logs appear beside the dump.
		ShadowLog.stream = System.out;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		Activity splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
		show(splash);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		// Robolectric records the started activity without creating it, so the intent is taken
		// from the splash and the activity is built below.
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("after 1.8 s: " + next + (splash.isFinishing() ? ", splash finished" : ""));
		Activity game = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.create().start().resume().visible().get();
		show(game);
		System.out.println("Lua received: " + ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().map(log -> log.msg).toList());
	}

	private static void show(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
		dump(activity.findViewById(android.R.id.content), "  ");
	}

	private static void dump(View view, String indent) {
		String line = indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight();
		if (view.getBackground() instanceof ColorDrawable) {
			// %08X prints all eight hex digits of the ARGB colour, alpha first, so an opaque
			// colour starts with FF.
			line += String.format(" colour #%08X", ((ColorDrawable) view.getBackground()).getColor());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				dump(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
