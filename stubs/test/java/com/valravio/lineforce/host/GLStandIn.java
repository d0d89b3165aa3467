/*
 * Returns GL20 and GL10 proxies that draw nothing; each GL20 proxy numbers created objects
 * starting at 1.
 */
package com.valravio.lineforce.host;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Host stand-in for the GPU: GL calls draw nothing. Created objects get non-zero ids, and queries
 * answer 1 so that shaders count as compiled and linked.
 */
public final class GLStandIn {

	private GLStandIn() {
	}

	public static GL20 gl20() {
		final AtomicInteger ids = new AtomicInteger(1);
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.startsWith("glCreate") || name.startsWith("glGen"))
						return type == int.class ? ids.getAndIncrement() : null;
					if (name.startsWith("glGet") && name.endsWith("iv") && args[args.length - 1] instanceof IntBuffer) {
						IntBuffer buffer = (IntBuffer) args[args.length - 1];
						buffer.put(buffer.position(), 1);
						return null;
					}
					// Active attributes and uniforms are named a_ followed by the index argument.
					if (name.startsWith("glGetActive"))
						return "a_" + args[1];
					if (type == String.class)
						return "";
					return defaultValue(type);
				});
	}

	public static GL10 gl10() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
				(proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0"
						: defaultValue(method.getReturnType()));
	}

	private static Object defaultValue(Class<?> type) {
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		if (type == float.class)
			return 0f;
		if (type == long.class)
			return 0L;
		return null;
	}
}
