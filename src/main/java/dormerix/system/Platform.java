package dormerix.system;

/** Texture filtering, and the scale of layouts and fonts. */
public class Platform {
	public static boolean m_bFilteredTexture = true;
	public static float m_fScale = 1;

	public static void Set100Percent() {
		m_fScale = 1;
	}

	public static void Set50Percent() {
		m_fScale = 0.5f;
	}
}
