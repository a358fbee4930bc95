/*
 * Checks the polar/rectangular screen, list row 1, in both directions and at the edge cases of its
 * angle, by typing values and reading the fields back as text.
 */
package selnera.rumus.elektro;

import static org.junit.Assert.assertEquals;
import static selnera.rumus.elektro.Peluncur.text;
import static selnera.rumus.elektro.Peluncur.type;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AktivitasPolarTest {

	@Test
	public void rectangularGivesPolarAndPolarGivesRectangular() throws Exception {
		Activity activity = Peluncur.open(1);
		type(activity, R.id.txtR, "3");
		type(activity, R.id.txtX, "4");
		// 3 and 4 give √(3² + 4²) = 5 and atan(4/3) ≈ 53.13 degrees.
		assertEquals("5.0", text(activity, R.id.txtr));
		assertEquals("53.13", text(activity, R.id.txtT));

		type(activity, R.id.txtr, "10");
		type(activity, R.id.txtT, "60");
		// 10 at 60 degrees gives 10·cos 60° = 5 and 10·sin 60° ≈ 8.66.
		assertEquals("5.0", text(activity, R.id.txtR));
		assertEquals("8.66", text(activity, R.id.txtX));
	}

	@Test
	public void angleKeepsItsQuadrantAndIsZeroForZero() throws Exception {
		Activity activity = Peluncur.open(1);
		type(activity, R.id.txtr, "10");
		type(activity, R.id.txtT, "120");
		// 10 at 120° gives R = -5; with X = 8.66 the angle must come back as 120, not the -60 that
		// atan(X/R) alone would give.
		assertEquals("-5.0", text(activity, R.id.txtR));
		type(activity, R.id.txtX, "8.66");
		assertEquals(120, Float.parseFloat(text(activity, R.id.txtT)), 0.01);

		type(activity, R.id.txtR, "0");
		type(activity, R.id.txtX, "0");
		assertEquals("0.0", text(activity, R.id.txtT));
	}
}
