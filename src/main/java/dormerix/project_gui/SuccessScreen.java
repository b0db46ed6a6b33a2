/*
 * Modal screen shown when a level is won, displaying a title and the score from CGLevelStats over
 * a dimmed background. The constructor pauses and deactivates the engine and does not draw the
 * parent screen beneath. The Play button resumes the engine and hands control back to this
 * screen's parent. The Retry button and Back both open RestartLevelScreen with this screen set as
 * its parent.
 */
package dormerix.project_gui;

import dormerix.core.ApplicationData;
import dormerix.core_gui.UIScreen;
import dormerix.core_gui.UIStaticText;
import dormerix.graphic2d.Graphic2D;
import dormerix.project_gameplay.CGEngine;
import dormerix.project_gameplay.CGLevelStats;
import dormerix.project_gameplay.CGSoundSystem;
import dormerix.system.Options;

public class SuccessScreen extends UIScreen {
	
	protected static final int ID_STATIC_TITLE = 15;
	protected static final int ID_STATIC_STATS1 = 16;

	protected static final int ID_BUTTON_RETRY = 40;
	
	protected static final int ID_BUTTON_PLAY = 50;
	
	
	
	public SuccessScreen(int nScore) {
		super();
		CGEngine.m_bPause = true;
		loadFromFile("/success_view.lrs");

		
		
		// The layout must define both buttons and both text IDs, because each lookup result is
		// used without a null check.
		findByID(ID_BUTTON_PLAY).SetChangeSizeOnSelect(1.2f);

		findByID(ID_BUTTON_RETRY).SetChangeSizeOnSelect(1.2f);


		UIStaticText st;
		
		st = (UIStaticText)findByID(ID_STATIC_TITLE);
		st.setFontSize(50.0f);
		st.setText(ApplicationData.lp.getTranslatedString(Options.languageID, "ID_LEVEL_WIN"));	
		st.setAlignment(17);
		
		
		st = (UIStaticText)findByID(ID_STATIC_STATS1);
		st.setFontSize(50.0f);
		st.setAlignment(3);
		// The score text is the translated label followed by the encoded number with a leading
		// space. For example, a score of 1200 gives the label plus " 1200".
		st.setText(ApplicationData.lp.getTranslatedString(Options.languageID, "TID_USER_SCORE_SURVIVE") + ApplicationData.defaultFont.encodeDynamicString(" " + CGLevelStats.m_nScore));
		
		m_nModalScreen = 1;
		CGEngine.m_bGameActive = false;
		CGEngine.m_bPause = true;
		
		bDrawParent = false;
		
		SetTransition(eTransitionType_None, eTransitionType_Black, 300);		
	}

	/**
	 * Runs when this screen regains focus, and switches the application back to game mode after
	 * the base handling.
	 */
	public void onFocusBack()
	{
		super.onFocusBack();
		
		ApplicationData.setGameMode();
		
		
	}
	
	
	
	public void drawBackground()
	{
		Graphic2D.ClearScreen(0, 0, ApplicationData.screenWidth, ApplicationData.screenHeight, 0x88000000L);
	}
	
	
	public void onBack() {

        CGSoundSystem.Play(2, false);

		UIScreen.SetNextScreen(new RestartLevelScreen());
		// Links the restart screen back to this one as its parent.
		GetNextScreen().setParent(this);
		readyForClose = true;
		StartAnimationOut();
	}	
	
	public void onUpdate(int deltaTimeInMs)
	{
		super.onUpdate(deltaTimeInMs);
	}	
	
	
	public boolean onTouchUpAction(int nID)
	{
		// Returns true for the two buttons handled here and false for any other ID, so the caller
		// can handle it.
		boolean bRet = true;
		
		if (nID == ID_BUTTON_PLAY)
		{
			CGSoundSystem.Play(2, false);
			CGEngine.m_bGameActive = true;
			CGEngine.m_bPause = false;
	    	
	        // The parent of the current screen becomes the next screen. Unlike onBack, no
	        // out-animation is started here.
	        UIScreen.SetNextScreen(GetCurrentScreen().getParent());
			readyForClose = true;
	    	
		} else if (nID == ID_BUTTON_RETRY)
		{
			onBack();
		} else
		{
			bRet = false;
		}	
        
		return bRet;
	}	


	
	
}
