/*
 * A menu that fades in and out through black over 200 ms, quits the app on back, and paints the
 * game's controls as its backdrop.
 */
package dormerix.project_gui;

import dormerix.core.ApplicationData;
import dormerix.core_gui.UIScreen;

/** The main menu, over the game's scene. */
public class MainMenuScreen extends UIScreen {

	public MainMenuScreen() {
		SetTransition(eTransitionType_Black, eTransitionType_Black, 200);
	}

	public void onBack() {
		ApplicationData.quitApp();
	}

	public void drawBackground() {
		ApplicationData.game.drawControlls();
	}
}
