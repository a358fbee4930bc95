/*
 * Solves the inductive reactance relation XL = 2πfL for whichever of reactance, inductance and
 * frequency the user has not fixed. The user picks one quantity in fixedGroup to hold constant.
 * Confirming an edit in another field converts the fixed and edited values to ohms, henries and
 * hertz, and writes the third value back in its checked unit. Focus listeners make the user fill
 * the fixed field before the others. Each unit radio group rescales its own field's text when its
 * unit changes, so the shown number follows the checked unit.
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

public class SirkuitXl extends Peralatan{
	
	/**
	 * Reactance, inductance and frequency inputs. Their text is read in the unit checked in the
	 * matching group: ohm or kilo-ohm, mH or µH, Hz or kHz.
	 */
	EditText txtXLEditText;
	EditText txtLEditText;
	EditText txtFEditText;
	
	RadioButton radioL;
	RadioButton radioXL;
	RadioButton radioF;
	/**
	 * Selects which quantity is held constant; calculate and validateInputData both branch on its
	 * checked button.
	 */
	RadioGroup fixedGroup;
	
	RadioButton radioOhm;
	RadioButton radioKiloOhm;
	RadioGroup radioGroupXL;
	
	RadioButton radioMilliHenry;
	RadioButton radioMicroHenry;	
	RadioGroup radioGroupL;
	
	RadioButton radioHetz;
	RadioButton radioKiloHetz;	
	RadioGroup radioGroupF;		
	
	/**
	 * Rescales the field whose unit group changed, so it keeps the same physical value in the
	 * newly checked unit. All three fields are parsed, but only the field of radioGroup is
	 * rewritten. An empty field counts as 0, and a zero value is left as it is.
	 */
	private void AdjustUnitDisplay(RadioGroup radioGroup,RadioButton radioButton){
		float nilai = 0;
		int length = 0;
		
		String stringXL = txtXLEditText.getText().toString();
		if (stringXL != null){
			length = txtXLEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtXLEditText.getText().toString());
			}
		}
		float nilaiXL = nilai;
		nilai=0;length=0;
		
		String stringL = txtLEditText.getText().toString();
		if (stringL != null){
			length = txtLEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtLEditText.getText().toString());
			}
		}
		float nilaiL = nilai;
		nilai=0;length=0;		
		
		String stringF = txtFEditText.getText().toString();
		if (stringF != null){
			length = txtFEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtFEditText.getText().toString());
			}
		}
		float nilaiF = nilai;
		
		// Switching to kilo-ohm divides by 1000: 1500 gives round(15000)/10000 = 1.5. Switching
		// back multiplies by 1000: 1.5 gives round(15000000)/10000 = 1500.0.
		if ((radioGroup.equals(radioGroupXL))&&(nilaiXL!=0)){
			if (!radioButton.equals(radioOhm)){
				float hasil = Math.round(nilaiXL * 10.0) / 10000f;
				txtXLEditText.setText(Float.toString(hasil));				
			} else {
				float hasil = Math.round(nilaiXL * 10000 * 1000.0) / 10000f;
				txtXLEditText.setText(Float.toString(hasil));
			}
		} else if ((radioGroup.equals(radioGroupL))&&(nilaiL!=0)) {
			// Checking millihenry divides a microhenry value by 1000; the other choice multiplies
			// by 1000.
			if (radioButton.equals(radioMilliHenry)){
				float hasil = Math.round(nilaiL * 10.0) / 10000f;
				txtLEditText.setText(Float.toString(hasil));
			} else {
				float hasil = Math.round(nilaiL * 10000 * 1000.0) / 10000f;
				txtLEditText.setText(Float.toString(hasil));
			}
		} else if ((radioGroup.equals(radioGroupF))&&(nilaiF!=0)) {
			// Here the larger unit takes the else branch: checking hertz multiplies a kilohertz
			// value by 1000, and checking kilohertz divides.
			if (radioButton.equals(radioHetz)){
				float hasil = Math.round(nilaiF * 10000 * 1000.0) / 10000f;
				txtFEditText.setText(Float.toString(hasil));
			} else {
				float hasil = Math.round(nilaiF*10.0) / 10000f;
				txtFEditText.setText(Float.toString(hasil));
			}			
		}
	}		
	
	/**
	 * Recomputes after the user confirms an edit in textView, with empty fields counting as 0.
	 * Editing the fixed field resets the other two to "0". Editing either of the other two derives
	 * the remaining one from the fixed value and the edited value.
	 */
	private void calculate(TextView textView){
		float nilai = 0;
		int length = 0;			
		
		String stringXL = txtXLEditText.getText().toString();
		if (stringXL != null){
			length = txtXLEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtXLEditText.getText().toString());
			}
		}
		float nilaiXL = nilai;
		nilai=0;length=0;
		
		String stringL = txtLEditText.getText().toString();
		if (stringL != null){
			length = txtLEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtLEditText.getText().toString());
			}
		}
		float nilaiL = nilai;
		nilai=0;length=0;		
		
		String stringF = txtFEditText.getText().toString();
		if (stringF != null){
			length = txtFEditText.getText().toString().length();
			if (length > 0){
				nilai = toFloat(txtFEditText.getText().toString());
			}
		}
		float nilaiF = nilai;
		
		//check antusan
		RadioButton radioButton = (RadioButton) findViewById(fixedGroup.getCheckedRadioButtonId());
		
		// Each branch pairs the fixed quantity with the edited one; with XL fixed, for example,
		// editing L solves F and editing F solves L.
		if (radioButton.equals(radioXL)){ //XL
			if (textView.equals(txtXLEditText)){
				txtLEditText.setText("0");
				txtFEditText.setText("0");				
			} else if (textView.equals(txtLEditText)){
				calculateFUsingXLAndL(nilaiXL, nilaiL);
			} else if (textView.equals(txtFEditText)){
				calculateLUsingXLAndF(nilaiXL, nilaiF);
			}			
		} else if (radioButton.equals(radioL)){ //L
			if (textView.equals(txtLEditText)){
				txtXLEditText.setText("0");
				txtFEditText.setText("0");				
			} else if (textView.equals(txtXLEditText)){
				calculateFUsingXLAndL(nilaiXL, nilaiL);
			} else if (textView.equals(txtFEditText)){
				calculateXLUsingLAndF(nilaiL, nilaiF);
			}	
		} else if (radioButton.equals(radioF)){ //F
			if (textView.equals(txtFEditText)){
				txtXLEditText.setText("0");
				txtLEditText.setText("0");				
			} else if (textView.equals(txtXLEditText)){
				calculateLUsingXLAndF(nilaiXL, nilaiF);
			} else if (textView.equals(txtLEditText)){
				calculateXLUsingLAndF(nilaiL, nilaiF);
			}	
		}
	}
	
	/**
	 * Solves f = XL / (2πL) after converting XL to ohms and L to henries, so the result depends on
	 * the unit buttons matching what was typed.
	 */
	private void calculateFUsingXLAndL(float nilaiXL,float nilaiL){
		RadioButton radioButtonXl = (RadioButton) findViewById(radioGroupXL.getCheckedRadioButtonId());
		RadioButton radioButtonL = (RadioButton) findViewById(radioGroupL.getCheckedRadioButtonId());
		RadioButton radioButtonF = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());
		
		if (radioButtonXl.equals(radioKiloOhm)){
			nilaiXL = nilaiXL * 1000;
		}		
		if (radioButtonL.equals(radioMilliHenry)){
			nilaiL = (float) (nilaiL * 0.001);
		} else {
			nilaiL = (float) (nilaiL * 0.000001);
		}
		
		// 6.2832 approximates 2π. For example, 100 ohm and 10 mH give L = 0.01 H and 100 /
		// 0.062832 ≈ 1591.5457 Hz. A zero L makes the divisor zero, so the division gives
		// Infinity, or NaN when XL is also zero, and that text is shown.
		float hasil = (float) (nilaiXL/(6.2832*nilaiL));
		float finalHasil;
		if (radioButtonF.equals(radioHetz)){
			// floor(x + 0.5) rounds half up to four decimals. The kilohertz branch multiplies by
			// 10 and divides by 10000, which divides by 1000 and keeps four decimals: 1591.5457 Hz
			// becomes 1.5915.
			finalHasil = (float) Math.floor(hasil*10000 + 0.5)/10000f;
		} else {
			finalHasil = (float) Math.floor(hasil*10.0 + 0.5)/10000f;
		}
		txtFEditText.setText(Float.toString(finalHasil));
	}
	
	/**
	 * Solves L = XL / (2πf) in henries after converting XL to ohms and f to hertz. It then scales
	 * to the checked unit with four decimals: ×1e7/1e4 for millihenry, ×1e10/1e4 for microhenry.
	 */
	private void calculateLUsingXLAndF(float nilaiXL,float nilaiF){
		RadioButton radioButtonXl = (RadioButton) findViewById(radioGroupXL.getCheckedRadioButtonId());
		RadioButton radioButtonL = (RadioButton) findViewById(radioGroupL.getCheckedRadioButtonId());
		RadioButton radioButtonF = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());	
		
		if (radioButtonXl.equals(radioKiloOhm)){
			nilaiXL = nilaiXL * 1000;
		}		
		if (radioButtonF.equals(radioKiloHetz)){
			nilaiF = nilaiF * 1000;
		}
		
		float hasil = (float) (nilaiXL/(6.2832*nilaiF));
		if (radioButtonL.equals(radioMilliHenry)){
			// For example, 100 ohm at 1 kHz gives 100 / 6283.2 ≈ 0.0159155 H, shown as 15.9155 mH.
			hasil = ((float) Math.floor(hasil*10000*1000 + 0.5)/10000.0f);
		} else {
			hasil = ((float) Math.floor(hasil*10000000000.0f + 0.5)/10000.0f);
		}
		txtLEditText.setText(Float.toString(hasil));
		
	}
	
	/**
	 * Solves XL = 2πfL with L in henries and f in hertz. For example, 10 mH at 1 kHz gives 6.2832
	 * × 1000 × 0.01 = 62.832 ohm. The kilo-ohm branch shows it as round(628.32)/10000 = 0.0628.
	 */
	private void calculateXLUsingLAndF(float nilaiL,float nilaiF){
		RadioButton radioButtonXl = (RadioButton) findViewById(radioGroupXL.getCheckedRadioButtonId());
		RadioButton radioButtonL = (RadioButton) findViewById(radioGroupL.getCheckedRadioButtonId());
		RadioButton radioButtonF = (RadioButton) findViewById(radioGroupF.getCheckedRadioButtonId());	
		
		if (radioButtonL.equals(radioMilliHenry)){
			nilaiL = (float) (nilaiL * 0.001);
		} else {
			nilaiL = (float) (nilaiL * 0.000001);
		}		
		
		if (radioButtonF.equals(radioKiloHetz)){
			nilaiF = nilaiF * 1000;
		}
		
		float hasil=(float) (6.2832*nilaiF*nilaiL);
		
		float finalHasil;
		if (radioButtonXl.equals(radioOhm)){
			finalHasil = Math.round(hasil*10000.0)/10000f;
		} else {
			finalHasil = Math.round(hasil*10.0)/10000f;
		}
		txtXLEditText.setText(Float.toString(finalHasil));
		
	}	
	
	
	/**
	 * Runs when a field gains focus. If that field is not the fixed one and the fixed field is
	 * still empty, focus goes back to the fixed field, the keyboard is hidden and an alert asks
	 * for that value.
	 */
	private void validateInputData(View view){
		EditText editText = (EditText) view;
		
		//check antusan
		RadioButton radioButton = (RadioButton) findViewById(fixedGroup.getCheckedRadioButtonId());
		
		if (radioButton.equals(radioXL)){ //XL
			if (editText.equals(txtXLEditText)){
				//do nothing
			} else if (txtXLEditText.getText().toString().length() == 0){
				// requestFocus fires the fixed field's own focus listener. That call ends in the
				// do-nothing branch because the field is the fixed one, so the alert is not raised
				// twice.
				txtXLEditText.requestFocus();	hideKeyboard(editText);
				showAlertMessage("Masukan Nilai Yang Benar: XL");		
			}
		} else if (radioButton.equals(radioL)){ //L
			if (editText.equals(txtLEditText)){
				//do nothing
			} else if (txtLEditText.getText().toString().length() == 0){
				txtLEditText.requestFocus();	hideKeyboard(editText);
				showAlertMessage("Masukan Nilai Yang Benar: L");		
			}
		} else if (radioButton.equals(radioF)){ //F
			if (editText.equals(txtFEditText)){
				//do nothing
			} else if (txtFEditText.getText().toString().length() == 0){
				txtFEditText.requestFocus();	hideKeyboard(editText);
				showAlertMessage("Masukan Nilai Yang Benar: F");		
			}
		}
	}
	
	/**
	 * Loads the banner ad and binds the three inputs, each with an editor-action listener that
	 * hides the keyboard and recalculates, and a focus listener that validates. It then binds the
	 * radio buttons and groups; the unit groups get change listeners.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reactance_xl);		
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);			
		
		txtXLEditText = (EditText)findViewById(R.id.txtXL);		
		txtXLEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                hideKeyboard(txtXLEditText);
                calculate(textView);
                // Returning true marks the editor action as handled.
                return true;
            }
        });				
		
		txtXLEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Only gaining focus triggers the check; losing focus does nothing.
				if (hasFocus){
		    		validateInputData(view);
				}
			}
		});  		
		
		txtLEditText = (EditText)findViewById(R.id.txtL);
		txtLEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                hideKeyboard(txtLEditText);
                calculate(textView);
                return true;
            }
        });				
		
		txtLEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus){
					validateInputData(view);
				}
			}
		});		
		
		txtFEditText = (EditText)findViewById(R.id.txtF);
		txtFEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                hideKeyboard(txtFEditText);
                calculate(textView);
                return true;
            }
        });				
		
		txtFEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				if (hasFocus){
					validateInputData(view);
				}
			}
		});				
		
		radioXL = (RadioButton)findViewById(R.id.radioXL);
		radioL = (RadioButton)findViewById(R.id.radioL);
		radioF = (RadioButton)findViewById(R.id.radioF);
		
		radioOhm = (RadioButton)findViewById(R.id.radioOhm);
		radioKiloOhm = (RadioButton)findViewById(R.id.radioKiloOhm);
		
		radioMilliHenry = (RadioButton)findViewById(R.id.radioMilliHenry);
		radioMicroHenry = (RadioButton)findViewById(R.id.radioMicroHenry);
		
		radioHetz = (RadioButton)findViewById(R.id.radioHetz);
		radioKiloHetz = (RadioButton)findViewById(R.id.radioKiloHetz);		
		
		radioGroupXL = (RadioGroup) findViewById(R.id.radioGroupXL);
		// The listener passes its own group, so AdjustUnitDisplay rewrites the XL field right away
		// when the unit changes.
		radioGroupXL.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				RadioButton radioButton = (RadioButton) findViewById(checkId);
				AdjustUnitDisplay(radioGroupXL, radioButton);				
			}
		});
		
		// No listener here: changing the fixed quantity only affects later calculate and
		// validateInputData calls.
		fixedGroup = (RadioGroup)findViewById(R.id.fixedGroup);
				
		radioGroupL = (RadioGroup) findViewById(R.id.radioGroupL);
		radioGroupL.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				RadioButton radioButton = (RadioButton) findViewById(checkId);
				AdjustUnitDisplay(radioGroupL, radioButton);				
			}
		});		
		
		radioGroupF = (RadioGroup) findViewById(R.id.radioGroupF);
		radioGroupF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkId) {
				RadioButton radioButton = (RadioButton) findViewById(checkId);
				AdjustUnitDisplay(radioGroupF, radioButton);				
			}
		});				
		// Shows the up arrow, which reaches the android.R.id.home case in onOptionsItemSelected.
		getActionBar().setDisplayHomeAsUpEnabled(true);	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_reactance_xl, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	// Leaves for the parent activity through NavUtils and reports the item as handled.
	        	NavUtils.navigateUpFromSameTask(this);
	            return true;
	            
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}	
	
}
