/*
 * Drives the Ohm's-law screen, list row 0, where a radio button marks one quantity as fixed and
 * editing another field solves the rest. The tests cover each fixed choice, a bare sign as input
 * and the alert shown when the fixed field is still empty.
 */
package selnera.rumus.elektro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selnera.rumus.elektro.Peluncur.alert;
import static selnera.rumus.elektro.Peluncur.click;
import static selnera.rumus.elektro.Peluncur.text;
import static selnera.rumus.elektro.Peluncur.type;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HukumOhmTest {

	private Activity activity;

	@Before
	public void openFromTheLauncher() throws Exception {
		activity = Peluncur.open(0);
	}

	@Test
	public void withVoltageFixedCurrentGivesResistanceAndPower() {
		type(activity, R.id.txtV, "12");
		// No radio has been clicked, so voltage is the fixed quantity, and one value alone leaves
		// the other fields at their initial 0 text.
		assertEquals("0", text(activity, R.id.txtI));
		assertEquals("0", text(activity, R.id.txtR));
		assertEquals("0", text(activity, R.id.txtW));
		type(activity, R.id.txtI, "2");
		// 12 V and 2 A give R = 12 / 2 = 6 and W = 12 × 2 = 24.
		assertEquals("6.0", text(activity, R.id.txtR));
		assertEquals("24.0", text(activity, R.id.txtW));
	}

	@Test
	public void currentOrResistanceFixedSolvesFromTheFieldEdited() {
		click(activity, R.id.radioI);
		type(activity, R.id.txtI, "2");
		type(activity, R.id.txtR, "5");
		// With I = 2 fixed, R = 5 gives V = 2 × 5 = 10 and W = 2 × 10 = 20.
		assertEquals("10.0", text(activity, R.id.txtV));
		assertEquals("20.0", text(activity, R.id.txtW));

		click(activity, R.id.radioR);
		type(activity, R.id.txtR, "4");
		assertEquals("0", text(activity, R.id.txtI));
		type(activity, R.id.txtW, "16");
		// With R = 4 fixed and W = 16, V = √(16 × 4) = 8 and I = √(16 / 4) = 2.
		assertEquals("8.0", text(activity, R.id.txtV));
		assertEquals("2.0", text(activity, R.id.txtI));
	}

	@Test
	public void aLoneSignCountsAsZero() {
		type(activity, R.id.txtV, "12");
		type(activity, R.id.txtI, "-");
		assertEquals("0.0", text(activity, R.id.txtR));
		assertEquals("0.0", text(activity, R.id.txtW));
	}

	@Test
	public void focusingAFieldWhileTheFixedOneIsEmptyAsksForIt() {
		click(activity, R.id.radioI);
		activity.findViewById(R.id.txtV).requestFocus();
		assertTrue(activity.findViewById(R.id.txtI).hasFocus());
		// Moving focus to V while the fixed current field is empty sends focus back to it, along
		// with an alert that names the current.
		assertEquals("Masukan Nilai Yang Benar: Arus", alert());
	}
}
