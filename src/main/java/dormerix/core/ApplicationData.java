/*
 * Holds the app's global state and runs one frame per Step. Queued touches go to the current
 * screen, the screen advances by the milliseconds since the last step, a pending switch is tried,
 * and the current screen is painted under a pixel projection. startApp must run before the first
 * Step, since it sets lastStep and makes a screen current. activity must be set before music plays
 * or the app quits.
 */
package dormerix.core;

import static dormerix.system.OpenGLRenderer.GL;
import static javax.microedition.khronos.opengles.GL10.*;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.SystemClock;

import com.dormerix.game2048.R;

import java.util.Scanner;

import dormerix.core_gui.UIScreen;
import dormerix.graphic2d.BitmapFont;
import dormerix.project_gameplay.CGGame;
import dormerix.project_gui.SplashScreen;

/** The app's shared state and its frame. */
public class ApplicationData {
	public static int screenWidth, screenHeight;
	public static LanguagePack lp;
	public static BitmapFont defaultFont;
	public static CGGame game;
	public static Activity activity;
	static MediaPlayer music;
	static long lastStep;

	public static void loadFonts() {
		defaultFont = new BitmapFont();
	}

	public static void loadLanguages() {
		lp = new LanguagePack("/languages.txt");
	}

	public static void initGame() {
		game = new CGGame();
	}

	public static void startApp() {
		lastStep = SystemClock.uptimeMillis();
		UIScreen.SetNextScreen(new SplashScreen());
		UIScreen.SwitchScreen();
	}

	public static void Step() {
		long now = SystemClock.uptimeMillis();
		UIScreen screen = UIScreen.GetCurrentScreen();
		MsgManager.HandTo(screen);
		screen.onUpdate((int) (now - lastStep));
		lastStep = now;
		// Switching after the update lets a screen that closed in this step be replaced before
		// painting, so the new screen is drawn in the same frame.
		UIScreen.SwitchScreen();

		GL.glMatrixMode(GL_PROJECTION);
		GL.glPushMatrix();
		GL.glLoadIdentity();
		// Bottom is screenHeight and top is 0, so y grows downward: (0, 0) is the top-left pixel,
		// as in touch and layout coordinates.
		GL.glOrthof(0, screenWidth, screenHeight, 0, -1, 1);
		GL.glMatrixMode(GL_MODELVIEW);
		GL.glPushMatrix();
		GL.glLoadIdentity();
		// The current screen is read again here because SwitchScreen may just have replaced it.
		UIScreen.GetCurrentScreen().paint();
		GL.glPopMatrix();
		GL.glMatrixMode(GL_PROJECTION);
		GL.glPopMatrix();
		GL.glMatrixMode(GL_MODELVIEW);
	}

	public static void quitApp() {
		activity.finish();
	}

	public static void PlayMusicMenu() {
		music = MediaPlayer.create(activity, R.raw.mainmenu);
		music.setLooping(true);
		music.start();
	}

	public static void setGameMode() {
		if (music != null)
			music.release();
		// Nulling after release keeps a second call from releasing the same player again, and lets
		// PlayMusicMenu create a fresh one.
		music = null;
	}

	public static String[] readLines(String file) {
		// The \A delimiter makes next() return the whole stream as one token, which is then split
		// into lines; an empty resource makes next() throw NoSuchElementException.
		return new Scanner(ApplicationData.class.getResourceAsStream(file)).useDelimiter("\\A").next().split("\n");
	}
}
