/*
 * Checks the about screen's title text, and that both its title back button and the device back
 * key finish it and start the home screen.
 */
package velrezo.shenqi;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	static aboutActivity open() {
		return Robolectric.buildActivity(aboutActivity.class).setup().get();
	}

	@Test
	public void backButtonAndBackKeyGoHome() {
		aboutActivity about = open();
		assertEquals("关于说明", ((TextView) about.findViewById(R.id.textview)).getText().toString());
		about.findViewById(R.id.pre_bt).performClick();
		Screens.assertLeftFor(about, main.class);
		// A fresh screen is needed because the first one is already finishing after the button
		// click.
		about = open();
		Screens.pressBack(about);
		Screens.assertLeftFor(about, main.class);
	}
}
