/*
 * Holds the 3D view's size, eye, target and lens as statics. SetupCamera applies them: a full-view
 * viewport, a perspective projection with aspect width over height, and a look-at with y up. The
 * setters only store values, so they must be called before SetupCamera.
 */
package dormerix.graphic3d;

import static javax.microedition.khronos.opengles.GL10.*;

import android.opengl.GLU;

import javax.microedition.khronos.opengles.GL10;

/** The 3D camera and its projection. */
public class CGCamera {
	public static int m_nViewDX, m_nViewDY, m_nViewRectMaxX, m_nViewRectMaxY;
	public static float m_fCameraX, m_fCameraY, m_fCameraZ, m_fTargetX, m_fTargetY, m_fTargetZ;
	static float m_fFOV, m_fNearPlane, m_fFarPlane;

	public static void SetFOV(float fov) {
		m_fFOV = fov;
	}

	public static void SetNearPlane(float near) {
		m_fNearPlane = near;
	}

	public static void SetFarPlane(float far) {
		m_fFarPlane = far;
	}

	public static void SetupCamera(GL10 gl) {
		gl.glViewport(0, 0, m_nViewDX, m_nViewDY);
		gl.glMatrixMode(GL_PROJECTION);
		gl.glLoadIdentity();
		// The cast comes before the division, so 480 by 800 gives 0.6 rather than 0; a zero height
		// gives an infinite or NaN aspect.
		GLU.gluPerspective(gl, m_fFOV, (float) m_nViewDX / m_nViewDY, m_fNearPlane, m_fFarPlane);
		gl.glMatrixMode(GL_MODELVIEW);
		gl.glLoadIdentity();
		GLU.gluLookAt(gl, m_fCameraX, m_fCameraY, m_fCameraZ, m_fTargetX, m_fTargetY, m_fTargetZ, 0, 1, 0);
	}
}
