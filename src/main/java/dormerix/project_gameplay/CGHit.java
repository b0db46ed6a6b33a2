package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class CGHit {
	public static void Initialize() {
	}
}
