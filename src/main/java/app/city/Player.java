/*
 * Models one player shown at one of two fixed screen placements, left or right. It holds money,
 * favor, an ascending list of integer ids with a wrap-around cursor, timestamps chosen by location
 * code, and several flags. The constructor and restoreState both call initialize to create the
 * placements and reset every field, then applyType to choose the frame set and overlay and to
 * derive x offsets. That order matters because applyType writes into placements that only
 * initialize creates. Each draw call advances the mood animation by dt before drawing, and every
 * coordinate branches on GameConfig.screenHeight.
 */
package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.math.MathUtil;
import app.math.Placement;
import app.model.PlayerColor;
import app.model.PlayerMood;
import app.save.PlayerState;
import app.utils.Array;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;
import com.badlogic.gdx.graphics.g2d.m_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Player {
	public String title;
	private Placement leftPos;
	private Placement rightPos;
	
	/**
	 * Indexed by frameIndex, which reaches 5 in the ANGRY mood, so the chosen frame set needs at
	 * least six entries.
	 */
	private Array<m_2.a_2> frames;
	private m_2.a_2 currentRegion;
	
	/**
	 * Horizontal offsets for currentRegion: drawX is centred on the left placement's centre and
	 * drawY on the right one's, and each is passed as the x argument in drawLeft and drawRight
	 * respectively.
	 */
	private int drawX;
	private int drawY;
	
	private k_2 sprite;
	public PlayerMood mood;
	public int frameIndex;
	/**
	 * Hold thresholds in the same units as dt. NORMAL holds frame 0 for 5000 and frame 1 for only
	 * 300, so the figure changes frame briefly and then returns.
	 */
	private float[] normalFrames;
	private float[] happyFrames;
	private float[] angryFrames;
	public float frameTime;
	
	private int frameWidth;
	private int frameHeight;
	
	public long money;
	public boolean cleared;
	public int favor;
	
	/**
	 * Kept ascending by addId. cursor is not adjusted when ids are removed, so it can point past
	 * the end until nextCursor or nextIndex wraps it to 0.
	 */
	public ArrayList<Integer> ids;
	public int cursor;
	public boolean finished;
	public boolean active;
	public boolean locked;
	public int clicks;
	public int count;
	public int duration;
	
	/**
	 * Selected by location code in setTime and timeFor: code 8 uses timeFeed, 23 uses timeWalk,
	 * and every other code uses timeDefault.
	 */
	public long timeWalk;
	public long timeFeed;
	public long timeDefault;
	
	public boolean boss;
	public String caption;
	public PlayerColor colour;
	public int typeIndex;
	
	public Player () {
	}
	
	public Player (String caption, PlayerColor colour, int typeIndex, boolean boss) {
		this.caption = caption;
		this.colour = colour;
		this.boss = boss;
		this.typeIndex = typeIndex;
		// initialize must run first, because applyType assigns leftPos.x and rightPos.x on objects
		// that initialize creates.
		initialize();
		applyType(colour, typeIndex);
	}
	
	// Frames 0-1 belong to the normal mood, 2-3 to happy and 4-5 to angry.
	private int advanceFrame (float dt) {
		// At most one frame step happens per call, however large dt is, and the time beyond the
		// threshold is dropped when frameTime resets to 0. Example in NORMAL: frameIndex 1,
		// frameTime 290, dt 20 gives 310 >= 300, so frameIndex becomes 2, wraps to 0, and frame 0
		// is then held for 5000.
		frameTime += dt;
		switch (this.mood) {
			case NORMAL:
				// frameIndex must already lie in the current mood's range, because each branch
				// subtracts the mood's base (0, 2 or 4) to index its threshold array; setMood
				// keeps this true.
				if (this.frameTime >= this.normalFrames[this.frameIndex]) {
					this.frameIndex++;
					this.frameTime = 0f;
					if (this.frameIndex == 2) {
						this.frameIndex = 0;
					}
				}
				break;
			case HAPPY:
				if (this.frameTime >= this.happyFrames[this.frameIndex - 2]) {
					this.frameIndex++;
					this.frameTime = 0f;
					if (this.frameIndex == 4) {
						this.frameIndex = 2;
					}
				}
				break;
			case ANGRY:
				if (this.frameTime >= this.angryFrames[this.frameIndex - 4]) {
					this.frameIndex++;
					this.frameTime = 0f;
					if (this.frameIndex == 6) {
						this.frameIndex = 4;
					}
				}
				break;
			default:
				break;
		}
		return this.frameIndex;
	}
	
	private void applyType (PlayerColor colour, int typeIndex) {
		// On a fresh object, typeIndex must be 1 to 8, since otherwise frames is still null when
		// frames.get(0) runs below. A colour other than R, Y or G leaves currentRegion unchanged,
		// and on a fresh object that means no overlay is drawn.
		switch (typeIndex) {
			case 1:
				frames = Assets.player1;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt1Red;
						break;
					case Y:
						currentRegion = Assets.shirt1Yellow;
						break;
					case G:
						currentRegion = Assets.shirt1Green;
						break;
					default:
						break;
				}
				break;
			case 2:
				frames = Assets.player2;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt2Red;
						break;
					case Y:
						currentRegion = Assets.shirt2Yellow;
						break;
					case G:
						currentRegion = Assets.shirt2Green;
						break;
					default:
						break;
				}
				break;
			case 3:
				frames = Assets.player3;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt3Red;
						break;
					case Y:
						currentRegion = Assets.shirt3Yellow;
						break;
					case G:
						currentRegion = Assets.shirt3Green;
						break;
					default:
						break;
				}
				break;
			case 4:
				frames = Assets.player4;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt4Red;
						break;
					case Y:
						currentRegion = Assets.shirt4Yellow;
						break;
					case G:
						currentRegion = Assets.shirt4Green;
						break;
					default:
						break;
				}
				break;
			case 5:
				frames = Assets.player5;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt5Red;
						break;
					case Y:
						currentRegion = Assets.shirt5Yellow;
						break;
					case G:
						currentRegion = Assets.shirt5Green;
						break;
					default:
						break;
				}
				break;
			case 6:
				frames = Assets.player6;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt6Red;
						break;
					case Y:
						currentRegion = Assets.shirt6Yellow;
						break;
					case G:
						currentRegion = Assets.shirt6Green;
						break;
					default:
						break;
				}
				break;
			case 7:
				frames = Assets.player7;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt7Red;
						break;
					case Y:
						currentRegion = Assets.shirt7Yellow;
						break;
					case G:
						currentRegion = Assets.shirt7Green;
						break;
					default:
						break;
				}
				break;
			case 8:
				frames = Assets.player8;
				switch (colour) {
					case R:
						currentRegion = Assets.shirt8Red;
						break;
					case Y:
						currentRegion = Assets.shirt8Yellow;
						break;
					case G:
						currentRegion = Assets.shirt8Green;
						break;
					default:
						break;
				}
				break;
			default:
				break;
		}
		if (currentRegion != null) {
			// Offsets centre the region on fixed column centres: 210.5 and 589.5 at height 480,
			// scaled by 1.5 at 720 and by 2.25 at 1080. Example: at 480 with c() returning 40,
			// drawX is round(210.5 - 20) = 191. Heights 768 and any other height use their own
			// centres.
			if (GameConfig.screenHeight == 480) {
				drawX = Math.round(210.5f - (currentRegion.c() / 2f));
				drawY = Math.round(589.5f - (currentRegion.c() / 2f));
			} else if (GameConfig.screenHeight == 720) {
				drawX = Math.round(315.75f - (currentRegion.c() / 2f));
				drawY = Math.round(884.25f - (currentRegion.c() / 2f));
			} else if (GameConfig.screenHeight == 1080) {
				drawX = Math.round(473.625f - (currentRegion.c() / 2f));
				drawY = Math.round(1326.375f - (currentRegion.c() / 2f));
			} else if (GameConfig.screenHeight == 768) {
				drawX = Math.round(242f - (currentRegion.c() / 2f));
				drawY = Math.round(782f - (currentRegion.c() / 2f));
			} else {
				drawX = Math.round(484f - (currentRegion.c() / 2f));
				drawY = Math.round(1564f - (currentRegion.c() / 2f));
			}
		}
		// Both placements are centred on the same column centres as the overlay, so the figure and
		// its overlay share one centre on each side.
		frameWidth = frames.get(0).c();
		frameHeight = frames.get(0).b();
		if (GameConfig.screenHeight == 480) {
			leftPos.x = Math.round(210.5f - (frameWidth / 2f));
			rightPos.x = Math.round(589.5f - (frameWidth / 2f));
		} else if (GameConfig.screenHeight == 720) {
			leftPos.x = Math.round(315.75f - (frameWidth / 2f));
			rightPos.x = Math.round(884.25f - (frameWidth / 2f));
		} else if (GameConfig.screenHeight == 1080) {
			leftPos.x = Math.round(473.625f - (frameWidth / 2f));
			rightPos.x = Math.round(1326.375f - (frameWidth / 2f));
		} else if (GameConfig.screenHeight == 768) {
			leftPos.x = Math.round(242f - (frameWidth / 2f));
			rightPos.x = Math.round(782f - (frameWidth / 2f));
		} else {
			leftPos.x = Math.round(484f - (frameWidth / 2f));
			rightPos.x = Math.round(1564f - (frameWidth / 2f));
		}
	}
	
	private void initialize () {
		leftPos = new Placement();
		rightPos = new Placement();
		sprite = new k_2();
		// Both placements share one y per screen height; any unlisted height falls through to 816.
		if (GameConfig.screenHeight == 480) {
			leftPos.y = 263f;
			rightPos.y = 263f;
		} else if (GameConfig.screenHeight == 720) {
			leftPos.y = 395f;
			rightPos.y = 395f;
		} else if (GameConfig.screenHeight == 1080) {
			leftPos.y = 592f;
			rightPos.y = 592f;
		} else if (GameConfig.screenHeight == 768) {
			leftPos.y = 408f;
			rightPos.y = 408f;
		} else {
			leftPos.y = 816f;
			rightPos.y = 816f;
		}
		mood = PlayerMood.NORMAL;
		// Starting on frame 1 with a random elapsed time puts separate players at different points
		// of the cycle.
		frameIndex = 1;
		normalFrames = new float[]{5000f, 300f};
		happyFrames = new float[]{1500f, 1500f};
		angryFrames = new float[]{1500f, 1500f};
		frameTime = MathUtil.nextFloat() * 5000f;
		money = GameConfig.startMoney;
		cleared = false;
		favor = 0;
		timeDefault = 0;
		timeWalk = 0;
		timeFeed = 0;
		cursor = 0;
		ids = new ArrayList<Integer>();
		finished = false;
		clicks = 0;
		count = 0;
		active = false;
		locked = false;
		// Harder difficulty gives shorter durations: base 1000 at level 3, 2200 at level 2, and
		// 4500 for any other level, each plus a random amount.
		if (GameConfig.difficulty == 3) {
			duration = 1000 + MathUtil.nextInt(1200);
		} else if (GameConfig.difficulty == 2) {
			duration = 2200 + MathUtil.nextInt(2300);
		} else {
			duration = 4500 + MathUtil.nextInt(2000);
		}
	}
	
	public void printIds () {
		System.out.print(this.colour + ": ");
		for (int i = 0; i < this.ids.size(); i++) {
			System.out.print(this.ids.get(i) + ", ");
		}
		System.out.println();
	}
	
	public void removeId (int id) {
		// Integer.valueOf makes this remove by value rather than by index; only the first matching
		// entry goes, and a missing id leaves the list unchanged.
		this.ids.remove(Integer.valueOf(id));
	}
	
	public void removeIdWhen (int id, int when) {
		// Removal happens only when when is 0; any other value leaves ids untouched.
		if (when == 0) {
			this.ids.remove(Integer.valueOf(id));
		}
	}
	
	public void drawLeft (l_2 batch, float dt) {
		// The animation advances before drawing, so each draw call is also what moves the mood
		// cycle forward.
		int frame = this.advanceFrame(dt);
		sprite.m(frames.get(frame));
		sprite.E(leftPos.x, leftPos.y, frameWidth, frameHeight);
		sprite.o(batch);
		if (currentRegion != null) {
			if (GameConfig.screenHeight == 480) {
				batch.G(currentRegion, drawX, 263f);
			} else if (GameConfig.screenHeight == 720) {
				batch.G(currentRegion, drawX, 395f);
			} else if (GameConfig.screenHeight == 1080) {
				batch.G(currentRegion, drawX, 592f);
			} else if (GameConfig.screenHeight == 768) {
				batch.G(currentRegion, drawX, 408f);
			} else {
				batch.G(currentRegion, drawX, 816f);
			}
		}
		// Money text is prefixed with "$". The name is drawn only when GameConfig.showName is set
		// and caption is not null. At 768 and the fallback height, money and name share one x and
		// width.
		if (GameConfig.screenHeight == 480) {
			Assets.digitFont.draw(batch, "$" + this.money, 89f, 258f, 240f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 113f, 395f, 194f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 720) {
			Assets.digitFont.draw(batch, "$" + this.money, 133f, 388f, 360f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 170f, 593f, 291f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 1080) {
			Assets.digitFont.draw(batch, "$" + this.money, 200f, 581f, 540f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 254f, 889f, 437f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 768) {
			Assets.digitFont.draw(batch, "$" + this.money, 121f, 400f, 240f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 121f, 620f, 240f, 1, true);
				}
			}
		} else {
			Assets.digitFont.draw(batch, "$" + this.money, 242f, 800f, 480f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 242f, 1240f, 480f, 1, true);
				}
			}
		}
	}
	
	public void drawRight (l_2 batch, float dt) {
		// Mirrors drawLeft, using rightPos and drawY. Calling both draw methods in one frame would
		// advance the animation twice.
		int frame = this.advanceFrame(dt);
		sprite.m(frames.get(frame));
		sprite.E(rightPos.x, rightPos.y, frameWidth, frameHeight);
		sprite.o(batch);
		if (currentRegion != null) {
			if (GameConfig.screenHeight == 480) {
				batch.G(currentRegion, drawY, 263f);
			} else if (GameConfig.screenHeight == 720) {
				batch.G(currentRegion, drawY, 395f);
			} else if (GameConfig.screenHeight == 1080) {
				batch.G(currentRegion, drawY, 592f);
			} else if (GameConfig.screenHeight == 768) {
				batch.G(currentRegion, drawY, 408f);
			} else {
				batch.G(currentRegion, drawY, 816f);
			}
		}
		if (GameConfig.screenHeight == 480) {
			Assets.digitFont.draw(batch, "$" + this.money, 471f, 258f, 240f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 492f, 395f, 194f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 720) {
			Assets.digitFont.draw(batch, "$" + this.money, 706f, 388f, 360f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 738f, 593f, 291f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 1080) {
			Assets.digitFont.draw(batch, "$" + this.money, 1059f, 581f, 540f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 1107f, 889f, 437f, 1, true);
				}
			}
		} else if (GameConfig.screenHeight == 768) {
			Assets.digitFont.draw(batch, "$" + this.money, 662f, 400f, 240f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 662f, 620f, 240f, 1, true);
				}
			}
		} else {
			Assets.digitFont.draw(batch, "$" + this.money, 1324f, 800f, 480f, 1, true);
			if (GameConfig.showName) {
				if (this.caption != null) {
					Assets.nameFont.draw(batch, this.caption, 1324f, 1240f, 480f, 1, true);
				}
			}
		}
	}
	
	public void resetCount () {
		this.count = 0;
	}
	
	public void resetClicks () {
		this.clicks = 0;
	}
	
	public void restoreState (PlayerState state) {
		// Resets everything first, including a re-rolled duration and frameTime, and both are then
		// overwritten from the saved state.
		initialize();
		// Any mood name other than "NORMAL" or "HAPPY" restores as ANGRY.
		if (state.moodName.equals("NORMAL")) {
			this.mood = PlayerMood.NORMAL;
		} else if (state.moodName.equals("HAPPY")) {
			this.mood = PlayerMood.HAPPY;
		} else {
			this.mood = PlayerMood.ANGRY;
		}
		this.money = state.money;
		this.cleared = state.cleared;
		this.favor = state.favor;
		this.timeWalk = state.timeWalk;
		this.timeDefault = state.timeDefault;
		this.timeFeed = state.timeFeed;
		// The saved list object itself is taken, so later changes through this player also show in
		// the state's list.
		this.ids = state.ids;
		this.cursor = state.cursor;
		this.finished = state.finished;
		this.duration = state.duration;
		this.boss = state.boss;
		this.typeIndex = state.typeIndex;
		this.caption = state.caption;
		this.colour = state.colour;
		this.frameTime = state.frameTime;
		this.frameIndex = state.frameIndex;
		this.clicks = state.clicks;
		this.count = state.count;
		this.active = state.active;
		this.locked = state.locked;
		// Runs last because it reads the restored colour and typeIndex and needs the placements
		// that initialize just recreated.
		applyType(this.colour, this.typeIndex);
	}

	public void setTime (long time, int location) {
		if (location == 8) {
			this.timeFeed = time;
		} else if (location == 23) {
			this.timeWalk = time;
		} else {
			this.timeDefault = time;
		}
	}

	public void setFinished (boolean finished) {
		this.finished = finished;
	}

	public void setActive (boolean active) {
		this.active = active;
	}

	public void setCleared (boolean cleared) {
		this.cleared = cleared;
	}

	public void setLocked (boolean locked) {
		this.locked = locked;
	}

	public void changeFavor (boolean type) {
		if (type) {
			this.favor++;
		} else {
			this.favor--;
		}
	}
	
	public void setIds (ArrayList<Integer> ids) {
		// The previous list is emptied in place before being replaced, so any other holder of that
		// old list sees it empty.
		this.ids.clear();
		this.ids = ids;
	}
	
	public void setMood (PlayerMood mood) {
		// Jumps to the first frame of the new mood but keeps frameTime, so time already
		// accumulated counts toward that frame's threshold.
		this.mood = mood;
		switch (mood) {
			case NORMAL:
				this.frameIndex = 0;
				break;
			case HAPPY:
				this.frameIndex = 2;
				break;
			case ANGRY:
				this.frameIndex = 4;
				break;
			default:
				break;
		}
	}
	
	public void addId (int id) {
		this.ids.add(id);
		// Re-sorting after each add keeps ids ascending; duplicates are kept.
		Collections.sort(this.ids, new Comparator<Integer>() {
			@Override
			public int compare (Integer i1, Integer i2) {
				return i1 - i2;
			}
		});
	}
	
	public void pay (long money) {
		// No check is made against the balance, so money can go below zero.
		this.money -= money;
	}
	
	public long timeFor (int location) {
		if (location == 8) {
			return this.timeFeed;
		} else if (location == 23) {
			return this.timeWalk;
		} else {
			return this.timeDefault;
		}
	}
	
	public int getCount () {
		return this.count;
	}
	
	public int getClicks () {
		return this.clicks;
	}
	
	public int getDuration () {
		return this.duration;
	}
	
	public int nextCursor () {
		// The cursor advances first and then wraps. Example: ids [3, 7, 9] with cursor 2 moves to
		// 3, wraps to 0 and returns 3. An empty list returns -1 and leaves the cursor as it is.
		if (this.ids.size() > 0) {
			cursor++;
			if (cursor >= this.ids.size()) {
				cursor = 0;
			}
			return this.ids.get(cursor);
		}
		return -1;
	}
	
	public int getFavor () {
		return this.favor;
	}
	
	public int getIdCount () {
		return this.ids.size();
	}
	
	public ArrayList<Integer> getIds () {
		return this.ids;
	}
	
	/**
	 * Advances only for location 16, but always wraps an out-of-range cursor. Example: if removals
	 * shrink ids to two entries while cursor is 2, any other location resets cursor to 0 and
	 * returns the first id.
	 */
	public int nextIndex (int location) {
		if (this.ids.size() > 0) {
			if (location == 16) {
				cursor++;
			}
			if (cursor >= ids.size()) {
				cursor = 0;
			}
			return this.ids.get(cursor);
		} else {
			return -1;
		}
	}
	
	public boolean isActive () {
		return this.active;
	}
	
	public boolean isFavored () {
		return this.favor > 0;
	}
	
	/**
	 * index is passed straight to ArrayList.get, so a value outside 0 to size minus 1 throws.
	 */
	public int idAt (int index) {
		return this.ids.get(index);
	}
	
	public void incrementCount () {
		this.count++;
	}
	
	public void incrementClicks () {
		this.clicks++;
	}
	
	public void addMoney (long money) {
		this.money += money;
	}
	
	public boolean isFinished () {
		return this.finished;
	}
	
	public boolean tryFinish (long price) {
		// Finishing needs both conditions: no ids left and money at or below price. Once set here,
		// finished stays true until setFinished changes it.
		if (this.money <= price && this.ids.size() == 0) {
			this.finished = true;
			return true;
		} else {
			return false;
		}
	}
	
	public boolean canAfford (long price) {
		// Zero money against a zero price counts as not affordable; otherwise money equal to price
		// is enough, for example 5 against 5 returns true.
		if (this.money == 0L && price == 0L) {
			return false;
		} else if (this.money >= price) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isCleared () {
		return this.cleared;
	}
	
	public boolean isLocked () {
		return this.locked;
	}
	
	public boolean isBoss () {
		return this.boss;
	}
}
