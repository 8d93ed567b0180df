/*
 * Starts MM billing payments for Lua and reports each outcome to the Lua function that asked. init
 * stores the activity in the static context and initialises GameInterface, so it must run before
 * payment, which posts through that context. payment queues a BillingTask on the UI thread. The
 * task calls doBilling with a BillingCallback, and the callback moves to the GL thread to hand Lua
 * its answer.
 */
package com.fenlatra.starcrush.paysdk;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * MM billing.
 */
public class MMAndSDK {

	/**
	 * Static so that payment and both nested classes can reach the activity without an instance;
	 * it stays null until init runs.
	 */
	static Cocos2dxActivity context = null;

	private static MMAndSDK instance = null;

	public static MMAndSDK getInstance() {
		if (instance == null) {
			instance = new MMAndSDK();
		}
		return instance;
	}

	public void init(Cocos2dxActivity activity) {
		context = activity;
		GameInterface.initializeApp(activity);
	}

	/**
	 * Returns at once, because the billing starts later on the UI thread; the Lua function id
	 * stays held until the callback releases it.
	 */
	public static void payment(String paycode, String orderid, int luaFunctionId) {
		context.runOnUiThread(new BillingTask(paycode, orderid, luaFunctionId));
	}

	/**
	 * The values are captured at construction, so later calls to payment cannot change a billing that
	 * is already queued.
	 */
	static class BillingTask implements Runnable {
		private final String paycode;
		private final String orderid;
		private final int luaFunctionId;

		BillingTask(String paycode, String orderid, int luaFunctionId) {
			this.paycode = paycode;
			this.orderid = orderid;
			this.luaFunctionId = luaFunctionId;
		}

		@Override
		public void run()
		{
			// The pay code gets a leading "0", so "12" is sent as "012".
			GameInterface.doBilling(MMAndSDK.context, 2, "0" + this.paycode, null, new BillingCallback(this.orderid, this.luaFunctionId));
		}
	}

	/**
	 * Billing result of a BillingTask: Lua gets "0" when paid, "1" otherwise.
	 */
	static class BillingCallback implements GameInterface.IPayCallback {
		private final String orderid;
		private final int luaFunctionId;

		BillingCallback(String orderid, int luaFunctionId) {
			this.orderid = orderid;
			this.luaFunctionId = luaFunctionId;
		}

		@Override
		public void onResult(int resultCode, String billingIndex, Object obj)
		{
			Log.i("MMAndSDK", "order " + this.orderid + " " + billingIndex + " result " + resultCode);
			// Any code other than success, BILLING_RESULT_FAILED included, counts as not paid.
			final String result = resultCode == GameInterface.BILLING_RESULT_SUCCESS ? "0" : "1";
			MMAndSDK.context.runOnGLThread(new Runnable() {
				@Override
				public void run() {
					// The id is released straight after this one call, so nothing may call that
					// Lua function through it afterwards.
					Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, result);
					Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
				}
			});
		}
	}
}
