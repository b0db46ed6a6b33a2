/*
 * Keeps one current and one pending screen as statics, and holds each screen's controls, timers
 * and touch handling. A screen asks to close by setting next and readyForClose. SwitchScreen,
 * called each step, swaps only once the current screen's running timers have reached
 * fTransitionTime, and onFocusBack resets a screen that returns. onUpdate advances lifeTime and
 * any started timer, which painting uses to shrink controls and fade to or from black, with the
 * parent painted beneath when bDrawParent is set.
 */
package dormerix.core_gui;

import java.util.ArrayList;

import dormerix.core.*;
import dormerix.graphic2d.Graphic2D;
import dormerix.system.*;

/** A screen of controls; a layout line is "id x y w h argb KEY", argb hex, KEY or "-". */
public class UIScreen {
	public static final int eTransitionType_None = 0, eTransitionType_Black = 1;
	static UIScreen current, next;

	protected ArrayList<UIControl> controls = new ArrayList<>();
	public int m_nModalScreen;
	public float lifeTime;
	public boolean readyForClose, bDrawParent = true;
	UIScreen parent;
	int nTransitionIn, nTransitionOut;
	float fTransitionTime, fOutTime = -1, fAnimationTime = -1;

	public static void SetNextScreen(UIScreen screen) {
		next = screen;
	}

	public static UIScreen GetNextScreen() {
		return next;
	}

	public static UIScreen GetCurrentScreen() {
		return current;
	}

	/** Makes the next screen current once the current one is ready and closed. */
	public static void SwitchScreen() {
		// t is the later of the two timers, or negative when neither has started; with
		// fTransitionTime 200, fOutTime 120 makes the switch wait, and at 200 it goes ahead.
		float t = current == null ? -1 : Math.max(current.fOutTime, current.fAnimationTime);
		// With no current screen, a pending one is taken at once; otherwise the current one must
		// also be readyForClose.
		if (next == null || current != null && (!current.readyForClose || t >= 0 && t < current.fTransitionTime))
			return;
		current = next;
		next = null;
		// Only a screen that was current before is ready for close.
		if (current.readyForClose)
			current.onFocusBack();
	}

	public void setParent(UIScreen screen) {
		parent = screen;
	}

	public UIScreen getParent() {
		return parent;
	}

	public void loadFromFile(String file) {
		for (String line : ApplicationData.readLines(file))
			addControl(line);
	}

	public void addControl(String line) {
		// Fields are split on single spaces, so a line with fewer than seven fields throws.
		String[] p = line.split(" ");
		float s = Platform.m_fScale;
		UIControl c = p[6].equals("-") ? new UIControl() : new UIStaticText();
		c.id = Integer.parseInt(p[0]);
		// Layout values are multiplied by the platform scale, so a height of 90 becomes 45 at
		// scale 0.5.
		c.x = Float.parseFloat(p[1]) * s;
		c.y = Float.parseFloat(p[2]) * s;
		c.w = Float.parseFloat(p[3]) * s;
		c.h = Float.parseFloat(p[4]) * s;
		// Parsed as a long, so a value with a full alpha byte such as ff000000 stays positive
		// instead of overflowing an int.
		c.argb = Long.parseLong(p[5], 16);
		if (c instanceof UIStaticText)
			((UIStaticText) c).setText(ApplicationData.lp.getTranslatedString(Options.languageID, p[6]));
		controls.add(c);
	}

	public UIControl findByID(int id) {
		for (UIControl c : controls)
			if (c.id == id)
				return c;
		return null;
	}

	public void SetTransition(int in, int out, int timeInMs) {
		nTransitionIn = in;
		nTransitionOut = out;
		fTransitionTime = timeInMs;
	}

	public void StartTransitionOut() {
		fOutTime = 0;
	}

	public void StartAnimationOut() {
		fAnimationTime = 0;
	}

	public void onUpdate(int deltaTimeInMs) {
		lifeTime += deltaTimeInMs;
		// A value of -1 means not started; StartTransitionOut and StartAnimationOut set 0 so
		// counting begins.
		if (fOutTime >= 0)
			fOutTime += deltaTimeInMs;
		if (fAnimationTime >= 0)
			fAnimationTime += deltaTimeInMs;
	}

	public void onBack() {
		// Without a parent, back does nothing on a plain screen.
		if (parent != null) {
			SetNextScreen(parent);
			readyForClose = true;
		}
	}

	public void onFocusBack() {
		readyForClose = false;
		// Stopping both timers lets the screen start closing again later.
		fOutTime = fAnimationTime = -1;
	}

	public boolean onTouchUpAction(int nID) {
		return false;
	}

	public boolean keyTouchEvent(final TouchCommand cmd) {
		for (UIControl c : controls) {
			// The right and bottom edges are excluded, so two adjacent controls never both contain
			// a point.
			boolean bOver = cmd.x() >= c.x && cmd.y() >= c.y && cmd.x() < c.x + c.w && cmd.y() < c.y + c.h;
			// An up over a control that an earlier down selected fires its action and ends the
			// loop, leaving the remaining controls' selection as it was.
			if (cmd.type() == 0 && c.selected && bOver) {
				c.selected = false;
				return onTouchUpAction(c.id);
			}
			// A down selects only the control under the finger and an up clears all of them; moves
			// (type 2) change nothing, so a finger that slides off and lifts fires nothing.
			if (cmd.type() < 2)
				c.selected = cmd.type() == 1 && bOver;
		}
		return false;
	}

	public void paint() {
		if (bDrawParent && parent != null)
			parent.paint();
		drawBackground();
		drawControlls();
		drawTransition();
	}

	public void drawBackground() {
	}

	public void drawControlls() {
		// Once the animation starts, the scale falls linearly from 1 to 0 over fTransitionTime; 40
		// ms into 200 gives 0.8.
		for (UIControl c : controls)
			c.paint(fAnimationTime < 0 ? 1 : Math.max(0, 1 - fAnimationTime / fTransitionTime));
	}

	public void drawTransition() {
		// A running black out-transition darkens as fOutTime grows; otherwise a black
		// in-transition lightens as lifeTime grows. For example, lifeTime 40 of 200 gives 0.8,
		// which becomes alpha 204.
		float a = fOutTime >= 0 && nTransitionOut == eTransitionType_Black ? fOutTime / fTransitionTime
				: nTransitionIn == eTransitionType_Black ? 1 - lifeTime / fTransitionTime : 0;
		// Alpha is capped at 1 and shifted into the top byte, over black.
		if (a > 0)
			Graphic2D.ClearScreen(0, 0, ApplicationData.screenWidth, ApplicationData.screenHeight,
					(long) (Math.min(a, 1) * 255) << 24);
	}
}
