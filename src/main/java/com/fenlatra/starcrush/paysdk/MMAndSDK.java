package com.fenlatra.starcrush.paysdk;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * MM billing. Holds no anonymous class: its name would clash with the top-level MMAndSDK$1.
 */
public class MMAndSDK {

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

	public static void payment(String paycode, String orderid, int luaFunctionId) {
		context.runOnUiThread(new MMAndSDK$1(paycode, orderid, luaFunctionId));
	}
}
