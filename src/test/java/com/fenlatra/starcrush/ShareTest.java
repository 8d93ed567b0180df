/*
 * Checks WeChat sharing from StarCrush: which scene and content each share sends, and how WeChat's
 * answer reaches the user and Lua. Sends are read from the WXAPI log, and answers are replayed by
 * launching WXEntryActivity with a wx_errCode extra.
 */
package com.fenlatra.starcrush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.fenlatra.starcrush.huawei.wxapi.WXEntryActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends AppTestSupport {
	private StarCrush game;

	@Before
	public void start() {
		game = startGame();
	}

	@Test
	public void sharesGoToAFriendOrToMomentsAsTextWhileTheMessageIsSet() {
		StarCrush.shareWXFriend("来玩星星消消乐", "星星", 1);
		StarCrush.shareWXCircle("一起消星星", "星星", 2);
		idleFor(0);

		List<String> sent = logs("WXAPI");
		// Scene 0 is the friend share and scene 1 is Moments; with wxMessage set, neither a title
		// nor an image is sent.
		assertTrue(sent.contains("sendReq scene=0 title=null text=来玩星星消消乐 image=false"));
		assertTrue(sent.contains("sendReq scene=1 title=null text=一起消星星 image=false"));
	}

	@Test
	public void withoutAMessageTheShareCarriesTheImageAndTitle() {
		// An empty wxMessage switches the share to the image form, which carries the title.
		game.wxMessage = "";
		StarCrush.shareWXFriend("来玩星星消消乐", "星星", 1);
		idleFor(0);

		assertTrue(logs("WXAPI").contains("sendReq scene=0 title=星星 text=来玩星星消消乐 image=true"));
	}

	@Test
	public void weChatsResultIsToldToTheUserAndLuaGetsInitUserFile() {
		// Each WeChat code is paired by index with the toast the user must see.
		int[] errCodes = { 0, -4, -2 };
		String[] told = { "分享成功", "分享失败", "分享取消" };
		for (int i = 0; i < errCodes.length; i++) {
			StarCrush.shareWXCircle("一起消星星", "星星", 20 + i);
			idleFor(0);
			Intent fromWeChat = new Intent(game, WXEntryActivity.class).putExtra("wx_errCode", errCodes[i]);
			WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
			idleFor(0);

			assertTrue(entry.isFinishing());
			assertEquals(told[i], ShadowToast.getTextOfLatestToast());
			List<String> lua = logs("Cocos2dxLuaJavaBridge");
			// Lua's last answer must be initUserFile, sent to that share's own function id: 20, 21
			// or 22.
			assertEquals("call " + (20 + i) + " initUserFile", lua.get(lua.size() - 1));
		}
	}
}
