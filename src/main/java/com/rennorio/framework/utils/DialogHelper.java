package com.rennorio.framework.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Draws the popups' parts from plain rectangle regions, in the caller's coordinates: the dimmed
 * overlay, the dialog box (body and border) and its separator lines.
 */
public class DialogHelper {
	// Alpha of the overlay that dims the screen behind a game popup
	private static final float OVERLAY_ALPHA = 0.5f;

	private AtlasRegion mv_background;
	private float mv_backgroundAlpha;
	private AtlasRegion mv_border;
	private AtlasRegion mv_line;
	private float mv_lineAlpha;

	public DialogHelper() {
	}

	public void setBackground(AtlasRegion pv_region, float pv_alpha) {
		mv_background = pv_region;
		mv_backgroundAlpha = pv_alpha;
	}

	public void setBorder(AtlasRegion pv_region) {
		mv_border = pv_region;
	}

	public void setLine(AtlasRegion pv_region, float pv_alpha) {
		mv_line = pv_region;
		mv_lineAlpha = pv_alpha;
	}

	/**
	 * Dims the game area (bottom-left origin) and a margin of one virtual size around it, since a
	 * window of another aspect shows more than the virtual size.
	 */
	public void drawBlackOverlay(SpriteBatch pv_batch) {
		drawRegion(pv_batch, mv_background, OVERLAY_ALPHA, -GameConfig.VIRTUAL_WIDTH, -GameConfig.VIRTUAL_HEIGHT,
				3 * GameConfig.VIRTUAL_WIDTH, 3 * GameConfig.VIRTUAL_HEIGHT);
	}

	/**
	 * The dialog box x, y, w, h: a border pv_border pixels thick inside its edge around the body.
	 */
	public void drawStackDialog(SpriteBatch pv_batch, int pv_x, int pv_y, int pv_width, int pv_height, int pv_border) {
		drawRegion(pv_batch, mv_background, mv_backgroundAlpha, pv_x + pv_border, pv_y + pv_border,
				pv_width - 2 * pv_border, pv_height - 2 * pv_border);
		drawRegion(pv_batch, mv_border, 1, pv_x, pv_y, pv_width, pv_border);
		drawRegion(pv_batch, mv_border, 1, pv_x, pv_y + pv_height - pv_border, pv_width, pv_border);
		drawRegion(pv_batch, mv_border, 1, pv_x, pv_y + pv_border, pv_border, pv_height - 2 * pv_border);
		drawRegion(pv_batch, mv_border, 1, pv_x + pv_width - pv_border, pv_y + pv_border, pv_border, pv_height - 2 * pv_border);
	}

	public void drawLine(SpriteBatch pv_batch, int pv_x, int pv_y, int pv_width, int pv_height) {
		drawRegion(pv_batch, mv_line, mv_lineAlpha, pv_x, pv_y, pv_width, pv_height);
	}

	private void drawRegion(SpriteBatch pv_batch, AtlasRegion pv_region, float pv_alpha, float pv_x, float pv_y, float pv_width, float pv_height) {
		Color v_color = pv_batch.getColor();
		float v_alpha = v_color.a;
		pv_batch.setColor(v_color.r, v_color.g, v_color.b, pv_alpha);
		pv_batch.draw(pv_region, pv_x, pv_y, pv_width, pv_height);
		pv_batch.setColor(v_color.r, v_color.g, v_color.b, v_alpha);
	}
}
