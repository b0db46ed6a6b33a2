// Stand-in for the device's GL driver: it records each call, a float buffer as its 8 values.
package dormerix.system;

import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.*;
import javax.microedition.khronos.opengles.GL11;

public class GLStandIn {
	public static final List<String> calls = new ArrayList<>();

	static GL11 create() {
		calls.clear();
		return (GL11) Proxy.newProxyInstance(GL11.class.getClassLoader(), new Class<?>[] { GL11.class }, (p, m, a) -> {
			for (int i = 0; a != null && i < a.length; i++)
				if (a[i] instanceof FloatBuffer b)
					b.get((float[]) (a[i] = new float[8])).rewind();
			calls.add(m.getName() + Arrays.deepToString(a));
			return m.getReturnType() == int.class ? (Object) 0 : m.getReturnType() == boolean.class ? false : null;
		});
	}
}
