package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class CGBoard {
	public static void Initialize() {
	}
}
