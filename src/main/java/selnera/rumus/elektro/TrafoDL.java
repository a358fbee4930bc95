/*
 * Shows a fixed star-delta transformation layout with an ad banner loaded from AdRequest, a menu
 * from its own resource and up navigation in the action bar. There are no inputs or calculations.
 */
package selnera.rumus.elektro;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TrafoDL extends Activity {

	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_star_delta_transformation);
		
		// Admob setup
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();                
		mAdView.loadAd(adRequest); 
		
		// The up arrow turned on here is handled in onOptionsItemSelected.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_star_delta_transformation, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// android.R.id.home leads back to the parent activity in the same task; other items are
		// handled by Activity.
		switch (item.getItemId()) {
		case android.R.id.home:
            NavUtils.navigateUpFromSameTask(this);
            return true;
        default:
            return super.onOptionsItemSelected(item);
		}	
		
	}

}
