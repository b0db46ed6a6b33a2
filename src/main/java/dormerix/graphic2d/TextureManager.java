/*
 * Keeps every added bitmap so it can be uploaded again. Add stores and uploads a bitmap and
 * returns its list index as a handle, and Init uploads all of them again into the current context.
 * A handle maps to GL texture name index + 1, so name 0 is never used.
 */
package dormerix.graphic2d;

import static dormerix.system.OpenGLRenderer.GL;
import static javax.microedition.khronos.opengles.GL10.*;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.util.ArrayList;

import dormerix.system.Platform;

/** The bitmaps drawn as textures, and their GL textures. */
public class TextureManager {
	static final ArrayList<Bitmap> bitmaps = new ArrayList<>();

	public static void Init() {
		for (int i = 0; i < bitmaps.size(); i++)
			upload(i);
	}

	static void upload(int i) {
		// The filter is read at each upload, so a change to m_bFilteredTexture takes effect at the
		// next Init.
		int filter = Platform.m_bFilteredTexture ? GL_LINEAR : GL_NEAREST;
		Bind(i);
		GL.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, filter);
		GL.glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, filter);
		// Uploads into whichever texture Bind just made current, so Bind must come first.
		GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmaps.get(i), 0);
	}

	public static int Add(Bitmap b) {
		bitmaps.add(b);
		upload(bitmaps.size() - 1);
		return bitmaps.size() - 1;
	}

	public static void Bind(int handle) {
		GL.glBindTexture(GL_TEXTURE_2D, handle + 1);
	}
}
