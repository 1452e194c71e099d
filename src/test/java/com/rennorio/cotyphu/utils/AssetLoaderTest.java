/*
 * Checks that the AssetLoader methods and CityManager find every region, frame, glyph and sound
 * they need in the shipped 720 packs. RecordingManager registers each pack under its path as a
 * TextureAtlas whose lookups append "path name" to mv_missing on every miss. So each test runs its
 * loaders and ends with one check that mv_missing is empty. Frame counts and glyphs are asserted
 * right after the loader step that builds them. Later steps set fields such as a_btn0 and f_dialog
 * again with other expectations.
 */
package com.rennorio.cotyphu.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.objects.CityManager;
import com.rennorio.cotyphu.save.SavedCityManager;

/**
 * Runs the loaders on the shipped 720 packs, fonts and sounds (src/main/resources, found on the
 * classpath by Gdx.files.internal). Each pack is handed over as an atlas that records every name
 * a loader looks up and does not find.
 */
class AssetLoaderTest {
	/**
	 * Prefix of the 720 layout's packs; the ad pack lives in a different folder and is named in
	 * full.
	 */
	private static final String PACKS = "packs/android/720/";
	/**
	 * JUnit makes a new instance for each test method, so each test starts with an empty list.
	 */
	private final Array<String> mv_missing = new Array<>();
	private RecordingManager mv_manager;

	@BeforeEach
	void setUp() {
		GdxTestSupport.start();
		// Fixed at 720 to match the 720 packs the loaders are given.
		GameConfig.VIRTUAL_HEIGHT = 720;
		mv_manager = new RecordingManager();
	}

	/** Holds each pack as an atlas that records every name looked up and not found. */
	private class RecordingManager extends AssetManager {
		/**
		 * The atlas is added as already loaded under pv_path, so a lookup of that path on this
		 * manager yields the recording atlas. The path is returned so the call can sit directly in
		 * the loader's argument list.
		 */
		String addPack(String pv_path) {
			addAsset(pv_path, TextureAtlas.class, new TextureAtlas(Gdx.files.internal(pv_path)) {
				@Override
				public AtlasRegion findRegion(String pv_name) {
					AtlasRegion v_region = super.findRegion(pv_name);
					// A null region counts as a miss and is still returned, so the loader behaves
					// as it would on a plain atlas.
					if (v_region == null) mv_missing.add(pv_path + " " + pv_name);
					return v_region;
				}

				@Override
				public Array<AtlasRegion> findRegions(String pv_name) {
					Array<AtlasRegion> v_regions = super.findRegions(pv_name);
					// findRegions reports a miss with an empty array rather than null, so
					// emptiness is the check here.
					if (v_regions.isEmpty()) mv_missing.add(pv_path + " " + pv_name);
					return v_regions;
				}
			});
			return pv_path;
		}
	}

	/**
	 * Each array must hold exactly pv_count frames; a wrong count in any one fails.
	 */
	private static void assertFrames(int pv_count, Array<?>... pv_arrays) {
		for (Array<?> v_array : pv_arrays) assertEquals(pv_count, v_array.size);
	}

	/**
	 * Every character must have a glyph in every font given, which covers the accented Vietnamese
	 * letters the game draws.
	 */
	private static void assertGlyphs(String pv_chars, BitmapFont... pv_fonts) {
		for (BitmapFont v_font : pv_fonts)
			for (char v_char : pv_chars.toCharArray()) assertTrue(v_font.getData().hasGlyph(v_char), "glyph " + v_char);
	}

	@Test
	void everyLoaderFindsItsRegionsFramesGlyphsAndSounds() {
		// Each sound must exist as a file and then load through the manager; finishLoading throws
		// if one cannot be loaded.
		for (String v_sound : "button_click.mp3 firework.mp3 dice.mp3 buy.mp3 box_move.wav appear.wav plane.wav box_disappear.mp3 gameover.mp3 select.wav cash.wav".split(" ")) {
			assertTrue(Gdx.files.internal("sounds/sound_" + v_sound).exists(), v_sound);
			mv_manager.load("sounds/sound_" + v_sound, Sound.class);
		}
		mv_manager.finishLoading();
		// The loading pack is read directly, not through the recording manager, so its one region
		// is checked here with assertNotNull.
		assertNotNull(new TextureAtlas(Gdx.files.internal(PACKS + "loading_720.pack")).findRegion("loading"));

		AssetLoader.createFontForLoading();
		assertGlyphs("Đữ", AssetLoader.f_help);
		// addPack runs first as an argument, so the menu pack is registered before the loader asks
		// for it.
		AssetLoader.createAssetsForMenuAndSelect(mv_manager, mv_manager.addPack(PACKS + "menu_720.pack"));
		assertGlyphs("Đử", AssetLoader.f_label);
		assertGlyphs("ự", AssetLoader.f_dialog);
		assertGlyphs("Zz9", AssetLoader.f_name);
		assertNotNull(AssetLoader.f_version);
		assertFrames(3, AssetLoader.a_btn_minus, AssetLoader.a_btn_plus);
		assertFrames(2, AssetLoader.a_btn_play, AssetLoader.a_btn_setting, AssetLoader.a_btn_top, AssetLoader.a_btn_more,
				AssetLoader.a_btn_ok, AssetLoader.a_btn0, AssetLoader.a_btn4, AssetLoader.a_btn_r, AssetLoader.a_btn_g,
				AssetLoader.a_btn_b, AssetLoader.a_btn_y, AssetLoader.a_btn_prev, AssetLoader.a_btn_next, AssetLoader.a_btn_new,
				AssetLoader.a_btn_resume, AssetLoader.a_btn_easy, AssetLoader.a_btn_medium, AssetLoader.a_btn_hard, AssetLoader.a_checkbox);

		AssetLoader.createAssetsForPlayers(mv_manager, mv_manager.addPack(PACKS + "players_720.pack"));
		assertFrames(6, AssetLoader.a_player1, AssetLoader.a_player2, AssetLoader.a_player3, AssetLoader.a_player4,
				AssetLoader.a_player5, AssetLoader.a_player6, AssetLoader.a_player7, AssetLoader.a_player8);

		AssetLoader.createAssetsForGame(mv_manager, mv_manager.addPack(PACKS + "game_720.pack"));
		assertGlyphs("ĐẮ", AssetLoader.f_city);
		assertGlyphs("$+-9", AssetLoader.f_money_small);
		assertGlyphs("$9", AssetLoader.f_money_large);
		assertGlyphs("Ỹ%", AssetLoader.f_dialog);
		assertGlyphs("ừ$", AssetLoader.f_info);
		assertGlyphs("Ữỹ", AssetLoader.f_name);
		// In the game pack the number buttons have three frames each, where the menu step gave
		// a_btn0 and a_btn4 two.
		assertFrames(3, AssetLoader.a_btn_yes, AssetLoader.a_btn_no, AssetLoader.a_btn0, AssetLoader.a_btn1, AssetLoader.a_btn2,
				AssetLoader.a_btn3, AssetLoader.a_btn4);
		assertFrames(2, AssetLoader.a_btn_ok, AssetLoader.a_btn_cancel, AssetLoader.a_btn_prev, AssetLoader.a_btn_next,
				AssetLoader.a_btn_setting, AssetLoader.a_btn_speed, AssetLoader.a_btn_quit, AssetLoader.a_checkbox, AssetLoader.a_plane,
				AssetLoader.a_hotel, AssetLoader.a_property_blue, AssetLoader.a_property_green, AssetLoader.a_property_red,
				AssetLoader.a_property_yellow);
		assertFrames(15, AssetLoader.a_dust);
		assertFrames(12, AssetLoader.a_dice);

		AssetLoader.createAssetsForGameOver(mv_manager, mv_manager.addPack(PACKS + "gameover_720.pack"));
		assertGlyphs("Đđ", AssetLoader.f_label);
		assertGlyphs("ỹ@", AssetLoader.f_input, AssetLoader.f_dialog);
		assertGlyphs("Ỷ", AssetLoader.f_info);
		assertFrames(2, AssetLoader.a_btn_back, AssetLoader.a_btn_continue, AssetLoader.a_btn_ok, AssetLoader.a_btn_top);
		assertFrames(17, AssetLoader.a_firework1, AssetLoader.a_firework2);

		AssetLoader.createAssetsForAd(mv_manager, mv_manager.addPack("packs/android/ads/my_ad.pack"));
		// An empty libGDX Array prints as "[]", so any recorded miss shows up in the failure
		// message.
		assertEquals("[]", mv_missing.toString());
	}

	@Test
	void cityManagerFindsTheRegionOfEveryCity() {
		// Only the game pack is registered, since resumeFrom takes the city regions from it.
		mv_manager.addPack(PACKS + "game_720.pack");
		SavedCityManager v_saved = new SavedCityManager();
		// BOARD_TYPE and SCREEN_RATIO are static and shared with other tests, so they are saved
		// here and restored after the loops.
		int v_boardTypeBefore = GameConfig.BOARD_TYPE;
		float v_ratioBefore = GameConfig.SCREEN_RATIO;
		for (int v_boardType = 1; v_boardType <= 2; v_boardType++) {
			GameConfig.BOARD_TYPE = v_boardType;
			for (float v_ratio : new float[] {1.2f, 1.67f}) {
				GameConfig.SCREEN_RATIO = v_ratio;
				// Every pick from 1 to 8 in every slot reaches each city case of the random board.
				for (int v_pick = 1; v_pick <= 8; v_pick++) {
					// One value for all 36 slots, so each pass asks resumeFrom for a single city
					// case on every square.
					v_saved.mv_cityIndexArray = new int[36];
					Arrays.fill(v_saved.mv_cityIndexArray, v_pick);
					// The regions are looked up through the recording manager, so any city whose
					// region is missing lands in mv_missing.
					new CityManager().resumeFrom(v_saved, mv_manager);
				}
			}
		}
		GameConfig.BOARD_TYPE = v_boardTypeBefore;
		GameConfig.SCREEN_RATIO = v_ratioBefore;
		assertEquals("[]", mv_missing.toString());
	}
}
