package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class CGTutorialObject {
	public static void Initialize() {
	}
}
