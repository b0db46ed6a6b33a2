/*
 * Draws axis-aligned quads in pixel coordinates through the shared GL object, either flat-coloured
 * with texturing off or textured from a region of a texture. Both paths fill the same two 8-float
 * buffers, reused on every call, and enable alpha blending. Under the projection that
 * ApplicationData.Step sets, x and y are screen pixels with y down.
 */
package dormerix.graphic2d;

import static dormerix.system.OpenGLRenderer.GL;
import static javax.microedition.khronos.opengles.GL10.*;

import java.nio.*;

import dormerix.core.ApplicationData;

/** 2D drawing in pixels through OpenGLRenderer.GL. */
public class Graphic2D {
	static final FloatBuffer vertices = buffer(), texCoords = buffer();

	static FloatBuffer buffer() {
		// 32 bytes hold 8 floats, one quad's four x, y pairs, in the native byte order that GL
		// reads.
		return ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	static void put(FloatBuffer b, float x, float y, float w, float h) {
		// The order top-left, top-right, bottom-left, bottom-right makes a two-triangle strip;
		// rewind puts the position back to 0 so GL reads from the start.
		b.put(new float[] { x, y, x + w, y, x, y + h, x + w, y + h }).rewind();
	}

	public static void SetColor(int rgb) {
		setColor(0xff000000L | rgb);
	}

	static void setColor(long argb) {
		// Splits 0xAARRGGBB into bytes; alpha 204 becomes byte −52, which glColor4ub reads as
		// unsigned.
		GL.glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >> 24));
	}

	public static void FillRect(float x, float y, float w, float h) {
		GL.glDisable(GL_TEXTURE_2D);
		drawQuad(x, y, w, h);
	}

	public static void ClearScreen(float x, float y, float w, float h, long argb) {
		setColor(argb);
		FillRect(x, y, w, h);
	}

	public static void SetClip(int x, int y, int w, int h) {
		GL.glEnable(GL_SCISSOR_TEST);
		// The scissor origin is bottom-left, so y is flipped: a clip at y 100, height 50 on an
		// 800-pixel screen starts at 650.
		GL.glScissor(x, ApplicationData.screenHeight - y - h, w, h);
	}

	/** Draws the region at u, v of size du, dv of a texture into the rectangle. */
	public static void DrawRegion(int texture, float u, float v, float du, float dv, float x, float y, float w, float h) {
		GL.glEnable(GL_TEXTURE_2D);
		TextureManager.Bind(texture);
		put(texCoords, u, v, du, dv);
		drawQuad(x, y, w, h);
	}

	static void drawQuad(float x, float y, float w, float h) {
		put(vertices, x, y, w, h);
		GL.glEnable(GL_BLEND);
		GL.glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
		GL.glEnableClientState(GL_VERTEX_ARRAY);
		// With texturing disabled the coordinate array is ignored, so flat fills can leave it
		// enabled holding the last drawn region.
		GL.glEnableClientState(GL_TEXTURE_COORD_ARRAY);
		GL.glVertexPointer(2, GL_FLOAT, 0, vertices);
		GL.glTexCoordPointer(2, GL_FLOAT, 0, texCoords);
		GL.glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
	}
}
