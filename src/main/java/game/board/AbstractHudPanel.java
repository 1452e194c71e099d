package game.board;

import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CityPriceTable;
import app.city.CoinBurst;
import app.city.CornerActor;
import app.city.DiceSequence;
import app.city.FloatingIcon;
import app.city.HudAnimator;
import app.city.PathObstacle;
import app.city.Prisoner;
import app.city.PropertyState;
import app.city.SceneLayout;
import app.city.TextLabel;
import anim.Animation;
import view.Viewport;
import scene.Stage2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.k_2;

import java.util.ArrayList;

/**
 * Base for board HUD panels. The constructor pulls every shared resource from the GameModel, then
 * calls onResourcesLoaded and onCreated for subclasses. The type parameter T is not used by any
 * member shown here.
 */
public abstract class AbstractHudPanel<T> {

    public Stage2 stage;
    public Viewport camera2;
    protected CoinBurst panelLeft;
    protected CoinBurst panelRight;
    protected CoinBurst board;
    protected CoinBurst blueIcon;
    protected Prisoner    die1;
    protected Prisoner    die2;
    protected Prisoner    die3;
    protected Prisoner blueLabel;
    protected k_2 camera;
    /**
     * Every RGB channel is 216/255 (0.84705883 × 255 = 216), fully opaque.
     */
    protected final Color greyColor = new Color(0.84705883f, 0.84705883f, 0.84705883f, 1f);
    /**
     * Every RGB channel is 49/255 (0.19215687 × 255 = 49), fully opaque.
     */
    protected final Color darkGray  = new Color(0.19215687f, 0.19215687f, 0.19215687f, 1f);
    protected GameModel context;
    protected DiceSequence counterOne;
    protected DiceSequence board2;
    protected DiceSequence counterThree;
    protected CityPriceTable assets;
    protected PropertyState dataSource;
    protected String[]    labels;
    protected ArrayList<k_2> actors;
    protected Animation playerAnimation;
    protected Animation noIcon;
    protected Animation tokenC;
    protected Animation oneIcon;
    protected Animation moneyAnimation;
    protected Animation panel;
    protected Animation fourIcon;
    protected SceneLayout fontAtlas;

    protected com.badlogic.gdx.graphics.g2d.l_2 batch;

    protected HudAnimator hud;
    protected TextLabel dieFace;
    protected TextLabel cornerImage;
    protected CornerActor buttonSet;
    protected PathObstacle cardImage;
    protected FloatingIcon hud2;
    protected float      elapsed;
    protected int        frame;
    protected float[]    frameDurations;

    /**
     * Field order matters here. onResourcesLoaded runs after the model lookups but before elapsed,
     * frame, frameDurations and batch are assigned. onCreated runs after everything is assigned.
     * As with any overridable call from a Java constructor, subclass field initializers have not
     * run yet when either hook fires.
     */
    public AbstractHudPanel(final GameModel model) {
        this.context = model;
        // 按 layoutMode 选不同的Assets
        if (GameConfig.layoutMode == 1) {
            // In layout mode 1 only counterOne is set, and board2 and counterThree stay null. In
            // every other mode the reverse holds. Subclass code has to check GameConfig.layoutMode
            // before touching any of the three.
            counterOne = model.getSingleDie();
        } else {                            board2   = model.getSecondDie();
                                            counterThree = context.getThirdDie(); }
        // dataSource must be assigned here because the next two lines read city names and actors
        // from it.
        this.assets = context.getPriceTable(); this.dataSource = context.getBoard();
        labels = dataSource.getCityNames();
        actors = dataSource.getActors();
        // Buttons are looked up by key, and the field names do not follow the keys. The mapping is
        // "yes" → playerAnimation, "no" → noIcon, "0" → tokenC, "1" → oneIcon, "2" →
        // moneyAnimation, "3" → panel and "4" → fourIcon. Keep this mapping when renaming.
        playerAnimation  = context.getButtonFor("yes");
        noIcon   = context.getButtonFor("no");
        tokenC  = context.getButtonFor("0");
        oneIcon      = context.getButtonFor("1");
        moneyAnimation     = context.getButtonFor("2");
        panel      = context.getButtonFor("3");
        fourIcon = context.getButtonFor("4");
        fontAtlas        = context.getLayout();
        hud = context.getHudAnimator();
        dieFace        = context.getDieFaceLabel();
        cornerImage        = context.getCornerLabel();
        buttonSet      = context.getButtonSet();
        cardImage     = context.getCardImage();
        hud2     = context.getHud2();
        // When this hook runs, batch and frameDurations are still null. Anything the hook writes
        // to elapsed or frame is overwritten with 0 by the next two lines.
        onResourcesLoaded();
        elapsed = 0f;
        frame   = 0;
        // The array always has exactly two entries, so code indexing it by frame must keep frame
        // at 0 or 1.
        frameDurations = new float[]{1500f, 300f};
        // Each panel instance creates its own batch. It is assigned only after onResourcesLoaded,
        // so only onCreated and later code can use it.
        this.batch = new com.badlogic.gdx.graphics.g2d.l_2();
        // This is the last step of construction, so every field above is set when it runs.
        onCreated();
    }

    /**
     * 绘制一个格子的标签和建筑标记：等级 1~4 以半透明画房子，等级 5 以不透明画一个大图标。
     * 颜色在绘制后不会被复原。
     */
    private void drawSlot(String d, int lv, int id) {
        // The label position depends only on id. Ids 2–7 use y 131 and ids 20–26 use y 1343, both
        // with region variant 0. Ids 11–17 use x 169 (167 for id 12) and ids 29–35 use x 1817,
        // both with variant 1. The label is passed to batch.G before any setColor here, so it gets
        // whatever color the batch already holds. After an earlier drawSlot call that may be alpha
        // 0.4. Callers that need opaque labels set the color before each call.
        switch (id) {
            case 6: batch.G(getDigitRegion(d, 0), 761, 131); break;
            case 7: batch.G(getDigitRegion(d, 0), 585, 131); break;
            case 11: batch.G(getDigitRegion(d, 1), 169, 195);
                break;
            case 12: batch.G(getDigitRegion(d, 1), 167, 359); break;
            case 13: batch.G(getDigitRegion(d, 1), 169, 523); break;
            case 14: batch.G(getDigitRegion(d, 1), 169, 687); break;
            case 15: batch.G(getDigitRegion(d, 1), 169, 851); break;
            case 16: batch.G(getDigitRegion(d, 1), 169, 1015); break;
            case 17: batch.G(getDigitRegion(d, 1), 169, 1179); break;
            case 21: batch.G(getDigitRegion(d, 0), 585, 1343); break;
            case 22: batch.G(getDigitRegion(d, 0), 761, 1343); break;
            case 25: batch.G(getDigitRegion(d, 0), 1289, 1343); break;
            case 26: batch.G(getDigitRegion(d, 0), 1465, 1343); break;
            case 29: batch.G(getDigitRegion(d, 1), 1817, 1179); break;
            case 30: batch.G(getDigitRegion(d, 1), 1817, 1015); break;
            case 31: batch.G(getDigitRegion(d, 1), 1817, 851); break;
            case 32: batch.G(getDigitRegion(d, 1), 1817, 687); break;
            case 35: batch.G(getDigitRegion(d, 1), 1817, 195); break;
            case 34: batch.G(getDigitRegion(d, 1), 1817, 359); break;
            case 20: batch.G(getDigitRegion(d, 0), 409, 1343); break;
            case 24: batch.G(getDigitRegion(d, 0), 1113, 1343); break;
            case 5: batch.G(getDigitRegion(d, 0), 937, 131); break;
            case 4: batch.G(getDigitRegion(d, 0), 1113, 131); break;
            case 3: batch.G(getDigitRegion(d, 0), 1289, 131); break;
            case 2: batch.G(getDigitRegion(d, 0), 1465, 131); break;
            // 其他格子不绘制任何内容
            default: return;
        }
        // A level of 0 or below leaves the batch color untouched. A level above 5 still sets alpha
        // 0.4 but matches no inner case, so nothing more is passed to batch.G.
        if (lv > 0) {
            // This stays in effect after the method returns for levels 1–4 and for levels above 5.
            batch.setColor(1, 1, 1, 0.4f);
            switch (id) {
                // In the horizontal rows the first house sits at label x + 14 and label y + 14,
                // and each further house is 38 to the right. For id 6 that is label (761, 131),
                // houses at x 775, 813, 851, 889 and y 145. Level n always repeats the positions
                // of level n − 1 and adds one more.
                case 6:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 775, 145); break;
                        case 2: batch.G(Assets.houseBlack, 775, 145); batch.G(Assets.houseBlack, 813, 145); break;
                        case 3: batch.G(Assets.houseBlack, 775, 145); batch.G(Assets.houseBlack, 813, 145); batch.G(Assets.houseBlack, 851, 145); break;
                        case 4: batch.G(Assets.houseBlack, 775, 145); batch.G(Assets.houseBlack, 813, 145); batch.G(Assets.houseBlack, 851, 145); batch.G(Assets.houseBlack, 889, 145); break;
                        // Level 5 resets alpha to 1 after the 0.4 set above, so the hotel is
                        // opaque. It replaces the houses rather than adding to them. Its position
                        // is label x + 33 and label y + 5, here (794, 136). Horizontal slots use
                        // hotel region 0.
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 794, 136); break;
                    }
                    break;
                case 7:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 599, 145); break;
                        case 2: batch.G(Assets.houseBlack, 599, 145); batch.G(Assets.houseBlack, 637, 145); break;
                        case 3: batch.G(Assets.houseBlack, 599, 145); batch.G(Assets.houseBlack, 637, 145); batch.G(Assets.houseBlack, 675, 145); break;
                        case 4: batch.G(Assets.houseBlack, 599, 145); batch.G(Assets.houseBlack, 637, 145); batch.G(Assets.houseBlack, 675, 145); batch.G(Assets.houseBlack, 713, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 618, 136); break;
                    }
                    break;
                // In the side columns houses share label x + 14. The first sits at label y + 118
                // and each further one steps 36 lower in y. For id 35 that is label (1817, 195),
                // houses at y 313, 277, 241, 205.
                case 35:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 313); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 313); batch.G(Assets.houseBlack, 1831, 277); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 313); batch.G(Assets.houseBlack, 1831, 277); batch.G(Assets.houseBlack, 1831, 241); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 313); batch.G(Assets.houseBlack, 1831, 277); batch.G(Assets.houseBlack, 1831, 241); batch.G(Assets.houseBlack, 1831, 205); break;
                        // Column slots use hotel region 1 at label x + 5 and label y + 27, here
                        // (1822, 222).
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 222); break;
                    }
                    break;
                case 34:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 477); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 477); batch.G(Assets.houseBlack, 1831, 441); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 477); batch.G(Assets.houseBlack, 1831, 441); batch.G(Assets.houseBlack, 1831, 405); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 477); batch.G(Assets.houseBlack, 1831, 441); batch.G(Assets.houseBlack, 1831, 405); batch.G(Assets.houseBlack, 1831, 369); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 386); break;
                    }
                    break;
                // Houses for id 12 are at x 183 like the other left-column slots, even though its
                // label x is 167 rather than 169.
                case 12:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 477); break;
                        case 2: batch.G(Assets.houseBlack, 183, 477); batch.G(Assets.houseBlack, 183, 441); break;
                        case 3: batch.G(Assets.houseBlack, 183, 477); batch.G(Assets.houseBlack, 183, 441); batch.G(Assets.houseBlack, 183, 405); break;
                        case 4: batch.G(Assets.houseBlack, 183, 477); batch.G(Assets.houseBlack, 183, 441); batch.G(Assets.houseBlack, 183, 405); batch.G(Assets.houseBlack, 183, 369); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 386); break;
                    }
                    break;
                // Each left-column slot is 164 below the previous one in y (195, 359, 523, …,
                // 1179). The house stacks shift by the same 164.
                case 11:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 313); break;
                        case 2: batch.G(Assets.houseBlack, 183, 313); batch.G(Assets.houseBlack, 183, 277); break;
                        case 3: batch.G(Assets.houseBlack, 183, 313); batch.G(Assets.houseBlack, 183, 277); batch.G(Assets.houseBlack, 183, 241); break;
                        case 4: batch.G(Assets.houseBlack, 183, 313); batch.G(Assets.houseBlack, 183, 277); batch.G(Assets.houseBlack, 183, 241); batch.G(Assets.houseBlack, 183, 205); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 222); break;
                    }
                    break;
                case 13:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 641); break;
                        case 2: batch.G(Assets.houseBlack, 183, 641); batch.G(Assets.houseBlack, 183, 605); break;
                        case 3: batch.G(Assets.houseBlack, 183, 641); batch.G(Assets.houseBlack, 183, 605); batch.G(Assets.houseBlack, 183, 569); break;
                        case 4: batch.G(Assets.houseBlack, 183, 641); batch.G(Assets.houseBlack, 183, 605); batch.G(Assets.houseBlack, 183, 569); batch.G(Assets.houseBlack, 183, 533); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 550); break;
                    }
                    break;
                case 14:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 805); break;
                        case 2: batch.G(Assets.houseBlack, 183, 805); batch.G(Assets.houseBlack, 183, 769); break;
                        case 3: batch.G(Assets.houseBlack, 183, 805); batch.G(Assets.houseBlack, 183, 769); batch.G(Assets.houseBlack, 183, 733); break;
                        case 4: batch.G(Assets.houseBlack, 183, 805); batch.G(Assets.houseBlack, 183, 769); batch.G(Assets.houseBlack, 183, 733); batch.G(Assets.houseBlack, 183, 697); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 714); break;
                    }
                    break;
                case 15:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 969); break;
                        case 2: batch.G(Assets.houseBlack, 183, 969); batch.G(Assets.houseBlack, 183, 933); break;
                        case 3: batch.G(Assets.houseBlack, 183, 969); batch.G(Assets.houseBlack, 183, 933); batch.G(Assets.houseBlack, 183, 897); break;
                        case 4: batch.G(Assets.houseBlack, 183, 969); batch.G(Assets.houseBlack, 183, 933); batch.G(Assets.houseBlack, 183, 897); batch.G(Assets.houseBlack, 183, 861); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 878); break;
                    }
                    break;
                case 16:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 1133); break;
                        case 2: batch.G(Assets.houseBlack, 183, 1133); batch.G(Assets.houseBlack, 183, 1097); break;
                        case 3: batch.G(Assets.houseBlack, 183, 1133); batch.G(Assets.houseBlack, 183, 1097); batch.G(Assets.houseBlack, 183, 1061); break;
                        case 4: batch.G(Assets.houseBlack, 183, 1133); batch.G(Assets.houseBlack, 183, 1097); batch.G(Assets.houseBlack, 183, 1061); batch.G(Assets.houseBlack, 183, 1025); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 1042); break;
                    }
                    break;
                case 17:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 183, 1297); break;
                        case 2: batch.G(Assets.houseBlack, 183, 1297); batch.G(Assets.houseBlack, 183, 1261); break;
                        case 3: batch.G(Assets.houseBlack, 183, 1297); batch.G(Assets.houseBlack, 183, 1261); batch.G(Assets.houseBlack, 183, 1225); break;
                        case 4: batch.G(Assets.houseBlack, 183, 1297); batch.G(Assets.houseBlack, 183, 1261); batch.G(Assets.houseBlack, 183, 1225); batch.G(Assets.houseBlack, 183, 1189); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 174, 1206); break;
                    }
                    break;
                // The right column mirrors the left, with x 1831 for houses and 1822 for hotels,
                // at the same y values per row.
                case 29:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 1297); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 1297); batch.G(Assets.houseBlack, 1831, 1261); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 1297); batch.G(Assets.houseBlack, 1831, 1261); batch.G(Assets.houseBlack, 1831, 1225); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 1297); batch.G(Assets.houseBlack, 1831, 1261); batch.G(Assets.houseBlack, 1831, 1225); batch.G(Assets.houseBlack, 1831, 1189); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 1206); break;
                    }
                    break;
                case 30:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 1133); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 1133); batch.G(Assets.houseBlack, 1831, 1097); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 1133); batch.G(Assets.houseBlack, 1831, 1097); batch.G(Assets.houseBlack, 1831, 1061); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 1133); batch.G(Assets.houseBlack, 1831, 1097); batch.G(Assets.houseBlack, 1831, 1061); batch.G(Assets.houseBlack, 1831, 1025); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 1042); break;
                    }
                    break;
                case 31:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 969); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 969); batch.G(Assets.houseBlack, 1831, 933); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 969); batch.G(Assets.houseBlack, 1831, 933); batch.G(Assets.houseBlack, 1831, 897); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 969); batch.G(Assets.houseBlack, 1831, 933); batch.G(Assets.houseBlack, 1831, 897); batch.G(Assets.houseBlack, 1831, 861); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 878); break;
                    }
                    break;
                case 32:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1831, 805); break;
                        case 2: batch.G(Assets.houseBlack, 1831, 805); batch.G(Assets.houseBlack, 1831, 769); break;
                        case 3: batch.G(Assets.houseBlack, 1831, 805); batch.G(Assets.houseBlack, 1831, 769); batch.G(Assets.houseBlack, 1831, 733); break;
                        case 4: batch.G(Assets.houseBlack, 1831, 805); batch.G(Assets.houseBlack, 1831, 769); batch.G(Assets.houseBlack, 1831, 733); batch.G(Assets.houseBlack, 1831, 697); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(1), 1822, 714); break;
                    }
                    break;
                // Bottom-row slots follow the top-row pattern with label y 1343, house y 1357 and
                // hotel y 1348.
                case 22:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 775, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 775, 1357); batch.G(Assets.houseBlack, 813, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 775, 1357); batch.G(Assets.houseBlack, 813, 1357); batch.G(Assets.houseBlack, 851, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 775, 1357); batch.G(Assets.houseBlack, 813, 1357); batch.G(Assets.houseBlack, 851, 1357); batch.G(Assets.houseBlack, 889, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 794, 1348); break;
                    }
                    break;
                case 21:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 599, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 599, 1357); batch.G(Assets.houseBlack, 637, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 599, 1357); batch.G(Assets.houseBlack, 637, 1357); batch.G(Assets.houseBlack, 675, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 599, 1357); batch.G(Assets.houseBlack, 637, 1357); batch.G(Assets.houseBlack, 675, 1357); batch.G(Assets.houseBlack, 713, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 618, 1348); break;
                    }
                    break;
                case 25:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1303, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 1303, 1357); batch.G(Assets.houseBlack, 1341, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 1303, 1357); batch.G(Assets.houseBlack, 1341, 1357); batch.G(Assets.houseBlack, 1379, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 1303, 1357); batch.G(Assets.houseBlack, 1341, 1357); batch.G(Assets.houseBlack, 1379, 1357); batch.G(Assets.houseBlack, 1417, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1322, 1348); break;
                    }
                    break;
                case 24:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1127, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 1127, 1357); batch.G(Assets.houseBlack, 1165, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 1127, 1357); batch.G(Assets.houseBlack, 1165, 1357); batch.G(Assets.houseBlack, 1203, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 1127, 1357); batch.G(Assets.houseBlack, 1165, 1357); batch.G(Assets.houseBlack, 1203, 1357); batch.G(Assets.houseBlack, 1241, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1146, 1348); break;
                    }
                    break;
                case 20:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 423, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 423, 1357); batch.G(Assets.houseBlack, 461, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 423, 1357); batch.G(Assets.houseBlack, 461, 1357); batch.G(Assets.houseBlack, 499, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 423, 1357); batch.G(Assets.houseBlack, 461, 1357); batch.G(Assets.houseBlack, 499, 1357); batch.G(Assets.houseBlack, 537, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 442, 1348); break;
                    }
                    break;
                case 26:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1479, 1357); break;
                        case 2: batch.G(Assets.houseBlack, 1479, 1357); batch.G(Assets.houseBlack, 1517, 1357); break;
                        case 3: batch.G(Assets.houseBlack, 1479, 1357); batch.G(Assets.houseBlack, 1517, 1357); batch.G(Assets.houseBlack, 1555, 1357); break;
                        case 4: batch.G(Assets.houseBlack, 1479, 1357); batch.G(Assets.houseBlack, 1517, 1357); batch.G(Assets.houseBlack, 1555, 1357); batch.G(Assets.houseBlack, 1593, 1357); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1498, 1348); break;
                    }
                    break;
                // Top-row labels step 176 in x (585, 761, 937, 1113, 1289, 1465) as id goes from 7
                // down to 2. The house and hotel x positions shift by the same 176.
                case 5:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 951, 145); break;
                        case 2: batch.G(Assets.houseBlack, 951, 145); batch.G(Assets.houseBlack, 989, 145); break;
                        case 3: batch.G(Assets.houseBlack, 951, 145); batch.G(Assets.houseBlack, 989, 145); batch.G(Assets.houseBlack, 1027, 145); break;
                        case 4: batch.G(Assets.houseBlack, 951, 145); batch.G(Assets.houseBlack, 989, 145); batch.G(Assets.houseBlack, 1027, 145); batch.G(Assets.houseBlack, 1065, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 970, 136); break;
                    }
                    break;
                case 4:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1127, 145); break;
                        case 2: batch.G(Assets.houseBlack, 1127, 145); batch.G(Assets.houseBlack, 1165, 145); break;
                        case 3: batch.G(Assets.houseBlack, 1127, 145); batch.G(Assets.houseBlack, 1165, 145); batch.G(Assets.houseBlack, 1203, 145); break;
                        case 4: batch.G(Assets.houseBlack, 1127, 145); batch.G(Assets.houseBlack, 1165, 145); batch.G(Assets.houseBlack, 1203, 145); batch.G(Assets.houseBlack, 1241, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1146, 136); break;
                    }
                    break;
                case 3:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1303, 145); break;
                        case 2: batch.G(Assets.houseBlack, 1303, 145); batch.G(Assets.houseBlack, 1341, 145); break;
                        case 3: batch.G(Assets.houseBlack, 1303, 145); batch.G(Assets.houseBlack, 1341, 145); batch.G(Assets.houseBlack, 1379, 145); break;
                        case 4: batch.G(Assets.houseBlack, 1303, 145); batch.G(Assets.houseBlack, 1341, 145); batch.G(Assets.houseBlack, 1379, 145); batch.G(Assets.houseBlack, 1417, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1322, 136); break;
                    }
                    break;
                case 2:
                    switch (lv) {
                        case 1: batch.G(Assets.houseBlack, 1479, 145); break;
                        case 2: batch.G(Assets.houseBlack, 1479, 145); batch.G(Assets.houseBlack, 1517, 145); break;
                        case 3: batch.G(Assets.houseBlack, 1479, 145); batch.G(Assets.houseBlack, 1517, 145); batch.G(Assets.houseBlack, 1555, 145); break;
                        case 4: batch.G(Assets.houseBlack, 1479, 145); batch.G(Assets.houseBlack, 1517, 145); batch.G(Assets.houseBlack, 1555, 145); batch.G(Assets.houseBlack, 1593, 145); break;
                        case 5: batch.setColor(1, 1, 1, 1); batch.G(getHotelRegion(0), 1498, 136); break;
                    }
                    break;
            }
        }
    }

}
