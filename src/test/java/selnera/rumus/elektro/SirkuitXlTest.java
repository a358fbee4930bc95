/*
 * Drives the inductive reactance screen, list row 2, which relates XL = 2πfL. A radio button holds
 * one of XL, L or f fixed, and each field has its own unit radios. The expected numbers take L in
 * millihenries by default and use 2π as 6.2832; 1000000 Hz and 0.1 H give 628320 Ω, a result that
 * exact π would move outside the 0.1 tolerance.
 */
package selnera.rumus.elektro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static selnera.rumus.elektro.Peluncur.alert;
import static selnera.rumus.elektro.Peluncur.click;
import static selnera.rumus.elektro.Peluncur.text;
import static selnera.rumus.elektro.Peluncur.type;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SirkuitXlTest {

	private Activity activity;

	@Before
	public void openFromTheLauncher() throws Exception {
		activity = Peluncur.open(2);
	}

	private float number(int id) {
		return Float.parseFloat(text(activity, id));
	}

	@Test
	public void withFrequencyFixedInductanceGivesReactance() {
		click(activity, R.id.radioF);
		type(activity, R.id.txtF, "50");
		type(activity, R.id.txtL, "100");
		assertEquals("31.416", text(activity, R.id.txtXL));
	}

	@Test
	public void reactanceOrInductanceFixedSolvesFromTheFieldEdited() {
		type(activity, R.id.txtXL, "31.416");
		// XL is fixed while no radio has been clicked, so with only XL given the other fields keep
		// their initial 0 text.
		assertEquals("0", text(activity, R.id.txtL));
		assertEquals("0", text(activity, R.id.txtF));
		type(activity, R.id.txtL, "100");
		// f = XL / (2πL) = 31.416 / (6.2832 × 0.1 H) = 50 Hz.
		assertEquals("50.0", text(activity, R.id.txtF));
		type(activity, R.id.txtF, "50");
		assertEquals("100.0", text(activity, R.id.txtL));

		click(activity, R.id.radioL);
		type(activity, R.id.txtL, "100");
		// After the fixed quantity is switched, XL reads 0 again although it held 31.416.
		assertEquals("0", text(activity, R.id.txtXL));
		type(activity, R.id.txtXL, "31.416");
		assertEquals("50.0", text(activity, R.id.txtF));
	}

	@Test
	public void switchingAUnitRescalesItsFieldAndTheFormulaFollows() {
		click(activity, R.id.radioF);
		type(activity, R.id.txtF, "50");
		((EditText) activity.findViewById(R.id.txtL)).setText("100");
		click(activity, R.id.radioMicroHenry);
		// A unit radio rescales its own field in place, turning 100 mH into 100000 µH and 50 Hz
		// into 0.05 kHz; setText placed L above without a recalculation.
		assertEquals("100000.0", text(activity, R.id.txtL));
		click(activity, R.id.radioKiloHetz);
		assertEquals("0.05", text(activity, R.id.txtF));
		click(activity, R.id.radioKiloOhm);
		type(activity, R.id.txtL, "100000");
		// 0.1 H at 50 Hz gives 31.416 Ω, shown as 0.0314 kΩ.
		assertEquals("0.0314", text(activity, R.id.txtXL));
	}

	@Test
	public void largeValuesAreNotClampedAndZeroInductanceGivesInfinity() {
		click(activity, R.id.radioKiloOhm);
		click(activity, R.id.radioKiloHetz);
		((EditText) activity.findViewById(R.id.txtXL)).setText("300");
		((EditText) activity.findViewById(R.id.txtL)).setText("300");
		((EditText) activity.findViewById(R.id.txtF)).setText("300");
		click(activity, R.id.radioOhm);
		click(activity, R.id.radioMicroHenry);
		click(activity, R.id.radioHetz);
		// These values were placed with setText, so only the unit switches changed them, each by a
		// factor of 1000 and with no upper limit.
		assertEquals("300000.0", text(activity, R.id.txtXL));
		assertEquals("300000.0", text(activity, R.id.txtL));
		assertEquals("300000.0", text(activity, R.id.txtF));

		type(activity, R.id.txtXL, "100");
		type(activity, R.id.txtF, "50");
		// L = 100 / (6.2832 × 50) H ≈ 0.31830914 H = 318309.14 µH.
		assertEquals(318309.14, number(R.id.txtL), 0.1);
		type(activity, R.id.txtL, "1");
		assertEquals(1.5915457E7, number(R.id.txtF), 2);
		type(activity, R.id.txtL, "0");
		// With L = 0 the divisor is zero, and the field shows Infinity.
		assertEquals("Infinity", text(activity, R.id.txtF));

		click(activity, R.id.radioF);
		type(activity, R.id.txtF, "1000000");
		type(activity, R.id.txtL, "100000");
		assertEquals(628320, number(R.id.txtXL), 0.1);
	}

	@Test
	public void aLonePointCountsAsZero() {
		click(activity, R.id.radioF);
		type(activity, R.id.txtF, "50");
		type(activity, R.id.txtL, ".");
		assertEquals("0.0", text(activity, R.id.txtXL));
		click(activity, R.id.radioMicroHenry);
		// A lone point gives XL 0.0, and a unit switch leaves the point as typed.
		assertEquals(".", text(activity, R.id.txtL));
	}

	@Test
	public void focusingAFieldWhileTheFixedOneIsEmptyAsksForIt() {
		activity.findViewById(R.id.txtL).requestFocus();
		assertTrue(activity.findViewById(R.id.txtXL).hasFocus());
		// Focusing L while the fixed XL is empty sends focus back to XL and shows an alert that
		// names it.
		assertEquals("Masukan Nilai Yang Benar: XL", alert());
	}
}
