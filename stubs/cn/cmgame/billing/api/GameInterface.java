package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the China Mobile MM billing SDK (a billing service is not rebuilt here). No
 * payment can be made: every billing is answered unpaid. exit shows a plain confirm dialog.
 */
public class GameInterface {
	static final String TAG = "GameInterface";

	public static final int BILLING_RESULT_SUCCESS = 1;
	public static final int BILLING_RESULT_FAILED = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity) {
		Log.i(TAG, "initializeApp " + activity.getPackageName());
	}

	public static void doBilling(Context context, int billingType, String billingIndex, String cpParam,
			IPayCallback callback) {
		Log.i(TAG, "doBilling " + billingType + " " + billingIndex);
		callback.onResult(BILLING_RESULT_FAILED, billingIndex, null);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("确定退出游戏吗?")
				.setPositiveButton("退出", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("取消", (dialog, which) -> callback.onCancelExit())
				.setCancelable(false)
				.show();
	}
}
