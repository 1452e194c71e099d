/*
 * Holds the texture regions, fonts, sounds, particle effect and text bundle that the screens draw
 * with, in public static fields filled in menu, game and shared groups. Each group follows the
 * same cycle: queue methods register paths with the AssetLoader, load methods read those paths
 * back with get and look up named regions in the atlas, and unload or dispose methods release
 * them. Atlas and particle paths embed DisplayConfig.screenHeight, and font sizes are chosen by
 * the same height, so that one value drives every resolution choice. Several fields are written by
 * both the menu and game loaders, so their contents come from whichever loader ran last.
 * setHelpSkin and setGameSkin build a scene2d Skin from these fields once they are loaded.
 */
package app.assets;

import utils.Array;
import utils.Bundle;
import app.draretec.Game;
import loader.AssetLoader;
import audio.SoundEffect;
import ui.FontFactory;
import ui.Layout;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.e_2;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Every member is static, so callers reach the assets as Assets.field without creating an
 * instance.
 */
public class Assets {

    // menu assets
    public static AtlasRegion menuBg;
    public static AtlasRegion landscape;
    public static AtlasRegion tire;
    public static AtlasRegion car;
    public static AtlasRegion person;
    public static AtlasRegion title;
    public static AtlasRegion labelBar;
    public static Array<AtlasRegion> btnPlay;
    public static Array<AtlasRegion> btnMore;
    /**
     * loadMenuAssets fills this from the menu atlas and loadGameAssets replaces it from the game
     * atlas. The same holds for btn1 to btn4 and btnSetting.
     */
    public static Array<AtlasRegion> btn0;
    public static Array<AtlasRegion> btn1;
    public static Array<AtlasRegion> btn2;
    public static Array<AtlasRegion> btn3;
    public static Array<AtlasRegion> btn4;
    public static Array<AtlasRegion> btnR;
    public static Array<AtlasRegion> btnG;
    public static Array<AtlasRegion> btnB;
    public static Array<AtlasRegion> btnY;
    public static Array<AtlasRegion> btnContinue;
    public static Array<AtlasRegion> btnBack;
    public static Array<AtlasRegion> btnTop;
    public static Array<AtlasRegion> btnNew;
    public static Array<AtlasRegion> btnSetting;
    public static Array<AtlasRegion> btnEasy;
    public static Array<AtlasRegion> btnMedium;
    public static Array<AtlasRegion> btnHard;
    public static Array<AtlasRegion> btnMinus;
    public static Array<AtlasRegion> btnPlus;
    public static Array<AtlasRegion> btnLocal;
    public static Array<AtlasRegion> btnGlobal;
    public static AtlasRegion cityRegion;
    public static AtlasRegion coins;
    public static AtlasRegion money;
    /**
     * Assigned from the menu atlas by loadMenuAssets and reassigned from the game atlas by
     * loadGameAssets, so it points into whichever atlas was loaded last.
     */
    public static AtlasRegion halo;
    public static Array<AtlasRegion> btnOnline;
    public static Array<AtlasRegion> btnStats;
    public static Array<AtlasRegion> loading;
    public static Array<AtlasRegion> firework1;
    public static Array<AtlasRegion> firework2;
    public static Array<AtlasRegion> btnQuickMatch;
    public static Array<AtlasRegion> btnRoomMatch;
    public static Array<AtlasRegion> btnJoinMatch;
    public static Array<AtlasRegion> btnPublicMatch;
    public static Array<AtlasRegion> btnPrivateMatch;
    public static AtlasRegion shirt1Gray;
    public static AtlasRegion shirt2Gray;
    public static AtlasRegion shirt3Gray;
    public static AtlasRegion shirt4Gray;
    public static AtlasRegion shirt5Gray;
    public static AtlasRegion shirt6Gray;
    public static AtlasRegion shirt7Gray;
    public static AtlasRegion shirt8Gray;
    public static Array<AtlasRegion> btnUpdate;
    public static AtlasRegion bgToastProfile;
    public static e_2 bgPlayerJoined;
    public static AtlasRegion iconCheck;
    public static AtlasRegion bgOverlay;
    public static AtlasRegion levelUp;
    public static AtlasRegion house;
    public static AtlasRegion ground;
    /**
     * Only loadMenuAssets creates this font, and disposeMenuAssets releases it.
     */
    public static BitmapFont versionFont;
    public static SoundEffect soundLevelUp;
    public static SoundEffect soundJoin;
    public static SoundEffect soundFirework;
    public static ParticleEffect starParticle;
    /**
     * Holds the menu bundle after loadMenuAssets and the game bundle after loadGameAssets. Each
     * loader overwrites the other's reference.
     */
    public static Bundle textBundle;

    // game assets
    public static AtlasRegion board;
    public static AtlasRegion propertiesTray;
    public static AtlasRegion bank;
    public static AtlasRegion prison;
    public static AtlasRegion prisonCard;
    public static AtlasRegion prisonSignSmall;
    public static AtlasRegion hurricane;
    public static AtlasRegion thinking;
    public static AtlasRegion turn;
    public static AtlasRegion totalMoney;
    public static AtlasRegion blackOverlay;
    public static AtlasRegion yellowCard;
    public static AtlasRegion redCard;
    public static AtlasRegion bgClock;
    public static AtlasRegion boxComRed;
    public static AtlasRegion boxComYellow;
    public static AtlasRegion boxComGreen;
    public static AtlasRegion boxComBlue;
    public static AtlasRegion boxPlayerRed;
    public static AtlasRegion boxPlayerYellow;
    public static AtlasRegion boxPlayerGreen;
    public static AtlasRegion boxPlayerBlue;
    public static AtlasRegion money500;
    public static AtlasRegion money400;
    public static AtlasRegion money300;
    public static AtlasRegion money200;
    public static AtlasRegion money100;
    public static AtlasRegion money95;
    // regions not assigned in this class
    public static AtlasRegion extraRegion1;
    public static AtlasRegion extraRegion2;
    public static AtlasRegion extraRegion3;
    public static AtlasRegion extraRegion4;
    public static AtlasRegion extraRegion5;
    public static AtlasRegion extraRegion6;
    public static AtlasRegion extraRegion7;
    public static AtlasRegion extraRegion8;
    public static AtlasRegion extraRegion9;
    public static AtlasRegion extraRegion10;
    public static AtlasRegion extraRegion11;
    public static AtlasRegion extraRegion12;
    public static AtlasRegion extraRegion13;
    public static AtlasRegion extraRegion14;
    public static AtlasRegion extraRegion15;
    public static AtlasRegion extraRegion16;
    public static AtlasRegion extraRegion17;
    public static AtlasRegion extraRegion18;
    public static AtlasRegion extraRegion19;
    public static AtlasRegion extraRegion20;
    public static AtlasRegion extraRegion21;
    public static AtlasRegion extraRegion22;
    public static AtlasRegion extraRegion23;
    public static AtlasRegion extraRegion24;
    public static AtlasRegion extraRegion25;
    public static AtlasRegion extraRegion26;
    public static AtlasRegion extraRegion27;
    public static Array<AtlasRegion> btnNo;
    public static Array<AtlasRegion> btnYes;
    public static Array<AtlasRegion> btnSpeed;
    public static Array<AtlasRegion> btnQuit;
    public static AtlasRegion houseBlue;
    public static AtlasRegion houseGreen;
    public static AtlasRegion houseRed;
    public static AtlasRegion houseYellow;
    public static AtlasRegion houseBlack;
    public static AtlasRegion rectChance;
    public static AtlasRegion rectRisk;
    public static AtlasRegion rectRed;
    public static Array<AtlasRegion> hotel;
    public static Array<AtlasRegion> propertyBlue;
    public static Array<AtlasRegion> propertyGreen;
    public static Array<AtlasRegion> propertyRed;
    public static Array<AtlasRegion> propertyYellow;
    public static Array<AtlasRegion> dust;
    public static Array<AtlasRegion> plane;
    public static Array<AtlasRegion> dice;
    /**
     * cityFont, digitFont, dialogFont, infoFont, nameFont and clockFont are rebuilt as new
     * BitmapFont objects by both loadMenuAssets and loadGameAssets, and each call overwrites the
     * previous references. scoreFont is built only by the game loader, and loadHelpFonts rebuilds
     * dialogFont alone.
     */
    public static BitmapFont cityFont;
    public static BitmapFont scoreFont;
    public static BitmapFont digitFont;
    public static BitmapFont dialogFont;
    public static BitmapFont infoFont;
    public static BitmapFont nameFont;
    public static BitmapFont clockFont;
    public static SoundEffect soundDice;
    public static SoundEffect soundBuy;
    public static SoundEffect soundBoxMove;
    public static SoundEffect soundPlane;
    public static SoundEffect soundBoxDisappear;
    public static SoundEffect soundGameover;
    public static SoundEffect soundSelect;
    public static SoundEffect soundCash;
    public static SoundEffect soundTick;
    public static SoundEffect soundAppear;

    // share assets
    public static AtlasRegion rectTint;
    public static AtlasRegion textField;
    public static AtlasRegion cursor;
    public static AtlasRegion bgToast;
    /**
     * setGameSkin reads index 0 of this array as the unchecked image and index 1 as the checked
     * image, so the shared atlas needs at least two regions with this name.
     */
    public static Array<AtlasRegion> checkbox;
    public static Array<AtlasRegion> btnOk;
    public static Array<AtlasRegion> btnCancel;
    public static Array<AtlasRegion> btnPrev;
    public static Array<AtlasRegion> btnNext;
    public static Array<AtlasRegion> player1;
    public static Array<AtlasRegion> player2;
    public static Array<AtlasRegion> player3;
    public static Array<AtlasRegion> player4;
    public static Array<AtlasRegion> player5;
    public static Array<AtlasRegion> player6;
    public static Array<AtlasRegion> player7;
    public static Array<AtlasRegion> player8;
    public static AtlasRegion shirt1Red;
    public static AtlasRegion shirt1Yellow;
    public static AtlasRegion shirt1Green;
    public static AtlasRegion shirt2Red;
    public static AtlasRegion shirt2Yellow;
    public static AtlasRegion shirt2Green;
    public static AtlasRegion shirt3Red;
    public static AtlasRegion shirt3Yellow;
    public static AtlasRegion shirt3Green;
    public static AtlasRegion shirt4Red;
    public static AtlasRegion shirt4Yellow;
    public static AtlasRegion shirt4Green;
    public static AtlasRegion shirt5Red;
    public static AtlasRegion shirt5Yellow;
    public static AtlasRegion shirt5Green;
    public static AtlasRegion shirt6Red;
    public static AtlasRegion shirt6Yellow;
    public static AtlasRegion shirt6Green;
    public static AtlasRegion shirt7Red;
    public static AtlasRegion shirt7Yellow;
    public static AtlasRegion shirt7Green;
    public static AtlasRegion shirt8Red;
    public static AtlasRegion shirt8Yellow;
    public static AtlasRegion shirt8Green;
    /**
     * Released only by disposeAll, not by disposeMenuAssets or disposeGameAssets.
     */
    public static SoundEffect soundButtonClick;

    /**
     * Looks up every menu region by name, builds the menu fonts for the current screen height, and
     * reads the menu sounds, bundle and star particle. Every path read here with get must already
     * be queued by queueMenuAssets and finished loading in the AssetLoader. The font fields it
     * writes overwrite whatever fonts an earlier loadGameAssets stored there.
     */
    public static void loadMenuAssets(AssetLoader assetLoader) {
        // atlasPath builds the same string that queueMenuAssets registered, for example
        // "packs/720/menu_720.atlas" on a 720-pixel-high screen, so this get matches the queued
        // entry.
        TextureAtlas menuAtlas = assetLoader.get(atlasPath("menu"), TextureAtlas.class);
        // In libGDX, findRegion returns the first region with the given name, or null when the
        // atlas has none. A renamed region in the pack therefore leaves a null field here instead
        // of failing at load time.
        menuBg = menuAtlas.findRegion("bg");
        landscape = menuAtlas.findRegion("landscape");
        tire = menuAtlas.findRegion("tire");
        car = menuAtlas.findRegion("car");
        person = menuAtlas.findRegion("person");
        title = menuAtlas.findRegion("title");
        labelBar = menuAtlas.findRegion("label_bar");
        // findRegions gathers every region that shares the name, ordered by its index in the
        // atlas. Each button field therefore holds all of that button's numbered frames in index
        // order.
        btnPlay = menuAtlas.findRegions("btn_play");
        btnMore = menuAtlas.findRegions("btn_more");
        btn0 = menuAtlas.findRegions("btn0");
        btn1 = menuAtlas.findRegions("btn1");
        btn2 = menuAtlas.findRegions("btn2");
        btn3 = menuAtlas.findRegions("btn3");
        btn4 = menuAtlas.findRegions("btn4");
        btnR = menuAtlas.findRegions("btn_r");
        btnG = menuAtlas.findRegions("btn_g");
        btnB = menuAtlas.findRegions("btn_b");
        btnY = menuAtlas.findRegions("btn_y");
        btnContinue = menuAtlas.findRegions("btn_continue");
        btnBack = menuAtlas.findRegions("btn_back");
        btnTop = menuAtlas.findRegions("btn_top");
        btnNew = menuAtlas.findRegions("btn_new");
        btnSetting = menuAtlas.findRegions("btn_setting");
        btnEasy = menuAtlas.findRegions("btn_easy");
        btnMedium = menuAtlas.findRegions("btn_medium");
        btnHard = menuAtlas.findRegions("btn_hard");
        btnMinus = menuAtlas.findRegions("btn_minus");
        btnPlus = menuAtlas.findRegions("btn_plus");
        btnLocal = menuAtlas.findRegions("btn_local");
        btnGlobal = menuAtlas.findRegions("btn_global");
        cityRegion = menuAtlas.findRegion("city");
        coins = menuAtlas.findRegion("coins");
        money = menuAtlas.findRegion("money");
        halo = menuAtlas.findRegion("halo");
        btnOnline = menuAtlas.findRegions("btn_online");
        btnStats = menuAtlas.findRegions("btn_stats");
        loading = menuAtlas.findRegions("loading");
        firework1 = menuAtlas.findRegions("firework1");
        firework2 = menuAtlas.findRegions("firework2");
        btnQuickMatch = menuAtlas.findRegions("btn_quick_match");
        btnRoomMatch = menuAtlas.findRegions("btn_room_match");
        btnJoinMatch = menuAtlas.findRegions("btn_join_match");
        btnPublicMatch = menuAtlas.findRegions("btn_public_match");
        btnPrivateMatch = menuAtlas.findRegions("btn_private_match");
        shirt1Gray = menuAtlas.findRegion("shirt1_gray");
        shirt2Gray = menuAtlas.findRegion("shirt2_gray");
        shirt3Gray = menuAtlas.findRegion("shirt3_gray");
        shirt4Gray = menuAtlas.findRegion("shirt4_gray");
        shirt5Gray = menuAtlas.findRegion("shirt5_gray");
        shirt6Gray = menuAtlas.findRegion("shirt6_gray");
        shirt7Gray = menuAtlas.findRegion("shirt7_gray");
        shirt8Gray = menuAtlas.findRegion("shirt8_gray");
        btnUpdate = menuAtlas.findRegions("btn_update");
        bgToastProfile = menuAtlas.findRegion("bg_toast_profile");
        bgPlayerJoined = menuAtlas.n("bg_player_joined");
        iconCheck = menuAtlas.findRegion("icon_check");
        bgOverlay = menuAtlas.findRegion("bg_overlay");
        levelUp = menuAtlas.findRegion("level_up");
        house = menuAtlas.findRegion("house");
        ground = menuAtlas.findRegion("ground");

        // menu fonts
        String f_dialog = Localizer.get("menu", "f_dialog", "");
        String f_info = Localizer.get("menu", "f_info",
                "0123456789#-A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.");
        String f_name = Localizer.get("menu", "f_name",
                "A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.");
        String f_city = Localizer.get("menu", "f_city",
                "A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.");
        // The fallback for the version font contains only digits and a dot.
        String f_version = Localizer.get("menu", "f_version", "0123456789.");
        // Color takes channels from 0 to 1, so each 0 to 255 value is divided by 255f. For
        // example, 146 / 255f gives about 0.573 for blue.
        Color shadowColor = new Color(14 / 255f, 109 / 255f, 146 / 255f, 1f);
        // Color.valueOf parses a six-digit hex RGB string with alpha left at 1. The result is the
        // outline color for cityFont.
        Color revertColor = Color.valueOf("915c09");
        // Font sizes scale with screen height. Name and dialog fonts use 68 at 1080, 45 at 720 and
        // 768, 30 at 480, and 90 in the default case. Any other height, such as 1440, falls into
        // the default case. The 1080 sizes are about three quarters of the default (68 / 90 ≈
        // 0.76), and the 720 sizes are half.
        switch (DisplayConfig.screenHeight) {
            case 1080:
                versionFont = FontFactory.create("agency.ttf", 45, f_version);
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 68, f_dialog, shadowColor, 2, 2);
                nameFont = FontFactory.create("utm_helvetins.ttf", 68, f_name);
                infoFont = FontFactory.create("avenirnext.ttf", 45, f_info);
                clockFont = FontFactory.create("digitaldismay.otf", 72, "0123456789");
                // In the menu, digitFont is built from capital letters and digits, while
                // loadGameAssets builds it from only "$" and digits. Text drawn with it must fit
                // whichever set the last loader used.
                digitFont = FontFactory.create("utm_helvetins.ttf", 113, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                cityFont = FontFactory.createOutlined("utm_helvetins.ttf", 68, f_city, revertColor, 2);
                break;
            // Here 768 falls through to 720, so both heights share one size set in the menu. In
            // loadGameAssets they get separate cases.
            case 768:
            case 720:
                versionFont = FontFactory.create("agency.ttf", 30, f_version);
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 45, f_dialog, shadowColor, 1, 1);
                nameFont = FontFactory.create("utm_helvetins.ttf", 45, f_name);
                infoFont = FontFactory.create("avenirnext.ttf", 30, f_info);
                clockFont = FontFactory.create("digitaldismay.otf", 48, "0123456789");
                digitFont = FontFactory.create("utm_helvetins.ttf", 75, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                cityFont = FontFactory.createOutlined("utm_helvetins.ttf", 45, f_city, revertColor, 2);
                break;
            case 480:
                versionFont = FontFactory.create("agency.ttf", 20, f_version);
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 30, f_dialog, shadowColor, 1, 1);
                nameFont = FontFactory.create("utm_helvetins.ttf", 30, f_name);
                infoFont = FontFactory.create("avenirnext.ttf", 20, f_info);
                clockFont = FontFactory.create("digitaldismay.otf", 32, "0123456789");
                digitFont = FontFactory.create("utm_helvetins.ttf", 50, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                cityFont = FontFactory.createOutlined("utm_helvetins.ttf", 30, f_city, revertColor, 2);
                break;
            // The default case also uses a shadow offset of 3,3 and an outline width of 3, where
            // the smaller heights use 1 or 2.
            default:
                versionFont = FontFactory.create("agency.ttf", 60, f_version);
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 90, f_dialog, shadowColor, 3, 3);
                nameFont = FontFactory.create("utm_helvetins.ttf", 90, f_name);
                infoFont = FontFactory.create("avenirnext.ttf", 60, f_info);
                clockFont = FontFactory.create("digitaldismay.otf", 96, "0123456789");
                digitFont = FontFactory.create("utm_helvetins.ttf", 150, "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789");
                cityFont = FontFactory.createOutlined("utm_helvetins.ttf", 90, f_city, revertColor, 3);
                break;
        }

        // These sound paths must match the strings in queueMenuAssets and unloadMenuAssets
        // exactly, including the file extension.
        soundFirework = assetLoader.get("sounds/sound_firework.mp3", SoundEffect.class);
        soundJoin = assetLoader.get("sounds/sound_join.mp3", SoundEffect.class);
        soundLevelUp = assetLoader.get("sounds/sound_level_up.mp3", SoundEffect.class);
        // This reference stays valid only until loadGameAssets replaces it with the "i18n/game"
        // bundle.
        textBundle = assetLoader.get("i18n/menu", Bundle.class);

        // Builds the same particle path that queueMenuAssets and unloadMenuAssets build, for
        // example "packs/particles/720/star.p".
        starParticle = assetLoader.get("packs/particles/" + DisplayConfig.screenHeight + "/star.p", ParticleEffect.class);
    }

    /**
     * Reads the game atlas, sounds and bundle queued by queueGameAssets, then rebuilds the font
     * fields at game sizes. It overwrites halo, btn0 to btn4 and btnSetting with game-atlas
     * regions, so after this call those fields no longer point into the menu atlas.
     */
    public static void loadGameAssets(AssetLoader assetLoader) {
        TextureAtlas gameAtlas = assetLoader.get(atlasPath("game"), TextureAtlas.class);
        board = gameAtlas.findRegion("board");
        propertiesTray = gameAtlas.findRegion("properties_tray");
        bank = gameAtlas.findRegion("bank");
        prison = gameAtlas.findRegion("prison");
        prisonCard = gameAtlas.findRegion("prison_card");
        halo = gameAtlas.findRegion("halo");
        prisonSignSmall = gameAtlas.findRegion("prison_sign_small");
        hurricane = gameAtlas.findRegion("hurricane");
        thinking = gameAtlas.findRegion("thinking");
        turn = gameAtlas.findRegion("turn");
        totalMoney = gameAtlas.findRegion("total_money");
        blackOverlay = gameAtlas.findRegion("black_overlay");
        yellowCard = gameAtlas.findRegion("yellow_card");
        redCard = gameAtlas.findRegion("red_card");
        bgClock = gameAtlas.findRegion("bg_clock");
        boxComRed = gameAtlas.findRegion("box_com_red");
        boxComYellow = gameAtlas.findRegion("box_com_yellow");
        boxComGreen = gameAtlas.findRegion("box_com_green");
        boxComBlue = gameAtlas.findRegion("box_com_blue");
        boxPlayerRed = gameAtlas.findRegion("box_player_red");
        boxPlayerYellow = gameAtlas.findRegion("box_player_yellow");
        boxPlayerGreen = gameAtlas.findRegion("box_player_green");
        boxPlayerBlue = gameAtlas.findRegion("box_player_blue");
        money500 = gameAtlas.findRegion("money500");
        money400 = gameAtlas.findRegion("money400");
        money300 = gameAtlas.findRegion("money300");
        money200 = gameAtlas.findRegion("money200");
        money100 = gameAtlas.findRegion("money100");
        money95 = gameAtlas.findRegion("money95");
        btnNo = gameAtlas.findRegions("btn_no");
        btnYes = gameAtlas.findRegions("btn_yes");
        btn0 = gameAtlas.findRegions("btn0");
        btn1 = gameAtlas.findRegions("btn1");
        btn2 = gameAtlas.findRegions("btn2");
        btn3 = gameAtlas.findRegions("btn3");
        btn4 = gameAtlas.findRegions("btn4");
        btnSetting = gameAtlas.findRegions("btn_setting");
        btnSpeed = gameAtlas.findRegions("btn_speed");
        btnQuit = gameAtlas.findRegions("btn_quit");
        houseBlue = gameAtlas.findRegion("house_blue");
        houseGreen = gameAtlas.findRegion("house_green");
        houseRed = gameAtlas.findRegion("house_red");
        houseYellow = gameAtlas.findRegion("house_yellow");
        houseBlack = gameAtlas.findRegion("house_black");
        rectChance = gameAtlas.findRegion("rect_chance");
        rectRisk = gameAtlas.findRegion("rect_risk");
        rectRed = gameAtlas.findRegion("rect_red");
        hotel = gameAtlas.findRegions("hotel");
        propertyBlue = gameAtlas.findRegions("property_blue");
        propertyGreen = gameAtlas.findRegions("property_green");
        propertyRed = gameAtlas.findRegions("property_red");
        propertyYellow = gameAtlas.findRegions("property_yellow");
        dust = gameAtlas.findRegions("dust");
        plane = gameAtlas.findRegions("plane");
        dice = gameAtlas.findRegions("dice");

        // game fonts
        String f_city = Localizer.get("game", "f_city", "");
        String f_dialog = Localizer.get("game", "f_dialog",
                "A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.");
        // Character sets are looked up under the "game" section. The info fallback ends with
        // ":,[]" beyond the name fallback, so the info font can carry that punctuation.
        String f_info = Localizer.get("game", "f_info",
                "A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.:,[]");
        String f_name = Localizer.get("game", "f_name",
                "A\u00c1\u00c0\u1ea0\u1ea2\u00c3\u0102\u1eae\u1eb0\u1eb6\u1eb2\u1eb4\u00c2\u1ea4\u1ea6\u1eac\u1ea8\u1eaaBCD\u0110E\u00c9\u00c8\u1eb8\u1eba\u1ebc\u00ca\u1ebe\u1ec0\u1ec6\u1ec2\u1ec4GHI\u00cd\u00cc\u1eca\u1ec8\u0128KLMNO\u00d3\u00d2\u1ecc\u1ece\u00d5\u00d4\u1ed0\u1ed2\u1ed8\u1ed4\u1ed6\u01a0\u1eda\u1edc\u1ee2\u1ede\u1ee0PQRSTU\u00da\u00d9\u1ee4\u1ee6\u0168\u01af\u1ee8\u1eea\u1ef0\u1eec\u1eeeVXY\u00dda\u00e1\u00e0\u1ea1\u1ea3\u00e3\u0103\u1eaf\u1eb1\u1eb7\u1eb3\u1eb5\u00e2\u1ea5\u1ea7\u1ead\u1ea9\u1eabbcd\u0111e\u00e9\u00e8\u1eb9\u1ebb\u1ebd\u00ea\u1ebf\u1ec1\u1ec7\u1ec3\u1ec5ghi\u00ed\u00ec\u1ecb\u1ec9\u0129klmno\u00f3\u00f2\u1ecd\u1ecf\u00f5\u00f4\u1ed1\u1ed3\u1ed9\u1ed5\u1ed7\u01a1\u1edb\u1edd\u1ee3\u1edf\u1ee1pqrstu\u00fa\u00f9\u1ee5\u1ee7\u0169\u01b0\u1ee9\u1eeb\u1ef1\u1eed\u1eefvxyFJWZfjwz0123456789-_.");
        // A grey of 103 / 255f, about 0.404 on every channel, used as the shadow of digitFont.
        // border1Color below is the outline color for nameFont.
        Color shadowColor = new Color(103 / 255f, 103 / 255f, 103 / 255f, 1f);
        Color border1Color = new Color(41 / 255f, 145 / 255f, 252 / 255f, 1f);
        // Unlike the menu switch, 768 and 720 have separate cases here. At 768 the city, score and
        // dialog sizes are 17, 34 and 40, against 18, 36 and 45 at 720, and infoFont is made with
        // createColored in white.
        switch (DisplayConfig.screenHeight) {
            case 1080:
                cityFont = FontFactory.create("utm_helvetins.ttf", 27, f_city);
                scoreFont = FontFactory.create("americancaptain.ttf", 54, "+-$0123456789");
                digitFont = FontFactory.createShadowed("americancaptain.ttf", 79, "$0123456789", shadowColor, 2, 2);
                dialogFont = FontFactory.create("avenirnext.ttf", 68, f_dialog);
                infoFont = FontFactory.create("avenirnext.ttf", 45, f_info);
                nameFont = FontFactory.createOutlined("utm_helvetins.ttf", 54, f_name, border1Color, 3);
                clockFont = FontFactory.create("digitaldismay.otf", 72, "0123456789");
                break;
            case 768:
                cityFont = FontFactory.create("utm_helvetins.ttf", 17, f_city);
                scoreFont = FontFactory.create("americancaptain.ttf", 34, "+-$0123456789");
                digitFont = FontFactory.createShadowed("americancaptain.ttf", 53, "$0123456789", shadowColor, 1, 1);
                dialogFont = FontFactory.create("avenirnext.ttf", 40, f_dialog);
                infoFont = FontFactory.createColored("avenirnext.ttf", 30, f_info, Color.WHITE);
                nameFont = FontFactory.createOutlined("utm_helvetins.ttf", 36, f_name, border1Color, 2);
                clockFont = FontFactory.create("digitaldismay.otf", 48, "0123456789");
                break;
            case 720:
                cityFont = FontFactory.create("utm_helvetins.ttf", 18, f_city);
                scoreFont = FontFactory.create("americancaptain.ttf", 36, "+-$0123456789");
                digitFont = FontFactory.createShadowed("americancaptain.ttf", 53, "$0123456789", shadowColor, 1, 1);
                dialogFont = FontFactory.create("avenirnext.ttf", 45, f_dialog);
                infoFont = FontFactory.create("avenirnext.ttf", 30, f_info);
                nameFont = FontFactory.createOutlined("utm_helvetins.ttf", 36, f_name, border1Color, 2);
                clockFont = FontFactory.create("digitaldismay.otf", 48, "0123456789");
                break;
            case 480:
                cityFont = FontFactory.create("utm_helvetins.ttf", 11, f_city);
                scoreFont = FontFactory.create("americancaptain.ttf", 24, "+-$0123456789");
                digitFont = FontFactory.createShadowed("americancaptain.ttf", 35, "$0123456789", shadowColor, 1, 1);
                dialogFont = FontFactory.create("avenirnext.ttf", 30, f_dialog);
                infoFont = FontFactory.create("avenirnext.ttf", 20, f_info);
                nameFont = FontFactory.createOutlined("utm_helvetins.ttf", 24, f_name, border1Color, 1);
                clockFont = FontFactory.create("digitaldismay.otf", 32, "0123456789");
                break;
            // The default case has the largest sizes, for example digitFont at 106 against 79 at
            // 1080. Like 768, it builds infoFont with createColored in white.
            default:
                cityFont = FontFactory.create("utm_helvetins.ttf", 34, f_city);
                scoreFont = FontFactory.create("americancaptain.ttf", 68, "+-$0123456789");
                digitFont = FontFactory.createShadowed("americancaptain.ttf", 106, "$0123456789", shadowColor, 2, 2);
                dialogFont = FontFactory.create("avenirnext.ttf", 80, f_dialog);
                infoFont = FontFactory.createColored("avenirnext.ttf", 60, f_info, Color.WHITE);
                nameFont = FontFactory.createOutlined("utm_helvetins.ttf", 72, f_name, border1Color, 3);
                clockFont = FontFactory.create("digitaldismay.otf", 96, "0123456789");
                break;
        }

        // The game sounds mix .wav and .mp3 files. Each extension must match the queueGameAssets
        // and unloadGameAssets lists exactly.
        soundAppear = assetLoader.get("sounds/sound_appear.wav", SoundEffect.class);
        soundDice = assetLoader.get("sounds/sound_dice.mp3", SoundEffect.class);
        soundBuy = assetLoader.get("sounds/sound_buy.mp3", SoundEffect.class);
        soundBoxMove = assetLoader.get("sounds/sound_box_move.wav", SoundEffect.class);
        soundPlane = assetLoader.get("sounds/sound_plane.wav", SoundEffect.class);
        soundBoxDisappear = assetLoader.get("sounds/sound_box_disappear.mp3", SoundEffect.class);
        soundSelect = assetLoader.get("sounds/sound_select.wav", SoundEffect.class);
        soundGameover = assetLoader.get("sounds/sound_gameover.mp3", SoundEffect.class);
        soundCash = assetLoader.get("sounds/sound_cash.wav", SoundEffect.class);
        soundTick = assetLoader.get("sounds/sound_tick.wav", SoundEffect.class);
        // Replaces the menu bundle reference. Releasing the menu bundle itself is left to
        // unloadMenuAssets.
        textBundle = assetLoader.get("i18n/game", Bundle.class);
    }

    /**
     * Rebuilds only dialogFont, from the "help" section's "f_label" key, and leaves the other font
     * fields as they were. setHelpSkin also reads infoFont, so a menu or game load must already
     * have created it.
     */
    public static void loadHelpFonts() {
        String f_dialog = Localizer.get("help", "f_label", "");
        // The same shadow as the menu dialog font except for red, which is 22 instead of 14.
        Color shadowColor = new Color(22 / 255f, 109 / 255f, 146 / 255f, 1f);
        // Uses the same size table as the menu dialogFont: 68 at 1080, 45 at 768 and 720, 30 at
        // 480, and 90 otherwise.
        switch (DisplayConfig.screenHeight) {
            case 1080:
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 68, f_dialog, shadowColor, 2, 2);
                break;
            case 768:
            case 720:
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 45, f_dialog, shadowColor, 1, 1);
                break;
            case 480:
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 30, f_dialog, shadowColor, 1, 1);
                break;
            default:
                dialogFont = FontFactory.createShadowed("avenirnext.ttf", 90, f_dialog, shadowColor, 3, 3);
                break;
        }
    }

    /**
     * Resolves the shared atlas regions and the click sound used by both menus and games. It must
     * run before setGameSkin, which wraps checkbox, textField and cursor in drawables.
     */
    public static void loadShareAssets(AssetLoader assetLoader) {
        // The local is named homeAtlas, but it reads atlasPath("share"), for example
        // "packs/480/share_480.atlas".
        TextureAtlas homeAtlas = assetLoader.get(atlasPath("share"), TextureAtlas.class);
        rectTint = homeAtlas.findRegion("rect_tint");
        textField = homeAtlas.findRegion("textfield");
        cursor = homeAtlas.findRegion("cursor");
        bgToast = homeAtlas.findRegion("bg_toast");
        checkbox = homeAtlas.findRegions("checkbox");
        btnOk = homeAtlas.findRegions("btn_ok");
        btnCancel = homeAtlas.findRegions("btn_cancel");
        btnPrev = homeAtlas.findRegions("btn_prev");
        btnNext = homeAtlas.findRegions("btn_next");
        player1 = homeAtlas.findRegions("player1");
        player2 = homeAtlas.findRegions("player2");
        player3 = homeAtlas.findRegions("player3");
        player4 = homeAtlas.findRegions("player4");
        player5 = homeAtlas.findRegions("player5");
        player6 = homeAtlas.findRegions("player6");
        player7 = homeAtlas.findRegions("player7");
        player8 = homeAtlas.findRegions("player8");
        shirt1Red = homeAtlas.findRegion("shirt1_red");
        shirt1Yellow = homeAtlas.findRegion("shirt1_yellow");
        shirt1Green = homeAtlas.findRegion("shirt1_green");
        shirt2Red = homeAtlas.findRegion("shirt2_red");
        shirt2Yellow = homeAtlas.findRegion("shirt2_yellow");
        shirt2Green = homeAtlas.findRegion("shirt2_green");
        shirt3Red = homeAtlas.findRegion("shirt3_red");
        shirt3Yellow = homeAtlas.findRegion("shirt3_yellow");
        shirt3Green = homeAtlas.findRegion("shirt3_green");
        shirt4Red = homeAtlas.findRegion("shirt4_red");
        shirt4Yellow = homeAtlas.findRegion("shirt4_yellow");
        shirt4Green = homeAtlas.findRegion("shirt4_green");
        shirt5Red = homeAtlas.findRegion("shirt5_red");
        shirt5Yellow = homeAtlas.findRegion("shirt5_yellow");
        shirt5Green = homeAtlas.findRegion("shirt5_green");
        shirt6Red = homeAtlas.findRegion("shirt6_red");
        shirt6Yellow = homeAtlas.findRegion("shirt6_yellow");
        shirt6Green = homeAtlas.findRegion("shirt6_green");
        shirt7Red = homeAtlas.findRegion("shirt7_red");
        shirt7Yellow = homeAtlas.findRegion("shirt7_yellow");
        shirt7Green = homeAtlas.findRegion("shirt7_green");
        shirt8Red = homeAtlas.findRegion("shirt8_red");
        shirt8Yellow = homeAtlas.findRegion("shirt8_yellow");
        shirt8Green = homeAtlas.findRegion("shirt8_green");
        // The click sound is released only by disposeAll.
        soundButtonClick = assetLoader.get("sounds/sound_button_click.mp3", SoundEffect.class);
    }

    /**
     * Returns "packs/<height>/<name>_<height>.atlas". For "game" at height 1080 it gives
     * "packs/1080/game_1080.atlas". Queue, load and unload calls all build their atlas paths here,
     * so they agree only while screenHeight stays the same between those calls.
     */
    public static String atlasPath(String atlasName) {
        return "packs/" + DisplayConfig.screenHeight + "/" + atlasName + "_" + DisplayConfig.screenHeight + ".atlas";
    }

    /**
     * Gives the game a fresh Skin with two label styles, "label_dialog" and "label_info", built
     * from the current dialogFont and infoFont.
     */
    public static void setHelpSkin(Game game) {
        // The null check covers the first call, when no skin exists yet. Otherwise the previous
        // skin is disposed before its reference is dropped.
        if (game.skin != null) game.skin.dispose();
        game.skin = new Skin();

        // A libGDX LabelStyle keeps a reference to the font it is given. Fonts rebuilt after this
        // call are not picked up unless a skin method runs again.
        Label.LabelStyle labelStyle = new Label.LabelStyle(dialogFont, Color.WHITE);
        game.skin.add("label_dialog", labelStyle);

        labelStyle = new Label.LabelStyle(infoFont, Color.WHITE);
        game.skin.add("label_info", labelStyle);
    }

    /**
     * Disposes any old skin as setHelpSkin does, then registers three label styles, a checkbox
     * style and a text field style under the names the screens look up. It needs nameFont,
     * dialogFont and infoFont from a loader, and checkbox, textField and cursor from
     * loadShareAssets.
     */
    public static void setGameSkin(Game game) {
        if (game.skin != null) game.skin.dispose();
        game.skin = new Skin();

        Label.LabelStyle labelStyle = new Label.LabelStyle(nameFont, Color.WHITE);
        game.skin.add("label_name", labelStyle);

        labelStyle = new Label.LabelStyle(dialogFont, Color.WHITE);
        game.skin.add("label_dialog", labelStyle);

        labelStyle = new Label.LabelStyle(infoFont, Color.WHITE);
        game.skin.add("label_info", labelStyle);

        // The checkbox style uses dialogFont for its label text.
        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.font = dialogFont;
        // Index 0 of the checkbox sequence is the unchecked image and index 1 the checked one.
        checkBoxStyle.checkboxOff = new TextureRegionDrawable(checkbox.get(0));
        checkBoxStyle.checkboxOn = new TextureRegionDrawable(checkbox.get(1));
        game.skin.add("checkbox", checkBoxStyle);

        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.font = nameFont;
        // Typed text is drawn in black with nameFont over the text field background.
        textFieldStyle.fontColor = Color.BLACK;
        textFieldStyle.background = new TextureRegionDrawable(textField);
        textFieldStyle.cursor = new TextureRegionDrawable(cursor);
        // Adds Layout.dp(10) to the drawable's existing left padding so typed text starts inset
        // from the left edge. The next line sets the bottom padding to Layout.dp(4) outright
        // rather than adding to it.
        textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth() + Layout.dp(10));
        textFieldStyle.background.setBottomHeight(Layout.dp(4));
        game.skin.add("text_field_name", textFieldStyle);
    }

    /**
     * Registers the game atlas, the game bundle and ten game sounds. These are the same paths that
     * loadGameAssets reads and unloadGameAssets releases.
     */
    public static void queueGameAssets(AssetLoader assetLoader) {
        assetLoader.load(atlasPath("game"), TextureAtlas.class);
        assetLoader.load("i18n/game", Bundle.class);
        assetLoader.load("sounds/sound_dice.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_buy.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_box_move.wav", SoundEffect.class);
        assetLoader.load("sounds/sound_appear.wav", SoundEffect.class);
        assetLoader.load("sounds/sound_plane.wav", SoundEffect.class);
        assetLoader.load("sounds/sound_box_disappear.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_gameover.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_select.wav", SoundEffect.class);
        assetLoader.load("sounds/sound_cash.wav", SoundEffect.class);
        assetLoader.load("sounds/sound_tick.wav", SoundEffect.class);
    }

    /**
     * Registers the "loading" atlas, for example "packs/720/loading_720.atlas", and the help
     * bundle.
     */
    public static void queueHelpAssets(AssetLoader assetLoader) {
        assetLoader.load(atlasPath("loading"), TextureAtlas.class);
        assetLoader.load("i18n/help", Bundle.class);
    }

    /**
     * Registers the menu atlas, the star particle, the menu bundle and three menu sounds. These
     * match the paths used by loadMenuAssets and unloadMenuAssets.
     */
    public static void queueMenuAssets(AssetLoader assetLoader) {
        assetLoader.load(atlasPath("menu"), TextureAtlas.class);
        // The particle path depends on screen height the same way the atlas path does, but under
        // "packs/particles/".
        assetLoader.load("packs/particles/" + DisplayConfig.screenHeight + "/star.p", ParticleEffect.class);
        assetLoader.load("i18n/menu", Bundle.class);
        assetLoader.load("sounds/sound_join.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_firework.mp3", SoundEffect.class);
        assetLoader.load("sounds/sound_level_up.mp3", SoundEffect.class);
    }

    /**
     * Registers the shared atlas and the click sound that loadShareAssets reads.
     */
    public static void queueShareAssets(AssetLoader assetLoader) {
        assetLoader.load(atlasPath("share"), TextureAtlas.class);
        assetLoader.load("sounds/sound_button_click.mp3", SoundEffect.class);
    }

    /**
     * Releases every path that queueGameAssets registered. The calls run in order inside one try,
     * so an exception from any unload skips the remaining calls, and the method still returns
     * normally after printing the stack trace.
     */
    public static void unloadGameAssets(AssetLoader assetLoader) {
        try {
            assetLoader.unload(atlasPath("game"));
            assetLoader.unload("i18n/game");
            assetLoader.unload("sounds/sound_dice.mp3");
            assetLoader.unload("sounds/sound_buy.mp3");
            assetLoader.unload("sounds/sound_box_move.wav");
            assetLoader.unload("sounds/sound_appear.wav");
            assetLoader.unload("sounds/sound_plane.wav");
            assetLoader.unload("sounds/sound_box_disappear.mp3");
            assetLoader.unload("sounds/sound_gameover.mp3");
            assetLoader.unload("sounds/sound_select.wav");
            assetLoader.unload("sounds/sound_cash.wav");
            assetLoader.unload("sounds/sound_tick.wav");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the menu paths. The atlas and particle paths are rebuilt from the current
     * screenHeight, so they match the queued entries only if the height is unchanged since
     * queueMenuAssets.
     */
    public static void unloadMenuAssets(AssetLoader assetLoader) {
        try {
            assetLoader.unload(atlasPath("menu"));
            assetLoader.unload("packs/particles/" + DisplayConfig.screenHeight + "/star.p");
            assetLoader.unload("i18n/menu");
            assetLoader.unload("sounds/sound_join.mp3");
            assetLoader.unload("sounds/sound_firework.mp3");
            assetLoader.unload("sounds/sound_level_up.mp3");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disposes a SoundEffect or a BitmapFont and does nothing for null or any other type. An
     * exception from dispose is swallowed, so the dispose methods always go on to their next call.
     * The field passed in is not cleared, so it must be reloaded before it is used again.
     */
    private static void disposeQuietly(Object object) {
        if (object != null) {
            try {
                // The instanceof checks choose the matching dispose call. An object of any other
                // type, such as a TextureAtlas or Skin, is skipped.
                if (object instanceof SoundEffect) {
                    ((SoundEffect) object).dispose();
                } else if (object instanceof BitmapFont) {
                    ((BitmapFont) object).dispose();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Releases six font fields, every font except dialogFont, plus the ten game sounds. Both
     * loaders write these font fields, so it frees whichever fonts are currently stored, whichever
     * loader built them.
     */
    public static void disposeGameAssets() {
        disposeQuietly(cityFont);
        disposeQuietly(scoreFont);
        disposeQuietly(digitFont);
        disposeQuietly(infoFont);
        disposeQuietly(nameFont);
        disposeQuietly(clockFont);
        disposeQuietly(soundDice);
        disposeQuietly(soundAppear);
        disposeQuietly(soundBuy);
        disposeQuietly(soundBoxMove);
        disposeQuietly(soundPlane);
        disposeQuietly(soundBoxDisappear);
        disposeQuietly(soundSelect);
        disposeQuietly(soundGameover);
        disposeQuietly(soundCash);
        disposeQuietly(soundTick);
    }

    /**
     * Releases versionFont, five font fields shared with the game loader, and the three menu
     * sounds. dialogFont and scoreFont are not among them.
     */
    public static void disposeMenuAssets() {
        disposeQuietly(versionFont);
        disposeQuietly(nameFont);
        disposeQuietly(infoFont);
        disposeQuietly(clockFont);
        disposeQuietly(digitFont);
        disposeQuietly(cityFont);
        disposeQuietly(soundFirework);
        disposeQuietly(soundJoin);
        disposeQuietly(soundLevelUp);
    }

    /**
     * Runs the menu and then the game disposal, then releases dialogFont and soundButtonClick,
     * which neither group method releases. Atlases, bundles and the particle effect are not
     * touched here. They are released only through the AssetLoader unload methods.
     */
    public static void disposeAll() {
        disposeMenuAssets();
        disposeGameAssets();
        disposeQuietly(dialogFont);
        disposeQuietly(soundButtonClick);
    }
}
