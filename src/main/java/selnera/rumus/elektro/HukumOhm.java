package selnera.rumus.elektro;

import android.app.ActionBar;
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

public class HukumOhm extends Peralatan {

	/**
	 * Fields for voltage, current, resistance and power, assigned in onCreate and shared by both
	 * handlers. Every calculation rereads them instead of keeping numbers between calls.
	 */
	EditText txtVEditText; 
	EditText txtIEditText; 
	EditText txtREditText; 
	EditText txtWEditText; 
	/**
	 * The group's checked button names the quantity held fixed; the three buttons are compared
	 * against the button found from the checked id.
	 */
	RadioGroup radioGroup; 
	RadioButton radioV; 
	RadioButton radioI;
	RadioButton radioR; 
	 
	/**
	 * Takes the field whose editor action fired. All four fields are read first, with an empty
	 * field taken as 0, and results are written back truncated to three decimals by floor(x ×
	 * 1000) / 1000, so 1.23456 shows as 1.234. Every division by a zero value yields 0 instead of
	 * infinity or NaN.
	 */
	private void calculateOhmsLaw(TextView v) {

	    // Get values from EditTexts
	    float fHolderVolt=0;
	    // toFloat is inherited, and the length check means it is only called on non-empty text.
	    if(txtVEditText.getText().toString()!=null && txtVEditText.getText().toString().length()>0){
	    	fHolderVolt = toFloat(txtVEditText.getText().toString());
	    }
	    
	    float fHolderCurr=0;
	    if(txtIEditText.getText().toString()!=null && txtIEditText.getText().toString().length()>0){
	    	fHolderCurr = toFloat(txtIEditText.getText().toString());
	    }
	    float fHolderResis=0;
	    if(txtREditText.getText().toString()!=null && txtREditText.getText().toString().length()>0){
	    	fHolderResis = toFloat(txtREditText.getText().toString());
	    }
	    float fHolderPower=0;
	    if(txtWEditText.getText().toString()!=null && txtWEditText.getText().toString().length()>0){
	    	fHolderPower = toFloat(txtWEditText.getText().toString());
	    }
        // Declare the variables needed
	    float fResult1 = 0;
	    float fResult2 = 0;
        	      
	    // Get the id of the selected radio button
	    int nIdSelected = radioGroup.getCheckedRadioButtonId();
	    // The checked id is turned back into a view and compared with the three stored buttons,
	    // which relies on one button in the group being checked.
	    RadioButton holderRadioButton = (RadioButton)findViewById(nIdSelected);
	    if (holderRadioButton.equals(radioV))
	    {
		    // Changing the fixed value makes the derived fields stale, so they are cleared to 0
		    // rather than recomputed; the next edit of another field fills them again.
		    if (v.equals(txtVEditText))
		    {
	            // User changed the fixed Voltage. Reset the other values.
		        txtIEditText.setText("0");
	            txtREditText.setText("0");
                txtWEditText.setText("0");
		    } else if (v.equals(txtIEditText))
	        {
	           	// Calculate the ohms value
	            if (fHolderCurr == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderVolt / fHolderCurr;
	            // Display the result
	            txtREditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate power
	            fResult2 = fHolderVolt * fHolderCurr;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        } else if (v.equals(txtREditText)) 
	        {
	            // User changed Resistance. Interpret this as a request to recalculate Current
	            // Calculate Current
	            if (fHolderResis == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderVolt / fHolderResis;
	            // Display the result
	            txtIEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Power
	            fResult2 = fHolderVolt * fResult1;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        }else if (v.equals(txtWEditText))
	        {
	            // User changed Power. Interpret this as a request to recalculate
	            // Current
	            if (fHolderVolt == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderPower / fHolderVolt;
	            // Display the result
	            txtIEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Resistance
	            if (fResult1 == 0)
	                fResult2 = 0;
	            else
	                fResult2 = fHolderVolt / fResult1;
	            // Display the result
	            txtREditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        }
	     } 
	    else if (holderRadioButton.equals(radioI)) 
	    {
	        if (v.equals(txtIEditText))
	        {
	            // User changed the fixed Current. Reset the other values.
	            txtVEditText.setText("0");
	            txtREditText.setText("0");
	            txtWEditText.setText("0");
	        } else if (v.equals(txtVEditText))
	        {
	            // Calculate the ohms value
	            if (fHolderCurr == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderVolt / fHolderCurr;
	            // Display the result
	            txtREditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Power
	            fResult2 = fHolderVolt * fHolderCurr;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        } else if (v.equals(txtREditText))
	        {
	            // Calculate Voltage
	            fResult1 = fHolderCurr * fHolderResis;
	            // Display the result
	            txtVEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Power
	            fResult2 = fResult1 * fHolderCurr;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        } else if (v.equals(txtWEditText))
	        {
	            // Calculate Voltage
	            if (fHolderCurr == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderPower / fHolderCurr;
	            // Display the result
	            txtVEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Resistance
	            if (fHolderCurr == 0)
	                fResult2 = 0;
	            else
	                fResult2 = fResult1 / fHolderCurr;
	            // Display the result
	            txtREditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        }
	     } 
	    else if (holderRadioButton.equals(radioR)) 
	    {
	        if (v.equals(txtREditText))
	        {
	            // User changed the fixed Resistance. Reset the other values.
	            txtVEditText.setText("0");
	            txtIEditText.setText("0");
                txtWEditText.setText("0");
	        } else if (v.equals(txtIEditText))
	        {
	            // Calculate Voltage
	            fResult1 = fHolderCurr * fHolderResis;
	            // Display the result
	            txtVEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Power
	            fResult2 = fResult1 * fHolderCurr;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        } else if (v.equals(txtVEditText))
	        {
	            // Calculate Current
	            if (fHolderResis == 0)
	                fResult1 = 0;
	            else
	                fResult1 = fHolderVolt / fHolderResis;
	            // Display the result 
	            txtIEditText.setText(Double.toString(Math.floor(fResult1 * 1000) / 1000));
	            // Calculate Power
	            fResult2 = fHolderVolt * fResult1;
	            // Display the result
	            txtWEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        } else if (v.equals(txtWEditText))
	        {
	            // Calculate Voltage
	            fResult1 = (float)(Math.sqrt(fHolderPower * fHolderResis));
	            // Display the result
	            txtVEditText.setText(Double.toString(Math.floor((fResult1 * 1000)) / 1000));
	            // Calculate Current
	            if (fHolderResis == 0)
	                fResult2 = 0;
	            else
	                fResult2 = fResult1 / fHolderResis;
	            // Display the result
	            txtIEditText.setText(Double.toString(Math.floor(fResult2 * 1000) / 1000));
	        }
	    }
	}
	
	/**
	 * Runs when a field gains focus. If that field is not the fixed quantity and the fixed
	 * quantity's field is empty, focus moves to the fixed field, the keyboard is hidden and an
	 * alert names the missing quantity; otherwise nothing happens. Only emptiness is checked, not
	 * whether the text parses.
	 */
	private void validateInputData(View v) {
	    
		// The cast holds because this method is only wired to the four EditText focus listeners in
		// onCreate.
		EditText vEditText = (EditText)v;
	    // Get the id of the selected radio button
	    int nIdSelected = radioGroup.getCheckedRadioButtonId();
	    RadioButton holderRadioButton = (RadioButton)findViewById(nIdSelected);

	    // Excluding the fixed field matters here. requestFocus below gives that field focus, which
	    // runs its focus listener and this method again, and the exclusion ends that second call
	    // without another alert.
	    if (holderRadioButton.equals(radioV) && !vEditText.equals(txtVEditText)) 
	    {
	       	if(txtVEditText.getText().toString().length() == 0)
	       	{
	       		txtVEditText.requestFocus();
	       		hideKeyboard(vEditText);
	       		showAlertMessage("Masukan Nilai Yang Benar: Voltase");
	       	}
	    } 
	    else if (holderRadioButton.equals(radioI) && !vEditText.equals(txtIEditText)) 
	    {
	       	if(txtIEditText.getText().toString().length() == 0)
	       	{
	       		txtIEditText.requestFocus();
	       		hideKeyboard(vEditText);
	       		showAlertMessage("Masukan Nilai Yang Benar: Arus");
	       	}
	    } 
	    else if (holderRadioButton.equals(radioR) && !vEditText.equals(txtREditText)) 
	    {
	       	if(txtREditText.getText().toString().length() == 0)
	       	{
	       		txtREditText.requestFocus();
	       		hideKeyboard(vEditText);
	       		showAlertMessage("Masukan Nilai Yang Benar: Resistansi");
	       	}
	    }
	} 
	 
	/**
	 * Each of the four fields gets the same pair of listeners: the editor action hides the
	 * keyboard and recalculates from that field, and gaining focus runs validateInputData.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ohms_law);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		txtVEditText = (EditText) findViewById(R.id.txtV);
		// Returning true consumes the editor action. The TextView passed in is the field itself,
		// which calculateOhmsLaw compares against the four fields.
		txtVEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
									        	hideKeyboard(txtVEditText);
									            calculateOhmsLaw(v);
									            return true;
									        }
									    });
										
		txtVEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		
		   @Override
		   public void onFocusChange(View v, boolean hasFocus) {
		     // Only gaining focus triggers the check; losing focus does nothing.
		     if(hasFocus){  
				    validateInputData(v);
		        }
		    }
		});	
										
		txtIEditText = (EditText) findViewById(R.id.txtI);
		txtIEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
									        	hideKeyboard(txtIEditText);
									            calculateOhmsLaw(v);
									            return true;
									        }
									    });
										
		txtIEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		
		   @Override
		   public void onFocusChange(View v, boolean hasFocus) {
		     if(hasFocus){  
				    validateInputData(v);
		        }
		    }
		});	
		
		txtREditText = (EditText) findViewById(R.id.txtR);
		txtREditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
									        	hideKeyboard(txtREditText);
									            calculateOhmsLaw(v);
									            return true;
									        }
									    });
									
		txtREditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		
		   @Override
		   public void onFocusChange(View v, boolean hasFocus) {
		     if(hasFocus){  
				    validateInputData(v);
		        }
		    }
		});	
									
		
		txtWEditText = (EditText) findViewById(R.id.txtW);
		txtWEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
									        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
									        	hideKeyboard(txtWEditText);
									            calculateOhmsLaw(v);
									            return true;
									        }
									    });
		
		txtWEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		
		   @Override
		   public void onFocusChange(View v, boolean hasFocus) {
		     if(hasFocus){  
				    validateInputData(v);
		        }
		    }
		});						    
		 
		radioV = (RadioButton) findViewById(R.id.radioV);
		radioI = (RadioButton) findViewById(R.id.radioI); 
		radioR = (RadioButton) findViewById(R.id.radioR);
	
		radioGroup = (RadioGroup) findViewById(R.id.fixedGroup);
		// Switching the fixed quantity only prints a message; nothing is recalculated until the
		// next editor action.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			public void onCheckedChanged(RadioGroup group, int checkedId) {
		        System.out.println("Fixed value button changed");
			}
		});	
		
		// The Up button enabled here is handled in onOptionsItemSelected.
		ActionBar actionBar = getActionBar();
		/* Enable the Up button */
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_ohms_law, menu);
		return true;
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Home, the Up button, returns to the parent activity through NavUtils; any other item goes to
	 * the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
	        case android.R.id.home:
	            NavUtils.navigateUpFromSameTask(this);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
