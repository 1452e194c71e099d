/*
 * Draws the game's modal popups (two settings panels, a quit confirmation, help pages, a
 * resume-or-new prompt and a property price table) and places their buttons for the active virtual
 * resolution. One integer, mv_type, selects the live popup, and 0 means none. initPopup or
 * initPopupPropertyInfo stores a type and moves the shared TextureButton fields to that type's
 * coordinates. render, called every frame, then dispatches to the matching private draw method,
 * which reads those positions. Every layout choice is an exact match on GameConfig.VIRTUAL_HEIGHT
 * against 480, 720, 1080 and 768, and any other height falls through to a final set. The settings
 * popups load their checkboxes from GamePreferences when they open.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;
import com.rennorio.framework.objects.TextureButton;
import com.rennorio.framework.utils.DialogHelper;

public class Popup {
    /**
     * Type codes stored in mv_type. Zero is kept for "no popup", so none of these may be 0;
     * isShowing and render both depend on that.
     */
    public static final int POPUP_SETTING_GAME = 1;
    public static final int POPUP_SETTING_MENU = 2;
    public static final int POPUP_QUIT = 3;
    public static final int POPUP_HELP = 4;
    public static final int POPUP_RESUME = 5;
    /**
     * Reachable only through initPopupPropertyInfo, because initPopup's switch has no case for
     * this value.
     */
    public static final int POPUP_PROPERTY_INFO = 6;
    
    /**
     * Used only while drawing the property popup, to read the city name and the bank's prices for
     * mv_cityIndex.
     */
    private GameController mv_gameController;
    /**
     * One helper draws every popup's overlay, stacked panel and divider lines, so the styling set
     * in the constructor applies to all six types.
     */
    private DialogHelper mv_dialogHelper;
    
    /**
     * Current popup type, where 0 means hidden. It is written by initPopup, initPopupPropertyInfo
     * and hide, and read by isShowing and render. Because it is public it can also be assigned
     * directly, which skips the button placement the init methods do.
     */
    public int mv_type;
    /**
     * Index into the city name array and the bank's price tables. Only initPopupPropertyInfo sets
     * it, and the value is not range-checked, so a bad index throws ArrayIndexOutOfBoundsException
     * on the first render rather than at init.
     */
    private int mv_cityIndex;
    /**
     * Text drawn in the help panel. initPopup loads page 1 from Help, and since the field is
     * public, any string assigned later shows on the next frame. It stays null until the help
     * popup has been opened once.
     */
    public String mv_helpContent;
    
    /**
     * Action buttons shared across popup types. Each init call moves them to the coordinates of
     * the popup being opened, so one btn_ok instance serves the settings, quit, help and property
     * popups.
     */
    public TextureButton btn_ok;
    public TextureButton btn_cancel;
    public TextureButton btn_prev;
    public TextureButton btn_next;
    public TextureButton btn_new;
    public TextureButton btn_resume;
    
    /**
     * Checkboxes, built with false as the second argument where the action buttons use true. Their
     * pressed state is what the settings and help popups display.
     */
    public TextureButton cb_sound;
    public TextureButton cb_help;
    public TextureButton cb_autoDice;
    public TextureButton cb_showName;
    public TextureButton cb_speed2x;
    
    public Popup(GameController gameController) {
        mv_gameController = gameController;
        // Starts hidden, so isShowing returns false and render draws nothing until an init call
        // stores a type.
        mv_type = 0;
        
        // Styles the shared helper once, with a black background, white border and white divider
        // lines, so every popup drawn later has the same look.
        mv_dialogHelper = new DialogHelper();
        mv_dialogHelper.setBackground(AssetLoader.rect_black, 0.8f);
        mv_dialogHelper.setBorder(AssetLoader.rect_white);
        mv_dialogHelper.setLine(AssetLoader.rect_white, 0.2f);
        
        // Creates every button up front, whichever popup opens first, so the init methods only
        // have to move them.
        btn_ok = new TextureButton(AssetLoader.a_btn_ok, true);
        // btn_cancel is created only when cancel frames are loaded and stays null otherwise. The
        // quit popup positions and draws it, so that popup needs those frames.
        if (AssetLoader.a_btn_cancel != null) {
            btn_cancel = new TextureButton(AssetLoader.a_btn_cancel, true);
        }
        btn_prev = new TextureButton(AssetLoader.a_btn_prev, true);
        btn_next = new TextureButton(AssetLoader.a_btn_next, true);
        btn_new = new TextureButton(AssetLoader.a_btn_new, true);
        btn_resume = new TextureButton(AssetLoader.a_btn_resume, true);
        
        // All five checkboxes share the a_checkbox frames; only their positions and pressed states
        // differ.
        cb_autoDice = new TextureButton(AssetLoader.a_checkbox, false);
        cb_help = new TextureButton(AssetLoader.a_checkbox, false);
        cb_sound = new TextureButton(AssetLoader.a_checkbox, false);
        cb_showName = new TextureButton(AssetLoader.a_checkbox, false);
        cb_speed2x = new TextureButton(AssetLoader.a_checkbox, false);
    }

    /**
     * Clears only the type. Positions and checkbox states stay as they were, and the next init
     * call overwrites the positions.
     */
    public void hide() {
        mv_type = 0;
    }
    
    /**
     * Any nonzero type counts as showing, even a value with no render case, for which render then
     * draws nothing.
     */
    public boolean isShowing() {
        return mv_type != 0;
    }
    
    /**
     * Stores the type and lays out only the buttons that type draws, choosing a coordinate set by
     * exact match on VIRTUAL_HEIGHT. Call it before render, or the draw methods use whatever
     * positions were left behind. POPUP_PROPERTY_INFO matches no case here, so btn_ok and
     * mv_cityIndex keep their previous values; use initPopupPropertyInfo for that type instead.
     */
    public void initPopup(int type) {
        mv_type = type;
        
        switch (type) {
        case POPUP_SETTING_GAME:
            // Bottom-left screen coordinates for the in-game panel, with rows 50 apart at 480 (314
            // down to 114). The 720 and 1080 sets are roughly the 480 numbers times 1.5 and 2.25,
            // rounded. For btn_ok, 325,23 becomes 487.5→488, 34.5→35 at 720 and 731.25→731,
            // 51.75→52 at 1080.
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                btn_ok.setPosition(325, 23);
                cb_sound.setPosition(253, 314);
                cb_help.setPosition(253, 264);
                cb_autoDice.setPosition(253, 214);
                cb_showName.setPosition(253, 164);
                cb_speed2x.setPosition(253, 114);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                btn_ok.setPosition(488, 35);
                cb_sound.setPosition(380, 472);
                cb_help.setPosition(380, 397);
                cb_autoDice.setPosition(380, 322);
                cb_showName.setPosition(380, 247);
                cb_speed2x.setPosition(380, 172);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                btn_ok.setPosition(731, 52);
                cb_sound.setPosition(569, 706);
                cb_help.setPosition(569, 594);
                cb_autoDice.setPosition(569, 481);
                cb_showName.setPosition(569, 369);
                cb_speed2x.setPosition(569, 256);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                btn_ok.setPosition(400, 84);
                cb_sound.setPosition(291, 520);
                cb_help.setPosition(291, 445);
                cb_autoDice.setPosition(291, 370);
                cb_showName.setPosition(291, 295);
                cb_speed2x.setPosition(291, 220);
            } else {
                btn_ok.setPosition(800, 168);
                cb_sound.setPosition(582, 1040);
                cb_help.setPosition(582, 890);
                cb_autoDice.setPosition(582, 740);
                cb_showName.setPosition(582, 590);
                cb_speed2x.setPosition(582, 440);
            }
            
            // Pressed states are loaded from GamePreferences each time the popup opens, so the
            // panel starts from the saved settings. Sound, auto dice, show name and speed are
            // switched on here only when their preference is true.
            if (GamePreferences.mv_sound) {
                cb_sound.setPressed(true);
            }
            // The help checkbox is set both ways, so it always matches GamePreferences.mv_help.
            // This matters because the help popup reuses cb_help and clears it when it opens.
            if (GamePreferences.mv_help) {
                cb_help.setPressed(true);
            } else {
                cb_help.setPressed(false);
            }
            if (GamePreferences.mv_autoDice) {
                cb_autoDice.setPressed(true);
            }
            if (GamePreferences.mv_showName) {
                cb_showName.setPressed(true);
            }
            if (GamePreferences.mv_speed2x) {
                cb_speed2x.setPressed(true);
            }
            break;
        // The menu settings popup uses coordinates around the origin instead of the in-game
        // panel's screen coordinates, and it leaves out the show-name checkbox.
        case POPUP_SETTING_MENU:
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                // The x of minus half the first frame's width centers btn_ok on x=0. A 150-wide
                // frame gives -75, and with Java integer division an odd 151 also gives -75.
                btn_ok.setPosition(-AssetLoader.a_btn_ok.get(0).getRegionWidth() / 2, -171);
                // Rows are 50 apart at 480 (70 down to -80). renderPopupSettingMenu draws each
                // label 30 above its box, at x -98.
                cb_sound.setPosition(-147, 70);
                cb_help.setPosition(-147, 20);
                cb_autoDice.setPosition(-147, -30);
                cb_speed2x.setPosition(-147, -80);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                btn_ok.setPosition(-AssetLoader.a_btn_ok.get(0).getRegionWidth() / 2, -257);
                cb_sound.setPosition(-220, 105);
                cb_help.setPosition(-220, 30);
                cb_autoDice.setPosition(-220, -45);
                cb_speed2x.setPosition(-220, -120);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                btn_ok.setPosition(-AssetLoader.a_btn_ok.get(0).getRegionWidth() / 2, -385);
                cb_sound.setPosition(-331, 158);
                cb_help.setPosition(-331, 45);
                cb_autoDice.setPosition(-331, -67);
                cb_speed2x.setPosition(-331, -180);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                btn_ok.setPosition(-AssetLoader.a_btn_ok.get(0).getRegionWidth() / 2, -241);
                cb_sound.setPosition(-222, 121);
                cb_help.setPosition(-222, 46);
                cb_autoDice.setPosition(-222, -29);
                cb_speed2x.setPosition(-222, -104);
            } else {
                btn_ok.setPosition(-AssetLoader.a_btn_ok.get(0).getRegionWidth() / 2, -482);
                cb_sound.setPosition(-444, 242);
                cb_help.setPosition(-444, 92);
                cb_autoDice.setPosition(-444, -58);
                cb_speed2x.setPosition(-444, -208);
            }
            
            // Same preference loading as the in-game panel, without the show-name box, since this
            // layout never draws it.
            if (GamePreferences.mv_sound) {
                cb_sound.setPressed(true);
            }
            if (GamePreferences.mv_help) {
                cb_help.setPressed(true);
            } else {
                cb_help.setPressed(false);
            }
            if (GamePreferences.mv_autoDice) {
                cb_autoDice.setPressed(true);
            }
            if (GamePreferences.mv_speed2x) {
                cb_speed2x.setPressed(true);
            }
            break;
        // Quit confirmation puts Cancel on the left and OK on the right of one row. Both buttons
        // are positioned, so btn_cancel must exist.
        case POPUP_QUIT:
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                // At 480 the buttons sit 163 apart (x 243 and 406), both inside the 143..657 span
                // of the panel drawn by renderPopupQuit.
                btn_ok.setPosition(406, 148);
                btn_cancel.setPosition(243, 148);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                btn_ok.setPosition(609, 222);
                btn_cancel.setPosition(365, 222);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                btn_ok.setPosition(914, 333);
                btn_cancel.setPosition(547, 333);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                btn_ok.setPosition(521, 246);
                btn_cancel.setPosition(277, 246);
            } else {
                btn_ok.setPosition(1041, 492);
                btn_cancel.setPosition(553, 492);
            }
            break;
        case POPUP_HELP:
            // Help restarts on page 1 each time it opens. This class only positions and draws
            // btn_prev and btn_next; nothing here changes the page.
            mv_helpContent = Help.getContent(1);
            
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                btn_ok.setPosition(324, 72);
                // cb_help doubles as the box beside the "Không hiển thị lại lần sau" label that
                // renderPopupHelp draws at x 240, to the right of this position.
                cb_help.setPosition(195, 144);
                btn_prev.setPosition(88, 269);
                btn_next.setPosition(668, 269);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                btn_ok.setPosition(486, 109);
                cb_help.setPosition(293, 217);
                btn_prev.setPosition(132, 404);
                btn_next.setPosition(1002, 404);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                btn_ok.setPosition(729, 163);
                cb_help.setPosition(439, 325);
                btn_prev.setPosition(198, 605);
                btn_next.setPosition(1503, 605);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                btn_ok.setPosition(398, 148);
                cb_help.setPosition(205, 256);
                btn_prev.setPosition(44, 443);
                btn_next.setPosition(914, 443);
            } else {
                btn_ok.setPosition(795, 296);
                cb_help.setPosition(410, 512);
                btn_prev.setPosition(88, 886);
                btn_next.setPosition(1828, 886);
            }
            // Cleared on every open, so the help popup's box starts unchecked whatever the saved
            // help preference is. The settings popups reload cb_help from GamePreferences.mv_help
            // when they open.
            cb_help.setPressed(false);
            break;
        // The resume prompt uses coordinates around the origin, with New on the left and Resume on
        // the right. The 720 and 768 sets are identical, and the final set is about twice them
        // (-237 becomes -475, 11 becomes 21).
        case POPUP_RESUME:
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                btn_new.setPosition(-158, -88);
                btn_resume.setPosition(7, -88);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                btn_new.setPosition(-237, -132);
                btn_resume.setPosition(11, -132);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                btn_new.setPosition(-356, -198);
                btn_resume.setPosition(17, -198);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                btn_new.setPosition(-237, -132);
                btn_resume.setPosition(11, -132);
            } else {
                btn_new.setPosition(-475, -264);
                btn_resume.setPosition(21, -264);
            }
            break;
        }
    }
    
    /**
     * Opens the property table for the city at index. render draws the table only when the stored
     * type is POPUP_PROPERTY_INFO, because it dispatches on whatever value is stored here. Only
     * btn_ok is placed, since it is the one button that popup draws.
     */
    public void initPopupPropertyInfo(int type, int index) {
        mv_type = type;
        mv_cityIndex = index;
        
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // The 480 position 325,61 scales by 1.5 to 487.5→488, 91.5→92 for 720, and by 2.25 to
            // 731.25→731, 137.25→137 for 1080.
            btn_ok.setPosition(325, 61);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            btn_ok.setPosition(488, 92);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            btn_ok.setPosition(731, 137);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            btn_ok.setPosition(400, 140);
        } else {
            // Every other height uses about twice the 768 position: 400,140 becomes 799,280.
            btn_ok.setPosition(799, 280);
        }
    }
    
    /**
     * Called each frame with a batch that has already begun. It draws only the current type's
     * popup, and draws nothing when mv_type is 0 or unknown. Each draw method uses the button
     * positions from the last init call, so that call must have been made for this type.
     */
    public void render(SpriteBatch batch, float deltaTime) {
        switch (mv_type) {
        case POPUP_SETTING_GAME:
            renderPopupSettingGame(batch, deltaTime);
            break;
        case POPUP_SETTING_MENU:
            renderPopupSettingMenu(batch, deltaTime);
            break;
        case POPUP_QUIT:
            renderPopupQuit(batch, deltaTime);
            break;
        case POPUP_HELP:
            renderPopupHelp(batch, deltaTime);
            break;
        case POPUP_RESUME:
            renderPopupResume(batch, deltaTime);
            break;
        case POPUP_PROPERTY_INFO:
            renderPopupPropertyInfo(batch, deltaTime);
            break;
        }
    }
    
    /**
     * Draws a two-column table for mv_cityIndex. The left column pairs six labels with the bank's
     * buy prices for levels 0 to 5: the land, houses 1 to 4 and the restaurant, as the labels
     * read. The right column pairs six labels with getPriceToPayByHouse for the same levels. Names
     * and prices are fetched on every frame, so the table follows changes without reopening.
     */
    private void renderPopupPropertyInfo(SpriteBatch batch, float deltaTime) {
        // f_info is a shared font whose color this method changes. It is reset to white first
        // because the previous frame ends with it set to the yellow amount color.
        AssetLoader.f_info.setColor(Color.WHITE);
        // The overlay goes down first, so in batch order the panel, text and button draw over it.
        mv_dialogHelper.drawBlackOverlay(batch);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // At 480 the panel at 55,39 sized 690x370 spans x 55..745 and y 39..409. The title at
            // y 394 and the divider at 354 sit inside its top.
            mv_dialogHelper.drawStackDialog(batch, 55, 39, 690, 370, 3);
            mv_dialogHelper.drawLine(batch, 69, 354, 661, 1);
            
            // City name is read from getCityNameArray at mv_cityIndex on every frame.
            AssetLoader.f_dialog.draw(batch, "Thông tin ô " + mv_gameController.getCityManager().getCityNameArray()[mv_cityIndex], 69, 394, 660, Align.left, true);
            
            AssetLoader.f_info.draw(batch, "Giá để mua ô đất", 69, 337, 200, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 1", 69, 304, 200, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 2", 69, 272, 200, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 3", 69, 241, 200, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 4", 69, 210, 200, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây nhà hàng", 69, 179, 200, Align.left, true);
            
            // Amounts use color 242,251,3 out of 255. They are right-aligned in a 90-wide box
            // starting at x 240, so each figure ends at x 330 whatever its length.
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            // The level argument, 0 to 5, matches the label on the same y; row 0 is the price of
            // the land itself.
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 0), 240, 337, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 1), 240, 304, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 2), 240, 272, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 3), 240, 241, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 4), 240, 210, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 5), 240, 179, 90, Align.right, true);
            
            // Switches back to white for the second label column; otherwise those labels would
            // draw in the amount color set above.
            AssetLoader.f_info.setColor(1f, 1f, 1f, 1f);
            AssetLoader.f_info.draw(batch, "Phí thu về từ ô đất", 455, 337, 240, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 1 nhà", 455, 304, 240, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 2 nhà", 455, 272, 240, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 3 nhà", 455, 241, 240, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 4 nhà", 455, 210, 240, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu từ nhà hàng", 455, 179, 240, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            // Pay amounts start at 641 with width 90 and end at x 731, inside the panel's right
            // edge at 745.
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 0), 641, 337, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 1), 641, 304, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 2), 641, 272, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 3), 641, 241, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 4), 641, 210, 90, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 5), 641, 179, 90, Align.right, true);
            
            // The lower divider at y 142 sits above btn_ok, which initPopupPropertyInfo placed at
            // y 61 for this height.
            mv_dialogHelper.drawLine(batch, 69, 142, 661, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            // The 720 set is the 480 layout scaled by about 1.5 (panel 690→1035, 370→555), with
            // two-unit lines.
            mv_dialogHelper.drawStackDialog(batch, 83, 59, 1035, 555, 4);
            mv_dialogHelper.drawLine(batch, 104, 531, 992, 2);
            
            AssetLoader.f_dialog.draw(batch, "Thông tin ô " + mv_gameController.getCityManager().getCityNameArray()[mv_cityIndex], 104, 591, 990, Align.left, true);
            
            AssetLoader.f_info.draw(batch, "Giá để mua ô đất", 104, 506, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 1", 104, 456, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 2", 104, 408, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 3", 104, 362, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 4", 104, 315, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây nhà hàng", 104, 269, 300, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 0), 362, 506, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 1), 362, 456, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 2), 362, 408, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 3), 362, 362, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 4), 362, 315, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 5), 362, 269, 135, Align.right, true);
            
            AssetLoader.f_info.setColor(1f, 1f, 1f, 1f);
            AssetLoader.f_info.draw(batch, "Phí thu về từ ô đất", 665, 506, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 1 nhà", 665, 456, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 2 nhà", 665, 408, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 3 nhà", 665, 362, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 4 nhà", 665, 315, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu từ nhà hàng", 665, 269, 380, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 0), 962, 506, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 1), 962, 456, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 2), 962, 408, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 3), 962, 362, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 4), 962, 315, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 5), 962, 269, 135, Align.right, true);
            
            mv_dialogHelper.drawLine(batch, 104, 213, 992, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set is about 2.25 times the 480 numbers: panel 690→1552.5→1553 and
            // 370→832.5→833.
            mv_dialogHelper.drawStackDialog(batch, 124, 88, 1553, 833, 6);
            mv_dialogHelper.drawLine(batch, 155, 797, 1487, 2);
            
            AssetLoader.f_dialog.draw(batch, "Thông tin ô " + mv_gameController.getCityManager().getCityNameArray()[mv_cityIndex], 155, 887, 1485, Align.left, true);
            
            AssetLoader.f_info.draw(batch, "Giá để mua ô đất", 155, 758, 450, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 1", 155, 684, 450, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 2", 155, 612, 450, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 3", 155, 542, 450, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 4", 155, 473, 450, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây nhà hàng", 155, 403, 450, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 0), 545, 758, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 1), 545, 684, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 2), 545, 612, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 3), 545, 542, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 4), 545, 473, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 5), 545, 403, 203, Align.right, true);
            
            AssetLoader.f_info.setColor(1f, 1f, 1f, 1f);
            AssetLoader.f_info.draw(batch, "Phí thu về từ ô đất", 1010, 758, 540, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 1 nhà", 1010, 684, 540, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 2 nhà", 1010, 612, 540, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 3 nhà", 1010, 542, 540, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 4 nhà", 1010, 473, 540, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu từ nhà hàng", 1010, 403, 540, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 0), 1442, 758, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 1), 1442, 684, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 2), 1442, 612, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 3), 1442, 542, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 4), 1442, 473, 203, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 5), 1442, 403, 203, Align.right, true);
            
            mv_dialogHelper.drawLine(batch, 155, 320, 1487, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // The 768 set reuses the 720 row spacing in a 990-wide panel shifted left and up. The
            // title box is also 990 wide.
            mv_dialogHelper.drawStackDialog(batch, 17, 106, 990, 555, 4);
            mv_dialogHelper.drawLine(batch,  36, 579, 952, 2);
            
            AssetLoader.f_dialog.draw(batch, "Thông tin ô " + mv_gameController.getCityManager().getCityNameArray()[mv_cityIndex], 36, 636, 990, Align.left, true);
            
            AssetLoader.f_info.draw(batch, "Giá để mua ô đất", 36, 551, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 1", 36, 501, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 2", 36, 453, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 3", 36, 407, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 4", 36, 360, 300, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây nhà hàng", 36, 314, 300, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 0), 284, 551, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 1), 284, 501, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 2), 284, 453, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 3), 284, 407, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 4), 284, 360, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 5), 284, 314, 135, Align.right, true);
            
            AssetLoader.f_info.setColor(1f, 1f, 1f, 1f);
            AssetLoader.f_info.draw(batch, "Phí thu về từ ô đất", 567, 551, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 1 nhà", 567, 501, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 2 nhà", 567, 453, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 3 nhà", 567, 407, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 4 nhà", 567, 360, 380, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu từ nhà hàng",  567, 314, 380, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 0), 854, 551, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 1), 854, 501, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 2), 854, 453, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 3), 854, 407, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 4), 854, 360, 135, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 5), 854, 314, 135, Align.right, true);
            
            mv_dialogHelper.drawLine(batch, 36, 261, 952, 2);
        } else {
            // The final set is twice the 768 panel (990x555 becomes 1980x1110), with four-unit
            // lines.
            mv_dialogHelper.drawStackDialog(batch, 34, 212, 1980, 1110, 8);
            mv_dialogHelper.drawLine(batch, 72, 1158, 1904, 4);
            
            AssetLoader.f_dialog.draw(batch, "Thông tin ô " + mv_gameController.getCityManager().getCityNameArray()[mv_cityIndex], 72, 1272, 1980, Align.left, true);
            
            AssetLoader.f_info.draw(batch, "Giá để mua ô đất", 72, 1102, 600, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 1", 72, 1002, 600, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 2", 72, 906, 600, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 3", 72, 814, 600, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây căn nhà 4", 72, 720, 600, Align.left, true);
            AssetLoader.f_info.draw(batch, "Giá xây nhà hàng", 72, 628, 600, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 0), 568, 1102, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 1), 568, 1002, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 2), 568, 906, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 3), 568, 814, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 4), 568, 720, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToBuyByHouse(mv_cityIndex, 5), 568, 628, 270, Align.right, true);
            
            AssetLoader.f_info.setColor(1f, 1f, 1f, 1f);
            AssetLoader.f_info.draw(batch, "Phí thu về từ ô đất", 1134, 1102, 760, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 1 nhà", 1134, 1002, 760, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 2 nhà", 1134, 906, 760, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 3 nhà", 1134, 814, 760, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu khi có 4 nhà", 1134, 720, 760, Align.left, true);
            AssetLoader.f_info.draw(batch, "Phí thu từ nhà hàng",  1134, 628, 760, Align.left, true);
            
            AssetLoader.f_info.setColor(242.0f / 255.0f, 251.0f / 255.0f, 3.0f / 255.0f, 1f); 
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 0), 1708, 1102, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 1), 1708, 1002, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 2), 1708, 906, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 3), 1708, 814, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 4), 1708, 720, 270, Align.right, true);
            AssetLoader.f_info.draw(batch, "$" + mv_gameController.getBank().getPriceToPayByHouse(mv_cityIndex, 5), 1708, 628, 270, Align.right, true);
            
            mv_dialogHelper.drawLine(batch, 72, 522, 1904, 4);
        }
        
        // Drawn last so the OK button sits above the panel and the dividers.
        btn_ok.render(batch, deltaTime);
    }

    /**
     * Draws the resume-or-new prompt around the origin and without a black overlay. Two centered
     * lines say a game is unfinished and ask whether to continue, then btn_new and btn_resume are
     * drawn over the panel.
     */
    private void renderPopupResume(SpriteBatch batch, float deltaTime) {
        // Sets the shared dialog font's color before this popup's text.
        AssetLoader.f_dialog.setColor(Color.WHITE);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // At 480 the panel spans x -241..241. The text boxes start at -272 with width 545, so
            // Align.center puts each line's middle at x 0.5, on the panel's center.
            mv_dialogHelper.drawStackDialog(batch, -241, -106, 482, 211, 3);
            AssetLoader.f_dialog.draw(batch, "Bạn có một ván đang chơi dở.", -272, 84, 545, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn chơi tiếp?", -272, 39, 545, Align.center, true);
            mv_dialogHelper.drawLine(batch, -229, -10, 459, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_dialogHelper.drawStackDialog(batch, -362, -159, 723, 317, 4);
            AssetLoader.f_dialog.draw(batch, "Bạn có một ván đang chơi dở.", -408, 126, 818, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn chơi tiếp?", -408, 59, 818, Align.center, true);
            mv_dialogHelper.drawLine(batch, -345, -15, 689, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set is about 2.25 times the 480 panel: 482 becomes 1084.5→1085.
            mv_dialogHelper.drawStackDialog(batch, -543, -239, 1085, 476, 6);
            AssetLoader.f_dialog.draw(batch, "Bạn có một ván đang chơi dở.", -612, 189, 1227, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn chơi tiếp?", -612, 89, 1227, Align.center, true);
            mv_dialogHelper.drawLine(batch, -518, -23, 1034, 3);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // At 768 this draws exactly the 720 layout, matching the identical button positions in
            // initPopup.
            mv_dialogHelper.drawStackDialog(batch, -362, -159, 723, 317, 4);
            AssetLoader.f_dialog.draw(batch, "Bạn có một ván đang chơi dở.", -408, 126, 818, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn chơi tiếp?", -408, 59, 818, Align.center, true);
            mv_dialogHelper.drawLine(batch, -345, -15, 689, 2);
        } else {
            mv_dialogHelper.drawStackDialog(batch, -724, -318, 1446, 634, 8);
            AssetLoader.f_dialog.draw(batch, "Bạn có một ván đang chơi dở.", -816, 252, 1636, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn chơi tiếp?", -816, 118, 1636, Align.center, true);
            mv_dialogHelper.drawLine(batch, -690, -30, 1378, 4);
        }
        
        btn_new.render(batch, deltaTime);
        btn_resume.render(batch, deltaTime);
    }

    /**
     * Quit confirmation over the black overlay. Two lines ask whether to quit and note that the
     * game will be saved, each centered in a box with the panel's own x and width.
     */
    private void renderPopupQuit(SpriteBatch batch, float deltaTime) {
        AssetLoader.f_dialog.setColor(Color.WHITE);
        mv_dialogHelper.drawBlackOverlay(batch);
        
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // The text boxes use the panel's x of 143 and width of 514, so Align.center centers
            // each line on x 400.
            mv_dialogHelper.drawStackDialog(batch, 143, 132, 514, 216, 3);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn thoát khỏi trò chơi?", 143, 324, 514, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "(Game sẽ được lưu lại)", 143, 275, 514, Align.center, true);
            mv_dialogHelper.drawLine(batch, 161, 222, 479, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_dialogHelper.drawStackDialog(batch, 215, 198, 771, 324, 5);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn thoát khỏi trò chơi?", 215, 486, 771, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "(Game sẽ được lưu lại)", 215, 413, 771, Align.center, true);
            mv_dialogHelper.drawLine(batch, 242, 333, 719, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set scales the 480 panel by 2.25: 514x216 becomes 1156.5→1157 by 486.
            mv_dialogHelper.drawStackDialog(batch, 322, 297, 1157, 486, 7);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn thoát khỏi trò chơi?", 322, 729, 1157, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "(Game sẽ được lưu lại)", 322, 619, 1157, Align.center, true);
            mv_dialogHelper.drawLine(batch, 362, 500, 1078, 3);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_dialogHelper.drawStackDialog(batch, 127, 222, 771, 324, 5);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn thoát khỏi trò chơi?", 127, 510, 771, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "(Game sẽ được lưu lại)", 127, 437, 771, Align.center, true);
            mv_dialogHelper.drawLine(batch, 154, 357, 719, 2);
        } else {
            mv_dialogHelper.drawStackDialog(batch, 254, 444, 1542, 648, 10);
            AssetLoader.f_dialog.draw(batch, "Bạn có muốn thoát khỏi trò chơi?", 254, 1020, 1542, Align.center, true);
            AssetLoader.f_dialog.draw(batch, "(Game sẽ được lưu lại)", 254, 874, 1542, Align.center, true);
            mv_dialogHelper.drawLine(batch, 308, 714, 1438, 4);
        }
        
        // Both buttons are drawn after the panel; btn_cancel must be non-null here.
        btn_ok.render(batch, deltaTime);
        btn_cancel.render(batch, deltaTime);
    }

    /**
     * Help panel. mv_helpContent wraps inside a narrower box than the panel, so btn_prev and
     * btn_next, placed by initPopup at its sides, do not overlap the text.
     */
    private void renderPopupHelp(SpriteBatch batch, float deltaTime) {
        AssetLoader.f_dialog.setColor(Color.WHITE);
        mv_dialogHelper.drawBlackOverlay(batch);

        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_dialogHelper.drawStackDialog(batch, 70, 54, 660, 351, 3);
            // At 480 the content wraps within 494 units from x 153, ending at 647, left of
            // btn_next at 668. It is left-aligned and grows downward from y 370.
            AssetLoader.f_dialog.draw(batch, mv_helpContent, 153, 370, 494, Align.left, true);
            // Label for cb_help, which initPopup placed at 195,144; the text at x 240 sits to the
            // right of the box.
            AssetLoader.f_dialog.draw(batch, "Không hiển thị lại lần sau", 240, 173, 500, Align.left, true);
            mv_dialogHelper.drawLine(batch, 87, 191, 626, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_dialogHelper.drawStackDialog(batch, 105, 81, 990, 527, 4);
            AssetLoader.f_dialog.draw(batch, mv_helpContent, 230, 555, 741, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Không hiển thị lại lần sau", 360, 261, 750, Align.left, true);
            mv_dialogHelper.drawLine(batch, 131, 288, 939, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set is 2.25 times the 480 panel: 660x351 becomes 1485 by 789.75→790.
            mv_dialogHelper.drawStackDialog(batch, 158, 121, 1485, 790, 7);
            AssetLoader.f_dialog.draw(batch, mv_helpContent, 344, 832, 1112, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Không hiển thị lại lần sau", 540, 390, 1125, Align.left, true);
            mv_dialogHelper.drawLine(batch, 196, 430, 1409, 3);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_dialogHelper.drawStackDialog(batch, 17, 120, 990, 527, 4);
            AssetLoader.f_dialog.draw(batch, mv_helpContent, 147, 594, 741, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Không hiển thị lại lần sau", 272, 300, 750, Align.left, true);
            mv_dialogHelper.drawLine(batch, 43, 327, 939, 2);
        } else {
            mv_dialogHelper.drawStackDialog(batch, 34, 240, 1980, 1054, 8);
            AssetLoader.f_dialog.draw(batch, mv_helpContent, 294, 1188, 1482, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Không hiển thị lại lần sau", 544, 600, 1500, Align.left, true);
            mv_dialogHelper.drawLine(batch, 86, 654, 1878, 4);
        }
        
        // Navigation, OK and the checkbox are drawn after the text, so they appear on top.
        btn_prev.render(batch, deltaTime);
        btn_next.render(batch, deltaTime);
        btn_ok.render(batch, deltaTime);
        cb_help.render(batch, deltaTime);
    }

    /**
     * In-game settings. Over the overlay go the panel, a title above a divider and five labels,
     * each 30 above its checkbox and 49 to its right at 480 (label 302,344 against box 253,314).
     * The checkboxes and OK are drawn last.
     */
    private void renderPopupSettingGame(SpriteBatch batch, float deltaTime) {
        AssetLoader.f_dialog.setColor(Color.WHITE);
        mv_dialogHelper.drawBlackOverlay(batch);
        
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_dialogHelper.drawStackDialog(batch, 232, 3, 337, 411, 3);
            mv_dialogHelper.drawLine(batch, 253, 359, 294, 1);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", 253, 398, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", 302, 344, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", 302, 294, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", 302, 244, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Hiển thị tên", 302, 194, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", 302, 144, 250, Align.left, true);
            // The lower divider at y 102 separates the rows from btn_ok, which initPopup placed at
            // y 23.
            mv_dialogHelper.drawLine(batch, 253, 102, 294, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_dialogHelper.drawStackDialog(batch, 348, 5, 506, 617, 5);
            mv_dialogHelper.drawLine(batch, 380, 539, 441, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", 380, 598, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", 453, 517, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", 453, 442, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", 453, 367, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Hiển thị tên", 453, 292, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", 453, 217, 375, Align.left, true);
            mv_dialogHelper.drawLine(batch, 380, 154, 441, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set scales the 480 panel by 2.25: 337x411 becomes 758.25→758 by 924.75→925.
            mv_dialogHelper.drawStackDialog(batch, 522, 7, 758, 925, 7);
            mv_dialogHelper.drawLine(batch, 569, 808, 662, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", 569, 895, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", 680, 774, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", 680, 661, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", 680, 549, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Hiển thị tên", 680, 436, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", 680, 324, 563, Align.left, true);
            mv_dialogHelper.drawLine(batch, 569, 229, 662, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_dialogHelper.drawStackDialog(batch, 260, 54, 506, 617, 4);
            mv_dialogHelper.drawLine(batch, 291, 588, 442, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", 291, 645, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", 365, 563, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", 365, 489, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", 365, 414, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Hiển thị tên", 365, 339, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", 365, 264, 375, Align.left, true);
            mv_dialogHelper.drawLine(batch, 291, 202, 442, 2);
        } else {
            // The final set is exactly twice the 768 panel: 506x617 becomes 1012x1234.
            mv_dialogHelper.drawStackDialog(batch, 520, 108, 1012, 1234, 8);
            mv_dialogHelper.drawLine(batch, 582, 1176, 884, 4);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", 582, 1290, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", 730, 1126, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", 730, 978, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", 730, 828, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Hiển thị tên", 730, 678, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", 730, 528, 750, Align.left, true);
            mv_dialogHelper.drawLine(batch, 582, 404, 884, 4);
        }
        
        // Checkbox draw order matches the label rows from top to bottom.
        cb_sound.render(batch, deltaTime);
        cb_help.render(batch, deltaTime);
        cb_autoDice.render(batch, deltaTime);
        cb_showName.render(batch, deltaTime);
        cb_speed2x.render(batch, deltaTime);
        
        btn_ok.render(batch, deltaTime);
    }

    /**
     * Menu settings, in the same style as the in-game panel but around the origin and without the
     * black overlay. It has four rows, because show-name is absent here as in initPopup's menu
     * case.
     */
    private void renderPopupSettingMenu(SpriteBatch batch, float deltaTime) {
        AssetLoader.f_dialog.setColor(Color.WHITE);
        
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // At 480 the panel spans x -168..169 and y -191..170; btn_ok at y -171 lies inside its
            // bottom edge.
            mv_dialogHelper.drawStackDialog(batch, -168, -191, 337, 361, 3);
            mv_dialogHelper.drawLine(batch, -147, 115, 294, 1);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", -147, 156, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", -98, 100, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", -98, 50, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", -98, 0, 250, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", -98, -50, 250, Align.left, true);
            mv_dialogHelper.drawLine(batch, -147, -92, 294, 1);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_dialogHelper.drawStackDialog(batch, -252, -286, 506, 542, 5);
            mv_dialogHelper.drawLine(batch, -220, 173, 441, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", -220, 230, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", -147, 148, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", -147, 75, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", -147, 0, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", -147, -75, 375, Align.left, true);
            mv_dialogHelper.drawLine(batch, -220, -138, 441, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // The 1080 set is 2.25 times the 480 panel: 337x361 becomes 758.25→758 by 812.25→812.
            mv_dialogHelper.drawStackDialog(batch, -378, -430, 758, 812, 7);
            mv_dialogHelper.drawLine(batch, -331, 259, 662, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", -331, 348, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", -220, 225, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", -220, 113, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", -220, 0, 563, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", -220, -112, 563, Align.left, true);
            mv_dialogHelper.drawLine(batch, -331, -207, 662, 2);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_dialogHelper.drawStackDialog(batch, -253, -271, 506, 542, 4);
            mv_dialogHelper.drawLine(batch, -222, 188, 442, 2);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", -222, 247, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", -148, 166, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", -148, 91, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", -148, 16, 375, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", -148, -59, 375, Align.left, true);
            mv_dialogHelper.drawLine(batch, -222, -122, 442, 2);
        } else {
            // The final set is exactly twice the 768 panel: 506x542 becomes 1012x1084.
            mv_dialogHelper.drawStackDialog(batch, -506, -542, 1012, 1084, 8);
            mv_dialogHelper.drawLine(batch, -444, 376, 884, 4);
            AssetLoader.f_dialog.draw(batch, "Thiết lập", -444, 492, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Âm thanh", -296, 330, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Trợ giúp", -296, 182, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tự động xúc sắc", -296, 32, 750, Align.left, true);
            AssetLoader.f_dialog.draw(batch, "Tăng tốc gấp đôi", -296, -118, 750, Align.left, true);
            mv_dialogHelper.drawLine(batch, -444, -244, 884, 4);
        }
        
        // Same order as the in-game panel minus cb_showName, which this popup neither positions
        // nor draws.
        cb_sound.render(batch, deltaTime);
        cb_help.render(batch, deltaTime);
        cb_autoDice.render(batch, deltaTime);
        cb_speed2x.render(batch, deltaTime);
        
        btn_ok.render(batch, deltaTime);
    }
}
