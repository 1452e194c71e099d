package com.rennorio.cotyphu;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * Starts one headless libGDX application for the tests, with a mocked GL20 that answers the shader
 * and program status queries with success, so that SpriteBatch, Texture and fonts can be built.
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
		GL20 v_gl = mock(GL20.class);
		when(v_gl.glCreateShader(anyInt())).thenReturn(1);
		when(v_gl.glCreateProgram()).thenReturn(1);
		doAnswer(inv -> {
			IntBuffer v_buffer = inv.getArgument(2);
			v_buffer.put(0, 1);
			return null;
		}).when(v_gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(inv -> {
			IntBuffer v_buffer = inv.getArgument(2);
			v_buffer.put(0, 1);
			return null;
		}).when(v_gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		doAnswer(inv -> {
			IntBuffer v_buffer = inv.getArgument(1);
			v_buffer.put(0, 4096);
			return null;
		}).when(v_gl).glGetIntegerv(eq(GL20.GL_MAX_TEXTURE_SIZE), any(IntBuffer.class));
		Gdx.gl = v_gl;
		Gdx.gl20 = v_gl;
		started = true;
	}
}
