/*
 * Shows a list of eight calculator screens and opens the one tapped. Two parallel arrays drive it:
 * TITLES gives each row its label, turned into text in onCreate, and SCREENS gives the activity
 * that row starts, both read by the same index.
 */
package selnera.rumus.elektro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AktivitasUtama extends Activity {

	/**
	 * Row i starts SCREENS[i], so this array and TITLES must keep the same length and order; a row
	 * whose title has no matching screen would throw an index error when tapped.
	 */
	private static final Class<?>[] SCREENS = { HukumOhm.class, AktivitasPolar.class, SirkuitXl.class,
			SirukitXC.class, Hambatan.class, DayaSegitiga.class, WarnaHambatan.class, TrafoDL.class };

	private static final int[] TITLES = { R.string.title_activity_ohms_law,
			R.string.title_activity_polar_rectangular, R.string.title_activity_reactance_xl,
			R.string.title_activity_reactance_xc, R.string.title_activity_resistance_resistivity,
			R.string.title_activity_power_triangle, R.string.title_activity_resistor_color_code,
			R.string.title_activity_star_delta_transformation };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		String[] titles = new String[TITLES.length];
		for (int i = 0; i < TITLES.length; i++) {
			titles[i] = getString(TITLES[i]);
		}
		ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.listview_item_row, R.id.txtTitle, titles));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				startActivity(new Intent(AktivitasUtama.this, SCREENS[position]));
			}
		});
	}
}
