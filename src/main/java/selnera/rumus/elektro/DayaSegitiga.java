/*
 * Shows the power triangle screen: it sets the layout, loads a banner ad into the layout's AdView
 * and enables the action bar Up button. onOptionsItemSelected answers that button by navigating to
 * the parent activity. No values are computed here.
 */
package selnera.rumus.elektro;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DayaSegitiga extends Activity {

	/**
	 * Asks the input method manager to hide the soft keyboard for the window the given field is
	 * attached to, passing no flags.
	 */
	private void hideKeyboard(EditText edit) {
		InputMethodManager mgr = (InputMethodManager) getSystemService(
        INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_power_triangle);
		AdView mAdView = (AdView) findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
		
		ActionBar actionBar = getActionBar();
		/* Enable the Up button */
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_power_triangle, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        case android.R.id.home:
	            // Home is the Up button enabled in onCreate; any other item goes to the
	            // superclass.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
