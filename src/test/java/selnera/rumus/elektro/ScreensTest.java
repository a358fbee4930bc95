/*
 * Smoke tests across the screens. The four at list rows 4 to 7 must open as the expected class,
 * with an AdView in their layout and a menu. All eight must answer the up arrow by starting the
 * launcher.
 */
package selnera.rumus.elektro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void eachReferenceScreenOpensWithItsLayoutAndMenu() throws Exception {
		Class<?>[] screens = { Hambatan.class, DayaSegitiga.class, WarnaHambatan.class, TrafoDL.class };
		for (int i = 0; i < 4; i++) {
			// Row 4 + i maps to screens[i], which follows the launcher's list order.
			Activity activity = Peluncur.open(4 + i);
			assertEquals(screens[i], activity.getClass());
			assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
			assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
		}
	}

	@Test
	public void everyScreensUpArrowStartsTheLauncher() throws Exception {
		for (int i = 0; i < 8; i++) {
			Activity activity = Peluncur.open(i);
			assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
			Intent up = shadowOf(activity).getNextStartedActivity();
			// The screen's class name is the failure message, so a missing up intent names the
			// screen that lacks it.
			assertNotNull(activity.getClass().getName(), up);
			assertEquals(AktivitasUtama.class.getName(), up.getComponent().getClassName());
		}
	}
}
