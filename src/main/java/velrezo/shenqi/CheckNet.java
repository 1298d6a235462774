/*
 * Reports online only when the connectivity service has an active network and that network is
 * connected.
 */
package velrezo.shenqi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has an active network that is connected.
 */
public class CheckNet {
	public static boolean checkNet(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Null means no active network, and the short-circuit keeps isConnected from being called
		// on it.
		return info != null && info.isConnected();
	}
}
