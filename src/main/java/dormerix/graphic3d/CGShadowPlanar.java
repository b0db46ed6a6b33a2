package dormerix.graphic3d;

/** Outside this project but for its setup. */
public class CGShadowPlanar {
	public static void Init() {
	}
}
