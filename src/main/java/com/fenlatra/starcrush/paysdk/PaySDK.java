/*
 * Static entry points that pass payment setup, and each payment request with its Lua callback id,
 * to MMAndSDK.
 */
package com.fenlatra.starcrush.paysdk;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PaySDK {
	
	public static void init(Cocos2dxActivity context)
	{
		//初始化mm支付
		MMAndSDK.getInstance().init(context);
	}
	
	public static void payment(String paycode,  String orderid, int luaFunctionId)
	{
		MMAndSDK.payment(paycode, orderid, luaFunctionId);
	}
}
