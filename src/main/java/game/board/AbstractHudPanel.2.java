package game.board;

import app.city.CityPriceTable;
import app.city.CoinBurst;
import app.city.CornerActor;
import app.city.FloatingIcon;
import app.city.HudAnimator;
import app.city.PathObstacle;
import app.city.Prisoner;
import app.city.PropertyState;
import app.city.SceneLayout;
import app.city.TextLabel;
import app.assets.Assets;
import app.assets.GameConfig;
import ui.Animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.k_2;

/**
 * Base for HUD panels. Every draw method picks hard-coded coordinates by GameConfig.screenHeight:
 * 480, 720, 768 and 1080 each have a branch, and any other height uses the last branch.
 */
public abstract class AbstractHudPanel<T> {

    protected k_2 camera;
    protected com.badlogic.gdx.graphics.g2d.l_2 batch;

    /**
     * Each channel is 216/255 (216 / 255 = 0.84705883).
     */
    protected final Color greyColor = new Color(0.84705883F, 0.84705883F, 0.84705883F, 1.0F);

    protected String[] labels;

    protected PathObstacle cardImage;
    protected CornerActor buttonSet;
    protected TextLabel cornerImage;
    protected TextLabel dieFace;
    protected HudAnimator hud;
    protected FloatingIcon hud2;

    protected Prisoner blueLabel;
    protected Prisoner die1;
    protected Prisoner die2;
    protected Prisoner die3;

    protected Animation playerAnimation;
    protected float[] frameDurations;
    protected int frame;
    protected float elapsed;

    protected PropertyState dataSource;
    protected CoinBurst board;
    protected CityPriceTable assets;
    protected GameModel context;
    protected SceneLayout fontAtlas;

    protected void drawTitle() {
        Assets.cityFont.setColor(35f / 255f, 70f / 255f, 140f / 255f, 1);
        if (GameConfig.screenHeight == 480) Assets.cityFont.draw(batch, context.getTitle(), 3, 418, 86, 1, true);
        else if (GameConfig.screenHeight == 720) Assets.cityFont.draw(batch, context.getTitle(), 4, 628, 129, 1, true);
        else if (GameConfig.screenHeight == 1080) Assets.cityFont.draw(batch, context.getTitle(), 7, 941, 194, 1, true);
        else if (GameConfig.screenHeight == 768) Assets.cityFont.draw(batch, context.getTitle(), 3, 691, 112, 1, true);
        else Assets.cityFont.draw(batch, context.getTitle(), 6, 1382, 224, 1, true);
    }

    protected void drawMoney() {
        Assets.scoreFont.setColor(1, 1, 1, 1);
        if (GameConfig.screenHeight == 480) {
            Assets.scoreFont.draw(batch, "$" + dataSource.getTrainValue(), 214, 28, 61, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getBusValue(), 338, 446, 61, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getHarbourValue(), 733, 211, 61, 1, true);
        } else if (GameConfig.screenHeight == 720) {
            Assets.scoreFont.draw(batch, "$" + dataSource.getTrainValue(), 321, 42, 92, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getBusValue(), 507, 669, 92, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getHarbourValue(), 1099, 317, 92, 1, true);
        } else if (GameConfig.screenHeight == 1080) {
            Assets.scoreFont.draw(batch, "$" + dataSource.getTrainValue(), 482, 63, 137, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getBusValue(), 761, 1004, 137, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getHarbourValue(), 1649, 475, 137, 1, true);
        } else if (GameConfig.screenHeight == 768) {
            Assets.scoreFont.draw(batch, "$" + dataSource.getTrainValue(), 205, 32, 86, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getBusValue(), 469, 731, 86, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getHarbourValue(), 939, 294, 82, 1, true);
        } else {
            Assets.scoreFont.draw(batch, "$" + dataSource.getTrainValue(), 410, 64, 172, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getBusValue(), 938, 1462, 172, 1, true);
            Assets.scoreFont.draw(batch, "$" + dataSource.getHarbourValue(), 1878, 588, 164, 1, true);
        }
    }

    protected void drawHighlight() {
        // The overlay is drawn only while the rule matches the three dice and blueLabel.
        if (context.getHighlightRule().matches(die1, die2, die3, blueLabel)) {
            if (GameConfig.screenHeight == 480) batch.G(Assets.prison, 3, 3);
            else if (GameConfig.screenHeight == 720) batch.G(Assets.prison, 4, 5);
            else if (GameConfig.screenHeight == 1080) batch.G(Assets.prison, 7, 7);
            else if (GameConfig.screenHeight == 768) batch.G(Assets.prison, 3, 3);
            else batch.G(Assets.prison, 6, 6);
        }
    }

    protected void drawDice() {
        if (GameConfig.screenHeight == 480) batch.G(Assets.prisonCard, 305, 257);
        else if (GameConfig.screenHeight == 720) batch.G(Assets.prisonCard, 458, 386);
        else if (GameConfig.screenHeight == 1080) batch.G(Assets.prisonCard, 686, 578);
        else if (GameConfig.screenHeight == 768) batch.G(Assets.prisonCard, 370, 422);
        else batch.G(Assets.prisonCard, 740, 844);
    }

    // Blinks the "touch" prompt, toggling between two frames with their own durations.
    protected void updateAnimation(float delta) {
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
            Assets.dialogFont.setColor(greyColor);
            drawCaption(Assets.textBundle.get("dice.touch"));
        }
    }

    protected void drawBoard() {
        switch (GameConfig.screenHeight) {
            case (480):
                // The tray is drawn before the tiles so the tiles land on top of it.
                batch.G(Assets.propertiesTray, 70, 58);
                break;
            case (720):
                batch.G(Assets.propertiesTray, 105, 88);
                break;
            case (768):
                batch.G(Assets.propertiesTray, 85, 66);
                break;
            case (1080):
                batch.G(Assets.propertiesTray, 157, 130);
                break;
            default:
                batch.G(Assets.propertiesTray, 170, 132);
                break;
        }
        // Each label is a one-letter code followed by a number; "x" marks an empty tile.
        for (int i = 0; i < 36; i++) {
            String capLetter = labels[i].substring(0, 1);
            // Tiles 8, 23 and 33 use only the letter, so their text after it is never parsed.
            if (i == 8 || i == 23 || i == 33) {
                drawText(capLetter, i);
            } else {
                if (!capLetter.equals("x")) {
                    // Any other label that is not "x" must have an integer after its letter, or
                    // parseInt throws NumberFormatException.
                    drawTile(capLetter, Integer.parseInt(labels[i].substring(1)), i);
                }
            }
        }
    }

    protected void drawTile(String c, int index, int alt) {
        switch (GameConfig.screenHeight) {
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
}
