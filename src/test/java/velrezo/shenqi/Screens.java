/*
 * Shared assertions for the app's screens: leaving for another activity, pressing back, the exit
 * prompt and the options menu. Each helper works on an already started activity and idles the main
 * looper where a key or click posts further work.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;

import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What several screens share: leaving for another screen, the back key, the options menu. */
final class Screens {
	static void assertLeftFor(Activity screen, Class<? extends Activity> next) {
		// getNextStartedActivity consumes the intent, so a second call on the same screen sees the
		// following start, or null.
		assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	static void pressBack(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Idling runs what the key handler posted, such as showing the dialog, before the caller
		// inspects it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The back key asks 确定要退出吗？: 取消 keeps the screen, 确定 finishes it. */
	static void assertBackAsksToExit(Activity screen) {
		// Cancel comes first, so the screen is still alive for the second press; the reverse order
		// would press back on a finishing screen.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			pressBack(screen);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
			assertEquals("确定要退出吗？", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
			// The screen must be finishing after the positive button and only then.
			assertEquals(button == DialogInterface.BUTTON_POSITIVE, screen.isFinishing());
		}
	}

	static MenuItem menuItem(Activity screen, String title) {
		RoboMenu menu = new RoboMenu(screen);
		// Fills a fake menu through the screen's own onCreateOptionsMenu; titles are compared with
		// contentEquals because an item's title is any CharSequence.
		screen.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (title.contentEquals(menu.getItem(i).getTitle())) {
				return menu.getItem(i);
			}
		}
		// A missing title fails the test instead of returning null.
		throw new AssertionError("no menu item " + title);
	}

	/** 退出 finishes with a toast; 关于 opens the about screen and finishes. */
	static void assertMenu(Activity exiting, Activity leaving) {
		exiting.onOptionsItemSelected(menuItem(exiting, "退出"));
		assertTrue(exiting.isFinishing());
		assertEquals("退出成功，欢迎再次使用！", ShadowToast.getTextOfLatestToast());
		leaving.onOptionsItemSelected(menuItem(leaving, "关于"));
		assertLeftFor(leaving, aboutActivity.class);
	}
}
