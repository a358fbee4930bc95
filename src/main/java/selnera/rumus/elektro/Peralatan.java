package selnera.rumus.elektro;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Peralatan extends Activity {

	public void hideKeyboard(EditText edit) {
		InputMethodManager mgr = (InputMethodManager) getSystemService(
        INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	/** A field that holds no number yet, such as a lone point or minus sign, counts as 0. */
	public float toFloat(String text) {
		try {
			return Float.valueOf(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void showAlertMessage(String message) {
		new AlertDialog.Builder(this)
		.setMessage(message)
		.setPositiveButton("Tutup", null)
		.show();
	}
}
