package com.rennorio.cotyphu;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * Starts one headless libGDX application for the tests, with a GL20 that accepts every call and
 * records nothing (a whole game makes millions of calls). It answers the shader and program status
 * queries with success and gives shaders and programs id 1, since libGDX takes 0 as a failure, so
 * that SpriteBatch, Texture and fonts can be built.
 */
public final class GdxTestSupport {
	private static boolean started;

	private GdxTestSupport() {
	}

	public static synchronized void start() {
		if (started) return;
		HeadlessApplicationConfiguration v_config = new HeadlessApplicationConfiguration();
		v_config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, v_config);
		GL20 v_gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (pv_proxy, pv_method, pv_args) -> {
			String v_name = pv_method.getName();
			if (v_name.equals("glGetShaderiv") || v_name.equals("glGetProgramiv")) {
				int v_query = (Integer) pv_args[1];
				if (v_query == GL20.GL_COMPILE_STATUS || v_query == GL20.GL_LINK_STATUS) ((IntBuffer) pv_args[2]).put(0, 1);
			} else if (v_name.equals("glGetIntegerv") && (Integer) pv_args[0] == GL20.GL_MAX_TEXTURE_SIZE) {
				((IntBuffer) pv_args[1]).put(0, 4096);
			}
			if (v_name.equals("glCreateShader") || v_name.equals("glCreateProgram")) return 1;
			Class<?> v_type = pv_method.getReturnType();
			if (v_type == int.class) return 0;
			if (v_type == boolean.class) return false;
			if (v_type == float.class) return 0f;
			if (v_type == String.class) return "";
			return null;
		});
		Gdx.gl = v_gl;
		Gdx.gl20 = v_gl;
		started = true;
	}
}
