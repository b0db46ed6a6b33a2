package dormerix.project_gameplay;

import dormerix.core.ApplicationData;
import dormerix.core_gui.UIScreen;

/** The game's scene, loaded a layout line a step. */
public class CGGame extends UIScreen {
	String[] lines;
	int nLine;

	public void startLoading(String file) {
		lines = ApplicationData.readLines(file);
		nLine = 0;
		controls.clear();
	}

	public void stepLoading(String file) {
		if (nLine < lines.length)
			addControl(lines[nLine++]);
	}
}
