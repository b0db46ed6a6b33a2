/*
 * Android GL view that is its own renderer and touch listener, connecting the platform to the
 * engine's static subsystems. onSurfaceCreated sets the fixed GL state. onSurfaceChanged records
 * the view size and picks a platform scale. On its first run it initialises the graphics managers
 * and starts the app. On later runs it reloads only textures, and every run resets the camera.
 * onDrawFrame restores the per-frame state, clears the buffers and runs one ApplicationData.Step.
 * Touch events are passed to MsgManager.onTouch with code 1 for down, 0 for up and 2 for move.
 */
package dormerix.system;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import dormerix.core.ApplicationData;
import dormerix.core.MsgManager;
import dormerix.graphic2d.Graphic2D;
import dormerix.graphic2d.TextureManager;
import dormerix.graphic3d.CGBillboard;
import dormerix.graphic3d.CGCamera;
import dormerix.graphic3d.CGMeshManager;
import dormerix.graphic3d.CGShadowPlanar;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class OpenGLRenderer extends GLSurfaceView implements
		GLSurfaceView.Renderer, View.OnTouchListener {
	private Context context;
	private int nLastTouchX;
	private int nLastTouchY;

	/**
	 * Reassigned from the renderer's gl argument in onSurfaceCreated and every onDrawFrame, so
	 * other code can issue GL11 calls through it.
	 */
	public static GL11 GL = null;
	/**
	 * Static, so app startup runs once per process even if this view is created again.
	 */
	private static boolean firstTimeInit = true;

	public OpenGLRenderer(Context context) {
		super(context);

		// Setting itself as renderer starts GLSurfaceView's render thread, which calls the three
		// callbacks below.
		setRenderer(this);
		requestFocus();
		setFocusableInTouchMode(true);
		setOnTouchListener(this);

		this.context = context;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		System.out.println("OpenGLRenderer::onSurfaceCreated...");

		GL = (GL11) gl;

		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glShadeModel(GL10.GL_SMOOTH);

		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		// Culling is off here but is switched back on at the start of every frame in onDrawFrame.
		gl.glFrontFace(GL10.GL_CW);
		gl.glDisable(GL10.GL_CULL_FACE);

		gl.glEnable(GL10.GL_TEXTURE_2D);

		// glTexParameterf affects only the texture bound at this point, not textures that are
		// created later.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_CLAMP_TO_EDGE);

		if (Platform.m_bFilteredTexture) {
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
					GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
					GL10.GL_LINEAR);
		} else {
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
					GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
					GL10.GL_NEAREST);
		}
	}

	public void onDrawFrame(GL10 gl) {
		{
			GL = (GL11) gl;

			// Depth and culling state are set again every frame because Step may change them while
			// drawing.
			GL.glEnable(GL10.GL_DEPTH_TEST);
			GL.glFrontFace(GL10.GL_CW);
			GL.glDepthMask(true);
			GL.glEnable(GL10.GL_CULL_FACE);

			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

			// All game logic and drawing run here on the GL thread, once per frame.
			ApplicationData.Step();
		}
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		System.out.println("OpenGLRenderer::onSurfaceChanged...");

		// The size must be stored before the first-time init below, because the platform scale
		// choice reads ApplicationData.screenWidth.
		CGCamera.m_nViewDX = width;
		CGCamera.m_nViewDY = height;
		CGCamera.m_nViewRectMaxX = width;
		CGCamera.m_nViewRectMaxY = height;

		ApplicationData.screenWidth = width;
		ApplicationData.screenHeight = height;

		Graphic2D.SetClip(0, 0, ApplicationData.screenWidth,
				ApplicationData.screenHeight);

		if ( firstTimeInit ) {
			System.out.println("OpenGLRenderer::onSurfaceChanged... firstTimeInit = true");
	        // The scale is chosen by width: for example 480 gives Set100Percent, while 320 or less
	        // gives Set50Percent.
	        if ( ApplicationData.screenWidth > 320 )
	        	Platform.Set100Percent();
	        else
	        	Platform.Set50Percent();
			
			TextureManager.Init();
			CGMeshManager.Init();
			CGBillboard.Init();
			CGShadowPlanar.Init();
			ApplicationData.startApp();
			firstTimeInit = false;
		} else {
			System.out.println("OpenGLRenderer::onSurfaceChanged... firstTimeInit = false");
			// The GL context was recreated, so textures must be reloaded
			TextureManager.Init();
		}

		// The camera is reset on every size change. It sits at the origin and looks toward (10, 0,
		// 10).
		CGCamera.m_fCameraX = 0;
		CGCamera.m_fCameraY = 0;
		CGCamera.m_fCameraZ = 0;

		CGCamera.m_fTargetX = 10;
		CGCamera.m_fTargetY = 0;
		CGCamera.m_fTargetZ = 10;

		CGCamera.SetFOV(60);
		CGCamera.SetNearPlane(1.0f);
		CGCamera.SetFarPlane(500.0f);

		CGCamera.SetupCamera(gl);
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	public boolean onTouch(View view, MotionEvent event) {
		// getAction is compared without masking, so extra-finger down or up actions match none of
		// these branches and are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			nLastTouchX = (int) event.getX();
			nLastTouchY = (int) event.getY();

			MsgManager.onTouch((int) event.getX(), (int) event.getY(), 1);
		}

		else if (event.getAction() == MotionEvent.ACTION_UP) {
			// -1 marks that no touch is in progress, which blocks move events until the next down.
			nLastTouchX = -1;
			nLastTouchY = -1;

			MsgManager.onTouch((int) event.getX(), (int) event.getY(), 0);
		}

		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// Moves are only forwarded while a touch is in progress
			if (nLastTouchX >= 0 && nLastTouchY >= 0)
				MsgManager.onTouch((int) event.getX(), (int) event.getY(), 2);

			nLastTouchX = (int) event.getX();
			nLastTouchY = (int) event.getY();
		}

		// Every event is reported as consumed.
		return true;
	}

}
