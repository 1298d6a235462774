/*
 * Tests the venue page oneActivity, opened with an index extra. Every index from 0 to 33 loads its
 * own http link into the static WebView wv with JavaScript and zoom on, while 34 loads nothing.
 * The title buttons drive the WebView, the progress bar tracks loading, links stay inside the view
 * and load errors reload it. A polling thread warns while offline. Every page opened is recorded
 * so closePages can destroy it and wait for its poll thread to end.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageTest.CountingWebView.class)
public class PageTest {
	/** Robolectric's WebView, also counting stopLoading calls, which it does not record. */
	@Implements(WebView.class)
	public static class CountingWebView extends ShadowWebView {
		/**
		 * Number of stopLoading calls on this WebView, read by extracting this shadow from the
		 * view.
		 */
		int stops;

		@Implementation
		protected void stopLoading() {
			// Only counts the call; nothing else is done for stopLoading.
			stops++;
		}
	}

	/**
	 * Controllers of every page built in the current test, so closePages can destroy them all.
	 */
	private final List<ActivityController<oneActivity>> opened = new ArrayList<>();

	oneActivity open(int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), oneActivity.class).putExtra("index", index);
		ActivityController<oneActivity> controller = Robolectric.buildActivity(oneActivity.class, intent).setup();
		// Recorded before returning, so the page is destroyed even if the test fails afterwards.
		opened.add(controller);
		return controller.get();
	}

	/** Pages are destroyed here, as Robolectric does not, so that no polling thread outlives its test. */
	@After
	public void closePages() throws InterruptedException {
		for (ActivityController<oneActivity> controller : opened) {
			controller.destroy();
			// Waits up to two seconds for the poll thread to end after destroy, then fails if it
			// is still running.
			controller.get().poll.join(2000);
			assertFalse(controller.get().poll.isAlive());
		}
	}

	@Test
	public void eachIndexLoadsItsOwnLinkAndThePageStays() {
		Set<String> links = new HashSet<>();
		// 0 to 33 are valid indexes; 34 is one past them and must load no URL, yet the page must
		// stay open.
		for (int i = 0; i <= 34; i++) {
			oneActivity page = open(i);
			assertEquals("会场入口", ((TextView) page.findViewById(R.id.textview)).getText().toString());
			// wv is static, so after each open it refers to the newest page's WebView.
			assertTrue(oneActivity.wv.getSettings().getJavaScriptEnabled());
			assertTrue(oneActivity.wv.getSettings().supportZoom());
			assertTrue(oneActivity.wv.getSettings().getBuiltInZoomControls());
			assertFalse(page.isFinishing());
			assertNull(shadowOf(page).getNextStartedActivity());
			String link = shadowOf(oneActivity.wv).getLastLoadedUrl();
			if (i < 34) {
				assertTrue(link, link.startsWith("http://"));
				links.add(link);
			} else {
				assertNull(link);
			}
		}
		// 34 distinct links from 34 indexes means no two indexes share a link.
		assertEquals(34, links.size());
	}

	@Test
	public void titleButtonsAndProgressBar() {
		oneActivity page = open(0);
		WebView view = oneActivity.wv;
		// With no forward history, the next button must not call goForward.
		page.findViewById(R.id.next_bt).performClick();
		assertEquals(0, shadowOf(view).getGoForwardInvocations());
		// Two entries followed by goBack leave one page ahead, so the next button's goForward now
		// runs exactly once.
		shadowOf(view).pushEntryToHistory("http://localhost/first");
		shadowOf(view).pushEntryToHistory("http://localhost/second");
		view.goBack();
		page.findViewById(R.id.next_bt).performClick();
		assertEquals(1, shadowOf(view).getGoForwardInvocations());
		page.findViewById(R.id.refresh_bt).performClick();
		assertEquals(1, shadowOf(view).getReloadInvocations());
		// stops counts every call since the page opened, so exactly one means only the home button
		// stopped loading.
		page.findViewById(R.id.home_bt).performClick();
		assertEquals(1, ((CountingWebView) Shadow.extract(view)).stops);

		View bar = page.findViewById(R.id.progressbar);
		// Progress below 100 must show the bar; reaching 100 must hide it as GONE.
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
		assertEquals(View.GONE, bar.getVisibility());

		page.findViewById(R.id.pre_bt).performClick();
		Screens.assertLeftFor(page, main.class);
	}

	@Test
	public void linksStayInTheViewAndErrorsReload() {
		oneActivity page = open(3);
		WebView view = oneActivity.wv;
		// Returning true means the client handled the link itself by loading it into the same
		// WebView.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost/followed"));
		assertEquals("http://localhost/followed", shadowOf(view).getLastLoadedUrl());
		// An error, here code -2, must cause exactly one reload of the view.
		shadowOf(view).getWebViewClient().onReceivedError(view, -2, "unreachable", "http://localhost/followed");
		assertEquals(1, shadowOf(view).getReloadInvocations());
	}

	@Test
	public void menuAndBackKey() {
		// Separate pages for the two menu items, since 退出 finishes the first.
		Screens.assertMenu(open(0), open(1));
		oneActivity page = open(2);
		Screens.pressBack(page);
		Screens.assertLeftFor(page, main.class);
	}

	@Test
	public void pollingWarnsOnlyWhileOffline() throws InterruptedException {
		open(0);
		// Gives the poll thread time to run at least once while online; idling the main looper
		// then runs any toast it posted.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
		// Tries up to 40 times at 50 ms, about two seconds, draining the main looper each time
		// until a toast appears.
		for (int wait = 0; wait < 40 && ShadowToast.getTextOfLatestToast() == null; wait++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("网络连接不通，请检查您的网络！", ShadowToast.getTextOfLatestToast());
	}
}
