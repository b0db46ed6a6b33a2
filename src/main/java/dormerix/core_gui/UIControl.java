package dormerix.core_gui;

import static dormerix.system.OpenGLRenderer.GL;

import dormerix.graphic2d.Graphic2D;

/** A control: id, rectangle and shape colour (0: none). */
public class UIControl {
	public int id;
	public float x, y, w, h;
	public long argb;
	public boolean selected;
	float fSizeOnSelect = 1;

	public void SetChangeSizeOnSelect(float f) {
		fSizeOnSelect = f;
	}

	public void paint(float scale) {
		scale *= selected ? fSizeOnSelect : 1;
		GL.glPushMatrix();
		GL.glTranslatef(x + w / 2, y + h / 2, 0);
		GL.glScalef(scale, scale, 1);
		GL.glTranslatef(-x - w / 2, -y - h / 2, 0);
		draw();
		GL.glPopMatrix();
	}

	protected void draw() {
		// Selected: halfway to grey, lighter for dark shapes.
		if (argb != 0)
			Graphic2D.ClearScreen(x, y, w, h, selected ? ((argb & 0xfefefe) >> 1) + 0x3f3f3f | argb & 0xff000000L : argb);
	}
}
