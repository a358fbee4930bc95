/*
 * Works out capacitive reactance with Xc = 1/(2πfC), using 6.2832 for 2π, over three linked
 * fields: reactance, capacitance and frequency. The user marks one quantity as fixed in
 * fixedGroup. Pressing the editor action in a field runs calculate, which reads all three fields
 * and fills in the third from the fixed value and the one just edited. Each field has its own unit
 * group, and switching a unit rescales the shown number in place through AdjustUnitDisplay.
 * Focusing a field first checks that the fixed field is filled in, since the calculation needs it.
 */
package selnera.rumus.elektro;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Extends Peralatan, which supplies the hideKeyboard and showAlertMessage helpers called below.
 */
public class SirukitXC extends Peralatan {
	
	/**
	 * Value fields are read as plain floats and are also overwritten with computed results, so
	 * each holds both input and output.
	 */
	EditText txtXcEditText;
	EditText txtCEditText;
	EditText txtFEditText;
	
	/**
	 * fixedGroup chooses the quantity held constant; the other three groups choose each field's
	 * unit and are read again on every calculation.
	 */
	RadioGroup fixedGroup;
	RadioGroup radioGroupXc;
	RadioGroup radioGroupC;
	RadioGroup radioGroupF;
	
	RadioButton radioXc;
	RadioButton radioC;
	RadioButton radioF;
	RadioButton radioOhm;
	RadioButton radioKiloOhm;
	RadioButton radioMilliFarad;
	RadioButton radioMicroFarad;
	RadioButton radioHetz;
	RadioButton radioKiloHetz;
	
	/**
	 * Rescales one field when its unit changes, treating the old number as being in the other unit
	 * of that group. The conversion is ×1000 or ÷1000, done with Math.round at a fixed scale.
	 */
	private void AdjustUnitDisplay(RadioGroup radioGroup, RadioButton radioButton) {
		
		float xc = 0;
		float c = 0;
		float f = 0;
		
		// An empty field counts as 0, and so does one that holds no number yet, such as a lone
		// decimal point.
		xc = txtXcEditText.getText().toString() != null ? txtXcEditText.getText().toString().length() > 0 ? toFloat(txtXcEditText.getText().toString()) : 0 : 0;
		
		c = txtCEditText.getText().toString() != null ? txtCEditText.getText().toString().length() > 0 ? toFloat(txtCEditText.getText().toString()) : 0 : 0;
		
		f = txtFEditText.getText().toString() != null ? txtFEditText.getText().toString().length() > 0 ? toFloat(txtFEditText.getText().toString()) : 0 : 0;
				
		// A zero or empty field is left as it is, because scaling zero changes nothing.
		if (radioGroup.equals(radioGroupXc) && xc != 0) {
			if (!radioButton.equals(radioOhm)) {
				// Any button other than radioOhm counts as kilo-ohm: 4700 becomes round(47000) /
				// 10000 = 4.7.
				float roundXc = Math.round(xc * 10.0);
				roundXc = roundXc / 10000;
				txtXcEditText.setText(Float.toString(roundXc));	
			}
			else {
				// Back to ohms: 4.7 becomes round(47000000) / 10000 = 4700.0.
				float roundXc = Math.round(xc * 10000 * 1000.0);
				roundXc = roundXc / 10000;
				txtXcEditText.setText(Float.toString(roundXc));
			}
		}
		else if (radioGroup.equals(radioGroupC) && c != 0) {
			if (radioButton.equals(radioMilliFarad)) {
				// Microfarad to millifarad: 220 becomes round(2200) / 10000 = 0.22.
				float roundC = Math.round(c * 10.0);
				roundC = roundC / 10000;
				txtCEditText.setText(Float.toString(roundC));	
			}
			else {
				// Millifarad to microfarad: 0.22 becomes 220.0.
				float roundC = Math.round(c * 10000 * 1000.0);
				roundC = roundC / 10000;
				txtCEditText.setText(Float.toString(roundC));
			}
		}
		else if (radioGroup.equals(radioGroupF) && f != 0) {
			if (radioButton.equals(radioHetz)) {
				// Kilohertz to hertz: 1.5 becomes 1500.0.
				float roundF = Math.round(f * 10000 * 1000.0);
				roundF = roundF / 10000;
				txtFEditText.setText(Float.toString(roundF));			
			}
			else {
				// Hertz to kilohertz: 1500 becomes round(15000) / 10000 = 1.5.
				float roundF = Math.round(f * 10.0);
				roundF = roundF / 10000;
				txtFEditText.setText(Float.toString(roundF));
			}
		}
		
	}


	/**
	 * Picks the formula from two things: which quantity is fixed and which field raised the editor
	 * action. This needs a checked button in fixedGroup and in every unit group, because
	 * findViewById is given the checked id.
	 */
	private void calculate(TextView inputTextView) {
		
		float xc = 0;
		float c = 0;
		float f = 0;
		
		xc = txtXcEditText.getText().toString() != null ? txtXcEditText.getText().toString().length() > 0 ? toFloat(txtXcEditText.getText().toString()) : 0 : 0;
		
		c = txtCEditText.getText().toString() != null ? txtCEditText.getText().toString().length() > 0 ? toFloat(txtCEditText.getText().toString()) : 0 : 0;
		
		f = txtFEditText.getText().toString() != null ? txtFEditText.getText().toString().length() > 0 ? toFloat(txtFEditText.getText().toString()) : 0 : 0;
		
		
		// Get selected radio button from radioGroup
		int selectedId = fixedGroup.getCheckedRadioButtonId();

		// Find the radiobutton from selectedId
		RadioButton radioButton = (RadioButton) findViewById(selectedId);
		
		// With Xc fixed, editing C gives F and editing F gives C; the C-fixed and F-fixed branches
		// below follow the same pattern.
		if (radioButton.equals(radioXc)) {
			if (inputTextView.equals(txtXcEditText)) {
				// Editing the fixed quantity itself resets the two dependent fields to "0" instead
				// of computing anything.
				txtCEditText.setText("0");
				txtFEditText.setText("0");
			}
			else if (inputTextView.equals(txtCEditText)) {
				calculateFUsingXcAndC(xc, c);
			}
			else if (inputTextView.equals(txtFEditText)) {
				calculateCUsingXCAndF(xc, f);
			}
		}
		else if (radioButton.equals(radioC)) {
			if (inputTextView.equals(txtCEditText)) {
				txtXcEditText.setText("0");
				txtFEditText.setText("0");
			}
			else if (inputTextView.equals(txtXcEditText)) {
				calculateFUsingXcAndC(xc, c);
			}
			else if (inputTextView.equals(txtFEditText)) {
				calculateXcUsingCAndF(c, f);
			}
		}
		else if (radioButton.equals(radioF)) {
			if (inputTextView.equals(txtFEditText)) {
				txtXcEditText.setText("0");
				txtCEditText.setText("0");
			}
			else if (inputTextView.equals(txtXcEditText)) {
				calculateCUsingXCAndF(xc, f);
			}
			else if (inputTextView.equals(txtCEditText)) {
				calculateXcUsingCAndF(c, f);
			}
		}
		
	}

	/**
	 * Converts Xc to ohms and F to hertz, solves C in farads, then shows it in the selected
	 * capacitance unit.
	 */
	private void calculateCUsingXCAndF(float xc, float f) {
		float XC = xc;
		float C = 0;
		float F = f;
		
		RadioButton radioXCSelected = (RadioButton) findViewById(radioGroupXc.getCheckedRadioButtonId());
		RadioButton radioCSelected = (RadioButton) findViewById(radioGroupC.getCheckedRadioButtonId());
		RadioButton radioFSelected = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());
		
		if (radioXCSelected.equals(radioKiloOhm)) {
			XC = XC * 1000;
		}
		
		if (radioFSelected.equals(radioKiloHetz)) {
			F = F * 1000;
		}
		
		// Example: 1000 Ω and 1000 Hz give 1 / 6283200 ≈ 1.5915e-7 F. A zero Xc or F gives float
		// Infinity, which is shown as it is.
		C = (float) (1 / (6.2832 * F * XC));
		
		if (radioCSelected.equals(radioMilliFarad)) {
			// Farads to millifarads with four decimals: C × 10^7, rounded, then ÷ 10^4.
			C = (float) Math.floor((C * 10000 * 1000) + 0.5) / 10000.0F;
		}
		else {
			// Farads to microfarads with four decimals: 1.5915e-7 × 1e10 = 1591.5, which rounds to
			// 1592 and is shown as 0.1592.
			C = (float) Math.floor((C * 1E10F) + 0.5) / 10000.0F;
		}
		
		txtCEditText.setText(Float.toString(C));
		
	}

	/**
	 * Converts C to farads and Xc to ohms, solves F in hertz, then shows it in the selected
	 * frequency unit.
	 */
	private void calculateFUsingXcAndC(float xc, float c) {
		float XC = xc;
		float C = c;
		float F = 0;
		
		RadioButton radioXCSelected = (RadioButton) findViewById(radioGroupXc.getCheckedRadioButtonId());
		RadioButton radioCSelected = (RadioButton) findViewById(radioGroupC.getCheckedRadioButtonId());
		RadioButton radioFSelected = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());
		
		if (radioXCSelected.equals(radioKiloOhm)) {
			XC = XC * 1000;
		}
		
		// Capacitance is always millifarad or microfarad here; anything other than radioMilliFarad
		// counts as microfarad.
		if (radioCSelected.equals(radioMilliFarad)) {
			C = (float) (C * 0.001);
		}
		else {
			C = (float) (C * 0.000001);
		}
		
		// Example: 1 µF and 1000 Ω give 1 / 0.0062832 ≈ 159.15 Hz.
		F = (float) (1 / (6.2832 * C * XC));
		
		if (radioFSelected.equals(radioHetz)) {
			F = (float) Math.floor(F * 10000 + 0.5) / 10000.0F;
		}
		else {
			// Hertz to kilohertz with four decimals: 159.15 × 10 rounds to 1592, shown as 0.1592.
			F = (float) Math.floor(F * 10.0 + 0.5) / 10000.0F;
		}
		
		txtFEditText.setText(Float.toString(F));
	}
	
	/**
	 * Works like the frequency calculation but solves for reactance; the capacitance and frequency
	 * units are normalised first.
	 */
	private void calculateXcUsingCAndF(float c, float f) {
		float F = f;
		float C = c;
		float XC;
		
		RadioButton radioXCSelected = (RadioButton) findViewById(radioGroupXc.getCheckedRadioButtonId());
		RadioButton radioCSelected = (RadioButton) findViewById(radioGroupC.getCheckedRadioButtonId());
		RadioButton radioFSelected = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());
		
		if (radioCSelected.equals(radioMilliFarad)) {
			C = (float) (C * 0.001);
		}
		else {
			C = (float) (C * 0.000001);
		}
		
		if (radioFSelected.equals(radioKiloHetz)) {
			F = F * 1000;
		}
		
		// Example: 1 µF and 1000 Hz give 1 / (6.2832 × 1000 × 1e-6) ≈ 159.15 Ω.
		XC = (float) (1 / (6.2832 * F * C));
				
		if (radioXCSelected.equals(radioOhm)) {
			// In ohms with four decimals: 159.1549.
			XC = (float) Math.floor(XC * 10000 + 0.5) / 10000.0F;
			txtXcEditText.setText(Float.toString(XC));	
		}
		else {
			// In kilo-ohms: 159.15 × 10 rounds to 1592, shown as 0.1592.
			XC = (float) Math.floor(XC * 10.0 + 0.5) / 10000.0F;
			txtXcEditText.setText(Float.toString(XC));
		}
	}

	/**
	 * Called when a field gains focus. If the fixed quantity's field is still empty, focus goes
	 * back to it and an alert names that quantity.
	 */
	private void validateInputData(View inputTextView) {
		
		EditText inputEditText = (EditText) inputTextView;
		
		// Get selected radio button from radioGroup
		int selectedId = fixedGroup.getCheckedRadioButtonId();

		// Find the radiobutton from selectedId
		RadioButton fixedRadioButton = (RadioButton) findViewById(selectedId);
		
		// Skipping the case where the focused field is the fixed one avoids a loop. requestFocus
		// below fires this check again for the fixed field, and this condition then stops it.
		if (fixedRadioButton.equals(radioXc) && !inputEditText.equals(txtXcEditText) && txtXcEditText.getText().toString().length() == 0) {
			txtXcEditText.requestFocus();
			hideKeyboard(inputEditText);
			showAlertMessage("Masukan Nilai Yang Benar: Xc");							
		}
		else if(fixedRadioButton.equals(radioC) && !inputEditText.equals(txtCEditText) && txtCEditText.getText().toString().length() == 0) {
			txtCEditText.requestFocus();
			hideKeyboard(inputEditText);
			showAlertMessage("Masukan Nilai Yang Benar: C");
		}
		else if (fixedRadioButton.equals(radioF) && !inputEditText.equals(txtFEditText) && txtFEditText.getText().toString().length() == 0) {
			txtFEditText.requestFocus();
			hideKeyboard(inputEditText);
			showAlertMessage("Masukan Nilai Yang Benar: F");
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Every findViewById below relies on this layout being set first.
		setContentView(R.layout.activity_reactance_xc);
		
		// Admob setup
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		.build();                
		mAdView.loadAd(adRequest); 
		
		txtXcEditText = (EditText) findViewById(R.id.txtXc);
		// Each editor action hides the keyboard and recalculates; returning true marks the action
		// as handled.
		txtXcEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {		
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				hideKeyboard(txtXcEditText);
				calculate(v);
				return true;
			}
		});
		
		// Only gaining focus triggers the check; losing focus does nothing.
		txtXcEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					validateInputData(v);
				}
			}
		});
		
		txtCEditText = (EditText) findViewById(R.id.txtC);
		txtCEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {		
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				hideKeyboard(txtCEditText);
				calculate(v);
				return true;
			}
		});
		
		txtCEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					validateInputData(v);
				}
			}
		});
		
		txtFEditText = (EditText) findViewById(R.id.txtF);
		txtFEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {		
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				hideKeyboard(txtFEditText);
				calculate(v);
				return true;
			}
		});
		
		txtFEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					validateInputData(v);
				}
			}
		});
		
		// Radio buttons that mark which value is held fixed
		radioXc = (RadioButton) findViewById(R.id.radioXc);
		radioC = (RadioButton) findViewById(R.id.radioC);
		radioF = (RadioButton) findViewById(R.id.radioF);
		
		// Unit radio buttons
		radioOhm = (RadioButton) findViewById(R.id.radioOhm);
		radioKiloOhm = (RadioButton) findViewById(R.id.radioKiloOhm);
		radioMilliFarad = (RadioButton) findViewById(R.id.radioMilliFarad);
		radioMicroFarad = (RadioButton) findViewById(R.id.radioMicroFarad);
		radioHetz = (RadioButton) findViewById(R.id.radioHetz);
		radioKiloHetz = (RadioButton) findViewById(R.id.radioKiloHetz);
		
		// The radio fields are assigned after the listeners are attached, but they are set before
		// any listener can run, since listeners fire only after onCreate returns.
		fixedGroup = (RadioGroup) findViewById(R.id.fixedGroup);
		
		// On radioGroupXc radio changed
		radioGroupXc = (RadioGroup) findViewById(R.id.radioGroupXc);
		// Unit changes pass the newly checked button, so AdjustUnitDisplay rescales from the other
		// unit toward this one.
		radioGroupXc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
		        // find which radio button is selected
		        RadioButton radioButtonSender = (RadioButton) findViewById(checkedId);
		        AdjustUnitDisplay(radioGroupXc, radioButtonSender);
		    }
		});	
		
		// On radioGroupC radio changed
		radioGroupC = (RadioGroup) findViewById(R.id.radioGroupC);
		radioGroupC.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
		        // find which radio button is selected
		        RadioButton radioButtonSender = (RadioButton) findViewById(checkedId);
		        AdjustUnitDisplay(radioGroupC, radioButtonSender);
		    }
		});	
		
		// On radioGroupF radio changed
		radioGroupF = (RadioGroup) findViewById(R.id.radioGroupF);
		radioGroupF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		    @Override
		    public void onCheckedChanged(RadioGroup group, int checkedId) {
		        // find which radio button is selected
		        RadioButton radioButtonSender = (RadioButton) findViewById(checkedId);
		        AdjustUnitDisplay(radioGroupF, radioButtonSender);
		    }
		});
		
		// Shows the up arrow that onOptionsItemSelected handles through android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_reactance_xc, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Up returns to the parent activity in the same task; any other item goes to the default
		// handling.
		switch (item.getItemId()) {
		case android.R.id.home:
            NavUtils.navigateUpFromSameTask(this);
            return true;
        default:
            return super.onOptionsItemSelected(item);
		}	
		
	}

}
