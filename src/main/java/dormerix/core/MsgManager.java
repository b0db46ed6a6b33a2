package dormerix.core;

import java.util.concurrent.ConcurrentLinkedQueue;

import dormerix.core_gui.UIScreen;

/** Queues the UI thread's touches for the GL thread's next step. */
public class MsgManager {
	static final ConcurrentLinkedQueue<TouchCommand> queue = new ConcurrentLinkedQueue<>();

	public static void onTouch(int x, int y, int type) {
		queue.add(new TouchCommand(x, y, type));
	}

	public static void HandTo(UIScreen screen) {
		for (TouchCommand cmd; (cmd = queue.poll()) != null;)
			screen.keyTouchEvent(cmd);
	}
}
