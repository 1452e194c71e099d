/*
 * Takes texture regions, sounds and FreeType fonts out of a libGDX AssetManager and stores them in
 * public static fields that the screens read directly. Each create method gets one packed atlas
 * from the manager, looks up regions by name and, for the game, menu and game-over screens, also
 * builds fonts sized from GameConfig.VIRTUAL_HEIGHT through the two private createFont overloads.
 * Several fields, such as rect_white, a_btn_ok, f_dialog, f_name, f_info and s_btn_click, are
 * written by more than one method, so whichever method ran last decides which atlas or font they
 * refer to. The manager must have finished loading the named atlas and sounds first, because
 * AssetManager.get throws for an asset that is not loaded.
 */
package com.rennorio.cotyphu.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Array;
import com.rennorio.framework.utils.StringUtil;

/**
 * Has no instance state: every member is static, so a value stays in place until some create
 * method assigns that field again.
 */
public class AssetLoader {

    //Common
    public static BitmapFont f_info, f_version, f_help;
    /**
     * Set by both createAssetsForMenuAndSelect and createAssetsForGameOver from the same sound
     * path, so either call leaves it pointing at the same managed Sound.
     */
    public static Sound s_btn_click;

    //Loading
    public static BitmapFont f_label, f_input, f_dialog;
    /**
     * These are filled from different atlases by different methods. t_background comes from "bg"
     * in the menu or game-over atlas, rect_white and rect_black are reassigned by three methods,
     * and t_turn is set only in createAssetsForGame.
     */
    public static TextureAtlas.AtlasRegion t_background, t_label_bar, t_turn, t_cursor, t_frame, t_title, t_textfield, rect_white, rect_black;
    /**
     * Despite this group heading, both sounds are fetched only in createAssetsForGame.
     */
    public static Sound s_select, s_appear;
    /**
     * Each array comes from TextureAtlas.findRegions, which returns every region with that name
     * ordered by index, or an empty Array when the name is absent, so these can hold button states
     * or animation frames without a null check.
     */
    public static Array<TextureAtlas.AtlasRegion> a_firework1, a_firework2, a_btn_yes, a_btn_no, a_btn0, a_btn1, a_btn2, a_btn3, a_btn4,
            a_btn_play, a_btn_more, a_btn_top, a_btn_ok, a_btn_back, a_btn_continue, a_btn_prev, a_btn_next, a_btn_r, a_btn_g, a_btn_b, a_btn_y,
            a_btn_resume, a_btn_new, a_btn_setting, a_btn_easy, a_btn_medium, a_btn_hard, a_btn_minus, a_btn_plus, a_checkbox, a_ad_banner;
    /**
     * Filled only by createAssetsForPlayers; one frame array for each of the eight player figures.
     */
    public static Array<TextureAtlas.AtlasRegion> a_player1, a_player2, a_player3, a_player4, a_player5, a_player6, a_player7, a_player8;
    /**
     * Eight shirts times three colours gives the 24 single regions declared here and on the next
     * line, all assigned only in createAssetsForPlayers.
     */
    public static TextureAtlas.AtlasRegion t_shirt1_red, t_shirt1_yellow, t_shirt1_green, t_shirt2_red, t_shirt2_yellow, t_shirt2_green, t_shirt3_red, t_shirt3_yellow, t_shirt3_green, t_shirt4_red, t_shirt4_yellow, t_shirt4_green;
    public static TextureAtlas.AtlasRegion t_shirt5_red, t_shirt5_yellow, t_shirt5_green, t_shirt6_red, t_shirt6_yellow, t_shirt6_green, t_shirt7_red, t_shirt7_yellow, t_shirt7_green, t_shirt8_red, t_shirt8_yellow, t_shirt8_green;

    /**
     * Loads no fonts or sounds, only regions. ATLAS_PACK is the manager key of an atlas that is
     * already loaded. findRegion returns null for a name missing from the atlas, so a misspelled
     * region only shows up later, when something tries to draw it.
     */
    public static void createAssetsForPlayers(AssetManager manager, String ATLAS_PACK) {
        TextureAtlas atlas = manager.get(ATLAS_PACK, TextureAtlas.class);

        // For example, regions named player1 with indexes 0, 1 and 2 come back in that order,
        // which keeps frame order stable for animation.
        a_player1 = atlas.findRegions("player1");
        a_player2 = atlas.findRegions("player2");
        a_player3 = atlas.findRegions("player3");
        a_player4 = atlas.findRegions("player4");
        a_player5 = atlas.findRegions("player5");
        a_player6 = atlas.findRegions("player6");
        a_player7 = atlas.findRegions("player7");
        a_player8 = atlas.findRegions("player8");

        // Single regions: if the atlas holds several indexed regions with this name, findRegion
        // returns the first one it finds.
        t_shirt1_red = atlas.findRegion("shirt1_red");
        t_shirt1_yellow = atlas.findRegion("shirt1_yellow");
        t_shirt1_green = atlas.findRegion("shirt1_green");

        t_shirt2_red = atlas.findRegion("shirt2_red");
        t_shirt2_yellow = atlas.findRegion("shirt2_yellow");
        t_shirt2_green = atlas.findRegion("shirt2_green");

        t_shirt3_red = atlas.findRegion("shirt3_red");
        t_shirt3_yellow = atlas.findRegion("shirt3_yellow");
        t_shirt3_green = atlas.findRegion("shirt3_green");

        t_shirt4_red = atlas.findRegion("shirt4_red");
        t_shirt4_yellow = atlas.findRegion("shirt4_yellow");
        t_shirt4_green = atlas.findRegion("shirt4_green");

        t_shirt5_red = atlas.findRegion("shirt5_red");
        t_shirt5_yellow = atlas.findRegion("shirt5_yellow");
        t_shirt5_green = atlas.findRegion("shirt5_green");

        t_shirt6_red = atlas.findRegion("shirt6_red");
        t_shirt6_yellow = atlas.findRegion("shirt6_yellow");
        t_shirt6_green = atlas.findRegion("shirt6_green");

        t_shirt7_red = atlas.findRegion("shirt7_red");
        t_shirt7_yellow = atlas.findRegion("shirt7_yellow");
        t_shirt7_green = atlas.findRegion("shirt7_green");

        t_shirt8_red = atlas.findRegion("shirt8_red");
        t_shirt8_yellow = atlas.findRegion("shirt8_yellow");
        t_shirt8_green = atlas.findRegion("shirt8_green");
    }

    //Atlas game
    public static TextureAtlas.AtlasRegion t_board, t_total_money, t_hurricane, t_thinking;
    /**
     * Assigned only in createAssetsForGame, next to rect_tint and to rect_white and rect_black,
     * which other methods also overwrite.
     */
    public static TextureAtlas.AtlasRegion rect_blue, rect_green, rect_red, rect_yellow, rect_chance, rect_risk;
    // Highlight: the blinking square marker.
    public static TextureAtlas.AtlasRegion rect_tint;
    public static TextureAtlas.AtlasRegion t_bank, t_prison, t_halo, t_prison_sign_small, t_prisoncard;
    public static TextureAtlas.AtlasRegion t_box_com_red, t_box_com_yellow, t_box_com_green, t_box_com_blue;
    public static TextureAtlas.AtlasRegion t_box_player_red, t_box_player_yellow, t_box_player_green, t_box_player_blue;
    /**
     * The number in each name matches the region name it is loaded from, such as money500, and is
     * not computed anywhere in this class.
     */
    public static TextureAtlas.AtlasRegion t_money_500, t_money_400, t_money_300, t_money_200, t_money_100, t_money_95;
    /**
     * Unlike the button arrays shared with the menu, a_btn_cancel, a_btn_speed and a_btn_quit are
     * set only by createAssetsForGame.
     */
    public static Array<TextureAtlas.AtlasRegion> a_btn_cancel, a_btn_speed, a_btn_quit, a_hotel, a_dust, a_plane, a_dice;
    // Board renderer: owned squares (index 0 horizontal, 1 vertical), houses, tray, player cards, payment panel.
    public static Array<TextureAtlas.AtlasRegion> a_property_blue, a_property_green, a_property_red, a_property_yellow;
    public static TextureAtlas.AtlasRegion t_house_black, t_house_blue, t_house_green, t_house_red, t_house_yellow;
    public static TextureAtlas.AtlasRegion t_properties_tray, t_yellow_card, t_red_card, t_payment_panel;
    /**
     * Fetched only in createAssetsForGame, along with s_appear and s_select from the Loading
     * group.
     */
    public static Sound s_dice, s_buy, s_box_move, s_plane, s_disappear, s_gameover, s_cash;


    //Fonts
    public static BitmapFont f_name, f_city, f_money_small, f_money_large;

    /**
     * Runs in three steps: region lookups, then createFontsForGame, then sound lookups. Font
     * generation builds GL textures, so this must run on the thread that owns the GL context, like
     * any libGDX texture creation. It overwrites several shared fields the menu method also sets,
     * such as a_btn0 to a_btn4, a_btn_ok and a_checkbox.
     */
    public static void createAssetsForGame(AssetManager manager, String ATLAS_PACK) {
        TextureAtlas atlas = manager.get(ATLAS_PACK, TextureAtlas.class);

        t_board = atlas.findRegion("board");
        t_bank = atlas.findRegion("bank");
        t_prison = atlas.findRegion("prison");
        t_prisoncard = atlas.findRegion("prison_card");
        t_halo = atlas.findRegion("halo");
        t_prison_sign_small = atlas.findRegion("prison_sign_small");
        t_hurricane = atlas.findRegion("hurricane");
        t_thinking = atlas.findRegion("thinking");
        // The only assignment of t_turn anywhere in this class.
        t_turn = atlas.findRegion("turn");
        t_total_money = atlas.findRegion("total_money");
        t_box_com_red = atlas.findRegion("box_com_red");
        t_box_com_yellow = atlas.findRegion("box_com_yellow");
        t_box_com_green = atlas.findRegion("box_com_green");
        t_box_com_blue = atlas.findRegion("box_com_blue");

        t_box_player_red = atlas.findRegion("box_player_red");
        t_box_player_yellow = atlas.findRegion("box_player_yellow");
        t_box_player_green = atlas.findRegion("box_player_green");
        t_box_player_blue = atlas.findRegion("box_player_blue");

        t_money_500 = atlas.findRegion("money500");
        t_money_400 = atlas.findRegion("money400");
        t_money_300 = atlas.findRegion("money300");
        t_money_200 = atlas.findRegion("money200");
        t_money_100 = atlas.findRegion("money100");
        t_money_95 = atlas.findRegion("money95");

        // btn_yes and btn_no are looked up only here, while btn0 to btn4 are also reassigned by
        // the menu method from its own atlas.
        a_btn_no = atlas.findRegions("btn_no");
        a_btn_yes = atlas.findRegions("btn_yes");
        a_btn0 = atlas.findRegions("btn0");
        a_btn1 = atlas.findRegions("btn1");
        a_btn2 = atlas.findRegions("btn2");
        a_btn3 = atlas.findRegions("btn3");
        a_btn4 = atlas.findRegions("btn4");

        a_btn_ok = atlas.findRegions("btn_ok");
        a_btn_cancel = atlas.findRegions("btn_cancel");
        a_btn_prev = atlas.findRegions("btn_prev");
        a_btn_next = atlas.findRegions("btn_next");

        a_btn_setting = atlas.findRegions("btn_setting");
        a_btn_speed = atlas.findRegions("btn_speed");
        a_btn_quit = atlas.findRegions("btn_quit");

        // Reassigns a field the menu and game-over methods also write, so after this call it
        // refers to the game atlas's rect_white.
        rect_white = atlas.findRegion("rect_white");
        rect_blue = atlas.findRegion("rect_blue");
        rect_green = atlas.findRegion("rect_green");
        rect_red = atlas.findRegion("rect_red");
        rect_yellow = atlas.findRegion("rect_yellow");
        rect_chance = atlas.findRegion("rect_chance");
        rect_risk = atlas.findRegion("rect_risk");
        rect_tint = atlas.findRegion("rect_tint");
        rect_black = atlas.findRegion("rect_black");

        a_hotel = atlas.findRegions("hotel");
        a_dust = atlas.findRegions("dust");
        a_plane = atlas.findRegions("plane");
        a_dice = atlas.findRegions("dice");
        // a_checkbox is also reassigned in createAssetsForMenuAndSelect.
        a_checkbox = atlas.findRegions("checkbox");

        a_property_blue = atlas.findRegions("property_blue");
        a_property_green = atlas.findRegions("property_green");
        a_property_red = atlas.findRegions("property_red");
        a_property_yellow = atlas.findRegions("property_yellow");
        t_house_black = atlas.findRegion("house_black");
        t_house_blue = atlas.findRegion("house_blue");
        t_house_green = atlas.findRegion("house_green");
        t_house_red = atlas.findRegion("house_red");
        t_house_yellow = atlas.findRegion("house_yellow");
        t_properties_tray = atlas.findRegion("properties_tray");
        t_yellow_card = atlas.findRegion("yellow_card");
        t_red_card = atlas.findRegion("red_card");
        t_payment_panel = atlas.findRegion("payment_panel");

        // Called after the regions and before the sounds. It replaces f_dialog, f_info and f_name,
        // which other screens' methods also set.
        createFontsForGame();

        // Each key must match, extension included, the path the sound was queued under in the
        // manager, or get throws.
        s_appear = manager.get("sounds/sound_appear.wav", Sound.class);
        s_dice = manager.get("sounds/sound_dice.mp3", Sound.class);
        s_buy = manager.get("sounds/sound_buy.mp3", Sound.class);
        s_box_move = manager.get("sounds/sound_box_move.wav", Sound.class);
        s_plane = manager.get("sounds/sound_plane.wav", Sound.class);
        s_disappear = manager.get("sounds/sound_box_disappear.mp3", Sound.class);
        s_select = manager.get("sounds/sound_select.wav", Sound.class);
        s_gameover = manager.get("sounds/sound_gameover.mp3", Sound.class);
        s_cash = manager.get("sounds/sound_cash.wav", Sound.class);
    }

    /**
     * Picks one of five size sets by exact match on GameConfig.VIRTUAL_HEIGHT (480, 720, 1080,
     * 768) and uses the last branch, with the largest sizes, for any other height. For example, at
     * 720 f_city is 18, f_money_small 36, f_money_large 53 and f_dialog 45.
     */
    private static void createFontsForGame(){
        // Money glyphs only: digits, the dollar sign and both signs. Any other character drawn
        // with f_money_small has no glyph.
        String charsForAmericanCaptain = "+-$0123456789";
        // Same as the previous set without the signs, so f_money_large can draw only amounts and
        // the dollar sign.
        String charsForMoneyLarge = "$0123456789";
        // toUpperCase (default locale) means only the capital forms end up in f_city, so lowercase
        // text drawn with it has no glyphs.
        String charsForUtmHelvetica = "PhúQuốcLàoCaiVệtTrìHòBnạgảNộDươámĐịóĩếẵAKlekũê.MầRGâXyủSYằắôUíẩýồớỳãỹéă".toUpperCase();
        // Written as escapes but used the same way: only these code points are rasterised into
        // f_dialog for the game screen.
        String charsForAvenirNext = "Ph\u00faQu\u1ed1cL\u00e0oCaiV\u1ec7tTr\u00ecH\u00f2Bn\u1ea1g\u1ea3N\u1ed9D\u01b0\u01a1\u00e1m\u0110\u1ecb\u00f3\u0129\u1ebf\u1eb5AKlek\u0169\u00ea.M\u1ea7RG\u00e2Xy\u1ee7SY\u1eb1\u1eaf\u00f4U\u00ed\u1ea9\u00fd\u1ed3\u1edb\u1ef3\u00e3\u1ef9\u00e9\u0103\u00da\u1ed0\u00c0OI\u1ec6\u00cc\u00d2\u1ea0\u1ea2\u1ed8\u01af\u01a0\u00c1\u1eca\u00d3\u0128\u1ebe\u1eb4E\u0168\u00ca\u1ea6\u00c2\u1ee6\u1eb0\u1eae\u00d4\u00cd\u1ea8\u00dd\u1ed2\u1eda\u1ef2\u00c3\u1ef8\u00c9\u0102\u1ec3\u0111\u1ea5\u1edfpv\u1ec1\u1eab\u1ee3\u00f9b\u00e8$30\u1eb7qs\u1ead57\u1eeb81x\u1ed5,d\u1ef1w\u1edd24\u1ecd\u1eef6\u1ee9%\u1ebb\u1ec5\u1ec9\u1ed7\u1eed9!?\u1ecf(\u1ebd)/\u1ee5";
        String charsForInfo = "ThôngtiGáđểmuaấxâycăàPívềừkó$0123456789";
        // A full accented alphabet for player names, unlike the ASCII-only set the menu method
        // gives f_name.
        String charsForName = "AÁÀẠẢÃĂẮẰẶẲẴÂẤẦẬẨẪBCDĐEÉÈẸẺẼÊẾỀỆỂỄGHIÍÌỊỈĨKLMNOÓÒỌỎÕÔỐỒỘỔỖƠỚỜỢỞỠPQRSTUÚÙỤỦŨƯỨỪỰỬỮVXYaáàạảãăắằặẳẵâấầậẩẫbcdđeéèẹẻẽêếềệểễghiíìịỉĩklmnoóòọỏõôốồộổỗơớờợởỡpqrstuúùụủũưứừựửữvxyýỳỷỵỹ0123456789";

        // 103/255f is about 0.404 on each channel, a mid grey used as the shadow colour of
        // f_money_large.
        Color colorMoneyLarge = new Color(103 / 255f, 103 / 255f, 103 / 255f, 1);
        // About (0.161, 0.569, 0.988), used as the border colour of f_name, not as a shadow.
        Color colorName = new Color(41 / 255f, 145 / 255f, 252 / 255f, 1);

        // Exact int comparison, so a height of 721 goes to the final else branch, not the 720 one.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            f_city = createFont("utm_helvetins", 12, charsForUtmHelvetica, Color.WHITE, null, 0 , 0);
            f_money_small = createFont("americancaptain", 24, charsForAmericanCaptain, Color.WHITE, null, 0 , 0);
            // Two trailing ints select the seven-argument overload, so colorMoneyLarge becomes a
            // shadow offset 1 px right and 1 px down.
            f_money_large = createFont("americancaptain", 35, charsForMoneyLarge, Color.WHITE, colorMoneyLarge, 1, 1);
            f_dialog = createFont("avenirnext", 30, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 20, charsForInfo, Color.WHITE, null, 0, 0);
            // One trailing int selects the six-argument overload, so colorName becomes a 1 px
            // border rather than a shadow.
            f_name = createFont("utm_helvetins", 24, charsForName, Color.WHITE, colorName, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            f_city = createFont("utm_helvetins", 18, charsForUtmHelvetica, Color.WHITE, null, 0 , 0);
            f_money_small = createFont("americancaptain", 36, charsForAmericanCaptain, Color.WHITE, null, 0 , 0);
            // Here the shadow offset is 2,2, double the 480 branch, while the font size goes from
            // 35 to 53.
            f_money_large = createFont("americancaptain", 53, charsForMoneyLarge, Color.WHITE, colorMoneyLarge, 2, 2);
            f_dialog = createFont("avenirnext", 45, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 30, charsForInfo, Color.WHITE, null, 0, 0);
            f_name = createFont("utm_helvetins", 36, charsForName, Color.WHITE, colorName, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            f_city = createFont("utm_helvetins", 27, charsForUtmHelvetica, Color.WHITE, null, 0 , 0);
            f_money_small = createFont("americancaptain", 54, charsForAmericanCaptain, Color.WHITE, null, 0 , 0);
            f_money_large = createFont("americancaptain", 79, charsForMoneyLarge, Color.WHITE, colorMoneyLarge, 1, 1);
            f_dialog = createFont("avenirnext", 68, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 45, charsForInfo, Color.WHITE, null, 0, 0);
            f_name = createFont("utm_helvetins", 54, charsForName, Color.WHITE, colorName, 3);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            f_city = createFont("utm_helvetins", 17, charsForUtmHelvetica, Color.WHITE, null, 0 , 0);
            f_money_small = createFont("americancaptain", 34, charsForAmericanCaptain, Color.WHITE, null, 0 , 0);
            f_money_large = createFont("americancaptain", 53, charsForMoneyLarge, Color.WHITE, colorMoneyLarge, 1, 1);
            f_dialog = createFont("avenirnext", 40, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 30, charsForInfo, Color.WHITE, null, 0, 0);
            f_name = createFont("utm_helvetins", 36, charsForName, Color.WHITE, colorName, 2);
        } else {
            // Fallback for every height not matched above; sizes are twice those of the 768
            // branch, e.g. f_city 34 against 17.
            f_city = createFont("utm_helvetins", 34, charsForUtmHelvetica, Color.WHITE, null, 0 , 0);
            f_money_small = createFont("americancaptain", 68, charsForAmericanCaptain, Color.WHITE, null, 0 , 0);
            f_money_large = createFont("americancaptain", 106, charsForMoneyLarge, Color.WHITE, colorMoneyLarge, 2, 2);
            f_dialog = createFont("avenirnext", 80, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 60, charsForInfo, Color.WHITE, null, 0, 0);
            f_name = createFont("utm_helvetins", 72, charsForName, Color.WHITE, colorName, 3);
        }
    }

    /**
     * Builds a font with a drop shadow from fonts/<fontType>.ttf in internal files, e.g.
     * "avenirnext" reads fonts/avenirnext.ttf. Only the characters in newChars are rasterised.
     * Linear min and mag filters keep scaled text smooth. Callers pass a null shadow colour with
     * offsets 0,0 for a plain font. Each call creates a new BitmapFont that the caller owns.
     */
    private static BitmapFont createFont(String fontType, int size, String newChars, Color colorInput, Color shadowColorInput, int shadowOffsetX, int shadowOffsetY) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontType + ".ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.characters = newChars;
        parameter.color = colorInput;
        parameter.shadowColor = shadowColorInput;
        parameter.shadowOffsetX = shadowOffsetX;
        parameter.shadowOffsetY = shadowOffsetY;
        // generateFont produces the glyph pages and returns a font that keeps its own textures, so
        // it remains usable once the generator is gone.
        BitmapFont font = generator.generateFont(parameter);
        // Frees the FreeType face for this file. A generator is created and freed on every call,
        // so nothing is kept between fonts.
        generator.dispose();
        return font;
    }

    /**
     * Same as the shadow overload but sets a border instead. Java tells the two apart by argument
     * count: six arguments come here, seven go to the shadow version.
     */
    private static BitmapFont createFont(String fontType, int size, String newChars, Color colorInput, Color borderColor, int borderWidth) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/" + fontType + ".ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.minFilter = Texture.TextureFilter.Linear;
        parameter.magFilter = Texture.TextureFilter.Linear;
        parameter.characters = newChars;
        parameter.color = colorInput;
        parameter.borderColor = borderColor;
        // The border width is in pixels and is drawn in borderColor around each glyph.
        parameter.borderWidth = borderWidth;
        BitmapFont font = generator.generateFont(parameter);
        generator.dispose();
        return font;
    }

    //Atlas menu, select
    public static TextureAtlas.AtlasRegion t_landscape, t_person, t_tire, t_car;

    /**
     * Reloads the menu and selection regions from ATLAS_PACK, including shared ones such as
     * rect_white, a_btn_ok and a_btn0 to a_btn4, then builds fonts and fetches the click sound. It
     * leaves f_name holding only ASCII letters and digits, so accented names need
     * createAssetsForGame to run again afterwards.
     */
    public static void createAssetsForMenuAndSelect(AssetManager manager, String ATLAS_PACK) {
        TextureAtlas atlas = manager.get(ATLAS_PACK, TextureAtlas.class);

        t_background = atlas.findRegion("bg");
        t_landscape = atlas.findRegion("landscape");
        t_tire = atlas.findRegion("tire");
        t_car = atlas.findRegion("car");
        t_person = atlas.findRegion("person");
        t_title = atlas.findRegion("title");
        rect_white = atlas.findRegion("rect_white");
        rect_black = atlas.findRegion("rect_black");
        t_label_bar = atlas.findRegion("label_bar");
        a_btn_play = atlas.findRegions("btn_play");
        a_btn_top = atlas.findRegions("btn_top");
        a_btn_more = atlas.findRegions("btn_more");
        a_btn_ok = atlas.findRegions("btn_ok");

        a_btn0 = atlas.findRegions("btn0");
        a_btn1 = atlas.findRegions("btn1");
        a_btn2 = atlas.findRegions("btn2");
        a_btn3 = atlas.findRegions("btn3");
        a_btn4 = atlas.findRegions("btn4");

        a_btn_prev = atlas.findRegions("btn_prev");
        a_btn_next = atlas.findRegions("btn_next");

        a_btn_r = atlas.findRegions("btn_r");
        a_btn_g = atlas.findRegions("btn_g");
        a_btn_b = atlas.findRegions("btn_b");
        a_btn_y = atlas.findRegions("btn_y");

        a_btn_resume = atlas.findRegions("btn_resume");
        a_btn_new = atlas.findRegions("btn_new");
        a_btn_setting = atlas.findRegions("btn_setting");

        a_btn_easy = atlas.findRegions("btn_easy");
        a_btn_medium = atlas.findRegions("btn_medium");
        a_btn_hard = atlas.findRegions("btn_hard");
        a_btn_minus = atlas.findRegions("btn_minus");
        a_btn_plus = atlas.findRegions("btn_plus");
        t_textfield = atlas.findRegion("textfield");
        t_cursor = atlas.findRegion("cursor");
        a_checkbox = atlas.findRegions("checkbox");

        // Small glyph set: f_dialog built here can draw only these characters, far fewer than the
        // game version of f_dialog.
        String charsForAvenirNext = "ThiếtlậpÂmanrợgúựđộxcsắBạóváơdở.uố?ăấô";
        // Escaped glyph set for f_label; labels with other characters have no glyphs for them.
        String charsForLabel = "Ch\u1ecdns\u1ed1l\u01b0\u1ee3g\u1eddic\u01a1m\u00e1y\u00e2v\u1eadt\u1ee7a0123456789b\u1ea1\u1ea5p\u0111\u1ed9x\u00fa\u1eaf\u1ea3\u1ed3\u1ec1uS\u1eedd\u1ee5\u1ea9To\u1edbN\u0110\u00ea:K\u00f4\u1ec3\u1ecb";
        // Plain ASCII letters and digits only.
        String charsForName = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

        // About (0.055, 0.427, 0.573), the label shadow colour. The same values are used again in
        // createAssetsForGameOver.
        Color colorFontLabelShadow = new Color(14 / 255f, 109 / 255f, 146 / 255f, 1);
        Color colorFontVersionShadow = new Color(48 / 255f, 95 / 255f, 107 / 255f, 1);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // The version font holds only the characters of GameConfig.VERSION, passed through
            // StringUtil.removeDupChars, so it can render that string and little else.
            f_version = createFont("agency", 20, StringUtil.removeDupChars(GameConfig.VERSION), Color.WHITE, colorFontVersionShadow, 2, 2);
            f_dialog = createFont("avenirnext", 30, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_label = createFont("avenirnext", 30, charsForLabel, Color.WHITE, colorFontLabelShadow, 1, 1);
            f_name = createFont("utm_helvetins", 30, charsForName, Color.WHITE, null, 0, 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            f_version = createFont("agency", 30, StringUtil.removeDupChars(GameConfig.VERSION), Color.WHITE, colorFontVersionShadow, 2, 2);
            f_dialog = createFont("avenirnext", 45, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_label = createFont("avenirnext", 45, charsForLabel, Color.WHITE, colorFontLabelShadow, 2, 2);
            f_name = createFont("utm_helvetins", 45, charsForName, Color.WHITE, null, 0, 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            f_version = createFont("agency", 45, StringUtil.removeDupChars(GameConfig.VERSION), Color.WHITE, colorFontVersionShadow, 2, 2);
            f_dialog = createFont("avenirnext", 68, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_label = createFont("avenirnext", 68, charsForLabel, Color.WHITE, colorFontLabelShadow, 3, 3);
            f_name = createFont("utm_helvetins", 68, charsForName, Color.WHITE, null, 0, 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            f_version = createFont("agency", 30, StringUtil.removeDupChars(GameConfig.VERSION), Color.WHITE, colorFontVersionShadow, 2, 2);
            f_dialog = createFont("avenirnext", 45, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_label = createFont("avenirnext", 45, charsForLabel, Color.WHITE, colorFontLabelShadow, 2, 2);
            f_name = createFont("utm_helvetins", 45, charsForName, Color.WHITE, null, 0, 0);
        } else {
            f_version = createFont("agency", 60, StringUtil.removeDupChars(GameConfig.VERSION), Color.WHITE, colorFontVersionShadow, 2, 2);
            f_dialog = createFont("avenirnext", 90, charsForAvenirNext, Color.WHITE, null, 0, 0);
            f_label = createFont("avenirnext", 90, charsForLabel, Color.WHITE, colorFontLabelShadow, 3, 3);
            f_name = createFont("utm_helvetins", 90, charsForName, Color.WHITE, null, 0, 0);
        }

        // Same path as in createAssetsForGameOver; both assign the same managed sound.
        s_btn_click = manager.get("sounds/sound_button_click.mp3", Sound.class);
    }

    /**
     * Builds only f_help and reads nothing from the manager, so it needs no atlas to be loaded,
     * only the font file and a GL context.
     */
    public static void createFontForLoading(){
        String charsForAvenirNext = "Ng\u01b0\u1eddich\u01a1s\u1ebdl\u1ea7n\u1ee3tux\u00fa\u1eafv\u00e0dy\u1ec3r\u00eabeo\u1ec1km\u0111\u1ed3.K\u1edb1,\u1ebf6\u1eefaV2\u00ecp\u1ea3\u1ed1\u1edf3\u00f3\u1ecb\u00f9T\u00e1\u00f4\u1ea5\u00ed\u1ead\u1ed9\u1ea1\u00d4S\u00e2\u0110\u1ee95\u0103\u1eb1\u1eed\u1ee7\u00e3B\u1ec7\u0169CqM\u1ed7()\u1eb7\u1ebb\u1eab\u1ef1\u00f2\u1ecd\u1ec9G";
        // The red channel is 22/255 here against 14/255 for the label shadow in the other methods.
        Color colorFontLabelShadow = new Color(22 / 255f, 109 / 255f, 146 / 255f, 1);

        if (GameConfig.VIRTUAL_HEIGHT == 480){
            f_help = createFont("avenirnext", 30, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 1, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720){
            f_help = createFont("avenirnext", 45, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 2, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080){
            f_help = createFont("avenirnext", 68, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 3, 3);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768){
            f_help = createFont("avenirnext", 45, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 2, 2);
        } else{
            // Fallback for any other height: size 90 with a 2,2 shadow offset.
            f_help = createFont("avenirnext", 90, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 2, 2);
        }
    }

    //Atlas game over
    public static TextureAtlas.AtlasRegion t_coins;
    public static Sound s_firework;

    /**
     * Sets t_city and t_money even though they are declared further down. Java allows this because
     * the references sit inside a method body. It also reassigns shared regions such as
     * t_background, t_halo and a_btn_ok from the game-over atlas.
     */
    public static void createAssetsForGameOver(AssetManager manager, String ATLAS_PACK) {
        TextureAtlas atlas = manager.get(ATLAS_PACK, TextureAtlas.class);

        t_city = atlas.findRegion("city");
        t_coins = atlas.findRegion("coins");
        t_money = atlas.findRegion("money");
        t_background = atlas.findRegion("bg");
        t_textfield = atlas.findRegion("textfield");
        t_cursor = atlas.findRegion("cursor");
        t_halo = atlas.findRegion("halo");
        t_frame = atlas.findRegion("frame");
        rect_white = atlas.findRegion("rect_white");
        rect_black = atlas.findRegion("rect_black");

        a_btn_back = atlas.findRegions("btn_back");
        a_btn_continue = atlas.findRegions("btn_continue");
        a_btn_ok = atlas.findRegions("btn_ok");
        a_btn_top = atlas.findRegions("btn_top");

        // Two firework frame arrays, ordered by region index like every findRegions result, and
        // set only here.
        a_firework1 = atlas.findRegions("firework1");
        a_firework2 = atlas.findRegions("firework2");

        // Escaped glyph set for the game-over f_label.
        String charsForAvenirNext = "Ch\u00facm\u1eebngb\u1ea1\u0111\u00e3l\u1ecdtv\u00e0op\u1ef7.\u0110i\u1ec1\u00ea\u1ee7a\u1ec3\u01b0u:\u1eadk\u1ee5\u1edb";
        // Full accented alphabet plus ASCII punctuation and digits. f_input and f_dialog both use
        // this set, so the game-over dialog can draw everything the input field can.
        String charsForUtmHelvetics = "AÁÀẠẢÃĂẮẰẶẲẴÂẤẦẬẨẪBCDĐEÉÈẸẺẼÊẾỀỆỂỄGHIÍÌỊỈĨKLMNOÓÒỌỎÕÔỐỒỘỔỖƠỚỜỢỞỠPQRSTUÚÙỤỦŨƯỨỪỰỬỮVXYaáàạảãăắằặẳẵâấầậẩẫbcdđeéèẹẻẽêếềệểễghiíìịỉĩklmnoóòọỏõôốồộổỗơớờợởỡpqrstuúùụủũưứừựửữvxyýỳỷỵỹw?.!$@#%^*()-+={}'|\"\\/[]0123456789";
        // Glyph set for f_info on this screen only. It replaces the game version of f_info, which
        // had a different set.
        String charsForInfo = "KỶLỤCỦABẠNẢGXẾPHưukỷlụcmàbạngihđợtrớIủaáyảxếp(oed)ữờơấ";

        Color colorFontLabelShadow = new Color(14 / 255f, 109 / 255f, 146 / 255f, 1);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // Offsets 1,2 move the shadow 1 px horizontally and 2 px vertically. The fallback
            // branch doubles both to 2,4.
            f_label = createFont("avenirnext", 40, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 1 , 2);
            f_input = createFont("utm_helvetins", 20, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            // Uses the avenirnext file with the charsForUtmHelvetics set, so the set decides which
            // glyphs exist whatever the face.
            f_dialog = createFont("avenirnext", 20, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 24, charsForInfo, Color.WHITE, colorFontLabelShadow, 0 , 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            f_label = createFont("avenirnext", 60, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 1 , 2);
            f_input = createFont("utm_helvetins", 30, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_dialog = createFont("avenirnext", 30, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 36, charsForInfo, Color.WHITE, colorFontLabelShadow, 0 , 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            f_label = createFont("avenirnext", 90, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 1 , 2);
            f_input = createFont("utm_helvetins", 45, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_dialog = createFont("avenirnext", 45, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 54, charsForInfo, Color.WHITE, colorFontLabelShadow, 0 , 0);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            f_label = createFont("avenirnext", 60, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 1 , 2);
            f_input = createFont("utm_helvetins", 30, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_dialog = createFont("avenirnext", 30, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 36, charsForInfo, Color.WHITE, colorFontLabelShadow, 0 , 0);
        } else {
            f_label = createFont("avenirnext", 120, charsForAvenirNext, Color.WHITE, colorFontLabelShadow, 2 , 4);
            f_input = createFont("utm_helvetins", 60, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_dialog = createFont("avenirnext", 60, charsForUtmHelvetics, Color.WHITE, null, 0, 0);
            f_info = createFont("avenirnext", 72, charsForInfo, Color.WHITE, colorFontLabelShadow, 0 , 0);
        }

        s_btn_click = manager.get("sounds/sound_button_click.mp3", Sound.class);
        // Set only here; other screens that play s_firework depend on this method having run.
        s_firework = manager.get("sounds/sound_firework.mp3", Sound.class);
    }

    //Atlas City
    public static TextureAtlas.AtlasRegion t_city, t_money;
    public static TextureAtlas.AtlasRegion city_2, city_3, city_4, city_5, city_6, city_7, city_10, city_11, city_12, city_13, city_14, city_15, city_16, city_17, city_20, city_21, city_22, city_24, city_25, city_26, city_28, city_29, city_30;
    public static TextureAtlas.AtlasRegion city_31, city_32, city_34, city_35;

    //Atlas ad
    public static void createAssetsForAd(AssetManager manager, String ATLAS_PACK_AD) {
        // Uses its own manager key, so the ad atlas can be loaded and unloaded apart from the
        // screen atlases. a_ad_banner is set only here and is empty when the atlas has no banner
        // regions.
        TextureAtlas atlas = manager.get(ATLAS_PACK_AD, TextureAtlas.class);
        a_ad_banner = atlas.findRegions("banner");
    }

}
