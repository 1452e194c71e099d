package game.board;

import app.animation.Animation;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CoinBurst;
import app.city.HudAnimator;
import app.city.SceneLayout;

import com.badlogic.gdx.graphics.Color;

/**
 * Base for HUD panels that draw board cell counters and phase-dependent scene content through
 * batch. All positions below are fixed pixel coordinates, and drawTitle and drawFooter also branch
 * on screen height.
 */
public abstract class AbstractHudPanel<T> {
    protected CoinBurst board;
    /**
     * Each color channel is 49/255 ≈ 0.19215687, with alpha fully opaque. Phase 37 in updateScene
     * sets this on the dialog font before drawing the caption.
     */
    protected final Color darkGray = new Color(0.19215687f, 0.19215687f, 0.19215687f, 1f);
    protected GameBoard context;
    protected Animation panel;
    protected SceneLayout fontAtlas;
    protected HudAnimator hud;
    protected int mode;
    protected float[] values;
    protected com.badlogic.gdx.graphics.g2d.l_2 batch; // ve man hinh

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
                batch.G(this.getDigitRegion(label, 0), 732.0f, 65.0f);
                // A count of 0 or below draws only the label and leaves the batch color untouched.
                if (count > 0) {
                    // Counts 1..4 are drawn at alpha 0.4, and nothing resets the color after them.
                    // A count above 5 also sets alpha 0.4 but draws no marker. Only count 5
                    // switches back to opaque, so a caller that needs full alpha afterwards has to
                    // set it.
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 739.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 739.0f, 72.0f);
                            batch.G(Assets.houseBlack, 758.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 739.0f, 72.0f);
                            batch.G(Assets.houseBlack, 758.0f, 72.0f);
                            batch.G(Assets.houseBlack, 777.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 739.0f, 72.0f);
                            batch.G(Assets.houseBlack, 758.0f, 72.0f);
                            batch.G(Assets.houseBlack, 777.0f, 72.0f);
                            batch.G(Assets.houseBlack, 796.0f, 72.0f);
                            break;
                        }
                        // Count 5 replaces the markers with one region drawn opaque. In a
                        // horizontal cell it sits at label + (17, 3), here (749, 68). In a
                        // vertical cell the offset is (3, 14).
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 749.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // Same layout as cell 2, moved 88 to the left. Each following case of this row moves
            // another 88.
            case 3:
                batch.G(this.getDigitRegion(label, 0), 644.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 651.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 651.0f, 72.0f);
                            batch.G(Assets.houseBlack, 670.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 651.0f, 72.0f);
                            batch.G(Assets.houseBlack, 670.0f, 72.0f);
                            batch.G(Assets.houseBlack, 689.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 651.0f, 72.0f);
                            batch.G(Assets.houseBlack, 670.0f, 72.0f);
                            batch.G(Assets.houseBlack, 689.0f, 72.0f);
                            batch.G(Assets.houseBlack, 708.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 661.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 4:
                batch.G(this.getDigitRegion(label, 0), 556.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 563.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 563.0f, 72.0f);
                            batch.G(Assets.houseBlack, 582.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 563.0f, 72.0f);
                            batch.G(Assets.houseBlack, 582.0f, 72.0f);
                            batch.G(Assets.houseBlack, 601.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 563.0f, 72.0f);
                            batch.G(Assets.houseBlack, 582.0f, 72.0f);
                            batch.G(Assets.houseBlack, 601.0f, 72.0f);
                            batch.G(Assets.houseBlack, 620.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 573.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 5:
                batch.G(this.getDigitRegion(label, 0), 468.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 475.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 475.0f, 72.0f);
                            batch.G(Assets.houseBlack, 494.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 475.0f, 72.0f);
                            batch.G(Assets.houseBlack, 494.0f, 72.0f);
                            batch.G(Assets.houseBlack, 513.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 475.0f, 72.0f);
                            batch.G(Assets.houseBlack, 494.0f, 72.0f);
                            batch.G(Assets.houseBlack, 513.0f, 72.0f);
                            batch.G(Assets.houseBlack, 532.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 485.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 6:
                batch.G(this.getDigitRegion(label, 0), 380.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 387.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 387.0f, 72.0f);
                            batch.G(Assets.houseBlack, 406.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 387.0f, 72.0f);
                            batch.G(Assets.houseBlack, 406.0f, 72.0f);
                            batch.G(Assets.houseBlack, 425.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 387.0f, 72.0f);
                            batch.G(Assets.houseBlack, 406.0f, 72.0f);
                            batch.G(Assets.houseBlack, 425.0f, 72.0f);
                            batch.G(Assets.houseBlack, 444.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 397.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 7:
                batch.G(this.getDigitRegion(label, 0), 292.0f, 65.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 299.0f, 72.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 299.0f, 72.0f);
                            batch.G(Assets.houseBlack, 318.0f, 72.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 299.0f, 72.0f);
                            batch.G(Assets.houseBlack, 318.0f, 72.0f);
                            batch.G(Assets.houseBlack, 337.0f, 72.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 299.0f, 72.0f);
                            batch.G(Assets.houseBlack, 318.0f, 72.0f);
                            batch.G(Assets.houseBlack, 337.0f, 72.0f);
                            batch.G(Assets.houseBlack, 356.0f, 72.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 309.0f, 68.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            // First cell of the x=84 column. Vertical cells pass 1 instead of 0 to getDigitRegion
            // and getIndexedRegion. They also stack markers along y instead of x. The first marker
            // is at label + (7, 59), and each next one is 18 lower. For a label at y 97 the
            // markers land at 156, 138, 120, 102, so the fourth ends 5 above the label's y.
            case 11:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 97.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 156.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 156.0f);
                            batch.G(Assets.houseBlack, 91.0f, 138.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 156.0f);
                            batch.G(Assets.houseBlack, 91.0f, 138.0f);
                            batch.G(Assets.houseBlack, 91.0f, 120.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 156.0f);
                            batch.G(Assets.houseBlack, 91.0f, 138.0f);
                            batch.G(Assets.houseBlack, 91.0f, 120.0f);
                            batch.G(Assets.houseBlack, 91.0f, 102.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 111.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 12:
                // Same layout as cell 11, moved 82 up in y. Each following case of this column
                // moves another 82.
                batch.G(this.getDigitRegion(label, 1), 84.0f, 179.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 238.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 238.0f);
                            batch.G(Assets.houseBlack, 91.0f, 220.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 238.0f);
                            batch.G(Assets.houseBlack, 91.0f, 220.0f);
                            batch.G(Assets.houseBlack, 91.0f, 202.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 238.0f);
                            batch.G(Assets.houseBlack, 91.0f, 220.0f);
                            batch.G(Assets.houseBlack, 91.0f, 202.0f);
                            batch.G(Assets.houseBlack, 91.0f, 184.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 193.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 13:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 261.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 320.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 320.0f);
                            batch.G(Assets.houseBlack, 91.0f, 302.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 320.0f);
                            batch.G(Assets.houseBlack, 91.0f, 302.0f);
                            batch.G(Assets.houseBlack, 91.0f, 284.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 320.0f);
                            batch.G(Assets.houseBlack, 91.0f, 302.0f);
                            batch.G(Assets.houseBlack, 91.0f, 284.0f);
                            batch.G(Assets.houseBlack, 91.0f, 266.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 275.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 14:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 343.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 402.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 402.0f);
                            batch.G(Assets.houseBlack, 91.0f, 384.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 402.0f);
                            batch.G(Assets.houseBlack, 91.0f, 384.0f);
                            batch.G(Assets.houseBlack, 91.0f, 366.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 402.0f);
                            batch.G(Assets.houseBlack, 91.0f, 384.0f);
                            batch.G(Assets.houseBlack, 91.0f, 366.0f);
                            batch.G(Assets.houseBlack, 91.0f, 348.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 357.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 15:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 425.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 484.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 484.0f);
                            batch.G(Assets.houseBlack, 91.0f, 466.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 484.0f);
                            batch.G(Assets.houseBlack, 91.0f, 466.0f);
                            batch.G(Assets.houseBlack, 91.0f, 448.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 484.0f);
                            batch.G(Assets.houseBlack, 91.0f, 466.0f);
                            batch.G(Assets.houseBlack, 91.0f, 448.0f);
                            batch.G(Assets.houseBlack, 91.0f, 430.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 439.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 16:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 507.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 566.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 566.0f);
                            batch.G(Assets.houseBlack, 91.0f, 548.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 566.0f);
                            batch.G(Assets.houseBlack, 91.0f, 548.0f);
                            batch.G(Assets.houseBlack, 91.0f, 530.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 566.0f);
                            batch.G(Assets.houseBlack, 91.0f, 548.0f);
                            batch.G(Assets.houseBlack, 91.0f, 530.0f);
                            batch.G(Assets.houseBlack, 91.0f, 512.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 521.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 17:
                batch.G(this.getDigitRegion(label, 1), 84.0f, 589.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 91.0f, 648.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 91.0f, 648.0f);
                            batch.G(Assets.houseBlack, 91.0f, 630.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 91.0f, 648.0f);
                            batch.G(Assets.houseBlack, 91.0f, 630.0f);
                            batch.G(Assets.houseBlack, 91.0f, 612.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 91.0f, 648.0f);
                            batch.G(Assets.houseBlack, 91.0f, 630.0f);
                            batch.G(Assets.houseBlack, 91.0f, 612.0f);
                            batch.G(Assets.houseBlack, 91.0f, 594.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 87.0f, 603.0f);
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
                batch.G(this.getDigitRegion(label, 0), 204.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 211.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 211.0f, 678.0f);
                            batch.G(Assets.houseBlack, 230.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 211.0f, 678.0f);
                            batch.G(Assets.houseBlack, 230.0f, 678.0f);
                            batch.G(Assets.houseBlack, 249.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 211.0f, 678.0f);
                            batch.G(Assets.houseBlack, 230.0f, 678.0f);
                            batch.G(Assets.houseBlack, 249.0f, 678.0f);
                            batch.G(Assets.houseBlack, 268.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 221.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 21:
                batch.G(this.getDigitRegion(label, 0), 292.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 299.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 299.0f, 678.0f);
                            batch.G(Assets.houseBlack, 318.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 299.0f, 678.0f);
                            batch.G(Assets.houseBlack, 318.0f, 678.0f);
                            batch.G(Assets.houseBlack, 337.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 299.0f, 678.0f);
                            batch.G(Assets.houseBlack, 318.0f, 678.0f);
                            batch.G(Assets.houseBlack, 337.0f, 678.0f);
                            batch.G(Assets.houseBlack, 356.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 309.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 22:
                batch.G(this.getDigitRegion(label, 0), 380.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 387.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 387.0f, 678.0f);
                            batch.G(Assets.houseBlack, 406.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 387.0f, 678.0f);
                            batch.G(Assets.houseBlack, 406.0f, 678.0f);
                            batch.G(Assets.houseBlack, 425.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 387.0f, 678.0f);
                            batch.G(Assets.houseBlack, 406.0f, 678.0f);
                            batch.G(Assets.houseBlack, 425.0f, 678.0f);
                            batch.G(Assets.houseBlack, 444.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 397.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 24:
                batch.G(this.getDigitRegion(label, 0), 556.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 563.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 563.0f, 678.0f);
                            batch.G(Assets.houseBlack, 582.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 563.0f, 678.0f);
                            batch.G(Assets.houseBlack, 582.0f, 678.0f);
                            batch.G(Assets.houseBlack, 601.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 563.0f, 678.0f);
                            batch.G(Assets.houseBlack, 582.0f, 678.0f);
                            batch.G(Assets.houseBlack, 601.0f, 678.0f);
                            batch.G(Assets.houseBlack, 620.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 573.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 25:
                batch.G(this.getDigitRegion(label, 0), 644.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 651.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 651.0f, 678.0f);
                            batch.G(Assets.houseBlack, 670.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 651.0f, 678.0f);
                            batch.G(Assets.houseBlack, 670.0f, 678.0f);
                            batch.G(Assets.houseBlack, 689.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 651.0f, 678.0f);
                            batch.G(Assets.houseBlack, 670.0f, 678.0f);
                            batch.G(Assets.houseBlack, 689.0f, 678.0f);
                            batch.G(Assets.houseBlack, 708.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 661.0f, 674.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 26:
                batch.G(this.getDigitRegion(label, 0), 732.0f, 671.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 739.0f, 678.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 739.0f, 678.0f);
                            batch.G(Assets.houseBlack, 758.0f, 678.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 739.0f, 678.0f);
                            batch.G(Assets.houseBlack, 758.0f, 678.0f);
                            batch.G(Assets.houseBlack, 777.0f, 678.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 739.0f, 678.0f);
                            batch.G(Assets.houseBlack, 758.0f, 678.0f);
                            batch.G(Assets.houseBlack, 777.0f, 678.0f);
                            batch.G(Assets.houseBlack, 796.0f, 678.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(0), 749.0f, 674.0f);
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
                batch.G(this.getDigitRegion(label, 1), 908.0f, 589.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 648.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 648.0f);
                            batch.G(Assets.houseBlack, 915.0f, 630.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 648.0f);
                            batch.G(Assets.houseBlack, 915.0f, 630.0f);
                            batch.G(Assets.houseBlack, 915.0f, 612.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 648.0f);
                            batch.G(Assets.houseBlack, 915.0f, 630.0f);
                            batch.G(Assets.houseBlack, 915.0f, 612.0f);
                            batch.G(Assets.houseBlack, 915.0f, 594.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 603.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 30:
                batch.G(this.getDigitRegion(label, 1), 908.0f, 507.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 566.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 566.0f);
                            batch.G(Assets.houseBlack, 915.0f, 548.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 566.0f);
                            batch.G(Assets.houseBlack, 915.0f, 548.0f);
                            batch.G(Assets.houseBlack, 915.0f, 530.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 566.0f);
                            batch.G(Assets.houseBlack, 915.0f, 548.0f);
                            batch.G(Assets.houseBlack, 915.0f, 530.0f);
                            batch.G(Assets.houseBlack, 915.0f, 512.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 521.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 31:
                batch.G(this.getDigitRegion(label, 1), 908.0f, 425.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 484.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 484.0f);
                            batch.G(Assets.houseBlack, 915.0f, 466.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 484.0f);
                            batch.G(Assets.houseBlack, 915.0f, 466.0f);
                            batch.G(Assets.houseBlack, 915.0f, 448.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 484.0f);
                            batch.G(Assets.houseBlack, 915.0f, 466.0f);
                            batch.G(Assets.houseBlack, 915.0f, 448.0f);
                            batch.G(Assets.houseBlack, 915.0f, 430.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 439.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 32:
                batch.G(this.getDigitRegion(label, 1), 908.0f, 343.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 402.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 402.0f);
                            batch.G(Assets.houseBlack, 915.0f, 384.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 402.0f);
                            batch.G(Assets.houseBlack, 915.0f, 384.0f);
                            batch.G(Assets.houseBlack, 915.0f, 366.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 402.0f);
                            batch.G(Assets.houseBlack, 915.0f, 384.0f);
                            batch.G(Assets.houseBlack, 915.0f, 366.0f);
                            batch.G(Assets.houseBlack, 915.0f, 348.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 357.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 34:
                batch.G(this.getDigitRegion(label, 1), 908.0f, 179.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 238.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 238.0f);
                            batch.G(Assets.houseBlack, 915.0f, 220.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 238.0f);
                            batch.G(Assets.houseBlack, 915.0f, 220.0f);
                            batch.G(Assets.houseBlack, 915.0f, 202.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 238.0f);
                            batch.G(Assets.houseBlack, 915.0f, 220.0f);
                            batch.G(Assets.houseBlack, 915.0f, 202.0f);
                            batch.G(Assets.houseBlack, 915.0f, 184.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 193.0f);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 35:
                batch.G(this.getDigitRegion(label, 1), 908.0f, 97.0f);
                if (count > 0) {
                    batch.setColor(1.0f, 1.0f, 1.0f, 0.4f);
                    switch (count) {
                        case 1: {
                            batch.G(Assets.houseBlack, 915.0f, 156.0f);
                            break;
                        }
                        case 2: {
                            batch.G(Assets.houseBlack, 915.0f, 156.0f);
                            batch.G(Assets.houseBlack, 915.0f, 138.0f);
                            break;
                        }
                        case 3: {
                            batch.G(Assets.houseBlack, 915.0f, 156.0f);
                            batch.G(Assets.houseBlack, 915.0f, 138.0f);
                            batch.G(Assets.houseBlack, 915.0f, 120.0f);
                            break;
                        }
                        case 4: {
                            batch.G(Assets.houseBlack, 915.0f, 156.0f);
                            batch.G(Assets.houseBlack, 915.0f, 138.0f);
                            batch.G(Assets.houseBlack, 915.0f, 120.0f);
                            batch.G(Assets.houseBlack, 915.0f, 102.0f);
                            break;
                        }
                        case 5: {
                            batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                            batch.G(this.getIndexedRegion(1), 911.0f, 111.0f);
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
        int n;
        int state = this.context.getGamePhase();
        n = state;
        // Phases 2, 34 and 43 all end in updatePanelLeft. Phases 2 and 34 skip this block and
        // reach the call after it, while 43 reaches the call inside it.
        if (n != 2 && n != 34) {
            // Phase 37 is the only phase that shows the context's message, drawn over the
            // background.
            if (n == 37) {
                this.drawBackground();
                // The color is set before drawCaption so the message text comes out in darkGray.
                Assets.dialogFont.setColor(this.darkGray); // font chu
                this.drawCaption(this.context.getMessage()); // thong bao cho nguoi choi
                return;
            }
            else if (n != 43) {
                this.drawBackground();
                return;
            }
            this.updatePanelLeft(delta);
            return;
            
        }
        this.updatePanelLeft(delta);
    }

    protected void renderHud() {
        this.drawTitle();
        this.drawMoney();
    }

    /**
     * Hands the current player batch and delta first, then places Assets.thinking at a position
     * picked by exact screen height. Only 480, 720, 1080 and 768 have their own position. Any
     * other height, such as 600 or 1440, falls to the last branch.
     */
    protected void drawTitle(float delta) {
        this.context.getCurrentPlayer().draw(batch, delta);
        int heightScreen = GameConfig.screenHeight;
        // For 480, 720 and 1080 the position scales with the height ratio. At 720: 93 × 1.5 ≈ 140
        // and 349 × 1.5 ≈ 524. At 1080: 93 × 2.25 ≈ 209 and 349 × 2.25 ≈ 785. The 768 and fallback
        // positions do not follow that ratio (93 × 1.6 would give about 149, not 122).
        if (heightScreen == 480) {
            batch.G(Assets.thinking, 93.0f, 349.0f);
        } else if (heightScreen == 720) {
            batch.G(Assets.thinking, 140.0f, 524.0f);
        } else if (heightScreen == 1080) {
            batch.G(Assets.thinking, 209.0f, 785.0f);
        } else if (heightScreen == 768) {
            batch.G(Assets.thinking, 122.0f, 573.0f);
        } else {
            batch.G(Assets.thinking, 244.0f, 1146.0f);
        }
    }

    /**
     * Places Assets.totalMoney using the same five height branches as drawTitle. Here only y
     * follows the height ratio for 480, 720 and 1080: 227 × 1.5 ≈ 340 and 227 × 2.25 ≈ 510. x has
     * its own values per height: 334, 471, 695.
     */
    protected void drawFooter() {
        int heightScreen = GameConfig.screenHeight;
        if (heightScreen == 480) {
            batch.G(Assets.totalMoney, 334.0f, 227.0f);
        } else if (heightScreen == 720) {
            batch.G(Assets.totalMoney, 471.0f, 340.0f);
        } else if (heightScreen == 1080) {
            batch.G(Assets.totalMoney, 695.0f, 510.0f);
        } else if (heightScreen == 768) {
            batch.G(Assets.totalMoney, 358.0f, 343.0f);
        } else {
            // Reached for every height other than the four matched above.
            batch.G(Assets.totalMoney, 725.0f, 686.0f);
        }
    }
}
