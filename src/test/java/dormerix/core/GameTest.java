/*
 * Robolectric tests that boot the whole app on a GL object that records each call, then drive it
 * with 40 ms frames and touch events. They assert on screen state and on the recorded call
 * strings. Each test starts from boot(480).
 */
package dormerix.core;

import static android.view.MotionEvent.*;
import static dormerix.core.ApplicationData.*;
import static dormerix.core_gui.UIScreen.*;
import static dormerix.system.GLStandIn.calls;
import static dormerix.system.Start.*;
import static org.junit.Assert.*;
import dormerix.core_gui.UIScreen;
import dormerix.project_gameplay.*;
import dormerix.project_gui.*;
import dormerix.system.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	@Before
	public void start() throws Exception {
		boot(480);
	}

	static boolean drew(String call) {
		// Joining all recorded calls lets a search match across neighbouring calls, each written
		// as a method name plus deepToString of its arguments.
		return String.join("", calls).contains(call);
	}

	static void tap(int x, int y) {
		touch(ACTION_DOWN, x, y);
		touch(ACTION_UP, x, y);
		frames(1);
	}

	/** Opens the result screen as the level code does, over a game screen. */
	static UIScreen openResult() {
		UIScreen game = new UIScreen();
		game.loadFromFile("/menu_bg.lrs");
		// Marking the current screen ready lets the next frame's SwitchScreen make game current.
		GetCurrentScreen().readyForClose = true;
		SetNextScreen(game);
		frames(1);
		// game must also be ready for close before the result screen can replace it.
		game.readyForClose = true;
		SetNextScreen(new SuccessScreen(CGLevelStats.m_nScore = 9));
		GetNextScreen().setParent(game);
		// Clearing here leaves only the result screen's first frame in calls.
		calls.clear();
		frames(1);
		return game;
	}

	@Test
	public void startOpensSplashThatFramesStep() {
		calls.clear();
		view.onSurfaceChanged(OpenGLRenderer.GL, 480, 800);
		frames(1);
		assertTrue(GetCurrentScreen().lifeTime == 40 && drew("glViewport[0, 0, 480, 800]") && drew("glTexParameterf"));
	}

	@Test
	public void scaleIsHalfUpTo320Pixels() throws Exception {
		boot(320);
		// At width 320 the scale is 0.5, so control 60's height is 45.
		assertEquals(45, new RestartLevelScreen().findByID(60).h, 0);
		boot(321);
		assertEquals(1, Platform.m_fScale, 0);
	}

	@Test
	public void splashShowsLoadingCentredAndFadesIn() {
		frames(1);
		// "L" (cell 44) first of 10 glyphs 30 pixels apart, centred; the fade at 40 ms.
		assertTrue(drew("[350.0, 375.0,") && drew("[0.75, 0.25,") && drew("0, 0, 0, -52]"));
		// é lies outside printable ASCII, so it encodes as the '?' cell, 31.
		assertEquals("\u001f", defaultFont.encodeDynamicString("\u00e9"));
	}

	@Test
	public void splashLoadsTheGameThenOpensTheMenuWithMusicAt4000Ms() {
		frames(20);
		assertNotNull(game.findByID(1));
		// After 99 frames, 3960 ms in all, no next screen is pending yet.
		frames(79);
		assertNull(GetNextScreen());
		frames(6);
		assertTrue(GetCurrentScreen() instanceof MainMenuScreen && drew("glScalef[0.8") && music.isLooping());
	}

	@Test
	public void touchOnSplashOpensMenuAtFrame25AndBackFinishes() {
		tap(0, 0);
		frames(23);
		assertNull(GetNextScreen());
		frames(6);
		// Back on the menu calls quitApp, which finishes the activity.
		activity.onBackPressed();
		assertTrue(GetCurrentScreen() instanceof MainMenuScreen && activity.isFinishing());
	}

	@Test
	public void resultPausesOverTranslucentBlackAndOnlyAnUpOnPlayResumes() {
		UIScreen game = openResult();
		assertTrue(CGEngine.m_bPause && drew("0, 0, 0, -120]") && !drew("[26, 58, 92") && drew("[350.0, 100.0,"));
		// A down on Play selects it; the later up elsewhere only clears the selection, so the
		// result screen stays.
		touch(ACTION_DOWN, 300, 650);
		frames(1);
		touch(ACTION_UP, 0, 0);
		frames(1);
		// The recorded calls still include the frame after the down, where the selected control
		// was drawn at scale 1.2.
		assertTrue(drew("glScalef[1.2") && GetCurrentScreen() != game);
		tap(300, 650);
		// SwitchScreen found game ready for close and called onFocusBack, which cleared
		// readyForClose.
		assertTrue(CGEngine.m_bGameActive && GetCurrentScreen() == game && !game.readyForClose);
	}

	@Test
	public void backOpensRestartThatRestartsOrGoesBack() {
		UIScreen game = openResult(), result = GetCurrentScreen();
		// After this back and eight frames, the current screen's parent is the result screen.
		activity.onBackPressed();
		frames(8);
		assertTrue(GetCurrentScreen().getParent() == result);
		PlayMusicMenu();
		// Back on the restart screen returns to its parent, the result screen.
		activity.onBackPressed();
		frames(1);
		assertTrue(GetCurrentScreen() == result && music == null);
		tap(100, 650);
		frames(8);
		// Restart sets the score to 0 and makes the restart screen's grandparent, game, current.
		tap(240, 400);
		assertTrue(CGLevelStats.m_nScore == 0 && GetCurrentScreen() == game);
	}
}
