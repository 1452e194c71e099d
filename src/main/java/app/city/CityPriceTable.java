/*
 * Builds a per-game price table for the 36 board cells: each city cell gets a localized name, a
 * price and an atlas region, which drawPrices then renders. randomizeVariants rolls a new variant
 * number for each city cell, and loadState restores the numbers from a save. Either path then
 * fills the table in one of two ways: applyVariants maps each variant number to one city, while
 * applyDefaults writes a fixed set and ignores the variants. Call initArrays before either fill
 * step. The regions are written into static fields on Assets that drawPrices reads, so the board
 * drawing shares state with whichever fill step ran last.
 */
package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.l_2;
import display.Layout;
import loader.AssetLoader;
import save.SaveData;
import util.MathUtil;

// tung thanh pho chon mot trong cac variant, gan ten + gia + region tuong ung.
// index = o tren ban co (36 o).
public class CityPriceTable {

	/**
	 * Variant number per board cell (36 entries). It stays 0 for non-city cells and for every cell
	 * when the fixed set is used. After loadState it is the save's own array, not a copy, so
	 * writes through this public field change the save data too.
	 */
	public int[] variants;

	/**
	 * Price per board cell, filled by applyVariants or applyDefaults. Cells those methods never
	 * touch keep the 0 given by initArrays.
	 */
	private int[] cityPrices;
	/**
	 * Display name per board cell. City cells get a name from the fill step, and cells 8, 23 and
	 * 33 get a fixed label in initArrays. Every other cell stays null.
	 */
	private String[] cityNames;

	// sinh lai toan bo mang bien the
	public void randomizeVariants(AssetLoader assets) {
		// Runs first so the arrays below are fresh. Any array handed out earlier by getCityNames
		// or getCityPrices is no longer the one this table updates.
		initArrays();
		// In map mode 1 nothing is rolled, so variants stays all zeros and the fixed city set is
		// used instead.
		if (GameConfig.mapMode == 1) {
			applyDefaults(assets);
		} else {
			// Tablet layouts shift the two rolled corner cells by one, so the rolls land on 11 and
			// 29 instead of 10 and 28. This matches the cells applyVariants reads in its tablet
			// branch.
			int t = Layout.isTablet() ? 1 : 0;
			// Each upper bound equals the highest case handled for that cell in applyVariants. For
			// example, cell 10 or 11 can be 1 or 2, giving viettri or vinhyen.
			variants[10 + t] = MathUtil.random(1, 2);
			variants[28 + t] = MathUtil.random(1, 3);
			// Cell 2 is drawn from 1..6, and cases 5 and 6 both pick camau, so camau covers two of
			// the six handled values.
			variants[2] = MathUtil.random(1, 6);
			variants[3] = MathUtil.random(1, 2);
			variants[4] = MathUtil.random(1, 2);
			variants[5] = MathUtil.random(1, 2);
			variants[6] = MathUtil.random(1, 2);
			variants[7] = MathUtil.random(1, 2);
			// Cell 12 handles 1..4, and values 3 and 4 both give bacgiang.
			variants[12] = MathUtil.random(1, 4);
			variants[13] = MathUtil.random(1, 2);
			variants[14] = MathUtil.random(1, 2);
			// Cell 15 handles 1..8, and values 1 to 4 all give haiphong. Four of the eight handled
			// values land on the same city, and each of the other four cities has one value.
			variants[15] = MathUtil.random(1, 8);
			variants[16] = MathUtil.random(1, 2);
			variants[17] = MathUtil.random(1, 3);
			variants[20] = MathUtil.random(1, 3);
			variants[21] = MathUtil.random(1, 3);
			// Cell 22 handles 1..6: 1 and 2 give danang, 3 and 4 give hoian, 5 gives tamky and 6
			// gives quangngai.
			variants[22] = MathUtil.random(1, 6);
			variants[24] = MathUtil.random(1, 4);
			// Cell 25 handles 1..6 with pairs 1–2 (quynhon) and 3–4 (tuyhoa), then nhatrang and
			// camranh for 5 and 6.
			variants[25] = MathUtil.random(1, 6);
			// Cell 26 handles 1..6: 1 is dalat, 2 is baoloc, 3–4 is phanrang and 5–6 is phanthiet.
			variants[26] = MathUtil.random(1, 6);
			// Cell 30 handles 1..4, and 1 and 2 both give bienhoa.
			variants[30] = MathUtil.random(1, 4);
			variants[31] = MathUtil.random(1, 2);
			variants[32] = MathUtil.random(1, 3);
			// Cell 34 handles 1..6: 1 is caolanh, 2 is sadec, 3–4 is vinhlong and 5–6 is soctrang.
			variants[34] = MathUtil.random(1, 6);
			variants[35] = MathUtil.random(1, 3);
			// The freshly rolled array is passed in, so names, prices and regions all come from
			// these rolls.
			applyVariants(variants, assets);
		}
	}

	// khoi phuc bien the tu save (state.cityVariants) - KHONG duoc sinh moi
	public void loadState(SaveData state, AssetLoader assets) {
		// Needed even though variants is replaced next, because prices and names must be reset and
		// the station, bus and harbour labels re-added.
		initArrays();
		// The saved array must hold at least 36 entries when mode 2 applies it, since
		// applyVariants reads up to index 35.
		variants = state.cityVariants;
		// Only map mode 2 turns the saved numbers into cities. Every other mode shows the fixed
		// set, though variants still holds the saved values.
		if (GameConfig.mapMode == 2) {
			applyVariants(variants, assets);
		} else {
			// The fixed set does not depend on the saved variants, so this path gives the same
			// board for any save.
			applyDefaults(assets);
		}
	}

	private String atlasPath() {
		// Builds the path from the screen height twice. For example, height 720 gives
		// "packs/720/game_720.atlas". Both fill methods look up their atlas this way.
		return "packs/" + GameConfig.screenHeight + "/game_" + GameConfig.screenHeight + ".atlas";
	}

	private void initArrays() {
		// New arrays are made on every call rather than cleared in place. The static
		// Assets.cityRegionN fields are not reset here, so they keep their last values until a
		// fill step writes them.
		variants = new int[36];
		cityPrices = new int[36];
		for (int i = 0; i < 36; i++) {
			variants[i] = 0;
			cityPrices[i] = 0;
		}
		// A new name array starts all null. Only the three fixed labels below and the city cells
		// written later get text.
		cityNames = new String[36];
		// Cells 8, 23 and 33 get their labels from the text bundle. They are never priced, so they
		// keep price 0.
		cityNames[8] = Assets.textBundle.get("train.station");
		cityNames[23] = Assets.textBundle.get("bus.station");
		cityNames[33] = Assets.textBundle.get("harbour");
	}

	private void applyVariants(int[] v, AssetLoader assets) {
		// Every region below comes from this one atlas, chosen by screen height.
		TextureAtlas atlas = assets.get(atlasPath(), TextureAtlas.class);
		// bo cuc tablet dung o 11/29, con lai dung o 10/28
		if (Layout.isTablet()) {
			// A value with no matching case, such as the 0 left by map mode 1, sets nothing: the
			// name stays null, the price stays 0 and cityRegion11 keeps whatever it held before.
			switch (v[11]) {
			case 2:
				cityNames[11] = Assets.textBundle.get("city.vinhyen");
				cityPrices[11] = 1200;
				Assets.cityRegion11 = atlas.G("c_vinhyen");
				break;
			case 1:
				cityNames[11] = Assets.textBundle.get("city.viettri");
				cityPrices[11] = 1800;
				Assets.cityRegion11 = atlas.G("c_viettri");
				break;
			}
			// Cell 29 takes 1..3, and the case order in the switch has no effect: 1 gives dongxoai
			// at 1000, 2 gives tayninh at 1200 and 3 gives thudaumot at 1800.
			switch (v[29]) {
			case 2:
				cityNames[29] = Assets.textBundle.get("city.tayninh");
				cityPrices[29] = 1200;
				Assets.cityRegion29 = atlas.G("c_tayninh");
				break;
			case 3:
				cityNames[29] = Assets.textBundle.get("city.thudaumot");
				cityPrices[29] = 1800;
				Assets.cityRegion29 = atlas.G("c_thudaumot");
				break;
			case 1:
				cityNames[29] = Assets.textBundle.get("city.dongxoai");
				cityPrices[29] = 1000;
				Assets.cityRegion29 = atlas.G("c_dongxoai");
				break;
			}
		} else {
			// Non-tablet copy of the two switches above, writing cells 10 and 28 and their
			// cityRegion10 and cityRegion28 fields with the same names and prices.
			switch (v[10]) {
			case 2:
				cityNames[10] = Assets.textBundle.get("city.vinhyen");
				cityPrices[10] = 1200;
				Assets.cityRegion10 = atlas.G("c_vinhyen");
				break;
			case 1:
				cityNames[10] = Assets.textBundle.get("city.viettri");
				cityPrices[10] = 1800;
				Assets.cityRegion10 = atlas.G("c_viettri");
				break;
			}
			switch (v[28]) {
			case 2:
				cityNames[28] = Assets.textBundle.get("city.tayninh");
				cityPrices[28] = 1200;
				Assets.cityRegion28 = atlas.G("c_tayninh");
				break;
			case 3:
				cityNames[28] = Assets.textBundle.get("city.thudaumot");
				cityPrices[28] = 1800;
				Assets.cityRegion28 = atlas.G("c_thudaumot");
				break;
			case 1:
				cityNames[28] = Assets.textBundle.get("city.dongxoai");
				cityPrices[28] = 1000;
				Assets.cityRegion28 = atlas.G("c_dongxoai");
				break;
			}
		}
		// From here on every cell is filled the same way for both layouts. Each case writes the
		// name, the price and the region for one cell, and the region key follows the name key
		// with a "c_" prefix.
		switch (v[2]) {
		case 2:
			cityNames[2] = Assets.textBundle.get("city.rachgia");
			cityPrices[2] = 1000;
			Assets.cityRegion2 = atlas.G("c_rachgia");
			break;
		case 1:
			cityNames[2] = Assets.textBundle.get("city.phuquoc");
			cityPrices[2] = 2000;
			Assets.cityRegion2 = atlas.G("c_phuquoc");
			break;
		case 3:
			cityNames[2] = Assets.textBundle.get("city.chaudoc");
			cityPrices[2] = 1200;
			Assets.cityRegion2 = atlas.G("c_chaudoc");
			break;
		case 4:
			cityNames[2] = Assets.textBundle.get("city.longxuyen");
			cityPrices[2] = 1400;
			Assets.cityRegion2 = atlas.G("c_longxuyen");
			break;
		case 5:
		case 6:
			cityNames[2] = Assets.textBundle.get("city.camau");
			cityPrices[2] = 1500;
			Assets.cityRegion2 = atlas.G("c_camau");
			break;
		}
		// Cells 3 through 7 each take 1 or 2 and choose between two cities. A value of 0 or 3
		// would leave the cell unset.
		switch (v[3]) {
		case 1:
			cityNames[3] = Assets.textBundle.get("city.laichau");
			cityPrices[3] = 1000;
			Assets.cityRegion3 = atlas.G("c_laichau");
			break;
		case 2:
			cityNames[3] = Assets.textBundle.get("city.dienbienphu");
			cityPrices[3] = 1400;
			Assets.cityRegion3 = atlas.G("c_dienbienphu");
			break;
		}
		switch (v[4]) {
		case 1:
			cityNames[4] = Assets.textBundle.get("city.laocai");
			cityPrices[4] = 1500;
			Assets.cityRegion4 = atlas.G("c_laocai");
			break;
		case 2:
			cityNames[4] = Assets.textBundle.get("city.sonla");
			cityPrices[4] = 1000;
			Assets.cityRegion4 = atlas.G("c_sonla");
			break;
		}
		switch (v[5]) {
		case 1:
			cityNames[5] = Assets.textBundle.get("city.yenbai");
			cityPrices[5] = 1000;
			Assets.cityRegion5 = atlas.G("c_yenbai");
			break;
		case 2:
			cityNames[5] = Assets.textBundle.get("city.tuyenquang");
			cityPrices[5] = 1200;
			Assets.cityRegion5 = atlas.G("c_tuyenquang");
			break;
		}
		switch (v[6]) {
		case 1:
			cityNames[6] = Assets.textBundle.get("city.hagiang");
			cityPrices[6] = 1200;
			Assets.cityRegion6 = atlas.G("c_hagiang");
			break;
		case 2:
			cityNames[6] = Assets.textBundle.get("city.caobang");
			cityPrices[6] = 1000;
			Assets.cityRegion6 = atlas.G("c_caobang");
			break;
		}
		switch (v[7]) {
		case 1:
			cityNames[7] = Assets.textBundle.get("city.backan");
			cityPrices[7] = 1000;
			Assets.cityRegion7 = atlas.G("c_backan");
			break;
		case 2:
			cityNames[7] = Assets.textBundle.get("city.langson");
			cityPrices[7] = 1200;
			Assets.cityRegion7 = atlas.G("c_langson");
			break;
		}
		// Cell 12 appears in the left column of every layout in drawPrices.
		switch (v[12]) {
		case 2:
			cityNames[12] = Assets.textBundle.get("city.songcong");
			cityPrices[12] = 1000;
			Assets.cityRegion12 = atlas.G("c_songcong");
			break;
		case 1:
			cityNames[12] = Assets.textBundle.get("city.thainguyen");
			cityPrices[12] = 1800;
			Assets.cityRegion12 = atlas.G("c_thainguyen");
			break;
		case 3:
		case 4:
			cityNames[12] = Assets.textBundle.get("city.bacgiang");
			cityPrices[12] = 1600;
			Assets.cityRegion12 = atlas.G("c_bacgiang");
			break;
		}
		// Cells 13 and 14 each have two options. Cell 14 can carry hanoi at 3500, which is the top
		// price in this table.
		switch (v[13]) {
		case 2:
			cityNames[13] = Assets.textBundle.get("city.haiduong");
			cityPrices[13] = 2200;
			Assets.cityRegion13 = atlas.G("c_haiduong");
			break;
		case 1:
			cityNames[13] = Assets.textBundle.get("city.bacninh");
			cityPrices[13] = 1600;
			Assets.cityRegion13 = atlas.G("c_bacninh");
			break;
		}
		switch (v[14]) {
		case 2:
			cityNames[14] = Assets.textBundle.get("city.hungyen");
			cityPrices[14] = 1500;
			Assets.cityRegion14 = atlas.G("c_hungyen");
			break;
		case 1:
			cityNames[14] = Assets.textBundle.get("city.hanoi");
			cityPrices[14] = 3500;
			Assets.cityRegion14 = atlas.G("c_hanoi");
			break;
		}
		// Cases are listed out of numeric order, but each value from 1 to 8 maps to exactly one
		// city.
		switch (v[15]) {
		case 5:
			cityNames[15] = Assets.textBundle.get("city.halong");
			cityPrices[15] = 2800;
			Assets.cityRegion15 = atlas.G("c_halong");
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			cityNames[15] = Assets.textBundle.get("city.haiphong");
			cityPrices[15] = 3200;
			Assets.cityRegion15 = atlas.G("c_haiphong");
			break;
		case 6:
			cityNames[15] = Assets.textBundle.get("city.mongcai");
			cityPrices[15] = 1500;
			Assets.cityRegion15 = atlas.G("c_mongcai");
			break;
		case 7:
			cityNames[15] = Assets.textBundle.get("city.uongbi");
			cityPrices[15] = 1600;
			Assets.cityRegion15 = atlas.G("c_uongbi");
			break;
		case 8:
			cityNames[15] = Assets.textBundle.get("city.campha");
			cityPrices[15] = 1500;
			Assets.cityRegion15 = atlas.G("c_campha");
			break;
		}
		switch (v[16]) {
		case 1:
			cityNames[16] = Assets.textBundle.get("city.thaibinh");
			cityPrices[16] = 1600;
			Assets.cityRegion16 = atlas.G("c_thaibinh");
			break;
		case 2:
			cityNames[16] = Assets.textBundle.get("city.namdinh");
			cityPrices[16] = 2400;
			Assets.cityRegion16 = atlas.G("c_namdinh");
			break;
		}
		// Cells 17, 20, 21, 32 and 35 each have three options, matching their random(1, 3) rolls.
		switch (v[17]) {
		case 3:
			cityNames[17] = Assets.textBundle.get("city.ninhbinh");
			cityPrices[17] = 2000;
			Assets.cityRegion17 = atlas.G("c_ninhbinh");
			break;
		case 1:
			cityNames[17] = Assets.textBundle.get("city.hoabinh");
			cityPrices[17] = 1700;
			Assets.cityRegion17 = atlas.G("c_hoabinh");
			break;
		case 2:
			cityNames[17] = Assets.textBundle.get("city.phuly");
			cityPrices[17] = 1200;
			Assets.cityRegion17 = atlas.G("c_phuly");
			break;
		}
		switch (v[20]) {
		case 1:
			cityNames[20] = Assets.textBundle.get("city.thanhhoa");
			cityPrices[20] = 2800;
			Assets.cityRegion20 = atlas.G("c_thanhhoa");
			break;
		case 2:
			cityNames[20] = Assets.textBundle.get("city.vinh");
			cityPrices[20] = 2600;
			Assets.cityRegion20 = atlas.G("c_vinh");
			break;
		case 3:
			cityNames[20] = Assets.textBundle.get("city.hatinh");
			cityPrices[20] = 1500;
			Assets.cityRegion20 = atlas.G("c_hatinh");
			break;
		}
		switch (v[21]) {
		case 1:
			cityNames[21] = Assets.textBundle.get("city.donghoi");
			cityPrices[21] = 1400;
			Assets.cityRegion21 = atlas.G("c_donghoi");
			break;
		case 2:
			cityNames[21] = Assets.textBundle.get("city.dongha");
			cityPrices[21] = 1000;
			Assets.cityRegion21 = atlas.G("c_dongha");
			break;
		case 3:
			cityNames[21] = Assets.textBundle.get("city.hue");
			cityPrices[21] = 2700;
			Assets.cityRegion21 = atlas.G("c_hue");
			break;
		}
		// Paired cases share one city, so the handled range is wider than the number of cities.
		switch (v[22]) {
		case 1:
		case 2:
			cityNames[22] = Assets.textBundle.get("city.danang");
			cityPrices[22] = 3000;
			Assets.cityRegion22 = atlas.G("c_danang");
			break;
		case 3:
		case 4:
			cityNames[22] = Assets.textBundle.get("city.hoian");
			cityPrices[22] = 2500;
			Assets.cityRegion22 = atlas.G("c_hoian");
			break;
		case 5:
			cityNames[22] = Assets.textBundle.get("city.tamky");
			cityPrices[22] = 1200;
			Assets.cityRegion22 = atlas.G("c_tamky");
			break;
		case 6:
			cityNames[22] = Assets.textBundle.get("city.quangngai");
			cityPrices[22] = 1500;
			Assets.cityRegion22 = atlas.G("c_quangngai");
			break;
		}
		// Cell 24 has four distinct options, one per handled value 1..4.
		switch (v[24]) {
		case 1:
			cityNames[24] = Assets.textBundle.get("city.kontum");
			cityPrices[24] = 1400;
			Assets.cityRegion24 = atlas.G("c_kontum");
			break;
		case 2:
			cityNames[24] = Assets.textBundle.get("city.pleiku");
			cityPrices[24] = 1600;
			Assets.cityRegion24 = atlas.G("c_pleiku");
			break;
		case 3:
			cityNames[24] = Assets.textBundle.get("city.buonmathuot");
			cityPrices[24] = 2000;
			Assets.cityRegion24 = atlas.G("c_buonmathuot");
			break;
		case 4:
			cityNames[24] = Assets.textBundle.get("city.gianghia");
			cityPrices[24] = 1000;
			Assets.cityRegion24 = atlas.G("c_gianghia");
			break;
		}
		switch (v[25]) {
		case 1:
		case 2:
			cityNames[25] = Assets.textBundle.get("city.quynhon");
			cityPrices[25] = 1700;
			Assets.cityRegion25 = atlas.G("c_quynhon");
			break;
		case 3:
		case 4:
			cityNames[25] = Assets.textBundle.get("city.tuyhoa");
			cityPrices[25] = 1500;
			Assets.cityRegion25 = atlas.G("c_tuyhoa");
			break;
		case 5:
			cityNames[25] = Assets.textBundle.get("city.nhatrang");
			cityPrices[25] = 2800;
			Assets.cityRegion25 = atlas.G("c_nhatrang");
			break;
		case 6:
			cityNames[25] = Assets.textBundle.get("city.camranh");
			cityPrices[25] = 1000;
			Assets.cityRegion25 = atlas.G("c_camranh");
			break;
		}
		switch (v[26]) {
		case 1:
			cityNames[26] = Assets.textBundle.get("city.dalat");
			cityPrices[26] = 2700;
			Assets.cityRegion26 = atlas.G("c_dalat");
			break;
		case 2:
			cityNames[26] = Assets.textBundle.get("city.baoloc");
			cityPrices[26] = 2000;
			Assets.cityRegion26 = atlas.G("c_baoloc");
			break;
		case 3:
		case 4:
			cityNames[26] = Assets.textBundle.get("city.phanrang");
			cityPrices[26] = 1500;
			Assets.cityRegion26 = atlas.G("c_phanrang");
			break;
		case 5:
		case 6:
			cityNames[26] = Assets.textBundle.get("city.phanthiet");
			cityPrices[26] = 1800;
			Assets.cityRegion26 = atlas.G("c_phanthiet");
			break;
		}
		switch (v[30]) {
		case 1:
		case 2:
			cityNames[30] = Assets.textBundle.get("city.bienhoa");
			cityPrices[30] = 2200;
			Assets.cityRegion30 = atlas.G("c_bienhoa");
			break;
		case 3:
			cityNames[30] = Assets.textBundle.get("city.baria");
			cityPrices[30] = 1200;
			Assets.cityRegion30 = atlas.G("c_baria");
			break;
		case 4:
			cityNames[30] = Assets.textBundle.get("city.vungtau");
			cityPrices[30] = 2600;
			Assets.cityRegion30 = atlas.G("c_vungtau");
			break;
		}
		// Cell 31 chooses between tanan and hcm. The hcm name key pairs with the differently named
		// "c_tphcm" region.
		switch (v[31]) {
		case 2:
			cityNames[31] = Assets.textBundle.get("city.tanan");
			cityPrices[31] = 1400;
			Assets.cityRegion31 = atlas.G("c_tanan");
			break;
		case 1:
			cityNames[31] = Assets.textBundle.get("city.hcm");
			cityPrices[31] = 3500;
			Assets.cityRegion31 = atlas.G("c_tphcm");
			break;
		}
		switch (v[32]) {
		case 1:
			cityNames[32] = Assets.textBundle.get("city.mytho");
			cityPrices[32] = 1400;
			Assets.cityRegion32 = atlas.G("c_mytho");
			break;
		case 2:
			cityNames[32] = Assets.textBundle.get("city.bentre");
			cityPrices[32] = 1500;
			Assets.cityRegion32 = atlas.G("c_bentre");
			break;
		case 3:
			cityNames[32] = Assets.textBundle.get("city.travinh");
			cityPrices[32] = 1000;
			Assets.cityRegion32 = atlas.G("c_travinh");
			break;
		}
		switch (v[34]) {
		case 1:
			cityNames[34] = Assets.textBundle.get("city.caolanh");
			cityPrices[34] = 1500;
			Assets.cityRegion34 = atlas.G("c_caolanh");
			break;
		case 2:
			cityNames[34] = Assets.textBundle.get("city.sadec");
			cityPrices[34] = 1200;
			Assets.cityRegion34 = atlas.G("c_sadec");
			break;
		case 3:
		case 4:
			cityNames[34] = Assets.textBundle.get("city.vinhlong");
			cityPrices[34] = 1200;
			Assets.cityRegion34 = atlas.G("c_vinhlong");
			break;
		case 5:
		case 6:
			cityNames[34] = Assets.textBundle.get("city.soctrang");
			cityPrices[34] = 1600;
			Assets.cityRegion34 = atlas.G("c_soctrang");
			break;
		}
		// Cell 35 is the last cell filled. Cells 0, 1, 9, 18, 19, 27 and whichever of 10/11 and
		// 28/29 the layout skips are never given a city here.
		switch (v[35]) {
		case 1:
			cityNames[35] = Assets.textBundle.get("city.cantho");
			cityPrices[35] = 3000;
			Assets.cityRegion35 = atlas.G("c_cantho");
			break;
		case 2:
			cityNames[35] = Assets.textBundle.get("city.vithanh");
			cityPrices[35] = 1200;
			Assets.cityRegion35 = atlas.G("c_vithanh");
			break;
		case 3:
			cityNames[35] = Assets.textBundle.get("city.baclieu");
			cityPrices[35] = 1800;
			Assets.cityRegion35 = atlas.G("c_baclieu");
			break;
		}
	}

	// bo thanh pho co dinh, khong dung bien the
	private void applyDefaults(AssetLoader assets) {
		// Same atlas lookup as applyVariants, so the fixed set draws from the same art.
		TextureAtlas atlas = assets.get(atlasPath(), TextureAtlas.class);
		// Hanoi and nhatrang go to 11 and 29 on tablet and to 10 and 28 otherwise, keeping the
		// same cell split as applyVariants.
		if (Layout.isTablet()) {
			cityNames[11] = Assets.textBundle.get("city.hanoi");
			cityPrices[11] = 3500;
			Assets.cityRegion11 = atlas.G("c_hanoi");
			cityNames[29] = Assets.textBundle.get("city.nhatrang");
			cityPrices[29] = 2800;
			Assets.cityRegion29 = atlas.G("c_nhatrang");
		} else {
			cityNames[10] = Assets.textBundle.get("city.hanoi");
			cityPrices[10] = 3500;
			Assets.cityRegion10 = atlas.G("c_hanoi");
			cityNames[28] = Assets.textBundle.get("city.nhatrang");
			cityPrices[28] = 2800;
			Assets.cityRegion28 = atlas.G("c_nhatrang");
		}
		// Each remaining city cell gets one fixed city, price and region. These are the same cells
		// applyVariants fills, so drawPrices finds a value in every cell it shows.
		cityNames[2] = Assets.textBundle.get("city.phuquoc");
		cityPrices[2] = 2000;
		Assets.cityRegion2 = atlas.G("c_phuquoc");
		cityNames[3] = Assets.textBundle.get("city.laocai");
		cityPrices[3] = 1500;
		Assets.cityRegion3 = atlas.G("c_laocai");
		cityNames[4] = Assets.textBundle.get("city.viettri");
		cityPrices[4] = 1800;
		Assets.cityRegion4 = atlas.G("c_viettri");
		cityNames[5] = Assets.textBundle.get("city.hoabinh");
		cityPrices[5] = 1700;
		Assets.cityRegion5 = atlas.G("c_hoabinh");
		cityNames[6] = Assets.textBundle.get("city.halong");
		cityPrices[6] = 2800;
		Assets.cityRegion6 = atlas.G("c_halong");
		cityNames[7] = Assets.textBundle.get("city.haiphong");
		cityPrices[7] = 3200;
		Assets.cityRegion7 = atlas.G("c_haiphong");
		cityNames[12] = Assets.textBundle.get("city.haiduong");
		cityPrices[12] = 2200;
		Assets.cityRegion12 = atlas.G("c_haiduong");
		cityNames[13] = Assets.textBundle.get("city.thaibinh");
		cityPrices[13] = 1600;
		Assets.cityRegion13 = atlas.G("c_thaibinh");
		cityNames[14] = Assets.textBundle.get("city.namdinh");
		cityPrices[14] = 2400;
		Assets.cityRegion14 = atlas.G("c_namdinh");
		cityNames[15] = Assets.textBundle.get("city.thanhhoa");
		cityPrices[15] = 2700;
		Assets.cityRegion15 = atlas.G("c_thanhhoa");
		cityNames[16] = Assets.textBundle.get("city.vinh");
		cityPrices[16] = 2600;
		Assets.cityRegion16 = atlas.G("c_vinh");
		cityNames[17] = Assets.textBundle.get("city.hatinh");
		cityPrices[17] = 1500;
		Assets.cityRegion17 = atlas.G("c_hatinh");
		cityNames[20] = Assets.textBundle.get("city.hue");
		cityPrices[20] = 2700;
		Assets.cityRegion20 = atlas.G("c_hue");
		cityNames[21] = Assets.textBundle.get("city.danang");
		cityPrices[21] = 3000;
		Assets.cityRegion21 = atlas.G("c_danang");
		cityNames[22] = Assets.textBundle.get("city.hoian");
		cityPrices[22] = 2500;
		Assets.cityRegion22 = atlas.G("c_hoian");
		cityNames[24] = Assets.textBundle.get("city.kontum");
		cityPrices[24] = 1400;
		Assets.cityRegion24 = atlas.G("c_kontum");
		cityNames[25] = Assets.textBundle.get("city.pleiku");
		cityPrices[25] = 1600;
		Assets.cityRegion25 = atlas.G("c_pleiku");
		cityNames[26] = Assets.textBundle.get("city.dalat");
		cityPrices[26] = 2700;
		Assets.cityRegion26 = atlas.G("c_dalat");
		cityNames[30] = Assets.textBundle.get("city.vungtau");
		cityPrices[30] = 2600;
		Assets.cityRegion30 = atlas.G("c_vungtau");
		cityNames[31] = Assets.textBundle.get("city.bienhoa");
		cityPrices[31] = 2200;
		Assets.cityRegion31 = atlas.G("c_bienhoa");
		cityNames[32] = Assets.textBundle.get("city.hcm");
		cityPrices[32] = 3500;
		Assets.cityRegion32 = atlas.G("c_tphcm");
		cityNames[34] = Assets.textBundle.get("city.cantho");
		cityPrices[34] = 3000;
		Assets.cityRegion34 = atlas.G("c_cantho");
		cityNames[35] = Assets.textBundle.get("city.camau");
		cityPrices[35] = 1500;
		Assets.cityRegion35 = atlas.G("c_camau");
	}

	// ve gia va hinh tung thanh pho theo do phan giai man hinh
	public void drawPrices(l_2 batch) {
		// One hand-placed layout exists per supported screen height, and any other height falls to
		// the default case. Each case writes all prices first and then all region images.
		switch (GameConfig.screenHeight) {
		// Bottom row prices step left by about 139 to 140 (1318, 1179, 1039, 900, 760, 621). The
		// left and right columns step by about 121 to 122 (232, 353, 475, 596, 718, 839).
		case 1080:
			// Each setColor call holds for every draw after it until the next one, so moving a
			// draw line across a setColor changes its colour. The colour last set also stays on
			// the shared font after this method returns.
			Assets.scoreFont.setColor(0.894117647f, 0.976470588f, 0.392156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[3], 1179, 63, 137, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[4], 1039, 63, 138, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[5], 900, 63, 137, 1, true);
			Assets.scoreFont.setColor(0.952941176f, 0.968627451f, 0.623529412f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[6], 760, 63, 138, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[7], 621, 63, 137, 1, true);
			// This layout shows cell 10 and, further down, cell 28. Only the non-tablet branches
			// of the fill methods set those cells.
			Assets.scoreFont.draw(batch, "$" + cityPrices[10], 202, 63, 138, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[12], 7, 232, 151, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[13], 7, 353, 151, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[14], 7, 475, 151, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.745098039f, 0.560784314f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[15], 7, 596, 151, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[16], 7, 718, 151, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[17], 7, 839, 151, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[20], 342, 1004, 137, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[21], 481, 1004, 138, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[22], 621, 1004, 137, 1, true);
			Assets.scoreFont.setColor(0.670588235f, 0.976470588f, 0.509803922f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[24], 900, 1004, 137, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[25], 1039, 1004, 138, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[26], 1179, 1004, 137, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.952941176f, 0.792156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[28], 1458, 1004, 137, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[30], 1639, 839, 153, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[31], 1639, 718, 153, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[32], 1639, 596, 153, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			// Cell 2 is drawn out of board order, after the right column, so it picks up the
			// colour set just before it rather than the one used for cells 3 to 5.
			Assets.scoreFont.draw(batch, "$" + cityPrices[2], 1318, 63, 138, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[34], 1639, 353, 153, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[35], 1639, 232, 153, 1, true);
			// Images follow the text and sit a few pixels off their labels. Bottom row images are
			// 8 above the text (71 against 63), and right column images are 9 to the right (1648
			// against 1639).
			batch.G(Assets.cityRegion2, 1318, 71);
			batch.G(Assets.cityRegion3, 1179, 71);
			batch.G(Assets.cityRegion4, 1039, 71);
			batch.G(Assets.cityRegion5, 900, 71);
			batch.G(Assets.cityRegion6, 760, 71);
			batch.G(Assets.cityRegion7, 621, 71);
			batch.G(Assets.cityRegion10, 202, 71);
			batch.G(Assets.cityRegion12, 14, 237);
			batch.G(Assets.cityRegion13, 14, 358);
			batch.G(Assets.cityRegion14, 14, 480);
			batch.G(Assets.cityRegion15, 14, 601);
			batch.G(Assets.cityRegion16, 14, 723);
			batch.G(Assets.cityRegion17, 14, 844);
			batch.G(Assets.cityRegion20, 342, 1012);
			batch.G(Assets.cityRegion21, 481, 1012);
			batch.G(Assets.cityRegion22, 621, 1012);
			batch.G(Assets.cityRegion24, 900, 1012);
			batch.G(Assets.cityRegion25, 1039, 1012);
			batch.G(Assets.cityRegion26, 1179, 1012);
			batch.G(Assets.cityRegion28, 1458, 1012);
			batch.G(Assets.cityRegion30, 1648, 844);
			batch.G(Assets.cityRegion31, 1648, 723);
			batch.G(Assets.cityRegion32, 1648, 601);
			batch.G(Assets.cityRegion34, 1648, 358);
			batch.G(Assets.cityRegion35, 1648, 237);
			break;
		// The 768 layout uses steps of 88 along the top and bottom rows and 82 down the side
		// columns.
		case 768:
			Assets.scoreFont.setColor(0.894117647f, 0.976470588f, 0.392156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[3], 645, 32, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[4], 557, 32, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[5], 469, 32, 86, 1, true);
			Assets.scoreFont.setColor(0.952941176f, 0.968627451f, 0.623529412f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[6], 381, 32, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[7], 293, 32, 86, 1, true);
			// Shows cell 11 rather than 10, and later 29 rather than 28. Only the tablet branches
			// of applyVariants and applyDefaults fill those cells.
			Assets.scoreFont.draw(batch, "$" + cityPrices[11], 3, 133, 82, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[12], 3, 215, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[13], 3, 297, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[14], 3, 379, 82, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.745098039f, 0.560784314f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[15], 3, 461, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[16], 3, 543, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[17], 3, 625, 82, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[20], 205, 731, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[21], 293, 731, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[22], 381, 731, 86, 1, true);
			Assets.scoreFont.setColor(0.670588235f, 0.976470588f, 0.509803922f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[24], 557, 731, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[25], 645, 731, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[26], 733, 731, 86, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.952941176f, 0.792156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[29], 939, 624, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[30], 939, 542, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[31], 939, 460, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[32], 939, 378, 82, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[2], 733, 32, 86, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[34], 939, 214, 82, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[35], 939, 132, 82, 1, true);
			batch.G(Assets.cityRegion2, 735, 33);
			batch.G(Assets.cityRegion3, 647, 33);
			batch.G(Assets.cityRegion4, 559, 33);
			batch.G(Assets.cityRegion5, 471, 33);
			batch.G(Assets.cityRegion6, 383, 33);
			batch.G(Assets.cityRegion7, 295, 33);
			// The images for cells 11 to 17 stack at x = 3, each 82 above the one before (142,
			// 224, 306 …), about 9 above their price text.
			batch.G(Assets.cityRegion11, 3, 142);
			batch.G(Assets.cityRegion12, 3, 224);
			batch.G(Assets.cityRegion13, 3, 306);
			batch.G(Assets.cityRegion14, 3, 388);
			batch.G(Assets.cityRegion15, 3, 470);
			batch.G(Assets.cityRegion16, 3, 552);
			batch.G(Assets.cityRegion17, 3, 634);
			batch.G(Assets.cityRegion20, 207, 732);
			batch.G(Assets.cityRegion21, 295, 732);
			batch.G(Assets.cityRegion22, 383, 732);
			batch.G(Assets.cityRegion24, 559, 732);
			batch.G(Assets.cityRegion25, 647, 732);
			batch.G(Assets.cityRegion26, 735, 732);
			batch.G(Assets.cityRegion29, 939, 634);
			batch.G(Assets.cityRegion30, 939, 552);
			batch.G(Assets.cityRegion31, 939, 470);
			batch.G(Assets.cityRegion32, 939, 388);
			batch.G(Assets.cityRegion34, 939, 224);
			batch.G(Assets.cityRegion35, 939, 142);
			break;
		// The 720 layout steps by 93 along the rows and 81 down the columns, and uses cells 10 and
		// 28 like the 1080 layout.
		case 720:
			Assets.scoreFont.setColor(0.894117647f, 0.976470588f, 0.392156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[3], 786, 42, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[4], 693, 42, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[5], 600, 42, 91, 1, true);
			Assets.scoreFont.setColor(0.952941176f, 0.968627451f, 0.623529412f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[6], 507, 42, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[7], 414, 42, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[10], 135, 42, 91, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[12], 4, 155, 101, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[13], 4, 236, 101, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[14], 4, 317, 101, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.745098039f, 0.560784314f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[15], 4, 398, 101, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[16], 4, 479, 101, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[17], 4, 560, 101, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[20], 228, 669, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[21], 321, 669, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[22], 414, 669, 91, 1, true);
			Assets.scoreFont.setColor(0.670588235f, 0.976470588f, 0.509803922f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[24], 600, 669, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[25], 693, 669, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[26], 786, 669, 91, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.952941176f, 0.792156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[28], 972, 669, 91, 1, true);
			// The right column text is wider here (102 against 91) and the images are offset 5 to
			// the right (1098 against 1093).
			Assets.scoreFont.draw(batch, "$" + cityPrices[30], 1093, 560, 102, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[31], 1093, 479, 102, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[32], 1093, 398, 102, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[2], 879, 42, 91, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[34], 1093, 236, 102, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[35], 1093, 155, 102, 1, true);
			batch.G(Assets.cityRegion2, 879, 48);
			batch.G(Assets.cityRegion3, 786, 48);
			batch.G(Assets.cityRegion4, 693, 48);
			batch.G(Assets.cityRegion5, 600, 48);
			batch.G(Assets.cityRegion6, 507, 48);
			batch.G(Assets.cityRegion7, 414, 48);
			batch.G(Assets.cityRegion10, 135, 48);
			batch.G(Assets.cityRegion12, 9, 160);
			batch.G(Assets.cityRegion13, 9, 241);
			batch.G(Assets.cityRegion14, 9, 322);
			batch.G(Assets.cityRegion15, 9, 403);
			batch.G(Assets.cityRegion16, 9, 484);
			batch.G(Assets.cityRegion17, 9, 565);
			batch.G(Assets.cityRegion20, 228, 677);
			batch.G(Assets.cityRegion21, 321, 677);
			batch.G(Assets.cityRegion22, 414, 677);
			batch.G(Assets.cityRegion24, 600, 677);
			batch.G(Assets.cityRegion25, 693, 677);
			batch.G(Assets.cityRegion26, 786, 677);
			batch.G(Assets.cityRegion28, 972, 677);
			batch.G(Assets.cityRegion30, 1098, 565);
			batch.G(Assets.cityRegion31, 1098, 484);
			batch.G(Assets.cityRegion32, 1098, 403);
			batch.G(Assets.cityRegion34, 1098, 241);
			batch.G(Assets.cityRegion35, 1098, 160);
			break;
		// The smallest layout steps by 62 along the rows and 54 down the columns. For example, the
		// left column prices sit at y = 103, 157, 211 and so on, with images 3 higher.
		case 480:
			Assets.scoreFont.setColor(0.894117647f, 0.976470588f, 0.392156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[3], 524, 28, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[4], 462, 28, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[5], 400, 28, 61, 1, true);
			Assets.scoreFont.setColor(0.952941176f, 0.968627451f, 0.623529412f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[6], 338, 28, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[7], 276, 28, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[10], 90, 28, 61, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[12], 3, 103, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[13], 3, 157, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[14], 3, 211, 67, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.745098039f, 0.560784314f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[15], 3, 265, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[16], 3, 319, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[17], 3, 373, 67, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[20], 152, 446, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[21], 214, 446, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[22], 276, 446, 61, 1, true);
			Assets.scoreFont.setColor(0.670588235f, 0.976470588f, 0.509803922f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[24], 400, 446, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[25], 462, 446, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[26], 524, 446, 61, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.952941176f, 0.792156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[28], 648, 446, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[30], 729, 373, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[31], 729, 319, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[32], 729, 265, 67, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[2], 586, 28, 61, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[34], 729, 157, 67, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[35], 729, 103, 67, 1, true);
			batch.G(Assets.cityRegion2, 586, 31);
			batch.G(Assets.cityRegion3, 524, 31);
			batch.G(Assets.cityRegion4, 462, 31);
			batch.G(Assets.cityRegion5, 400, 31);
			batch.G(Assets.cityRegion6, 338, 31);
			batch.G(Assets.cityRegion7, 276, 31);
			batch.G(Assets.cityRegion10, 90, 31);
			batch.G(Assets.cityRegion12, 6, 106);
			batch.G(Assets.cityRegion13, 6, 160);
			batch.G(Assets.cityRegion14, 6, 214);
			batch.G(Assets.cityRegion15, 6, 268);
			batch.G(Assets.cityRegion16, 6, 322);
			batch.G(Assets.cityRegion17, 6, 376);
			batch.G(Assets.cityRegion20, 152, 450);
			batch.G(Assets.cityRegion21, 214, 450);
			batch.G(Assets.cityRegion22, 276, 450);
			batch.G(Assets.cityRegion24, 400, 450);
			batch.G(Assets.cityRegion25, 462, 450);
			batch.G(Assets.cityRegion26, 524, 450);
			batch.G(Assets.cityRegion28, 648, 450);
			batch.G(Assets.cityRegion30, 732, 376);
			batch.G(Assets.cityRegion31, 732, 322);
			batch.G(Assets.cityRegion32, 732, 268);
			batch.G(Assets.cityRegion34, 732, 160);
			batch.G(Assets.cityRegion35, 732, 106);
			break;
		// Used for any height without its own case. It steps by 176 along the rows and 164 down
		// the columns, and reads cells 11 and 29 like the 768 layout.
		default:
			Assets.scoreFont.setColor(0.894117647f, 0.976470588f, 0.392156863f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[3], 1290, 64, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[4], 1114, 64, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[5], 938, 64, 172, 1, true);
			Assets.scoreFont.setColor(0.952941176f, 0.968627451f, 0.623529412f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[6], 762, 64, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[7], 586, 64, 172, 1, true);
			// Text for cells 11 to 17 starts at y = 266 and rises 164 per cell, and the matching
			// images start 18 higher at 284.
			Assets.scoreFont.draw(batch, "$" + cityPrices[11], 6, 266, 164, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[12], 6, 430, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[13], 6, 594, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[14], 6, 758, 164, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.745098039f, 0.560784314f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[15], 6, 922, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[16], 6, 1086, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[17], 6, 1250, 164, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[20], 410, 1462, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[21], 586, 1462, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[22], 762, 1462, 172, 1, true);
			Assets.scoreFont.setColor(0.670588235f, 0.976470588f, 0.509803922f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[24], 1114, 1462, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[25], 1290, 1462, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[26], 1466, 1462, 172, 1, true);
			Assets.scoreFont.setColor(0.976470588f, 0.952941176f, 0.792156863f, 1);
			// The right column text sits 20 below its images (1248 against 1268) and keeps the 164
			// spacing down to cell 35 at 264.
			Assets.scoreFont.draw(batch, "$" + cityPrices[29], 1878, 1248, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[30], 1878, 1084, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[31], 1878, 920, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[32], 1878, 756, 164, 1, true);
			Assets.scoreFont.setColor(0.564705882f, 0.988235294f, 0.937254902f, 1);
			Assets.scoreFont.draw(batch, "$" + cityPrices[2], 1466, 64, 172, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[34], 1878, 428, 164, 1, true);
			Assets.scoreFont.draw(batch, "$" + cityPrices[35], 1878, 264, 164, 1, true);
			// Bottom row images are shifted 4 to the right of their text (1470 against 1466).
			batch.G(Assets.cityRegion2, 1470, 66);
			batch.G(Assets.cityRegion3, 1294, 66);
			batch.G(Assets.cityRegion4, 1118, 66);
			batch.G(Assets.cityRegion5, 942, 66);
			batch.G(Assets.cityRegion6, 766, 66);
			batch.G(Assets.cityRegion7, 590, 66);
			batch.G(Assets.cityRegion11, 6, 284);
			batch.G(Assets.cityRegion12, 6, 448);
			batch.G(Assets.cityRegion13, 6, 612);
			batch.G(Assets.cityRegion14, 6, 776);
			batch.G(Assets.cityRegion15, 6, 940);
			batch.G(Assets.cityRegion16, 6, 1104);
			batch.G(Assets.cityRegion17, 6, 1268);
			batch.G(Assets.cityRegion20, 414, 1464);
			batch.G(Assets.cityRegion21, 590, 1464);
			batch.G(Assets.cityRegion22, 766, 1464);
			batch.G(Assets.cityRegion24, 1118, 1464);
			batch.G(Assets.cityRegion25, 1294, 1464);
			batch.G(Assets.cityRegion26, 1470, 1464);
			batch.G(Assets.cityRegion29, 1878, 1268);
			batch.G(Assets.cityRegion30, 1878, 1104);
			batch.G(Assets.cityRegion31, 1878, 940);
			batch.G(Assets.cityRegion32, 1878, 776);
			batch.G(Assets.cityRegion34, 1878, 448);
			batch.G(Assets.cityRegion35, 1878, 284);
			break;
		}
	}

	/**
	 * Returns the live array, not a copy, so edits by a caller change this table. The array is
	 * replaced on the next randomizeVariants or loadState, and a held reference then stops
	 * following the table.
	 */
	public String[] getCityNames() {
		return cityNames;
	}

	/**
	 * Same sharing rule as getCityNames. Cells without a city read 0.
	 */
	public int[] getCityPrices() {
		return cityPrices;
	}

}
