package dormerix.project_gameplay;

/** The level's state. */
public class CGEngine {
	public static boolean m_bGameActive, m_bPause;
}
