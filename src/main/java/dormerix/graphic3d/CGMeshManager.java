package dormerix.graphic3d;

/** Outside this project but for its setup. */
public class CGMeshManager {
	public static void Init() {
	}
}
