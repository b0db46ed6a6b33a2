/*
 * Renders characters 32 to 126 once into a 512×256 texture, one 32-pixel cell each and 16 per row,
 * so character c lands in cell c − 32. encodeDynamicString turns text into cell indices.
 * drawString maps each index back to its cell's texture region and draws it size pixels square,
 * ADVANCE × size apart.
 */
package dormerix.graphic2d;

import android.graphics.*;

/** Printable ASCII in 16 x 8 cells of 32 pixels; an encoded text holds cell indices. */
public class BitmapFont {
	public static final float ADVANCE = .6f;
	final int texture;

	public BitmapFont() {
		Bitmap bitmap = Bitmap.createBitmap(512, 256, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(-1);
		paint.setTextSize(26);
		paint.setTextAlign(Paint.Align.CENTER);
		Canvas canvas = new Canvas(bitmap);
		// Each glyph is centred at x 16 of its cell with its baseline at y 25; 'L' (76) is cell
		// 44, in row 2, column 12.
		for (int c = 0; c < 95; c++)
			canvas.drawText("" + (char) (c + 32), c % 16 * 32 + 16, c / 16 * 32 + 25, paint);
		texture = TextureManager.Add(bitmap);
	}

	public String encodeDynamicString(String s) {
		char[] cells = s.toCharArray();
		// Anything outside printable ASCII becomes the cell of '?', 31.
		for (int i = 0; i < cells.length; i++)
			cells[i] = (char) (cells[i] < 32 || cells[i] > 126 ? '?' - 32 : cells[i] - 32);
		return new String(cells);
	}

	public void drawString(String text, float x, float y, float size) {
		for (int i = 0; i < text.length(); i++) {
			int c = text.charAt(i);
			// Cell 44 gives u 0.75 and v 0.25; the −0.2 shift pulls each glyph left within its
			// square.
			Graphic2D.DrawRegion(texture, c % 16 / 16f, c / 16 / 8f, 1 / 16f, 1 / 8f,
					x + (i * ADVANCE - 0.2f) * size, y, size, size);
		}
	}
}
