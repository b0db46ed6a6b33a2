// The start: a stand-in for the device and its GL thread; prints each screen that becomes current.
package dormerix.system;

import android.os.SystemClock;
import android.view.MotionEvent;
import dormerix.core_gui.UIScreen;
import java.lang.reflect.Field;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Start {
	public static OpenGLRenderer view;

	public static void boot(int width) throws Exception {
		Field[] fresh = { OpenGLRenderer.class.getDeclaredField("firstTimeInit"), UIScreen.class.getDeclaredField("current") };
		Field.setAccessible(fresh, true);
		fresh[0].set(null, true);
		fresh[1].set(null, null);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		view = Robolectric.setupActivity(GameActivity.class).view;
		view.onSurfaceCreated(GLStandIn.create(), null);
		view.onSurfaceChanged(OpenGLRenderer.GL, width, 800);
	}

	/**
	 * Frames run on the calling thread, each after a 40 ms sleep on Robolectric's clock, unlike a
	 * device, whose own GL thread draws continuously.
	 */
	public static void frames(int n) {
		for (; n > 0; n--) {
			SystemClock.sleep(40);
			view.onDrawFrame(OpenGLRenderer.GL);
		}
	}

	public static void touch(int action, int x, int y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void run() throws Exception {
		boot(480);
		touch(MotionEvent.ACTION_DOWN, 240, 400);
		touch(MotionEvent.ACTION_UP, 240, 400);
		for (int n = 0; n < 40; frames(1), n++)
			if (UIScreen.GetCurrentScreen().lifeTime == 0)
				System.out.println("frame " + n + ": " + UIScreen.GetCurrentScreen().getClass().getSimpleName());
	}
}
