/*
 * Reaches each screen through the launcher list rather than building it directly, so each screen
 * receives the intent that a tap produces. The field helpers write and read text by view id, and
 * alert reads the message of the most recent dialog.
 */
package selnera.rumus.elektro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opens a screen the way a user does, from the launcher, and types into and clicks its views. */
final class Peluncur {

	static Intent tap(int position) {
		AktivitasUtama launcher = Robolectric.buildActivity(AktivitasUtama.class).setup().get();
		shadowOf((ListView) launcher.findViewById(R.id.listView1)).performItemClick(position);
		return shadowOf(launcher).getNextStartedActivity();
	}

	static Activity open(int position) throws ClassNotFoundException {
		Intent intent = tap(position);
		// The screen class is read from the started intent's component, and that same intent is
		// passed to buildActivity.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Types the value and presses the keyboard's action key. */
	static void type(Activity activity, int id, String value) {
		EditText field = (EditText) activity.findViewById(id);
		field.setText(value);
		// The tests rely on this action to make a screen recalculate; they call setText alone when
		// a value must be placed without one.
		field.onEditorAction(EditorInfo.IME_ACTION_DONE);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static String text(Activity activity, int id) {
		return ((EditText) activity.findViewById(id)).getText().toString();
	}

	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}
}
