/*
 * Resolves the package's launch intent to its activity class by reflection, starts it with setup,
 * and prints the activity title and each grid cell's rendered label.
 */
package velrezo.shenqi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the Android launcher would, under Robolectric, and prints what the home
 * screen shows. Not a test: surefire's default run leaves it out; the README runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent, not from a name in code, so this follows
		// whatever activity the manifest marks as the launch entry.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		System.out.println("Started " + screen.getName() + " (" + activity.getTitle() + ")");
		// The grid is looked up by id on whichever activity launched; getView with no recycled
		// view builds each cell so its label text can be read.
		GridView grid = (GridView) activity.findViewById(R.id.mygridview);
		for (int i = 0; i < grid.getCount(); i++) {
			TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.text_item);
			System.out.println("cell " + i + ": " + label.getText());
		}
	}
}
