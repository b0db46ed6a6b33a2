package dormerix.project_gameplay;

import android.media.MediaPlayer;

import com.dormerix.game2048.R;

import dormerix.core.ApplicationData;

/** Plays the sounds; R.raw numbers them in a row, so sound n is R.raw.aplause + n. */
public class CGSoundSystem {

	public static void Play(int n, boolean loop) {
		MediaPlayer player = MediaPlayer.create(ApplicationData.activity, R.raw.aplause + n);
		player.setLooping(loop);
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}
}
