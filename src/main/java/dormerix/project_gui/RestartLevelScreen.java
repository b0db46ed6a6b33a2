/*
 * Loads its controls from restart_view.lrs. A touch-up on control 60 resets the score, resumes the
 * level and returns to its grandparent, skipping its parent.
 */
package dormerix.project_gui;

import dormerix.core_gui.UIScreen;
import dormerix.project_gameplay.*;

/** Over the result screen: Restart starts the level again. */
public class RestartLevelScreen extends UIScreen {

	protected static final int ID_BUTTON_RESTART = 60;

	public RestartLevelScreen() {
		loadFromFile("/restart_view.lrs");
	}

	public boolean onTouchUpAction(int nID) {
		if (nID != ID_BUTTON_RESTART)
			return false;
		CGLevelStats.m_nScore = 0;
		CGEngine.m_bGameActive = true;
		CGEngine.m_bPause = false;
		SetNextScreen(getParent().getParent());
		readyForClose = true;
		return true;
	}
}
