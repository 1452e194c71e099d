/*
 * Moves one large sprite across the play area in a straight line. init picks the atlas region,
 * start position, drawn size and two flip flags from a table keyed on the index and on
 * GameConfig.VIRTUAL_HEIGHT. update then shifts the sprite on each call until it passes the far
 * edge, and render draws it through one reused Sprite. update moves indices 2–7 and 10 down, 11–17
 * left, 20–22 and 24–28 up, and 29–32, 34 and 35 right, and the layout tables and update must
 * agree on these groups and on the per-height numbers. init or resumeFrom has to run before
 * render, because only the layout methods assign region.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.math.Vector2;
import com.rennorio.cotyphu.save.SavedPlane;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

public class Plane {
	/**
	 * Atlas frame chosen by the layout methods; it is transient, so resumeFrom rebuilds it through
	 * init rather than reading it from the save.
	 */
	private transient com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion region;
	/**
	 * Despite its name, this is a Sprite, not a SpriteBatch; one instance per obstacle is reused
	 * on every render, and the real batch arrives as render's canvas parameter.
	 */
	private transient com.badlogic.gdx.graphics.g2d.Sprite batch = new com.badlogic.gdx.graphics.g2d.Sprite();
	/**
	 * Bottom-left corner handed to setBounds; update moves it and resumeFrom may replace the whole
	 * object with a saved one.
	 */
	public Vector2 position = new Vector2();
	/**
	 * finished is set only by update once the far end line is crossed; movesLeft and mirrored only
	 * feed render's horizontal and vertical flip, while the direction of travel comes from index
	 * alone.
	 */
	public boolean finished, movesLeft, mirrored;
	/**
	 * layoutWidth and layoutHeight are the drawn size. Region a_plane.get(1) always gets the two
	 * sizes swapped against a_plane.get(0), e.g. 381×522 against 522×381 at height 480.
	 */
	public int index, layoutWidth, layoutHeight; 
	
	/**
	 * Nothing is set here: position and the sprite come from field initialisers, and region stays
	 * null until init runs.
	 */
	public Plane() {
	}
	   
	/**
	 * Returns the index that both the layout tables and update switch on.
	 */
	public int getPlaneIndex() {
		return index;
	}

	// Picks the start layout for this index according to the current screen height.
	public void init(int index) {
		// Clearing finished lets an obstacle be reused. update skips a finished obstacle,
		// and only this method and resumeFrom set finished back.
		this.finished = false;
		// Kept because update chooses the movement group from it on every call.
		this.index = index;
		
		// An exact match on the virtual height; any height other than 480, 720, 1080 or 768 falls
		// to layoutDefault, which is laid out for a height of 1536 and a width of 2048. update
		// tests the heights with the same set of branches.
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			layoutFor480(index);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			layoutFor720(index);
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			layoutFor1080(index);
		} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			layoutFor768(index);
		} else {
			layoutDefault(index);
		}
	}
	
	/**
	 * Reports finished as last set by update, init or resumeFrom, so a caller can check it after
	 * each update to learn that the pass is over.
	 */
	public boolean isFinishedFly() {
		return finished;
	}

	/**
	 * Layout for a virtual height of 480. Region 0 is used for the vertical groups and region 1
	 * for the horizontal ones; neighbouring indices sit 62 units apart in x or 54 units apart in
	 * y.
	 */
	private void layoutFor480(int num) {
		// There is no default case, so an index not listed leaves region, position, size and both
		// flags exactly as they were before the call.
		switch (num){
			case 2:
				region = AssetLoader.a_plane.get(0);
				// Downward entries start at x = 356 − 62 × (index − 2), so index 7 gives 356 − 310
				// = 46.
				position.x = 356;
				// Starting at y = 480 puts the sprite's bottom edge at the virtual height, and
				// update ends the pass once y reaches −381, so the whole sprite crosses.
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				// mirrored makes render flip vertically, so these downward entries draw region 0
				// upside down compared with the upward entries 20–28.
				mirrored = true;
				break;
			case 3:
				region = AssetLoader.a_plane.get(0);
				position.x = 294;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;
			case 4:
				region = AssetLoader.a_plane.get(0);
				position.x = 232;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;
			case 5:
				region = AssetLoader.a_plane.get(0);
				position.x = 170;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;
			case 6:
				region = AssetLoader.a_plane.get(0);
				position.x = 108;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;
			case 7:
				region = AssetLoader.a_plane.get(0);
				position.x = 46;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;
			case 10:
				region = AssetLoader.a_plane.get(0);
				// This is the same 62-unit step carried past the gap: 356 − 62 × 8 = −140.
				position.x = -140;
				position.y = 480;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = true;
				break;

			case 12:
				// Horizontal entries use region 1 with width and height swapped, so the long side
				// lies along y.
				region = AssetLoader.a_plane.get(1);
				// x = 800 is also the line at which the rightward group ends, so leftward sprites
				// start just past the far edge of that area.
				position.x = 800;
				// Leftward y = −156 + 54 × (index − 12), so index 15 gives 6.
				position.y = -156;
				layoutWidth = 381;
				layoutHeight = 522;
				// movesLeft flips region 1 horizontally in render; the rightward entries 30–35
				// draw it unflipped.
				movesLeft = true;
				mirrored = false;
				break;
			case 13:
				region = AssetLoader.a_plane.get(1);
				position.x = 800;
				position.y = -102;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = true;
				mirrored = false;
				break;
			case 14:
				region = AssetLoader.a_plane.get(1);
				position.x = 800;
				position.y = -48;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = true;
				mirrored = false;
				break;
			case 15:
				region = AssetLoader.a_plane.get(1);
				position.x = 800;
				position.y = 6;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = true;
				mirrored = false;
				break;
			case 16:
				region = AssetLoader.a_plane.get(1);
				position.x = 800;
				position.y = 60;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = true;
				mirrored = false;
				break;
			case 17:
				region = AssetLoader.a_plane.get(1);
				position.x = 800;
				position.y = 114;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = true;
				mirrored = false;
				break;

			case 20:
				// Upward entries draw region 0 with both flags false.
				region = AssetLoader.a_plane.get(0);
				// Upward x = −78 + 62 × (index − 20), so index 28 gives −78 + 496 = 418.
				position.x = -78;
				// y = −381 equals −layoutHeight, so the sprite starts with its top edge at 0, and
				// update ends the pass at y ≥ 480.
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
			case 21:
				region = AssetLoader.a_plane.get(0);
				position.x = -16;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
			case 22:
				region = AssetLoader.a_plane.get(0);
				position.x = 46;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
			case 24:
				region = AssetLoader.a_plane.get(0);
				position.x = 170;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
			case 25:
				region = AssetLoader.a_plane.get(0);
				position.x = 232;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
				
			case 26:
				region = AssetLoader.a_plane.get(0);
				position.x = 294;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
			case 28:
				region = AssetLoader.a_plane.get(0);
				position.x = 418;
				position.y = -381;
				layoutWidth = 522;
				layoutHeight = 381;
				movesLeft = false;
				mirrored = false;
				break;
				
			case 30:
				region = AssetLoader.a_plane.get(1);
				// x = −381 equals −layoutWidth, so the sprite starts just left of 0, and update
				// ends the pass at x ≥ 800.
				position.x = -381;
				// Rightward rows reuse the leftward y values in reverse: index i here shares y
				// with index 47 − i, so 30 matches 17 at 114 and 35 matches 12 at −156.
				position.y = 114;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = false;
				mirrored = false;
				break;
			case 31:
				region = AssetLoader.a_plane.get(1);
				position.x = -381;
				position.y = 60;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = false;
				mirrored = false;
				break;
			case 32:
				region = AssetLoader.a_plane.get(1);
				position.x = -381;
				position.y = 6;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = false;
				mirrored = false;
				break;
			case 34:
				region = AssetLoader.a_plane.get(1);
				position.x = -381;
				position.y = -102;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = false;
				mirrored = false;
				break;
			case 35:
				region = AssetLoader.a_plane.get(1);
				position.x = -381;
				position.y = -156;
				layoutWidth = 381;
				layoutHeight = 522;
				movesLeft = false;
				mirrored = false;
				break;
		}
	}

	/**
	 * Layout for a virtual height of 720, using the same indices as at 480 and a drawn size of
	 * 782×570. Leftward entries start at x = 1200, and the rightward group ends there.
	 */
	private void layoutFor720(int num) {
		// Like the 480 table, this has no default case, so an unlisted index keeps the previous
		// fields.
		switch (num){
		case 2:
			region = AssetLoader.a_plane.get(0);
			// Downward x = 534 − 93 × (index − 2), so index 7 gives 69 and index 10 gives 534 −
			// 744 = −210.
			position.x = 534;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 3:
			region = AssetLoader.a_plane.get(0);
			position.x = 441;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 4:
			region = AssetLoader.a_plane.get(0);
			position.x = 348;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 5:
			region = AssetLoader.a_plane.get(0);
			position.x = 255;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 6:
			region = AssetLoader.a_plane.get(0);
			position.x = 162;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 7:
			region = AssetLoader.a_plane.get(0);
			position.x = 69;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
			
		case 10:
			region = AssetLoader.a_plane.get(0);
			position.x = -210;
			position.y = 720;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;

		case 12:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = -234;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 13:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = -153;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 14:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = -72;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 15:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = 9;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 16:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = 90;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 17:
			region = AssetLoader.a_plane.get(1);
			position.x = 1200;
			position.y = 172;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;

		case 20:
			region = AssetLoader.a_plane.get(0);
			// Upward x = −117 + 93 × (index − 20), so index 28 gives 627. y = −570 is
			// −layoutHeight.
			position.x = -117;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 21:
			region = AssetLoader.a_plane.get(0);
			position.x = -24;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 22:
			region = AssetLoader.a_plane.get(0);
			position.x = 69;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 24:
			region = AssetLoader.a_plane.get(0);
			position.x = 255;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 25:
			region = AssetLoader.a_plane.get(0);
			position.x = 348;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
			
		case 26:
			region = AssetLoader.a_plane.get(0);
			position.x = 441;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 28:
			region = AssetLoader.a_plane.get(0);
			position.x = 627;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
			
		case 30:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = 171;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 31:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = 91;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 32:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = 9;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 34:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = -153;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 35:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = -234;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
	}
		
	}

	/**
	 * Layout for a virtual height of 768. It uses the same 782×570 size as 720 and a far x of
	 * 1024, drops indices 10 and 28, and adds 11 and 29.
	 */
	private void layoutFor768(int num) {
		// No default case, so an index missing here, such as 10 or 28, keeps the previous region,
		// position, size and flags.
		switch (num){
		case 2:
			region = AssetLoader.a_plane.get(0);
			// Downward x = 385 − 88 × (index − 2), so index 7 gives −55.
			position.x = 385;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 3:
			region = AssetLoader.a_plane.get(0);
			position.x = 297;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 4:
			region = AssetLoader.a_plane.get(0);
			position.x = 209;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 5:
			region = AssetLoader.a_plane.get(0);
			position.x = 121;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 6:
			region = AssetLoader.a_plane.get(0);
			position.x = 33;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
		case 7:
			region = AssetLoader.a_plane.get(0);
			position.x = -55;
			position.y = 768;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = true;
			break;
			
		case 11:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			// Leftward y = −253 + 82 × (index − 11), so index 17 gives 239.
			position.y = -253;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;	
		case 12:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = -171;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 13:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = -89;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 14:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = -7;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 15:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = 75;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 16:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = 157;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;
		case 17:
			region = AssetLoader.a_plane.get(1);
			position.x = 1024;
			position.y = 239;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = true;
			mirrored = false;
			break;

		case 20:
			region = AssetLoader.a_plane.get(0);
			// Upward x = −143 + 88 × (index − 20), so index 26 gives 385, matching index 2.
			position.x = -143;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 21:
			region = AssetLoader.a_plane.get(0);
			position.x = -55;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 22:
			region = AssetLoader.a_plane.get(0);
			position.x = 33;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 24:
			region = AssetLoader.a_plane.get(0);
			position.x = 209;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
		case 25:
			region = AssetLoader.a_plane.get(0);
			position.x = 297;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;
			
		case 26:
			region = AssetLoader.a_plane.get(0);
			position.x = 385;
			position.y = -570;
			layoutWidth = 782;
			layoutHeight = 570;
			movesLeft = false;
			mirrored = false;
			break;					
		case 29:
			region = AssetLoader.a_plane.get(1);
			// Rightward rows mirror the leftward ones: index i shares y with index 46 − i, so 29
			// matches 17 at 239.
			position.x = -570;
			position.y = 239;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;			
		case 30:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = 157;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 31:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = 75;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 32:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = -7;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 34:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = -171;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
		case 35:
			region = AssetLoader.a_plane.get(1);
			position.x = -570;
			position.y = -253;
			layoutWidth = 570;
			layoutHeight = 782;
			movesLeft = false;
			mirrored = false;
			break;
	}
		
	}
	
	/**
	 * Layout for a virtual height of 1080, drawn at 1171×854 with a far x of 1800, and with the
	 * same indices as 480 and 720.
	 */
	private void layoutFor1080(int num) {
		// No default case here either; unlisted indices keep their previous fields.
		switch (num){
		case 2:
			region = AssetLoader.a_plane.get(0);
			// Downward x falls by 139 or 140 per index, from 802 at index 2 to 105 at index 7, and
			// reaches −314 at index 10.
			position.x = 802;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
		case 3:
			region = AssetLoader.a_plane.get(0);
			position.x = 663;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
		case 4:
			region = AssetLoader.a_plane.get(0);
			position.x = 524;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
		case 5:
			region = AssetLoader.a_plane.get(0);
			position.x = 384;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
		case 6:
			region = AssetLoader.a_plane.get(0);
			position.x = 244;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
		case 7:
			region = AssetLoader.a_plane.get(0);
			position.x = 105;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;
			
		case 10:
			region = AssetLoader.a_plane.get(0);
			position.x = -314;
			position.y = 1080;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = true;
			break;

		case 12:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			// Leftward y rises by 121 or 122 per index, from −350 at index 12 to 257 at index 17.
			position.y = -350;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;
		case 13:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			position.y = -229;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;
		case 14:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			position.y = -107;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;
		case 15:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			position.y = 14;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;
		case 16:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			position.y = 136;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;
		case 17:
			region = AssetLoader.a_plane.get(1);
			position.x = 1800;
			position.y = 257;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = true;
			mirrored = false;
			break;

		case 20:
			region = AssetLoader.a_plane.get(0);
			position.x = -175;
			// y = −854 is −layoutHeight, so upward sprites start with their top edge at 0.
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
		case 21:
			region = AssetLoader.a_plane.get(0);
			position.x = -35;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
		case 22:
			region = AssetLoader.a_plane.get(0);
			position.x = 104;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
		case 24:
			region = AssetLoader.a_plane.get(0);
			position.x = 384;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
		case 25:
			region = AssetLoader.a_plane.get(0);
			position.x = 524;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
			
		case 26:
			region = AssetLoader.a_plane.get(0);
			position.x = 662;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
		case 28:
			region = AssetLoader.a_plane.get(0);
			position.x = 941;
			position.y = -854;
			layoutWidth = 1171;
			layoutHeight = 854;
			movesLeft = false;
			mirrored = false;
			break;
			
		case 30:
			region = AssetLoader.a_plane.get(1);
			position.x = -854;
			position.y = 257;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = false;
			mirrored = false;
			break;
		case 31:
			region = AssetLoader.a_plane.get(1);
			position.x = -854;
			position.y = 136;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = false;
			mirrored = false;
			break;
		case 32:
			region = AssetLoader.a_plane.get(1);
			position.x = -854;
			position.y = 14;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = false;
			mirrored = false;
			break;
		case 34:
			region = AssetLoader.a_plane.get(1);
			position.x = -854;
			position.y = -229;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = false;
			mirrored = false;
			break;
		case 35:
			region = AssetLoader.a_plane.get(1);
			position.x = -854;
			position.y = -350;
			layoutWidth = 854;
			layoutHeight = 1171;
			movesLeft = false;
			mirrored = false;
			break;
	}
		
	}
	
	/**
	 * Layout used for every other virtual height, drawn at 1564×1140 with a top of 1536 and a far
	 * x of 2048. Like the 768 table, it has indices 11 and 29 but not 10 or 28.
	 */
	private void layoutDefault(int num) {
		
		// No default case, so an unlisted index keeps the previous region, position, size and
		// flags.
		switch (num){
			case 2:
				region = AssetLoader.a_plane.get(0);
				// Downward x = 770 − 176 × (index − 2), so index 7 gives −110.
				position.x = 770;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
			case 3:
				region = AssetLoader.a_plane.get(0);
				position.x = 594;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
			case 4:
				region = AssetLoader.a_plane.get(0);
				position.x = 418;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
			case 5:
				region = AssetLoader.a_plane.get(0);
				position.x = 242;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
			case 6:
				region = AssetLoader.a_plane.get(0);
				position.x = 66;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
			case 7:
				region = AssetLoader.a_plane.get(0);
				position.x = -110;
				position.y = 1536;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = true;
				break;
				
			case 11:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				// Leftward y = −506 + 164 × (index − 11), so index 14 gives −14.
				position.y = -506;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
								
			case 12:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = -342;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
			case 13:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = -178;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
			case 14:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = -14;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
			case 15:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = 150;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
			case 16:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = 314;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
			case 17:
				region = AssetLoader.a_plane.get(1);
				position.x = 2048;
				position.y = 478;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = true;
				mirrored = false;
				break;
	
			case 20:
				region = AssetLoader.a_plane.get(0);
				// Upward x = −286 + 176 × (index − 20), so index 26 gives 770, matching index 2.
				position.x = -286;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
			case 21:
				region = AssetLoader.a_plane.get(0);
				position.x = -110;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
			case 22:
				region = AssetLoader.a_plane.get(0);
				position.x = 66;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
				
			case 24:
				region = AssetLoader.a_plane.get(0);
				position.x = 418;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
			case 25:
				region = AssetLoader.a_plane.get(0);
				position.x = 594;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
				
			case 26:
				region = AssetLoader.a_plane.get(0);
				position.x = 770;
				position.y = -1140;
				layoutWidth = 1564;
				layoutHeight = 1140;
				movesLeft = false;
				mirrored = false;
				break;
	
			case 29:
				region = AssetLoader.a_plane.get(1);
				// x = −1140 is −layoutWidth; rightward index i shares y with leftward index 46 −
				// i.
				position.x = -1140;
				position.y = 478;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;				
			case 30:
				region = AssetLoader.a_plane.get(1);
				position.x = -1140;
				position.y = 314;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;
			case 31:
				region = AssetLoader.a_plane.get(1);
				position.x = -1140;
				position.y = 150;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;
			case 32:
				region = AssetLoader.a_plane.get(1);
				position.x = -1140;
				position.y = -14;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;
			case 34:
				region = AssetLoader.a_plane.get(1);
				position.x = -1140;
				position.y = -342;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;
			case 35:
				region = AssetLoader.a_plane.get(1);
				position.x = -1140;
				position.y = -506;
				layoutWidth = 1140;
				layoutHeight = 1564;
				movesLeft = false;
				mirrored = false;
				break;
		}
		
	}
	
	/**
	 * Hands the current region, position, size and both flags to the batch on every call. A change
	 * made by update or init therefore shows on the next draw.
	 */
	public void render(com.badlogic.gdx.graphics.g2d.SpriteBatch canvas) {
		// setRegion resets the sprite's texture coordinates from the region on each call.
		// Sprite.flip toggles relative to the current state, so without this reset the image would
		// flip back and forth from one frame to the next.
		batch.setRegion(region);
		// The region is stretched to layoutWidth by layoutHeight, whatever its own pixel size.
		batch.setBounds(position.x, position.y, layoutWidth, layoutHeight);
		// The horizontal flip comes from movesLeft and the vertical flip from mirrored.
		batch.flip(movesLeft, mirrored);
		// Draws onto the SpriteBatch passed in; the caller is responsible for having begun that
		// batch.
		batch.draw(canvas);
	}

	/**
	 * Calls init with the saved index first, for the region that is not saved, then copies the
	 * saved fields over its start values, so the obstacle goes on from where it was saved.
	 */
	public void resumeFrom(SavedPlane state) {
		// init sets region for the current height and clears finished. The start coordinates it
		// writes go into the old position vector, which the later assignment from state replaces,
		// so the saved position wins.
		init(state.index);
		// The saved sizes replace the ones init chose for the current height.
		layoutHeight = state.layoutHeight;
		index = state.index;
		// Restoring finished after init cleared it keeps a saved, already finished obstacle still.
		finished = state.finished;
		// The saved flip flags override init's, while region still comes from init.
		movesLeft = state.movesLeft;
		mirrored = state.mirrored;
		// This takes the state's own Vector2 object rather than a copy. Every later write to
		// position.x or position.y, by init or update, also lands in state.position.
		position = state.position;
		layoutWidth = state.layoutWidth;
	}

	// Moves the obstacle across the screen; it is finished once it has fully left the screen.
	public void update() {

		// A finished obstacle neither moves nor finishes again until init or resumeFrom runs.
		if (!finished) {
			// Indices without a case, such as 8, 9, 23, 27 or 33, reach default: they never move
			// and never set finished.
			switch (index) {
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				// Vertical speed per update is a multiple of SPEED that grows with the screen
				// height. It is 3 at 480, 5 at 720 and 768, 7 at 1080 and 10 for the default
				// layout, and the upward groups below use the same multiples.
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					// 1 + 2 makes 3 × SPEED per update.
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2;
					// The end line is y at or below minus layoutHeight for this height. At 480,
					// the trip from y 480 to −381 is 861 units; at SPEED 1 and 3 per update,
					// that is 287 updates.
					if (position.y <= -381f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					// 1 + 2 + 2 makes 5 × SPEED.
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					// From 720 to −570 is 1290 units; at SPEED 1 and 5 per update, that is 258
					// updates.
					if (position.y <= -570f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					// 1 + 2 + 2 + 2 makes 7 × SPEED.
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					// From 1080 to −854 is 1934 units; 1934 / 7 ≈ 276.3, so at SPEED 1 the pass
					// ends on update 277.
					if (position.y <= -854f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y <= -570f) {
						finished = true;
					}
				}else {
					// 5 + 5 makes 10 × SPEED.
					position.y -= GameConfig.SPEED * 5 + GameConfig.SPEED * 5;
					// From 1536 to −1140 is 2676 units; at SPEED 1 the pass ends on update 268,
					// because 2676 / 10 = 267.6.
					if (position.y <= -1140f) {
						finished = true;
					}
				}
				break;
				
			// Index 10 has the same movement and end lines as 2–7 under its own label.
			case 10:
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2;
					if (position.y <= -381f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y <= -570f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y <= -854f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.y -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y <= -570f) {
						finished = true;
					}
				} else {	
					position.y -= GameConfig.SPEED * 5 + GameConfig.SPEED * 5;
					if (position.y <= -1140f) {
						finished = true;
					}
				}
				break;
			
			// The same steps and end lines hold for all of 11–17, whichever start y the layout
			// gave.
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
				// Horizontal groups move faster than vertical ones. Speed is 4 at 480, 6 at 720
				// and 768, 9 at 1080 and 12 for the default, each times SPEED.
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					position.x -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					// The end line is x at or below minus layoutWidth. At 480, the trip from x 800
					// to −381 is 1181 units; at SPEED 1 and 4 per update, 1181 / 4 = 295.25,
					// so it ends on update 296.
					if (position.x <= -381f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					// 1 + 2 + 2 + 1 makes 6 × SPEED.
					position.x -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					// From 1200 to −570 is 1770 units; at SPEED 1 and 6 per update, that is 295
					// updates.
					if (position.x <= -570f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					// At SPEED 1, the trip from 1800 to −854 is 2654 units, and 2654 / 9 ≈ 294.9,
					// so it ends on update 295.
					position.x -= GameConfig.SPEED * 9;
					if (position.x <= -854f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.x -= GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					if (position.x <= -570f) {
						finished = true;
					}
				} else {
					// 10 + 2 makes 12 × SPEED.
					position.x -= GameConfig.SPEED * 10 + GameConfig.SPEED * 2;
					// From 2048 to −1140 is 3188 units; 3188 / 12 ≈ 265.7, so at SPEED 1 it ends
					// on update 266.
					if (position.x <= -1140f) {
						finished = true;
					}
				}
				break;	
				
			// Upward pass: it ends once y reaches the height this branch tests, so the whole
			// sprite has gone past the top. Position is not clamped, and the last step may
			// overshoot.
			case 20:
			case 21:
			case 22:
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2;
					// From −381 to 480 is 861 units; at SPEED 1 and 3 per update, that is 287
					// updates, the same as the downward trip.
					if (position.y >= 480f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 720f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 1080f) {
						// From −854 to 1080 is 1934 units at 7 per update, so at SPEED 1 it ends
						// on update 277.
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 768f) {
						finished = true;
					}
				} else {
					position.y += GameConfig.SPEED * 5 + GameConfig.SPEED * 5;
					// The default branch ends at 1536, the top that layoutDefault starts downward
					// sprites from: 2676 units, or 268 updates at SPEED 1.
					if (position.y >= 1536f) {
						finished = true;
					}
				}
				break;
			
			// These indices share the 20–22 body under separate labels, with the same speeds and
			// end lines.
			case 24:
			case 25:
			case 26:
			case 28:
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2;
					if (position.y >= 480f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 720f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 1080f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.y += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2;
					if (position.y >= 768f) {
						finished = true;
					}
				} else {
					position.y += GameConfig.SPEED * 5 + GameConfig.SPEED * 5;
					if (position.y >= 1536f) {
						finished = true;
					}
				}
				break;
				
			// Rightward pass: it ends at the x from which the leftward group starts at this
			// height, so rightward trips are the same length as leftward ones.
			case 29:
			case 30:
			case 31:
			case 32:
			case 34:
			case 35:
				if (GameConfig.VIRTUAL_HEIGHT == 480) {
					position.x += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					// From −381 to 800 is 1181 units; at SPEED 1 and 4 per update, 1181 / 4 =
					// 295.25, so it ends on update 296.
					if (position.x >= 800f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
					position.x += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					if (position.x >= 1200f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
					position.x += GameConfig.SPEED * 9;
					// From −854 to 1800 is 2654 units at 9 per update, so at SPEED 1 it ends on
					// update 295.
					if (position.x >= 1800f) {
						finished = true;
					}
				} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
					position.x += GameConfig.SPEED*1 + GameConfig.SPEED*2 + GameConfig.SPEED*2 + GameConfig.SPEED*1;
					if (position.x >= 1024f) {
						// From −570 to 1024 is 1594 units; 1594 / 6 ≈ 265.7, so at SPEED 1 it ends
						// on update 266.
						finished = true;
					}
				} else {
					position.x += GameConfig.SPEED * 10 + GameConfig.SPEED * 2;
					// From −1140 to 2048 is 3188 units at 12 per update, so at SPEED 1 it ends on
					// update 266.
					if (position.x >= 2048f) {
						finished = true;
					}
				}
				break;
								
				// Leaves position and finished unchanged for any index outside the four groups.
				default:
					break;
			}
		}
	}

}
