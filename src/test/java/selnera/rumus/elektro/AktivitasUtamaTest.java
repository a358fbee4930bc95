/*
 * Checks that the launcher list shows eight rows with the expected default-language titles, and
 * that tapping row i starts the matching screen.
 */
package selnera.rumus.elektro;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AktivitasUtamaTest {

	@Test
	public void listsTheEightScreensAndATapStartsTheOneTapped() {
		AktivitasUtama launcher = Robolectric.buildActivity(AktivitasUtama.class).setup().get();
		ListAdapter adapter = ((ListView) launcher.findViewById(R.id.listView1)).getAdapter();
		String[] titles = { "Hukum Ohm", "Polar dan Rektangular", "Reaktansi Induktif (XL)",
				"Reaktansi Kapasitif (Xc)", "Hambatan dan Resistivitas", "Segitiga Daya", "Kode Warna Resistor",
				"Transformasi Bintang-Segitiga" };
		Class<?>[] screens = { HukumOhm.class, AktivitasPolar.class, SirkuitXl.class, SirukitXC.class,
				Hambatan.class, DayaSegitiga.class, WarnaHambatan.class, TrafoDL.class };
		assertEquals(8, adapter.getCount());
		for (int i = 0; i < 8; i++) {
			assertEquals(titles[i], adapter.getItem(i));
			// Peluncur.tap builds a fresh launcher for each tap, so this compares the class named
			// by the started intent with screens[i] without touching the adapter under test.
			assertEquals(screens[i].getName(), Peluncur.tap(i).getComponent().getClassName());
		}
	}
}
