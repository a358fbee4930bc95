/*
 * Drives the capacitive reactance screen, list row 3, which relates Xc = 1 / (2πfC). A radio
 * button holds one quantity fixed, and each field has its own unit radios. C is entered in
 * microfarads by default, and the expected numbers use 2π as 6.2832.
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
public class SirukitXCTest {

	private Activity activity;

	@Before
	public void openFromTheLauncher() throws Exception {
		activity = Peluncur.open(3);
	}

	private float number(int id) {
		return Float.parseFloat(text(activity, id));
	}

	@Test
	public void withReactanceFixedCapacitanceGivesFrequency() {
		type(activity, R.id.txtXc, "1000");
		assertEquals(0, number(R.id.txtC), 0);
		assertEquals(0, number(R.id.txtF), 0);
		type(activity, R.id.txtC, "1");
		// f = 1 / (6.2832 × 1000 Ω × 0.000001 F) ≈ 159.15 Hz.
		assertEquals(159.15, number(R.id.txtF), 0.01);
	}

	@Test
	public void capacitanceOrFrequencyFixedSolvesFromTheFieldEdited() {
		click(activity, R.id.radioC);
		type(activity, R.id.txtC, "1");
		type(activity, R.id.txtF, "1000");
		assertEquals(159.15, number(R.id.txtXc), 0.01);

		click(activity, R.id.radioF);
		type(activity, R.id.txtF, "1000");
		type(activity, R.id.txtXc, "1000");
		// C = 1 / (6.2832 × 1000 × 1000) F ≈ 0.1592 µF.
		assertEquals(0.1592, number(R.id.txtC), 0.00001);
	}

	@Test
	public void switchingAUnitRescalesItsFieldAndTheFormulaFollows() {
		type(activity, R.id.txtXc, "1000");
		((EditText) activity.findViewById(R.id.txtC)).setText("1");
		click(activity, R.id.radioMilliFarad);
		// Unit switches rescale the field in place, so 1 µF becomes 0.001 mF and 1000 Ω becomes 1
		// kΩ.
		assertEquals(0.001, number(R.id.txtC), 0.000001);
		click(activity, R.id.radioKiloOhm);
		assertEquals(1, number(R.id.txtXc), 0.0001);
		click(activity, R.id.radioKiloHetz);
		type(activity, R.id.txtC, "0.001");
		// 0.001 mF and 1 kΩ still give 159.15 Hz, shown as 0.1592 kHz.
		assertEquals(0.1592, number(R.id.txtF), 0.00001);
	}

	@Test
	public void largeValuesAreNotClampedAndAZeroDivisorGivesInfinity() {
		click(activity, R.id.radioKiloOhm);
		click(activity, R.id.radioMilliFarad);
		click(activity, R.id.radioKiloHetz);
		((EditText) activity.findViewById(R.id.txtXc)).setText("300");
		((EditText) activity.findViewById(R.id.txtC)).setText("300");
		((EditText) activity.findViewById(R.id.txtF)).setText("300");
		click(activity, R.id.radioOhm);
		click(activity, R.id.radioMicroFarad);
		click(activity, R.id.radioHetz);
		// These 300 values were placed with setText, so only the unit switches changed them, each
		// by a factor of 1000 with no cap.
		assertEquals(300000, number(R.id.txtXc), 0);
		assertEquals(300000, number(R.id.txtC), 0);
		assertEquals(300000, number(R.id.txtF), 0);

		type(activity, R.id.txtXc, "1");
		type(activity, R.id.txtC, "0.1");
		// f = 1 / (6.2832 × 1 × 0.0000001) = 1591545.7 Hz; exact π would give about 1591549,
		// outside the 0.1 tolerance.
		assertEquals(1591545.7, number(R.id.txtF), 0.1);
		type(activity, R.id.txtF, "0.5");
		// C = 1 / (6.2832 × 0.5 × 1) F ≈ 0.31830914 F = 318309.14 µF.
		assertEquals(318309.14, number(R.id.txtC), 0.1);
		type(activity, R.id.txtC, "0");
		// C = 0 leaves a zero divisor, and the field shows Infinity.
		assertEquals("Infinity", text(activity, R.id.txtF));

		click(activity, R.id.radioC);
		type(activity, R.id.txtC, "0.001");
		type(activity, R.id.txtF, "50");
		// Xc = 1 / (6.2832 × 50 × 0.000000001) ≈ 3183091.4 Ω.
		assertEquals(3183091.4, number(R.id.txtXc), 0.5);
	}

	@Test
	public void aLonePointCountsAsZero() {
		type(activity, R.id.txtXc, "1000");
		((EditText) activity.findViewById(R.id.txtC)).setText(".");
		click(activity, R.id.radioMilliFarad);
		assertEquals(".", text(activity, R.id.txtC));
		type(activity, R.id.txtC, ".");
		// A unit switch does not rescale a lone point, yet as input it counts as a C of zero, so f
		// comes out Infinity.
		assertEquals("Infinity", text(activity, R.id.txtF));
	}

	@Test
	public void focusingAFieldWhileTheFixedOneIsEmptyAsksForIt() {
		click(activity, R.id.radioC);
		activity.findViewById(R.id.txtF).requestFocus();
		assertTrue(activity.findViewById(R.id.txtC).hasFocus());
		// Focusing f while the fixed C is empty sends focus back to C and shows an alert that
		// names it.
		assertEquals("Masukan Nilai Yang Benar: C", alert());
	}
}
