package dormerix.project_gameplay;

/** The level's statistics. */
public class CGLevelStats {
	public static int m_nScore;
}
