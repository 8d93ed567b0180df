/*
 * Shows the splash layout, then after 1800 ms opens StarCrush by sending message 0 to its own
 * handler.
 */
package com.fenlatra.starcrush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class Splash extends Activity {
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == 0){
				Intent intent = new Intent(Splash.this,StarCrush.class);
				startActivity(intent);
				// Finishing takes the splash off the back stack, so Back from the game does not
				// return here.
				finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		mHandler.sendEmptyMessageDelayed(0, 1800);
	}
	
}
