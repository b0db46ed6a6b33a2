/*
 * Shows a black loading screen with translated text and uses its first frames to run the game's
 * one-time setup before moving to the main menu. The constructor loads fonts and languages, builds
 * the layout and sets the loading text. Each onUpdate call counts a frame. On frame 20 it
 * initialises the gameplay subsystems and loads the menu background. From frame 25 on, once
 * lifeTime reaches 4000, it queues MainMenuScreen and starts closing. A touch adds 5000 to
 * lifeTime to cut the wait short, and Back quits the app.
 */
package dormerix.project_gui;

import dormerix.core.ApplicationData;
import dormerix.core.TouchCommand;
import dormerix.core_gui.UIScreen;
import dormerix.core_gui.UIStaticText;
import dormerix.graphic2d.Graphic2D;
import dormerix.project_gameplay.CGBoard;
import dormerix.project_gameplay.CGEngine;
import dormerix.project_gameplay.CGEngineRenderer;
import dormerix.project_gameplay.CGHit;
import dormerix.project_gameplay.CGJewel;
import dormerix.project_gameplay.CGTutorialObject;
import dormerix.project_gameplay.GiftScore;
import dormerix.system.Options;

public class SplashScreen extends UIScreen {

	protected static final int ID_STATIC_TEXT = 200;
	/**
	 * Counts onUpdate calls, not milliseconds, so the thresholds 20 and 25 are frame numbers.
	 */
	int nTicker = 0;
	UIStaticText st = null;
	
	public SplashScreen() {

		ApplicationData.loadFonts();
		ApplicationData.loadLanguages();
		
		loadFromFile("/splash_view.lrs");

		st = (UIStaticText)findByID(ID_STATIC_TEXT);
		if (st != null)
		{
			st.setFontSize(50.0f);
			st.setAlignment(3);
			st.setText(ApplicationData.lp.getTranslatedString(Options.languageID, "TID_LOADING"));	
		}
		
		m_nModalScreen = 2;
		SetTransition(eTransitionType_Black, eTransitionType_Black, 200);
	}

	public void onBack() {
		ApplicationData.quitApp();
	}
	
	public boolean onTouchUpAction(int nID)
	{
		return false;
	}	

	
	
	public void onUpdate(int deltaTimeInMs)
	{
		super.onUpdate(deltaTimeInMs);

		nTicker++;
		
		if (!readyForClose)
		{
			// Heavy initialisation is deferred a few frames so the splash can be shown first
			if ( nTicker == 20 )
			{			
				ApplicationData.initGame();
				CGBoard.Initialize();
				CGTutorialObject.Initialize();
				CGJewel.Initialize();
				CGEngineRenderer.Init();
				CGHit.Initialize();
				GiftScore.Initialize();
				
				ApplicationData.game.startLoading("/menu_bg.lrs");
				// The load is started and then advanced four steps within this single frame.
				ApplicationData.game.stepLoading("/menu_bg.lrs");
				ApplicationData.game.stepLoading("/menu_bg.lrs");
				ApplicationData.game.stepLoading("/menu_bg.lrs");
				ApplicationData.game.stepLoading("/menu_bg.lrs");				
				
				CGEngine.m_bGameActive = false;
			}

	        // nTicker >= 25 makes sure the frame-20 setup has already run before the menu can
	        // open. For example, a touch on frame 3 lifts lifeTime past 4000, but the screen still
	        // waits until frame 25.
	        if ( nTicker >= 25 && lifeTime >= 4000.0f )
			{
	            UIScreen.SetNextScreen(new MainMenuScreen());
	            if (Options.MusicOnOff)
		        	ApplicationData.PlayMusicMenu();
	            
	            // Setting readyForClose keeps this block from running on later frames, so the next
	            // screen is queued only once.
	            readyForClose = true;
	            StartTransitionOut();
	            StartAnimationOut();				
			}

		}
		
	}	
	
	public boolean keyTouchEvent(final TouchCommand cmd)
	{
		// Touches only shorten the lifeTime wait and never the frame wait.
		lifeTime += 5000.0f;
		return true;
	}
	
	public void paint() {
		Graphic2D.SetColor(0);		
		Graphic2D.FillRect(0, 0, ApplicationData.screenWidth, ApplicationData.screenHeight);
		
		drawControlls();
		drawTransition();
	}
}
