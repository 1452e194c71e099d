package game.board;

import app.assets.Assets;
import app.city.CityPriceTable;

/**
 * Base for HUD panels that lay board-slot markers out at fixed pixel coordinates. Slots sit on
 * four edges. Bottom-row slots have y = 57 and top-row slots y = 401, with slots 62 px apart in x.
 * Column slots have x = 69 on one side and x = 709 on the other, with slots 54 px apart in y.
 */
public abstract class AbstractHudPanel<T> {
    protected CityPriceTable      assets;
    /**
     * drawRow changes this batch's colour and never restores it. Whatever colour it sets is still
     * set when the method returns.
     */
    protected com.badlogic.gdx.graphics.g2d.l_2 batch;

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
                batch.G(getDigitRegion(who, 0), 523, 57);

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
                            // Level 5 returns to full colour and uses getIndexedRegion in place of
                            // the houseBlack markers. The colour stays at 1, 1, 1, 1 after the
                            // method returns.
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 537, 59);
                            break;
                        case 4:
                            // Markers always fill from the leftmost position, so level n uses the
                            // first n x values of the four.
                            batch.G(Assets.houseBlack, 527, 61);
                            batch.G(Assets.houseBlack, 541, 61);
                            batch.G(Assets.houseBlack, 555, 61);
                            batch.G(Assets.houseBlack, 569, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 527, 61);
                            batch.G(Assets.houseBlack, 541, 61);
                            batch.G(Assets.houseBlack, 555, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 527, 61);
                            batch.G(Assets.houseBlack, 541, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 527, 61);
                            break;
                    }
                }
            }

            // Bottom row, first handled slot: 585 - 62 * 0 = 585. Markers at 589, 603, 617, 631
            // and the level-5 region at (599, 59).
            case 2 -> {
                batch.G(getDigitRegion(who, 0), 585, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 599, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 589, 61);
                            batch.G(Assets.houseBlack, 603, 61);
                            batch.G(Assets.houseBlack, 617, 61);
                            batch.G(Assets.houseBlack, 631, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 589, 61);
                            batch.G(Assets.houseBlack, 603, 61);
                            batch.G(Assets.houseBlack, 617, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 589, 61);
                            batch.G(Assets.houseBlack, 603, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 589, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 5 = 275. Markers at 279 to 321 in steps of 14, level 5 at
            // (289, 59).
            case 7 -> {
                batch.G(getDigitRegion(who, 0), 275, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 289, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 279, 61);
                            batch.G(Assets.houseBlack, 293, 61);
                            batch.G(Assets.houseBlack, 307, 61);
                            batch.G(Assets.houseBlack, 321, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 279, 61);
                            batch.G(Assets.houseBlack, 293, 61);
                            batch.G(Assets.houseBlack, 307, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 279, 61);
                            batch.G(Assets.houseBlack, 293, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 279, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 4 = 337. Markers at 341 to 383, level 5 at (351, 59).
            case 6 -> {
                batch.G(getDigitRegion(who, 0), 337, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 351, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 341, 61);
                            batch.G(Assets.houseBlack, 355, 61);
                            batch.G(Assets.houseBlack, 369, 61);
                            batch.G(Assets.houseBlack, 383, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 341, 61);
                            batch.G(Assets.houseBlack, 355, 61);
                            batch.G(Assets.houseBlack, 369, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 341, 61);
                            batch.G(Assets.houseBlack, 355, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 341, 61);
                            break;
                    }
                }

            }

            // Bottom row: 585 - 62 * 3 = 399. Markers at 403 to 445, level 5 at (413, 59).
            case 5 -> {
                batch.G(getDigitRegion(who, 0), 399, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 413, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 403, 61);
                            batch.G(Assets.houseBlack, 417, 61);
                            batch.G(Assets.houseBlack, 431, 61);
                            batch.G(Assets.houseBlack, 445, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 403, 61);
                            batch.G(Assets.houseBlack, 417, 61);
                            batch.G(Assets.houseBlack, 431, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 403, 61);
                            batch.G(Assets.houseBlack, 417, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 403, 61);
                            break;
                    }
                }
            }

            // Bottom row: 585 - 62 * 2 = 461. Markers at 465 to 507, level 5 at (475, 59).
            case 4 -> {
                batch.G(getDigitRegion(who, 0), 461, 57);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 475, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 465, 61);
                            batch.G(Assets.houseBlack, 479, 61);
                            batch.G(Assets.houseBlack, 493, 61);
                            batch.G(Assets.houseBlack, 507, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 465, 61);
                            batch.G(Assets.houseBlack, 479, 61);
                            batch.G(Assets.houseBlack, 493, 61);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 465, 61);
                            batch.G(Assets.houseBlack, 479, 61);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 465, 61);
                            break;
                    }
                }
            }

            // Column at x = 709. Its slot y is 347 - 54 * (idx - 30), so idx 30 gives 347. Column
            // slots pass 1, not 0, to getDigitRegion and getIndexedRegion. Markers share x + 4 =
            // 713 and step down by 12 from y + 39: 386, 374, 362, 350. The level-5 region goes at
            // (x + 2, y + 10) = (711, 357).
            case 30 -> {
                batch.G(getDigitRegion(who, 1), 709, 347);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 711, 357);
                            break;
                        case 4:
                            // In columns, markers fill from the highest y downward, so level n
                            // uses the first n y values of the four.
                            batch.G(Assets.houseBlack, 713, 386);
                            batch.G(Assets.houseBlack, 713, 374);
                            batch.G(Assets.houseBlack, 713, 362);
                            batch.G(Assets.houseBlack, 713, 350);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 713, 386);
                            batch.G(Assets.houseBlack, 713, 374);
                            batch.G(Assets.houseBlack, 713, 362);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 713, 386);
                            batch.G(Assets.houseBlack, 713, 374);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 713, 386);
                            break;
                    }
                }
            }

            // Column at x = 709: 347 - 54 * 1 = 293. Markers at y = 332, 320, 308, 296, level 5 at
            // (711, 303).
            case 31 -> {
                batch.G(getDigitRegion(who, 1), 709, 293);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 711, 303);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 713, 332);
                            batch.G(Assets.houseBlack, 713, 320);
                            batch.G(Assets.houseBlack, 713, 308);
                            batch.G(Assets.houseBlack, 713, 296);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 713, 332);
                            batch.G(Assets.houseBlack, 713, 320);
                            batch.G(Assets.houseBlack, 713, 308);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 713, 332);
                            batch.G(Assets.houseBlack, 713, 320);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 713, 332);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 2 = 239. Markers at y = 278 down to 242, level 5 at
            // (711, 249).
            case 32 -> {
                batch.G(getDigitRegion(who, 1), 709, 239);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 711, 249);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 713, 278);
                            batch.G(Assets.houseBlack, 713, 266);
                            batch.G(Assets.houseBlack, 713, 254);
                            batch.G(Assets.houseBlack, 713, 242);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 713, 278);
                            batch.G(Assets.houseBlack, 713, 266);
                            batch.G(Assets.houseBlack, 713, 254);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 713, 278);
                            batch.G(Assets.houseBlack, 713, 266);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 713, 278);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 4 = 131. Idx 33 would sit at 185 but has no case here.
            // Markers at y = 170 down to 134, level 5 at (711, 141).
            case 34 -> {
                batch.G(getDigitRegion(who, 1), 709, 131);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 711, 141);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 713, 170);
                            batch.G(Assets.houseBlack, 713, 158);
                            batch.G(Assets.houseBlack, 713, 146);
                            batch.G(Assets.houseBlack, 713, 134);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 713, 170);
                            batch.G(Assets.houseBlack, 713, 158);
                            batch.G(Assets.houseBlack, 713, 146);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 713, 170);
                            batch.G(Assets.houseBlack, 713, 158);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 713, 170);
                            break;
                    }

                }
            }

            // Column at x = 709: 347 - 54 * 5 = 77. Markers at y = 116 down to 80, level 5 at
            // (711, 87).
            case 35 -> {
                batch.G(getDigitRegion(who, 1), 709, 77);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 711, 87);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 713, 116);
                            batch.G(Assets.houseBlack, 713, 104);
                            batch.G(Assets.houseBlack, 713, 92);
                            batch.G(Assets.houseBlack, 713, 80);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 713, 116);
                            batch.G(Assets.houseBlack, 713, 104);
                            batch.G(Assets.houseBlack, 713, 92);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 713, 116);
                            batch.G(Assets.houseBlack, 713, 104);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 713, 116);
                            break;
                    }

                }
            }

            // Top row. Slot x is 151 + 62 * (idx - 20), so idx 26 gives 523, the same x as idx 3
            // one row down. y is 401, markers sit at 405 and level 5 at 403.
            case 26 -> {
                batch.G(getDigitRegion(who, 0), 523, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 537, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 527, 405);
                            batch.G(Assets.houseBlack, 541, 405);
                            batch.G(Assets.houseBlack, 555, 405);
                            batch.G(Assets.houseBlack, 569, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 527, 405);
                            batch.G(Assets.houseBlack, 541, 405);
                            batch.G(Assets.houseBlack, 555, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 527, 405);
                            batch.G(Assets.houseBlack, 541, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 527, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 5 = 461. Markers at 465 to 507, level 5 at (475, 403).
            case 25 -> {
                batch.G(getDigitRegion(who, 0), 461, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 475, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 465, 405);
                            batch.G(Assets.houseBlack, 479, 405);
                            batch.G(Assets.houseBlack, 493, 405);
                            batch.G(Assets.houseBlack, 507, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 465, 405);
                            batch.G(Assets.houseBlack, 479, 405);
                            batch.G(Assets.houseBlack, 493, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 465, 405);
                            batch.G(Assets.houseBlack, 479, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 465, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 8 = 647. Idx 27, at 585, has no case. Markers at 651 to 693,
            // level 5 at (661, 403).
            case 28 -> {
                batch.G(getDigitRegion(who, 0), 647, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 661, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 651, 405);
                            batch.G(Assets.houseBlack, 665, 405);
                            batch.G(Assets.houseBlack, 679, 405);
                            batch.G(Assets.houseBlack, 693, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 651, 405);
                            batch.G(Assets.houseBlack, 665, 405);
                            batch.G(Assets.houseBlack, 679, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 651, 405);
                            batch.G(Assets.houseBlack, 665, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 651, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 4 = 399. Markers at 403 to 445, level 5 at (413, 403).
            case 24 -> {
                batch.G(getDigitRegion(who, 0), 399, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 413, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 403, 405);
                            batch.G(Assets.houseBlack, 417, 405);
                            batch.G(Assets.houseBlack, 431, 405);
                            batch.G(Assets.houseBlack, 445, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 403, 405);
                            batch.G(Assets.houseBlack, 417, 405);
                            batch.G(Assets.houseBlack, 431, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 403, 405);
                            batch.G(Assets.houseBlack, 417, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 403, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 2 = 275. Idx 23, at 337, has no case. Markers at 279 to 321,
            // level 5 at (289, 403).
            case 22 -> {
                batch.G(getDigitRegion(who, 0), 275, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 289, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 279, 405);
                            batch.G(Assets.houseBlack, 293, 405);
                            batch.G(Assets.houseBlack, 307, 405);
                            batch.G(Assets.houseBlack, 321, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 279, 405);
                            batch.G(Assets.houseBlack, 293, 405);
                            batch.G(Assets.houseBlack, 307, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 279, 405);
                            batch.G(Assets.houseBlack, 293, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 279, 405);
                            break;
                    }
                }
            }

            // Top row: 151 + 62 * 1 = 213. Markers at 217 to 259, level 5 at (227, 403).
            case 21 -> {
                batch.G(getDigitRegion(who, 0), 213, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 227, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 217, 405);
                            batch.G(Assets.houseBlack, 231, 405);
                            batch.G(Assets.houseBlack, 245, 405);
                            batch.G(Assets.houseBlack, 259, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 217, 405);
                            batch.G(Assets.houseBlack, 231, 405);
                            batch.G(Assets.houseBlack, 245, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 217, 405);
                            batch.G(Assets.houseBlack, 231, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 217, 405);
                            break;
                    }
                }
            }


            // Top row, first handled slot: 151 + 62 * 0 = 151. Markers at 155 to 197, level 5 at
            // (165, 403).
            case 20 -> {
                batch.G(getDigitRegion(who, 0), 151, 401);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 165, 403);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 155, 405);
                            batch.G(Assets.houseBlack, 169, 405);
                            batch.G(Assets.houseBlack, 183, 405);
                            batch.G(Assets.houseBlack, 197, 405);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 155, 405);
                            batch.G(Assets.houseBlack, 169, 405);
                            batch.G(Assets.houseBlack, 183, 405);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 155, 405);
                            batch.G(Assets.houseBlack, 169, 405);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 155, 405);
                            break;
                    }
                }
            }

            // Column at x = 69. Its slot y is 77 + 54 * (idx - 12), so idx 17 gives 347. Markers
            // share x = 73 and follow the same y offsets as the other column: 386, 374, 362, 350.
            // Level 5 goes at (71, 357).
            case 17 -> {
                batch.G(getDigitRegion(who, 1), 69, 347);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 357);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 386);
                            batch.G(Assets.houseBlack, 73, 374);
                            batch.G(Assets.houseBlack, 73, 362);
                            batch.G(Assets.houseBlack, 73, 350);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 386);
                            batch.G(Assets.houseBlack, 73, 374);
                            batch.G(Assets.houseBlack, 73, 362);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 386);
                            batch.G(Assets.houseBlack, 73, 374);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 386);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 4 = 293. Markers at y = 332 down to 296, level 5 at (71,
            // 303).
            case 16 -> {
                batch.G(getDigitRegion(who, 1), 69, 293);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 303);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 332);
                            batch.G(Assets.houseBlack, 73, 320);
                            batch.G(Assets.houseBlack, 73, 308);
                            batch.G(Assets.houseBlack, 73, 296);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 332);
                            batch.G(Assets.houseBlack, 73, 320);
                            batch.G(Assets.houseBlack, 73, 308);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 332);
                            batch.G(Assets.houseBlack, 73, 320);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 332);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 3 = 239. Markers at y = 278 down to 242, level 5 at (71,
            // 249).
            case 15 -> {
                batch.G(getDigitRegion(who, 1), 69, 239);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 249);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 278);
                            batch.G(Assets.houseBlack, 73, 266);
                            batch.G(Assets.houseBlack, 73, 254);
                            batch.G(Assets.houseBlack, 73, 242);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 278);
                            batch.G(Assets.houseBlack, 73, 266);
                            batch.G(Assets.houseBlack, 73, 254);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 278);
                            batch.G(Assets.houseBlack, 73, 266);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 278);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 2 = 185. This is the only handled slot at that height,
            // since idx 33 has no case. Markers at y = 224 down to 188, level 5 at (71, 195).
            case 14 -> {
                batch.G(getDigitRegion(who, 1), 69, 185);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 195);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 224);
                            batch.G(Assets.houseBlack, 73, 212);
                            batch.G(Assets.houseBlack, 73, 200);
                            batch.G(Assets.houseBlack, 73, 188);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 224);
                            batch.G(Assets.houseBlack, 73, 212);
                            batch.G(Assets.houseBlack, 73, 200);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 224);
                            batch.G(Assets.houseBlack, 73, 212);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 224);
                            break;
                    }

                }
            }

            // Column at x = 69: 77 + 54 * 1 = 131. Markers at y = 170 down to 134, level 5 at (71,
            // 141).
            case 13 -> {
                batch.G(getDigitRegion(who, 1), 69, 131);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 141);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 170);
                            batch.G(Assets.houseBlack, 73, 158);
                            batch.G(Assets.houseBlack, 73, 146);
                            batch.G(Assets.houseBlack, 73, 134);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 170);
                            batch.G(Assets.houseBlack, 73, 158);
                            batch.G(Assets.houseBlack, 73, 146);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 170);
                            batch.G(Assets.houseBlack, 73, 158);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 170);
                            break;
                    }

                }
            }

            // Column at x = 69, first handled slot: 77 + 54 * 0 = 77. Markers at y = 116 down to
            // 80, level 5 at (71, 87).
            case 12 -> {
                batch.G(getDigitRegion(who, 1), 69, 77);

                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 71, 87);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 73, 116);
                            batch.G(Assets.houseBlack, 73, 104);
                            batch.G(Assets.houseBlack, 73, 92);
                            batch.G(Assets.houseBlack, 73, 80);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 73, 116);
                            batch.G(Assets.houseBlack, 73, 104);
                            batch.G(Assets.houseBlack, 73, 92);

                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 73, 116);
                            batch.G(Assets.houseBlack, 73, 104);

                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 73, 116);
                            break;
                    }

                }
            }

            // Bottom row, last handled slot: 585 - 62 * 8 = 89. Idx 8 and 9, at 213 and 151, have
            // no case and draw nothing. Markers at 93 to 135, level 5 at (103, 59).
            case 10 -> {
                batch.G(getDigitRegion(who, 0), 89, 57);
                if (tileCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (tileCount) {
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 103, 59);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 93, 61);
                            batch.G(Assets.houseBlack, 107, 61);
                            batch.G(Assets.houseBlack, 121, 61);
                            batch.G(Assets.houseBlack, 135, 61);

                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 93, 61);
                            batch.G(Assets.houseBlack, 107, 61);
                            batch.G(Assets.houseBlack, 121, 61);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 93, 61);
                            batch.G(Assets.houseBlack, 107, 61);
                            break;
                        case 1:
                            batch.G(Assets.houseBlack, 93, 61);
                            break;
                    }
                }
            }
        }
    }
}
