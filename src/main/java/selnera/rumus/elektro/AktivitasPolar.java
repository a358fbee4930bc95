/*
 * Converts a complex impedance between rectangular form (R + jX) and polar form (magnitude and
 * angle in degrees). Four text fields hold R, X, magnitude and angle. Pressing the editor action
 * key in any of them hides the keyboard and calls calculateTranslation with that field, which
 * rereads all four fields and overwrites the pair on the other side. The field that fired decides
 * the direction, so the pair that was last edited is treated as the source. The screen also loads
 * a banner ad and offers Up navigation to its parent activity.
 */
package selnera.rumus.elektro;

import android.app.ActionBar;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AktivitasPolar extends Peralatan {

	/**
	 * Rectangular inputs R and X, then polar magnitude and angle in degrees. They are assigned in
	 * onCreate and read by calculateTranslation, so that method can only run after onCreate has
	 * set them.
	 */
	EditText txtREditText; 
	EditText txtXEditText; 
	EditText txtrEditText; 
	EditText txtTEditText;
	
	/**
	 * Every field is parsed up front with the inherited toFloat, and an empty field counts as 0;
	 * for example, entering only R = 5 gives magnitude 5 and angle 0.
	 */
	private void calculateTranslation(TextView v)
	{	
		float r=0;
		if(txtREditText.getText().toString()!=null && txtREditText.getText().toString().length()>0){
			r = toFloat(txtREditText.getText().toString());
		}
		float x=0;
		if(txtXEditText.getText().toString()!=null && txtXEditText.getText().toString().length()>0){
			x = toFloat(txtXEditText.getText().toString());
		}
		float r1=0;
		if(txtrEditText.getText().toString()!=null && txtrEditText.getText().toString().length()>0){
			r1 = toFloat(txtrEditText.getText().toString());
		}
		float t=0;
		if(txtTEditText.getText().toString()!=null && txtTEditText.getText().toString().length()>0){
			t = toFloat(txtTEditText.getText().toString());
		}
		// Editing R or X computes the polar pair, and editing magnitude or angle takes the next
		// branch. For any other view, nothing changes.
		if(v.equals(txtREditText) || v.equals(txtXEditText))
		{
			//(R+jX) => (r&q)
			double fResult1=0;
			double fResult2=0;
			// Magnitude is sqrt(R² + X²); R = 3, X = 4 gives 5.
			fResult1=Math.sqrt(r*r+x*x);
			// Results are cut to three decimals with floor, which truncates rather than rounds:
			// 53.1301 shows as 53.13, and a negative value moves away from zero, so -1.2345
			// becomes -1.235.
			txtrEditText.setText(Double.toString(Math.floor(fResult1*1000)/1000));
			// atan2 keeps the quadrant, so the angle falls between about -180 and 180 degrees; R =
			// 3, X = 4 gives about 53.13. The degree conversion uses 3.1415926 for pi, and so does
			// the reverse branch.
			fResult2=180/3.1415926*Math.atan2(x, r);
			txtTEditText.setText(Double.toString(Math.floor(fResult2*1000)/1000));
		}
		else if(v.equals(txtrEditText) || v.equals(txtTEditText))
		{
			//(r&q) => (R+jX)
			double fResult1=0;
			double fResult2=0;
			// The reverse conversion computes R = magnitude × cos(angle) and X = magnitude ×
			// sin(angle), with the angle turned into radians; magnitude 5 at 0 degrees gives R = 5
			// and X = 0.
			fResult1=r1*Math.cos(3.1415926*t/180);
			txtREditText.setText(Double.toString(Math.floor(fResult1*1000)/1000));
			fResult2=r1*Math.sin(3.1415926*t/180);
			txtXEditText.setText(Double.toString(Math.floor(fResult2*1000)/1000));
		}
	}
	    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_polar_rectangular);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		txtREditText = (EditText) findViewById(R.id.txtR);
		// Each listener hides the keyboard and returns true, which consumes the editor action. The
		// TextView passed in is the field itself, and calculateTranslation compares it against the
		// four fields.
		txtREditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
												
									        	hideKeyboard(txtREditText);
												calculateTranslation(v);
									            return true;
									        }
									    }); 
		txtXEditText = (EditText) findViewById(R.id.txtX);
		txtXEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
																
									        	hideKeyboard(txtXEditText);
																
												calculateTranslation(v);
												
									            return true;
									        }
									    }); 
									    
		txtrEditText = (EditText) findViewById(R.id.txtr);
		txtrEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
												
									        	hideKeyboard(txtrEditText);
												calculateTranslation(v);
												
									            return true;
									        }
									    }); 
									    
		txtTEditText = (EditText) findViewById(R.id.txtT);
		txtTEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
												
									        	hideKeyboard(txtTEditText);
												calculateTranslation(v);
												
									            return true;
									        }
									    }); 
									    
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
		getMenuInflater().inflate(R.menu.activity_polar_rectangular, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        case android.R.id.home:
	            // The Up button returns to the parent activity through NavUtils; any other item
	            // goes to the superclass.
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
