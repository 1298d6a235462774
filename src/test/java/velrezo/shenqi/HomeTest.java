/*
 * Tests the home screen, main, in four parts. The package's launch intent resolves to it, and it
 * uses a custom title. It shows a 32-cell grid whose images are drawables a1 to a32 and whose
 * labels follow LABELS. Each cell opens the venue page with its position as the index extra, the
 * back key asks before exiting, and a toast warns on opening only when there is no active network.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Expected labels by grid position; 箱包会场 appears twice, at positions 3 and 12, so labels are
	 * matched by position, never by value.
	 */
	static final String[] LABELS = { "天猫主场", "服饰主场", "家装会场", "箱包会场", "服装会场", "国际会场", "女装会场",
			"男装会场", "内衣会场", "女鞋会场", "男鞋会场", "运动鞋服", "箱包会场", "户外会场", "电器会场", "手机会场", "数码会场",
			"家电会场", "合约机场", "办公会场", "家装家纺", "家具会场", "建材会场", "家纺会场", "汽车用品", "时尚生活", "母婴会场",
			"居家会场", "珠宝会场", "图书会场", "食品会场", "医药保健" };

	static main open() {
		return Robolectric.buildActivity(main.class).setup().get();
	}

	@Test
	public void launcherOpensTheGridOfVenues() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		main home = Robolectric.buildActivity(main.class, launch).setup().get();
		assertTrue(home.getWindow().hasFeature(Window.FEATURE_CUSTOM_TITLE));
		GridView grid = (GridView) home.findViewById(R.id.mygridview);
		assertEquals(32, grid.getCount());
		for (int i = 0; i < 32; i++) {
			Map<?, ?> cell = (Map<?, ?>) grid.getItemAtPosition(i);
			// The label is read from the view the adapter builds, so the adapter's binding to
			// text_item is checked, not just the data.
			TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_item);
			// Cell i must hold drawable a(i+1), found by reflection on R.drawable, so position 0
			// expects a1 and position 31 expects a32.
			assertEquals(R.drawable.class.getField("a" + (i + 1)).getInt(null), cell.get("imageItem"));
			assertEquals(LABELS[i], label.getText().toString());
		}
	}

	@Test
	public void tappingACellOpensItsVenue() {
		for (int i = 0; i < 32; i++) {
			// A new activity for each position, because each click leaves the previous one
			// finishing.
			main home = open();
			GridView grid = (GridView) home.findViewById(R.id.mygridview);
			// The view argument is null, and the position doubles as the row id; the started
			// intent must carry the position unchanged as index.
			grid.performItemClick(null, i, i);
			Intent next = shadowOf(home).peekNextStartedActivity();
			assertEquals(i, next.getIntExtra("index", -1));
			Screens.assertLeftFor(home, oneActivity.class);
		}
	}

	@Test
	public void backKeyAsksBeforeExiting() {
		Screens.assertBackAsksToExit(open());
		// The list screen one shares the same exit prompt, so it is checked here too.
		Screens.assertBackAsksToExit(Robolectric.buildActivity(one.class).setup().get());
	}

	@Test
	public void warnsOnOpeningOnlyWhenOffline() {
		// With Robolectric's default connected network, opening must raise no toast.
		open();
		assertNull(ShadowToast.getTextOfLatestToast());
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Removing the active network makes CheckNet report offline for the next launch.
		shadowOf(manager).setActiveNetworkInfo(null);
		open();
		assertEquals("网络连接出错，请检查您的网络！", ShadowToast.getTextOfLatestToast());
	}
}
