package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class CGEngineRenderer {
	public static void Init() {
	}
}
