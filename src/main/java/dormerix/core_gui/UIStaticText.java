/*
 * Draws the control's shape, then its already-encoded text in white, positioned by anchor bits 1
 * and 2; the default 3 centres it both ways.
 */
package dormerix.core_gui;

import dormerix.core.ApplicationData;
import dormerix.graphic2d.*;
import dormerix.system.Platform;

/** An encoded text in white, anchored by flags: 1 centre x, 2 centre y, 4 left, 16 top. */
public class UIStaticText extends UIControl {
	String text = "";
	/**
	 * This is evaluated once per control, so a later change to m_fScale does not affect it.
	 */
	float fontSize = 40 * Platform.m_fScale;
	int anchor = 3;

	public void setText(String encoded) {
		text = encoded;
	}

	public void setFontSize(float px) {
		fontSize = px * Platform.m_fScale;
	}

	public void setAlignment(int anchor) {
		this.anchor = anchor;
	}

	protected void draw() {
		super.draw();
		// Width is estimated from the character count; 10 characters at size 40 give 240 pixels.
		float width = text.length() * fontSize * BitmapFont.ADVANCE;
		Graphic2D.SetColor(0xffffff);
		ApplicationData.defaultFont.drawString(text,
				(anchor & 1) > 0 ? x + (w - width) / 2 : x, (anchor & 2) > 0 ? y + (h - fontSize) / 2 : y, fontSize);
	}
}
