package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class CGJewel {
	public static void Initialize() {
	}
}
