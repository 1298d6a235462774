/*
 * Tests the list screen one. It is reachable as a launcher entry, shows the 精品笑话 title and twelve
 * rows, and each row opens the venue page with its position as index. Its title button returns
 * home, and its menu exits or opens the about screen.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListTest {
	static one open() {
		return Robolectric.buildActivity(one.class).setup().get();
	}

	@Test
	public void launcherEntryOpensTwelveRows() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The entry is searched among all launcher activities of the package, since the package's
		// launch intent resolves to main, as HomeTest checks.
		Intent entry = null;
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0)) {
			if (info.activityInfo.name.equals(one.class.getName())) {
				entry = new Intent(launcher).setClassName(context, info.activityInfo.name);
			}
		}
		// Null here means one is not declared as a launcher activity.
		assertNotNull(entry);
		one list = Robolectric.buildActivity(one.class, entry).setup().get();
		assertEquals("精品笑话", ((TextView) list.findViewById(R.id.textview)).getText().toString());
		ListView rows = list.getListView();
		assertEquals(12, rows.getCount());
		Map<?, ?> first = (Map<?, ?>) rows.getItemAtPosition(0);
		// Rows are maps; row 0 must store drawable num0 under the img key.
		assertEquals(R.drawable.num0, first.get("img"));
		assertEquals("生活爆笑语录", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.title)).getText().toString());
		// Row 11 is checked both through its rendered info text and through the raw title value in
		// its map.
		assertEquals("五邑大学新生导航", ((TextView) rows.getAdapter().getView(11, null, rows).findViewById(R.id.info)).getText().toString());
		assertEquals("武林笑话大全", ((Map<?, ?>) rows.getItemAtPosition(11)).get("title"));
	}

	@Test
	public void tappingARowOpensItsVenue() {
		for (int i = 0; i < 12; i++) {
			// A fresh screen each time, because a row click finishes the current one.
			one list = open();
			shadowOf(list.getListView()).performItemClick(i);
			assertEquals(i, shadowOf(list).peekNextStartedActivity().getIntExtra("index", -1));
			Screens.assertLeftFor(list, oneActivity.class);
		}
	}

	@Test
	public void titleButtonGoesHome() {
		one list = open();
		list.findViewById(R.id.pre_bt).performClick();
		Screens.assertLeftFor(list, main.class);
	}

	@Test
	public void menuExitsOrOpensAbout() {
		// Two separate screens, since the exit item finishes the first before the about item is
		// tried.
		Screens.assertMenu(open(), open());
	}
}
