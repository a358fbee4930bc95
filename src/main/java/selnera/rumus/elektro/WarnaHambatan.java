/*
 * Shows a fixed resistor colour-code layout with an ad banner, its own options menu and up
 * navigation from the action bar. It reads no input and computes nothing.
 */
package selnera.rumus.elektro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Turns off lint's NewApi check for the class, where action bar calls such as getActionBar are
 * made.
 */
@SuppressLint("NewApi")
public class WarnaHambatan extends Activity {
	
	private AdView adView;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resistor_color_code);
		
		// Admob setup
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();                
		mAdView.loadAd(adRequest); 
		
		// Lets the action bar show the up arrow, which onOptionsItemSelected handles.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_resistor_color_code, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home navigates up within the same task; every other item falls through to
		// Activity's default.
		switch (item.getItemId()) {
		case android.R.id.home:
            NavUtils.navigateUpFromSameTask(this);
            return true;
        default:
            return super.onOptionsItemSelected(item);
		}			
		
	}

}
