package com.fenlatra.starcrush.paysdk;

import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

/**
 * Billing result of the MMAndSDK$1 that built it: Lua gets "0" when paid, "1" otherwise.
 */
class MMAndSDK$1$1 implements GameInterface.IPayCallback {
  private final String orderid;
  private final int luaFunctionId;

  MMAndSDK$1$1(MMAndSDK$1 billing, String orderid, int luaFunctionId) {
    this.orderid = orderid;
    this.luaFunctionId = luaFunctionId;
  }

  @Override
  public void onResult(int resultCode, String billingIndex, Object obj)
  {
    Log.i("MMAndSDK", "order " + this.orderid + " " + billingIndex + " result " + resultCode);
    final String result = resultCode == GameInterface.BILLING_RESULT_SUCCESS ? "0" : "1";
    MMAndSDK.context.runOnGLThread(new Runnable() {
      @Override
      public void run() {
        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, result);
        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
      }
    });
  }
}
