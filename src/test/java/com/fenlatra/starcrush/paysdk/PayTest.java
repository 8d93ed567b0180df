/*
 * Checks MM payment and the exit dialog from Lua's side. GameInterface here answers every billing
 * unpaid, so the paid path is reached by calling BillingCallback directly.
 */
package com.fenlatra.starcrush.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;

import com.fenlatra.starcrush.AppTestSupport;
import com.fenlatra.starcrush.Local_SDK;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PayTest extends AppTestSupport {

	@Before
	public void start() {
		startGame();
	}

	@Test
	public void paymentSendsZeroPrefixedPayCodeAndLuaLearnsItIsNotPaid() {
		PaySDK.payment("12", "order-1", 5);
		idleFor(0);

		// The pay code "12" must reach doBilling as "012", with billing type 2.
		assertTrue(logs("GameInterface").contains("doBilling 2 012"));
		assertEquals(List.of("call 5 1", "release 5"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void aPaidResultReachesLuaAsPaid() {
		// No idle is needed here: the Lua call is already logged when onResult returns.
		new MMAndSDK.BillingCallback("order-2", 6).onResult(GameInterface.BILLING_RESULT_SUCCESS, "012", null);

		assertEquals(List.of("call 6 0", "release 6"), logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void exitGameCancelAnswersLuaWithAnEmptyString() {
		Local_SDK.exitGame("", 8);
		idleFor(0);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling must answer Lua with an empty string, which shows as the trailing space in
		// "call 8 ".
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idleFor(0);
		assertEquals(List.of("call 8 ", "release 8"), logs("Cocos2dxLuaJavaBridge"));
	}
}
