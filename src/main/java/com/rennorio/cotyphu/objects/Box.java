/*
 * Draws one coloured token on a 36-slot board and queues Universal Tween Engine timelines that
 * carry it from slot to slot and run its fade. Its screen position is a Vector2 that render copies
 * into the sprite on every frame. Slot coordinates come from hard-coded tables chosen by
 * GameConfig.VIRTUAL_HEIGHT and by the box index that configure derives from the colour.
 * createMoveTween and createColorTween only queue timelines in two private TweenManagers, so
 * nothing advances until the caller keeps calling updateMove or updateColor, then polls
 * isFinishedMove or isFinishedDisappear to see when the listeners have fired.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.rennorio.cotyphu.save.SavedBox;
import com.rennorio.cotyphu.tweens.BoxTween;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;

/**
 * Instances mix saved game state (colour, player flag, box index, slot, prison flag, position)
 * with rendering state. The rendering state is in the transient fields, which Java serialization
 * skips and configure rebuilds. The tweens in this class drive the box through the BoxTween
 * accessor registered in configure, using tween types 1 to 4.
 */
public class Box {
	
	/**
	 * render resets its bounds from mv_position, width and height on every call, so bounds set
	 * anywhere else last only until the next draw; its scale, origin and region persist between
	 * frames.
	 */
	private transient Sprite sprite;
	/**
	 * render() copies this into the sprite on every call, so changing this field is enough to move
	 * the image. resumeFrom makes two boxes share the same Vector2 object.
	 */
	public Vector2 mv_position;
	/**
	 * configure sets this from the colour: R 1, Y 2, G 3, and 4 for anything else. Every layout
	 * table uses it to pick a column, so boxes of different colours on the same slot get different
	 * coordinates. resumeFrom overwrites it with the saved value after configure has run.
	 */
	public int mv_boxIndex;
	/**
	 * Pixel size of the texture region chosen in configure, taken from the region's int sizes.
	 * render passes it to setBounds, so the drawn size stays fixed until configure runs again.
	 */
	private int width;
	private int height;
	/**
	 * configure reads the colour to choose the texture pair and the box index. Changing the field
	 * later alters neither until configure runs again.
	 */
	public ColorName mv_colorName;
	/**
	 * configure reads this to choose the player region over the t_box_com_* region of the same
	 * colour; nothing else in this class reads it.
	 */
	public boolean mv_isPlayer;
	/**
	 * nextPosition keeps this between 0 and 35. setPosition(int) stores any value without a check.
	 */
	public int mv_indexOnBoard;
	public int queued;
	/**
	 * When true, render draws AssetLoader.t_prison_sign_small over the box. setInPrison sets it
	 * and resumeFrom copies it from the save.
	 */
	public boolean mv_inPrison;
	/**
	 * Holds the slot-stepping timelines from createMoveTween. They advance only when updateMove is
	 * called.
	 */
	private transient TweenManager idleTimeline;
	/**
	 * Holds the fade timeline from createColorTween. Keeping it apart from idleTimeline lets a fade and a
	 * move be advanced with different time slices, or either one alone.
	 */
	private transient TweenManager fadeTimeline;
	/**
	 * These listeners close over this box. Each one writes only its own flag or plays a sound, and
	 * each reacts only to event type 8, so any other event type passed to it is ignored.
	 */
	private transient TweenCallback finishListener;
	private transient TweenCallback fadeOutListener;
	/**
	 * Attached to every per-step tween in createMoveTween, so a move of n slots plays the sound n
	 * times, once as each step reports event type 8.
	 */
	private transient TweenCallback coinSoundListener;
	/**
	 * createMoveTween sets this false when it starts. finishListener sets it true when the whole step
	 * timeline reports event type 8, and zero coins set it true at once.
	 */
	public boolean mv_isFinishedMoveTween;
	/**
	 * createColorTween clears this and fadeOutListener sets it.
	 */
	public boolean mv_isFinishedColorTween;
	/**
	 * render applies this to the sprite on every frame. createColorTween and setAlpha write alpha
	 * into whichever Color object it holds, and setTint can replace it with one the caller owns.
	 */
	private Color tint;

	/**
	 * Leaves the sprite, tween managers, listeners and tint null. Call resumeFrom before any render,
	 * update or animation call.
	 */
	public Box() {
	}
	
	/**
	 * Builds a box at slot 0 of the current layout with fresh tween managers. kind picks the
	 * texture and box index, and alternate picks the player texture.
	 */
	public Box(ColorName kind, boolean alternate) {
		this.mv_colorName = kind;
		this.mv_isPlayer = alternate;
		configure(kind, alternate);
	}

	/**
	 * Takes the colour, player flag, box index, position, square and prison flag of a saved box. It
	 * still builds its own sprite, tween managers, listeners and tint, and it starts with
	 * mv_isFinishedMoveTween false. configure has to run first because it resets mv_indexOnBoard
	 * to 0 and mv_position to slot 0, and the copied values then overwrite those. The Vector2 is
	 * shared rather than copied, so setPosition(float, float) on either box moves both.
	 */
	public void resumeFrom(SavedBox other) {
		// These two fields must be copied before configure, because configure is called with them
		// as its arguments.
		this.mv_colorName = other.mv_colorName;
		this.mv_isPlayer = other.mv_isPlayer;
		configure(mv_colorName, mv_isPlayer);
		mv_position = other.mv_position;
		// Replaces the index configure derived from the colour. A save whose index disagrees with
		// its colour keeps the colour's texture but uses the saved index for every layout lookup.
		mv_boxIndex = other.mv_boxIndex;
		mv_indexOnBoard = other.mv_indexOnBoard;
		mv_inPrison = other.mv_inPrison;
	}	
	
	/**
	 * Resets everything that is not saved: a new sprite and region, box index, size, the slot 0
	 * position, both tween managers, the listeners, an opaque white tint and slot index 0. Running
	 * it on a box mid-move drops the old managers, so their timelines stop advancing and their
	 * listeners never fire.
	 */
	private void configure(ColorName kind, boolean alternate) {
		// A new Sprite on every call, so scale set earlier through setScaleX or setScaleY is lost
		// when resumeFrom runs.
		sprite = new Sprite();
		TextureRegion region;
		// Any ColorName other than R, Y and G takes the default branch, with the blue regions and
		// box index 4. A null kind throws NullPointerException at the enum switch.
		switch (kind) {
		case R:
			region = alternate ? AssetLoader.t_box_player_red : AssetLoader.t_box_com_red;
			mv_boxIndex = 1;
			break;
		case Y:
			region = alternate ? AssetLoader.t_box_player_yellow : AssetLoader.t_box_com_yellow;
			mv_boxIndex = 2;
			break;
		case G:
			region = alternate ? AssetLoader.t_box_player_green : AssetLoader.t_box_com_green;
			mv_boxIndex = 3;
			break;
		default:
			region = alternate ? AssetLoader.t_box_player_blue : AssetLoader.t_box_com_blue;
			mv_boxIndex = 4;
			break;
		}
		// The sizes are ints, so the origin below uses integer division: a 45 by 45 region gets
		// origin (22, 22). setScaleX and setScaleY scale around that point.
		width = region.getRegionWidth();
		height = region.getRegionHeight();
		sprite.setRegion(region);
		sprite.setOrigin(width/2,height/2);
		mv_position = new Vector2(0, 0);
		// mv_boxIndex must already be assigned above, because positionFor reads it to choose the table
		// column.
		mv_position = positionFor(0);
		// Places the sprite before the first draw. render repeats this on every call, so it
		// matters only for sprite reads made before then.
		sprite.setBounds(mv_position.x,mv_position.y,width, height);
		// The type 2 tween in createColorTween targets four values. The engine rejects targets
		// with more values than this limit, and its default limit is three.
		Tween.setCombinedAttributesLimit(4);
		// This runs on every configure call, so each new or resumed box registers the accessor
		// for the class again.
		Tween.registerAccessor(Box.class, new BoxTween());
		idleTimeline = new TweenManager();
		fadeTimeline = new TweenManager();
		fadeOutListener = new TweenCallback() {
			@Override
			public void onEvent(int eventType, BaseTween<?> action) {
				if (eventType == 8) {
					mv_isFinishedColorTween = true;
				}			
			}
		};
		finishListener = new TweenCallback() {
			@Override
			public void onEvent(int eventType, BaseTween<?> action) {
				if (eventType == 8) {
					mv_isFinishedMoveTween = true;
				}			
			}
		};	
		coinSoundListener = new TweenCallback() {
			@Override
			public void onEvent(int eventType, BaseTween<?> action) {
				if (eventType == 8) {
					AssetLoader.s_box_move.play(GameConfig.VOLUME);
				}			
			}
		};
		// A new or resumed box reports its move as unfinished, so isFinishedMove returns false
		// until a createMoveTween completes.
		mv_isFinishedMoveTween = false;
		// A new Color on every configure call, so a Color passed earlier to setTint is no longer
		// used after resumeFrom.
		tint = new Color(1f,1f,1f,1f);
		// Matches the slot 0 position set above. resumeFrom overwrites both afterwards with the
		// saved values.
		mv_indexOnBoard = 0;
	}
	
	/**
	 * Keeps the current X scale. setScaleX resets the Y scale to 1, so when setting both, call
	 * setScaleX first.
	 */
	public void setScaleY(float y) {
		sprite.setScale(this.sprite.getScaleX(), y);
	}
	
	/**
	 * timeSlice must be in the same unit as the durations given in createColorTween and createMoveTween.
	 */
	public void updateColor(float timeSlice) {
		fadeTimeline.update(timeSlice);
	}
	
	public void updateMove(float timeSlice) {
		// Advances only the move timelines. finishListener runs from inside this update, so
		// mv_isFinishedMoveTween can turn true only during one of these calls.
		idleTimeline.update(timeSlice);
	}	
	
	
	/**
	 * Each call starts again from full opacity, so calling it mid-fade snaps alpha back to 1. The
	 * new timeline is added to fadeTimeline next to any fade still running. Each of the three
	 * tweens lasts 3000 / SPEED, for example 1500 at SPEED 2.
	 */
	public void createColorTween() {
		// Cleared before the timeline starts, so anything polling sees the fade as running from
		// this call on.
		mv_isFinishedColorTween = false;
		tint.a = 1f;
		// A parallel timeline starts all three tweens together and completes when the longest
		// ends. With equal durations they all end together.
		Timeline seq = Timeline.createParallel();
		// Tween type 2 with four target values, the last being 0. What each type changes is
		// defined by the BoxTween accessor.
		seq.push(Tween.to(this,
				2, 3000 / GameConfig.SPEED)
			.target(1f,1f,1f,0f));
		// Types 3 and 4 each take one value. Both are driven toward 0.2 over the same duration as
		// type 2.
		seq.push(Tween.to(this, 
				3, 3000 / GameConfig.SPEED)
			.target(0.2f));
		seq.push(Tween.to(this,
				4, 3000 / GameConfig.SPEED)
			.target(0.2f));
		// mv_isFinishedColorTween turns true only when this whole timeline reports event type 8, not after its
		// first tween.
		seq.setCallback(fadeOutListener);
		// Started on fadeTimeline, so only updateColor advances it; updateMove leaves it
		// untouched.
		seq.start(fadeTimeline);
	}
	
	/**
	 * Moves the sprite amount slots forward with one tween per slot. Each tween lasts 100 /
	 * SPEED, for example 50 at SPEED 2, and the move sound plays at every step.
	 */
	public void createMoveTween(int amount) {
		// Reset first so an older move's result is not read as this one's. A previous timeline
		// still running in idleTimeline shares finishListener and can set the flag true before
		// this move ends.
		mv_isFinishedMoveTween = false;
		// Zero finishes at once, with no timeline and no sound. A negative amount skips both this
		// branch and the loop, so an empty timeline is started and mv_isFinishedMoveTween waits for that timeline's
		// event.
		if (amount == 0) {
			mv_isFinishedMoveTween = true;
			return;
		}
		// In a sequence each step tween starts only after the previous one ends, so the step
		// targets are reached in slot order. Each step takes its 50 delay plus 100 / SPEED, so a
		// 3-step move at SPEED 2 lasts 3 × (50 + 50) = 300 update units.
		Timeline seq = Timeline.createSequence();
		// nextPosition runs while the timeline is being built, so mv_indexOnBoard already holds the
		// final slot when this method returns, before any tween has played. Past 36 steps the
		// targets wrap around and repeat. For example, 40 steps from slot 0 end on slot 4.
		for (int i = 0; i < amount;i++) {
			// one tween per step to the next slot
			Vector2 target = nextPosition();
			// Type 1 with two target values, the next slot's x and y. The delay is in the same
			// units as timeSlice in updateMove.
			seq.push(Tween.to(this,
					1, 100 / GameConfig.SPEED)
				.target(target.x,target.y)
				.delay(50f)
				.setCallback(coinSoundListener)
			);
		}
		// This timeline-level listener is what sets mv_isFinishedMoveTween. The per-step listeners only play the
		// sound.
		seq.setCallback(finishListener);
		// Only updateMove advances this timeline. Until it does, render keeps drawing the old
		// mv_position even though mv_indexOnBoard already holds the final slot.
		seq.start(idleTimeline);
	}
	
	/**
	 * Returns the live Color, not a copy, so changing its fields changes what render draws.
	 */
	public Color getTint() {
		return tint;
	}
	
	/**
	 * During a move this is already the destination slot, because createMoveTween advances the
	 * index while it builds the timeline.
	 */
	public int getCurrentIndexOnBoard() {
		return mv_indexOnBoard;
	}
	
	/**
	 * Advances mv_indexOnBoard by one and wraps 35 back to 0, for example 34 → 35 → 0 → 1. Any index
	 * above 35 also resets to 0. A negative index climbs by one per call until it reaches the
	 * table range.
	 */
	public Vector2 nextPosition() {
		if (mv_indexOnBoard+1 > 35) {
			mv_indexOnBoard = 0;
		} else {
			mv_indexOnBoard++;
		}
		// positionFor builds a new Vector2 on each call, so callers may keep or change the result
		// without touching mv_position.
		return positionFor(mv_indexOnBoard);
	}

	// slot coordinates for the current mv_boxIndex, picked by screen height
	public Vector2 positionFor(int slotIndex) {
		// Only the exact heights 480, 720, 1080 and 768 have their own tables. Every other height,
		// smaller or larger, uses layoutDefault. An index outside 0 to 35 matches no case, and the
		// Vector2 is returned just as new Vector2() built it.
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			return layoutFor480(slotIndex);
		}
		else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			return layoutFor720(slotIndex);
		}
		else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			return layoutFor1080(slotIndex);
		}
		else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			return layoutFor768(slotIndex);
		}
		else {
			return layoutDefault(slotIndex);
		}
	}
	
	/**
	 * Box 1 starts at slot 0 at (1859, 107). Slots 1 to 9 run along y 69 with x falling by 176 per
	 * slot, slots 11 to 17 climb x 17 by 164 per slot, slots 19 to 27 run along y 1467 with x
	 * rising, and slots 29 to 35 descend x 1889. That makes slots 0, 10, 18 and 28 the turning
	 * points.
	 */
	private Vector2 layoutDefault(int slotIndex) {
		Vector2 result = new Vector2();
		// An mv_boxIndex outside 1 to 3 takes the default branch and gets box 4's coordinates.
		switch (mv_boxIndex) {
		case 1:
			switch (slotIndex) {
			// Worked lookup: box 1, slot 1 is 176 left of slot 2's neighbour pattern, (1657, 69),
			// and slot 2 is (1657 - 176, 69) = (1481, 69).
			case 0: result.x=1859f;result.y=107f; break;
			case 1: result.x=1657f;result.y=69f; break;
			case 2: result.x=1481f;result.y=69f; break;
			case 3: result.x=1305f;result.y=69f; break;
			case 4: result.x=1129f;result.y=69f; break;
			case 5: result.x=953f;result.y=69f; break;
			case 6: result.x=777f;result.y=69f; break;
			case 7: result.x=601f;result.y=69f; break;
			case 8: result.x=425f;result.y=69f; break;
			case 9: result.x=249f;result.y=69f; break;
			// Slot 10 is the turning point between the y 69 row and the x 17 column. Its x of 47
			// sits 30 right of the column and its y of 107 sits 38 above the row.
			case 10: result.x=47f;result.y=107f; break;
			case 11: result.x=17f;result.y=285f; break;
			case 12: result.x=17f;result.y=449f; break;
			case 13: result.x=17f;result.y=613f; break;
			case 14: result.x=17f;result.y=777f; break;
			case 15: result.x=17f;result.y=941f; break;
			case 16: result.x=17f;result.y=1105f; break;
			case 17: result.x=17f;result.y=1269f; break;
			case 18: result.x=47f;result.y=1445f; break;
			case 19: result.x=249f;result.y=1467f; break;
			case 20: result.x=425f;result.y=1467f; break;
			case 21: result.x=601f;result.y=1467f; break;
			case 22: result.x=777f;result.y=1467f; break;
			case 23: result.x=953f;result.y=1467f; break;
			case 24: result.x=1129f;result.y=1467f; break;
			case 25: result.x=1305f;result.y=1467f; break;
			case 26: result.x=1481f;result.y=1467f; break;
			case 27: result.x=1657f;result.y=1467f; break;
			case 28: result.x=1859f;result.y=1445f; break;
			case 29: result.x=1889f;result.y=1269f; break;
			case 30: result.x=1889f;result.y=1105f; break;
			case 31: result.x=1889f;result.y=941f; break;
			case 32: result.x=1889f;result.y=777f; break;
			case 33: result.x=1889f;result.y=613f; break;
			case 34: result.x=1889f;result.y=449f; break;
			case 35: result.x=1889f;result.y=285f; break;
			}
			break;
		case 2:
			switch (slotIndex) {
			// Every entry here is box 1's entry with x plus 80. For example slot 10 is (47 + 80,
			// 107) = (127, 107).
			case 0: result.x=1939f;result.y=107f; break;
			case 1: result.x=1737f;result.y=69f; break;
			case 2: result.x=1561f;result.y=69f; break;
			case 3: result.x=1385f;result.y=69f; break;
			case 4: result.x=1209f;result.y=69f; break;
			case 5: result.x=1033f;result.y=69f; break;
			case 6: result.x=857f;result.y=69f; break;
			case 7: result.x=681f;result.y=69f; break;
			case 8: result.x=505f;result.y=69f; break;
			case 9: result.x=329f;result.y=69f; break;
			case 10: result.x=127f;result.y=107f; break;
			case 11: result.x=97f;result.y=285f; break;
			case 12: result.x=97f;result.y=449f; break;
			case 13: result.x=97f;result.y=613f; break;
			case 14: result.x=97f;result.y=777f; break;
			case 15: result.x=97f;result.y=941f; break;
			case 16: result.x=97f;result.y=1105f; break;
			case 17: result.x=97f;result.y=1269f; break;
			case 18: result.x=127f;result.y=1445f; break;
			case 19: result.x=329f;result.y=1467f; break;
			case 20: result.x=505f;result.y=1467f; break;
			case 21: result.x=681f;result.y=1467f; break;
			case 22: result.x=857f;result.y=1467f; break;
			case 23: result.x=1033f;result.y=1467f; break;
			case 24: result.x=1209f;result.y=1467f; break;
			case 25: result.x=1385f;result.y=1467f; break;
			case 26: result.x=1561f;result.y=1467f; break;
			case 27: result.x=1737f;result.y=1467f; break;
			case 28: result.x=1939f;result.y=1445f; break;
			case 29: result.x=1969f;result.y=1269f; break;
			case 30: result.x=1969f;result.y=1105f; break;
			case 31: result.x=1969f;result.y=941f; break;
			case 32: result.x=1969f;result.y=777f; break;
			case 33: result.x=1969f;result.y=613f; break;
			case 34: result.x=1969f;result.y=449f; break;
			case 35: result.x=1969f;result.y=285f; break;
			}
			break;
		case 3:
			switch (slotIndex) {
			// Box 3 keeps box 1's x. Its y is 80 lower at the turning points and on the sides (107
			// to 27, 285 to 205) and 62 lower on the long rows (69 to 7, 1467 to 1405).
			case 0: result.x=1859f;result.y=27f; break;
			case 1: result.x=1657f;result.y=7f; break;
			case 2: result.x=1481f;result.y=7f; break;
			case 3: result.x=1305f;result.y=7f; break;
			case 4: result.x=1129f;result.y=7f; break;
			case 5: result.x=953f;result.y=7f; break;
			case 6: result.x=777f;result.y=7f; break;
			case 7: result.x=601f;result.y=7f; break;
			case 8: result.x=425f;result.y=7f; break;
			case 9: result.x=249f;result.y=7f; break;
			case 10: result.x=47f;result.y=27f; break;
			case 11: result.x=17f;result.y=205f; break;
			case 12: result.x=17f;result.y=369f; break;
			case 13: result.x=17f;result.y=533f; break;
			case 14: result.x=17f;result.y=697f; break;
			case 15: result.x=17f;result.y=861f; break;
			case 16: result.x=17f;result.y=1025f; break;
			case 17: result.x=17f;result.y=1189f; break;
			case 18: result.x=47f;result.y=1365f; break;
			case 19: result.x=249f;result.y=1405f; break;
			case 20: result.x=425f;result.y=1405f; break;
			case 21: result.x=601f;result.y=1405f; break;
			case 22: result.x=777f;result.y=1405f; break;
			case 23: result.x=953f;result.y=1405f; break;
			case 24: result.x=1129f;result.y=1405f; break;
			case 25: result.x=1305f;result.y=1405f; break;
			case 26: result.x=1481f;result.y=1405f; break;
			case 27: result.x=1657f;result.y=1405f; break;
			case 28: result.x=1859f;result.y=1365f; break;
			case 29: result.x=1889f;result.y=1189f; break;
			case 30: result.x=1889f;result.y=1025f; break;
			case 31: result.x=1889f;result.y=861f; break;
			case 32: result.x=1889f;result.y=697f; break;
			case 33: result.x=1889f;result.y=533f; break;
			case 34: result.x=1889f;result.y=369f; break;
			case 35: result.x=1889f;result.y=205f; break;
			}
			break;
		default:
			switch (slotIndex) {
			// Box 4 combines box 2's x values with box 3's y values, for example slot 0 at (1939,
			// 27).
			case 0: result.x=1939f;result.y=27f; break;
			case 1: result.x=1737f;result.y=7f; break;
			case 2: result.x=1561f;result.y=7f; break;
			case 3: result.x=1385f;result.y=7f; break;
			case 4: result.x=1209f;result.y=7f; break;
			case 5: result.x=1033f;result.y=7f; break;
			case 6: result.x=857f;result.y=7f; break;
			case 7: result.x=681f;result.y=7f; break;
			case 8: result.x=505f;result.y=7f; break;
			case 9: result.x=329f;result.y=7f; break;
			case 10: result.x=127f;result.y=27f; break;
			case 11: result.x=97f;result.y=205f; break;
			case 12: result.x=97f;result.y=369f; break;
			case 13: result.x=97f;result.y=533f; break;
			case 14: result.x=97f;result.y=697f; break;
			case 15: result.x=97f;result.y=861f; break;
			case 16: result.x=97f;result.y=1025f; break;
			case 17: result.x=97f;result.y=1189f; break;
			case 18: result.x=127f;result.y=1365f; break;
			case 19: result.x=329f;result.y=1405f; break;
			case 20: result.x=505f;result.y=1405f; break;
			case 21: result.x=681f;result.y=1405f; break;
			case 22: result.x=857f;result.y=1405f; break;
			case 23: result.x=1033f;result.y=1405f; break;
			case 24: result.x=1209f;result.y=1405f; break;
			case 25: result.x=1385f;result.y=1405f; break;
			case 26: result.x=1561f;result.y=1405f; break;
			case 27: result.x=1737f;result.y=1405f; break;
			case 28: result.x=1939f;result.y=1365f; break;
			case 29: result.x=1969f;result.y=1189f; break;
			case 30: result.x=1969f;result.y=1025f; break;
			case 31: result.x=1969f;result.y=861f; break;
			case 32: result.x=1969f;result.y=697f; break;
			case 33: result.x=1969f;result.y=533f; break;
			case 34: result.x=1969f;result.y=369f; break;
			case 35: result.x=1969f;result.y=205f; break;
			}
			break;
		}
		return result;
	}
	
	/**
	 * The same slot arrangement as layoutDefault at about half its coordinates: nine slots per
	 * long row spaced 88 apart, seven per side spaced 82 apart, turning points at slots 0, 10, 18
	 * and 28. Box 2 adds 40 to box 1's x. Box 3 keeps box 1's x, with y 40 lower at the turning
	 * points and sides and 31 lower on the long rows. Box 4 combines box 2's x with box 3's y.
	 */
	private Vector2 layoutFor768(int slotIndex) {
		Vector2 result = new Vector2();
		switch (mv_boxIndex) {
		case 1:
			switch (slotIndex) {
			case 0: result.x=930f;result.y=54f; break;
			case 1: result.x=829f;result.y=35f; break;
			case 2: result.x=741f;result.y=35f; break;
			case 3: result.x=653f;result.y=35f; break;
			case 4: result.x=565f;result.y=35f; break;
			case 5: result.x=477f;result.y=35f; break;
			case 6: result.x=389f;result.y=35f; break;
			case 7: result.x=301f;result.y=35f; break;
			case 8: result.x=213f;result.y=35f; break;
			case 9: result.x=125f;result.y=35f; break;
			case 10: result.x=24f;result.y=54f; break;
			case 11: result.x=9f;result.y=143f; break;
			case 12: result.x=9f;result.y=225f; break;
			case 13: result.x=9f;result.y=307f; break;
			case 14: result.x=9f;result.y=389f; break;
			case 15: result.x=9f;result.y=471f; break;
			case 16: result.x=9f;result.y=553f; break;
			case 17: result.x=9f;result.y=635f; break;
			case 18: result.x=24f;result.y=723f; break;
			case 19: result.x=125f;result.y=734f; break;
			case 20: result.x=213f;result.y=734f; break;
			case 21: result.x=301f;result.y=734f; break;
			case 22: result.x=389f;result.y=734f; break;
			case 23: result.x=477f;result.y=734f; break;
			case 24: result.x=565f;result.y=734f; break;
			case 25: result.x=653f;result.y=734f; break;
			case 26: result.x=741f;result.y=734f; break;
			case 27: result.x=829f;result.y=734f; break;
			case 28: result.x=930f;result.y=723f; break;
			case 29: result.x=945f;result.y=635f; break;
			case 30: result.x=945f;result.y=553f; break;
			case 31: result.x=945f;result.y=471f; break;
			case 32: result.x=945f;result.y=389f; break;
			case 33: result.x=945f;result.y=307f; break;
			case 34: result.x=945f;result.y=225f; break;
			case 35: result.x=945f;result.y=143f; break;
			}
			break;
		case 2:
			switch (slotIndex) {
			// Worked lookup: box 2, slot 5 is box 1's (477, 35) with 40 added to x, giving (517,
			// 35).
			case 0: result.x=970f;result.y=54f; break;
			case 1: result.x=869f;result.y=35f; break;
			case 2: result.x=781f;result.y=35f; break;
			case 3: result.x=693f;result.y=35f; break;
			case 4: result.x=605f;result.y=35f; break;
			case 5: result.x=517f;result.y=35f; break;
			case 6: result.x=429f;result.y=35f; break;
			case 7: result.x=341f;result.y=35f; break;
			case 8: result.x=253f;result.y=35f; break;
			case 9: result.x=165f;result.y=35f; break;
			case 10: result.x=64f;result.y=54f; break;
			case 11: result.x=49f;result.y=143f; break;
			case 12: result.x=49f;result.y=225f; break;
			case 13: result.x=49f;result.y=307f; break;
			case 14: result.x=49f;result.y=389f; break;
			case 15: result.x=49f;result.y=471f; break;
			case 16: result.x=49f;result.y=553f; break;
			case 17: result.x=49f;result.y=635f; break;
			case 18: result.x=64f;result.y=723f; break;
			case 19: result.x=165f;result.y=734f; break;
			case 20: result.x=253f;result.y=734f; break;
			case 21: result.x=341f;result.y=734f; break;
			case 22: result.x=429f;result.y=734f; break;
			case 23: result.x=517f;result.y=734f; break;
			case 24: result.x=605f;result.y=734f; break;
			case 25: result.x=693f;result.y=734f; break;
			case 26: result.x=781f;result.y=734f; break;
			case 27: result.x=869f;result.y=734f; break;
			case 28: result.x=970f;result.y=723f; break;
			case 29: result.x=985f;result.y=635f; break;
			case 30: result.x=985f;result.y=553f; break;
			case 31: result.x=985f;result.y=471f; break;
			case 32: result.x=985f;result.y=389f; break;
			case 33: result.x=985f;result.y=307f; break;
			case 34: result.x=985f;result.y=225f; break;
			case 35: result.x=985f;result.y=143f; break;
			}
			break;
		case 3:
			switch (slotIndex) {
			// Box 3: slot 0 is box 1's (930, 54) with y 40 lower, giving (930, 14). Slot 1 drops
			// 31 instead, from 35 to 4.
			case 0: result.x=930f;result.y=14f; break;
			case 1: result.x=829f;result.y=4f; break;
			case 2: result.x=741f;result.y=4f; break;
			case 3: result.x=653f;result.y=4f; break;
			case 4: result.x=565f;result.y=4f; break;
			case 5: result.x=477f;result.y=4f; break;
			case 6: result.x=389f;result.y=4f; break;
			case 7: result.x=301f;result.y=4f; break;
			case 8: result.x=213f;result.y=4f; break;
			case 9: result.x=125f;result.y=4f; break;
			case 10: result.x=24f;result.y=14f; break;
			case 11: result.x=9f;result.y=103f; break;
			case 12: result.x=9f;result.y=185f; break;
			case 13: result.x=9f;result.y=267f; break;
			case 14: result.x=9f;result.y=349f; break;
			case 15: result.x=9f;result.y=431f; break;
			case 16: result.x=9f;result.y=513f; break;
			case 17: result.x=9f;result.y=595f; break;
			case 18: result.x=24f;result.y=683f; break;
			case 19: result.x=125f;result.y=703f; break;
			case 20: result.x=213f;result.y=703f; break;
			case 21: result.x=301f;result.y=703f; break;
			case 22: result.x=389f;result.y=703f; break;
			case 23: result.x=477f;result.y=703f; break;
			case 24: result.x=565f;result.y=703f; break;
			case 25: result.x=653f;result.y=703f; break;
			case 26: result.x=741f;result.y=703f; break;
			case 27: result.x=829f;result.y=703f; break;
			case 28: result.x=930f;result.y=683f; break;
			case 29: result.x=945f;result.y=595f; break;
			case 30: result.x=945f;result.y=513f; break;
			case 31: result.x=945f;result.y=431f; break;
			case 32: result.x=945f;result.y=349f; break;
			case 33: result.x=945f;result.y=267f; break;
			case 34: result.x=945f;result.y=185f; break;
			case 35: result.x=945f;result.y=103f; break;
			}
			break;
		default:
			switch (slotIndex) {
			// Box 4: box 2's x with box 3's y, for example slot 0 at (970, 14).
			case 0: result.x=970f;result.y=14f; break;
			case 1: result.x=869f;result.y=4f; break;
			case 2: result.x=781f;result.y=4f; break;
			case 3: result.x=693f;result.y=4f; break;
			case 4: result.x=605f;result.y=4f; break;
			case 5: result.x=517f;result.y=4f; break;
			case 6: result.x=429f;result.y=4f; break;
			case 7: result.x=341f;result.y=4f; break;
			case 8: result.x=253f;result.y=4f; break;
			case 9: result.x=165f;result.y=4f; break;
			case 10: result.x=64f;result.y=14f; break;
			case 11: result.x=49f;result.y=103f; break;
			case 12: result.x=49f;result.y=185f; break;
			case 13: result.x=49f;result.y=267f; break;
			case 14: result.x=49f;result.y=349f; break;
			case 15: result.x=49f;result.y=431f; break;
			case 16: result.x=49f;result.y=513f; break;
			case 17: result.x=49f;result.y=595f; break;
			case 18: result.x=64f;result.y=683f; break;
			case 19: result.x=165f;result.y=703f; break;
			case 20: result.x=253f;result.y=703f; break;
			case 21: result.x=341f;result.y=703f; break;
			case 22: result.x=429f;result.y=703f; break;
			case 23: result.x=517f;result.y=703f; break;
			case 24: result.x=605f;result.y=703f; break;
			case 25: result.x=693f;result.y=703f; break;
			case 26: result.x=781f;result.y=703f; break;
			case 27: result.x=869f;result.y=703f; break;
			case 28: result.x=970f;result.y=683f; break;
			case 29: result.x=985f;result.y=595f; break;
			case 30: result.x=985f;result.y=513f; break;
			case 31: result.x=985f;result.y=431f; break;
			case 32: result.x=985f;result.y=349f; break;
			case 33: result.x=985f;result.y=267f; break;
			case 34: result.x=985f;result.y=185f; break;
			case 35: result.x=985f;result.y=103f; break;
			}
			break;
		}
		return result;
	}
	
	/**
	 * Here the long rows hold ten slots (1 to 10 and 19 to 28) and the sides six (12 to 17 and 30
	 * to 35), so the turning points move to 0, 11, 18 and 29, and a slot index names a different
	 * place than in layoutDefault. Row spacing alternates 139 and 140 (1463, 1324, 1184, 1045) and
	 * side spacing alternates 121 and 122. The box offsets also swap roles: box 2 moves only down,
	 * box 3 moves down and right, and box 4 moves only right.
	 */
	private Vector2 layoutFor1080(int slotIndex) {
		Vector2 result = new Vector2();
		switch (mv_boxIndex) {
		case 1:
			switch (slotIndex) {
			// Worked lookup: box 1, slot 10 here is (208, 69) on the bottom row, while
			// layoutDefault puts slot 10 at the turning point (47, 107).
			case 0: result.x=1627f;result.y=96f; break;
			case 1: result.x=1463f;result.y=69f; break;
			case 2: result.x=1324f;result.y=69f; break;
			case 3: result.x=1184f;result.y=69f; break;
			case 4: result.x=1045f;result.y=69f; break;
			case 5: result.x=905f;result.y=69f; break;
			case 6: result.x=766f;result.y=69f; break;
			case 7: result.x=626f;result.y=69f; break;
			case 8: result.x=487f;result.y=69f; break;
			case 9: result.x=347f;result.y=69f; break;
			case 10: result.x=208f;result.y=69f; break;
			case 11: result.x=36f;result.y=96f; break;
			case 12: result.x=19f;result.y=236f; break;
			case 13: result.x=19f;result.y=357f; break;
			case 14: result.x=19f;result.y=479f; break;
			case 15: result.x=19f;result.y=600f; break;
			case 16: result.x=19f;result.y=722f; break;
			case 17: result.x=19f;result.y=843f; break;
			case 18: result.x=36f;result.y=994f; break;
			case 19: result.x=208f;result.y=1010f; break;
			case 20: result.x=348f;result.y=1010f; break;
			case 21: result.x=487f;result.y=1010f; break;
			case 22: result.x=627f;result.y=1010f; break;
			case 23: result.x=766f;result.y=1010f; break;
			case 24: result.x=906f;result.y=1010f; break;
			case 25: result.x=1045f;result.y=1010f; break;
			case 26: result.x=1185f;result.y=1010f; break;
			case 27: result.x=1324f;result.y=1010f; break;
			case 28: result.x=1463f;result.y=1010f; break;
			case 29: result.x=1627f;result.y=994f; break;
			case 30: result.x=1653f;result.y=843f; break;
			case 31: result.x=1653f;result.y=722f; break;
			case 32: result.x=1653f;result.y=600f; break;
			case 33: result.x=1653f;result.y=479f; break;
			case 34: result.x=1653f;result.y=357f; break;
			case 35: result.x=1653f;result.y=236f; break;
			}
			break;
		case 2:
			switch (slotIndex) {
			// Box 2 keeps box 1's x. Its y is 60 lower on the rows and sides (69 to 9, 236 to 176)
			// and 71 lower at the turning points (96 to 25, 994 to 923).
			case 0: result.x=1627f;result.y=25f; break;
			case 1: result.x=1463f;result.y=9f; break;
			case 2: result.x=1324f;result.y=9f; break;
			case 3: result.x=1184f;result.y=9f; break;
			case 4: result.x=1045f;result.y=9f; break;
			case 5: result.x=905f;result.y=9f; break;
			case 6: result.x=766f;result.y=9f; break;
			case 7: result.x=626f;result.y=9f; break;
			case 8: result.x=487f;result.y=9f; break;
			case 9: result.x=347f;result.y=9f; break;
			case 10: result.x=208f;result.y=9f; break;
			case 11: result.x=36f;result.y=25f; break;
			case 12: result.x=19f;result.y=176f; break;
			case 13: result.x=19f;result.y=297f; break;
			case 14: result.x=19f;result.y=419f; break;
			case 15: result.x=19f;result.y=540f; break;
			case 16: result.x=19f;result.y=662f; break;
			case 17: result.x=19f;result.y=783f; break;
			case 18: result.x=36f;result.y=923f; break;
			case 19: result.x=208f;result.y=950f; break;
			case 20: result.x=348f;result.y=950f; break;
			case 21: result.x=487f;result.y=950f; break;
			case 22: result.x=627f;result.y=950f; break;
			case 23: result.x=766f;result.y=950f; break;
			case 24: result.x=906f;result.y=950f; break;
			case 25: result.x=1045f;result.y=950f; break;
			case 26: result.x=1185f;result.y=950f; break;
			case 27: result.x=1324f;result.y=950f; break;
			case 28: result.x=1463f;result.y=950f; break;
			case 29: result.x=1627f;result.y=923f; break;
			case 30: result.x=1653f;result.y=783f; break;
			case 31: result.x=1653f;result.y=662f; break;
			case 32: result.x=1653f;result.y=540f; break;
			case 33: result.x=1653f;result.y=419f; break;
			case 34: result.x=1653f;result.y=297f; break;
			case 35: result.x=1653f;result.y=176f; break;
			}
			break;
		case 3:
			switch (slotIndex) {
			// Box 3 takes box 2's y values with x moved right: by 67 on the rows and sides (1463
			// to 1530, 19 to 86) and by 77 at the turning points (1627 to 1704, 36 to 113).
			case 0: result.x=1704f;result.y=25f; break;
			case 1: result.x=1530f;result.y=9f; break;
			case 2: result.x=1391f;result.y=9f; break;
			case 3: result.x=1251f;result.y=9f; break;
			case 4: result.x=1112f;result.y=9f; break;
			case 5: result.x=972f;result.y=9f; break;
			case 6: result.x=833f;result.y=9f; break;
			case 7: result.x=693f;result.y=9f; break;
			case 8: result.x=554f;result.y=9f; break;
			case 9: result.x=414f;result.y=9f; break;
			case 10: result.x=275f;result.y=9f; break;
			case 11: result.x=113f;result.y=25f; break;
			case 12: result.x=86f;result.y=176f; break;
			case 13: result.x=86f;result.y=297f; break;
			case 14: result.x=86f;result.y=419f; break;
			case 15: result.x=86f;result.y=540f; break;
			case 16: result.x=86f;result.y=662f; break;
			case 17: result.x=86f;result.y=783f; break;
			case 18: result.x=113f;result.y=923f; break;
			case 19: result.x=275f;result.y=950f; break;
			case 20: result.x=415f;result.y=950f; break;
			case 21: result.x=554f;result.y=950f; break;
			case 22: result.x=694f;result.y=950f; break;
			case 23: result.x=833f;result.y=950f; break;
			case 24: result.x=973f;result.y=950f; break;
			case 25: result.x=1112f;result.y=950f; break;
			case 26: result.x=1252f;result.y=950f; break;
			case 27: result.x=1391f;result.y=950f; break;
			case 28: result.x=1530f;result.y=950f; break;
			case 29: result.x=1704f;result.y=923f; break;
			case 30: result.x=1720f;result.y=783f; break;
			case 31: result.x=1720f;result.y=662f; break;
			case 32: result.x=1720f;result.y=540f; break;
			case 33: result.x=1720f;result.y=419f; break;
			case 34: result.x=1720f;result.y=297f; break;
			case 35: result.x=1720f;result.y=176f; break;
			}
			break;
		default:
			switch (slotIndex) {
			// Box 4: box 3's x with box 1's y, for example slot 0 at (1704, 96).
			case 0: result.x=1704f;result.y=96f; break;
			case 1: result.x=1530f;result.y=69f; break;
			case 2: result.x=1391f;result.y=69f; break;
			case 3: result.x=1251f;result.y=69f; break;
			case 4: result.x=1112f;result.y=69f; break;
			case 5: result.x=972f;result.y=69f; break;
			case 6: result.x=833f;result.y=69f; break;
			case 7: result.x=693f;result.y=69f; break;
			case 8: result.x=554f;result.y=69f; break;
			case 9: result.x=414f;result.y=69f; break;
			case 10: result.x=275f;result.y=69f; break;
			case 11: result.x=113f;result.y=96f; break;
			case 12: result.x=86f;result.y=236f; break;
			case 13: result.x=86f;result.y=357f; break;
			case 14: result.x=86f;result.y=479f; break;
			case 15: result.x=86f;result.y=600f; break;
			case 16: result.x=86f;result.y=722f; break;
			case 17: result.x=86f;result.y=843f; break;
			case 18: result.x=113f;result.y=994f; break;
			case 19: result.x=275f;result.y=1010f; break;
			case 20: result.x=415f;result.y=1010f; break;
			case 21: result.x=554f;result.y=1010f; break;
			case 22: result.x=694f;result.y=1010f; break;
			case 23: result.x=833f;result.y=1010f; break;
			case 24: result.x=973f;result.y=1010f; break;
			case 25: result.x=1112f;result.y=1010f; break;
			case 26: result.x=1252f;result.y=1010f; break;
			case 27: result.x=1391f;result.y=1010f; break;
			case 28: result.x=1530f;result.y=1010f; break;
			case 29: result.x=1704f;result.y=994f; break;
			case 30: result.x=1720f;result.y=843f; break;
			case 31: result.x=1720f;result.y=722f; break;
			case 32: result.x=1720f;result.y=600f; break;
			case 33: result.x=1720f;result.y=479f; break;
			case 34: result.x=1720f;result.y=357f; break;
			case 35: result.x=1720f;result.y=236f; break;
			}
			break;
		}
		return result;
	}	
	
	/**
	 * The same slot arrangement as layoutFor1080: ten slots per long row spaced 93 apart, six per
	 * side spaced 81 apart, turning points at 0, 11, 18 and 29. The box offsets have the same
	 * roles: box 2 lower, box 3 lower and right, box 4 right.
	 */
	private Vector2 layoutFor720(int slotIndex) {
		Vector2 result = new Vector2();
		switch (mv_boxIndex) {
		case 1:
			switch (slotIndex) {
			case 0: result.x=1085f;result.y=64f; break;
			case 1: result.x=977f;result.y=47f; break;
			case 2: result.x=884f;result.y=47f; break;
			case 3: result.x=791f;result.y=47f; break;
			case 4: result.x=698f;result.y=47f; break;
			case 5: result.x=605f;result.y=47f; break;
			case 6: result.x=512f;result.y=47f; break;
			case 7: result.x=419f;result.y=47f; break;
			case 8: result.x=326f;result.y=47f; break;
			case 9: result.x=233f;result.y=47f; break;
			case 10: result.x=140f;result.y=47f; break;
			case 11: result.x=24f;result.y=64f; break;
			case 12: result.x=14f;result.y=158f; break;
			case 13: result.x=14f;result.y=239f; break;
			case 14: result.x=14f;result.y=320f; break;
			case 15: result.x=14f;result.y=401f; break;
			case 16: result.x=14f;result.y=482f; break;
			case 17: result.x=14f;result.y=563f; break;
			case 18: result.x=24f;result.y=664f; break;
			case 19: result.x=140f;result.y=674f; break;
			case 20: result.x=233f;result.y=674f; break;
			case 21: result.x=326f;result.y=674f; break;
			case 22: result.x=419f;result.y=674f; break;
			case 23: result.x=512f;result.y=674f; break;
			case 24: result.x=605f;result.y=674f; break;
			case 25: result.x=698f;result.y=674f; break;
			case 26: result.x=791f;result.y=674f; break;
			case 27: result.x=884f;result.y=674f; break;
			case 28: result.x=977f;result.y=674f; break;
			case 29: result.x=1085f;result.y=664f; break;
			case 30: result.x=1103f;result.y=563f; break;
			case 31: result.x=1103f;result.y=482f; break;
			case 32: result.x=1103f;result.y=401f; break;
			case 33: result.x=1103f;result.y=320f; break;
			case 34: result.x=1103f;result.y=239f; break;
			case 35: result.x=1103f;result.y=158f; break;
			}
			break;
		case 2:
			switch (slotIndex) {
			// Box 2 keeps box 1's x. Its y is 40 lower on the rows and sides (47 to 7, 158 to 118)
			// and 47 lower at the turning points (64 to 17, 664 to 617).
			case 0: result.x=1085f;result.y=17f; break;
			case 1: result.x=977f;result.y=7f; break;
			case 2: result.x=884f;result.y=7f; break;
			case 3: result.x=791f;result.y=7f; break;
			case 4: result.x=698f;result.y=7f; break;
			case 5: result.x=605f;result.y=7f; break;
			case 6: result.x=512f;result.y=7f; break;
			case 7: result.x=419f;result.y=7f; break;
			case 8: result.x=326f;result.y=7f; break;
			case 9: result.x=233f;result.y=7f; break;
			case 10: result.x=140f;result.y=7f; break;
			case 11: result.x=24f;result.y=17f; break;
			case 12: result.x=14f;result.y=118f; break;
			case 13: result.x=14f;result.y=199f; break;
			case 14: result.x=14f;result.y=280f; break;
			case 15: result.x=14f;result.y=361f; break;
			case 16: result.x=14f;result.y=442f; break;
			case 17: result.x=14f;result.y=523f; break;
			case 18: result.x=24f;result.y=617f; break;
			case 19: result.x=140f;result.y=634f; break;
			case 20: result.x=233f;result.y=634f; break;
			case 21: result.x=326f;result.y=634f; break;
			case 22: result.x=419f;result.y=634f; break;
			case 23: result.x=512f;result.y=634f; break;
			case 24: result.x=605f;result.y=634f; break;
			case 25: result.x=698f;result.y=634f; break;
			case 26: result.x=791f;result.y=634f; break;
			case 27: result.x=884f;result.y=634f; break;
			case 28: result.x=977f;result.y=634f; break;
			case 29: result.x=1085f;result.y=617f; break;
			case 30: result.x=1103f;result.y=523f; break;
			case 31: result.x=1103f;result.y=442f; break;
			case 32: result.x=1103f;result.y=361f; break;
			case 33: result.x=1103f;result.y=280f; break;
			case 34: result.x=1103f;result.y=199f; break;
			case 35: result.x=1103f;result.y=118f; break;
			}
			break;
		case 3:
			switch (slotIndex) {
			// Box 3 takes box 2's y values with x moved right: by 42 on the rows and sides (977 to
			// 1019, 14 to 56) and by 51 at the turning points (1085 to 1136, 24 to 75).
			case 0: result.x=1136f;result.y=17f; break;
			case 1: result.x=1019f;result.y=7f; break;
			case 2: result.x=926f;result.y=7f; break;
			case 3: result.x=833f;result.y=7f; break;
			case 4: result.x=740f;result.y=7f; break;
			case 5: result.x=647f;result.y=7f; break;
			case 6: result.x=554f;result.y=7f; break;
			case 7: result.x=461f;result.y=7f; break;
			case 8: result.x=368f;result.y=7f; break;
			case 9: result.x=275f;result.y=7f; break;
			case 10: result.x=182f;result.y=7f; break;
			case 11: result.x=75f;result.y=17f; break;
			case 12: result.x=56f;result.y=118f; break;
			case 13: result.x=56f;result.y=199f; break;
			case 14: result.x=56f;result.y=280f; break;
			case 15: result.x=56f;result.y=361f; break;
			case 16: result.x=56f;result.y=442f; break;
			case 17: result.x=56f;result.y=523f; break;
			case 18: result.x=75f;result.y=617f; break;
			case 19: result.x=182f;result.y=634f; break;
			case 20: result.x=275f;result.y=634f; break;
			case 21: result.x=368f;result.y=634f; break;
			case 22: result.x=461f;result.y=634f; break;
			case 23: result.x=554f;result.y=634f; break;
			case 24: result.x=647f;result.y=634f; break;
			case 25: result.x=740f;result.y=634f; break;
			case 26: result.x=833f;result.y=634f; break;
			case 27: result.x=926f;result.y=634f; break;
			case 28: result.x=1019f;result.y=634f; break;
			case 29: result.x=1136f;result.y=617f; break;
			case 30: result.x=1145f;result.y=523f; break;
			case 31: result.x=1145f;result.y=442f; break;
			case 32: result.x=1145f;result.y=361f; break;
			case 33: result.x=1145f;result.y=280f; break;
			case 34: result.x=1145f;result.y=199f; break;
			case 35: result.x=1145f;result.y=118f; break;
			}
			break;
		default:
			switch (slotIndex) {
			// Box 4: box 3's x with box 1's y, for example slot 0 at (1136, 64).
			case 0: result.x=1136f;result.y=64f; break;
			case 1: result.x=1019f;result.y=47f; break;
			case 2: result.x=926f;result.y=47f; break;
			case 3: result.x=833f;result.y=47f; break;
			case 4: result.x=740f;result.y=47f; break;
			case 5: result.x=647f;result.y=47f; break;
			case 6: result.x=554f;result.y=47f; break;
			case 7: result.x=461f;result.y=47f; break;
			case 8: result.x=368f;result.y=47f; break;
			case 9: result.x=275f;result.y=47f; break;
			case 10: result.x=182f;result.y=47f; break;
			case 11: result.x=75f;result.y=64f; break;
			case 12: result.x=56f;result.y=158f; break;
			case 13: result.x=56f;result.y=239f; break;
			case 14: result.x=56f;result.y=320f; break;
			case 15: result.x=56f;result.y=401f; break;
			case 16: result.x=56f;result.y=482f; break;
			case 17: result.x=56f;result.y=563f; break;
			case 18: result.x=75f;result.y=664f; break;
			case 19: result.x=182f;result.y=674f; break;
			case 20: result.x=275f;result.y=674f; break;
			case 21: result.x=368f;result.y=674f; break;
			case 22: result.x=461f;result.y=674f; break;
			case 23: result.x=554f;result.y=674f; break;
			case 24: result.x=647f;result.y=674f; break;
			case 25: result.x=740f;result.y=674f; break;
			case 26: result.x=833f;result.y=674f; break;
			case 27: result.x=926f;result.y=674f; break;
			case 28: result.x=1019f;result.y=674f; break;
			case 29: result.x=1136f;result.y=664f; break;
			case 30: result.x=1145f;result.y=563f; break;
			case 31: result.x=1145f;result.y=482f; break;
			case 32: result.x=1145f;result.y=401f; break;
			case 33: result.x=1145f;result.y=320f; break;
			case 34: result.x=1145f;result.y=239f; break;
			case 35: result.x=1145f;result.y=158f; break;
			}
			break;
		}
		return result;
	}	
	
	/**
	 * Ten slots per long row spaced 62 apart and six per side spaced 54 apart, with turning points
	 * at 0, 11, 18 and 29 as in layoutFor1080 and layoutFor720. The offsets follow layoutDefault
	 * instead: box 2 moves right, box 3 moves down, and box 4 does both.
	 */
	private Vector2 layoutFor480(int slotIndex) {
		Vector2 result = new Vector2();
		switch (mv_boxIndex) {
		case 1:
			switch (slotIndex) {
			case 0: result.x=724f;result.y=44f; break;
			case 1: result.x=651f;result.y=31f; break;
			case 2: result.x=589f;result.y=31f; break;
			case 3: result.x=527f;result.y=31f; break;
			case 4: result.x=465f;result.y=31f; break;
			case 5: result.x=403f;result.y=31f; break;
			case 6: result.x=341f;result.y=31f; break;
			case 7: result.x=279f;result.y=31f; break;
			case 8: result.x=217f;result.y=31f; break;
			case 9: result.x=155f;result.y=31f; break;
			case 10: result.x=93f;result.y=31f; break;
			case 11: result.x=16f;result.y=44f; break;
			case 12: result.x=9f;result.y=105f; break;
			case 13: result.x=9f;result.y=159f; break;
			case 14: result.x=9f;result.y=213f; break;
			case 15: result.x=9f;result.y=267f; break;
			case 16: result.x=9f;result.y=321f; break;
			case 17: result.x=9f;result.y=375f; break;
			case 18: result.x=16f;result.y=443f; break;
			case 19: result.x=93f;result.y=450f; break;
			case 20: result.x=155f;result.y=450f; break;
			case 21: result.x=217f;result.y=450f; break;
			case 22: result.x=279f;result.y=450f; break;
			case 23: result.x=341f;result.y=450f; break;
			case 24: result.x=403f;result.y=450f; break;
			case 25: result.x=465f;result.y=450f; break;
			case 26: result.x=527f;result.y=450f; break;
			case 27: result.x=589f;result.y=450f; break;
			case 28: result.x=651f;result.y=450f; break;
			case 29: result.x=724f;result.y=443f; break;
			case 30: result.x=736f;result.y=375f; break;
			case 31: result.x=736f;result.y=321f; break;
			case 32: result.x=736f;result.y=267f; break;
			case 33: result.x=736f;result.y=213f; break;
			case 34: result.x=736f;result.y=159f; break;
			case 35: result.x=736f;result.y=105f; break;
			}
			break;
		case 2:
			switch (slotIndex) {
			// Box 2 keeps box 1's y. Its x moves right by 29 on the rows and sides (651 to 680, 9
			// to 38) and by 34 at the turning points (724 to 758, 16 to 50).
			case 0: result.x=758f;result.y=44f; break;
			case 1: result.x=680f;result.y=31f; break;
			case 2: result.x=618f;result.y=31f; break;
			case 3: result.x=556f;result.y=31f; break;
			case 4: result.x=494f;result.y=31f; break;
			case 5: result.x=432f;result.y=31f; break;
			case 6: result.x=370f;result.y=31f; break;
			case 7: result.x=308f;result.y=31f; break;
			case 8: result.x=246f;result.y=31f; break;
			case 9: result.x=184f;result.y=31f; break;
			case 10: result.x=122f;result.y=31f; break;
			case 11: result.x=50f;result.y=44f; break;
			case 12: result.x=38f;result.y=105f; break;
			case 13: result.x=38f;result.y=159f; break;
			case 14: result.x=38f;result.y=213f; break;
			case 15: result.x=38f;result.y=267f; break;
			case 16: result.x=38f;result.y=321f; break;
			case 17: result.x=38f;result.y=375f; break;
			case 18: result.x=50f;result.y=443f; break;
			case 19: result.x=122f;result.y=450f; break;
			case 20: result.x=184f;result.y=450f; break;
			case 21: result.x=246f;result.y=450f; break;
			case 22: result.x=308f;result.y=450f; break;
			case 23: result.x=370f;result.y=450f; break;
			case 24: result.x=432f;result.y=450f; break;
			case 25: result.x=494f;result.y=450f; break;
			case 26: result.x=556f;result.y=450f; break;
			case 27: result.x=618f;result.y=450f; break;
			case 28: result.x=680f;result.y=450f; break;
			case 29: result.x=758f;result.y=443f; break;
			case 30: result.x=765f;result.y=375f; break;
			case 31: result.x=765f;result.y=321f; break;
			case 32: result.x=765f;result.y=267f; break;
			case 33: result.x=765f;result.y=213f; break;
			case 34: result.x=765f;result.y=159f; break;
			case 35: result.x=765f;result.y=105f; break;
			}
			break;
		case 3:
			switch (slotIndex) {
			// Box 3 keeps box 1's x. Its y is 27 lower on the rows and sides (31 to 4, 105 to 78)
			// and 34 lower at the turning points (44 to 10, 443 to 409).
			case 0: result.x=724f;result.y=10f; break;
			case 1: result.x=651f;result.y=4f; break;
			case 2: result.x=589f;result.y=4f; break;
			case 3: result.x=527f;result.y=4f; break;
			case 4: result.x=465f;result.y=4f; break;
			case 5: result.x=403f;result.y=4f; break;
			case 6: result.x=341f;result.y=4f; break;
			case 7: result.x=279f;result.y=4f; break;
			case 8: result.x=217f;result.y=4f; break;
			case 9: result.x=155f;result.y=4f; break;
			case 10: result.x=93f;result.y=4f; break;
			case 11: result.x=16f;result.y=10f; break;
			case 12: result.x=9f;result.y=78f; break;
			case 13: result.x=9f;result.y=132f; break;
			case 14: result.x=9f;result.y=186f; break;
			case 15: result.x=9f;result.y=240f; break;
			case 16: result.x=9f;result.y=294f; break;
			case 17: result.x=9f;result.y=348f; break;
			case 18: result.x=16f;result.y=409f; break;
			case 19: result.x=93f;result.y=423f; break;
			case 20: result.x=155f;result.y=423f; break;
			case 21: result.x=217f;result.y=423f; break;
			case 22: result.x=279f;result.y=423f; break;
			case 23: result.x=341f;result.y=423f; break;
			case 24: result.x=403f;result.y=423f; break;
			case 25: result.x=465f;result.y=423f; break;
			case 26: result.x=527f;result.y=423f; break;
			case 27: result.x=589f;result.y=423f; break;
			case 28: result.x=651f;result.y=423f; break;
			case 29: result.x=724f;result.y=409f; break;
			case 30: result.x=736f;result.y=348f; break;
			case 31: result.x=736f;result.y=294f; break;
			case 32: result.x=736f;result.y=240f; break;
			case 33: result.x=736f;result.y=186f; break;
			case 34: result.x=736f;result.y=132f; break;
			case 35: result.x=736f;result.y=78f; break;
			}
			break;
		default:
			switch (slotIndex) {
			// Box 4: box 2's x with box 3's y, for example slot 0 at (758, 10).
			case 0: result.x=758f;result.y=10f; break;
			case 1: result.x=680f;result.y=4f; break;
			case 2: result.x=618f;result.y=4f; break;
			case 3: result.x=556f;result.y=4f; break;
			case 4: result.x=494f;result.y=4f; break;
			case 5: result.x=432f;result.y=4f; break;
			case 6: result.x=370f;result.y=4f; break;
			case 7: result.x=308f;result.y=4f; break;
			case 8: result.x=246f;result.y=4f; break;
			case 9: result.x=184f;result.y=4f; break;
			case 10: result.x=122f;result.y=4f; break;
			case 11: result.x=50f;result.y=10f; break;
			case 12: result.x=38f;result.y=78f; break;
			case 13: result.x=38f;result.y=132f; break;
			case 14: result.x=38f;result.y=186f; break;
			case 15: result.x=38f;result.y=240f; break;
			case 16: result.x=38f;result.y=294f; break;
			case 17: result.x=38f;result.y=348f; break;
			case 18: result.x=50f;result.y=409f; break;
			case 19: result.x=122f;result.y=423f; break;
			case 20: result.x=184f;result.y=423f; break;
			case 21: result.x=246f;result.y=423f; break;
			case 22: result.x=308f;result.y=423f; break;
			case 23: result.x=370f;result.y=423f; break;
			case 24: result.x=432f;result.y=423f; break;
			case 25: result.x=494f;result.y=423f; break;
			case 26: result.x=556f;result.y=423f; break;
			case 27: result.x=618f;result.y=423f; break;
			case 28: result.x=680f;result.y=423f; break;
			case 29: result.x=758f;result.y=409f; break;
			case 30: result.x=765f;result.y=348f; break;
			case 31: result.x=765f;result.y=294f; break;
			case 32: result.x=765f;result.y=240f; break;
			case 33: result.x=765f;result.y=186f; break;
			case 34: result.x=765f;result.y=132f; break;
			case 35: result.x=765f;result.y=78f; break;
			}
			break;
		}
		return result;
	}
	public float getScaleX() {
		return sprite.getScaleX();
	}
	public float getScaleY() {
		return sprite.getScaleY();
	}
	/**
	 * Rounds to a whole number while render draws the unrounded value. For example 12.5 gives 13,
	 * and -12.5 gives -12.
	 */
	public float getX() {
		return Math.round(mv_position.x);
	}
	public float getY() {
		return Math.round(mv_position.y);
	}

	/**
	 * Stays false on a box that has never run createColorTween.
	 */
	public boolean isFinishedDisappear() {
		return this.mv_isFinishedColorTween;
	}

	/**
	 * True straight after createMoveTween(0), with no update needed.
	 */
	public boolean isFinishedMove() {
		return this.mv_isFinishedMoveTween;
	}

	/**
	 * Draws at the unrounded mv_position with the fixed region size. The tint, alpha included,
	 * reaches the drawn image through sprite.setColor.
	 */
	public void render(SpriteBatch batch) {
		this.sprite.setBounds(mv_position.x,mv_position.y,width, height);
		this.sprite.setColor(tint);
		this.sprite.draw(batch);
		// The sign is drawn after the sprite in the same batch, so it appears on top. It uses the
		// batch's colour, not tint, so a fade of the box does not fade the sign. Its offset, added
		// to both x and y, is 16 at heights 480 and 768, 24 at 720, 36 at 1080 and 32 at any other
		// height.
		if (mv_inPrison) {
			if (GameConfig.VIRTUAL_HEIGHT == 480) {
				batch.draw(AssetLoader.t_prison_sign_small
										,mv_position.x + 16,
										mv_position.y + 16);				
			} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
				batch.draw(AssetLoader.t_prison_sign_small
										,mv_position.x + 24,
										mv_position.y + 24);
			} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
				batch.draw(AssetLoader.t_prison_sign_small
										,mv_position.x + 36,
										mv_position.y + 36);	
			} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
				batch.draw(AssetLoader.t_prison_sign_small
										,mv_position.x + 16,
										mv_position.y + 16);				
			} else {
				batch.draw(AssetLoader.t_prison_sign_small
										,mv_position.x + 32,
										mv_position.y + 32);				
			}
		}
	}

	/**
	 * Writes into whichever Color tint currently holds, including one passed to setTint; the
	 * change shows on the next render.
	 */
	public void setAlpha(float alpha) {
		tint.a = alpha;		
	}

	/**
	 * Stores the caller's Color object itself, so later alpha writes from setAlpha and createColorTween
	 * change that object too.
	 */
	public void setTint(Color color) {
		this.tint = color;
	}

	/**
	 * Only changes what render draws; nothing else in this class reads the flag.
	 */
	public void setInPrison(boolean glow) {
		this.mv_inPrison = glow;
	}

	/**
	 * Rounds each coordinate, so (10.4, 10.6) becomes (10, 11), and writes into the existing
	 * Vector2. mv_indexOnBoard keeps its old value, so a later nextPosition continues from the old
	 * slot.
	 */
	public void setPosition(float x, float y) {
		mv_position.x = Math.round(x);
		mv_position.y = Math.round(y);		
	}

	/**
	 * Replaces mv_position with a new Vector2 instead of writing into it, which ends any sharing
	 * set up by resumeFrom. A slot outside 0 to 35 puts the box at (0, 0).
	 */
	public void setPosition(int slotIndex) {
		this.mv_indexOnBoard = slotIndex;
		mv_position = positionFor(slotIndex);
	}

	/**
	 * Also resets the Y scale to 1, undoing any earlier setScaleY.
	 */
	public void setScaleX(float v) {
		sprite.setScale(v, 1f);
	}
}
