/*
 * Sends text or image-and-text messages to WeChat and turns WeChat's answer into a toast and a
 * callback. init creates the IWXAPI and registers the app id; it must run before any share,
 * because send uses api. Each public share method picks a scene and delegates to shareText or
 * shareImgAndText, and both of those end in send. shareResult later reports the outcome: it shows
 * a toast on the stored activity and passes the code to the callback given to the callback-taking
 * init.
 */
package com.fenlatra.starcrush.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.fenlatra.starcrush.R;
import com.fenlatra.starcrush.huawei.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXImageObject;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;

/**
 * WeChat sharing: "WX" goes to a friend's chat, "WXCircle" to Moments. WXEntryActivity hands the
 * result back through shareResult.
 */
public class ShareSDK {
	/** Key of the result in the Bundle handed to the callback. */
	private static final String KEY_RESULT = "result";

	/** Told each share result, in a Bundle under KEY_RESULT. */
	public interface ShareCallback {
		void onShareResult(Bundle bundle);
	}

	private static ShareSDK instance = null;

	public static ShareSDK getInstance() {
		if (instance == null) {
			instance = new ShareSDK();
		}
		return instance;
	}

	private Activity activity;
	private IWXAPI api;
	/**
	 * Set only by init(Activity, ShareCallback); a re-init with a Bundle keeps the earlier
	 * callback.
	 */
	private ShareCallback callback;

	public void init(Activity activity, ShareCallback callback) {
		this.callback = callback;
		// The callback is stored first. The cast to Bundle then picks the other overload and
		// passes no earlier result.
		init(activity, (Bundle) null);
	}

	/** Registers with WeChat again; the bundle carries the last share result, if any. */
	public void init(Activity activity, Bundle bundle) {
		this.activity = activity;
		if (bundle != null) {
			Log.i("ShareSDK", "re-init after result " + bundle.getInt(KEY_RESULT));
		}
		// Each init replaces api with a new instance, so later sends go through the latest
		// registration.
		api = WXAPIFactory.createWXAPI(activity, WXEntryActivity.WEIXIN_APP_ID, true);
		api.registerApp(WXEntryActivity.WEIXIN_APP_ID);
	}

	public void shareTextToWX(String text) {
		shareText(text, SendMessageToWX.Req.WXSceneSession);
	}

	public void shareTextToWXCircle(String text) {
		shareText(text, SendMessageToWX.Req.WXSceneTimeline);
	}

	public void shareImgAndTextToWX(Activity activity, Bitmap bitmap, String content, String title) {
		shareImgAndText(bitmap, content, title, SendMessageToWX.Req.WXSceneSession);
	}

	public void shareImgAndTextToWXCircle(Activity activity, Bitmap bitmap, String content, String title) {
		shareImgAndText(bitmap, content, title, SendMessageToWX.Req.WXSceneTimeline);
	}

	private void shareText(String text, int scene) {
		WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
		// WeChat gets the text twice: once as the text object and once as the description.
		msg.description = text;
		send(msg, scene);
	}

	private void shareImgAndText(Bitmap bitmap, String content, String title, int scene) {
		WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
		// The image share carries its caption in title and description, not in a text object.
		msg.title = title;
		msg.description = content;
		send(msg, scene);
	}

	private void send(WXMediaMessage msg, int scene) {
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.message = msg;
		req.scene = scene;
		api.sendReq(req);
	}

	/** result: 0 complete, 1 failed, 2 cancelled. */
	public void shareResult(int result) {
		// result indexes this array directly, so only 0, 1 and 2 are accepted; any other value
		// throws ArrayIndexOutOfBoundsException before the callback is told.
		int[] texts = { R.string.share_complete, R.string.share_failed, R.string.share_cancel };
		Toast.makeText(activity, texts[result], Toast.LENGTH_SHORT).show();
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_RESULT, result);
		// The Bundle has the same layout that init(Activity, Bundle) reads back under KEY_RESULT.
		callback.onShareResult(bundle);
	}
}
