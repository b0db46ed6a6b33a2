package dormerix.project_gameplay;

/** Outside this project but for its setup. */
public class GiftScore {
	public static void Initialize() {
	}
}
