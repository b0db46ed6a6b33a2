package dormerix.graphic3d;

/** Outside this project but for its setup. */
public class CGBillboard {
	public static void Init() {
	}
}
