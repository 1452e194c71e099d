package com.rennorio.cotyphu.game;

import com.rennorio.cotyphu.objects.Bank;
import com.rennorio.cotyphu.objects.Box;
import com.rennorio.cotyphu.objects.CityManager;
import com.rennorio.cotyphu.objects.Dice;
import com.rennorio.cotyphu.objects.Dust;
import com.rennorio.cotyphu.objects.Highlight;
import com.rennorio.cotyphu.objects.Highlight2;
import com.rennorio.cotyphu.objects.Hurricane;
import com.rennorio.cotyphu.objects.MoneyUp;
import com.rennorio.cotyphu.objects.Person;
import com.rennorio.cotyphu.objects.Plane;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.framework.objects.TextureButton;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Base for board HUD panels. The constructor pulls every shared resource from the GameController,
 * then builds the halo sprite.
 * <p>
 * Base for HUD panels. Every draw method picks hard-coded coordinates by GameConfig.VIRTUAL_HEIGHT:
 * 480, 720, 768 and 1080 each have a branch, and any other height uses the last branch.
 * <p>
 * Base for the board HUD panels. Every layout position is hard-coded per GameConfig.VIRTUAL_HEIGHT,
 * with explicit tables for 480, 720, 768 and 1080. Any other height falls to the default branch,
 * whose values match a 2048x1536 viewport.
 * <p>
 * drawRow (480):
 * Base for HUD panels that lay board-slot markers out at fixed pixel coordinates. Slots sit on
 * four edges. Bottom-row slots have y = 57 and top-row slots y = 401, with slots 62 px apart in x.
 * Column slots have x = 69 on one side and x = 709 on the other, with slots 54 px apart in y.
 * <p>
 * drawRating (720):
 * Base for HUD panels that draw rating marks for board slots. The drawing calls in drawRating all
 * go through the protected batch field, so a subclass must assign it before drawing.
 * <p>
 * drawEntry (1080):
 * Base for a board drawn at fixed pixel positions. Each handled slot has its own literal
 * coordinates, so moving a slot means editing its entry position, its four marker positions and
 * its single-marker position together.
 * <p>
 * drawCounter (768):
 * Base for HUD panels that draw board cell counters and phase-dependent scene content through
 * batch. All positions below are fixed pixel coordinates, and drawPlaneText and drawTotalMoney also branch
 * on screen height.
 * <p>
 * drawPlayerList:
 * Base for HUD panels drawn on a GameController. The layouts are fixed pixel positions chosen by exact
 * screen height, not scaled from it.
 * <p>
 * Shared drawing steps for the board HUD. Every method draws into the batch field and none of them
 * begins or ends it, so callers must do that around them.
 */
public abstract class BoardRenderer {

    /**
     * The four Box fields start as null and are filled only by loadPersonsAndBoxes, never by the
     * constructor. drawBoxes checks each one for null, so calling it before loading is harmless
     * but draws nothing. drawPlayerList does not use these fields: it asks the controller for each
     * row's Box by colour on every call, so its card icons follow the controller even if these
     * fields are stale.
     */
    protected Box redBox;
    protected Box yellowBox;
    protected Box greenBox;
    protected Box blueBox;
    /**
     * Like the boxes, the four Person fields are assigned only in loadPersonsAndBoxes. drawPrison
     * hands all four to the controller's prison check exactly as they stand, so calling it before
     * loading passes null for every one of them, and whatever that check does with null decides
     * the result.
     */
    protected Person    redPerson;
    protected Person    yellowPerson;
    protected Person    greenPerson;
    protected Person bluePerson;
    /**
     * Built by setupHalo as the last step of the constructor, sized to its region and with its
     * origin at the region's centre. updateHalo rotates it a little on every call and then draws
     * it, so the angle builds up across frames while the position stays at the per-height spot
     * setupHalo chose.
     */
    protected Sprite halo;
    /**
     * Every RGB channel is 216/255 (0.84705883 × 255 = 216), fully opaque.
     * Each channel is 216/255 (216 / 255 = 0.84705883).
     * Channel values are divided by 255 because Color takes 0..1 floats. For example, 216 / 255 is
     * about 0.847 and 49 / 255 is about 0.192.
     */
    protected final Color greyColor = new Color(0.84705883f, 0.84705883f, 0.84705883f, 1f);
    /**
     * Every RGB channel is 49/255 (0.19215687 × 255 = 49), fully opaque.
     * Each color channel is 49/255 ≈ 0.19215687, with alpha fully opaque. Phase 37 in updateScene
     * sets this on the dialog font before drawing the caption.
     */
    protected final Color darkGray  = new Color(0.19215687f, 0.19215687f, 0.19215687f, 1f);
    /**
     * Source of turn order, players and per-colour Box state. It must be set before
     * drawPlayerList runs, and every colour in the turn order must resolve to a player and a
     * Box, since neither is null-checked.
     */
    protected GameController context;
    /**
     * renderDice chooses between dice and the pair dice1, dice2 by reading GameConfig.NUM_DICE
     * again at draw time, not by checking which fields are set. The setting therefore has to keep
     * the value it had when this panel was built, or renderDice reaches for a field the
     * constructor left null.
     */
    protected Dice dice;
    protected Dice dice1;
    protected Dice dice2;
    /**
     * drawCities passes the batch to this manager and leaves all city drawing to it; nothing else
     * in this class reads the field after construction.
     */
    protected CityManager cityManager;
    /**
     * The bank supplies the property strings and money sprites taken in the constructor, the
     * station, bus and harbour prices that drawMoney prints, and the candidate strings that
     * drawText turns into rows of houses. drawBank also renders it as a whole, and updateScene
     * does that for most state types.
     */
    protected Bank bank;
    /**
     * drawBoard reads indices 0 to 35 with no length check, so an array shorter than 36 throws
     * ArrayIndexOutOfBoundsException partway through the board. Index i describes board slot i:
     * for example "B2" at index 5 becomes drawTile("B", 2, 5), a blue tile with two dimmed houses
     * on slot 5.
     */
    protected String[]    propertyInfos;
    /**
     * Fetched once from the bank in the constructor and never fetched again. renderMoneySprites is
     * its only reader and draws the entries in list order, so an entry later in the list appears
     * over an earlier one where they overlap.
     */
    protected ArrayList<Sprite> moneySprites;
    /**
     * btn_yes and btn_no are the animated buttons drawn by drawYesNoButtons with the state time.
     * When one side is selected, the other side is not drawn from these objects at all but from
     * frame 2 of AssetLoader's a_btn_yes or a_btn_no list at a fixed spot.
     */
    protected TextureButton btn_yes;
    protected TextureButton btn_no;
    /**
     * btn0 to btn4 come from the keys "0" to "4" and stand for positions 0 to 4 in
     * renderNumberButton. That method animates one of them when its position is the target, or all
     * of them when no target is set, and draws the others as still frames from AssetLoader lists.
     */
    protected TextureButton btn0;
    protected TextureButton btn1;
    protected TextureButton btn2;
    protected TextureButton btn3;
    protected TextureButton btn4;
    /**
     * One Highlight object serves every tile. renderGroupHighlightsMain and
     * renderGroupHighlightsAlt move it with setIndex before each render, and renderHighlight draws
     * it wherever the last setIndex left it, so calling renderHighlight after the group methods
     * draws the last member of the last group again.
     */
    protected Highlight highlight;

    /**
     * Batch the HUD is drawn with
     * <p>
     * drawRow changes this batch's colour and never restores it. Whatever colour it sets is still
     * set when the method returns.
     * <p>
     * drawRating uses this field without a null check for every slot that has a layout, so it must
     * be set before the first such call. Unmapped slots never touch it.
     * <p>
     * drawEntry uses this field for every call without a null check, so it must be assigned before
     * drawEntry runs for any handled slot. Otherwise the first call throws a NullPointerException.
     */
    protected SpriteBatch batch; // ve man hinh

    /**
     * Drawn only through renderHighlight2, and only when the state type reaches that method's
     * default branch; for the listed state types it is fetched but never drawn.
     */
    protected Highlight2 highlight2;
    /**
     * Both money-up effects are drawn together by renderMoneyUps, in the order moneyUp1 then
     * moneyUp2, with no null check on either field.
     */
    protected MoneyUp moneyUp1;
    protected MoneyUp moneyUp2;
    /**
     * dust, plane and hurricane each get a single render method further down: renderDust passes
     * delta on to the effect, while renderPlane and renderHurricane pass only the batch and no
     * time value.
     */
    protected Dust dust;
    protected Plane plane;
    protected Hurricane hurricane;
    /**
     * Time banked toward the next blink switch in updateAnimation, in whatever unit its callers
     * pass as delta. It only grows while updateAnimation runs and is set back to exactly 0 at each
     * switch, never carried over.
     */
    protected float      elapsed;
    /**
     * Blink phase of the touch prompt: 0 means the caption is drawn and 1 means it is left out.
     * updateAnimation is the only writer after construction and only ever stores 0 or 1, which
     * keeps it a valid index into frameDurations.
     */
    protected int        frame;
    /**
     * Per-phase thresholds compared against elapsed in the same unit: index 0 is how long the
     * prompt stays visible, index 1 how long it stays hidden. With these values the prompt is
     * shown for 1500 and hidden for 300, so it is visible most of the time.
     */
    protected float[]    frameDurations;

    /**
     * Field order matters here. The halo sprite is built last, after the model lookups, elapsed,
     * frame, frameDurations and batch are assigned.
     */
    public BoardRenderer(final GameController model) {
        // Every later step reads the controller, sometimes as the parameter model and sometimes as
        // the field context. Both name the same object from this point on, so the mixed use in the
        // dice branch and below changes nothing.
        this.context = model;
        // 按 layoutMode 选不同的Assets
        if (GameConfig.NUM_DICE == 1) {
            // In layout mode 1 only dice is set, and dice1 and dice2 stay null. In
            // every other mode the reverse holds. Subclass code has to check GameConfig.NUM_DICE
            // before touching any of the three.
            dice = model.getDice();
        } else {                            dice1   = model.getDice1();
                                            dice2 = context.getDice2(); }
        // bank must be assigned here because the next two lines read property infos and
        // money sprites from it.
        this.cityManager = context.getCityManager(); this.bank = context.getBank();
        // The property strings are taken from the bank once, here. drawBoard reads this array
        // field on every frame rather than asking the bank again, so the bank has to keep updating
        // this same array for board changes to appear.
        propertyInfos = bank.getPropertyInfosArray();
        moneySprites = bank.getMoneySprites();
        // Buttons are looked up by key.
        btn_yes  = context.getButton("yes");
        btn_no   = context.getButton("no");
        // Keys "0" to "4" give btn0 to btn4, the animated buttons that renderNumberButton uses for
        // positions 0 to 4; yes and no above feed drawYesNoButtons.
        btn0  = context.getButton("0");
        btn1      = context.getButton("1");
        btn2     = context.getButton("2");
        btn3      = context.getButton("3");
        btn4 = context.getButton("4");
        // The highlight objects, money-up effects, dust, plane and hurricane are fetched once and
        // never fetched again. Each one has its own render method further down, which draws it
        // with this panel's batch and leaves its behaviour to the object.
        highlight        = context.getHighlight();
        highlight2 = context.getHighlight2();
        moneyUp1        = context.getMoneyUp1();
        moneyUp2        = context.getMoneyUp2();
        dust      = context.getDust();
        plane     = context.getPlane();
        hurricane     = context.getHurricane();
        // With elapsed at 0 and frame at 0, the first updateAnimation call draws the prompt, and
        // it stays shown until elapsed reaches frameDurations[0]; only then does the first switch
        // to the hidden phase happen.
        elapsed = 0f;
        frame   = 0;
        // The array always has exactly two entries, so code indexing it by frame must keep frame
        // at 0 or 1.
        frameDurations = new float[]{1500f, 300f};
        // Each panel instance creates its own batch.
        this.batch = new SpriteBatch();
        // This is the last step of construction, so every field above is set when it runs.
        setupHalo();
    }

    /**
     * 绘制一个格子的标签和建筑标记：等级 1~4 以半透明画房子，等级 5 以不透明画一个大图标。
     * 颜色在绘制后不会被复原。
     */
    private void drawSlot(String d, int lv, int id) {
        // The label position depends only on id. Ids 2–7 use y 131 and ids 20–26 use y 1343, both
        // with region variant 0. Ids 11–17 use x 169 (167 for id 12) and ids 29–35 use x 1817,
        // both with variant 1. The label is passed to batch.draw before any setColor here, so it gets
        // whatever color the batch already holds. After an earlier drawSlot call that may be alpha
        // 0.4. Callers that need opaque labels set the color before each call.
        switch (id) {
            // Each case here ends in break, so the case order is free: ids 6 and 7 come first and
            // 5 down to 2 come last without changing which label is drawn. Ids with no case return
            // right away, so no marker is drawn for them either.
            case 6: batch.draw(getPropertyRegion(d, 0), 761, 131); break;
            case 7: batch.draw(getPropertyRegion(d, 0), 585, 131); break;
            // Id 11 opens the left column. Its label y follows 195 + 164 × (id − 11), giving 195
            // for id 11, 523 for id 13 and 1179 for id 17, all with region variant 1.
            case 11: batch.draw(getPropertyRegion(d, 1), 169, 195);
                break;
            case 12: batch.draw(getPropertyRegion(d, 1), 167, 359); break;
            case 13: batch.draw(getPropertyRegion(d, 1), 169, 523); break;
            case 14: batch.draw(getPropertyRegion(d, 1), 169, 687); break;
            case 15: batch.draw(getPropertyRegion(d, 1), 169, 851); break;
            case 16: batch.draw(getPropertyRegion(d, 1), 169, 1015); break;
            case 17: batch.draw(getPropertyRegion(d, 1), 169, 1179); break;
            // Ids 21 and 22 reuse the x values of ids 7 and 6 on the opposite row, 585 and 761,
            // with y 1343 in place of 131. Their marker x values match those ids as well.
            case 21: batch.draw(getPropertyRegion(d, 0), 585, 1343); break;
            case 22: batch.draw(getPropertyRegion(d, 0), 761, 1343); break;
            case 25: batch.draw(getPropertyRegion(d, 0), 1289, 1343); break;
            case 26: batch.draw(getPropertyRegion(d, 0), 1465, 1343); break;
            // Right-column labels run the other way: y = 1179 − 164 × (id − 29). So id 29 lines up
            // with id 17 at 1179, id 32 with id 14 at 687, and id 35 with id 11 at 195.
            case 29: batch.draw(getPropertyRegion(d, 1), 1817, 1179); break;
            case 30: batch.draw(getPropertyRegion(d, 1), 1817, 1015); break;
            case 31: batch.draw(getPropertyRegion(d, 1), 1817, 851); break;
            case 32: batch.draw(getPropertyRegion(d, 1), 1817, 687); break;
            // Id 35 is listed ahead of 34, which has no effect since every case breaks. Id 33
            // would fall at y 523, between id 32 at 687 and id 34 at 359, but has no case, so it
            // draws nothing here.
            case 35: batch.draw(getPropertyRegion(d, 1), 1817, 195); break;
            case 34: batch.draw(getPropertyRegion(d, 1), 1817, 359); break;
            // Id 20 starts its row at x 409, and the row follows 409 + 176 × (id − 20): 585 and
            // 761 for ids 21 and 22, then 1113, 1289 and 1465 for ids 24 to 26. Id 23 would sit at
            // 937 but has no case.
            case 20: batch.draw(getPropertyRegion(d, 0), 409, 1343); break;
            case 24: batch.draw(getPropertyRegion(d, 0), 1113, 1343); break;
            case 5: batch.draw(getPropertyRegion(d, 0), 937, 131); break;
            case 4: batch.draw(getPropertyRegion(d, 0), 1113, 131); break;
            case 3: batch.draw(getPropertyRegion(d, 0), 1289, 131); break;
            case 2: batch.draw(getPropertyRegion(d, 0), 1465, 131); break;
            // 其他格子不绘制任何内容
            default: return;
        }
        // A level of 0 or below leaves the batch color untouched. A level above 5 still sets alpha
        // 0.4 but matches no inner case, so nothing more is passed to batch.draw.
        if (lv > 0) {
            // This stays in effect after the method returns for levels 1–4 and for levels above 5.
            batch.setColor(1, 1, 1, 0.4f);
            // This switch revisits the ids of the first one, now to place markers. Any id that
            // gets here already drew its label, because ids without a label case returned from the
            // first switch before the level check.
            switch (id) {
                // In the horizontal rows the first house sits at label x + 14 and label y + 14,
                // and each further house is 38 to the right. For id 6 that is label (761, 131),
                // houses at x 775, 813, 851, 889 and y 145. Level n always repeats the positions
                // of level n − 1 and adds one more.
                case 6:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 775, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 775, 145); batch.draw(AssetLoader.t_house_black, 813, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 775, 145); batch.draw(AssetLoader.t_house_black, 813, 145); batch.draw(AssetLoader.t_house_black, 851, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 775, 145); batch.draw(AssetLoader.t_house_black, 813, 145); batch.draw(AssetLoader.t_house_black, 851, 145); batch.draw(AssetLoader.t_house_black, 889, 145); break;
                        // Level 5 resets alpha to 1 after the 0.4 set above, so the hotel is
                        // opaque. It replaces the houses rather than adding to them. Its position
                        // is label x + 33 and label y + 5, here (794, 136). Horizontal slots use
                        // hotel region 0.
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 794, 136); break;
                    }
                    break;
                // Id 7: label (585, 131), so houses at 599, 637, 675 and 713 on y 145, and the
                // hotel at (618, 136). That is the layout of id 6 moved 176 to the left, with
                // every offset unchanged.
                case 7:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 599, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 599, 145); batch.draw(AssetLoader.t_house_black, 637, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 599, 145); batch.draw(AssetLoader.t_house_black, 637, 145); batch.draw(AssetLoader.t_house_black, 675, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 599, 145); batch.draw(AssetLoader.t_house_black, 637, 145); batch.draw(AssetLoader.t_house_black, 675, 145); batch.draw(AssetLoader.t_house_black, 713, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 618, 136); break;
                    }
                    break;
                // In the side columns houses share label x + 14. The first sits at label y + 118
                // and each further one steps 36 lower in y. For id 35 that is label (1817, 195),
                // houses at y 313, 277, 241, 205.
                case 35:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 313); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 313); batch.draw(AssetLoader.t_house_black, 1831, 277); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 313); batch.draw(AssetLoader.t_house_black, 1831, 277); batch.draw(AssetLoader.t_house_black, 1831, 241); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 313); batch.draw(AssetLoader.t_house_black, 1831, 277); batch.draw(AssetLoader.t_house_black, 1831, 241); batch.draw(AssetLoader.t_house_black, 1831, 205); break;
                        // Column slots use hotel region 1 at label x + 5 and label y + 27, here
                        // (1822, 222).
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 222); break;
                    }
                    break;
                // Id 34: label (1817, 359). Houses at x 1831 and y 477, 441, 405, 369, which is
                // 359 + 118 and then 36 lower for each further house, and the hotel at (1822,
                // 386), which is 359 + 27.
                case 34:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 477); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 477); batch.draw(AssetLoader.t_house_black, 1831, 441); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 477); batch.draw(AssetLoader.t_house_black, 1831, 441); batch.draw(AssetLoader.t_house_black, 1831, 405); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 477); batch.draw(AssetLoader.t_house_black, 1831, 441); batch.draw(AssetLoader.t_house_black, 1831, 405); batch.draw(AssetLoader.t_house_black, 1831, 369); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 386); break;
                    }
                    break;
                // Houses for id 12 are at x 183 like the other left-column slots, even though its
                // label x is 167 rather than 169.
                case 12:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 477); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 477); batch.draw(AssetLoader.t_house_black, 183, 441); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 477); batch.draw(AssetLoader.t_house_black, 183, 441); batch.draw(AssetLoader.t_house_black, 183, 405); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 477); batch.draw(AssetLoader.t_house_black, 183, 441); batch.draw(AssetLoader.t_house_black, 183, 405); batch.draw(AssetLoader.t_house_black, 183, 369); break;
                        // The hotel x of 174 is 169 + 5, the shared left-column value, not 167 +
                        // 5, so id 12's hotel lines up with the hotels of ids 11 and 13 rather
                        // than with its own label.
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 386); break;
                    }
                    break;
                // Each left-column slot is 164 below the previous one in y (195, 359, 523, …,
                // 1179). The house stacks shift by the same 164.
                case 11:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 313); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 313); batch.draw(AssetLoader.t_house_black, 183, 277); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 313); batch.draw(AssetLoader.t_house_black, 183, 277); batch.draw(AssetLoader.t_house_black, 183, 241); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 313); batch.draw(AssetLoader.t_house_black, 183, 277); batch.draw(AssetLoader.t_house_black, 183, 241); batch.draw(AssetLoader.t_house_black, 183, 205); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 222); break;
                    }
                    break;
                // Id 13: label y 523, so houses at 641, 605, 569 and 533, and the hotel at (174,
                // 550). Every x here is the left column's shared 183 for houses and 174 for the
                // hotel.
                case 13:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 641); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 641); batch.draw(AssetLoader.t_house_black, 183, 605); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 641); batch.draw(AssetLoader.t_house_black, 183, 605); batch.draw(AssetLoader.t_house_black, 183, 569); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 641); batch.draw(AssetLoader.t_house_black, 183, 605); batch.draw(AssetLoader.t_house_black, 183, 569); batch.draw(AssetLoader.t_house_black, 183, 533); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 550); break;
                    }
                    break;
                // Id 14: label y 687, houses at 805, 769, 733 and 697, and the hotel at y 714, the
                // label y plus 27.
                case 14:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 805); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 805); batch.draw(AssetLoader.t_house_black, 183, 769); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 805); batch.draw(AssetLoader.t_house_black, 183, 769); batch.draw(AssetLoader.t_house_black, 183, 733); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 805); batch.draw(AssetLoader.t_house_black, 183, 769); batch.draw(AssetLoader.t_house_black, 183, 733); batch.draw(AssetLoader.t_house_black, 183, 697); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 714); break;
                    }
                    break;
                // Id 15: label y 851, houses from 969 down to 861 in steps of 36, and the hotel at
                // y 878.
                case 15:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 969); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 969); batch.draw(AssetLoader.t_house_black, 183, 933); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 969); batch.draw(AssetLoader.t_house_black, 183, 933); batch.draw(AssetLoader.t_house_black, 183, 897); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 969); batch.draw(AssetLoader.t_house_black, 183, 933); batch.draw(AssetLoader.t_house_black, 183, 897); batch.draw(AssetLoader.t_house_black, 183, 861); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 878); break;
                    }
                    break;
                // Id 16: label y 1015, houses from 1133 down to 1025 in steps of 36, and the hotel
                // at y 1042.
                case 16:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 1133); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 1133); batch.draw(AssetLoader.t_house_black, 183, 1097); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 1133); batch.draw(AssetLoader.t_house_black, 183, 1097); batch.draw(AssetLoader.t_house_black, 183, 1061); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 1133); batch.draw(AssetLoader.t_house_black, 183, 1097); batch.draw(AssetLoader.t_house_black, 183, 1061); batch.draw(AssetLoader.t_house_black, 183, 1025); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 1042); break;
                    }
                    break;
                // Id 17 is the highest left-column slot at label y 1179: houses from 1297 down to
                // 1189 and the hotel at y 1206. It shares these y values with right-column id 29.
                case 17:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 183, 1297); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 183, 1297); batch.draw(AssetLoader.t_house_black, 183, 1261); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 183, 1297); batch.draw(AssetLoader.t_house_black, 183, 1261); batch.draw(AssetLoader.t_house_black, 183, 1225); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 183, 1297); batch.draw(AssetLoader.t_house_black, 183, 1261); batch.draw(AssetLoader.t_house_black, 183, 1225); batch.draw(AssetLoader.t_house_black, 183, 1189); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 174, 1206); break;
                    }
                    break;
                // The right column mirrors the left, with x 1831 for houses and 1822 for hotels,
                // at the same y values per row.
                case 29:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 1297); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 1297); batch.draw(AssetLoader.t_house_black, 1831, 1261); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 1297); batch.draw(AssetLoader.t_house_black, 1831, 1261); batch.draw(AssetLoader.t_house_black, 1831, 1225); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 1297); batch.draw(AssetLoader.t_house_black, 1831, 1261); batch.draw(AssetLoader.t_house_black, 1831, 1225); batch.draw(AssetLoader.t_house_black, 1831, 1189); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 1206); break;
                    }
                    break;
                // Id 30 shares label y 1015 with id 16 on the far side, so its houses run 1133
                // down to 1025 and its hotel sits at (1822, 1042).
                case 30:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 1133); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 1133); batch.draw(AssetLoader.t_house_black, 1831, 1097); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 1133); batch.draw(AssetLoader.t_house_black, 1831, 1097); batch.draw(AssetLoader.t_house_black, 1831, 1061); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 1133); batch.draw(AssetLoader.t_house_black, 1831, 1097); batch.draw(AssetLoader.t_house_black, 1831, 1061); batch.draw(AssetLoader.t_house_black, 1831, 1025); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 1042); break;
                    }
                    break;
                // Id 31 matches id 15 on the far side: label y 851, houses from 969 down to 861,
                // and the hotel at y 878.
                case 31:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 969); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 969); batch.draw(AssetLoader.t_house_black, 1831, 933); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 969); batch.draw(AssetLoader.t_house_black, 1831, 933); batch.draw(AssetLoader.t_house_black, 1831, 897); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 969); batch.draw(AssetLoader.t_house_black, 1831, 933); batch.draw(AssetLoader.t_house_black, 1831, 897); batch.draw(AssetLoader.t_house_black, 1831, 861); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 878); break;
                    }
                    break;
                // Id 32 matches id 14 on the far side: label y 687, houses from 805 down to 697,
                // and the hotel at y 714.
                case 32:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1831, 805); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1831, 805); batch.draw(AssetLoader.t_house_black, 1831, 769); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1831, 805); batch.draw(AssetLoader.t_house_black, 1831, 769); batch.draw(AssetLoader.t_house_black, 1831, 733); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1831, 805); batch.draw(AssetLoader.t_house_black, 1831, 769); batch.draw(AssetLoader.t_house_black, 1831, 733); batch.draw(AssetLoader.t_house_black, 1831, 697); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(1), 1822, 714); break;
                    }
                    break;
                // Bottom-row slots follow the top-row pattern with label y 1343, house y 1357 and
                // hotel y 1348.
                case 22:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 775, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 775, 1357); batch.draw(AssetLoader.t_house_black, 813, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 775, 1357); batch.draw(AssetLoader.t_house_black, 813, 1357); batch.draw(AssetLoader.t_house_black, 851, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 775, 1357); batch.draw(AssetLoader.t_house_black, 813, 1357); batch.draw(AssetLoader.t_house_black, 851, 1357); batch.draw(AssetLoader.t_house_black, 889, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 794, 1348); break;
                    }
                    break;
                // Id 21 mirrors id 7 on the other row: houses at 599, 637, 675 and 713 on y 1357,
                // and the hotel at (618, 1348).
                case 21:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 599, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 599, 1357); batch.draw(AssetLoader.t_house_black, 637, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 599, 1357); batch.draw(AssetLoader.t_house_black, 637, 1357); batch.draw(AssetLoader.t_house_black, 675, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 599, 1357); batch.draw(AssetLoader.t_house_black, 637, 1357); batch.draw(AssetLoader.t_house_black, 675, 1357); batch.draw(AssetLoader.t_house_black, 713, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 618, 1348); break;
                    }
                    break;
                // Id 25 mirrors id 3: label 1289, houses at 1303, 1341, 1379 and 1417, and the
                // hotel at 1322.
                case 25:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1303, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1303, 1357); batch.draw(AssetLoader.t_house_black, 1341, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1303, 1357); batch.draw(AssetLoader.t_house_black, 1341, 1357); batch.draw(AssetLoader.t_house_black, 1379, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1303, 1357); batch.draw(AssetLoader.t_house_black, 1341, 1357); batch.draw(AssetLoader.t_house_black, 1379, 1357); batch.draw(AssetLoader.t_house_black, 1417, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1322, 1348); break;
                    }
                    break;
                // Id 24 mirrors id 4: label 1113, houses at 1127, 1165, 1203 and 1241, and the
                // hotel at 1146.
                case 24:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1127, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1127, 1357); batch.draw(AssetLoader.t_house_black, 1165, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1127, 1357); batch.draw(AssetLoader.t_house_black, 1165, 1357); batch.draw(AssetLoader.t_house_black, 1203, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1127, 1357); batch.draw(AssetLoader.t_house_black, 1165, 1357); batch.draw(AssetLoader.t_house_black, 1203, 1357); batch.draw(AssetLoader.t_house_black, 1241, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1146, 1348); break;
                    }
                    break;
                // Id 20 has no partner on the other row, since id 8 has no case here: its label at
                // 409 puts houses at 423, 461, 499 and 537, and the hotel at 442.
                case 20:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 423, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 423, 1357); batch.draw(AssetLoader.t_house_black, 461, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 423, 1357); batch.draw(AssetLoader.t_house_black, 461, 1357); batch.draw(AssetLoader.t_house_black, 499, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 423, 1357); batch.draw(AssetLoader.t_house_black, 461, 1357); batch.draw(AssetLoader.t_house_black, 499, 1357); batch.draw(AssetLoader.t_house_black, 537, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 442, 1348); break;
                    }
                    break;
                // Id 26 mirrors id 2: label 1465, houses at 1479, 1517, 1555 and 1593, and the
                // hotel at 1498.
                case 26:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1479, 1357); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1479, 1357); batch.draw(AssetLoader.t_house_black, 1517, 1357); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1479, 1357); batch.draw(AssetLoader.t_house_black, 1517, 1357); batch.draw(AssetLoader.t_house_black, 1555, 1357); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1479, 1357); batch.draw(AssetLoader.t_house_black, 1517, 1357); batch.draw(AssetLoader.t_house_black, 1555, 1357); batch.draw(AssetLoader.t_house_black, 1593, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1498, 1348); break;
                    }
                    break;
                // Top-row labels step 176 in x (585, 761, 937, 1113, 1289, 1465) as id goes from 7
                // down to 2. The house and hotel x positions shift by the same 176.
                case 5:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 951, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 951, 145); batch.draw(AssetLoader.t_house_black, 989, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 951, 145); batch.draw(AssetLoader.t_house_black, 989, 145); batch.draw(AssetLoader.t_house_black, 1027, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 951, 145); batch.draw(AssetLoader.t_house_black, 989, 145); batch.draw(AssetLoader.t_house_black, 1027, 145); batch.draw(AssetLoader.t_house_black, 1065, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 970, 136); break;
                    }
                    break;
                // Id 4: label 1113, houses at 1127, 1165, 1203 and 1241 on y 145, and the hotel at
                // (1146, 136).
                case 4:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1127, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1127, 145); batch.draw(AssetLoader.t_house_black, 1165, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1127, 145); batch.draw(AssetLoader.t_house_black, 1165, 145); batch.draw(AssetLoader.t_house_black, 1203, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1127, 145); batch.draw(AssetLoader.t_house_black, 1165, 145); batch.draw(AssetLoader.t_house_black, 1203, 145); batch.draw(AssetLoader.t_house_black, 1241, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1146, 136); break;
                    }
                    break;
                // Id 3: label 1289, houses from 1303 in steps of 38 up to 1417, and the hotel at
                // (1322, 136).
                case 3:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1303, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1303, 145); batch.draw(AssetLoader.t_house_black, 1341, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1303, 145); batch.draw(AssetLoader.t_house_black, 1341, 145); batch.draw(AssetLoader.t_house_black, 1379, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1303, 145); batch.draw(AssetLoader.t_house_black, 1341, 145); batch.draw(AssetLoader.t_house_black, 1379, 145); batch.draw(AssetLoader.t_house_black, 1417, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1322, 136); break;
                    }
                    break;
                // Id 2 is the rightmost slot of its row: label 1465, houses at 1479 up to 1593,
                // and the hotel at (1498, 136).
                case 2:
                    switch (lv) {
                        case 1: batch.draw(AssetLoader.t_house_black, 1479, 145); break;
                        case 2: batch.draw(AssetLoader.t_house_black, 1479, 145); batch.draw(AssetLoader.t_house_black, 1517, 145); break;
                        case 3: batch.draw(AssetLoader.t_house_black, 1479, 145); batch.draw(AssetLoader.t_house_black, 1517, 145); batch.draw(AssetLoader.t_house_black, 1555, 145); break;
                        case 4: batch.draw(AssetLoader.t_house_black, 1479, 145); batch.draw(AssetLoader.t_house_black, 1517, 145); batch.draw(AssetLoader.t_house_black, 1555, 145); batch.draw(AssetLoader.t_house_black, 1593, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.draw(getHotelRegion(0), 1498, 136); break;
                    }
                    break;
            }
        }
    }

    /**
     * Draws the controller's plane text in the shared city font, centred in a box of fixed width
     * with wrapping on, so long text breaks onto further lines inside that box instead of running
     * past it. The text is read from the controller on every call.
     */
    protected void drawPlaneText() {
        // The colour is set on the shared city font on every call and left set afterwards. The
        // channels work out to about 0.137, 0.275 and 0.549, a fully opaque blue.
        AssetLoader.f_city.setColor(35f / 255f, 70f / 255f, 140f / 255f, 1);
        // At 480 the box is 86 wide with its left edge at x 3 and its first line at y 418. Each
        // other height keeps the same role with its own numbers, such as 4, 628 and a width of 129
        // at 720.
        if (GameConfig.VIRTUAL_HEIGHT == 480) AssetLoader.f_city.draw(batch, context.getPlaneText(), 3, 418, 86, Align.center, true);
        else if (GameConfig.VIRTUAL_HEIGHT == 720) AssetLoader.f_city.draw(batch, context.getPlaneText(), 4, 628, 129, Align.center, true);
        else if (GameConfig.VIRTUAL_HEIGHT == 1080) AssetLoader.f_city.draw(batch, context.getPlaneText(), 7, 941, 194, Align.center, true);
        else if (GameConfig.VIRTUAL_HEIGHT == 768) AssetLoader.f_city.draw(batch, context.getPlaneText(), 3, 691, 112, Align.center, true);
        else AssetLoader.f_city.draw(batch, context.getPlaneText(), 6, 1382, 224, Align.center, true);
    }

    /**
     * Prints the station, bus and harbour prices from the bank as "$" followed by the number, each
     * centred in its own box at a separate board spot. The prices are read from the bank on every
     * call.
     */
    protected void drawMoney() {
        // Opaque white is set first so these prices never pick up the grey that drawPlayerList
        // uses for its shadow pass, or any other colour an earlier method left on this shared
        // font.
        AssetLoader.f_money_small.setColor(1, 1, 1, 1);
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // At 480 the three boxes start at (214, 28), (338, 446) and (733, 211), each 61 wide.
            // A station price of 200 appears as "$200", centred in its box.
            AssetLoader.f_money_small.draw(batch, "$" + bank.getStationPrice(), 214, 28, 61, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getBusPrice(), 338, 446, 61, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getHarborPrice(), 733, 211, 61, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            AssetLoader.f_money_small.draw(batch, "$" + bank.getStationPrice(), 321, 42, 92, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getBusPrice(), 507, 669, 92, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getHarborPrice(), 1099, 317, 92, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            AssetLoader.f_money_small.draw(batch, "$" + bank.getStationPrice(), 482, 63, 137, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getBusPrice(), 761, 1004, 137, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getHarborPrice(), 1649, 475, 137, Align.center, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            AssetLoader.f_money_small.draw(batch, "$" + bank.getStationPrice(), 205, 32, 86, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getBusPrice(), 469, 731, 86, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getHarborPrice(), 939, 294, 82, Align.center, true);
        } else {
            AssetLoader.f_money_small.draw(batch, "$" + bank.getStationPrice(), 410, 64, 172, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getBusPrice(), 938, 1462, 172, Align.center, true);
            AssetLoader.f_money_small.draw(batch, "$" + bank.getHarborPrice(), 1878, 588, 164, Align.center, true);
        }
    }

    /**
     * Draws the prison overlay near the origin only when the controller's prison check reports a
     * match for the four persons; otherwise nothing is drawn.
     */
    protected void drawPrison() {
        // The overlay is drawn only while the rule matches the four persons.
        if (context.getPrison().checkInPrison(redPerson, yellowPerson, greenPerson, bluePerson)) {
            // The offsets are small and differ per height: (3, 3) at 480 and at 768, (4, 5) at
            // 720, (7, 7) at 1080 and (6, 6) for any other height.
            if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.t_prison, 3, 3);
            else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.t_prison, 4, 5);
            else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.t_prison, 7, 7);
            else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.t_prison, 3, 3);
            else batch.draw(AssetLoader.t_prison, 6, 6);
        }
    }

    /**
     * Draws the card without any state check, so the caller decides when it appears. The 720 and
     * 1080 spots are the 480 spot (305, 257) scaled by 1.5 and 2.25 and rounded: 305 × 1.5 = 457.5
     * gives 458, and 305 × 2.25 = 686.25 gives 686.
     */
    protected void drawPrisonCard() {
        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.t_prisoncard, 305, 257);
        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.t_prisoncard, 458, 386);
        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.t_prisoncard, 686, 578);
        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.t_prisoncard, 370, 422);
        else batch.draw(AssetLoader.t_prisoncard, 740, 844);
    }

    // Blinks the "touch" prompt, toggling between two frames with their own durations.
    protected void updateAnimation(float delta) {
        // elapsed grows only while this method is called, so a caller that stops calling it also
        // freezes the blink timer, and the prompt reappears in whatever phase it was left in.
        elapsed += delta;

        // frameDurations is indexed by frame, which only ever holds 0 or 1, so it needs at least
        // two entries.
        if (elapsed >= frameDurations[frame]) {
            frame = (frame == 0) ? 1 : 0;
            // Resetting to zero drops any time past the threshold, so each phase can run a little
            // longer than its listed duration.
            elapsed = 0f;
        }
        // The caption shows only in frame 0. Frame 1 is the blank half of the blink.
        if (frame == 0) {
            // Grey is set right before the caption because drawCaption uses whatever colour the
            // dialog font holds, and drawForState or updateScene may have left dark grey on it
            // during the same frame.
            AssetLoader.f_dialog.setColor(greyColor);
            // The prompt goes through drawCaption, so it uses the same box, width and wrapping as
            // dialog messages at the current height and would cover a dialog message drawn in the
            // same frame.
            drawCaption("Chạm vào màn hình để tung xúc sắc.");
        }
    }

    /**
     * Draws the property tray and then one entry per board slot from propertyInfos. The tray goes
     * first so every tile, marker and candidate letter drawn in the loop lands on top of it.
     */
    protected void drawBoard() {
        // The tray spots roughly follow the height: (70, 58) at 480, (105, 88) at 720 and (157,
        // 130) at 1080, while 768 and the fallback use their own values.
        switch (GameConfig.VIRTUAL_HEIGHT) {
            case (480):
                // The tray is drawn before the tiles so the tiles land on top of it.
                batch.draw(AssetLoader.t_properties_tray, 70, 58);
                break;
            case (720):
                batch.draw(AssetLoader.t_properties_tray, 105, 88);
                break;
            case (768):
                batch.draw(AssetLoader.t_properties_tray, 85, 66);
                break;
            case (1080):
                batch.draw(AssetLoader.t_properties_tray, 157, 130);
                break;
            default:
                batch.draw(AssetLoader.t_properties_tray, 170, 132);
                break;
        }
        // Each label is a one-letter code followed by a number; "x" marks an empty tile.
        for (int i = 0; i < 36; i++) {
            // substring(0, 1) needs every entry to have at least one character; an empty string
            // throws StringIndexOutOfBoundsException before the letter is ever tested.
            String capLetter = propertyInfos[i].substring(0, 1);
            // Tiles 8, 23 and 33 use only the letter, so their text after it is never parsed.
            if (i == 8 || i == 23 || i == 33) {
                // Only the first letter goes on. For slot 8 a value "x" makes drawText draw the
                // station's candidate houses, while any other letter draws that colour's tile at
                // the station spot with no markers.
                drawText(capLetter, i);
            } else {
                // Outside slots 8, 23 and 33, "x" skips the slot entirely. A value such as "G3" at
                // index 14 becomes drawTile("G", 3, 14): a green tile with three dimmed houses at
                // the current height's slot-14 position.
                if (!capLetter.equals("x")) {
                    // Any other label that is not "x" must have an integer after its letter, or
                    // parseInt throws NumberFormatException.
                    drawTile(capLetter, Integer.parseInt(propertyInfos[i].substring(1)), i);
                }
            }
        }
    }

    /**
     * c is the colour letter, index the building level and alt the board slot. Every per-height
     * helper takes them in this order, even though each names its parameters differently.
     */
    protected void drawTile(String c, int index, int alt) {
        // Each helper has its own slot table, so a slot drawn at one height may be skipped at
        // another: slot 11 appears only at 768 and in the fallback, slot 10 only at 480, 720 and
        // 1080. The white reset below runs after every helper, so in one drawBoard pass every tile
        // after the first starts from white.
        switch (GameConfig.VIRTUAL_HEIGHT) {
            case (480):
                drawRow(c, index, alt);
                break;
            case (720):
                drawRating(c, index, alt);
                break;
            case (768):
                drawCounter(c, index, alt);
                break;
            case (1080):
                drawEntry(c, index, alt);
                break;
            default:
                drawSlot(c, index, alt);
                break;
        }
        // Restores a white tint whichever per-height helper ran, so later batch draws are not
        // tinted by it.
        batch.setColor(1, 1, 1, 1);
    }

    /*
     * Draws the marker for the board slot given by idx. A level of 1 to 4 adds that many
     * dimmed markers, level 5 draws a single full-colour marker instead.
     */
    protected void drawRow(String who, int tileCount, int idx) {
        // Only the idx values listed as cases do anything. Any other idx (0, 1, 8, 9, 11, 18, 19,
        // 23, 27, 29, 33 or anything outside) falls through the switch untouched, so nothing is
        // passed to batch and the colour is left as it was. Arrow cases never fall through, so
        // each slot runs only its own block.
        switch (idx) {
            // Bottom row. Slot x is 585 - 62 * (idx - 2), so idx 3 gives 523. Dimmed markers start
            // at x + 4 and step by 14: 527, 541, 555, 569 at y + 4 = 61. The level-5 region goes
            // at (x + 14, y + 2) = (537, 59).
            case 3 -> {
                // This comes before any setColor in the block, so it uses whatever colour the
                // batch carries on entry. That includes the 0.4 value an earlier call may have
                // left.
                batch.draw(getPropertyRegion(who, 0), 523, 57);

                // A tileCount of zero or below stops after the slot region and leaves the batch
                // colour alone.
                if (tileCount > 0) {
                    // Set once before the inner switch so that levels 1 to 4 all inherit it. Level
                    // 5 overrides it. A tileCount above 5 matches no case, so only this colour
                    // change happens and no marker follows.
                    batch.setColor(1, 1, 1, 0.4f);
                    // Colon cases need every break. Without the break after level 5, it would fall
                    // into level 4 and add four houseBlack markers at full colour. Without the
                    // later breaks, lower levels would repeat earlier markers.
                    switch (tileCount) {
                        case 5:
                            // Level 5 returns to full colour and uses getHotelRegion in place of
                            // the houseBlack markers. The colour stays at 1, 1, 1, 1 after the
                            // method returns.
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 537, 59);
                            break;
                        case 4:
                            // Markers always fill from the leftmost position, so level n uses the
                            // first n x values of the four.
                            batch.draw(AssetLoader.t_house_black, 527, 61);
                            batch.draw(AssetLoader.t_house_black, 541, 61);
                            batch.draw(AssetLoader.t_house_black, 555, 61);
                            batch.draw(AssetLoader.t_house_black, 569, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 527, 61);
                            batch.draw(AssetLoader.t_house_black, 541, 61);
                            batch.draw(AssetLoader.t_house_black, 555, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 527, 61);
                            batch.draw(AssetLoader.t_house_black, 541, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 527, 61);
                            break;
                    }
                }
            }

            // Bottom row, first handled slot: 585 - 62 * 0 = 585. Markers at 589, 603, 617, 631
            // and the level-5 region at (599, 59).
            case 2 -> {
                batch.draw(getPropertyRegion(who, 0), 585, 57);

                if (tileCount > 0) {
                    // For idx 2 a level of 3 draws houses at 589, 603 and 617 on y 61 and returns
                    // with alpha still at 0.4, which drawTile then resets to opaque white.
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 599, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 589, 61);
                            batch.draw(AssetLoader.t_house_black, 603, 61);
                            batch.draw(AssetLoader.t_house_black, 617, 61);
                            batch.draw(AssetLoader.t_house_black, 631, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 589, 61);
                            batch.draw(AssetLoader.t_house_black, 603, 61);
                            batch.draw(AssetLoader.t_house_black, 617, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 589, 61);
                            batch.draw(AssetLoader.t_house_black, 603, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 589, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 5 = 275. Markers at 279 to 321 in steps of 14, level 5 at
            // (289, 59).
            case 7 -> {
                batch.draw(getPropertyRegion(who, 0), 275, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 289, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 279, 61);
                            batch.draw(AssetLoader.t_house_black, 293, 61);
                            batch.draw(AssetLoader.t_house_black, 307, 61);
                            batch.draw(AssetLoader.t_house_black, 321, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 279, 61);
                            batch.draw(AssetLoader.t_house_black, 293, 61);
                            batch.draw(AssetLoader.t_house_black, 307, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 279, 61);
                            batch.draw(AssetLoader.t_house_black, 293, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 279, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 4 = 337. Markers at 341 to 383, level 5 at (351, 59).
            case 6 -> {
                batch.draw(getPropertyRegion(who, 0), 337, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 351, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 341, 61);
                            batch.draw(AssetLoader.t_house_black, 355, 61);
                            batch.draw(AssetLoader.t_house_black, 369, 61);
                            batch.draw(AssetLoader.t_house_black, 383, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 341, 61);
                            batch.draw(AssetLoader.t_house_black, 355, 61);
                            batch.draw(AssetLoader.t_house_black, 369, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 341, 61);
                            batch.draw(AssetLoader.t_house_black, 355, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 341, 61);
                            break;
                    }
                }

            }

            // Bottom row: 585 - 62 * 3 = 399. Markers at 403 to 445, level 5 at (413, 59).
            case 5 -> {
                batch.draw(getPropertyRegion(who, 0), 399, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 413, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 403, 61);
                            batch.draw(AssetLoader.t_house_black, 417, 61);
                            batch.draw(AssetLoader.t_house_black, 431, 61);
                            batch.draw(AssetLoader.t_house_black, 445, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 403, 61);
                            batch.draw(AssetLoader.t_house_black, 417, 61);
                            batch.draw(AssetLoader.t_house_black, 431, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 403, 61);
                            batch.draw(AssetLoader.t_house_black, 417, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 403, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 2 = 461. Markers at 465 to 507, level 5 at (475, 59).
            case 4 -> {
                batch.draw(getPropertyRegion(who, 0), 461, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 475, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 465, 61);
                            batch.draw(AssetLoader.t_house_black, 479, 61);
                            batch.draw(AssetLoader.t_house_black, 493, 61);
                            batch.draw(AssetLoader.t_house_black, 507, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 465, 61);
                            batch.draw(AssetLoader.t_house_black, 479, 61);
                            batch.draw(AssetLoader.t_house_black, 493, 61);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 465, 61);
                            batch.draw(AssetLoader.t_house_black, 479, 61);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 465, 61);
                            break;
                    }
                }
            }

            // Column at x = 709. Its slot y is 347 - 54 * (idx - 30), so idx 30 gives 347. Column
            // slots pass 1, not 0, to getPropertyRegion and getHotelRegion. Markers share x + 4 =
            // 713 and step down by 12 from y + 39: 386, 374, 362, 350. The level-5 region goes at
            // (x + 2, y + 10) = (711, 357).
            case 30 -> {
                batch.draw(getPropertyRegion(who, 1), 709, 347);

                if (tileCount > 0) {
                    // For idx 30 a level of 2 draws at (713, 386) and (713, 374), the two highest
                    // of the four column spots, at alpha 0.4.
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 711, 357);
                            break;
                        case 4:
                            // In columns, markers fill from the highest y downward, so level n
                            // uses the first n y values of the four.
                            batch.draw(AssetLoader.t_house_black, 713, 386);
                            batch.draw(AssetLoader.t_house_black, 713, 374);
                            batch.draw(AssetLoader.t_house_black, 713, 362);
                            batch.draw(AssetLoader.t_house_black, 713, 350);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 713, 386);
                            batch.draw(AssetLoader.t_house_black, 713, 374);
                            batch.draw(AssetLoader.t_house_black, 713, 362);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 713, 386);
                            batch.draw(AssetLoader.t_house_black, 713, 374);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 713, 386);
                            break;
                    }
                }
            }

            // Column at x = 709: 347 - 54 * 1 = 293. Markers at y = 332, 320, 308, 296, level 5 at
            // (711, 303).
            case 31 -> {
                batch.draw(getPropertyRegion(who, 1), 709, 293);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 711, 303);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 713, 332);
                            batch.draw(AssetLoader.t_house_black, 713, 320);
                            batch.draw(AssetLoader.t_house_black, 713, 308);
                            batch.draw(AssetLoader.t_house_black, 713, 296);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 713, 332);
                            batch.draw(AssetLoader.t_house_black, 713, 320);
                            batch.draw(AssetLoader.t_house_black, 713, 308);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 713, 332);
                            batch.draw(AssetLoader.t_house_black, 713, 320);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 713, 332);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 2 = 239. Markers at y = 278 down to 242, level 5 at
            // (711, 249).
            case 32 -> {
                batch.draw(getPropertyRegion(who, 1), 709, 239);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 711, 249);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 713, 278);
                            batch.draw(AssetLoader.t_house_black, 713, 266);
                            batch.draw(AssetLoader.t_house_black, 713, 254);
                            batch.draw(AssetLoader.t_house_black, 713, 242);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 713, 278);
                            batch.draw(AssetLoader.t_house_black, 713, 266);
                            batch.draw(AssetLoader.t_house_black, 713, 254);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 713, 278);
                            batch.draw(AssetLoader.t_house_black, 713, 266);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 713, 278);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 4 = 131. Idx 33 would sit at 185 but has no case here.
            // Markers at y = 170 down to 134, level 5 at (711, 141).
            case 34 -> {
                batch.draw(getPropertyRegion(who, 1), 709, 131);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 711, 141);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 713, 170);
                            batch.draw(AssetLoader.t_house_black, 713, 158);
                            batch.draw(AssetLoader.t_house_black, 713, 146);
                            batch.draw(AssetLoader.t_house_black, 713, 134);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 713, 170);
                            batch.draw(AssetLoader.t_house_black, 713, 158);
                            batch.draw(AssetLoader.t_house_black, 713, 146);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 713, 170);
                            batch.draw(AssetLoader.t_house_black, 713, 158);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 713, 170);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 5 = 77. Markers at y = 116 down to 80, level 5 at
            // (711, 87).
            case 35 -> {
                batch.draw(getPropertyRegion(who, 1), 709, 77);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 711, 87);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 713, 116);
                            batch.draw(AssetLoader.t_house_black, 713, 104);
                            batch.draw(AssetLoader.t_house_black, 713, 92);
                            batch.draw(AssetLoader.t_house_black, 713, 80);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 713, 116);
                            batch.draw(AssetLoader.t_house_black, 713, 104);
                            batch.draw(AssetLoader.t_house_black, 713, 92);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 713, 116);
                            batch.draw(AssetLoader.t_house_black, 713, 104);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 713, 116);
                            break;
                    }

                }
            }

            // Top row. Slot x is 151 + 62 * (idx - 20), so idx 26 gives 523, the same x as idx 3
            // one row down. y is 401, markers sit at 405 and level 5 at 403.
            case 26 -> {
                batch.draw(getPropertyRegion(who, 0), 523, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 537, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 527, 405);
                            batch.draw(AssetLoader.t_house_black, 541, 405);
                            batch.draw(AssetLoader.t_house_black, 555, 405);
                            batch.draw(AssetLoader.t_house_black, 569, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 527, 405);
                            batch.draw(AssetLoader.t_house_black, 541, 405);
                            batch.draw(AssetLoader.t_house_black, 555, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 527, 405);
                            batch.draw(AssetLoader.t_house_black, 541, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 527, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 5 = 461. Markers at 465 to 507, level 5 at (475, 403).
            case 25 -> {
                batch.draw(getPropertyRegion(who, 0), 461, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 475, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 465, 405);
                            batch.draw(AssetLoader.t_house_black, 479, 405);
                            batch.draw(AssetLoader.t_house_black, 493, 405);
                            batch.draw(AssetLoader.t_house_black, 507, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 465, 405);
                            batch.draw(AssetLoader.t_house_black, 479, 405);
                            batch.draw(AssetLoader.t_house_black, 493, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 465, 405);
                            batch.draw(AssetLoader.t_house_black, 479, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 465, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 8 = 647. Idx 27, at 585, has no case. Markers at 651 to 693,
            // level 5 at (661, 403).
            case 28 -> {
                batch.draw(getPropertyRegion(who, 0), 647, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 661, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 651, 405);
                            batch.draw(AssetLoader.t_house_black, 665, 405);
                            batch.draw(AssetLoader.t_house_black, 679, 405);
                            batch.draw(AssetLoader.t_house_black, 693, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 651, 405);
                            batch.draw(AssetLoader.t_house_black, 665, 405);
                            batch.draw(AssetLoader.t_house_black, 679, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 651, 405);
                            batch.draw(AssetLoader.t_house_black, 665, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 651, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 4 = 399. Markers at 403 to 445, level 5 at (413, 403).
            case 24 -> {
                batch.draw(getPropertyRegion(who, 0), 399, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 413, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 403, 405);
                            batch.draw(AssetLoader.t_house_black, 417, 405);
                            batch.draw(AssetLoader.t_house_black, 431, 405);
                            batch.draw(AssetLoader.t_house_black, 445, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 403, 405);
                            batch.draw(AssetLoader.t_house_black, 417, 405);
                            batch.draw(AssetLoader.t_house_black, 431, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 403, 405);
                            batch.draw(AssetLoader.t_house_black, 417, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 403, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 2 = 275. Idx 23, at 337, has no case. Markers at 279 to 321,
            // level 5 at (289, 403).
            case 22 -> {
                batch.draw(getPropertyRegion(who, 0), 275, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 289, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 279, 405);
                            batch.draw(AssetLoader.t_house_black, 293, 405);
                            batch.draw(AssetLoader.t_house_black, 307, 405);
                            batch.draw(AssetLoader.t_house_black, 321, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 279, 405);
                            batch.draw(AssetLoader.t_house_black, 293, 405);
                            batch.draw(AssetLoader.t_house_black, 307, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 279, 405);
                            batch.draw(AssetLoader.t_house_black, 293, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 279, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 1 = 213. Markers at 217 to 259, level 5 at (227, 403).
            case 21 -> {
                batch.draw(getPropertyRegion(who, 0), 213, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 227, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 217, 405);
                            batch.draw(AssetLoader.t_house_black, 231, 405);
                            batch.draw(AssetLoader.t_house_black, 245, 405);
                            batch.draw(AssetLoader.t_house_black, 259, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 217, 405);
                            batch.draw(AssetLoader.t_house_black, 231, 405);
                            batch.draw(AssetLoader.t_house_black, 245, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 217, 405);
                            batch.draw(AssetLoader.t_house_black, 231, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 217, 405);
                            break;
                    }
                }
            }


            // Top row, first handled slot: 151 + 62 * 0 = 151. Markers at 155 to 197, level 5 at
            // (165, 403).
            case 20 -> {
                batch.draw(getPropertyRegion(who, 0), 151, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 165, 403);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 155, 405);
                            batch.draw(AssetLoader.t_house_black, 169, 405);
                            batch.draw(AssetLoader.t_house_black, 183, 405);
                            batch.draw(AssetLoader.t_house_black, 197, 405);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 155, 405);
                            batch.draw(AssetLoader.t_house_black, 169, 405);
                            batch.draw(AssetLoader.t_house_black, 183, 405);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 155, 405);
                            batch.draw(AssetLoader.t_house_black, 169, 405);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 155, 405);
                            break;
                    }
                }
            }

            // Column at x = 69. Its slot y is 77 + 54 * (idx - 12), so idx 17 gives 347. Markers
            // share x = 73 and follow the same y offsets as the other column: 386, 374, 362, 350.
            // Level 5 goes at (71, 357).
            case 17 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 347);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 357);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 386);
                            batch.draw(AssetLoader.t_house_black, 73, 374);
                            batch.draw(AssetLoader.t_house_black, 73, 362);
                            batch.draw(AssetLoader.t_house_black, 73, 350);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 386);
                            batch.draw(AssetLoader.t_house_black, 73, 374);
                            batch.draw(AssetLoader.t_house_black, 73, 362);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 386);
                            batch.draw(AssetLoader.t_house_black, 73, 374);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 386);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 4 = 293. Markers at y = 332 down to 296, level 5 at (71,
            // 303).
            case 16 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 293);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 303);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 332);
                            batch.draw(AssetLoader.t_house_black, 73, 320);
                            batch.draw(AssetLoader.t_house_black, 73, 308);
                            batch.draw(AssetLoader.t_house_black, 73, 296);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 332);
                            batch.draw(AssetLoader.t_house_black, 73, 320);
                            batch.draw(AssetLoader.t_house_black, 73, 308);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 332);
                            batch.draw(AssetLoader.t_house_black, 73, 320);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 332);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 3 = 239. Markers at y = 278 down to 242, level 5 at (71,
            // 249).
            case 15 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 239);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 249);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 278);
                            batch.draw(AssetLoader.t_house_black, 73, 266);
                            batch.draw(AssetLoader.t_house_black, 73, 254);
                            batch.draw(AssetLoader.t_house_black, 73, 242);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 278);
                            batch.draw(AssetLoader.t_house_black, 73, 266);
                            batch.draw(AssetLoader.t_house_black, 73, 254);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 278);
                            batch.draw(AssetLoader.t_house_black, 73, 266);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 278);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 2 = 185. This is the only handled slot at that height,
            // since idx 33 has no case. Markers at y = 224 down to 188, level 5 at (71, 195).
            case 14 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 185);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 195);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 224);
                            batch.draw(AssetLoader.t_house_black, 73, 212);
                            batch.draw(AssetLoader.t_house_black, 73, 200);
                            batch.draw(AssetLoader.t_house_black, 73, 188);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 224);
                            batch.draw(AssetLoader.t_house_black, 73, 212);
                            batch.draw(AssetLoader.t_house_black, 73, 200);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 224);
                            batch.draw(AssetLoader.t_house_black, 73, 212);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 224);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 1 = 131. Markers at y = 170 down to 134, level 5 at (71,
            // 141).
            case 13 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 131);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 141);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 170);
                            batch.draw(AssetLoader.t_house_black, 73, 158);
                            batch.draw(AssetLoader.t_house_black, 73, 146);
                            batch.draw(AssetLoader.t_house_black, 73, 134);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 170);
                            batch.draw(AssetLoader.t_house_black, 73, 158);
                            batch.draw(AssetLoader.t_house_black, 73, 146);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 170);
                            batch.draw(AssetLoader.t_house_black, 73, 158);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 170);
                            break;
                    }

                }
            }

            // Column at x = 69, first handled slot: 77 + 54 * 0 = 77. Markers at y = 116 down to
            // 80, level 5 at (71, 87).
            case 12 -> {
                batch.draw(getPropertyRegion(who, 1), 69, 77);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 71, 87);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 73, 116);
                            batch.draw(AssetLoader.t_house_black, 73, 104);
                            batch.draw(AssetLoader.t_house_black, 73, 92);
                            batch.draw(AssetLoader.t_house_black, 73, 80);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 73, 116);
                            batch.draw(AssetLoader.t_house_black, 73, 104);
                            batch.draw(AssetLoader.t_house_black, 73, 92);

                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 73, 116);
                            batch.draw(AssetLoader.t_house_black, 73, 104);

                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 73, 116);
                            break;
                    }

                }
            }

            // Bottom row, last handled slot: 585 - 62 * 8 = 89. Idx 8 and 9, at 213 and 151, have
            // no case and draw nothing. Markers at 93 to 135, level 5 at (103, 59).
            case 10 -> {
                batch.draw(getPropertyRegion(who, 0), 89, 57);
                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 103, 59);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 93, 61);
                            batch.draw(AssetLoader.t_house_black, 107, 61);
                            batch.draw(AssetLoader.t_house_black, 121, 61);
                            batch.draw(AssetLoader.t_house_black, 135, 61);

                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 93, 61);
                            batch.draw(AssetLoader.t_house_black, 107, 61);
                            batch.draw(AssetLoader.t_house_black, 121, 61);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 93, 61);
                            batch.draw(AssetLoader.t_house_black, 107, 61);
                            break;
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 93, 61);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Draws the label region of one board slot. For a rating of 1 to 4 it adds that many
     * translucent marks beside it; for a rating of 5 it draws the indexed region at full opacity.
     * Slots without a layout here draw nothing.
     */
    protected void drawRating(String label, int ratingLabel, int index) {
        // Only slots 2–7, 10, 12–17, 20–22, 24–26, 28, 30–32, 34 and 35 have a case. Horizontal
        // slots (bottom and top rows) pass variant 0 to getPropertyRegion and getHotelRegion, and
        // vertical slots (left and right columns) pass 1. A new slot needs its own case with both
        // variant and offsets chosen to match its row or column.
        switch (index) {
            case 2:
                // The label is drawn before any setColor call in this method, so it uses whatever
                // color the batch holds on entry. After a rating of 1 to 4, this method returns
                // with the last setColor at alpha 0.4, and nothing here resets it.
                batch.draw(getPropertyRegion(label, 0), 878, 87);
                // The alpha is set to 0.4 before the inner switch is entered. Any positive rating
                // therefore changes the batch color, including values above 5 that match no inner
                // case and draw nothing more. A rating of 0 or below leaves the color untouched
                // and draws only the label.
                if (ratingLabel > 0) { batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        // In a horizontal slot the first mark sits at the label position plus 7 in
                        // x and 6 in y (878, 87 gives 885, 93). Each further mark is 20 further
                        // along x: 885, 905, 925, 945.
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 885, 93);
                            break;
                        // Each case repeats the marks of the case before it and adds one, so a
                        // rating of n always shows exactly n marks. Editing one position means
                        // editing it in every later case of the same slot.
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 885, 93);
                            batch.draw(AssetLoader.t_house_black, 905, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 885, 93);
                            batch.draw(AssetLoader.t_house_black, 905, 93);
                            batch.draw(AssetLoader.t_house_black, 925, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 885, 93);
                            batch.draw(AssetLoader.t_house_black, 905, 93);
                            batch.draw(AssetLoader.t_house_black, 925, 93);
                            batch.draw(AssetLoader.t_house_black, 945, 93);
                            break;
                        // A rating of 5 draws no marks. It raises the alpha back to 1 first, so
                        // the indexed region is not drawn at 0.4. This is the only positive rating
                        // that leaves the batch at full alpha when the method returns.
                        case 5:
                            batch.setColor(1,1,1,1);
                            // The region for a rating of 5 does not depend on label, only on the
                            // row variant. It sits at the label position plus 13 in x and 2 in y
                            // (878, 87 gives 898, 89).
                            batch.draw(getHotelRegion(0), 898, 89);
                            break;
                    }
                }
                // Without this break, control would fall into case 3 and draw a second label and
                // set of marks at x 785.
                break;
            // Bottom-row slots are 93 apart in x, moving toward smaller x as the index grows: x =
            // 878 - 93 * (index - 2). Slot 3 gives 785 and slot 7 gives 413, all at y 87.
            case 3:
                // Slot 3: 878 − 93 = 785. Marks at 792, 812, 832 and 852 on y 93, and the rating-5
                // region at (805, 89).
                batch.draw(getPropertyRegion(label, 0), 785, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 792, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 792, 93);
                            batch.draw(AssetLoader.t_house_black, 812, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 792, 93);
                            batch.draw(AssetLoader.t_house_black, 812, 93);
                            batch.draw(AssetLoader.t_house_black, 832, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 792, 93);
                            batch.draw(AssetLoader.t_house_black, 812, 93);
                            batch.draw(AssetLoader.t_house_black, 832, 93);
                            batch.draw(AssetLoader.t_house_black, 852, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 805, 89);
                            break;
                    }
                }
                break;
            case 4:
                // Slot 4: 878 − 186 = 692. Marks from 699 in steps of 20 up to 759, and the
                // rating-5 region at (712, 89).
                batch.draw(getPropertyRegion(label, 0), 692, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 699, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 699, 93);
                            batch.draw(AssetLoader.t_house_black, 719, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 699, 93);
                            batch.draw(AssetLoader.t_house_black, 719, 93);
                            batch.draw(AssetLoader.t_house_black, 739, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 699, 93);
                            batch.draw(AssetLoader.t_house_black, 719, 93);
                            batch.draw(AssetLoader.t_house_black, 739, 93);
                            batch.draw(AssetLoader.t_house_black, 759, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 712, 89);
                            break;
                    }
                }
                break;
            case 5:
                // Slot 5 at 599: marks at 606, 626, 646 and 666, and the rating-5 region at (619,
                // 89).
                batch.draw(getPropertyRegion(label, 0), 599, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 606, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 606, 93);
                            batch.draw(AssetLoader.t_house_black, 626, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 606, 93);
                            batch.draw(AssetLoader.t_house_black, 626, 93);
                            batch.draw(AssetLoader.t_house_black, 646, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 606, 93);
                            batch.draw(AssetLoader.t_house_black, 626, 93);
                            batch.draw(AssetLoader.t_house_black, 646, 93);
                            batch.draw(AssetLoader.t_house_black, 666, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 619, 89);
                            break;
                    }
                }
                break;
            case 6:
                // Slot 6 at 506: marks at 513, 533, 553 and 573, and the rating-5 region at (526,
                // 89).
                batch.draw(getPropertyRegion(label, 0), 506, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 513, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 513, 93);
                            batch.draw(AssetLoader.t_house_black, 533, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 513, 93);
                            batch.draw(AssetLoader.t_house_black, 533, 93);
                            batch.draw(AssetLoader.t_house_black, 553, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 513, 93);
                            batch.draw(AssetLoader.t_house_black, 533, 93);
                            batch.draw(AssetLoader.t_house_black, 553, 93);
                            batch.draw(AssetLoader.t_house_black, 573, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 526, 89);
                            break;
                    }
                }
                break;
            case 7:
                // Slot 7 at 413: marks at 420, 440, 460 and 480, and the rating-5 region at (433,
                // 89).
                batch.draw(getPropertyRegion(label, 0), 413, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 420, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 420, 93);
                            batch.draw(AssetLoader.t_house_black, 440, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 420, 93);
                            batch.draw(AssetLoader.t_house_black, 440, 93);
                            batch.draw(AssetLoader.t_house_black, 460, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 420, 93);
                            batch.draw(AssetLoader.t_house_black, 440, 93);
                            batch.draw(AssetLoader.t_house_black, 460, 93);
                            batch.draw(AssetLoader.t_house_black, 480, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 433, 89);
                            break;
                    }
                }
                break;
            // Slot 10 keeps the bottom-row spacing: 878 - 93 * 8 = 134. Slots 8 and 9 would fall
            // at 320 and 227 but have no case, so they draw nothing.
            case 10:
                // Marks here are 141, 161, 181 and 201, and the rating-5 region is at (154, 89),
                // the same offsets as every other bottom-row slot.
                batch.draw(getPropertyRegion(label, 0), 134, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 141, 93);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 141, 93);
                            batch.draw(AssetLoader.t_house_black, 161, 93);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 141, 93);
                            batch.draw(AssetLoader.t_house_black, 161, 93);
                            batch.draw(AssetLoader.t_house_black, 181, 93);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 141, 93);
                            batch.draw(AssetLoader.t_house_black, 161, 93);
                            batch.draw(AssetLoader.t_house_black, 181, 93);
                            batch.draw(AssetLoader.t_house_black, 201, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 154, 89);
                            break;
                    }
                }
                break;
            // Left-column slots use variant 1 and stack their marks along y instead of x. The
            // first mark is at the label y plus 59, and each further mark is 18 lower in y. For a
            // label at 117 the marks are at 176, 158, 140 and 122.
            case 12:
                batch.draw(getPropertyRegion(label, 1), 104, 117);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 111, 176);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 111, 176);
                            batch.draw(AssetLoader.t_house_black, 111, 158);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 111, 176);
                            batch.draw(AssetLoader.t_house_black, 111, 158);
                            batch.draw(AssetLoader.t_house_black, 111, 140);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 111, 176);
                            batch.draw(AssetLoader.t_house_black, 111, 158);
                            batch.draw(AssetLoader.t_house_black, 111, 140);
                            batch.draw(AssetLoader.t_house_black, 111, 122);
                            break;
                        case 5:
                            // In a vertical slot the rating-5 region sits at the label position
                            // plus 2 in x and 14 in y (104, 117 gives 106, 131).
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 131);
                            break;
                    }
                }
                break;
            // Left-column labels are 81 apart in y and share x 104: y = 117 + 81 * (index - 12),
            // giving 117, 198, 279, 360, 441 and 522 for slots 12 to 17.
            case 13:
                // Slot 13 and the later left-column slots put marks at x 110, one less than slot
                // 12's 111, while the rating-5 region stays at 106 for all six. Label y 198 gives
                // marks at 257, 239, 221 and 203 and the region at 212.
                batch.draw(getPropertyRegion(label, 1), 104, 198);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 110, 257);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 110, 257);
                            batch.draw(AssetLoader.t_house_black, 110, 239);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 110, 257);
                            batch.draw(AssetLoader.t_house_black, 110, 239);
                            batch.draw(AssetLoader.t_house_black, 110, 221);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 110, 257);
                            batch.draw(AssetLoader.t_house_black, 110, 239);
                            batch.draw(AssetLoader.t_house_black, 110, 221);
                            batch.draw(AssetLoader.t_house_black, 110, 203);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 212);
                            break;
                    }
                }
                break;
            case 14:
                // Slot 14 with its label at 279: marks at 338, 320, 302 and 284, and the rating-5
                // region at (106, 293).
                batch.draw(getPropertyRegion(label, 1), 104, 279);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 110, 338);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 110, 338);
                            batch.draw(AssetLoader.t_house_black, 110, 320);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 110, 338);
                            batch.draw(AssetLoader.t_house_black, 110, 320);
                            batch.draw(AssetLoader.t_house_black, 110, 302);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 110, 338);
                            batch.draw(AssetLoader.t_house_black, 110, 320);
                            batch.draw(AssetLoader.t_house_black, 110, 302);
                            batch.draw(AssetLoader.t_house_black, 110, 284);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 293);
                            break;
                    }
                }
                break;
            case 15:
                // Slot 15 with its label at 360: marks from 419 down to 365, and the rating-5
                // region at 374.
                batch.draw(getPropertyRegion(label, 1), 104, 360);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 110, 419);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 110, 419);
                            batch.draw(AssetLoader.t_house_black, 110, 401);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 110, 419);
                            batch.draw(AssetLoader.t_house_black, 110, 401);
                            batch.draw(AssetLoader.t_house_black, 110, 383);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 110, 419);
                            batch.draw(AssetLoader.t_house_black, 110, 401);
                            batch.draw(AssetLoader.t_house_black, 110, 383);
                            batch.draw(AssetLoader.t_house_black, 110, 365);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 374);
                            break;
                    }
                }
                break;
            case 16:
                // Slot 16 with its label at 441: marks from 500 down to 446, and the rating-5
                // region at 455.
                batch.draw(getPropertyRegion(label, 1), 104, 441);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 110, 500);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 110, 500);
                            batch.draw(AssetLoader.t_house_black, 110, 482);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 110, 500);
                            batch.draw(AssetLoader.t_house_black, 110, 482);
                            batch.draw(AssetLoader.t_house_black, 110, 464);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 110, 500);
                            batch.draw(AssetLoader.t_house_black, 110, 482);
                            batch.draw(AssetLoader.t_house_black, 110, 464);
                            batch.draw(AssetLoader.t_house_black, 110, 446);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 455);
                            break;
                    }
                }
                break;
            case 17:
                // Slot 17 with its label at 522, the highest left-column slot: marks from 581 down
                // to 527, and the rating-5 region at 536.
                batch.draw(getPropertyRegion(label, 1), 104, 522);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 110, 581);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 110, 581);
                            batch.draw(AssetLoader.t_house_black, 110, 563);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 110, 581);
                            batch.draw(AssetLoader.t_house_black, 110, 563);
                            batch.draw(AssetLoader.t_house_black, 110, 545);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 110, 581);
                            batch.draw(AssetLoader.t_house_black, 110, 563);
                            batch.draw(AssetLoader.t_house_black, 110, 545);
                            batch.draw(AssetLoader.t_house_black, 110, 527);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 106, 536);
                            break;
                    }
                }
                break;
            // Top-row slots all sit at y 603, with marks at 609 and the rating-5 region at 605,
            // and move toward larger x as the index grows: x = 227 + 93 * (index - 20). Slot 28
            // gives 227 + 744 = 971. Slots 23 and 27 would fall at 506 and 878 but have no case.
            case 20:
                // The same x offsets as the bottom row apply here: marks start at x plus 7 and
                // step by 20, and the rating-5 region is at x plus 13.
                batch.draw(getPropertyRegion(label, 0), 227, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 234, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 234, 609);
                            batch.draw(AssetLoader.t_house_black, 254, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 234, 609);
                            batch.draw(AssetLoader.t_house_black, 254, 609);
                            batch.draw(AssetLoader.t_house_black, 274, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 234, 609);
                            batch.draw(AssetLoader.t_house_black, 254, 609);
                            batch.draw(AssetLoader.t_house_black, 274, 609);
                            batch.draw(AssetLoader.t_house_black, 294, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 247, 605);
                            break;
                    }
                }
                break;
            case 21:
                // Slot 21 at 320: marks at 327, 347, 367 and 387 on y 609, and the rating-5 region
                // at (340, 605).
                batch.draw(getPropertyRegion(label, 0), 320, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 327, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 327, 609);
                            batch.draw(AssetLoader.t_house_black, 347, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 327, 609);
                            batch.draw(AssetLoader.t_house_black, 347, 609);
                            batch.draw(AssetLoader.t_house_black, 367, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 327, 609);
                            batch.draw(AssetLoader.t_house_black, 347, 609);
                            batch.draw(AssetLoader.t_house_black, 367, 609);
                            batch.draw(AssetLoader.t_house_black, 387, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 340, 605);
                            break;
                    }
                }
                break;
            case 22:
                // Slot 22 at 413 uses the same x values as bottom-row slot 7, on y 603 and 609
                // instead of 87 and 93.
                batch.draw(getPropertyRegion(label, 0), 413, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 420, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 420, 609);
                            batch.draw(AssetLoader.t_house_black, 440, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 420, 609);
                            batch.draw(AssetLoader.t_house_black, 440, 609);
                            batch.draw(AssetLoader.t_house_black, 460, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 420, 609);
                            batch.draw(AssetLoader.t_house_black, 440, 609);
                            batch.draw(AssetLoader.t_house_black, 460, 609);
                            batch.draw(AssetLoader.t_house_black, 480, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 433, 605);
                            break;
                    }
                }
                break;
            case 24:
                // Slot 24 at 599 shares its x values with bottom-row slot 5: marks 606 to 666, and
                // the rating-5 region at 619.
                batch.draw(getPropertyRegion(label, 0), 599, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 606, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 606, 609);
                            batch.draw(AssetLoader.t_house_black, 626, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 606, 609);
                            batch.draw(AssetLoader.t_house_black, 626, 609);
                            batch.draw(AssetLoader.t_house_black, 646, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 606, 609);
                            batch.draw(AssetLoader.t_house_black, 626, 609);
                            batch.draw(AssetLoader.t_house_black, 646, 609);
                            batch.draw(AssetLoader.t_house_black, 666, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 619, 605);
                            break;
                    }
                }
                break;
            case 25:
                // Slot 25 at 692 shares its x values with bottom-row slot 4: marks 699 to 759, and
                // the rating-5 region at 712.
                batch.draw(getPropertyRegion(label, 0), 692, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 699, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 699, 609);
                            batch.draw(AssetLoader.t_house_black, 719, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 699, 609);
                            batch.draw(AssetLoader.t_house_black, 719, 609);
                            batch.draw(AssetLoader.t_house_black, 739, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 699, 609);
                            batch.draw(AssetLoader.t_house_black, 719, 609);
                            batch.draw(AssetLoader.t_house_black, 739, 609);
                            batch.draw(AssetLoader.t_house_black, 759, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 712, 605);
                            break;
                    }
                }
                break;
            case 26:
                // Slot 26 at 785 shares its x values with bottom-row slot 3: marks 792 to 852, and
                // the rating-5 region at 805.
                batch.draw(getPropertyRegion(label, 0), 785, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 792, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 792, 609);
                            batch.draw(AssetLoader.t_house_black, 812, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 792, 609);
                            batch.draw(AssetLoader.t_house_black, 812, 609);
                            batch.draw(AssetLoader.t_house_black, 832, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 792, 609);
                            batch.draw(AssetLoader.t_house_black, 812, 609);
                            batch.draw(AssetLoader.t_house_black, 832, 609);
                            batch.draw(AssetLoader.t_house_black, 852, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 805, 605);
                            break;
                    }
                }
                break;
            case 28:
                // Slot 28 at 971 is the rightmost top-row slot: marks at 978, 998, 1018 and 1038,
                // and the rating-5 region at 991.
                batch.draw(getPropertyRegion(label, 0), 971, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 978, 609);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 978, 609);
                            batch.draw(AssetLoader.t_house_black, 998, 609);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 978, 609);
                            batch.draw(AssetLoader.t_house_black, 998, 609);
                            batch.draw(AssetLoader.t_house_black, 1018, 609);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 978, 609);
                            batch.draw(AssetLoader.t_house_black, 998, 609);
                            batch.draw(AssetLoader.t_house_black, 1018, 609);
                            batch.draw(AssetLoader.t_house_black, 1038, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(0), 991, 605);
                            break;
                    }
                }
                break;
            // The right column uses the left column's y positions at x 1064, counting the other
            // way: y = 522 - 81 * (index - 30). Slot 35 gives 522 - 405 = 117. Slot 33 would fall
            // at 279 but has no case.
            case 30:
                batch.draw(getPropertyRegion(label, 1), 1064, 522);
                // Right-column marks use x 1070 and the same y offsets as the left column: label y
                // plus 59, then 18 lower per mark. For a label at 522 that gives 581, 563, 545 and
                // 527.
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1070, 581);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1070, 581);
                            batch.draw(AssetLoader.t_house_black, 1070, 563);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1070, 581);
                            batch.draw(AssetLoader.t_house_black, 1070, 563);
                            batch.draw(AssetLoader.t_house_black, 1070, 545);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1070, 581);
                            batch.draw(AssetLoader.t_house_black, 1070, 563);
                            batch.draw(AssetLoader.t_house_black, 1070, 545);
                            batch.draw(AssetLoader.t_house_black, 1070, 527);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            // The rating-5 region here is at the label position plus 2 in x and 14
                            // in y (1064, 522 gives 1066, 536), matching the left column's offset.
                            batch.draw(getHotelRegion(1), 1066, 536);
                            break;
                    }
                }
                break;
            case 31:
                // Slot 31 at y 441, the same y as left-column slot 16: marks from 500 down to 446,
                // and the rating-5 region at (1066, 455).
                batch.draw(getPropertyRegion(label, 1), 1064, 441);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1070, 500);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1070, 500);
                            batch.draw(AssetLoader.t_house_black, 1070, 482);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1070, 500);
                            batch.draw(AssetLoader.t_house_black, 1070, 482);
                            batch.draw(AssetLoader.t_house_black, 1070, 464);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1070, 500);
                            batch.draw(AssetLoader.t_house_black, 1070, 482);
                            batch.draw(AssetLoader.t_house_black, 1070, 464);
                            batch.draw(AssetLoader.t_house_black, 1070, 446);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 1066, 455);
                            break;
                    }
                }
                break;
            case 32:
                // Slot 32 at y 360 pairs with left-column slot 15: marks from 419 down to 365, and
                // the rating-5 region at 374.
                batch.draw(getPropertyRegion(label, 1), 1064, 360);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1070, 419);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1070, 419);
                            batch.draw(AssetLoader.t_house_black, 1070, 401);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1070, 419);
                            batch.draw(AssetLoader.t_house_black, 1070, 401);
                            batch.draw(AssetLoader.t_house_black, 1070, 383);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1070, 419);
                            batch.draw(AssetLoader.t_house_black, 1070, 401);
                            batch.draw(AssetLoader.t_house_black, 1070, 383);
                            batch.draw(AssetLoader.t_house_black, 1070, 365);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 1066, 374);
                            break;
                    }
                }
                break;
            case 34:
                // Slot 34 at y 198 pairs with left-column slot 13: marks from 257 down to 203, and
                // the rating-5 region at 212.
                batch.draw(getPropertyRegion(label, 1), 1064, 198);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1070, 257);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1070, 257);
                            batch.draw(AssetLoader.t_house_black, 1070, 239);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1070, 257);
                            batch.draw(AssetLoader.t_house_black, 1070, 239);
                            batch.draw(AssetLoader.t_house_black, 1070, 221);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1070, 257);
                            batch.draw(AssetLoader.t_house_black, 1070, 239);
                            batch.draw(AssetLoader.t_house_black, 1070, 221);
                            batch.draw(AssetLoader.t_house_black, 1070, 203);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 1066, 212);
                            break;
                    }
                }
                break;
            case 35:
                // Slot 35 at y 117 pairs with left-column slot 12, but its marks use x 1070 like
                // the rest of this column, and its rating-5 region sits at (1066, 131).
                batch.draw(getPropertyRegion(label, 1), 1064, 117);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1070, 176);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1070, 176);
                            batch.draw(AssetLoader.t_house_black, 1070, 158);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1070, 176);
                            batch.draw(AssetLoader.t_house_black, 1070, 158);
                            batch.draw(AssetLoader.t_house_black, 1070, 140);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1070, 176);
                            batch.draw(AssetLoader.t_house_black, 1070, 158);
                            batch.draw(AssetLoader.t_house_black, 1070, 140);
                            batch.draw(AssetLoader.t_house_black, 1070, 122);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.draw(getHotelRegion(1), 1066, 131);
                            break;
                    }
                }
                break;
            // Every index without a case falls here, including negative ones and those above 35.
            // Nothing is drawn and neither batch nor the color is touched.
            default:
                break;
        }
    }

    /**
     * Draws the entry for the given board slot, then, for a count of 1 to 4, that many
     * dimmed markers, or, for a count of 5, one full-color marker from getHotelRegion.
     */
    protected void drawEntry(String name, int pinCount, int slot) {
        // Only the listed slot numbers do anything. Any other slot, such as 0, 1, 8, 9, 11, 23 or
        // 33, matches no case, and the call returns without touching the batch. The second
        // argument to getPropertyRegion and getHotelRegion is 0 for the horizontal rows (slots 2 to
        // 10 and 20 to 28) and 1 for the vertical columns (slots 12 to 17 and 30 to 35).
        switch (slot) {
            // Top row. Entry x shrinks by about 139 to 140 per slot: 1317, 1178, 1038, 899, 759,
            // 620 for slots 2 to 7, then 201 for slot 10. Every top-row entry sits at y 129.
            case 2:
                batch.draw(getPropertyRegion(name, 0), 1317, 129);
                // A count of zero or less draws only the entry. A count above 5 still sets alpha
                // to 0.4 but matches no inner case, so no marker appears.
                if (pinCount > 0) {
                    // This must run before the inner switch so that counts 1 to 4 use 0.4 alpha.
                    // Case 5 then overrides it, because it is set first for every positive count.
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        // The cases do not fall through: each count redraws every marker of the
                        // smaller counts and adds one. A change to one marker position must be
                        // repeated in every case that draws it.
                        case 1:
                            // The first marker sits 11 right of and 9 below the entry: 1317 + 11 =
                            // 1328 and 129 + 9 = 138. Each further marker adds 30 to x, so the
                            // fourth lands at 1328 + 3 × 30 = 1418.
                            batch.draw(AssetLoader.t_house_black, 1328, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1328, 138);
                            batch.draw(AssetLoader.t_house_black, 1358, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1328, 138);
                            batch.draw(AssetLoader.t_house_black, 1358, 138);
                            batch.draw(AssetLoader.t_house_black, 1388, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1328, 138);
                            batch.draw(AssetLoader.t_house_black, 1358, 138);
                            batch.draw(AssetLoader.t_house_black, 1388, 138);
                            batch.draw(AssetLoader.t_house_black, 1418, 138);
                            break;
                        case 5:
                            // The full-alpha reset is required here. Without it, the single marker
                            // would keep the 0.4 alpha set just above.
                            batch.setColor(1, 1, 1, 1);
                            // The single marker is offset from the entry by 31 in x and 4 in y:
                            // 1317 + 31 = 1348 and 129 + 4 = 133. That is the same x as the second
                            // dimmed marker minus 10.
                            batch.draw(getHotelRegion(0), 1348, 133);
                            break;
                    }
                }
                break;
            // Slot 3 is 139 left of slot 2 and uses the same offsets: markers from 1178 + 11 =
            // 1189 in steps of 30, and the single marker at 1178 + 31 = 1209.
            case 3:
                batch.draw(getPropertyRegion(name, 0), 1178, 129);
                if (pinCount > 0) {
                    // Every later slot repeats this set-alpha-then-switch step, so the alpha rules
                    // described for slot 2 hold for every slot in this method, including the 0.4
                    // left behind for counts 1 to 4 and above 5.
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1189, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1189, 138);
                            batch.draw(AssetLoader.t_house_black, 1219, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1189, 138);
                            batch.draw(AssetLoader.t_house_black, 1219, 138);
                            batch.draw(AssetLoader.t_house_black, 1249, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1189, 138);
                            batch.draw(AssetLoader.t_house_black, 1219, 138);
                            batch.draw(AssetLoader.t_house_black, 1249, 138);
                            batch.draw(AssetLoader.t_house_black, 1279, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 1209, 133);
                            break;
                    }
                }
                break;
            // Slot 4 is 140 left of slot 3 (1038). Markers start at 1049, and the single marker is
            // at 1069.
            case 4:
                batch.draw(getPropertyRegion(name, 0), 1038, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1049, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1049, 138);
                            batch.draw(AssetLoader.t_house_black, 1079, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1049, 138);
                            batch.draw(AssetLoader.t_house_black, 1079, 138);
                            batch.draw(AssetLoader.t_house_black, 1109, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1049, 138);
                            batch.draw(AssetLoader.t_house_black, 1079, 138);
                            batch.draw(AssetLoader.t_house_black, 1109, 138);
                            batch.draw(AssetLoader.t_house_black, 1139, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 1069, 133);
                            break;
                    }
                }
                break;
            // Slot 5 entry at 899. Markers run 910, 940, 970, 1000, and the single marker is at
            // 930.
            case 5:
                batch.draw(getPropertyRegion(name, 0), 899, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 910, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 910, 138);
                            batch.draw(AssetLoader.t_house_black, 940, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 910, 138);
                            batch.draw(AssetLoader.t_house_black, 940, 138);
                            batch.draw(AssetLoader.t_house_black, 970, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 910, 138);
                            batch.draw(AssetLoader.t_house_black, 940, 138);
                            batch.draw(AssetLoader.t_house_black, 970, 138);
                            batch.draw(AssetLoader.t_house_black, 1000, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 930, 133);
                            break;
                    }
                }
                break;
            // Slot 6 entry at 759. Markers start at 770, and the single marker is at 790.
            case 6:
                batch.draw(getPropertyRegion(name, 0), 759, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 770, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 770, 138);
                            batch.draw(AssetLoader.t_house_black, 800, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 770, 138);
                            batch.draw(AssetLoader.t_house_black, 800, 138);
                            batch.draw(AssetLoader.t_house_black, 830, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 770, 138);
                            batch.draw(AssetLoader.t_house_black, 800, 138);
                            batch.draw(AssetLoader.t_house_black, 830, 138);
                            batch.draw(AssetLoader.t_house_black, 860, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 790, 133);
                            break;
                    }
                }
                break;
            // Slot 7 entry at 620. Markers start at 631, and the single marker is at 651.
            case 7:
                batch.draw(getPropertyRegion(name, 0), 620, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 631, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 631, 138);
                            batch.draw(AssetLoader.t_house_black, 661, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 631, 138);
                            batch.draw(AssetLoader.t_house_black, 661, 138);
                            batch.draw(AssetLoader.t_house_black, 691, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 631, 138);
                            batch.draw(AssetLoader.t_house_black, 661, 138);
                            batch.draw(AssetLoader.t_house_black, 691, 138);
                            batch.draw(AssetLoader.t_house_black, 721, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 651, 133);
                            break;
                    }
                }
                break;
            // Slot 10 jumps to x 201, about three slot widths past slot 7. Slots 8 and 9 have no
            // case, so nothing is drawn for them.
            case 10:
                // Same offsets as the rest of the top row: markers from 212 in steps of 30 (212,
                // 242, 272, 302) and the single marker at 232, 133.
                batch.draw(getPropertyRegion(name, 0), 201, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 212, 138);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 212, 138);
                            batch.draw(AssetLoader.t_house_black, 242, 138);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 212, 138);
                            batch.draw(AssetLoader.t_house_black, 242, 138);
                            batch.draw(AssetLoader.t_house_black, 272, 138);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 212, 138);
                            batch.draw(AssetLoader.t_house_black, 242, 138);
                            batch.draw(AssetLoader.t_house_black, 272, 138);
                            batch.draw(AssetLoader.t_house_black, 302, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 232, 133);
                            break;
                    }
                }
                break;
            // Left column, slots 12 to 17. Entry y grows with the slot by about 121: 175, 296,
            // 417, 539, 660, 782. Entry x is 157 for slot 12 and 156 for the others.
            case 12:
                // Column slots pass 1 instead of 0 to both region lookups, while rows pass 0.
                batch.draw(getPropertyRegion(name, 1), 157, 175);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Column markers share x 165 and stack by y rather than x. The first
                            // is at entry y + 87 (175 + 87 = 262), and each next one subtracts 27:
                            // 262, 235, 208, 181.
                            batch.draw(AssetLoader.t_house_black, 165, 262);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 262);
                            batch.draw(AssetLoader.t_house_black, 165, 235);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 262);
                            batch.draw(AssetLoader.t_house_black, 165, 235);
                            batch.draw(AssetLoader.t_house_black, 165, 208);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 262);
                            batch.draw(AssetLoader.t_house_black, 165, 235);
                            batch.draw(AssetLoader.t_house_black, 165, 208);
                            batch.draw(AssetLoader.t_house_black, 165, 181);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // The column single marker uses x 160 and entry y + 21: 175 + 21 =
                            // 196.
                            batch.draw(getHotelRegion(1), 160, 196);
                            break;
                    }
                }
                break;
            // Slot 13 at y 296. Markers are 383, 356, 329, 302 (296 + 87 = 383), and the single
            // marker is at 317.
            case 13:
                batch.draw(getPropertyRegion(name, 1), 156, 296);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 165, 383);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 383);
                            batch.draw(AssetLoader.t_house_black, 165, 356);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 383);
                            batch.draw(AssetLoader.t_house_black, 165, 356);
                            batch.draw(AssetLoader.t_house_black, 165, 329);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 383);
                            batch.draw(AssetLoader.t_house_black, 165, 356);
                            batch.draw(AssetLoader.t_house_black, 165, 329);
                            batch.draw(AssetLoader.t_house_black, 165, 302);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 160, 317);
                            break;
                    }
                }
                break;
            // Slot 14 uses offsets one larger than its neighbours: first marker 417 + 88 = 505 and
            // single marker 417 + 22 = 439. Copying another slot's formula would shift it by one
            // pixel.
            case 14:
                batch.draw(getPropertyRegion(name, 1), 156, 417);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 165, 505);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 505);
                            batch.draw(AssetLoader.t_house_black, 165, 478);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 505);
                            batch.draw(AssetLoader.t_house_black, 165, 478);
                            batch.draw(AssetLoader.t_house_black, 165, 451);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 505);
                            batch.draw(AssetLoader.t_house_black, 165, 478);
                            batch.draw(AssetLoader.t_house_black, 165, 451);
                            batch.draw(AssetLoader.t_house_black, 165, 424);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 160, 439);
                            break;
                    }
                }
                break;
            // Slot 15 at y 539. Markers are 626, 599, 572, 545, and the single marker is at 560
            // (539 + 21).
            case 15:
                batch.draw(getPropertyRegion(name, 1), 156, 539);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 165, 626);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 626);
                            batch.draw(AssetLoader.t_house_black, 165, 599);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 626);
                            batch.draw(AssetLoader.t_house_black, 165, 599);
                            batch.draw(AssetLoader.t_house_black, 165, 572);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 626);
                            batch.draw(AssetLoader.t_house_black, 165, 599);
                            batch.draw(AssetLoader.t_house_black, 165, 572);
                            batch.draw(AssetLoader.t_house_black, 165, 545);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 160, 560);
                            break;
                    }
                }
                break;
            // Slot 16 at y 660 also uses +88 and +22: markers from 748 and the single marker at
            // 682.
            case 16:
                batch.draw(getPropertyRegion(name, 1), 156, 660);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 165, 748);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 748);
                            batch.draw(AssetLoader.t_house_black, 165, 721);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 748);
                            batch.draw(AssetLoader.t_house_black, 165, 721);
                            batch.draw(AssetLoader.t_house_black, 165, 694);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 748);
                            batch.draw(AssetLoader.t_house_black, 165, 721);
                            batch.draw(AssetLoader.t_house_black, 165, 694);
                            batch.draw(AssetLoader.t_house_black, 165, 667);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 160, 682);
                            break;
                    }
                }
                break;
            // Slot 17 at y 782. Markers are 869, 842, 815, 788, and the single marker is at 803.
            case 17:
                batch.draw(getPropertyRegion(name, 1), 156, 782);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 165, 869);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 165, 869);
                            batch.draw(AssetLoader.t_house_black, 165, 842);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 165, 869);
                            batch.draw(AssetLoader.t_house_black, 165, 842);
                            batch.draw(AssetLoader.t_house_black, 165, 815);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 165, 869);
                            batch.draw(AssetLoader.t_house_black, 165, 842);
                            batch.draw(AssetLoader.t_house_black, 165, 815);
                            batch.draw(AssetLoader.t_house_black, 165, 788);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 160, 803);
                            break;
                    }
                }
                break;
            // Bottom row, slots 20 to 28. Entry x grows with the slot (341, 480, 620, then 899,
            // 1038, 1178, 1457), and every entry sits at y 903.
            case 20:
                batch.draw(getPropertyRegion(name, 0), 341, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Bottom-row markers use the same x offsets as the top row: entry +
                            // 11, then steps of 30. They sit 9 below the entry (903 + 9 = 912).
                            batch.draw(AssetLoader.t_house_black, 352, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 352, 912);
                            batch.draw(AssetLoader.t_house_black, 382, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 352, 912);
                            batch.draw(AssetLoader.t_house_black, 382, 912);
                            batch.draw(AssetLoader.t_house_black, 412, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 352, 912);
                            batch.draw(AssetLoader.t_house_black, 382, 912);
                            batch.draw(AssetLoader.t_house_black, 412, 912);
                            batch.draw(AssetLoader.t_house_black, 442, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // Here the single marker is only 3 below the entry (906), while the
                            // top row uses 4. Its x offset is still +31.
                            batch.draw(getHotelRegion(0), 372, 906);
                            break;
                    }
                }
                break;
            // Slot 21 at 480. Markers run 491, 521, 551, 581, and the single marker is at 511.
            case 21:
                batch.draw(getPropertyRegion(name, 0), 480, 903);
                // Counts behave exactly as in the top row; only the y values change, 912 for the
                // dimmed markers and 906 for the single marker.
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 491, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 491, 912);
                            batch.draw(AssetLoader.t_house_black, 521, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 491, 912);
                            batch.draw(AssetLoader.t_house_black, 521, 912);
                            batch.draw(AssetLoader.t_house_black, 551, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 491, 912);
                            batch.draw(AssetLoader.t_house_black, 521, 912);
                            batch.draw(AssetLoader.t_house_black, 551, 912);
                            batch.draw(AssetLoader.t_house_black, 581, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 511, 906);
                            break;
                    }
                }
                break;
            // Slot 22 at 620 shares its x values with top-row slot 7, only at y 903 instead of
            // 129.
            case 22:
                batch.draw(getPropertyRegion(name, 0), 620, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 631, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 631, 912);
                            batch.draw(AssetLoader.t_house_black, 661, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 631, 912);
                            batch.draw(AssetLoader.t_house_black, 661, 912);
                            batch.draw(AssetLoader.t_house_black, 691, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 631, 912);
                            batch.draw(AssetLoader.t_house_black, 661, 912);
                            batch.draw(AssetLoader.t_house_black, 691, 912);
                            batch.draw(AssetLoader.t_house_black, 721, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 651, 906);
                            break;
                    }
                }
                break;
            // Slot 23 has no case, so the row skips from 620 to 899. Slot 24 shares its x values
            // with top-row slot 5.
            case 24:
                batch.draw(getPropertyRegion(name, 0), 899, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 910, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 910, 912);
                            batch.draw(AssetLoader.t_house_black, 940, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 910, 912);
                            batch.draw(AssetLoader.t_house_black, 940, 912);
                            batch.draw(AssetLoader.t_house_black, 970, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 910, 912);
                            batch.draw(AssetLoader.t_house_black, 940, 912);
                            batch.draw(AssetLoader.t_house_black, 970, 912);
                            batch.draw(AssetLoader.t_house_black, 1000, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 930, 906);
                            break;
                    }
                }
                break;
            // Slot 25 at 1038 shares its x values with top-row slot 4. Markers start at 1049, and
            // the single marker is at 1069.
            case 25:
                batch.draw(getPropertyRegion(name, 0), 1038, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1049, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1049, 912);
                            batch.draw(AssetLoader.t_house_black, 1079, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1049, 912);
                            batch.draw(AssetLoader.t_house_black, 1079, 912);
                            batch.draw(AssetLoader.t_house_black, 1109, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1049, 912);
                            batch.draw(AssetLoader.t_house_black, 1079, 912);
                            batch.draw(AssetLoader.t_house_black, 1109, 912);
                            batch.draw(AssetLoader.t_house_black, 1139, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 1069, 906);
                            break;
                    }
                }
                break;
            // Slot 26 at 1178 shares its x values with top-row slot 3.
            case 26:
                batch.draw(getPropertyRegion(name, 0), 1178, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1189, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1189, 912);
                            batch.draw(AssetLoader.t_house_black, 1219, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1189, 912);
                            batch.draw(AssetLoader.t_house_black, 1219, 912);
                            batch.draw(AssetLoader.t_house_black, 1249, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1189, 912);
                            batch.draw(AssetLoader.t_house_black, 1219, 912);
                            batch.draw(AssetLoader.t_house_black, 1249, 912);
                            batch.draw(AssetLoader.t_house_black, 1279, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 1209, 906);
                            break;
                    }
                }
                break;
            // Slot 27 has no case. Slot 28 at 1457 is one step right of slot 26's position plus a
            // skipped slot (1178 + 279). Markers are 1468, 1498, 1528, 1558, and the single marker
            // is at 1488.
            case 28:
                batch.draw(getPropertyRegion(name, 0), 1457, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1468, 912);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1468, 912);
                            batch.draw(AssetLoader.t_house_black, 1498, 912);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1468, 912);
                            batch.draw(AssetLoader.t_house_black, 1498, 912);
                            batch.draw(AssetLoader.t_house_black, 1528, 912);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1468, 912);
                            batch.draw(AssetLoader.t_house_black, 1498, 912);
                            batch.draw(AssetLoader.t_house_black, 1528, 912);
                            batch.draw(AssetLoader.t_house_black, 1558, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(0), 1488, 906);
                            break;
                    }
                }
                break;
            // Right column, slots 30 to 35. Entry y shrinks as the slot grows (782, 660, 539, then
            // 296, 174), all at x 1596. Markers use x 1605 and the single marker x 1599, both
            // different from the left column's 165 and 160.
            case 30:
                // Column slots pass 1 to both region lookups, like the left column.
                batch.draw(getPropertyRegion(name, 1), 1596, 782);
                if (pinCount > 0) {
                    // Right-column markers use x 1605, nine right of the entry x 1596, while the
                    // left column uses 165, eight or nine right of 157 or 156.
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Same vertical stacking as the left column: first marker at entry y +
                            // 87 (782 + 87 = 869), then 27 less each.
                            batch.draw(AssetLoader.t_house_black, 1605, 869);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1605, 869);
                            batch.draw(AssetLoader.t_house_black, 1605, 842);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1605, 869);
                            batch.draw(AssetLoader.t_house_black, 1605, 842);
                            batch.draw(AssetLoader.t_house_black, 1605, 815);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1605, 869);
                            batch.draw(AssetLoader.t_house_black, 1605, 842);
                            batch.draw(AssetLoader.t_house_black, 1605, 815);
                            batch.draw(AssetLoader.t_house_black, 1605, 788);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // Slot 30's single marker is at entry y + 29 (782 + 29 = 811). The
                            // other right-column slots use +21 or +22, so this slot must not be
                            // brought into line with a shared formula.
                            batch.draw(getHotelRegion(1), 1599, 811);
                            break;
                    }
                }
                break;
            // Slot 31 at y 660 uses +88 for the first marker (748) and +22 for the single marker
            // (682), like slot 16.
            case 31:
                batch.draw(getPropertyRegion(name, 1), 1596, 660);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1605, 748);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1605, 748);
                            batch.draw(AssetLoader.t_house_black, 1605, 721);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1605, 748);
                            batch.draw(AssetLoader.t_house_black, 1605, 721);
                            batch.draw(AssetLoader.t_house_black, 1605, 694);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1605, 748);
                            batch.draw(AssetLoader.t_house_black, 1605, 721);
                            batch.draw(AssetLoader.t_house_black, 1605, 694);
                            batch.draw(AssetLoader.t_house_black, 1605, 667);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 1599, 682);
                            break;
                    }
                }
                break;
            // Slot 32 at y 539. Markers are 626, 599, 572, 545, and the single marker is at 560.
            case 32:
                batch.draw(getPropertyRegion(name, 1), 1596, 539);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1605, 626);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1605, 626);
                            batch.draw(AssetLoader.t_house_black, 1605, 599);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1605, 626);
                            batch.draw(AssetLoader.t_house_black, 1605, 599);
                            batch.draw(AssetLoader.t_house_black, 1605, 572);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1605, 626);
                            batch.draw(AssetLoader.t_house_black, 1605, 599);
                            batch.draw(AssetLoader.t_house_black, 1605, 572);
                            batch.draw(AssetLoader.t_house_black, 1605, 545);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 1599, 560);
                            break;
                    }
                }
                break;
            // Slot 33 has no case, so nothing is drawn for it. Slot 34 at y 296 has markers from
            // 383 and the single marker at 317.
            case 34:
                batch.draw(getPropertyRegion(name, 1), 1596, 296);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1605, 383);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1605, 383);
                            batch.draw(AssetLoader.t_house_black, 1605, 356);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1605, 383);
                            batch.draw(AssetLoader.t_house_black, 1605, 356);
                            batch.draw(AssetLoader.t_house_black, 1605, 329);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1605, 383);
                            batch.draw(AssetLoader.t_house_black, 1605, 356);
                            batch.draw(AssetLoader.t_house_black, 1605, 329);
                            batch.draw(AssetLoader.t_house_black, 1605, 302);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 1599, 317);
                            break;
                    }
                }
                break;
            // Slot 35 sits at y 174, one above left-column slot 12's 175, yet its markers (262
            // down to 181) and single marker (196) match slot 12 exactly. The first-marker offset
            // here is therefore 88, not 87.
            case 35:
                batch.draw(getPropertyRegion(name, 1), 1596, 174);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.draw(AssetLoader.t_house_black, 1605, 262);
                            break;
                        case 2:
                            batch.draw(AssetLoader.t_house_black, 1605, 262);
                            batch.draw(AssetLoader.t_house_black, 1605, 235);
                            break;
                        case 3:
                            batch.draw(AssetLoader.t_house_black, 1605, 262);
                            batch.draw(AssetLoader.t_house_black, 1605, 235);
                            batch.draw(AssetLoader.t_house_black, 1605, 208);
                            break;
                        case 4:
                            batch.draw(AssetLoader.t_house_black, 1605, 262);
                            batch.draw(AssetLoader.t_house_black, 1605, 235);
                            batch.draw(AssetLoader.t_house_black, 1605, 208);
                            batch.draw(AssetLoader.t_house_black, 1605, 181);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.draw(getHotelRegion(1), 1599, 196);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Draws the label for a board cell and, for counts 1..4, that many markers
     * (count 5 draws a single indexed region instead).
     */
    protected void drawCounter(String label, int count, int rows) {
        // rows is used as a board cell index, not a row count. Only 2..7, 11..17, 20..22, 24..26,
        // 29..32 and 34..35 are handled. Any other value, including 0, 1, 23 and 33, draws
        // nothing, not even the label. Cells sit on four runs. The y=65 row holds 2..7, with x
        // falling from 732 to 292 in steps of 88. The x=84 column holds 11..17, with y rising from
        // 97 to 589 in steps of 82. The y=671 row holds 20..26, with x rising from 204 to 732. The
        // x=908 column holds 29..35, with y falling from 589 to 97. So consecutive indices go
        // round the border in one direction.
        switch (rows) {
            // First cell of the y=65 row. In every horizontal cell the markers start at label
            // position + (7, 7) and step 19 along x. For a label at (732, 65) they land at x 739,
            // 758, 777, 796, all at y 72.
            case 2:
                // The label goes out before any setColor call here. It therefore uses whatever
                // color the batch carried in, which may be the 0.4 alpha left by an earlier call.
                batch.draw(this.getPropertyRegion(label, 0), 732.0f, 65.0f);
                // A count of 0 or below draws only the label and leaves the batch color untouched.
                if (count > 0) {
                    // Counts 1..4 are drawn at alpha 0.4, and nothing resets the color after them.
                    // A count above 5 also sets alpha 0.4 but draws no marker. Only count 5
                    // switches back to opaque, so a caller that needs full alpha afterwards has to
                    // set it.
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 777.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 777.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 796.0f, 72.0f);
                            break;
                        }
                        // Count 5 replaces the markers with one region drawn opaque. In a
                        // horizontal cell it sits at label + (17, 3), here (749, 68). In a
                        // vertical cell the offset is (3, 14).
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 749.0f, 68.0f);
                            break;
                        }
                    }
                    // This break sits inside the if, so for a positive count it ends the outer
                    // switch right after the markers. The break after the if is reached only for a
                    // count of 0 or below; both lead to the same place.
                    break;
                }
                break;
            // Same layout as cell 2, moved 88 to the left. Each following case of this row moves
            // another 88.
            case 3:
                batch.draw(this.getPropertyRegion(label, 0), 644.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 689.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 689.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 708.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 661.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 4 at 556: markers at 563, 582, 601 and 620 on y 72, and the count-5 region at
            // (573, 68).
            case 4:
                batch.draw(this.getPropertyRegion(label, 0), 556.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 601.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 601.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 620.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 573.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 5 at 468: markers from 475 to 532 in steps of 19, and the count-5 region at
            // (485, 68).
            case 5:
                batch.draw(this.getPropertyRegion(label, 0), 468.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 475.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 475.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 494.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 475.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 494.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 513.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 475.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 494.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 513.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 532.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 485.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 6 at 380: markers from 387 to 444, and the count-5 region at (397, 68).
            case 6:
                batch.draw(this.getPropertyRegion(label, 0), 380.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 425.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 425.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 444.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 397.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 7 at 292 is the leftmost cell of this row: markers from 299 to 356, and the
            // count-5 region at (309, 68).
            case 7:
                batch.draw(this.getPropertyRegion(label, 0), 292.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 337.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 337.0f, 72.0f);
                            batch.draw(AssetLoader.t_house_black, 356.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 309.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // First cell of the x=84 column. Vertical cells pass 1 instead of 0 to getPropertyRegion
            // and getHotelRegion. They also stack markers along y instead of x. The first marker
            // is at label + (7, 59), and each next one is 18 lower. For a label at y 97 the
            // markers land at 156, 138, 120, 102, so the fourth ends 5 above the label's y.
            case 11:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 97.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 156.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 138.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 138.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 120.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 138.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 120.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 102.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 111.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 12:
                // Same layout as cell 11, moved 82 up in y. Each following case of this column
                // moves another 82.
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 179.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 238.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 220.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 220.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 202.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 220.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 202.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 184.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 193.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 13 at y 261: markers at 320, 302, 284 and 266 on x 91, and the count-5 region
            // at (87, 275).
            case 13:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 261.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 320.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 320.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 302.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 320.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 302.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 284.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 320.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 302.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 284.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 266.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 275.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 14 at y 343: markers from 402 down to 348, and the count-5 region at (87, 357).
            case 14:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 343.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 402.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 384.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 384.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 366.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 384.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 366.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 348.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 357.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 15 at y 425: markers from 484 down to 430, and the count-5 region at (87, 439).
            case 15:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 425.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 484.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 466.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 466.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 448.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 466.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 448.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 430.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 439.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 16 at y 507: markers from 566 down to 512, and the count-5 region at (87, 521).
            case 16:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 507.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 566.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 548.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 548.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 530.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 548.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 530.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 512.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 521.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 17 at y 589 is the top of this column: markers from 648 down to 594, and the
            // count-5 region at (87, 603).
            case 17:
                batch.draw(this.getPropertyRegion(label, 1), 84.0f, 589.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 648.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 630.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 630.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 612.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 91.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 630.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 612.0f);
                            batch.draw(AssetLoader.t_house_black, 91.0f, 594.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 87.0f, 603.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // The y=671 row repeats the x spacing of the y=65 row, shifted 606 in y. Cell 21
            // shares x 292 with cell 7, and cell 26 shares x 732 with cell 2. The step from 22 (x
            // 380) to 24 (x 556) is two steps of 88, because 23 has no case.
            case 20:
                batch.draw(this.getPropertyRegion(label, 0), 204.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 211.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 211.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 230.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 211.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 230.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 249.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 211.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 230.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 249.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 268.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 221.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 21 at (292, 671): markers at 299, 318, 337 and 356 on y 678, and the count-5
            // region at (309, 674).
            case 21:
                batch.draw(this.getPropertyRegion(label, 0), 292.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 337.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 299.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 318.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 337.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 356.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 309.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 22 at 380 shares its x values with cell 6: markers 387 to 444, and the count-5
            // region at 397.
            case 22:
                batch.draw(this.getPropertyRegion(label, 0), 380.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 425.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 387.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 406.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 425.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 444.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 397.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 24 at 556 shares its x values with cell 4: markers 563 to 620, and the count-5
            // region at 573.
            case 24:
                batch.draw(this.getPropertyRegion(label, 0), 556.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 601.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 563.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 582.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 601.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 620.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 573.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 25 at 644 shares its x values with cell 3: markers 651 to 708, and the count-5
            // region at 661.
            case 25:
                batch.draw(this.getPropertyRegion(label, 0), 644.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 689.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 651.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 670.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 689.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 708.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 661.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 26 at 732 shares its x values with cell 2: markers 739 to 796, and the count-5
            // region at 749.
            case 26:
                batch.draw(this.getPropertyRegion(label, 0), 732.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 777.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 739.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 758.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 777.0f, 678.0f);
                            batch.draw(AssetLoader.t_house_black, 796.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(0), 749.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // The x=908 column runs opposite to the x=84 column: y falls as the index rises. So 29
            // pairs with 17 at y 589, and 35 pairs with 11 at y 97. 33 has no case, which leaves a
            // gap of 164 between 32 (y 343) and 34 (y 179).
            case 29:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 589.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 648.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 630.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 630.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 612.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 648.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 630.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 612.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 594.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 603.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 30 at y 507 pairs with cell 16: markers at x 915 from 566 down to 512, and the
            // count-5 region at (911, 521).
            case 30:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 507.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 566.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 548.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 548.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 530.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 566.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 548.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 530.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 512.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 521.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 31 at y 425 pairs with cell 15: markers from 484 down to 430, and the count-5
            // region at 439.
            case 31:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 425.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 484.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 466.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 466.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 448.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 484.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 466.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 448.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 430.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 439.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 32 at y 343 pairs with cell 14: markers from 402 down to 348, and the count-5
            // region at 357.
            case 32:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 343.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 402.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 384.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 384.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 366.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 402.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 384.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 366.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 348.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 357.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 34 at y 179 pairs with cell 12: markers from 238 down to 184, and the count-5
            // region at 193.
            case 34:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 179.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 238.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 220.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 220.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 202.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 238.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 220.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 202.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 184.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 193.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Cell 35 at y 97 is the lowest cell of this column and pairs with cell 11: markers
            // from 156 down to 102, and the count-5 region at (911, 111).
            case 35:
                batch.draw(this.getPropertyRegion(label, 1), 908.0f, 97.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 156.0f);
                            break;
                        }
                        case 2: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 138.0f);
                            break;
                        }
                        case 3: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 138.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 120.0f);
                            break;
                        }
                        case 4: {
                            batch.draw(AssetLoader.t_house_black, 915.0f, 156.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 138.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 120.0f);
                            batch.draw(AssetLoader.t_house_black, 915.0f, 102.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.draw(this.getHotelRegion(1), 911.0f, 111.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Chooses what to draw for the current game phase. delta reaches only updatePanelLeft; the
     * other branches draw without it.
     */
    protected void updateScene(float delta) {
        // The state type is read once, so every test below sees the same value even if the
        // controller changes it while drawing is under way.
        int n = this.context.getStateType();
        // Phases 2, 34 and 43 all end in updatePanelLeft. Phases 2 and 34 skip this block and
        // reach the call after it, while 43 reaches the call inside it.
        if (n != 2 && n != 34) {
            // Phase 37 is the only phase that shows the context's message, drawn over the
            // background.
            if (n == 37) {
                this.drawBank();
                // The color is set before drawCaption so the message text comes out in darkGray.
                AssetLoader.f_dialog.setColor(this.darkGray); // font chu
                this.drawCaption(this.context.getDialogText()); // thong bao cho nguoi choi
                return;
            }
            else if (n != 43) {
                // Every state type other than 2, 34, 37 and 43 ends here: the bank is drawn, with
                // neither a caption nor the opponent panel.
                this.drawBank();
                return;
            }
            // Only state 43 reaches this call from inside the block, and it draws no bank first.
            this.updatePanelLeft(delta);
            return;
            
        }
        // States 2 and 34 draw only the opponent panel, with no bank under it from this method.
        this.updatePanelLeft(delta);
    }

    /**
     * Draws the plane text and then the three prices. Both set colours on shared fonts and leave
     * them set, so text drawn afterwards with the city or small money font inherits those colours.
     */
    protected void renderHud() {
        this.drawPlaneText();
        this.drawMoney();
    }

    /**
     * Hands the current player batch and delta first, then places AssetLoader.t_thinking at a position
     * picked by exact screen height. Only 480, 720, 1080 and 768 have their own position. Any
     * other height, such as 600 or 1440, falls to the last branch.
     */
    protected void drawThinking(float delta) {
        // The current person's left panel goes first so the thinking image lands on top of it;
        // renderCurrentPerson makes the same call without the image.
        this.context.getCurrentPerson().renderLeft(batch, delta);
        int heightScreen = GameConfig.VIRTUAL_HEIGHT;
        // For 480, 720 and 1080 the position scales with the height ratio. At 720: 93 × 1.5 ≈ 140
        // and 349 × 1.5 ≈ 524. At 1080: 93 × 2.25 ≈ 209 and 349 × 2.25 ≈ 785. The 768 and fallback
        // positions do not follow that ratio (93 × 1.6 would give about 149, not 122).
        if (heightScreen == 480) {
            batch.draw(AssetLoader.t_thinking, 93.0f, 349.0f);
        } else if (heightScreen == 720) {
            batch.draw(AssetLoader.t_thinking, 140.0f, 524.0f);
        } else if (heightScreen == 1080) {
            batch.draw(AssetLoader.t_thinking, 209.0f, 785.0f);
        } else if (heightScreen == 768) {
            batch.draw(AssetLoader.t_thinking, 122.0f, 573.0f);
        } else {
            // Any other height, such as 1536 or 600, puts the image at (244, 1146).
            batch.draw(AssetLoader.t_thinking, 244.0f, 1146.0f);
        }
    }

    /**
     * Places AssetLoader.t_total_money using the same five height branches as drawPlaneText. Here only y
     * follows the height ratio for 480, 720 and 1080: 227 × 1.5 ≈ 340 and 227 × 2.25 ≈ 510. x has
     * its own values per height: 334, 471, 695.
     */
    protected void drawTotalMoney() {
        int heightScreen = GameConfig.VIRTUAL_HEIGHT;
        // The y of 227 at 480 and 343 at 768 are also the y values renderPaymentInfo uses for its
        // panel at those heights.
        if (heightScreen == 480) {
            batch.draw(AssetLoader.t_total_money, 334.0f, 227.0f);
        } else if (heightScreen == 720) {
            batch.draw(AssetLoader.t_total_money, 471.0f, 340.0f);
        } else if (heightScreen == 1080) {
            batch.draw(AssetLoader.t_total_money, 695.0f, 510.0f);
        } else if (heightScreen == 768) {
            batch.draw(AssetLoader.t_total_money, 358.0f, 343.0f);
        } else {
            // Reached for every height other than the four matched above.
            batch.draw(AssetLoader.t_total_money, 725.0f, 686.0f);
        }
    }

    /**
     * Draws each player's money, colour marker and card state in turn order,
     * plus the arrow next to the player whose turn it is.
     */

    protected void drawPlayerList() {
        // Rows follow this list's order, so getTurnIndex must count into the same list for the
        // arrow to land on the right player.
        ArrayList<ColorName> ordertable = context.getTurnArray();
        // The index is read once per call and every row test and the arrow use that value. For
        // three players an index of 2 puts the arrow beside the third row: at 480 that is 342 − 74
        // = 268.
        int turnIndex = context.getTurnIndex();

        // A negative turn index is treated as 0, so the arrow sits beside the first row and never
        // above the list. There is no upper clamp: an index at or past the player count puts the
        // arrow below the last row.
        if (turnIndex < 0) {
            turnIndex = 0;
        }
        // Only two, three or four players get a layout. Any other count, including an empty turn
        // order, draws nothing and still returns normally.
        int length = ordertable.size();
        if (length == 2) {
            // Each colour's toString text feeds three lookups: getPerson, getColorRegion and,
            // through valueOf, getBox. getColorRegion maps text it does not know to the computer
            // yellow box, so a mismatch there shows the wrong box instead of failing.
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            // Money is a long joined onto "$", so a negative balance shows as "$-5" and large
            // values are not grouped or shortened.
            long scoreone = context.getPerson(one).getMoney();
            long scoretwo = context.getPerson(two).getMoney();
            // The colour goes out as a string and comes back through ColorName.valueOf, which
            // accepts only the exact constant name. If ColorName.toString returns anything else,
            // valueOf throws IllegalArgumentException and drawPlayerList stops partway through the
            // frame.
            Box row1 = context.getBox(ColorName.valueOf(one));
            Box row2 = context.getBox(ColorName.valueOf(two));
            // The height is compared for exact equality, so a window at 481 or 719 falls through
            // to the fallback layout.
            final int HEIGHT = GameConfig.VIRTUAL_HEIGHT;
            if (HEIGHT == 480) {
                // Every money string is drawn twice. This grey pass sits one pixel right of and
                // one pixel below the white pass, giving a drop shadow. The grey must come first
                // so the white text lands on top.
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 608, 341, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 608, 304, 100, Align.left, true);
                // The font is left white after this pass, so later users of AssetLoader.f_money_small start
                // from white rather than the shadow grey.
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 607, 342, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 607, 305, 100, Align.left, true);
                // The colour marker sits 22 below the shadow text's baseline (341 vs 319) and 37
                // left of the card slot.
                batch.draw(this.getColorRegion(one), 575, 319);
                // Rows are 37 apart at 480: the second colour region at 282 sits directly below
                // the first at 319, and the cards follow the same pitch at 334 and 297.
                batch.draw(this.getColorRegion(two), 575, 282);
                // A queued value of 1 selects yellowCard and 2 selects redCard. Any other value,
                // including 0, leaves the card slot empty. Each card sits 15 above its row's
                // colour region (334 vs 319).
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 334);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 334);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 297);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 297);
                }
                // The arrow starts level with the first row and steps down one row pitch per turn
                // index. With 37 here, index 1 gives 324 - 37 = 287, which is 5 above the second
                // colour region at 282, just as 324 is 5 above 319.
                batch.draw(AssetLoader.t_turn, 553, 324 - turnIndex * 37);
            } else if (HEIGHT == 720) {
                // At 720 rows are 56 apart; the shadow pass sits at (912, 512) and the white pass
                // at (911, 513), one pixel apart as at 480.
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 912, 512, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 912, 456, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 911, 513, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 911, 457, 150, Align.left, true);
                // The colour region sits 33 below the shadow baseline, 512 − 33 = 479, and the
                // card at 502 is 23 above it.
                batch.draw(this.getColorRegion(one), 863, 479);
                batch.draw(this.getColorRegion(two), 863, 423);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 502);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 502);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 446);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 446);
                }
                // Row pitch here is 56, so index 1 gives 486 - 56 = 430, 7 above the second colour
                // region at 423.
                batch.draw(AssetLoader.t_turn, 830, 486 - turnIndex * 56);
            } else if (HEIGHT == 1080) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                // At 1080 the shadow offset is two pixels in each direction instead of one, to
                // stay visible at the larger scale.
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1368, 767, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1368, 684, 225, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1366, 769, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1366, 686, 225, Align.left, true);
                // At 1080 rows are 83 apart: the shadow baseline 767 is 49 above the region at
                // 718, and the card at 754 is 36 above it.
                batch.draw(this.getColorRegion(one), 1294, 718);
                batch.draw(this.getColorRegion(two), 1294, 635);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 754);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 754);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 671);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 671);
                }
                // Row pitch here is 83, so index 1 gives 729 - 83 = 646, 11 above the second
                // colour region at 635.
                batch.draw(AssetLoader.t_turn, 1244, 729 - turnIndex * 83);
            } else if (HEIGHT == 768) {
                // At 768 rows are 50 apart and the shadow baseline 542 is 26 above the colour
                // region at 516.
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 781, 542, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 781, 493, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 780, 543, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 780, 494, 150, Align.left, true);
                batch.draw(this.getColorRegion(one), 738, 516);
                batch.draw(this.getColorRegion(two), 738, 466);
                // Row pitch here is 50, so index 1 gives 519 - 50 = 469, 3 above the second colour
                // region at 466.
                batch.draw(AssetLoader.t_turn, 708, 519 - turnIndex * 50);
            } else {
                // The fallback's colour regions and arrow step by 100; the shadow baseline 1084 is
                // 52 above the first region at 1032.
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1562, 1084, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1562, 986, 300, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1560, 1086, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1560, 988, 300, Align.left, true);
                batch.draw(this.getColorRegion(one), 1476, 1032);
                batch.draw(this.getColorRegion(two), 1476, 932);
                // Row pitch here is 100, so index 1 gives 1038 - 100 = 938, 6 above the second
                // colour region at 932.
                batch.draw(AssetLoader.t_turn, 1416, 1038 - turnIndex * 100);
            }
        } else if (length == 3) {
            // Three players use the same pieces with the block moved up by half a row so it stays
            // centred. At 720 the outer money rows 539 and 429 average 484, just as 512 and 456 do
            // for two players.
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            String three = ordertable.get(2).toString();
            long scoreone = context.getPerson(one).getMoney();
            long scoretwo = context.getPerson(two).getMoney();
            long scorethree = context.getPerson(three).getMoney();
            Box row1 = context.getBox(ColorName.valueOf(one));
            Box row2 = context.getBox(ColorName.valueOf(two));
            Box row3 = context.getBox(ColorName.valueOf(three));
            final int HEIGHT = GameConfig.VIRTUAL_HEIGHT;
            if (HEIGHT == 480) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                // With three players the top row moves up about half a row pitch compared with two
                // players, which keeps the block centred. At 480 the middle is about 322 for two,
                // three or four rows: (341 + 304) / 2, (359 + 286) / 2 and (378 + 267) / 2.
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 608, 359, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 608, 322, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 608, 286, 100, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 607, 360, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 607, 323, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 607, 287, 100, Align.left, true);
                // Colour regions at 337, 300 and 263, 37 apart, with cards 15 above each at 352,
                // 315 and 278.
                batch.draw(this.getColorRegion(one), 575, 337);
                batch.draw(this.getColorRegion(two), 575, 300);
                batch.draw(this.getColorRegion(three), 575, 263);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 352);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 352);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 315);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 315);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 278);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 278);
                }
                // Index 2 puts the arrow at 342 − 74 = 268, 5 above the third region at 263, the
                // same offset the first row has.
                batch.draw(AssetLoader.t_turn, 553, 342 - turnIndex * 37);
            } else if (HEIGHT == 720) {
                // In this 720 layout the white pass sits two pixels left of and two above the
                // shadow, 910 and 541 against 912 and 539, where two players use one pixel.
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 912, 539, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 912, 483, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 912, 429, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 910, 541, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 910, 485, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 910, 431, 100, Align.left, true);
                // Colour regions at 506, 450 and 395. The arrow at 514 − 56 × i gives 514, 458 and
                // 402, which is 8 above the first two regions and 7 above the third.
                batch.draw(this.getColorRegion(one), 863, 506);
                batch.draw(this.getColorRegion(two), 863, 450);
                batch.draw(this.getColorRegion(three), 863, 395);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 529);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 529);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 473);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 473);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 418);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 418);
                }
                batch.draw(AssetLoader.t_turn, 830, 514 - turnIndex * 56);
            } else if (HEIGHT == 1080) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1368, 808, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1368, 727, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1368, 644, 225, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1366, 810, 255, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1366, 729, 255, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1366, 646, 255, Align.left, true);
                // Colour regions at 758, 675 and 592, 83 apart. Cards sit 36 above each region,
                // and the arrow base 770 is 12 above the first.
                batch.draw(this.getColorRegion(one), 1294, 758);
                batch.draw(this.getColorRegion(two), 1294, 675);
                batch.draw(this.getColorRegion(three), 1294, 592);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 794);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 794);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 711);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 711);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 628);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 628);
                }
                batch.draw(AssetLoader.t_turn, 1244, 770 - turnIndex * 83);
            } else if (HEIGHT == 768) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 781, 568, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 781, 518, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 781, 468, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 780, 569, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 780, 519, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 780, 469, 150, Align.left, true);
                // Colour regions at 541, 491 and 441 and an arrow base of 544, 3 above the first,
                // stepping 50 per index.
                batch.draw(this.getColorRegion(one), 738, 541);
                batch.draw(this.getColorRegion(two), 738, 491);
                batch.draw(this.getColorRegion(three), 738, 441);
                batch.draw(AssetLoader.t_turn, 708, 544 - turnIndex * 50);
            } else {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1562, 1136, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1562, 1036, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1562, 936, 300, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1560, 1138, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1560, 1038, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1560, 938, 300, Align.left, true);
                // Colour regions at 1082, 982 and 882 and an arrow base of 1088, 6 above the
                // first, stepping 100 per index.
                batch.draw(this.getColorRegion(one), 1476, 1082);
                batch.draw(this.getColorRegion(two), 1476, 982);
                batch.draw(this.getColorRegion(three), 1476, 882);
                batch.draw(AssetLoader.t_turn, 1416, 1088 - turnIndex * 100);
            }
        } else if (length == 4) {
            // Four players take the tallest block. At 480 the colour regions run from 356 down to
            // 245, and the outer money rows 378 and 267 still average about 322, the same centre
            // as two or three players.
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            String three = ordertable.get(2).toString();
            String four = ordertable.get(3).toString();
            long scoreone = context.getPerson(one).getMoney();
            long scoretwo = context.getPerson(two).getMoney();
            long scorethree = context.getPerson(three).getMoney();
            long scorefour = context.getPerson(four).getMoney();
            Box row1 = context.getBox(ColorName.valueOf(one));
            Box row2 = context.getBox(ColorName.valueOf(two));
            Box row3 = context.getBox(ColorName.valueOf(three));
            Box row4 = context.getBox(ColorName.valueOf(four));
            final int HEIGHT = GameConfig.VIRTUAL_HEIGHT;
            if (HEIGHT == 480) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 608, 378, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 608, 341, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 608, 304, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 608, 267, 100, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 607, 379, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 607, 342, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 607, 305, 100, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 607, 268, 100, Align.left, true);
                batch.draw(this.getColorRegion(one), 575, 356);
                batch.draw(this.getColorRegion(two), 575, 319);
                batch.draw(this.getColorRegion(three), 575, 282);
                batch.draw(this.getColorRegion(four), 575, 245);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 371);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 371);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 334);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 334);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 297);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 297);
                }
                if (row4.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 595, 260);
                } else if (row4.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 595, 260);
                }
                // The arrow base of 361 is 5 above the first colour region at 356, matching the
                // offset used for two and three players.
                batch.draw(AssetLoader.t_turn, 553, 361 - turnIndex * 37);
            } else if (HEIGHT == 720) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 912, 567, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 912, 512, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 912, 456, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 912, 401, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 911, 568, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 911, 513, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 911, 457, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 911, 402, 150, Align.left, true);
                // Colour regions at 534, 479, 423 and 368. The arrow at 542 − 56 × i gives 542,
                // 486, 430 and 374, between 6 and 8 above each region.
                batch.draw(this.getColorRegion(one), 863, 534);
                batch.draw(this.getColorRegion(two), 863, 479);
                batch.draw(this.getColorRegion(three), 863, 423);
                batch.draw(this.getColorRegion(four), 863, 368);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 557);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 557);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 502);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 502);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 446);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 446);
                }
                if (row4.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 893, 391);
                } else if (row4.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 893, 391);
                }
                batch.draw(AssetLoader.t_turn, 830, 542 - turnIndex * 56);
            } else if (HEIGHT == 1080) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1368, 851, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1368, 767, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1368, 684, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 1368, 601, 225, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1366, 853, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1366, 769, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1366, 686, 225, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 1366, 603, 225, Align.left, true);
                // Colour regions at 801, 718, 635 and 551. The arrow at 812 − 83 × i gives 812,
                // 729, 646 and 563, 11 or 12 above each region.
                batch.draw(this.getColorRegion(one), 1294, 801);
                batch.draw(this.getColorRegion(two), 1294, 718);
                batch.draw(this.getColorRegion(three), 1294, 635);
                batch.draw(this.getColorRegion(four), 1294, 551);
                if (row1.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 837);
                } else if (row1.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 837);
                }
                if (row2.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 754);
                } else if (row2.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 754);
                }
                if (row3.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 671);
                } else if (row3.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 671);
                }
                if (row4.queued == 1) {
                    batch.draw(AssetLoader.t_yellow_card, 1339, 587);
                } else if (row4.queued == 2) {
                    batch.draw(AssetLoader.t_red_card, 1339, 587);
                }
                batch.draw(AssetLoader.t_turn, 1244, 812 - turnIndex * 83);
            } else if (HEIGHT == 768) {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 781, 593, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 781, 543, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 781, 493, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 781, 443, 150, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 780, 594, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 780, 544, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 780, 494, 150, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 780, 444, 150, Align.left, true);
                // Colour regions at 566, 516, 466 and 416, and the arrow at 569 − 50 × i, 3 above
                // each region.
                batch.draw(this.getColorRegion(one), 738, 566);
                batch.draw(this.getColorRegion(two), 738, 516);
                batch.draw(this.getColorRegion(three), 738, 466);
                batch.draw(this.getColorRegion(four), 738, 416);
                batch.draw(AssetLoader.t_turn, 708, 569 - turnIndex * 50);
            } else {
                AssetLoader.f_money_small.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1562, 1186, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1562, 1086, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1562, 986, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 1562, 886, 300, Align.left, true);
                AssetLoader.f_money_small.setColor(1, 1, 1, 1);
                AssetLoader.f_money_small.draw(batch, "$" + scoreone, 1560, 1188, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scoretwo, 1560, 1088, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorethree, 1560, 988, 300, Align.left, true);
                AssetLoader.f_money_small.draw(batch, "$" + scorefour, 1560, 888, 300, Align.left, true);
                // Colour regions from 1132 down to 832 in steps of 100, and the arrow at 1138 −
                // 100 × i, 6 above each region.
                batch.draw(this.getColorRegion(one), 1476, 1132);
                batch.draw(this.getColorRegion(two), 1476, 1032);
                batch.draw(this.getColorRegion(three), 1476, 932);
                batch.draw(this.getColorRegion(four), 1476, 832);
                batch.draw(AssetLoader.t_turn, 1416, 1138 - turnIndex * 100);
            }
        }
    }

    /**
     * Shows the yes/no choice. It uses frame 2 of the opposite button's list for whichever side is
     * selected, and shows both animations while the active player is still choosing.
     */
    protected void drawYesNoButtons(float stateTime) {

        // A selected button takes priority, so isChoosing is consulted only when the selected
        // button is neither 1 nor 2.
        if (context.getBtnYNSelected() == 1) {

            // The selected yes button keeps animating with stateTime, while the no side is shown
            // as a still frame at a fixed spot for the current height.
            btn_yes.render(batch, stateTime);

            // Each case places the frame at coordinates for that screen height. Unlisted heights
            // use the default, 2048x1536, coordinates.
            switch (GameConfig.VIRTUAL_HEIGHT) {
                case 720:
                    // At 720 the still no frame sits at (549, 168); y 168 is also the row
                    // renderNumberButton uses at this height, 720 − 552.
                    batch.draw(AssetLoader.a_btn_no.get(2), 549f, 168f);
                    break;
                case 480:
                    batch.draw(AssetLoader.a_btn_no.get(2), 366f, 112f);
                    break;
                case 1080:
                    batch.draw(AssetLoader.a_btn_no.get(2), 824f, 252f);
                    break;
                case 768:
                    batch.draw(AssetLoader.a_btn_no.get(2), 413f, 150f);
                    break;
                default:
                    batch.draw(AssetLoader.a_btn_no.get(2), 825f, 300f);
                    break;
            }
        } else if (context.getBtnYNSelected() == 2) {

            // The mirror case: no animates with stateTime and yes is shown as a still frame.
            btn_no.render(batch, stateTime);

            switch (GameConfig.VIRTUAL_HEIGHT) {
                case 720:
                    // At 720 the still yes frame goes to (786, 168), to the right of the no
                    // frame's 549.
                    batch.draw(AssetLoader.a_btn_yes.get(2), 786f, 168f);
                    break;
                case 480:
                    batch.draw(AssetLoader.a_btn_yes.get(2), 524f, 112f);
                    break;
                case 1080:
                    batch.draw(AssetLoader.a_btn_yes.get(2), 1179f, 252f);
                    break;
                case 768:
                    batch.draw(AssetLoader.a_btn_yes.get(2), 647f, 150f);
                    break;
                default:
                    batch.draw(AssetLoader.a_btn_yes.get(2), 1293f, 300f);
                    break;
            }
        } else if (context.getCurrentPerson().isPlayer()) {
            // With no selection, the buttons appear only when the current person is a player; for
            // any other person nothing is drawn here, so no choice is offered on screen.
            btn_yes.render(batch, stateTime);
            btn_no.render(batch, stateTime);
        }
    }

    /**
     * Uppercase keys pick the player box and lowercase keys the computer box. Any other string,
     * "y" included, yields boxComYellow. A null key throws NullPointerException.
     */
    protected TextureAtlas.AtlasRegion getColorRegion(String key) {

        // Matching uses String.equals, so case matters: "B" gives the player blue box and "b" the
        // computer blue box.
        if (key.equals("R")) {
            return AssetLoader.t_box_player_red;
        } else if (key.equals("r")) {
            return AssetLoader.t_box_com_red;
        } else if (key.equals("B")) {
            return AssetLoader.t_box_player_blue;
        } else if (key.equals("b")) {
            return AssetLoader.t_box_com_blue;
        } else if (key.equals("G")) {
            return AssetLoader.t_box_player_green;
        } else if (key.equals("g")) {
            return AssetLoader.t_box_com_green;
        } else if (key.equals("Y")) {
            return AssetLoader.t_box_player_yellow;
        } else {
            return AssetLoader.t_box_com_yellow;
        }
    }

    /**
     * Only "B", "G" and "R" are matched. Any other letter, including an unknown one, gets the
     * yellow house.
     */
    protected TextureAtlas.AtlasRegion getHouseRegion(String letter) {

        // drawText calls this with one character at a time from a candidate string, so "RB" yields
        // a red house and then a blue one, and any other character a yellow one.
        if (letter.equals("B")) return AssetLoader.t_house_blue;
        if (letter.equals("G")) return AssetLoader.t_house_green;
        if (letter.equals("R")) return AssetLoader.t_house_red;

        return AssetLoader.t_house_yellow;
    }

    /**
     * Pairs each color's person with that color's box, using the letter key for getPerson
     * and the ColorName constant for getBox.
     */
    protected void loadPersonsAndBoxes() {

        // Fetches by the letters B, G, R and Y and the matching ColorName constants. Calling it
        // again replaces all eight fields with whatever the controller returns at that moment.
        bluePerson  = context.getPerson("B");
        blueBox   = context.getBox(ColorName.B);
        greenPerson = context.getPerson("G");
        greenBox = context.getBox(ColorName.G);
        redPerson = context.getPerson("R");
        redBox = context.getBox(ColorName.R);
        yellowPerson = context.getPerson("Y");
        yellowBox = context.getBox(ColorName.Y);
    }

    /**
     * Same fallback as getHouseRegion: any key other than "B", "G" or "R" reads from the yellow
     * list, using the same index.
     */
    protected TextureAtlas.AtlasRegion getPropertyRegion(String key, int index) {

        // Callers pass 0 for row slots and 1 for column slots, so each colour list needs at least
        // two entries. Matching is case-sensitive, so a lowercase "b" falls through to the yellow
        // list.
        if (key.equals("B"))
            return AssetLoader.a_property_blue.get(index);
        if (key.equals("G"))
            return AssetLoader.a_property_green.get(index);
        if (key.equals("R"))
            return AssetLoader.a_property_red.get(index);

        return AssetLoader.a_property_yellow.get(index);
    }

    protected TextureAtlas.AtlasRegion getHotelRegion(int index) {
        // The hotel image depends only on the variant index and never on the owner's colour; this
        // class passes 0 for rows and 1 for columns.
        return AssetLoader.a_hotel.get(index);
    }

    /**
     * The halo sprite is rebuilt on every call. Its final position comes from the per-height
     * table below.
     */
    protected void setupHalo() {

        // A new Sprite replaces any earlier one, so the rotation built up by updateHalo starts
        // again at zero whenever this runs.
        halo = new Sprite();

        halo.setRegion(AssetLoader.t_halo);

        // Sizing the sprite to its region's own pixel size draws the halo unscaled.
        halo.setSize(halo.getRegionWidth(), halo.getRegionHeight());
        // These arguments are exactly half of those passed on the line above. For example, 64 and
        // 48 become 32 and 24.
        halo.setOrigin(halo.getRegionWidth() / 2, halo.getRegionHeight() / 2);

        // The 720 and 1080 spots are the 480 spot (285, 198) times 1.5 and 2.25, rounded: 285 ×
        // 1.5 = 427.5 gives 428, and 198 × 2.25 = 445.5 gives 446.
        switch (GameConfig.VIRTUAL_HEIGHT) {

            case 720:
                halo.setPosition(428f, 297f);
                break;
            case 480:
                halo.setPosition(285f, 198f);
                break;
            case 1080:
                halo.setPosition(641f, 446f);
                break;
            case 768:
                halo.setPosition(340f, 334f);
                break;
            default:
                halo.setPosition(680f, 668f);
                break;
        }
    }

    /**
     * The screen owns the camera and its virtual viewport. After it has updated them, it hands the
     * camera's combined matrix here.
     */
    public void resize(Matrix4 combined) {
        // The batch keeps the last matrix it was given; until the first call it uses the default
        // projection a new SpriteBatch sets up for the window size.
        batch.setProjectionMatrix(combined);
    }

    public void dispose() {
        // Frees only the batch made in the constructor; fonts and textures in AssetLoader and the
        // objects fetched from the controller are left to their owners. No draw method may run
        // after this.
        batch.dispose();
    }

    // Any key other than "x" draws the colored property tile; "x" draws one owner letter per owner.
    protected void drawText(String boxKey, int stateKey) {

        // drawBoard calls this only for slots 8, 23 and 33, with the slot's one-letter code as
        // boxKey and the slot number as stateKey.
        if (!boxKey.equals("x")) {

            // Only keys 23, 33 and 8 place anything. Any other stateKey leaves the HUD unchanged.
            switch (stateKey) {

                // Keys 23 and 8 use region index 0 of the color list, while 33 uses index 1.
                case 23:

                    // Tile 23's spots match the per-height slot grids: at 480, (337, 401) is where
                    // drawRow's formula 151 + 62 × 3 would put top-row idx 23.
                    switch (GameConfig.VIRTUAL_HEIGHT) {

                        case 720:
                            batch.draw(getPropertyRegion(boxKey, 0), 506f, 603f);
                            break;
                        case 480:
                            batch.draw(getPropertyRegion(boxKey, 0), 337f, 401f);
                            break;
                        case 1080:
                            batch.draw(getPropertyRegion(boxKey, 0), 759f, 903f);
                            break;
                        case 768:
                            batch.draw(getPropertyRegion(boxKey, 0), 468f, 671f);
                            break;
                        default:
                            batch.draw(getPropertyRegion(boxKey, 0), 937f, 1343f);
                            break;
                    }
                    break;
                case 33:

                    // Tile 33 uses the column variant 1; at 480, (709, 185) follows drawRow's
                    // column formula 347 − 54 × 3.
                    switch (GameConfig.VIRTUAL_HEIGHT) {

                        case 720:
                            batch.draw(getPropertyRegion(boxKey, 1), 1064f, 279f);
                            break;
                        case 480:
                            batch.draw(getPropertyRegion(boxKey, 1), 709f, 185f);
                            break;
                        case 1080:
                            batch.draw(getPropertyRegion(boxKey, 1), 1596f, 417f);
                            break;
                        case 768:
                            batch.draw(getPropertyRegion(boxKey, 1), 908f, 261f);
                            break;
                        default:
                            batch.draw(getPropertyRegion(boxKey, 1), 1817f, 523f);
                            break;
                    }
                    break;
                case 8:

                    // Tile 8 at 480 goes to (213, 57), the 585 − 62 × 6 spot in drawRow's bottom
                    // row.
                    switch (GameConfig.VIRTUAL_HEIGHT) {

                        case 720:
                            batch.draw(getPropertyRegion(boxKey, 0), 320f, 87f);
                            break;
                        case 480:
                            batch.draw(getPropertyRegion(boxKey, 0), 213f, 57f);
                            break;
                        case 1080:
                            batch.draw(getPropertyRegion(boxKey, 0), 480f, 129f);
                            break;
                        case 768:
                            batch.draw(getPropertyRegion(boxKey, 0), 204f, 65f);
                            break;
                        default:
                            batch.draw(getPropertyRegion(boxKey, 0), 409f, 131f);
                            break;
                    }

            }
        } else {

            switch (stateKey) {

                case 23:

                    // With "x" the slot shows the bank's bus candidate letters, one house per
                    // character, in place of a tile image.
                    String players1 = bank.getBusCandidate();

                    // Each character is one owner, so an empty string places nothing.
                    for (int i = 0; i < players1.length(); i++) {

                        switch (GameConfig.VIRTUAL_HEIGHT) {

                            // Letters step right by a per-height spacing. At 720 the third owner
                            // (i = 2) sits at x = 2 * 20 + 513 = 553.
                            case 720:

                                // At 720 the first house is at 513, the tile x of 506 plus 7,
                                // matching drawRating's mark offset and its step of 20.
                                batch.draw(getHouseRegion(players1.substring(i, i + 1)),
                                        i * 20 + 513,
                                        609f);
                                break;
                            case 480:

                                // At 480 the houses start at 341, tile x 337 plus 4, and step 14
                                // like drawRow's markers.
                                batch.draw(getHouseRegion(players1.substring(i, i + 1)),
                                        i * 14 + 341,
                                        405f);
                                break;
                            case 1080:

                                // At 1080 the houses start at 759 + 11 = 770 and step 30, the
                                // drawEntry spacing.
                                batch.draw(getHouseRegion(players1.substring(i, i + 1)),
                                        i * 30 + 770,
                                        912f);
                                break;
                            case 768:

                                // At 768 the houses start at 468 + 7 = 475 and step 19, the
                                // drawCounter spacing.
                                batch.draw(getHouseRegion(players1.substring(i, i + 1)),
                                        i * 19 + 475,
                                        678f);
                                break;
                            default:

                                // In the fallback the houses start at 937 + 14 = 951 and step 39.
                                batch.draw(getHouseRegion(players1.substring(i, i + 1)),
                                        i * 39 + 951,
                                        1357f);
                                break;
                        }
                    }
                    break;
                case 33:

                    // Harbour owners are stacked vertically, downwards.
                    String players2 = bank.getHarborCandidate();

                    // Each character of the harbour string steps down in y, stacking like the
                    // column markers; a string longer than four characters keeps stepping past the
                    // fourth spot.
                    for (int i = 0; i < players2.length(); i++) {

                        switch (GameConfig.VIRTUAL_HEIGHT) {

                            case 720:

                                // At 720 the first three owners sit at y = 338, 320 and 302.
                                batch.draw(getHouseRegion(players2.substring(i, i + 1)),
                                        1070f,
                                        338 - i * 18);
                                break;
                            case 480:

                                // At 480 the houses start at 185 + 39 = 224 and move 12 lower per
                                // character.
                                batch.draw(getHouseRegion(players2.substring(i, i + 1)),
                                        713f,
                                        224 - i * 12);
                                break;
                            case 1080:

                                // At 1080 the houses start at 417 + 88 = 505 and move 27 lower per
                                // character.
                                batch.draw(getHouseRegion(players2.substring(i, i + 1)),
                                        1605f,
                                        505 - i * 27);
                                break;
                            case 768:

                                // At 768 the houses start at 261 + 59 = 320 and move 18 lower per
                                // character.
                                batch.draw(getHouseRegion(players2.substring(i, i + 1)),
                                        915f,
                                        320 - i * 18);
                                break;
                            default:

                                // In the fallback the houses start at 523 + 118 = 641 and move 36
                                // lower per character.
                                batch.draw(getHouseRegion(players2.substring(i, i + 1)),
                                        1831f,
                                        641 - i * 36);
                                break;
                        }
                    }
                    break;
                case 8:

                    // The station string works like the bus string, laid out along the row that
                    // holds slot 8.
                    String players3 = bank.getStationCandidate();

                    for (int i = 0; i < players3.length(); i++) {

                        switch (GameConfig.VIRTUAL_HEIGHT) {

                            case 720:

                                // At 720 the second owner (i = 1) sits at x = 1 * 20 + 327 = 347,
                                // with y fixed at 93.
                                batch.draw(getHouseRegion(players3.substring(i, i + 1)),
                                        i * 20 + 327,
                                        93f);
                                break;
                            case 480:

                                // At 480 the houses start at 213 + 4 = 217 and step 14.
                                batch.draw(getHouseRegion(players3.substring(i, i + 1)),
                                        i * 14 + 217,
                                        61f);
                                break;
                            case 1080:

                                // At 1080 the houses start at 480 + 11 = 491 and step 30.
                                batch.draw(getHouseRegion(players3.substring(i, i + 1)),
                                        i * 30 + 491,
                                        138f);
                                break;
                            case 768:

                                // At 768 the houses start at 204 + 7 = 211 and step 19.
                                batch.draw(getHouseRegion(players3.substring(i, i + 1)),
                                        i * 19 + 211,
                                        72f);
                                break;
                            default:

                                // In the fallback the houses start at 409 + 14 = 423 and step 38.
                                batch.draw(getHouseRegion(players3.substring(i, i + 1)),
                                        i * 38 + 423,
                                        145f);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    protected void drawBank() {
        // What the bank shows is decided inside Bank; this only lends it the batch.
        bank.render(batch);
    }

    protected void drawFrame() {
        // Blending stays off after this returns, and no method in this class turns it back on, so
        // translucent draws that follow need enableBlending called by the caller first.
        batch.disableBlending();
        // The board is drawn at the origin at its own size, so it fills the view only when that
        // size matches the virtual size.
        batch.draw(AssetLoader.t_board, 0, 0);
    }

    /**
     * Null fields are skipped, so this can run before loadPersonsAndBoxes has filled them or when a
     * color has no coin burst.
     */
    protected void drawBoxes() {

        // Boxes render red, yellow, green, blue, so blue is drawn last and sits on top where they
        // overlap.
        if (redBox  != null) redBox.render(batch);
        if (yellowBox != null) yellowBox.render(batch);
        if (greenBox      != null) greenBox.render(batch);
        if (blueBox   != null) blueBox.render(batch);
    }

    protected void drawCities() {

        cityManager.drawCities(batch);
    }

    protected void renderCurrentPerson(float delta) {
        // Draws the current person's left panel alone; drawThinking makes the same call and then
        // adds the thinking image.
        context.getCurrentPerson().renderLeft(batch, delta);
    }

    /**
     * Picks what accompanies the caption from context.getStateType(). Steps differ only in the dialog
     * font color and in whether tokens or slots are shown before the caption.
     */
    protected void drawForState(float stateTime) {

        // The state type is read once for the switch, so one call never mixes the layouts of two
        // state types.
        switch (context.getStateType()) {

            case 2:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:

                // States 2, 4, 7 to 10 and 40 to 45 show only the caption, in grey.
                AssetLoader.f_dialog.setColor(greyColor);

                drawCaption(context.getDialogText());
                break;
            case 1:
            case 11:
            case 12:
            case 13:
            case 15:

                AssetLoader.f_dialog.setColor(greyColor);
                // The buttons are drawn before the caption, so caption text lands over any button
                // it overlaps.
                drawYesNoButtons(stateTime);

                drawCaption(context.getDialogText());
                break;
            case 3:
            case 19:
            case 20:
            case 22:

                // Same three steps as the group above; the two groups differ only in the state
                // types they list.
                AssetLoader.f_dialog.setColor(greyColor);
                drawYesNoButtons(stateTime);

                drawCaption(context.getDialogText());
                break;
            case 14:

                // State 14 shows number buttons in place of yes and no; renderNumberButtons reads
                // how many from the controller.
                AssetLoader.f_dialog.setColor(greyColor);

                renderNumberButtons(stateTime);

                drawCaption(context.getDialogText());
                break;
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:

                // Steps 30 to 37 are the only ones that use the dark gray caption color.
                AssetLoader.f_dialog.setColor(darkGray);

                drawCaption(context.getDialogText());
                break;
            // No color is set here, so the caption keeps whatever dialogFont color was set last,
            // possibly by an earlier frame.
            default:

                drawCaption(context.getDialogText());
        }
    }

    // Coordinates are laid out per supported screen height.
    protected void drawCaption(String message) {
        // Any resolution not listed falls through to the last branch. The y value is the
        // difference shown, e.g. 754 - 545 = 209 at 480.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            AssetLoader.f_dialog.draw(batch, message, 123, 754 - 545, 555, Align.left, true);

        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            // At 720: 1131 − 817 = 314, a box from x 185 that is 833 wide. Wrapping keeps long
            // messages inside that width by adding lines.
            AssetLoader.f_dialog.draw(batch, message, 185, 1131 - 817, 833, Align.left, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // At 1080: 1696 − 1226 = 470, a box from x 277 that is 1249 wide.
            AssetLoader.f_dialog.draw(batch, message, 277, 1696 - 1226, 1249, Align.left, true);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // At 768: 1154 − 833 = 321, a box from x 152 that is 725 wide.
            AssetLoader.f_dialog.draw(batch, message, 152, 1154 - 833, 725, Align.left, true);

        } else {

            // In the fallback: 2308 − 1666 = 642, a box from x 304 that is 1450 wide.
            AssetLoader.f_dialog.draw(batch, message, 304, 2308 - 1666, 1450, Align.left, true);
        }

    }

    /**
     * Display mode 1 draws only dice. Every other mode draws dice1 and then dice2.
     */
    protected void renderDice(float delta) {
        if (GameConfig.NUM_DICE == 1) {
            dice.render(batch, delta);
        } else {
            // dice1 is drawn before dice2, so dice2 sits on top where they overlap.
            dice1.render(batch, delta);
            dice2.render(batch, delta);
        }
    }

    protected void renderDust(float delta) {
        dust.render(batch, delta);

    }

    protected void renderGroupHighlights() {
        // The choice follows the screen ratio, not the height: 1.333 takes the main grouping,
        // while 1.34 or more takes the other.
        if (GameConfig.SCREEN_RATIO < 1.34f) {
            renderGroupHighlightsMain();
        } else renderGroupHighlightsAlt();
    }

    protected void renderGroupHighlightsMain() {
        // In phases 5 and 47, bounds 8, 23 and 33 are drawn whatever the current node is.
        if (context.getStateType() == 5 || context.getStateType() == 47) {
            // Each setIndex moves the one highlight and the next render draws it there, so each
            // pair must stay in set-then-render order.
            highlight.setIndex(8);
            highlight.render(batch);
            highlight.setIndex(23);
            highlight.render(batch);
            highlight.setIndex(33);
            highlight.render(batch);
        } else {

            // A node that matches no case draws nothing.
            int node = context.getCurrentBox().getCurrentIndexOnBoard();
            // Every node of a group highlights the whole group.
            switch (node) {
                case 2:
                case 34:
                case 35:
                    // Node 2 is grouped with 34 and 35 in both variants.
                    highlight.setIndex(2);
                    highlight.render(batch);

                    highlight.setIndex(34);
                    highlight.render(batch);

                    highlight.setIndex(35);
                    highlight.render(batch);


                    break;
                case 6:
                case 7:
                case 11:
                    // In this variant 11 joins 6 and 7.
                    highlight.setIndex(6);
                    highlight.render(batch);
                    highlight.setIndex(7);
                    highlight.render(batch);
                    highlight.setIndex(11);
                    highlight.render(batch);
                    break;
                case 12:
                case 13:
                case 14:
                    highlight.setIndex(12);
                    highlight.render(batch);
                    highlight.setIndex(13);
                    highlight.render(batch);
                    highlight.setIndex(14);
                    highlight.render(batch);
                    break;
                case 20:
                case 21:
                case 22:
                    highlight.setIndex(20);
                    highlight.render(batch);
                    highlight.setIndex(21);
                    highlight.render(batch);
                    highlight.setIndex(22);
                    highlight.render(batch);

                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                    // This is the only four-member group in this variant.
                    highlight.setIndex(29);
                    highlight.render(batch);
                    highlight.setIndex(30);
                    highlight.render(batch);
                    highlight.setIndex(31);
                    highlight.render(batch);

                    highlight.setIndex(32);
                    highlight.render(batch);
                    break;



                // The groups here are 2/34/35, 6/7/11, 12/13/14, 20/21/22, 29-32, 3/4/5, 15/16/17
                // and 24/25/26.
                case 3:
                case 4:
                case 5:
                    highlight.setIndex(3);
                    highlight.render(batch);
                    highlight.setIndex(4);
                    highlight.render(batch);
                    highlight.setIndex(5);
                    highlight.render(batch);


                    break;
                case 15:
                case 16:
                case 17:
                    highlight.setIndex(15);
                    highlight.render(batch);

                    highlight.setIndex(16);
                    highlight.render(batch);

                    highlight.setIndex(17);
                    highlight.render(batch);

                    break;

                case 24:
                case 25:
                case 26:
                    highlight.setIndex(24);
                    highlight.render(batch);

                    highlight.setIndex(25);
                    highlight.render(batch);

                    highlight.setIndex(26);
                    highlight.render(batch);
                    break;


            }
        }


    }

    /**
     * This matches renderGroupHighlightsMain except that the groups are 6/7/10 and 28/30/31/32. Here, nodes
     * 11 and 29 draw nothing.
     */
    protected void renderGroupHighlightsAlt() {
        if (context.getStateType() == 5 || context.getStateType() == 47) {
            // States 5 and 47 show the same three bounds, 8, 23 and 33, as in the main variant.
            highlight.setIndex(8);
            highlight.render(batch);
            highlight.setIndex(23);
            highlight.render(batch);
            highlight.setIndex(33);
            highlight.render(batch);
        } else {

            // A node that matches no case draws nothing.
            int node = context.getCurrentBox().getCurrentIndexOnBoard();
            // Every node of a group highlights the whole group.
            switch (node) {
                case 2:
                case 34:
                case 35:
                    highlight.setIndex(2);
                    highlight.render(batch);

                    highlight.setIndex(34);
                    highlight.render(batch);

                    highlight.setIndex(35);
                    highlight.render(batch);


                    break;
                case 6:
                case 7:
                case 10:
                    // Here 10 takes the place of 11 in the group with 6 and 7.
                    highlight.setIndex(6);
                    highlight.render(batch);
                    highlight.setIndex(7);
                    highlight.render(batch);
                    highlight.setIndex(10);
                    highlight.render(batch);
                    break;
                case 12:
                case 13:
                case 14:
                    highlight.setIndex(12);
                    highlight.render(batch);
                    highlight.setIndex(13);
                    highlight.render(batch);
                    highlight.setIndex(14);
                    highlight.render(batch);
                    break;
                case 20:
                case 21:
                case 22:
                    highlight.setIndex(20);
                    highlight.render(batch);
                    highlight.setIndex(21);
                    highlight.render(batch);
                    highlight.setIndex(22);
                    highlight.render(batch);

                    break;
                case 28:
                case 30:
                case 31:
                case 32:
                    // Here 28 takes the place of 29 in the four-member group.
                    highlight.setIndex(28);
                    highlight.render(batch);
                    highlight.setIndex(30);
                    highlight.render(batch);
                    highlight.setIndex(31);
                    highlight.render(batch);

                    highlight.setIndex(32);
                    highlight.render(batch);
                    break;



               case 3:
                case 4:
                case 5:
                    highlight.setIndex(3);
                    highlight.render(batch);
                    highlight.setIndex(4);
                    highlight.render(batch);
                    highlight.setIndex(5);
                    highlight.render(batch);


                    break;
                case 15:
                case 16:
                case 17:
                    highlight.setIndex(15);
                    highlight.render(batch);

                    highlight.setIndex(16);
                    highlight.render(batch);

                    highlight.setIndex(17);
                    highlight.render(batch);

                    break;

                case 24:
                case 25:
                case 26:
                    highlight.setIndex(24);
                    highlight.render(batch);

                    highlight.setIndex(25);
                    highlight.render(batch);

                    highlight.setIndex(26);
                    highlight.render(batch);
                    break;


            }
        }


    }


    protected void updateHalo(float delta) {
        // The value passed on is delta × 0.02. With delta 0.016 that is 0.00032.
        halo.rotate(delta * 2 * 0.01f);
        // Drawn after the new angle is applied, turning about the centre origin set in setupHalo.
        halo.draw(batch);
    }

    /**
     * This renders with whatever bounds were applied last, for example the final group bounds from
     * renderGroupHighlights.
     */
    protected void renderHighlight() {
        highlight.render(batch);

    }

    /**
     * The HUD is drawn only in phases 6 and 16, and in any phase below 0 or above 18. Every other
     * listed phase draws nothing.
     */
    protected void renderHighlight2() {
        switch (context.getStateType()) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 5:
                break;
            case 0:
                break;
            case 4:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 11:
            case 10:
                break;
            case 12:
                break;
            case 15:
            case 13:
            case 14:
            case 17:
            case 18:
                break;

            default:
                highlight2.render(batch);
        }
    }

    protected void renderHurricane() {
        hurricane.render(batch);
    }

    protected void renderMoneySprites() {
        // Actors are drawn in list order, so later entries are drawn after earlier ones. The size
        // is read again on every pass.
        for (int loop = 0; loop < moneySprites.size(); loop++) {
            // Each Sprite carries its own colour, so the batch colour does not tint it.
            moneySprites.get(loop).draw(batch);
        }
    }

    protected void renderPaymentInfo() {
        // These colours are set on the shared fonts and stay set after this method returns.
        AssetLoader.f_dialog.setColor(Color.WHITE);
        AssetLoader.f_money_large.setColor(Color.RED);
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // The y values are differences, e.g. 511 - 284 = 227 for the panel at 480. The label
            // sits at 284 and the amount at 256.
            batch.draw(AssetLoader.t_payment_panel, 274, 511 - 284);
            AssetLoader.f_dialog.draw(batch, "Số tiền phải trả", 274, 1066 - 782, 250, Align.center, true);
            // The amount is joined after "$", so 150 shows as "$150".
            AssetLoader.f_money_large.draw(batch, "$" + context.getMoneyToPay(), 274, 1024 - 768, 250, Align.center, true);

        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            // At 720: panel y 767 − 426 = 341, label 1599 − 1173 = 426 and amount 1536 − 1152 =
            // 384, all in a 375-wide box from x 411.
            batch.draw(AssetLoader.t_payment_panel, 411, 767 - 426);
            AssetLoader.f_dialog.draw(batch, "Số tiền phải trả", 411, 1599 - 1173, 375, Align.center, true);
            AssetLoader.f_money_large.draw(batch, "$" + context.getMoneyToPay(), 411, 1536 - 1152, 375, Align.center, true);

        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            // At 1080: panel y 511, label 639 and amount 576, in a 563-wide box from x 617.
            batch.draw(AssetLoader.t_payment_panel, 617, 1151 - 640);
            AssetLoader.f_dialog.draw(batch, "Số tiền phải trả", 617, 2399 - 1760, 563, Align.center, true);
            AssetLoader.f_money_large.draw(batch, "$" + context.getMoneyToPay(), 617, 2304 - 1728, 563, Align.center, true);

        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            // At 768: panel y 343, label 430 and amount 387, in a 375-wide box from x 325.
            batch.draw(AssetLoader.t_payment_panel, 325, 773 - 430);
            AssetLoader.f_dialog.draw(batch, "Số tiền phải trả", 325, 1614 - 1184, 375, Align.center, true);
            AssetLoader.f_money_large.draw(batch, "$" + context.getMoneyToPay(), 325, 1552 - 1165, 375, Align.center, true);

        } else {
            // The fallback values are plain numbers: the panel at (650, 686) and the two texts in
            // a 750-wide box.
            batch.draw(AssetLoader.t_payment_panel, 650, 686);
            AssetLoader.f_dialog.draw(batch, "Số tiền phải trả", 650, 860, 750, Align.center, true);
            AssetLoader.f_money_large.draw(batch, "$" + context.getMoneyToPay(), 650, 774, 750, Align.center, true);

        }

    }

    protected void renderMoneyUps() {

        // moneyUp1 is drawn before moneyUp2, so moneyUp2 is drawn over it where they overlap.
        moneyUp1.render(batch);
        moneyUp2.render(batch);

    }

    // Draws the animated slot when it is the target (or none is set), else its static frame.
    protected void renderNumberButton(float delta, int position) {
        // −1 is treated as no target throughout: every slot animates then, but only while the
        // current person is a player.
        int targetPosition = context.getBtnNumSelected();
        // Nothing is drawn when no target is set, unless the current player is active.
        if (targetPosition != -1 || context.getCurrentPerson().isPlayer()) {
            // A position outside 0 to 4 draws nothing.
            switch (position) {
                case 0:
                    // With target -1, every slot plays its animation. Otherwise only the slot
                    // whose position equals the target animates.
                    if (targetPosition == 0 || targetPosition == -1) {
                        btn0.render(batch, delta);
                    } else {
                        // Non-target slots draw frame 2 of their button list. The y is a
                        // difference, e.g. 480 - 368 = 112.
                        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.a_btn0.get(2), 577, 480 - 368);
                        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.a_btn0.get(2), 866, 720 - 552);
                        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.a_btn0.get(2), 1298, 1080 - 828);
                        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.a_btn0.get(2), 748, 768 - 619);
                        else batch.draw(AssetLoader.a_btn0.get(2), 1495, 1920 - 1622);

                    }
                    break;
                case 1:
                    if (targetPosition == 1 || targetPosition == -1) {
                        btn1.render(batch, delta);
                    } else {
                        // This is the same row as slot 0, shifted left by 105 at 480.
                        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.a_btn1.get(2), 472, 480 - 368);
                        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.a_btn1.get(2), 708, 720 - 552);
                        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.a_btn1.get(2), 1062, 1080 - 828);
                        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.a_btn1.get(2), 612, 768 - 619);
                        else batch.draw(AssetLoader.a_btn1.get(2), 1223, 1920 - 1622);

                    }
                    break;
                // At 480 each slot sits 105 to the left of the one before: 577, 472, 367, 262,
                // 157. The step is 157 or 158 at 720 and 136 at 768.
                case 2:
                    if (targetPosition == 2 || targetPosition == -1) {
                        btn2.render(batch, delta);
                    } else {
                        // Still frames share y with the other slots: 112 at 480, 168 at 720 and
                        // 252 at 1080.
                        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.a_btn2.get(2), 367, 480 - 368);
                        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.a_btn2.get(2), 551, 720 - 552);
                        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.a_btn2.get(2), 826, 1080 - 828);
                        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.a_btn2.get(2), 476, 768 - 619);
                        else batch.draw(AssetLoader.a_btn2.get(2), 951, 1920 - 1622);

                    }
                    break;
                case 3:
                    if (targetPosition == 3 || targetPosition == -1) {
                        btn3.render(batch, delta);
                    } else {
                        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.a_btn3.get(2), 262, 480 - 368);
                        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.a_btn3.get(2), 393, 720 - 552);
                        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.a_btn3.get(2), 590, 1080 - 828);
                        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.a_btn3.get(2), 340, 768 - 619);
                        else batch.draw(AssetLoader.a_btn3.get(2), 679, 1920 - 1622);

                    }
                    break;
                case 4:
                    if (targetPosition == 4 || targetPosition == -1) {
                        btn4.render(batch, delta);


                    } else {
                        // Slot 4 at 480 is 577 − 4 × 105 = 157, the leftmost slot.
                        if (GameConfig.VIRTUAL_HEIGHT == 480) batch.draw(AssetLoader.a_btn4.get(2), 157, 480 - 368);
                        else if (GameConfig.VIRTUAL_HEIGHT == 720) batch.draw(AssetLoader.a_btn4.get(2), 236, 720 - 552);
                        else if (GameConfig.VIRTUAL_HEIGHT == 1080) batch.draw(AssetLoader.a_btn4.get(2), 353, 1080 - 828);
                        else if (GameConfig.VIRTUAL_HEIGHT == 768) batch.draw(AssetLoader.a_btn4.get(2), 204, 768 - 619);
                        else batch.draw(AssetLoader.a_btn4.get(2), 407, 1920 - 1622);

                    }
                    break;
            }
        }
    }

    /**
     * The loop is inclusive. A count of 0 still draws slot 0, and a count of 4 draws slots 0 to 4.
     * Counts above 4 add positions that draw nothing, and a negative count draws no slot.
     */
    protected void renderNumberButtons(float delta) {
        // With a count of 2, slots 0, 1 and 2 are drawn.
        int slotIndex = context.getNumSellHouse();
        for (int loop = 0; loop <= slotIndex; loop++)
            renderNumberButton(delta, loop);
    }

    protected void updatePanelLeft(float delta) {
        // The left panel always comes from the other player.
        context.getOpponentPerson().renderRight(batch, delta);
    }

    protected void updatePanelRight(float delta) {
        // The right panel always comes from the selected player.
        context.getPersonWinner().renderRight(batch, delta);
    }


    protected void renderPlane() {
        plane.render(batch);
    }

}
