/*
 * Builds and holds a 36-slot board of priced cities, giving each slot index a name, a price, a
 * pick number and a touch rectangle, and storing each slot's picture in static AssetLoader fields.
 * init, or resumeFrom when restoring a save, must run first: both reset the arrays, lay out
 * rectangles for GameConfig.VIRTUAL_HEIGHT, then fill names, prices and pictures either from a
 * fixed list or from the per-slot picks in mv_cityIndexArray. drawCities paints price labels and
 * pictures at height-specific coordinates, and getCityIndexTouch maps a point back to a slot. For
 * each height, the coordinates in initCityRects and drawCities must change together.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.save.SavedCityManager;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

import java.util.Random;

/**
 * Every array here uses the same slot number from 0 to 35, so one index reads a slot's name,
 * price, pick and touch area. Slots 0, 1, 9, 18, 19 and 27 never get a name from this class.
 */
public class CityManager {

	/**
	 * Purchase price per slot, printed by drawCities after a "$" sign. It stays 0 for any slot
	 * that no create method fills, including the fixed slots 8, 23 and 33.
	 */
	private int[]        mv_cityPriceArray;
	/**
	 * Display name per slot, or null where neither initVars nor a create method writes one.
	 */
	private String[]     mv_cityNameArray;
	/**
	 * Per-slot pick number for the random board. 0 means no pick, and a value from 1 up to the
	 * slot's option count selects a case in createNewCities. The field is public; init fills it,
	 * and resumeFrom replaces it with the saved array object itself.
	 */
	public int[]         mv_cityIndexArray;
	/**
	 * Touch area per slot in the virtual coordinate space. A null entry means getCityIndexTouch
	 * can never return that slot. Which slots have areas depends on the height layout chosen in
	 * initCityRects.
	 */
	private Rectangle[]  mv_cityRect;
	
	/**
	 * Sets up a fresh board. It resets all state; then a BOARD_TYPE of 1 uses the fixed city list,
	 * and any other value rolls a pick for every variable slot and builds the cities from those
	 * picks. The AssetManager must already hold the game atlas, because both create paths fetch it
	 * with get.
	 */
	public void init(AssetManager pv_manager)   {
		initVars();
		// Only the value 1 selects the fixed list; 0, 2 or any other value goes to the random
		// picks below.
		if (GameConfig.BOARD_TYPE == 1)  {
			createStandardCities(pv_manager);
		} else  {
			// The Random is created without a seed on each call, so each new game gets its own set
			// of picks.
			final Random v_random = new Random();
			// PICK A RANDOM CITY FOR EACH SLOT
			if (GameConfig.SCREEN_RATIO < 1.34f)  {
				// Below a 1.34 ratio the two ratio-dependent slots are 11 and 29; otherwise they
				// are 10 and 28. Only one pair is rolled, and createNewCities tests the same ratio
				// to read the same pair. drawCities and initCityRects use 10 and 28 for heights
				// 480, 720 and 1080, and 11 and 29 for the other heights. The ratio and height in
				// GameConfig must therefore agree for these two cities to show.
				mv_cityIndexArray[11] = v_random.nextInt(2) + 1;
				mv_cityIndexArray[29] = v_random.nextInt(3) + 1;
			} else  {
				// For example, if nextInt(3) returns 2, slot 28 stores 3, which createNewCities
				// turns into Thủ Dầu Một at price 1800.
				mv_cityIndexArray[10] = v_random.nextInt(2) + 1;
				mv_cityIndexArray[28] = v_random.nextInt(3) + 1;
			}
			// nextInt(n) + 1 yields 1 to n and never 0, and n equals the highest case in the
			// matching switch, so every rolled value hits a case in createNewCities. Slot 2 rolls
			// 1 to 6, and both 5 and 6 give Cà Mau. That city therefore comes up 2 times in 6,
			// while each of the other four comes up 1 time in 6.
			mv_cityIndexArray[2]  = v_random.nextInt(6) + 1;     // PHÚ QUỐC
			mv_cityIndexArray[3]  = v_random.nextInt(2) + 1;     // LÀO CAI
			mv_cityIndexArray[4]  = v_random.nextInt(2) + 1;     // VIỆT TRÌ
			mv_cityIndexArray[5]  = v_random.nextInt(2) + 1;     // HÒA BÌNH
			mv_cityIndexArray[6]  = v_random.nextInt(2) + 1;     // HẠ LONG
			mv_cityIndexArray[7]  = v_random.nextInt(2) + 1;     // HẢI PHÒNG
			// Slot 12 rolls 1 to 4, and both 3 and 4 map to Bắc Giang. It gets half the chances,
			// against a quarter each for Thái Nguyên and Sông Công.
			mv_cityIndexArray[12] = v_random.nextInt(4) + 1;     // HẢI DƯƠNG
			mv_cityIndexArray[13] = v_random.nextInt(2) + 1;     // THÁI BÌNH
			mv_cityIndexArray[14] = v_random.nextInt(2) + 1;     // NAM ĐỊNH
			// Slot 15 rolls 1 to 8, and four of those values map to Hải Phòng, so it appears half
			// the time. Hạ Long, Móng Cái, Uông Bí and Cẩm Phả each appear one time in eight.
			mv_cityIndexArray[15] = v_random.nextInt(8) + 1;     // THANH HÓA
			mv_cityIndexArray[16] = v_random.nextInt(2) + 1;     // VINH
			mv_cityIndexArray[17] = v_random.nextInt(3) + 1;     // HÀ TĨNH
			mv_cityIndexArray[20] = v_random.nextInt(3) + 1;     // HUẾ
			mv_cityIndexArray[21] = v_random.nextInt(3) + 1;     // ĐÀ NẴNG
			// Slots 22, 25, 26 and 34 also roll 1 to 6 against paired cases in createNewCities. In
			// slot 26, for example, 1 is Đà Lạt and 2 is Bảo Lộc, while 3–4 give Phan Rang and 5–6
			// give Phan Thiết, each at 2 in 6.
			mv_cityIndexArray[22] = v_random.nextInt(6) + 1;     // HỘI AN
			mv_cityIndexArray[24] = v_random.nextInt(4) + 1;     // KON TUM
			mv_cityIndexArray[25] = v_random.nextInt(6) + 1;     // PLEIKU
			mv_cityIndexArray[26] = v_random.nextInt(6) + 1;     // ĐÀ LẠT
			// Slot 30 rolls 1 to 4, and both 1 and 2 give Biên Hòa, so it comes up twice as often
			// as Bà Rịa or Vũng Tàu.
			mv_cityIndexArray[30] = v_random.nextInt(4) + 1;     // VŨNG TÀU
			mv_cityIndexArray[31] = v_random.nextInt(2) + 1;     // BIÊN HÒA
			mv_cityIndexArray[32] = v_random.nextInt(3) + 1;     // TP. HCM
			mv_cityIndexArray[34] = v_random.nextInt(6) + 1;     // CẦN THƠ
			mv_cityIndexArray[35] = v_random.nextInt(3) + 1;     // CÀ MAU
			// Passes the field itself, so createNewCities reads exactly the picks stored above,
			// and those picks stay in the public field after the call.
			createNewCities(mv_cityIndexArray, pv_manager);
		}
	}
	
	// INIT ENGINE VARIABLES
	private void initVars()  {
		// INIT MAIN VARIABLES
		mv_cityIndexArray = new int[36];
		// Both arrays are new on every call. A reference obtained earlier from getCityPriceArray
		// no longer tracks the manager after init or resumeFrom.
		mv_cityPriceArray = new int[36];
		// Every slot starts at pick 0 and price 0. Slots that no later step writes keep these
		// values, and so does every pick in init's fixed-board path.
		for (int i = 0; i < 36; i++)  {
			mv_cityIndexArray[i] = 0;
			mv_cityPriceArray[i] = 0;
		}
        // Names start as null except for the three fixed slots 8, 23 and 33. Neither create method
        // overwrites them, and they keep price 0 and a null rectangle in every layout.
        mv_cityNameArray = new String[36];
        mv_cityNameArray[8]  = "Nhà Ga";
        mv_cityNameArray[23] = "Bến Xe";
        mv_cityNameArray[33] = "Bến Cảng";
		// STANDARD CITY RECTANGLES
		initCityRects();
	}
	
	// INIT CITY ORGINAL RECTANGLES
	private void initCityRects()   {
		// A new array is built on each call, and every branch sets all 36 entries, using null for
		// slots without a touch area. The branch is chosen by exact VIRTUAL_HEIGHT; any height
		// other than 480, 720, 1080 or 768 takes the last layout.
		mv_cityRect = new Rectangle[36];
		// In this layout the ratio-dependent slots are 10 on the top row and 28 on the bottom row,
		// and 11 and 29 are null. Slot numbers run around the board: the top row from right to
		// left, the left column by rising y, the bottom row from left to right, and the right
		// column by falling y.
		if (GameConfig.VIRTUAL_HEIGHT == 480)  {
			// ROW TOP
			mv_cityRect[0]  = null;
			mv_cityRect[1]  = null;
			// Top-row boxes are 61 wide on a 62-pixel step. Slot 2 covers x 586 to 647 and slot 3
			// ends at 585, so neighbours never share a pixel even though contains counts edges as
			// inside. drawCities reuses x 586 and width 61 for slot 2's label.
			mv_cityRect[2]  = new Rectangle(586, 3, 61, 74);
			mv_cityRect[3]  = new Rectangle(524, 3, 61, 74);
			mv_cityRect[4]  = new Rectangle(462, 3, 61, 74);
			mv_cityRect[5]  = new Rectangle(400, 3, 61, 74);
			mv_cityRect[6]  = new Rectangle(338, 3, 61, 74);
			mv_cityRect[7]  = new Rectangle(276, 3, 61, 74);
			// Continuing the 62-pixel step from slot 7 at 276 passes x 214 and 152 before reaching
			// slot 10 at 90. Slots 8 and 9 have no box there, so touches at those spots return -1.
			mv_cityRect[8]  = null;
			mv_cityRect[9]  = null;
			mv_cityRect[10] = new Rectangle(90, 3, 61, 74);
			mv_cityRect[11] = null;
			// ROW LEFT
			mv_cityRect[12] = new Rectangle(3, 78, 86, 53);
			// Left-column boxes are 53 high on a 54-pixel step, running from y 78 for slot 12 to y
			// 348 for slot 17.
			mv_cityRect[13] = new Rectangle(3, 132, 86, 53);
			mv_cityRect[14] = new Rectangle(3, 186, 86, 53);
			mv_cityRect[15] = new Rectangle(3, 240, 86, 53);
			mv_cityRect[16] = new Rectangle(3, 294, 86, 53);
			mv_cityRect[17] = new Rectangle(3, 348, 86, 53);
			mv_cityRect[18] = null;
			mv_cityRect[19] = null;
			// ROW BOTTOM
			mv_cityRect[20] = new Rectangle(152, 402, 61, 75);
			mv_cityRect[21] = new Rectangle(214, 402, 61, 75);
			mv_cityRect[22] = new Rectangle(276, 402, 61, 75);
			mv_cityRect[23] = null;
			mv_cityRect[24] = new Rectangle(400, 402, 61, 75);
			mv_cityRect[25] = new Rectangle(462, 402, 61, 75);
			mv_cityRect[26] = new Rectangle(524, 402, 61, 75);
			mv_cityRect[27] = null;
			mv_cityRect[28] = new Rectangle(648, 402, 61, 75);
			mv_cityRect[29] = null;
			// ROW RIGHT
			mv_cityRect[30] = new Rectangle(710, 348, 87, 53);
			mv_cityRect[31] = new Rectangle(710, 294, 87, 53);
			mv_cityRect[32] = new Rectangle(710, 240, 87, 53);
			mv_cityRect[33] = null;
			mv_cityRect[34] = new Rectangle(710, 132, 87, 53);
			mv_cityRect[35] = new Rectangle(710, 78, 87, 53);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720)  {
			// ROW TOP
			mv_cityRect[0]  = null;
			mv_cityRect[1]  = null;
			// Same arrangement as the 480 layout at a larger scale. Top-row boxes are 91 wide on a
			// 93-pixel step, and side boxes are 79 high on an 81-pixel step. Slots 10 and 28 again
			// hold the ratio-dependent cities.
			mv_cityRect[2]  = new Rectangle(879, 5, 91, 111);
			mv_cityRect[3]  = new Rectangle(786, 5, 91, 111);
			mv_cityRect[4]  = new Rectangle(693, 5, 91, 111);
			mv_cityRect[5]  = new Rectangle(600, 5, 91, 111);
			mv_cityRect[6]  = new Rectangle(507, 5, 91, 111);
			mv_cityRect[7]  = new Rectangle(414, 5, 91, 111);
			mv_cityRect[8]  = null;
			mv_cityRect[9]  = null;
			mv_cityRect[10] = new Rectangle(135, 5, 91, 111);
			mv_cityRect[11] = null;
			// ROW LEFT
			mv_cityRect[12] = new Rectangle(4, 118, 129, 79);
			mv_cityRect[13] = new Rectangle(4, 199, 129, 79);
			mv_cityRect[14] = new Rectangle(4, 280, 129, 79);
			mv_cityRect[15] = new Rectangle(4, 361, 129, 79);
			mv_cityRect[16] = new Rectangle(4, 442, 129, 79);
			mv_cityRect[17] = new Rectangle(4, 523, 129, 79);
			mv_cityRect[18] = null;
			mv_cityRect[19] = null;
			// ROW BOTTOM
			mv_cityRect[20] = new Rectangle(228, 604, 91, 112);
			mv_cityRect[21] = new Rectangle(321, 604, 91, 112);
			mv_cityRect[22] = new Rectangle(414, 604, 91, 112);
			mv_cityRect[23] = null;
			mv_cityRect[24] = new Rectangle(600, 604, 91, 112);
			mv_cityRect[25] = new Rectangle(693, 604, 91, 112);
			mv_cityRect[26] = new Rectangle(786, 604, 91, 112);
			mv_cityRect[27] = null;
			mv_cityRect[28] = new Rectangle(972, 604, 91, 112);
			mv_cityRect[29] = null;
			// ROW RIGHT
			mv_cityRect[30] = new Rectangle(1065, 523, 130, 79);
			mv_cityRect[31] = new Rectangle(1065, 442, 130, 79);
			mv_cityRect[32] = new Rectangle(1065, 361, 130, 79);
			mv_cityRect[33] = null;
			mv_cityRect[34] = new Rectangle(1065, 199, 130, 79);
			mv_cityRect[35] = new Rectangle(1065, 118, 130, 79);
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080)  {
			// ROW TOP
			mv_cityRect[0]  = null;
			mv_cityRect[1]  = null;
			// The 1080 layout keeps the same arrangement with steps that alternate by one pixel:
			// 139 and 140 along the top row (1318, 1179, 1039) and 121 and 122 down the sides.
			// Boxes are 138 by 166 on the top row and 194 by 120 on the left column.
			mv_cityRect[2]  = new Rectangle(1318, 7, 138, 166);
			mv_cityRect[3]  = new Rectangle(1179, 7, 138, 166);
			mv_cityRect[4]  = new Rectangle(1039, 7, 138, 166);
			mv_cityRect[5]  = new Rectangle(900, 7, 138, 166);
			mv_cityRect[6]  = new Rectangle(760, 7, 138, 166);
			mv_cityRect[7]  = new Rectangle(621, 7, 138, 166);
			mv_cityRect[8]  = null;
			mv_cityRect[9]  = null;
			mv_cityRect[10] = new Rectangle(202, 7, 138, 166);
			mv_cityRect[11] = null;
			// ROW LEFT
			mv_cityRect[12] = new Rectangle(6, 175, 194, 120);
			mv_cityRect[13] = new Rectangle(6, 297, 194, 120);
			mv_cityRect[14] = new Rectangle(6, 418, 194, 120);
			mv_cityRect[15] = new Rectangle(6, 540, 194, 120);
			mv_cityRect[16] = new Rectangle(6, 661, 194, 120);
			mv_cityRect[17] = new Rectangle(6, 783, 194, 120);
			mv_cityRect[18] = null;
			mv_cityRect[19] = null;
			// ROW BOTTOM
			mv_cityRect[20] = new Rectangle(342, 904, 138, 169);
			mv_cityRect[21] = new Rectangle(481, 904, 138, 169);
			mv_cityRect[22] = new Rectangle(621, 904, 138, 169);
			mv_cityRect[23] = null;
			mv_cityRect[24] = new Rectangle(900, 904, 138, 169);
			mv_cityRect[25] = new Rectangle(1039, 904, 138, 169);
			mv_cityRect[26] = new Rectangle(1179, 904, 138, 169);
			mv_cityRect[27] = null;
			mv_cityRect[28] = new Rectangle(1458, 904, 138, 169);
			mv_cityRect[29] = null;
			// ROW RIGHT
			mv_cityRect[30] = new Rectangle(1597, 783, 195, 120);
			mv_cityRect[31] = new Rectangle(1597, 661, 195, 120);
			mv_cityRect[32] = new Rectangle(1597, 540, 195, 120);
			mv_cityRect[33] = null;
			mv_cityRect[34] = new Rectangle(1597, 297, 195, 120);
			mv_cityRect[35] = new Rectangle(1597, 175, 195, 120);
		} else if (GameConfig.VIRTUAL_HEIGHT == 768)  {
			// ROW TOP
			mv_cityRect[0]  = null;
			mv_cityRect[1]  = null;
			// The 768 layout has a different shape. Slot 10 is null, and the ratio-dependent slots
			// move to 11, the first box of a seven-box left column, and to 29, the first box of
			// the right column. Top and bottom boxes are 86 wide and 63 high on an 88-pixel step.
			mv_cityRect[2]  = new Rectangle(733, 3, 86, 63);
			mv_cityRect[3]  = new Rectangle(645, 3, 86, 63);
			mv_cityRect[4]  = new Rectangle(557, 3, 86, 63);
			mv_cityRect[5]  = new Rectangle(469, 3, 86, 63);
			mv_cityRect[6]  = new Rectangle(381, 3, 86, 63);
			mv_cityRect[7]  = new Rectangle(293, 3, 86, 63);
			mv_cityRect[8]  = null;
			mv_cityRect[9]  = null;
			mv_cityRect[10] = null;
			// ROW LEFT
			mv_cityRect[11] = new Rectangle(3, 98, 82, 80);
			mv_cityRect[12] = new Rectangle(3, 180, 82, 80);
			mv_cityRect[13] = new Rectangle(3, 262, 82, 80);
			mv_cityRect[14] = new Rectangle(3, 344, 82, 80);
			mv_cityRect[15] = new Rectangle(3, 426, 82, 80);
			mv_cityRect[16] = new Rectangle(3, 508, 82, 80);
			mv_cityRect[17] = new Rectangle(3, 590, 82, 80);
			mv_cityRect[18] = null;
			mv_cityRect[19] = null;
			// ROW BOTTOM
			mv_cityRect[20] = new Rectangle(205, 702, 86, 63);
			mv_cityRect[21] = new Rectangle(293, 702, 86, 63);
			mv_cityRect[22] = new Rectangle(381, 702, 86, 63);
			mv_cityRect[23] = null;
			mv_cityRect[24] = new Rectangle(557, 702, 86, 63);
			mv_cityRect[25] = new Rectangle(645, 702, 86, 63);
			mv_cityRect[26] = new Rectangle(733, 702, 86, 63);
			mv_cityRect[27] = null;
			// With slot 28 null, the bottom row ends at slot 26. The right column starts with slot
			// 29 at y 590, level with slot 17 on the left.
			mv_cityRect[28] = null;
			// ROW RIGHT
			mv_cityRect[29] = new Rectangle(939, 590, 82, 80);
			mv_cityRect[30] = new Rectangle(939, 508, 82, 80);
			mv_cityRect[31] = new Rectangle(939, 426, 82, 80);
			mv_cityRect[32] = new Rectangle(939, 344, 82, 80);
			mv_cityRect[33] = null;
			mv_cityRect[34] = new Rectangle(939, 180, 82, 80);
			mv_cityRect[35] = new Rectangle(939, 98, 82, 80);
		} else  {
			// ROW TOP
			mv_cityRect[0]  = null;
			mv_cityRect[1]  = null;
			// Any height not matched above uses this layout, which doubles the 768 one. Slot 2 at
			// x 1466 is twice 733, and boxes are 172 by 126 against 86 by 63. The layout reaches x
			// 2042 and y 1530.
			mv_cityRect[2]  = new Rectangle(1466, 6, 172, 126);
			mv_cityRect[3]  = new Rectangle(1290, 6, 172, 126);
			mv_cityRect[4]  = new Rectangle(1114, 6, 172, 126);
			mv_cityRect[5]  = new Rectangle(938, 6, 172, 126);
			mv_cityRect[6]  = new Rectangle(762, 6, 172, 126);
			mv_cityRect[7]  = new Rectangle(586, 6, 172, 126);
			mv_cityRect[8]  = null;
			mv_cityRect[9]  = null;
			mv_cityRect[10] = null;
			// ROW LEFT
			mv_cityRect[11] = new Rectangle(6, 196, 164, 160);
			mv_cityRect[12] = new Rectangle(6, 360, 164, 160);
			mv_cityRect[13] = new Rectangle(6, 524, 164, 160);
			mv_cityRect[14] = new Rectangle(6, 688, 164, 160);
			mv_cityRect[15] = new Rectangle(6, 852, 164, 160);
			mv_cityRect[16] = new Rectangle(6, 1016, 164, 160);
			mv_cityRect[17] = new Rectangle(6, 1180, 164, 160);
			mv_cityRect[18] = null;
			mv_cityRect[19] = null;
			// ROW BOTTOM
			mv_cityRect[20] = new Rectangle(410, 1404, 172, 126);
			mv_cityRect[21] = new Rectangle(586, 1404, 172, 126);
			mv_cityRect[22] = new Rectangle(762, 1404, 172, 126);
			mv_cityRect[23] = null;
			mv_cityRect[24] = new Rectangle(1114, 1404, 172, 126);
			mv_cityRect[25] = new Rectangle(1290, 1404, 172, 126);
			mv_cityRect[26] = new Rectangle(1466, 1404, 172, 126);
			mv_cityRect[27] = null;
			mv_cityRect[28] = null;
			// ROW RIGHT
			mv_cityRect[29] = new Rectangle(1878, 1180, 164, 160);
			mv_cityRect[30] = new Rectangle(1878, 1016, 164, 160);
			mv_cityRect[31] = new Rectangle(1878, 852, 164, 160);
			mv_cityRect[32] = new Rectangle(1878, 688, 164, 160);
			mv_cityRect[33] = null;
			mv_cityRect[34] = new Rectangle(1878, 360, 164, 160);
			mv_cityRect[35] = new Rectangle(1878, 196, 164, 160);
		}
	}
	
	// GET CITY SELECTED, -1 IF NONE
	public int getCityIndexTouch(Vector3 pv_touchPos)  {
		// Scans slots in index order, returns the first box that holds the point, and ignores z.
		// The point must already be in the same virtual coordinates as the boxes. If this runs
		// before init or resumeFrom, the rectangle array is still null and reading its length
		// throws.
		for (int i = 0; i < mv_cityRect.length; i++)  {
			if (mv_cityRect[i] != null)  {
				// Rectangle.contains counts the edges as inside. In the 480 layout, a point at
				// (647, 40) still hits slot 2, whose box spans x 586 to 647 and y 3 to 77.
				if (mv_cityRect[i].contains(pv_touchPos.x, pv_touchPos.y))
					return i;
			}
		}
		// Reached for points in gaps, on slots with a null box, or off the board. For example,
		// (10, 10) in the 480 layout lies above slot 12's box, which starts at y 78, and left of
		// slot 10's box, which starts at x 90, so the result is -1.
		return -1;
	}
	
	
	// CREATE STANDARD CITIES
	private void createStandardCities(AssetManager pv_manager)   {
		// getPackByName builds the atlas path, and the atlas must already be loaded in the
		// AssetManager, because get only returns loaded assets. findRegion returns null for a name
		// missing from the atlas, and that null would then reach SpriteBatch.draw.
		TextureAtlas v_atlas = pv_manager.get(getPackByName("game"), TextureAtlas.class);
		// CREATE STANDARD CITY BASED ON THE SCREEN RATIO
		if (GameConfig.SCREEN_RATIO < 1.34f)  {
			// HÀ NỘI  (SCREEN RATIO < 1.34)
			mv_cityNameArray[11] = "Hà Nội";
			// Below a 1.34 ratio, Hà Nội and Nha Trang go into slots 11 and 29; wider ratios use
			// 10 and 28. These must be the slots that the current height layout boxes and draws,
			// as noted on init.
			mv_cityPriceArray[11] = 3500;
			// Each region goes into a static AssetLoader field that drawCities reads by slot, so
			// this call replaces that slot's picture for the whole program.
			AssetLoader.city_11 = v_atlas.findRegion("c_hanoi");
			// NHA TRANG
			mv_cityNameArray[29] = "Nha Trang";
			mv_cityPriceArray[29] = 2800;
			AssetLoader.city_29 = v_atlas.findRegion("c_nhatrang");
		} else  {
			// HÀ NỘI  (WIDER SCREEN RATIO)
			mv_cityNameArray[10] = "Hà Nội";
			mv_cityPriceArray[10] = 3500;
			AssetLoader.city_10 = v_atlas.findRegion("c_hanoi");
			// NHA TRANG
			mv_cityNameArray[28] = "Nha Trang";
			mv_cityPriceArray[28] = 2800;
			AssetLoader.city_28 = v_atlas.findRegion("c_nhatrang");
		}
		// PHÚ QUỐC
		mv_cityNameArray[2] = "Phú Quốc";
		// The remaining 23 slots get the same name, price and picture every game, whatever the
		// ratio or height.
		mv_cityPriceArray[2] = 1500;
		AssetLoader.city_2 = v_atlas.findRegion("c_phuquoc");
		// LÀO CAI
		mv_cityNameArray[3] = "Lào Cai";
		mv_cityPriceArray[3] = 1600;
		AssetLoader.city_3 = v_atlas.findRegion("c_laocai");
		// VIỆT TRÌ
		mv_cityNameArray[4] = "Việt Trì";
		mv_cityPriceArray[4] = 1800;
		AssetLoader.city_4 = v_atlas.findRegion("c_viettri");
		// HÒA BÌNH
		mv_cityNameArray[5] = "Hòa Bình";
		mv_cityPriceArray[5] = 1700;
		AssetLoader.city_5 = v_atlas.findRegion("c_hoabinh");
		// HẠ LONG
		mv_cityNameArray[6] = "Hạ Long";
		mv_cityPriceArray[6] = 2500;
		AssetLoader.city_6 = v_atlas.findRegion("c_halong");
		// HẢI PHÒNG
		mv_cityNameArray[7] = "Hải Phòng";
		mv_cityPriceArray[7] = 3200;
		AssetLoader.city_7 = v_atlas.findRegion("c_haiphong");
		// HẢI DƯƠNG
		mv_cityNameArray[12] = "Hải Dương";
		mv_cityPriceArray[12] = 2200;
		AssetLoader.city_12 = v_atlas.findRegion("c_haiduong");
		// THÁI BÌNH
		mv_cityNameArray[13] = "Thái Bình";
		mv_cityPriceArray[13] = 2000;
		AssetLoader.city_13 = v_atlas.findRegion("c_thaibinh");
		// NAM ĐỊNH
		mv_cityNameArray[14] = "Nam Định";
		mv_cityPriceArray[14] = 2400;
		AssetLoader.city_14 = v_atlas.findRegion("c_namdinh");
		// THANH HÓA
		mv_cityNameArray[15] = "Thanh Hóa";
		mv_cityPriceArray[15] = 2700;
		AssetLoader.city_15 = v_atlas.findRegion("c_thanhhoa");
		// VINH
		mv_cityNameArray[16] = "Vinh";
		mv_cityPriceArray[16] = 2600;
		AssetLoader.city_16 = v_atlas.findRegion("c_vinh");
		// HÀ TĨNH
		mv_cityNameArray[17] = "Hà Tĩnh";
		mv_cityPriceArray[17] = 1500;
		AssetLoader.city_17 = v_atlas.findRegion("c_hatinh");
		// HUẾ
		mv_cityNameArray[20] = "Huế";
		mv_cityPriceArray[20] = 2700;
		AssetLoader.city_20 = v_atlas.findRegion("c_hue");
		// ĐÀ NẴNG
		mv_cityNameArray[21] = "Đà Nẵng";
		mv_cityPriceArray[21] = 3000;
		AssetLoader.city_21 = v_atlas.findRegion("c_danang");
		// HỘI AN
		mv_cityNameArray[22] = "Hội An";
		mv_cityPriceArray[22] = 2200;
		AssetLoader.city_22 = v_atlas.findRegion("c_hoian");
		// KON TUM
		mv_cityNameArray[24] = "Kon Tum";
		mv_cityPriceArray[24] = 1400;
		AssetLoader.city_24 = v_atlas.findRegion("c_kontum");
		// PLEIKU
		mv_cityNameArray[25] = "Pleiku";
		mv_cityPriceArray[25] = 1600;
		AssetLoader.city_25 = v_atlas.findRegion("c_pleiku");
		// ĐÀ LẠT
		mv_cityNameArray[26] = "Đà Lạt";
		mv_cityPriceArray[26] = 2700;
		AssetLoader.city_26 = v_atlas.findRegion("c_dalat");
		// VŨNG TÀU
		mv_cityNameArray[30] = "Vũng Tàu";
		mv_cityPriceArray[30] = 2600;
		AssetLoader.city_30 = v_atlas.findRegion("c_vungtau");
		// BIÊN HÒA
		mv_cityNameArray[31] = "Biên Hòa";
		mv_cityPriceArray[31] = 2800;
		AssetLoader.city_31 = v_atlas.findRegion("c_bienhoa");
		// SAI GON
		mv_cityNameArray[32] = "TP. HCM";
		mv_cityPriceArray[32] = 3500;
		AssetLoader.city_32 = v_atlas.findRegion("c_tphcm");
		// CẦN THƠ
		mv_cityNameArray[34] = "Cần Thơ";
		mv_cityPriceArray[34] = 3000;
		AssetLoader.city_34 = v_atlas.findRegion("c_cantho");
		// CÀ MAU
		mv_cityNameArray[35] = "Cà Mau";
		mv_cityPriceArray[35] = 1500;
		AssetLoader.city_35 = v_atlas.findRegion("c_camau");
	}

	// CREATE NEW CITIES
	private void createNewCities(int[] pv_array, AssetManager pv_manager)  {
		// Turns each stored pick into a name, price and picture for its slot, using one switch per
		// slot. A pick that matches no case, such as 0, leaves that slot's name null and price 0
		// and keeps whatever region the AssetLoader field held before.
		TextureAtlas v_atlas = pv_manager.get(getPackByName("game"), TextureAtlas.class);
		// CREATE 2 CITIES BASED ON THE SCREEN RATIO
		if (GameConfig.SCREEN_RATIO < 1.34f)  {
			// HÀ NỘI SLOT  (SCREEN RATIO < 1.34)
			switch (pv_array[11])  {
			// VIỆT TRÌ
			case 1:
				// Picks at slots 11 and 29 are read only in this branch. Below a 1.34 ratio, the
				// values at 10 and 28 are not consulted.
				mv_cityNameArray[11] = "Việt Trì";
				mv_cityPriceArray[11] = 1800;
				AssetLoader.city_11 = v_atlas.findRegion("c_viettri");
				break;
			// VĨNH YÊN
			case 2:
				mv_cityNameArray[11] = "Vĩnh Yên";
				mv_cityPriceArray[11] = 1200;
				AssetLoader.city_11 = v_atlas.findRegion("c_vinhyen");
				break;
			}
			// NHA TRANG SLOT  (SCREEN RATIO < 1.34)
			switch (pv_array[29])  {
			// ĐỒNG XOÀI
			case 1:
				// For example, a pick of 2 at slot 29 gives Tây Ninh at 1200, and a pick of 1
				// gives Đồng Xoài at 1000.
				mv_cityNameArray[29] = "Đồng Xoài";
				mv_cityPriceArray[29] = 1000;
				AssetLoader.city_29 = v_atlas.findRegion("c_dongxoai");
				break;
			// TÂY NINH
			case 2:
				mv_cityNameArray[29] = "Tây Ninh";
				mv_cityPriceArray[29] = 1200;
				AssetLoader.city_29 = v_atlas.findRegion("c_tayninh");
				break;
			// THỦ DẦU MỘT
			case 3:
				mv_cityNameArray[29] = "Thủ Dầu Một";
				mv_cityPriceArray[29] = 1800;
				AssetLoader.city_29 = v_atlas.findRegion("c_thudaumot");
				break;
			}
		} else {
			// HÀ NỘI SLOT  (WIDER SCREEN RATIO)
			switch (pv_array[10])  {
			// VIỆT TRÌ
			case 1:
				// Mirrors the branch above for wider ratios, writing slots 10 and 28 with the same
				// cities and prices.
				mv_cityNameArray[10] = "Việt Trì";
				mv_cityPriceArray[10] = 1800;
				AssetLoader.city_10 = v_atlas.findRegion("c_viettri");
				break;
			// VĨNH YÊN
			case 2:
				mv_cityNameArray[10] = "Vĩnh Yên";
				mv_cityPriceArray[10] = 1200;
				AssetLoader.city_10 = v_atlas.findRegion("c_vinhyen");
				break;
			}
			// NHA TRANG SLOT  (WIDER SCREEN RATIO)
			switch (pv_array[28])  {
			// ĐỒNG XOÀI
			case 1:
				mv_cityNameArray[28] = "Đồng Xoài";
				mv_cityPriceArray[28] = 1000;
				AssetLoader.city_28 = v_atlas.findRegion("c_dongxoai");
				break;
			// TÂY NINH
			case 2:
				mv_cityNameArray[28] = "Tây Ninh";
				mv_cityPriceArray[28] = 1200;
				AssetLoader.city_28 = v_atlas.findRegion("c_tayninh");
				break;
			// THỦ DẦU MỘT
			case 3:
				mv_cityNameArray[28] = "Thủ Dầu Một";
				mv_cityPriceArray[28] = 1800;
				AssetLoader.city_28 = v_atlas.findRegion("c_thudaumot");
				break;
			}
		}
		// NEW CITIES
		switch (pv_array[2])  {
		// PHÚ QUỐC
		case 1:
			// From here on, each slot's picks work the same for every ratio. Slot 2 accepts 1 to
			// 6; 1 gives Phú Quốc at 1500, the same entry the fixed board uses.
			mv_cityNameArray[2] = "Phú Quốc";
			mv_cityPriceArray[2] = 1500;
			AssetLoader.city_2 = v_atlas.findRegion("c_phuquoc");
			break;
		// RẠCH GIÁ
		case 2:
			mv_cityNameArray[2] = "Rạch Giá";
			mv_cityPriceArray[2] = 1000;
			AssetLoader.city_2 = v_atlas.findRegion("c_rachgia");
			break;
		// CHÂU ĐỐC
		case 3:
			mv_cityNameArray[2] = "Châu Đốc";
			mv_cityPriceArray[2] = 1200;
			AssetLoader.city_2 = v_atlas.findRegion("c_chaudoc");
			break;
		// LONG XUYÊN
		case 4:
			mv_cityNameArray[2] = "Long Xuyên";
			mv_cityPriceArray[2] = 1400;
			AssetLoader.city_2 = v_atlas.findRegion("c_longxuyen");
			break;
		// CÀ MAU
		case 5: case 6:
			// Both 5 and 6 land here, which is how init's roll of 1 to 6 gives Cà Mau 2 chances in
			// 6.
			mv_cityNameArray[2] = "Cà Mau";
			mv_cityPriceArray[2] = 1500;
			AssetLoader.city_2 = v_atlas.findRegion("c_camau");
			break;
		}
		// Two-way slots such as slot 3 take 1 or 2; any other value matches no case, so the switch
		// writes nothing.
		switch (pv_array[3])  {
		// LAI CHÂU
		case 1:
			mv_cityNameArray[3] = "Lai Châu";
			mv_cityPriceArray[3] = 1000;
			AssetLoader.city_3 = v_atlas.findRegion("c_laichau");
			break;
		// ĐIỆN BIÊN PHỦ
		case 2:
			mv_cityNameArray[3] = "Điện Biên Phủ";
			mv_cityPriceArray[3] = 1400;
			AssetLoader.city_3 = v_atlas.findRegion("c_dienbienphu");
			break;
		}
		switch (pv_array[4])  {
		// LÀO CAI
		case 1:
			mv_cityNameArray[4] = "Lào Cai";
			mv_cityPriceArray[4] = 1800;
			AssetLoader.city_4 = v_atlas.findRegion("c_laocai");
			break;
		// SƠN LA
		case 2:
			mv_cityNameArray[4] = "Sơn La";
			mv_cityPriceArray[4] = 1000;
			AssetLoader.city_4 = v_atlas.findRegion("c_sonla");
			break;
		}
		switch (pv_array[5])  {
		// YÊN BÁI
		case 1:
			mv_cityNameArray[5] = "Yên Bái";
			mv_cityPriceArray[5] = 1000;
			AssetLoader.city_5 = v_atlas.findRegion("c_yenbai");
			break;
		// TUYÊN QUANG
		case 2:
			mv_cityNameArray[5] = "Tuyên Quang";
			mv_cityPriceArray[5] = 1200;
			AssetLoader.city_5 = v_atlas.findRegion("c_tuyenquang");
			break;
		}
		switch (pv_array[6])  {
		// HÀ GIANG
		case 1:
			mv_cityNameArray[6] = "Hà Giang";
			mv_cityPriceArray[6] = 1200;
			AssetLoader.city_6 = v_atlas.findRegion("c_hagiang");
			break;
		// CAO BẰNG
		case 2:
			mv_cityNameArray[6] = "Cao Bằng";
			mv_cityPriceArray[6] = 1000;
			AssetLoader.city_6 = v_atlas.findRegion("c_caobang");
			break;
		}
		switch (pv_array[7])  {
		// BẮC KẠN
		case 1:
			mv_cityNameArray[7] = "Bắc Kạn";
			mv_cityPriceArray[7] = 1000;
			AssetLoader.city_7 = v_atlas.findRegion("c_backan");
			break;
		// LẠNG SƠN
		case 2:
			mv_cityNameArray[7] = "Lạng Sơn";
			mv_cityPriceArray[7] = 1200;
			AssetLoader.city_7 = v_atlas.findRegion("c_langson");
			break;
		}
		switch (pv_array[12])  {
		// THÁI NGUYÊN
		case 1:
			mv_cityNameArray[12] = "Thái Nguyên";
			mv_cityPriceArray[12] = 1800;
			AssetLoader.city_12 = v_atlas.findRegion("c_thainguyen");
			break;
		// SÔNG CÔNG
		case 2:
			mv_cityNameArray[12] = "Sông Công";
			mv_cityPriceArray[12] = 1000;
			AssetLoader.city_12 = v_atlas.findRegion("c_songcong");
			break;
		// BẮC GIANG
		case 3: case 4:
			// Cases 3 and 4 share one entry, matching init's roll of 1 to 4 for this slot.
			mv_cityNameArray[12] = "Bắc Giang";
			mv_cityPriceArray[12] = 1600;
			AssetLoader.city_12 = v_atlas.findRegion("c_bacgiang");
			break;
		}
		switch (pv_array[13])  {
		// BẮC NINH
		case 1:
			mv_cityNameArray[13] = "Bắc Ninh";
			mv_cityPriceArray[13] = 1600;
			AssetLoader.city_13 = v_atlas.findRegion("c_bacninh");
			break;
		// HẢI DƯƠNG
		case 2:
			mv_cityNameArray[13] = "Hải Dương";
			mv_cityPriceArray[13] = 2200;
			AssetLoader.city_13 = v_atlas.findRegion("c_haiduong");
			break;
		}
		switch (pv_array[14])  {
		// HÀ NỘI
		case 1:
			mv_cityNameArray[14] = "Hà Nội";
			mv_cityPriceArray[14] = 3500;
			AssetLoader.city_14 = v_atlas.findRegion("c_hanoi");
			break;
		// HƯNG YÊN
		case 2:
			mv_cityNameArray[14] = "Hưng Yên";
			mv_cityPriceArray[14] = 1500;
			AssetLoader.city_14 = v_atlas.findRegion("c_hungyen");
			break;
		}
		switch (pv_array[15])  {
		// HẢI PHÒNG
		case 1: case 2: case 3: case 4:
			// These four merged values give Hải Phòng half of slot 15's eight possible rolls.
			mv_cityNameArray[15] = "Hải Phòng";
			mv_cityPriceArray[15] = 3200;
			AssetLoader.city_15 = v_atlas.findRegion("c_haiphong");
			break;
		// HẠ LONG
		case 5:
			mv_cityNameArray[15] = "Hạ Long";
			mv_cityPriceArray[15] = 2500;
			AssetLoader.city_15 = v_atlas.findRegion("c_halong");
			break;
		// MÓNG CÁI
		case 6:
			mv_cityNameArray[15] = "Móng Cái";
			mv_cityPriceArray[15] = 1500;
			AssetLoader.city_15 = v_atlas.findRegion("c_mongcai");
			break;
		// UÔNG BÍ
		case 7:
			mv_cityNameArray[15] = "Uông Bí";
			mv_cityPriceArray[15] = 1600;
			AssetLoader.city_15 = v_atlas.findRegion("c_uongbi");
			break;
		// CẨM PHẢ
		case 8:
			mv_cityNameArray[15] = "Cẩm Phả";
			mv_cityPriceArray[15] = 1500;
			AssetLoader.city_15 = v_atlas.findRegion("c_campha");
			break;
		}
		switch (pv_array[16])  {
		// THÁI BÌNH
		case 1:
			mv_cityNameArray[16] = "Thái Bình";
			mv_cityPriceArray[16] = 2000;
			AssetLoader.city_16 = v_atlas.findRegion("c_thaibinh");
			break;
		// NAM ĐỊNH
		case 2:
			mv_cityNameArray[16] = "Nam Định";
			mv_cityPriceArray[16] = 2400;
			AssetLoader.city_16 = v_atlas.findRegion("c_namdinh");
			break;
		}
		switch (pv_array[17])  {
		// HÒA BÌNH
		case 1:
			mv_cityNameArray[17] = "Hòa Bình";
			mv_cityPriceArray[17] = 1700;
			AssetLoader.city_17 = v_atlas.findRegion("c_hoabinh");
			break;
		// PHỦ LÝ
		case 2:
			mv_cityNameArray[17] = "Phủ Lý";
			mv_cityPriceArray[17] = 1200;
			AssetLoader.city_17 = v_atlas.findRegion("c_phuly");
			break;
		// NINH BÌNH
		case 3:
			mv_cityNameArray[17] = "Ninh Bình";
			mv_cityPriceArray[17] = 2000;
			AssetLoader.city_17 = v_atlas.findRegion("c_ninhbinh");
			break;
		}
		switch (pv_array[20])  {
		// THANH HÓA
		case 1:
			mv_cityNameArray[20] = "Thanh Hóa";
			mv_cityPriceArray[20] = 2800;
			AssetLoader.city_20 = v_atlas.findRegion("c_thanhhoa");
			break;
		// VINH
		case 2:
			mv_cityNameArray[20] = "Vinh";
			mv_cityPriceArray[20] = 2600;
			AssetLoader.city_20 = v_atlas.findRegion("c_vinh");
			break;
		// HÀ TĨNH
		case 3:
			mv_cityNameArray[20] = "Hà Tĩnh";
			mv_cityPriceArray[20] = 1500;
			AssetLoader.city_20 = v_atlas.findRegion("c_hatinh");
			break;
		}
		switch (pv_array[21])  {
		// ĐỒNG HỚI
		case 1:
			mv_cityNameArray[21] = "Đồng Hới";
			mv_cityPriceArray[21] = 1400;
			AssetLoader.city_21 = v_atlas.findRegion("c_donghoi");
			break;
		// ĐÔNG HÀ
		case 2:
			mv_cityNameArray[21] = "Đông Hà";
			mv_cityPriceArray[21] = 1000;
			AssetLoader.city_21 = v_atlas.findRegion("c_dongha");
			break;
		// HUẾ
		case 3:
			mv_cityNameArray[21] = "Huế";
			mv_cityPriceArray[21] = 2700;
			AssetLoader.city_21 = v_atlas.findRegion("c_hue");
			break;
		}
		switch (pv_array[22])  {
		// ĐÀ NẴNG
		case 1: case 2:
			// In slot 22, Đà Nẵng (1–2) and Hội An (3–4) each take 2 of 6 rolls, leaving 1 in 6
			// each for Tam Kỳ and Quảng Ngãi.
			mv_cityNameArray[22] = "Đà Nẵng";
			mv_cityPriceArray[22] = 3000;
			AssetLoader.city_22 = v_atlas.findRegion("c_danang");
			break;
		// HỘI AN
		case 3: case 4:
			mv_cityNameArray[22] = "Hội An";
			mv_cityPriceArray[22] = 2200;
			AssetLoader.city_22 = v_atlas.findRegion("c_hoian");
			break;
		// TAM KỲ
		case 5:
			mv_cityNameArray[22] = "Tam Kỳ";
			mv_cityPriceArray[22] = 1200;
			AssetLoader.city_22 = v_atlas.findRegion("c_tamky");
			break;
		// QUẢNG NGÃI
		case 6:
			mv_cityNameArray[22] = "Quảng Ngãi";
			mv_cityPriceArray[22] = 1500;
			AssetLoader.city_22 = v_atlas.findRegion("c_quangngai");
			break;
		}
		switch (pv_array[24])  {
		// KON TUM
		case 1:
			mv_cityNameArray[24] = "Kon Tum";
			mv_cityPriceArray[24] = 1400;
			AssetLoader.city_24 = v_atlas.findRegion("c_kontum");
			break;
		// PLEIKU
		case 2:
			mv_cityNameArray[24] = "Pleiku";
			mv_cityPriceArray[24] = 1600;
			AssetLoader.city_24 = v_atlas.findRegion("c_pleiku");
			break;
		// BUÔN MA THUỘT
		case 3:
			mv_cityNameArray[24] = "Buôn Ma Thuột";
			mv_cityPriceArray[24] = 2000;
			AssetLoader.city_24 = v_atlas.findRegion("c_buonmathuot");
			break;
		// GIA NGHĨA
		case 4:
			mv_cityNameArray[24] = "Gia Nghĩa";
			mv_cityPriceArray[24] = 1000;
			AssetLoader.city_24 = v_atlas.findRegion("c_gianghia");
			break;
		}
		switch (pv_array[25])  {
		// QUY NHƠN
		case 1: case 2:
			// Slot 25 uses the same 2-2-1-1 split over six rolls: Quy Nhơn and Tuy Hòa come up 2
			// in 6, and Nha Trang and Cam Ranh 1 in 6.
			mv_cityNameArray[25] = "Quy Nhơn";
			mv_cityPriceArray[25] = 1700;
			AssetLoader.city_25 = v_atlas.findRegion("c_quynhon");
			break;
		// TUY HÒA
		case 3: case 4:
			mv_cityNameArray[25] = "Tuy Hòa";
			mv_cityPriceArray[25] = 1500;
			AssetLoader.city_25 = v_atlas.findRegion("c_tuyhoa");
			break;
		// NHA TRANG
		case 5:
			mv_cityNameArray[25] = "Nha Trang";
			mv_cityPriceArray[25] = 2800;
			AssetLoader.city_25 = v_atlas.findRegion("c_nhatrang");
			break;
		// CAM RANH
		case 6:
			mv_cityNameArray[25] = "Cam Ranh";
			mv_cityPriceArray[25] = 1000;
			AssetLoader.city_25 = v_atlas.findRegion("c_camranh");
			break;
		}
		switch (pv_array[26])  {
		// ĐÀ LẠT
		case 1:
			mv_cityNameArray[26] = "Đà Lạt";
			mv_cityPriceArray[26] = 2700;
			AssetLoader.city_26 = v_atlas.findRegion("c_dalat");
			break;
		// BẢO LỘC
		case 2:
			mv_cityNameArray[26] = "Bảo Lộc";
			mv_cityPriceArray[26] = 2000;
			AssetLoader.city_26 = v_atlas.findRegion("c_baoloc");
			break;
		// PHAN RANG
		case 3: case 4:
			// Phan Rang and Phan Thiết split slot 26's rolls 3 to 6, two values each.
			mv_cityNameArray[26] = "Phan Rang";
			mv_cityPriceArray[26] = 1500;
			AssetLoader.city_26 = v_atlas.findRegion("c_phanrang");
			break;
		// PHAN THIẾT
		case 5: case 6:
			mv_cityNameArray[26] = "Phan Thiết";
			mv_cityPriceArray[26] = 1800;
			AssetLoader.city_26 = v_atlas.findRegion("c_phanthiet");
			break;
		}
		switch (pv_array[30])  {
		// BIÊN HÒA
		case 1: case 2:
			// Rolls 1 and 2 both give Biên Hòa, matching init's range of 1 to 4 for slot 30.
			mv_cityNameArray[30] = "Biên Hòa";
			mv_cityPriceArray[30] = 2800;
			AssetLoader.city_30 = v_atlas.findRegion("c_bienhoa");
			break;
		// BÀ RỊA
		case 3:
			mv_cityNameArray[30] = "Bà Rịa";
			mv_cityPriceArray[30] = 1200;
			AssetLoader.city_30 = v_atlas.findRegion("c_baria");
			break;
		// VŨNG TÀU
		case 4:
			mv_cityNameArray[30] = "Vũng Tàu";
			mv_cityPriceArray[30] = 2600;
			AssetLoader.city_30 = v_atlas.findRegion("c_vungtau");
			break;
		}
		switch (pv_array[31])  {
		// TP. HCM
		case 1:
			mv_cityNameArray[31] = "TP. HCM";
			mv_cityPriceArray[31] = 3500;
			AssetLoader.city_31 = v_atlas.findRegion("c_tphcm");
			break;
		// TÂN AN
		case 2:
			mv_cityNameArray[31] = "Tân An";
			mv_cityPriceArray[31] = 1400;
			AssetLoader.city_31 = v_atlas.findRegion("c_tanan");
			break;
		}
		switch (pv_array[32])  {
		// MỸ THO
		case 1:
			mv_cityNameArray[32] = "Mỹ Tho";
			mv_cityPriceArray[32] = 1400;
			AssetLoader.city_32 = v_atlas.findRegion("c_mytho");
			break;
		// BẾN TRE
		case 2:
			mv_cityNameArray[32] = "Bến Tre";
			mv_cityPriceArray[32] = 1500;
			AssetLoader.city_32 = v_atlas.findRegion("c_bentre");
			break;
		// TRÀ VINH
		case 3:
			mv_cityNameArray[32] = "Trà Vinh";
			mv_cityPriceArray[32] = 1000;
			AssetLoader.city_32 = v_atlas.findRegion("c_travinh");
			break;
		}
		switch (pv_array[34])  {
		// CAO LÃNH
		case 1:
			mv_cityNameArray[34] = "Cao Lãnh";
			mv_cityPriceArray[34] = 1500;
			AssetLoader.city_34 = v_atlas.findRegion("c_caolanh");
			break;
		// SA ĐÉC
		case 2:
			mv_cityNameArray[34] = "Sa Đéc";
			mv_cityPriceArray[34] = 1200;
			AssetLoader.city_34 = v_atlas.findRegion("c_sadec");
			break;
		// VĨNH LONG
		case 3: case 4:
			// Slot 34 uses paired cases 3–4 and 5–6, so Vĩnh Long and Sóc Trăng each come up 2 in
			// 6, against 1 in 6 for Cao Lãnh and for Sa Đéc.
			mv_cityNameArray[34] = "Vĩnh Long";
			mv_cityPriceArray[34] = 1200;
			AssetLoader.city_34 = v_atlas.findRegion("c_vinhlong");
			break;
		// SÓC TRĂNG
		case 5: case 6:
			mv_cityNameArray[34] = "Sóc Trăng";
			mv_cityPriceArray[34] = 1600;
			AssetLoader.city_34 = v_atlas.findRegion("c_soctrang");
			break;
		}
		// Slot 35 is the last slot written here. Its three single cases match init's roll of 1 to
		// 3.
		switch (pv_array[35])  {
		// CẦN THƠ
		case 1:
			mv_cityNameArray[35] = "Cần Thơ";
			mv_cityPriceArray[35] = 3000;
			AssetLoader.city_35 = v_atlas.findRegion("c_cantho");
			break;
		// VỊ THANH
		case 2:
			mv_cityNameArray[35] = "Vị Thanh";
			mv_cityPriceArray[35] = 1200;
			AssetLoader.city_35 = v_atlas.findRegion("c_vithanh");
			break;
		// BẠC LIÊU
		case 3:
			mv_cityNameArray[35] = "Bạc Liêu";
			mv_cityPriceArray[35] = 1800;
			AssetLoader.city_35 = v_atlas.findRegion("c_baclieu");
			break;
		}
	}
	
	// GET CITY NAME ARRAY
	public String[] getCityNameArray()  {
		// Returns the live array, not a copy. Changes a caller makes show up in the manager, and a
		// later init or resumeFrom swaps in a new array that an old reference will not see.
		return mv_cityNameArray;
	}
	
	// GET CITY PRICE ARRAY
	public int[] getCityPriceArray()  {
		// Shares its array the same way as the name array. These are the prices drawCities prints,
		// so a caller writing here changes the labels on the next draw.
		return mv_cityPriceArray;
	}
	
	// DRAW CITY
	public void drawCities(SpriteBatch pv_batch)   {
		// Draws each filled slot's price label and then its picture, at coordinates that mirror
		// initCityRects for the same VIRTUAL_HEIGHT. It must run between begin and end on the
		// batch, and only after init or resumeFrom has set the static regions, because a null
		// region fails inside draw. The last color set here stays on the shared font after the
		// call.
		if (GameConfig.VIRTUAL_HEIGHT == 480)  {
			// PRINT ALL MONEY OF THE CITIES
			AssetLoader.f_money_small.setColor(0.89411765f, 0.9764706f, 0.39215687f, 1);  // YELLOW
			// With wrap on, BitmapFont.draw centres the text within the given width starting at x.
			// A label such as "$1600" is centred over x 524 to 585, the span of slot 3's box, and
			// longer text would break onto more lines inside that width.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[3], 524, 28, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[4], 462, 28, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[5], 400, 28, 61, Align.center, true);
			// setColor changes the shared font's state, so each color holds for every label below
			// it until the next call. This one tints slots 6, 7 and 10.
			AssetLoader.f_money_small.setColor(0.9529412f, 0.96862745f, 0.62352943f, 1);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[6], 338, 28, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[7], 276, 28, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[10], 90, 28, 61, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[12], 3, 103, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[13], 3, 157, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[14], 3, 211, 67, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.74509805f, 0.56078434f, 1);  // ORANGE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[15], 3, 265, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[16], 3, 319, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[17], 3, 373, 67, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[20], 152, 446, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[21], 214, 446, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[22], 276, 446, 61, Align.center, true);
			AssetLoader.f_money_small.setColor(0.67058825f, 0.9764706f, 0.50980395f, 1);   // GREEN
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[24], 400, 446, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[25], 462, 446, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[26], 524, 446, 61, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.9529412f, 0.7921569f, 1);   // WHITE
			// The white group covers bottom-row slot 28 and right-column slots 30 to 32.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[28], 648, 446, 61, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[30], 729, 373, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[31], 729, 319, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[32], 729, 265, 67, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			// Slot 2's label comes after this blue setColor, so it is blue even though it sits on
			// the top row. Moving the line elsewhere changes its color.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[2], 586, 28, 61, Align.center, true);
			// ROW RIGHT
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[34], 729, 157, 67, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[35], 729, 103, 67, Align.center, true);
			// DRAW CITY TEXTURES
			pv_batch.draw(AssetLoader.city_2,  586, 31);
			pv_batch.draw(AssetLoader.city_3,  524, 31);
			pv_batch.draw(AssetLoader.city_4,  462, 31);
			pv_batch.draw(AssetLoader.city_5,  400, 31);
			pv_batch.draw(AssetLoader.city_6,  338, 31);
			pv_batch.draw(AssetLoader.city_7,  276, 31);
			// city_10 here and city_28 below are set only when SCREEN_RATIO is at least 1.34.
			// Under a narrower ratio these fields keep whatever they held before.
			pv_batch.draw(AssetLoader.city_10,  90, 31);
			// ROW LEFT
			pv_batch.draw(AssetLoader.city_12,  6, 106);
			pv_batch.draw(AssetLoader.city_13,  6, 160);
			pv_batch.draw(AssetLoader.city_14,  6, 214);
			pv_batch.draw(AssetLoader.city_15,  6, 268);
			pv_batch.draw(AssetLoader.city_16,  6, 322);
			pv_batch.draw(AssetLoader.city_17,  6, 376);
			// ROW BOTTOM
			pv_batch.draw(AssetLoader.city_20,  152, 450);
			pv_batch.draw(AssetLoader.city_21,  214, 450);
			pv_batch.draw(AssetLoader.city_22,  276, 450);
			pv_batch.draw(AssetLoader.city_24,  400, 450);
			pv_batch.draw(AssetLoader.city_25,  462, 450);
			pv_batch.draw(AssetLoader.city_26,  524, 450);
			pv_batch.draw(AssetLoader.city_28,  648, 450);
			// ROW RIGHT
			pv_batch.draw(AssetLoader.city_30, 732, 376);
			pv_batch.draw(AssetLoader.city_31, 732, 322);
			pv_batch.draw(AssetLoader.city_32, 732, 268);
			pv_batch.draw(AssetLoader.city_34, 732, 160);
			pv_batch.draw(AssetLoader.city_35, 732, 106);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720)  {
			// PRINT ALL MONEY OF THE CITIES
			AssetLoader.f_money_small.setColor(0.89411765f, 0.9764706f, 0.39215687f, 1);  // YELLOW
			// Uses the same order and color groups as the 480 layout with 720 coordinates. Label
			// widths of 91 on the rows and 101 or 102 on the sides fit within boxes 91 and 129 or
			// 130 wide.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[3], 786, 42, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[4], 693, 42, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[5], 600, 42, 91, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9529412f, 0.96862745f, 0.62352943f, 1);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[6], 507, 42, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[7], 414, 42, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[10], 135, 42, 91, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[12], 4, 155, 101, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[13], 4, 236, 101, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[14], 4, 317, 101, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.74509805f, 0.56078434f, 1);  // ORANGE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[15], 4, 398, 101, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[16], 4, 479, 101, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[17], 4, 560, 101, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[20], 228, 669, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[21], 321, 669, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[22], 414, 669, 91, Align.center, true);
			AssetLoader.f_money_small.setColor(0.67058825f, 0.9764706f, 0.50980395f, 1);   // GREEN
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[24], 600, 669, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[25], 693, 669, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[26], 786, 669, 91, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.9529412f, 0.7921569f, 1);   // WHITE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[28], 972, 669, 91, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[30], 1093, 560, 102, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[31], 1093, 479, 102, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[32], 1093, 398, 102, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[2], 879, 42, 91, Align.center, true);
			// ROW RIGHT
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[34], 1093, 236, 102, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[35], 1093, 155, 102, Align.center, true);
			// DRAW CITY TEXTURES
			pv_batch.draw(AssetLoader.city_2,  879, 48);
			pv_batch.draw(AssetLoader.city_3,  786, 48);
			pv_batch.draw(AssetLoader.city_4,  693, 48);
			pv_batch.draw(AssetLoader.city_5,  600, 48);
			pv_batch.draw(AssetLoader.city_6,  507, 48);
			pv_batch.draw(AssetLoader.city_7,  414, 48);
			pv_batch.draw(AssetLoader.city_10, 135, 48);
			// ROW LEFT
			pv_batch.draw(AssetLoader.city_12,  9, 160);
			pv_batch.draw(AssetLoader.city_13,  9, 241);
			pv_batch.draw(AssetLoader.city_14,  9, 322);
			pv_batch.draw(AssetLoader.city_15,  9, 403);
			pv_batch.draw(AssetLoader.city_16,  9, 484);
			pv_batch.draw(AssetLoader.city_17,  9, 565);
			// ROW BOTTOM
			pv_batch.draw(AssetLoader.city_20,  228, 677);
			pv_batch.draw(AssetLoader.city_21,  321, 677);
			pv_batch.draw(AssetLoader.city_22,  414, 677);
			pv_batch.draw(AssetLoader.city_24,  600, 677);
			pv_batch.draw(AssetLoader.city_25,  693, 677);
			pv_batch.draw(AssetLoader.city_26,  786, 677);
			pv_batch.draw(AssetLoader.city_28,  972, 677);
			// ROW RIGHT
			pv_batch.draw(AssetLoader.city_30, 1098, 565);
			pv_batch.draw(AssetLoader.city_31, 1098, 484);
			pv_batch.draw(AssetLoader.city_32, 1098, 403);
			pv_batch.draw(AssetLoader.city_34, 1098, 241);
			pv_batch.draw(AssetLoader.city_35, 1098, 160);
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080)  {
			// PRINT ALL MONEY OF THE CITIES
			AssetLoader.f_money_small.setColor(0.89411765f, 0.9764706f, 0.39215687f, 1);  // YELLOW
			// Label widths alternate between 137 and 138 along each row, while the 1080 boxes here
			// are 138 wide.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[3], 1179, 63, 137, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[4], 1039, 63, 138, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[5], 900, 63, 137, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9529412f, 0.96862745f, 0.62352943f, 1);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[6], 760, 63, 138, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[7], 621, 63, 137, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[10], 202, 63, 138, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[12], 7, 232, 151, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[13], 7, 353, 151, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[14], 7, 475, 151, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.74509805f, 0.56078434f, 1);  // ORANGE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[15], 7, 596, 151, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[16], 7, 718, 151, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[17], 7, 839, 151, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[20], 342, 1004, 137, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[21], 481, 1004, 138, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[22], 621, 1004, 137, Align.center, true);
			AssetLoader.f_money_small.setColor(0.67058825f, 0.9764706f, 0.50980395f, 1);   // GREEN
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[24], 900, 1004, 137, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[25], 1039, 1004, 138, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[26], 1179, 1004, 137, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.9529412f, 0.7921569f, 1);   // WHITE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[28], 1458, 1004, 137, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[30], 1639, 839, 153, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[31], 1639, 718, 153, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[32], 1639, 596, 153, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[2], 1318, 63, 138, Align.center, true);
			// ROW RIGHT
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[34], 1639, 353, 153, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[35], 1639, 232, 153, Align.center, true);
			// DRAW CITY TEXTURES
			pv_batch.draw(AssetLoader.city_2, 1318, 71);
			pv_batch.draw(AssetLoader.city_3, 1179, 71);
			pv_batch.draw(AssetLoader.city_4, 1039, 71);
			pv_batch.draw(AssetLoader.city_5, 900,  71);
			pv_batch.draw(AssetLoader.city_6, 760,  71);
			pv_batch.draw(AssetLoader.city_7, 621,  71);
			pv_batch.draw(AssetLoader.city_10, 202, 71);
			// ROW LEFT
			pv_batch.draw(AssetLoader.city_12, 14, 237);
			pv_batch.draw(AssetLoader.city_13, 14, 358);
			pv_batch.draw(AssetLoader.city_14, 14, 480);
			pv_batch.draw(AssetLoader.city_15, 14, 601);
			pv_batch.draw(AssetLoader.city_16, 14, 723);
			pv_batch.draw(AssetLoader.city_17, 14, 844);
			// ROW BOTTOM
			pv_batch.draw(AssetLoader.city_20, 342, 1012);
			pv_batch.draw(AssetLoader.city_21, 481, 1012);
			pv_batch.draw(AssetLoader.city_22, 621, 1012);
			pv_batch.draw(AssetLoader.city_24, 900, 1012);
			pv_batch.draw(AssetLoader.city_25, 1039, 1012);
			pv_batch.draw(AssetLoader.city_26, 1179, 1012);
			pv_batch.draw(AssetLoader.city_28, 1458, 1012);
			// ROW RIGHT
			pv_batch.draw(AssetLoader.city_30, 1648, 844);
			pv_batch.draw(AssetLoader.city_31, 1648, 723);
			pv_batch.draw(AssetLoader.city_32, 1648, 601);
			pv_batch.draw(AssetLoader.city_34, 1648, 358);
			pv_batch.draw(AssetLoader.city_35, 1648, 237);
		} else if (GameConfig.VIRTUAL_HEIGHT == 768)  {
			// PRINT ALL MONEY OF THE CITIES
			AssetLoader.f_money_small.setColor(0.89411765f, 0.9764706f, 0.39215687f, 1);  // YELLOW
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[3], 645, 32, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[4], 557, 32, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[5], 469, 32, 86, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9529412f, 0.96862745f, 0.62352943f, 1);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[6], 381, 32, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[7], 293, 32, 86, Align.center, true);
			// The 768 layout and the last layout draw slot 11 on the left column instead of slot
			// 10, and slot 29 on the right instead of 28, matching their boxes. Slot 11 still gets
			// the same tint as slots 6 and 7.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[11], 3, 133, 82, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[12], 3, 215, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[13], 3, 297, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[14], 3, 379, 82, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.74509805f, 0.56078434f, 1);  // ORANGE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[15], 3, 461, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[16], 3, 543, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[17], 3, 625, 82, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[20], 205, 731, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[21], 293, 731, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[22], 381, 731, 86, Align.center, true);
			AssetLoader.f_money_small.setColor(0.67058825f, 0.9764706f, 0.50980395f, 1);   // GREEN
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[24], 557, 731, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[25], 645, 731, 86, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[26], 733, 731, 86, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.9529412f, 0.7921569f, 1);   // WHITE
			// Here the white group covers four right-column slots, 29 to 32.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[29], 939, 624, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[30], 939, 542, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[31], 939, 460, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[32], 939, 378, 82, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[2], 733, 32, 86, Align.center, true);
			// ROW RIGHT
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[34], 939, 214, 82, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[35], 939, 132, 82, Align.center, true);
			// DRAW CITY TEXTURES
			pv_batch.draw(AssetLoader.city_2,  735, 33);
			pv_batch.draw(AssetLoader.city_3,  647, 33);
			pv_batch.draw(AssetLoader.city_4,  559, 33);
			pv_batch.draw(AssetLoader.city_5,  471, 33);
			pv_batch.draw(AssetLoader.city_6,  383, 33);
			pv_batch.draw(AssetLoader.city_7,  295, 33);
			// ROW LEFT
			pv_batch.draw(AssetLoader.city_11,  3, 142);
			pv_batch.draw(AssetLoader.city_12,  3, 224);
			pv_batch.draw(AssetLoader.city_13,  3, 306);
			pv_batch.draw(AssetLoader.city_14,  3, 388);
			pv_batch.draw(AssetLoader.city_15,  3, 470);
			pv_batch.draw(AssetLoader.city_16,  3, 552);
			pv_batch.draw(AssetLoader.city_17,  3, 634);
			// ROW BOTTOM
			pv_batch.draw(AssetLoader.city_20,  207, 732);
			pv_batch.draw(AssetLoader.city_21,  295, 732);
			pv_batch.draw(AssetLoader.city_22,  383, 732);
			pv_batch.draw(AssetLoader.city_24,  559, 732);
			pv_batch.draw(AssetLoader.city_25,  647, 732);
			pv_batch.draw(AssetLoader.city_26,  735, 732);
			// ROW RIGHT
			pv_batch.draw(AssetLoader.city_29,  939, 634);
			pv_batch.draw(AssetLoader.city_30,  939, 552);
			pv_batch.draw(AssetLoader.city_31,  939, 470);
			pv_batch.draw(AssetLoader.city_32,  939, 388);
			pv_batch.draw(AssetLoader.city_34,  939, 224);
			pv_batch.draw(AssetLoader.city_35,  939, 142);
		} else  {
			// PRINT ALL MONEY OF THE CITIES
			AssetLoader.f_money_small.setColor(0.89411765f, 0.9764706f, 0.39215687f, 1);  // YELLOW
			// Label positions double the 768 ones, as the boxes do. Slot 3's label at x 1290, y
			// 64, width 172 is twice 645, 32 and 86.
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[3], 1290, 64, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[4], 1114, 64, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[5], 938,  64, 172, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9529412f, 0.96862745f, 0.62352943f, 1);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[6], 762,  64, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[7], 586,  64, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[11],  6, 266, 164, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[12],  6, 430, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[13],  6, 594, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[14],  6, 758, 164, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.74509805f, 0.56078434f, 1);  // ORANGE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[15],  6, 922, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[16],  6, 1086, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[17],  6, 1250, 164, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[20], 410, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[21], 586, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[22], 762, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.setColor(0.67058825f, 0.9764706f, 0.50980395f, 1);   // GREEN
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[24], 1114, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[25], 1290, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[26], 1466, 1462, 172, Align.center, true);
			AssetLoader.f_money_small.setColor(0.9764706f, 0.9529412f, 0.7921569f, 1);   // WHITE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[29], 1878, 1248, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[30], 1878, 1084, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[31], 1878, 920, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[32], 1878, 756, 164, Align.center, true);
			AssetLoader.f_money_small.setColor(0.5647059f, 0.9882353f, 0.9372549f, 1);   // BLUE
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[2], 1466,  64, 172, Align.center, true);
			// ROW RIGHT
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[34], 1878, 428, 164, Align.center, true);
			AssetLoader.f_money_small.draw(pv_batch, "$" + mv_cityPriceArray[35], 1878, 264, 164, Align.center, true);
			// DRAW CITY TEXTURES
			pv_batch.draw(AssetLoader.city_2,  1470, 66);
			pv_batch.draw(AssetLoader.city_3,  1294, 66);
			pv_batch.draw(AssetLoader.city_4,  1118, 66);
			pv_batch.draw(AssetLoader.city_5,  942,  66);
			pv_batch.draw(AssetLoader.city_6,  766,  66);
			pv_batch.draw(AssetLoader.city_7,  590,  66);
			// ROW LEFT
			pv_batch.draw(AssetLoader.city_11,  6, 284);
			pv_batch.draw(AssetLoader.city_12,  6, 448);
			pv_batch.draw(AssetLoader.city_13,  6, 612);
			pv_batch.draw(AssetLoader.city_14,  6, 776);
			pv_batch.draw(AssetLoader.city_15,  6, 940);
			pv_batch.draw(AssetLoader.city_16,  6, 1104);
			pv_batch.draw(AssetLoader.city_17,  6, 1268);
			// ROW BOTTOM
			pv_batch.draw(AssetLoader.city_20, 414, 1464);
			pv_batch.draw(AssetLoader.city_21, 590, 1464);
			pv_batch.draw(AssetLoader.city_22, 766, 1464);
			pv_batch.draw(AssetLoader.city_24, 1118, 1464);
			pv_batch.draw(AssetLoader.city_25, 1294, 1464);
			pv_batch.draw(AssetLoader.city_26, 1470, 1464);
			// ROW RIGHT
			pv_batch.draw(AssetLoader.city_29, 1878, 1268);
			pv_batch.draw(AssetLoader.city_30, 1878, 1104);
			pv_batch.draw(AssetLoader.city_31, 1878, 940);
			pv_batch.draw(AssetLoader.city_32, 1878, 776);
			pv_batch.draw(AssetLoader.city_34, 1878, 448);
			pv_batch.draw(AssetLoader.city_35, 1878, 284);
		}
	}
	
	// GET PACK BY NAME
	private String getPackByName(String pv_name)   {
		// Builds an atlas path from TARGET and VIRTUAL_HEIGHT, so each height loads its own pack.
		// With a height of 720, "game" becomes packs/<TARGET>/720/game_720.pack, while "my_ad"
		// maps to a per-target path with no height part. A null name throws on equals.
		if (pv_name.equals("my_ad"))
			return "packs/"+ GameConfig.TARGET + "/ads/my_ad.pack";
		else
			return "packs/"+ GameConfig.TARGET + "/" + GameConfig.VIRTUAL_HEIGHT + "/" + pv_name + "_" + GameConfig.VIRTUAL_HEIGHT + ".pack";
	} 
	
	// RESUME FROM SAVED COUNTRY MANAGER
	public void resumeFrom(SavedCityManager pv_cityManager, AssetManager pv_manager)   {
		// Rebuilds the board from a save. It resets arrays and boxes as init does, takes the saved
		// picks, and rebuilds names, prices and regions. Only a BOARD_TYPE of 2 uses the picks;
		// any other value rebuilds the fixed list and leaves the saved picks unread.
		initVars();
		// Stores the saved object's array reference, so this manager and the SavedCityManager
		// share one array and changes through either are seen by both. The ratio branch in
		// createNewCities reads the current SCREEN_RATIO, so the saved array needs nonzero picks
		// at whichever slot pair that branch reads.
		mv_cityIndexArray = pv_cityManager.mv_cityIndexArray;
		if (GameConfig.BOARD_TYPE == 2)
			createNewCities(mv_cityIndexArray, pv_manager);
		else
			createStandardCities(pv_manager);
	}
}
