/*
 * Sets itself as ApplicationData.activity, shows an OpenGLRenderer, and passes pause and resume to
 * it. Back goes to the current screen's onBack rather than finishing, so each screen decides.
 */
package dormerix.system;

import android.app.Activity;
import android.os.Bundle;

import dormerix.core.ApplicationData;
import dormerix.core_gui.UIScreen;

/** Shows the renderer; passes pause, resume and back on. */
public class GameActivity extends Activity {
	OpenGLRenderer view;

	protected void onCreate(Bundle state) {
		super.onCreate(state);
		ApplicationData.activity = this;
		setContentView(view = new OpenGLRenderer(this));
	}

	protected void onPause() {
		super.onPause();
		view.onPause();
	}

	protected void onResume() {
		super.onResume();
		view.onResume();
	}

	public void onBackPressed() {
		// Throws if no screen is current yet.
		UIScreen.GetCurrentScreen().onBack();
	}
}
