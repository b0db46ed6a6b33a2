package dormerix.system;

/** The player's options. */
public class Options {
	public static int languageID;
	public static boolean MusicOnOff = true;
}
