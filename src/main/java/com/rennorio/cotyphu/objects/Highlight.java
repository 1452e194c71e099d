/*
 * Draws a tinted rectangle over one of 36 slots arranged as a ring of cells, and keeps one
 * endlessly repeating tween running on it. init builds the sprite, a white tint, a zeroed position
 * and a private TweenManager whose tween reaches this object through the accessor registered for
 * the class. setIndex and setSellIndex then write width, height and position from fixed tables
 * chosen by GameConfig.VIRTUAL_HEIGHT, giving either a whole cell or a strip along one of its
 * edges. render reads those fields on each call, update is what moves the tween on, and resumeFrom
 * restores size and position from a SavedHighlight once init has run.
 */
package com.rennorio.cotyphu.objects;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.cotyphu.save.SavedHighlight;
import com.rennorio.cotyphu.tweens.HighlightTween;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Only tint, position, width and height are non-transient, so a serializer that honours the
 * transient modifier keeps just those. sprite and effects then come back as null and need init
 * before render or update.
 */
public class Highlight {
	/**
	 * Holds the region taken from AssetLoader.rect_tint; render resets its bounds and colour on
	 * each call, so whatever they were between calls does not matter.
	 */
	private transient Sprite sprite;
	/**
	 * Belongs to this Highlight alone and is advanced only by update, so the tween stands still
	 * while update is not called.
	 */
	private transient TweenManager effects;
	/**
	 * Colour multiplied into the region when drawn; after init it is white with alpha 0.9, and
	 * after setTint it is the caller's own object.
	 */
	private Color tint;
	/**
	 * Corner passed to Sprite.setBounds as x and y; null until init or resumeFrom assigns it.
	 */
	public Vector2 position;
	/**
	 * Size of the drawn rectangle in the same units as position. Both start at 0, so a render
	 * before any bounds are set draws a rectangle with no area.
	 */
	public int width, height;

	/**
	 * Starts one tween on a new manager. A second call, for example from a repeated init, replaces
	 * effects, so the earlier tween is no longer advanced by update.
	 */
	private void setupEffects() {
		// Alpha drops to 0.9 before the manager and tween are created, so the tint is already
		// translucent before the first update.
		tint.a = 0.9f;
		// In the tween below, type 2 is the value passed to HighlightTween to pick what it reads
		// and writes, 500 is a duration in the same units as the deltaTime given to update, and
		// repeat(-1, 0) makes it loop forever with no pause between passes.
		effects = new TweenManager();
		// The tween gets four target values, matching the attribute limit of 4 set in init. Keep
		// the two in step if values are added.
		Tween.to(this, 2, 500).target(1, 1, 1, 0).repeat(-1, 0.0f).start(effects);
	}

	/**
	 * Returns the stored Color itself, so a caller that changes it alters what the next render
	 * draws without calling setTint.
	 */
	public Color getTint() {
		return tint;
	}
	/**
	 * Must run before render, update, resumeFrom, setIndex or setSellIndex. It creates position,
	 * sprite, tint and effects, which those methods use without null checks.
	 */
	public void init() {
		// A new Vector2 replaces any earlier one, including one shared with a SavedHighlight by
		// resumeFrom, so bounds written after a later init no longer reach that saved state.
		position  = new Vector2();
		// These Tween calls are static, so the limit and the accessor apply to every
		// Highlight, and each init repeats them. Both are set before setupEffects starts the
		// tween on this.
		Tween.setCombinedAttributesLimit(4);
		Tween.registerAccessor(Highlight.class, new HighlightTween());
		// A new Sprite has no region until the next line gives it one.
		sprite = new Sprite();
		// The region is read from AssetLoader.rect_tint at this point, so that asset has to be
		// loaded before the first init.
		sprite.setRegion(AssetLoader.rect_tint);
		// White leaves the region's own colours unchanged when drawn; setupEffects then lowers
		// only the alpha.
		tint  = new Color(1,1,1,1);
		// Comes after the tint is created, because setupEffects writes tint.a at once.
		setupEffects();
	}
	
	/**
	 * Reads position, width, height and tint afresh on every call, so values set by setIndex,
	 * setSellIndex, resumeFrom or setTint are passed on at the next call.
	 */
	public void render(SpriteBatch batch) {
		// The region is stretched to width by height, so the table values decide the drawn size,
		// not the size of the region itself.
		sprite.setBounds(position.x, position.y, width, height);
		// The tint's values are copied into the sprite here; changes to tint after this line show
		// only at the next render.
		sprite.setColor(tint);
		// As with other SpriteBatch drawing, this must run between batch.begin and batch.end.
		sprite.draw(batch);
	}

	/**
	 * Restores size and position from a saved state, leaving sprite and the running tween as init
	 * made them.
	 */
	public void resumeFrom(SavedHighlight state) {
		// tint must already exist, so resumeFrom works only after init. Alpha goes back to the 0.9
		// that setupEffects starts from; effects is left as it is.
		tint.a = 0.9f;
		// width and height are copied as int values, unlike position below, so later changes to
		// the saved state's width and height do not reach this object.
		height = state.height;
		width = state.width;
		// Keeps a reference to the saved state's Vector2 rather than a copy, so later
		// setIndex and setSellIndex calls write into state.position too. A null there makes
		// the next setIndex, setSellIndex or render throw NullPointerException.
		position = state.position;
	}

	/**
	 * Stores the caller's Color itself, not a copy, so the alpha write in resumeFrom and later
	 * changes by the caller act on the same object. A null tint makes resumeFrom throw
	 * NullPointerException.
	 */
	public void setTint(Color tint) {
		// A later init replaces this with a new white Color, so setTint has to follow init for the
		// change to last.
		this.tint = tint;
	}

	/**
	 * Lays the 36 slots out as a ring: 0 is a corner, 1 to 10 run toward smaller x along y 7, 11
	 * is a corner, 12 to 17 go up the column at x 7, 18 and 29 are the other corners, 19 to 28 run
	 * back along y 904 and 30 to 35 come down the column at x 1597. Cells are 137 or 138 wide on a
	 * 139 or 140 step, leaving a 2-unit gap: slot 4 spans x 1039 to 1177 and slot 3 starts at
	 * 1179.
	 */
	private void boundsFor1080(int s_id) {
		// An s_id outside 0 to 35, negative ones included, matches no case, so width, height and
		// position keep the values they had before the call.
		switch (s_id) {
		case 0:
			width = 196;
			height = 166;
			position.x = 1597;
			position.y = 7;
			break;
		case 1:
			width = 137;
			height = 166;
			position.x = 1458;
			position.y = 7;
			break;
		case 2:
			width = 138;
			height = 166;
			position.x = 1318;
			position.y = 7;
			break;
		case 3:
			width = 137;
			height = 166;
			position.x = 1179;
			position.y = 7;
			break;
		case 4:
			width = 138;
			height = 166;
			position.x = 1039;
			position.y = 7;
			break;
		case 5:
			width = 137;
			height = 166;
			position.x = 900;
			position.y = 7;
			break;
		case 6:
			width = 138;
			height = 166;
			position.x = 760;
			position.y = 7;
			break;
		case 7:
			width = 137;
			height = 166;
			position.x = 621;
			position.y = 7;
			break;
		case 8:
			width = 138;
			height = 166;
			position.x = 481;
			position.y = 7;
			break;
		case 9:
			width = 137;
			height = 166;
			position.x = 342;
			position.y = 7;
			break;
		case 10:
			width = 138;
			height = 166;
			position.x = 202;
			position.y = 7;
			break;
		case 11:
			width = 193;
			height = 166;
			position.x = 7;
			position.y = 7;
			break;
		case 12:
			width = 193;
			height = 120;
			position.x = 7;
			position.y = 175;
			break;
		case 13:
			width = 193;
			height = 119;
			position.x = 7;
			position.y = 297;
			break;
		case 14:
			width = 193;
			height = 120;
			position.x = 7;
			position.y = 418;
			break;
		case 15:
			width = 193;
			height = 119;
			position.x = 7;
			position.y = 540;
			break;
		case 16:
			width = 193;
			height = 120;
			position.x = 7;
			position.y = 661;
			break;
		case 17:
			width = 193;
			height = 119;
			position.x = 7;
			position.y = 783;
			break;
		case 18:
			width = 193;
			height = 169;
			position.x = 7;
			position.y = 904;
			break;
		case 19:
			width = 138;
			height = 169;
			position.x = 202;
			position.y = 904;
			break;
		case 20:
			width = 137;
			height = 169;
			position.x = 342;
			position.y = 904;
			break;
		case 21:
			width = 138;
			height = 169;
			position.x = 481;
			position.y = 904;
			break;
		case 22:
			width = 137;
			height = 169;
			position.x = 621;
			position.y = 904;
			break;
		case 23:
			width = 138;
			height = 169;
			position.x = 760;
			position.y = 904;
			break;
		case 24:
			width = 138;
			height = 169;
			position.x = 900;
			position.y = 904;
			break;
		case 25:
			width = 138;
			height = 169;
			position.x = 1039;
			position.y = 904;
			break;
		case 26:
			width = 137;
			height = 169;
			position.x = 1179;
			position.y = 904;
			break;
		case 27:
			width = 138;
			height = 169;
			position.x = 1318;
			position.y = 904;
			break;
		case 28:
			width = 137;
			height = 169;
			position.x = 1458;
			position.y = 904;
			break;
		case 29:
			width = 196;
			height = 169;
			position.x = 1597;
			position.y = 904;
			break;
		case 30:
			width = 196;
			height = 119;
			position.x = 1597;
			position.y = 783;
			break;
		case 31:
			width = 196;
			height = 120;
			position.x = 1597;
			position.y = 661;
			break;
		case 32:
			width = 196;
			height = 119;
			position.x = 1597;
			position.y = 540;
			break;
		case 33:
			width = 196;
			height = 120;
			position.x = 1597;
			position.y = 418;
			break;
		case 34:
			width = 196;
			height = 119;
			position.x = 1597;
			position.y = 297;
			break;
		case 35:
			width = 196;
			height = 120;
			position.x = 1597;
			position.y = 175;
			break;

		}
	}
	/**
	 * Same ring with a different corner layout: corners are 0, 10, 18 and 28, so each row has nine
	 * inner cells and each column seven. The steps are regular: top row x = 1818 - 176 * s, so
	 * slot 5 gets 1818 - 880 = 938, and the left column has y = 196 + 164 * (s - 11), so slot 13
	 * gets 524. Cells 172 wide or 160 tall leave a 4-unit gap, and the ring reaches x 1818 + 224 =
	 * 2042 and y 1344 + 186 = 1530.
	 */
	private void boundsDefault(int s_id) {
		switch (s_id) {
		case 0:
			width = 224;
			height = 186;
			position.x = 1818;
			position.y = 6;
			break;
		case 1:
			width = 172;
			height = 186;
			position.x = 1642;
			position.y = 6;
			break;
		case 2:
			width = 172;
			height = 186;
			position.x = 1466;
			position.y = 6;
			break;
		case 3:
			width = 172;
			height = 186;
			position.x = 1290;
			position.y = 6;
			break;
		case 4:
			width = 172;
			height = 186;
			position.x = 1114;
			position.y = 6;
			break;
		case 5:
			width = 172;
			height = 186;
			position.x = 938;
			position.y = 6;
			break;
		case 6:
			width = 172;
			height = 186;
			position.x = 762;
			position.y = 6;
			break;
		case 7:
			width = 172;
			height = 186;
			position.x = 586;
			position.y = 6;
			break;
		case 8:
			width = 172;
			height = 186;
			position.x = 410;
			position.y = 6;
			break;
		case 9:
			width = 172;
			height = 186;
			position.x = 234;
			position.y = 6;
			break;
		case 10:
			width = 224;
			height = 186;
			position.x = 6;
			position.y = 6;
			break;
		case 11:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 196;
			break;
		case 12:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 360;
			break;
		case 13:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 524;
			break;
		case 14:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 688;
			break;
		case 15:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 852;
			break;
		case 16:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 1016;
			break;
		case 17:
			width = 224;
			height = 160;
			position.x = 6;
			position.y = 1180;
			break;
		case 18:
			width = 224;
			height = 186;
			position.x = 6;
			position.y = 1344;
			break;
		case 19:
			width = 172;
			height = 186;
			position.x = 234;
			position.y = 1344;
			break;
		case 20:
			width = 172;
			height = 186;
			position.x = 410;
			position.y = 1344;
			break;
		case 21:
			width = 172;
			height = 186;
			position.x = 586;
			position.y = 1344;
			break;
		case 22:
			width = 172;
			height = 186;
			position.x = 762;
			position.y = 1344;
			break;
		case 23:
			width = 172;
			height = 186;
			position.x = 938;
			position.y = 1344;
			break;
		case 24:
			width = 172;
			height = 186;
			position.x = 1114;
			position.y = 1344;
			break;
		case 25:
			width = 172;
			height = 186;
			position.x = 1290;
			position.y = 1344;
			break;
		case 26:
			width = 172;
			height = 186;
			position.x = 1466;
			position.y = 1344;
			break;
		case 27:
			width = 172;
			height = 186;
			position.x = 1642;
			position.y = 1344;
			break;
		case 28:
			width = 224;
			height = 186;
			position.x = 1818;
			position.y = 1344;
			break;
		case 29:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 1180;
			break;
		case 30:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 1016;
			break;
		case 31:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 852;
			break;
		case 32:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 688;
			break;
		case 33:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 524;
			break;
		case 34:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 360;
			break;
		case 35:
			width = 224;
			height = 160;
			position.x = 1818;
			position.y = 196;
			break;

		}
	}
	/**
	 * Uses the same corner layout as boundsFor1080, corners 0, 11, 18 and 29. Top row x = 710 - 62
	 * * s, so slot 10 gets 90; left column y = 78 + 54 * (s - 12), so slot 17 gets 348. Widths of
	 * 61 on a 62 step leave a 1-unit gap, and the ring ends at x 710 + 87 = 797 and y 402 + 75 =
	 * 477.
	 */
	private void boundsFor480(int s_id) {
		switch (s_id) {
		case 0:
			width = 87;
			height = 74;
			position.x = 710;
			position.y = 3;
			break;
		case 1:
			width = 61;
			height = 74;
			position.x = 648;
			position.y = 3;
			break;
		case 2:
			width = 61;
			height = 74;
			position.x = 586;
			position.y = 3;
			break;
		case 3:
			width = 61;
			height = 74;
			position.x = 524;
			position.y = 3;
			break;
		case 4:
			width = 61;
			height = 74;
			position.x = 462;
			position.y = 3;
			break;
		case 5:
			width = 61;
			height = 74;
			position.x = 400;
			position.y = 3;
			break;
		case 6:
			width = 61;
			height = 74;
			position.x = 338;
			position.y = 3;
			break;
		case 7:
			width = 61;
			height = 74;
			position.x = 276;
			position.y = 3;
			break;
		case 8:
			width = 61;
			height = 74;
			position.x = 214;
			position.y = 3;
			break;
		case 9:
			width = 61;
			height = 74;
			position.x = 152;
			position.y = 3;
			break;
		case 10:
			width = 61;
			height = 74;
			position.x = 90;
			position.y = 3;
			break;
		case 11:
			width = 86;
			height = 74;
			position.x = 3;
			position.y = 3;
			break;
		case 12:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 78;
			break;
		case 13:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 132;
			break;
		case 14:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 186;
			break;
		case 15:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 240;
			break;
		case 16:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 294;
			break;
		case 17:
			width = 86;
			height = 53;
			position.x = 3;
			position.y = 348;
			break;
		case 18:
			width = 86;
			height = 75;
			position.x = 3;
			position.y = 402;
			break;
		case 19:
			width = 61;
			height = 75;
			position.x = 90;
			position.y = 402;
			break;
		case 20:
			width = 61;
			height = 75;
			position.x = 152;
			position.y = 402;
			break;
		case 21:
			width = 61;
			height = 75;
			position.x = 214;
			position.y = 402;
			break;
		case 22:
			width = 61;
			height = 75;
			position.x = 276;
			position.y = 402;
			break;
		case 23:
			width = 61;
			height = 75;
			position.x = 338;
			position.y = 402;
			break;
		case 24:
			width = 61;
			height = 75;
			position.x = 400;
			position.y = 402;
			break;
		case 25:
			width = 61;
			height = 75;
			position.x = 462;
			position.y = 402;
			break;
		case 26:
			width = 61;
			height = 75;
			position.x = 524;
			position.y = 402;
			break;
		case 27:
			width = 61;
			height = 75;
			position.x = 586;
			position.y = 402;
			break;
		case 28:
			width = 61;
			height = 75;
			position.x = 648;
			position.y = 402;
			break;
		case 29:
			width = 87;
			height = 75;
			position.x = 710;
			position.y = 402;
			break;
		case 30:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 348;
			break;
		case 31:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 294;
			break;
		case 32:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 240;
			break;
		case 33:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 186;
			break;
		case 34:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 132;
			break;
		case 35:
			width = 87;
			height = 53;
			position.x = 710;
			position.y = 78;
			break;

		}
	}
	/**
	 * Same corner layout as the 1080 and 480 tables. Top row x = 1065 - 93 * s, so slot 10 gets
	 * 135; bottom row x = 135 + 93 * (s - 19), so slot 28 gets 972; the columns step 81 in y from
	 * 118. Cells 91 wide or 79 tall leave a 2-unit gap, and the ring ends at x 1065 + 130 = 1195
	 * and y 604 + 112 = 716.
	 */
	private void boundsFor720(int s_id) {
		switch (s_id) {
		case 0:
			width = 130;
			height = 111;
			position.x = 1065;
			position.y = 5;
			break;
		case 1:
			width = 91;
			height = 111;
			position.x = 972;
			position.y = 5;
			break;
		case 2:
			width = 91;
			height = 111;
			position.x = 879;
			position.y = 5;
			break;
		case 3:
			width = 91;
			height = 111;
			position.x = 786;
			position.y = 5;
			break;
		case 4:
			width = 91;
			height = 111;
			position.x = 693;
			position.y = 5;
			break;
		case 5:
			width = 91;
			height = 111;
			position.x = 600;
			position.y = 5;
			break;
		case 6:
			width = 91;
			height = 111;
			position.x = 507;
			position.y = 5;
			break;
		case 7:
			width = 91;
			height = 111;
			position.x = 414;
			position.y = 5;
			break;
		case 8:
			width = 91;
			height = 111;
			position.x = 321;
			position.y = 5;
			break;
		case 9:
			width = 91;
			height = 111;
			position.x = 228;
			position.y = 5;
			break;
		case 10:
			width = 91;
			height = 111;
			position.x = 135;
			position.y = 5;
			break;
		case 11:
			width = 129;
			height = 111;
			position.x = 4;
			position.y = 5;
			break;
		case 12:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 118;
			break;
		case 13:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 199;
			break;
		case 14:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 280;
			break;
		case 15:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 361;
			break;
		case 16:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 442;
			break;
		case 17:
			width = 129;
			height = 79;
			position.x = 4;
			position.y = 523;
			break;
		case 18:
			width = 129;
			height = 112;
			position.x = 4;
			position.y = 604;
			break;
		case 19:
			width = 91;
			height = 112;
			position.x = 135;
			position.y = 604;
			break;
		case 20:
			width = 91;
			height = 112;
			position.x = 228;
			position.y = 604;
			break;
		case 21:
			width = 91;
			height = 112;
			position.x = 321;
			position.y = 604;
			break;
		case 22:
			width = 91;
			height = 112;
			position.x = 414;
			position.y = 604;
			break;
		case 23:
			width = 91;
			height = 112;
			position.x = 507;
			position.y = 604;
			break;
		case 24:
			width = 91;
			height = 112;
			position.x = 600;
			position.y = 604;
			break;
		case 25:
			width = 91;
			height = 112;
			position.x = 693;
			position.y = 604;
			break;
		case 26:
			width = 91;
			height = 112;
			position.x = 786;
			position.y = 604;
			break;
		case 27:
			width = 91;
			height = 112;
			position.x = 879;
			position.y = 604;
			break;
		case 28:
			width = 91;
			height = 112;
			position.x = 972;
			position.y = 604;
			break;
		case 29:
			width = 130;
			height = 112;
			position.x = 1065;
			position.y = 604;
			break;
		case 30:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 523;
			break;
		case 31:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 442;
			break;
		case 32:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 361;
			break;
		case 33:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 280;
			break;
		case 34:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 199;
			break;
		case 35:
			width = 130;
			height = 79;
			position.x = 1065;
			position.y = 118;
			break;

		}
	}
	/**
	 * Follows the corner layout of boundsDefault, corners 0, 10, 18 and 28. Top row x = 909 - 88 *
	 * s, so slot 9 gets 117; right column y = 590 - 82 * (s - 29), so slot 35 gets 98. Cells 86
	 * wide or 80 tall leave a 2-unit gap, and the ring ends at x 909 + 112 = 1021 and y 672 + 93 =
	 * 765.
	 */
	private void boundsFor768(int s_id) {
		switch (s_id) {
		case 0:
			width = 112;
			height = 93;
			position.x = 909;
			position.y = 3;
			break;
		case 1:
			width = 86;
			height = 93;
			position.x = 821;
			position.y = 3;
			break;
		case 2:
			width = 86;
			height = 93;
			position.x = 733;
			position.y = 3;
			break;
		case 3:
			width = 86;
			height = 93;
			position.x = 645;
			position.y = 3;
			break;
		case 4:
			width = 86;
			height = 93;
			position.x = 557;
			position.y = 3;
			break;
		case 5:
			width = 86;
			height = 93;
			position.x = 469;
			position.y = 3;
			break;
		case 6:
			width = 86;
			height = 93;
			position.x = 381;
			position.y = 3;
			break;
		case 7:
			width = 86;
			height = 93;
			position.x = 293;
			position.y = 3;
			break;
		case 8:
			width = 86;
			height = 93;
			position.x = 205;
			position.y = 3;
			break;
		case 9:
			width = 86;
			height = 93;
			position.x = 117;
			position.y = 3;
			break;
		case 10:
			width = 112;
			height = 93;
			position.x = 3;
			position.y = 3;
			break;
		case 11:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 98;
			break;
		case 12:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 180;
			break;
		case 13:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 262;
			break;
		case 14:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 344;
			break;
		case 15:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 426;
			break;
		case 16:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 508;
			break;
		case 17:
			width = 112;
			height = 80;
			position.x = 3;
			position.y = 590;
			break;
		case 18:
			width = 112;
			height = 93;
			position.x = 3;
			position.y = 672;
			break;
		case 19:
			width = 86;
			height = 93;
			position.x = 117;
			position.y = 672;
			break;
		case 20:
			width = 86;
			height = 93;
			position.x = 205;
			position.y = 672;
			break;
		case 21:
			width = 86;
			height = 93;
			position.x = 293;
			position.y = 672;
			break;
		case 22:
			width = 86;
			height = 93;
			position.x = 381;
			position.y = 672;
			break;
		case 23:
			width = 86;
			height = 93;
			position.x = 469;
			position.y = 672;
			break;
		case 24:
			width = 86;
			height = 93;
			position.x = 557;
			position.y = 672;
			break;
		case 25:
			width = 86;
			height = 93;
			position.x = 645;
			position.y = 672;
			break;
		case 26:
			width = 86;
			height = 93;
			position.x = 733;
			position.y = 672;
			break;
		case 27:
			width = 86;
			height = 93;
			position.x = 821;
			position.y = 672;
			break;
		case 28:
			width = 112;
			height = 93;
			position.x = 909;
			position.y = 672;
			break;
		case 29:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 590;
			break;
		case 30:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 508;
			break;
		case 31:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 426;
			break;
		case 32:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 344;
			break;
		case 33:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 262;
			break;
		case 34:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 180;
			break;
		case 35:
			width = 112;
			height = 80;
			position.x = 909;
			position.y = 98;
			break;

		}
	}
	// Picks the bounds of the given slot from the table for the current screen height.
	public void setIndex(int s_id) {
		// Needs position from init or resumeFrom first; otherwise writing position.x throws
		// NullPointerException. Bounds are written into whatever Vector2 position refers to at
		// the time.
		switch (GameConfig.VIRTUAL_HEIGHT) {
		case 480:
			boundsFor480(s_id);
			break;
		case 720:
			boundsFor720(s_id);
			break;
		case 1080:
			boundsFor1080(s_id);
			break;
		case 768:
			boundsFor768(s_id);
			break;
		// Any height other than 480, 720, 1080 and 768 falls through to the default table, whose
		// cells reach x 2042 and y 1530.
		default:
			boundsDefault(s_id);
			break;
		}
	}

	/**
	 * Gives a strip 43 units thick along the edge of each cell that faces the middle of the ring.
	 * Top-row cells span y 7 to 173, so their strip sits at y 130, since 130 + 43 = 173;
	 * left-column cells span x 7 to 200, so the strip sits at x 157. Bottom-row and right-column
	 * strips start at the cell's own y 904 or x 1597. Slots 0, 1, 9, 11, 18, 19, 27 and 29 have no
	 * entry.
	 */
	private void altBoundsFor1080(int s_id) {
		switch (s_id) {
		case 2:
			width = 138;
			height = 43;
			position.x = 1318;
			position.y = 130;
			break;
		case 3:
			width = 137;
			height = 43;
			position.x = 1179;
			position.y = 130;
			break;
		case 4:
			width = 138;
			height = 43;
			position.x = 1039;
			position.y = 130;
			break;
		case 5:
			width = 137;
			height = 43;
			position.x = 900;
			position.y = 130;
			break;
		case 6:
			width = 138;
			height = 43;
			position.x = 760;
			position.y = 130;
			break;
		case 7:
			width = 137;
			height = 43;
			position.x = 621;
			position.y = 130;
			break;
		case 8:
			width = 138;
			height = 43;
			position.x = 481;
			position.y = 130;
			break;
		case 10:
			width = 138;
			height = 43;
			position.x = 202;
			position.y = 130;
			break;
		case 12:
			width = 43;
			height = 120;
			position.x = 157;
			position.y = 175;
			break;
		case 13:
			width = 43;
			height = 119;
			position.x = 157;
			position.y = 297;
			break;
		case 14:
			width = 43;
			height = 120;
			position.x = 157;
			position.y = 418;
			break;
		case 15:
			width = 43;
			height = 119;
			position.x = 157;
			position.y = 540;
			break;
		case 16:
			width = 43;
			height = 120;
			position.x = 157;
			position.y = 661;
			break;
		case 17:
			width = 43;
			height = 119;
			position.x = 157;
			position.y = 783;
			break;
		case 20:
			width = 137;
			height = 43;
			position.x = 342;
			position.y = 904;
			break;
		case 21:
			width = 138;
			height = 43;
			position.x = 481;
			position.y = 904;
			break;
		case 22:
			width = 137;
			height = 43;
			position.x = 621;
			position.y = 904;
			break;
		case 23:
			width = 138;
			height = 43;
			position.x = 760;
			position.y = 904;
			break;
		case 24:
			width = 137;
			height = 43;
			position.x = 900;
			position.y = 904;
			break;
		case 25:
			width = 138;
			height = 43;
			position.x = 1039;
			position.y = 904;
			break;
		case 26:
			width = 137;
			height = 43;
			position.x = 1179;
			position.y = 904;
			break;
		case 28:
			width = 137;
			height = 43;
			position.x = 1458;
			position.y = 904;
			break;
		case 30:
			width = 43;
			height = 119;
			position.x = 1597;
			position.y = 783;
			break;
		case 31:
			width = 43;
			height = 120;
			position.x = 1597;
			position.y = 661;
			break;
		case 32:
			width = 43;
			height = 119;
			position.x = 1597;
			position.y = 540;
			break;
		case 33:
			width = 43;
			height = 120;
			position.x = 1597;
			position.y = 418;
			break;
		case 34:
			width = 43;
			height = 119;
			position.x = 1597;
			position.y = 297;
			break;
		case 35:
			width = 43;
			height = 120;
			position.x = 1597;
			position.y = 175;
			break;

		}
	}
	/**
	 * Strips 19 units thick on the inner edge of the cells from boundsFor480: top row y 58 + 19 =
	 * 77 = 3 + 74, left column x 70 + 19 = 89 = 3 + 86, while bottom and right strips start at the
	 * cell's own y 402 or x 710. The slots without an entry are the same as in altBoundsFor1080.
	 */
	private void altBoundsFor480(int s_id) {
		switch (s_id) {
		case 2:
			width = 61;
			height = 19;
			position.x = 586;
			position.y = 58;
			break;
		case 3:
			width = 61;
			height = 19;
			position.x = 524;
			position.y = 58;
			break;
		case 4:
			width = 61;
			height = 19;
			position.x = 462;
			position.y = 58;
			break;
		case 5:
			width = 61;
			height = 19;
			position.x = 400;
			position.y = 58;
			break;
		case 6:
			width = 61;
			height = 19;
			position.x = 338;
			position.y = 58;
			break;
		case 7:
			width = 61;
			height = 19;
			position.x = 276;
			position.y = 58;
			break;
		case 8:
			width = 61;
			height = 19;
			position.x = 214;
			position.y = 58;
			break;
		case 10:
			width = 61;
			height = 19;
			position.x = 90;
			position.y = 58;
			break;
		case 12:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 78;
			break;
		case 13:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 132;
			break;
		case 14:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 186;
			break;
		case 15:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 240;
			break;
		case 16:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 294;
			break;
		case 17:
			width = 19;
			height = 53;
			position.x = 70;
			position.y = 348;
			break;
		case 20:
			width = 61;
			height = 19;
			position.x = 152;
			position.y = 402;
			break;
		case 21:
			width = 61;
			height = 19;
			position.x = 214;
			position.y = 402;
			break;
		case 22:
			width = 61;
			height = 19;
			position.x = 276;
			position.y = 402;
			break;
		case 23:
			width = 61;
			height = 19;
			position.x = 338;
			position.y = 402;
			break;
		case 24:
			width = 61;
			height = 19;
			position.x = 400;
			position.y = 402;
			break;
		case 25:
			width = 61;
			height = 19;
			position.x = 462;
			position.y = 402;
			break;
		case 26:
			width = 61;
			height = 19;
			position.x = 524;
			position.y = 402;
			break;
		case 28:
			width = 61;
			height = 19;
			position.x = 648;
			position.y = 402;
			break;
		case 30:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 348;
			break;
		case 31:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 294;
			break;
		case 32:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 240;
			break;
		case 33:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 186;
			break;
		case 34:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 132;
			break;
		case 35:
			width = 19;
			height = 53;
			position.x = 710;
			position.y = 78;
			break;

		}
	}
	/**
	 * Strips 28 units thick: top-row cells end at y 5 + 111 = 116, so strips start at 88, and
	 * left-column cells end at x 4 + 129 = 133, so strips start at 105. Bottom and right strips
	 * start at the cell's own y 604 or x 1065, and the slots covered match altBoundsFor1080.
	 */
	private void altBoundsFor720(int s_id) {
		switch (s_id) {
		case 2:
			width = 91;
			height = 28;
			position.x = 879;
			position.y = 88;
			break;
		case 3:
			width = 91;
			height = 28;
			position.x = 786;
			position.y = 88;
			break;
		case 4:
			width = 91;
			height = 28;
			position.x = 693;
			position.y = 88;
			break;
		case 5:
			width = 91;
			height = 28;
			position.x = 600;
			position.y = 88;
			break;
		case 6:
			width = 91;
			height = 28;
			position.x = 507;
			position.y = 88;
			break;
		case 7:
			width = 91;
			height = 28;
			position.x = 414;
			position.y = 88;
			break;
		case 8:
			width = 91;
			height = 28;
			position.x = 321;
			position.y = 88;
			break;
		case 10:
			width = 91;
			height = 28;
			position.x = 135;
			position.y = 88;
			break;
		case 12:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 118;
			break;
		case 13:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 199;
			break;
		case 14:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 280;
			break;
		case 15:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 361;
			break;
		case 16:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 442;
			break;
		case 17:
			width = 28;
			height = 79;
			position.x = 105;
			position.y = 523;
			break;
		case 20:
			width = 91;
			height = 28;
			position.x = 228;
			position.y = 604;
			break;
		case 21:
			width = 91;
			height = 28;
			position.x = 321;
			position.y = 604;
			break;
		case 22:
			width = 91;
			height = 28;
			position.x = 414;
			position.y = 604;
			break;
		case 23:
			width = 91;
			height = 28;
			position.x = 507;
			position.y = 604;
			break;
		case 24:
			width = 91;
			height = 28;
			position.x = 600;
			position.y = 604;
			break;
		case 25:
			width = 91;
			height = 28;
			position.x = 693;
			position.y = 604;
			break;
		case 26:
			width = 91;
			height = 28;
			position.x = 786;
			position.y = 604;
			break;
		case 28:
			width = 91;
			height = 28;
			position.x = 972;
			position.y = 604;
			break;
		case 30:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 523;
			break;
		case 31:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 442;
			break;
		case 32:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 361;
			break;
		case 33:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 280;
			break;
		case 34:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 199;
			break;
		case 35:
			width = 28;
			height = 79;
			position.x = 1065;
			position.y = 118;
			break;

		}
	}
	/**
	 * Strips 30 units thick on the inner edge of the cells from boundsFor768, for example top row
	 * y 66 + 30 = 96 = 3 + 93 and left column x 85 + 30 = 115 = 3 + 112. Entries are 2 to 8, 11 to
	 * 17, 20 to 26 and 29 to 35; slots 0, 1, 9, 10, 18, 19, 27 and 28 have none.
	 */
	private void altBoundsFor768(int s_id) {
		switch (s_id) {
		case 2:
			width = 86;
			height = 30;
			position.x = 733;
			position.y = 66;
			break;
		case 3:
			width = 86;
			height = 30;
			position.x = 645;
			position.y = 66;
			break;
		case 4:
			width = 86;
			height = 30;
			position.x = 557;
			position.y = 66;
			break;
		case 5:
			width = 86;
			height = 30;
			position.x = 469;
			position.y = 66;
			break;
		case 6:
			width = 86;
			height = 30;
			position.x = 381;
			position.y = 66;
			break;
		case 7:
			width = 86;
			height = 30;
			position.x = 293;
			position.y = 66;
			break;
		case 8:
			width = 86;
			height = 30;
			position.x = 205;
			position.y = 66;
			break;
		case 11:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 98;
			break;
		case 12:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 180;
			break;
		case 13:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 262;
			break;
		case 14:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 344;
			break;
		case 15:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 426;
			break;
		case 16:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 508;
			break;
		case 17:
			width = 30;
			height = 80;
			position.x = 85;
			position.y = 590;
			break;
		case 20:
			width = 86;
			height = 30;
			position.x = 205;
			position.y = 672;
			break;
		case 21:
			width = 86;
			height = 30;
			position.x = 293;
			position.y = 672;
			break;
		case 22:
			width = 86;
			height = 30;
			position.x = 381;
			position.y = 672;
			break;
		case 23:
			width = 86;
			height = 30;
			position.x = 469;
			position.y = 672;
			break;
		case 24:
			width = 86;
			height = 30;
			position.x = 557;
			position.y = 672;
			break;
		case 25:
			width = 86;
			height = 30;
			position.x = 645;
			position.y = 672;
			break;
		case 26:
			width = 86;
			height = 30;
			position.x = 733;
			position.y = 672;
			break;
		case 29:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 590;
			break;
		case 30:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 508;
			break;
		case 31:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 426;
			break;
		case 32:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 344;
			break;
		case 33:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 262;
			break;
		case 34:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 180;
			break;
		case 35:
			width = 30;
			height = 80;
			position.x = 909;
			position.y = 98;
			break;

		}
	}
	// Like setIndex, but from the alternative tables; slots without an entry keep their bounds.
	public void setSellIndex(int s_id) {
		// Takes the same branch as setIndex, so a strip lines up with the cell chosen for the
		// same height. Which slots have strips differs between the 480, 720 and 1080 tables and
		// the 768 and default tables.
		switch (GameConfig.VIRTUAL_HEIGHT) {
		case 480:
			altBoundsFor480(s_id);
			break;
		case 720:
			altBoundsFor720(s_id);
			break;
		case 1080:
			altBoundsFor1080(s_id);
			break;
		case 768:
			altBoundsFor768(s_id);
			break;
		// Heights other than 480, 720, 1080 and 768 use the default strip table, which lines up
		// with the cells of boundsDefault.
		default:
			altBoundsDefault(s_id);
			break;
		}
	}
	/**
	 * Strips 60 units thick covering the same slots as altBoundsFor768. Top-row strips end at y
	 * 132 + 60 = 192 = 6 + 186 and left-column strips at x 170 + 60 = 230 = 6 + 224; bottom and
	 * right strips start at the cell's own y 1344 or x 1818.
	 */
	private void altBoundsDefault(int s_id) {
		switch (s_id) {
		case 2:
			width = 172;
			height = 60;
			position.x = 1466;
			position.y = 132;
			break;
		case 3:
			width = 172;
			height = 60;
			position.x = 1290;
			position.y = 132;
			break;
		case 4:
			width = 172;
			height = 60;
			position.x = 1114;
			position.y = 132;
			break;
		case 5:
			width = 172;
			height = 60;
			position.x = 938;
			position.y = 132;
			break;
		case 6:
			width = 172;
			height = 60;
			position.x = 762;
			position.y = 132;
			break;
		case 7:
			width = 172;
			height = 60;
			position.x = 586;
			position.y = 132;
			break;
		case 8:
			width = 172;
			height = 60;
			position.x = 410;
			position.y = 132;
			break;
		case 11:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 196;
			break;
		case 12:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 360;
			break;
		case 13:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 524;
			break;
		case 14:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 688;
			break;
		case 15:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 852;
			break;
		case 16:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 1016;
			break;
		case 17:
			width = 60;
			height = 160;
			position.x = 170;
			position.y = 1180;
			break;
		case 20:
			width = 172;
			height = 60;
			position.x = 410;
			position.y = 1344;
			break;
		case 21:
			width = 172;
			height = 60;
			position.x = 586;
			position.y = 1344;
			break;
		case 22:
			width = 172;
			height = 60;
			position.x = 762;
			position.y = 1344;
			break;
		case 23:
			width = 172;
			height = 60;
			position.x = 938;
			position.y = 1344;
			break;
		case 24:
			width = 172;
			height = 60;
			position.x = 1114;
			position.y = 1344;
			break;
		case 25:
			width = 172;
			height = 60;
			position.x = 1290;
			position.y = 1344;
			break;
		case 26:
			width = 172;
			height = 60;
			position.x = 1466;
			position.y = 1344;
			break;
		case 29:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 1180;
			break;
		case 30:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 1016;
			break;
		case 31:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 852;
			break;
		case 32:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 688;
			break;
		case 33:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 524;
			break;
		case 34:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 360;
			break;
		case 35:
			width = 60;
			height = 160;
			position.x = 1818;
			position.y = 196;
			break;

		}
	}
	/**
	 * effects is created in init; calling update first throws NullPointerException.
	 */
	public void update(float deltaTime) {
		// Moves the tween on by deltaTime; as it repeats with no delay, each 500 units of time
		// passed in here make one full pass before it starts over.
		effects.update(deltaTime);
	}
}
