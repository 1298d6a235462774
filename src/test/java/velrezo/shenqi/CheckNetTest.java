/*
 * Drives CheckNet through Robolectric's shadow connectivity manager, whose default active network
 * is connected, then swaps in a disconnected network and then none at all.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CheckNetTest {
	@Test
	public void onlyAConnectedActiveNetworkCounts() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		assertTrue(CheckNet.checkNet(context));
		// A wifi network in the DISCONNECTED state must read as offline even though it is the
		// active one.
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(CheckNet.checkNet(context));
		// Null exercises the no-active-network branch.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(CheckNet.checkNet(context));
	}
}
