package com.rennorio.framework.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * The self-promotion banner: its frames drawn in turn into a box whose bottom-left corner is x, y.
 * A touch inside it opens the store link.
 */
public class MyAd {
	// How long each frame is shown, in milliseconds
	private static final long FRAME_TIME = 3000;

	// The store page MenuScreen's "more" button falls back to
	private String mv_link = "https://play.google.com/store/apps/developer?id=Example+Games";

	private Array<AtlasRegion> mv_frames;
	private int mv_x;
	private int mv_y;
	private int mv_width;
	private int mv_height;

	public MyAd(Array<AtlasRegion> pv_frames, int pv_x, int pv_y, int pv_width, int pv_height) {
		mv_frames = pv_frames;
		mv_x = pv_x;
		mv_y = pv_y;
		mv_width = pv_width;
		mv_height = pv_height;
	}

	public void drawAd(SpriteBatch pv_batch) {
		int v_frame = (int) (TimeUtils.millis() / FRAME_TIME % mv_frames.size);
		pv_batch.draw(mv_frames.get(v_frame), mv_x, mv_y, mv_width, mv_height);
	}

	public void updateY(int pv_y) {
		mv_y = pv_y;
	}

	public boolean isTouch(int pv_x, int pv_y) {
		if (pv_x >= mv_x && pv_x <= mv_x + mv_width && pv_y >= mv_y && pv_y <= mv_y + mv_height) {
			Gdx.net.openURI(mv_link);
			return true;
		}
		return false;
	}
}
