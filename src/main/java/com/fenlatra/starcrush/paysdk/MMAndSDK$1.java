package com.fenlatra.starcrush.paysdk;

import cn.cmgame.billing.api.GameInterface;

/**
 * The values are captured at construction, so later calls to payment cannot change a billing that
 * is already queued.
 */
class MMAndSDK$1 implements Runnable {
  private final String paycode;
  private final String orderid;
  private final int luaFunctionId;

  MMAndSDK$1(String paycode, String orderid, int luaFunctionId) {
    this.paycode = paycode;
    this.orderid = orderid;
    this.luaFunctionId = luaFunctionId;
  }
  
  @Override
  public void run()
  {
    // The pay code gets a leading "0", so "12" is sent as "012".
    GameInterface.doBilling(MMAndSDK.context, 2, "0" + this.paycode, null, new MMAndSDK$1$1(this, this.orderid, this.luaFunctionId));
  }
}
