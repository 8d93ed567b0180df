package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the WeChat SDK's factory (the WeChat app is another program and is not rebuilt
 * here). sendReq logs, under the tag "WXAPI", what would go to WeChat. handleIntent reads WeChat's
 * part from the intent's extras: "wx_errCode" (int) is a share response; "wx_reqType" (3 or 4) a
 * request, type 4 with "wx_description", "wx_extInfo" and "wx_filePath".
 */
public class WXAPIFactory {
	static final String TAG = "WXAPI";

	public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
		return new IWXAPI() {
			@Override
			public boolean registerApp(String id) {
				Log.i(TAG, "registerApp " + id);
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				SendMessageToWX.Req send = (SendMessageToWX.Req) req;
				Log.i(TAG, "sendReq scene=" + send.scene + " title=" + send.message.title + " text="
						+ send.message.description + " image=" + (send.message.mediaObject instanceof WXImageObject));
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent.hasExtra("wx_errCode")) {
					BaseResp resp = new BaseResp();
					resp.errCode = intent.getIntExtra("wx_errCode", 0);
					handler.onResp(resp);
					return true;
				}
				final int type = intent.getIntExtra("wx_reqType", 0);
				if (type == 4) {
					WXAppExtendObject obj = new WXAppExtendObject();
					obj.extInfo = intent.getStringExtra("wx_extInfo");
					obj.filePath = intent.getStringExtra("wx_filePath");
					ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
					req.message = new WXMediaMessage(obj);
					req.message.description = intent.getStringExtra("wx_description");
					handler.onReq(req);
				} else if (type == 3) {
					handler.onReq(new BaseReq() {
						@Override
						public int getType() {
							return type;
						}
					});
				}
				return type == 3 || type == 4;
			}
		};
	}
}
