package game.board;

import app.assets.Assets;

/**
 * Base for HUD panels that draw rating marks for board slots. The drawing calls in drawRating all
 * go through the protected batch field, so a subclass must assign it before drawing.
 */
public abstract class AbstractHudPanel<T> {

    protected float elapsed;
    /**
     * drawRating uses this field without a null check for every slot that has a layout, so it must
     * be set before the first such call. Unmapped slots never touch it.
     */
    protected com.badlogic.gdx.graphics.g2d.l_2 batch;

    /**
     * Draws the label region of one board slot. For a rating of 1 to 4 it adds that many
     * translucent marks beside it; for a rating of 5 it draws the indexed region at full opacity.
     * Slots without a layout here draw nothing.
     */
    protected void drawRating(String label, int ratingLabel, int index) {
        // Only slots 2–7, 10, 12–17, 20–22, 24–26, 28, 30–32, 34 and 35 have a case. Horizontal
        // slots (bottom and top rows) pass variant 0 to getDigitRegion and getIndexedRegion, and
        // vertical slots (left and right columns) pass 1. A new slot needs its own case with both
        // variant and offsets chosen to match its row or column.
        switch (index) {
            case 2:
                // The label is drawn before any setColor call in this method, so it uses whatever
                // color the batch holds on entry. After a rating of 1 to 4, this method returns
                // with the last setColor at alpha 0.4, and nothing here resets it.
                batch.G(getDigitRegion(label, 0), 878, 87);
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
                            batch.G(Assets.houseBlack, 885, 93);
                            break;
                        // Each case repeats the marks of the case before it and adds one, so a
                        // rating of n always shows exactly n marks. Editing one position means
                        // editing it in every later case of the same slot.
                        case 2:
                            batch.G(Assets.houseBlack, 885, 93);
                            batch.G(Assets.houseBlack, 905, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 885, 93);
                            batch.G(Assets.houseBlack, 905, 93);
                            batch.G(Assets.houseBlack, 925, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 885, 93);
                            batch.G(Assets.houseBlack, 905, 93);
                            batch.G(Assets.houseBlack, 925, 93);
                            batch.G(Assets.houseBlack, 945, 93);
                            break;
                        // A rating of 5 draws no marks. It raises the alpha back to 1 first, so
                        // the indexed region is not drawn at 0.4. This is the only positive rating
                        // that leaves the batch at full alpha when the method returns.
                        case 5:
                            batch.setColor(1,1,1,1);
                            // The region for a rating of 5 does not depend on label, only on the
                            // row variant. It sits at the label position plus 13 in x and 2 in y
                            // (878, 87 gives 898, 89).
                            batch.G(getIndexedRegion(0), 898, 89);
                            break;
                    }
                }
                // Without this break, control would fall into case 3 and draw a second label and
                // set of marks at x 785.
                break;
            // Bottom-row slots are 93 apart in x, moving toward smaller x as the index grows: x =
            // 878 - 93 * (index - 2). Slot 3 gives 785 and slot 7 gives 413, all at y 87.
            case 3:
                batch.G(getDigitRegion(label, 0), 785, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 792, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 792, 93);
                            batch.G(Assets.houseBlack, 812, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 792, 93);
                            batch.G(Assets.houseBlack, 812, 93);
                            batch.G(Assets.houseBlack, 832, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 792, 93);
                            batch.G(Assets.houseBlack, 812, 93);
                            batch.G(Assets.houseBlack, 832, 93);
                            batch.G(Assets.houseBlack, 852, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 805, 89);
                            break;
                    }
                }
                break;
            case 4:
                batch.G(getDigitRegion(label, 0), 692, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 699, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 699, 93);
                            batch.G(Assets.houseBlack, 719, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 699, 93);
                            batch.G(Assets.houseBlack, 719, 93);
                            batch.G(Assets.houseBlack, 739, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 699, 93);
                            batch.G(Assets.houseBlack, 719, 93);
                            batch.G(Assets.houseBlack, 739, 93);
                            batch.G(Assets.houseBlack, 759, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 712, 89);
                            break;
                    }
                }
                break;
            case 5:
                batch.G(getDigitRegion(label, 0), 599, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 606, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 606, 93);
                            batch.G(Assets.houseBlack, 626, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 606, 93);
                            batch.G(Assets.houseBlack, 626, 93);
                            batch.G(Assets.houseBlack, 646, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 606, 93);
                            batch.G(Assets.houseBlack, 626, 93);
                            batch.G(Assets.houseBlack, 646, 93);
                            batch.G(Assets.houseBlack, 666, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 619, 89);
                            break;
                    }
                }
                break;
            case 6:
                batch.G(getDigitRegion(label, 0), 506, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 513, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 513, 93);
                            batch.G(Assets.houseBlack, 533, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 513, 93);
                            batch.G(Assets.houseBlack, 533, 93);
                            batch.G(Assets.houseBlack, 553, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 513, 93);
                            batch.G(Assets.houseBlack, 533, 93);
                            batch.G(Assets.houseBlack, 553, 93);
                            batch.G(Assets.houseBlack, 573, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 526, 89);
                            break;
                    }
                }
                break;
            case 7:
                batch.G(getDigitRegion(label, 0), 413, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 420, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 420, 93);
                            batch.G(Assets.houseBlack, 440, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 420, 93);
                            batch.G(Assets.houseBlack, 440, 93);
                            batch.G(Assets.houseBlack, 460, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 420, 93);
                            batch.G(Assets.houseBlack, 440, 93);
                            batch.G(Assets.houseBlack, 460, 93);
                            batch.G(Assets.houseBlack, 480, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 433, 89);
                            break;
                    }
                }
                break;
            // Slot 10 keeps the bottom-row spacing: 878 - 93 * 8 = 134. Slots 8 and 9 would fall
            // at 320 and 227 but have no case, so they draw nothing.
            case 10:
                batch.G(getDigitRegion(label, 0), 134, 87);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 141, 93);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 141, 93);
                            batch.G(Assets.houseBlack, 161, 93);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 141, 93);
                            batch.G(Assets.houseBlack, 161, 93);
                            batch.G(Assets.houseBlack, 181, 93);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 141, 93);
                            batch.G(Assets.houseBlack, 161, 93);
                            batch.G(Assets.houseBlack, 181, 93);
                            batch.G(Assets.houseBlack, 201, 93);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 154, 89);
                            break;
                    }
                }
                break;
            // Left-column slots use variant 1 and stack their marks along y instead of x. The
            // first mark is at the label y plus 59, and each further mark is 18 lower in y. For a
            // label at 117 the marks are at 176, 158, 140 and 122.
            case 12:
                batch.G(getDigitRegion(label, 1), 104, 117);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 111, 176);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 111, 176);
                            batch.G(Assets.houseBlack, 111, 158);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 111, 176);
                            batch.G(Assets.houseBlack, 111, 158);
                            batch.G(Assets.houseBlack, 111, 140);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 111, 176);
                            batch.G(Assets.houseBlack, 111, 158);
                            batch.G(Assets.houseBlack, 111, 140);
                            batch.G(Assets.houseBlack, 111, 122);
                            break;
                        case 5:
                            // In a vertical slot the rating-5 region sits at the label position
                            // plus 2 in x and 14 in y (104, 117 gives 106, 131).
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 131);
                            break;
                    }
                }
                break;
            // Left-column labels are 81 apart in y and share x 104: y = 117 + 81 * (index - 12),
            // giving 117, 198, 279, 360, 441 and 522 for slots 12 to 17.
            case 13:
                batch.G(getDigitRegion(label, 1), 104, 198);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 110, 257);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 110, 257);
                            batch.G(Assets.houseBlack, 110, 239);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 110, 257);
                            batch.G(Assets.houseBlack, 110, 239);
                            batch.G(Assets.houseBlack, 110, 221);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 110, 257);
                            batch.G(Assets.houseBlack, 110, 239);
                            batch.G(Assets.houseBlack, 110, 221);
                            batch.G(Assets.houseBlack, 110, 203);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 212);
                            break;
                    }
                }
                break;
            case 14:
                batch.G(getDigitRegion(label, 1), 104, 279);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 110, 338);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 110, 338);
                            batch.G(Assets.houseBlack, 110, 320);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 110, 338);
                            batch.G(Assets.houseBlack, 110, 320);
                            batch.G(Assets.houseBlack, 110, 302);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 110, 338);
                            batch.G(Assets.houseBlack, 110, 320);
                            batch.G(Assets.houseBlack, 110, 302);
                            batch.G(Assets.houseBlack, 110, 284);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 293);
                            break;
                    }
                }
                break;
            case 15:
                batch.G(getDigitRegion(label, 1), 104, 360);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 110, 419);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 110, 419);
                            batch.G(Assets.houseBlack, 110, 401);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 110, 419);
                            batch.G(Assets.houseBlack, 110, 401);
                            batch.G(Assets.houseBlack, 110, 383);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 110, 419);
                            batch.G(Assets.houseBlack, 110, 401);
                            batch.G(Assets.houseBlack, 110, 383);
                            batch.G(Assets.houseBlack, 110, 365);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 374);
                            break;
                    }
                }
                break;
            case 16:
                batch.G(getDigitRegion(label, 1), 104, 441);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 110, 500);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 110, 500);
                            batch.G(Assets.houseBlack, 110, 482);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 110, 500);
                            batch.G(Assets.houseBlack, 110, 482);
                            batch.G(Assets.houseBlack, 110, 464);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 110, 500);
                            batch.G(Assets.houseBlack, 110, 482);
                            batch.G(Assets.houseBlack, 110, 464);
                            batch.G(Assets.houseBlack, 110, 446);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 455);
                            break;
                    }
                }
                break;
            case 17:
                batch.G(getDigitRegion(label, 1), 104, 522);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 110, 581);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 110, 581);
                            batch.G(Assets.houseBlack, 110, 563);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 110, 581);
                            batch.G(Assets.houseBlack, 110, 563);
                            batch.G(Assets.houseBlack, 110, 545);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 110, 581);
                            batch.G(Assets.houseBlack, 110, 563);
                            batch.G(Assets.houseBlack, 110, 545);
                            batch.G(Assets.houseBlack, 110, 527);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 106, 536);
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
                batch.G(getDigitRegion(label, 0), 227, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 234, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 234, 609);
                            batch.G(Assets.houseBlack, 254, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 234, 609);
                            batch.G(Assets.houseBlack, 254, 609);
                            batch.G(Assets.houseBlack, 274, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 234, 609);
                            batch.G(Assets.houseBlack, 254, 609);
                            batch.G(Assets.houseBlack, 274, 609);
                            batch.G(Assets.houseBlack, 294, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 247, 605);
                            break;
                    }
                }
                break;
            case 21:
                batch.G(getDigitRegion(label, 0), 320, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 327, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 327, 609);
                            batch.G(Assets.houseBlack, 347, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 327, 609);
                            batch.G(Assets.houseBlack, 347, 609);
                            batch.G(Assets.houseBlack, 367, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 327, 609);
                            batch.G(Assets.houseBlack, 347, 609);
                            batch.G(Assets.houseBlack, 367, 609);
                            batch.G(Assets.houseBlack, 387, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 340, 605);
                            break;
                    }
                }
                break;
            case 22:
                batch.G(getDigitRegion(label, 0), 413, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 420, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 420, 609);
                            batch.G(Assets.houseBlack, 440, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 420, 609);
                            batch.G(Assets.houseBlack, 440, 609);
                            batch.G(Assets.houseBlack, 460, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 420, 609);
                            batch.G(Assets.houseBlack, 440, 609);
                            batch.G(Assets.houseBlack, 460, 609);
                            batch.G(Assets.houseBlack, 480, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 433, 605);
                            break;
                    }
                }
                break;
            case 24:
                batch.G(getDigitRegion(label, 0), 599, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 606, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 606, 609);
                            batch.G(Assets.houseBlack, 626, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 606, 609);
                            batch.G(Assets.houseBlack, 626, 609);
                            batch.G(Assets.houseBlack, 646, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 606, 609);
                            batch.G(Assets.houseBlack, 626, 609);
                            batch.G(Assets.houseBlack, 646, 609);
                            batch.G(Assets.houseBlack, 666, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 619, 605);
                            break;
                    }
                }
                break;
            case 25:
                batch.G(getDigitRegion(label, 0), 692, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 699, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 699, 609);
                            batch.G(Assets.houseBlack, 719, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 699, 609);
                            batch.G(Assets.houseBlack, 719, 609);
                            batch.G(Assets.houseBlack, 739, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 699, 609);
                            batch.G(Assets.houseBlack, 719, 609);
                            batch.G(Assets.houseBlack, 739, 609);
                            batch.G(Assets.houseBlack, 759, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 712, 605);
                            break;
                    }
                }
                break;
            case 26:
                batch.G(getDigitRegion(label, 0), 785, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 792, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 792, 609);
                            batch.G(Assets.houseBlack, 812, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 792, 609);
                            batch.G(Assets.houseBlack, 812, 609);
                            batch.G(Assets.houseBlack, 832, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 792, 609);
                            batch.G(Assets.houseBlack, 812, 609);
                            batch.G(Assets.houseBlack, 832, 609);
                            batch.G(Assets.houseBlack, 852, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 805, 605);
                            break;
                    }
                }
                break;
            case 28:
                batch.G(getDigitRegion(label, 0), 971, 603);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 978, 609);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 978, 609);
                            batch.G(Assets.houseBlack, 998, 609);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 978, 609);
                            batch.G(Assets.houseBlack, 998, 609);
                            batch.G(Assets.houseBlack, 1018, 609);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 978, 609);
                            batch.G(Assets.houseBlack, 998, 609);
                            batch.G(Assets.houseBlack, 1018, 609);
                            batch.G(Assets.houseBlack, 1038, 609);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(0), 991, 605);
                            break;
                    }
                }
                break;
            // The right column uses the left column's y positions at x 1064, counting the other
            // way: y = 522 - 81 * (index - 30). Slot 35 gives 522 - 405 = 117. Slot 33 would fall
            // at 279 but has no case.
            case 30:
                batch.G(getDigitRegion(label, 1), 1064, 522);
                // Right-column marks use x 1070 and the same y offsets as the left column: label y
                // plus 59, then 18 lower per mark. For a label at 522 that gives 581, 563, 545 and
                // 527.
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 1070, 581);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1070, 581);
                            batch.G(Assets.houseBlack, 1070, 563);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1070, 581);
                            batch.G(Assets.houseBlack, 1070, 563);
                            batch.G(Assets.houseBlack, 1070, 545);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1070, 581);
                            batch.G(Assets.houseBlack, 1070, 563);
                            batch.G(Assets.houseBlack, 1070, 545);
                            batch.G(Assets.houseBlack, 1070, 527);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            // The rating-5 region here is at the label position plus 2 in x and 14
                            // in y (1064, 522 gives 1066, 536), matching the left column's offset.
                            batch.G(getIndexedRegion(1), 1066, 536);
                            break;
                    }
                }
                break;
            case 31:
                batch.G(getDigitRegion(label, 1), 1064, 441);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 1070, 500);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1070, 500);
                            batch.G(Assets.houseBlack, 1070, 482);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1070, 500);
                            batch.G(Assets.houseBlack, 1070, 482);
                            batch.G(Assets.houseBlack, 1070, 464);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1070, 500);
                            batch.G(Assets.houseBlack, 1070, 482);
                            batch.G(Assets.houseBlack, 1070, 464);
                            batch.G(Assets.houseBlack, 1070, 446);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 1066, 455);
                            break;
                    }
                }
                break;
            case 32:
                batch.G(getDigitRegion(label, 1), 1064, 360);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 1070, 419);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1070, 419);
                            batch.G(Assets.houseBlack, 1070, 401);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1070, 419);
                            batch.G(Assets.houseBlack, 1070, 401);
                            batch.G(Assets.houseBlack, 1070, 383);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1070, 419);
                            batch.G(Assets.houseBlack, 1070, 401);
                            batch.G(Assets.houseBlack, 1070, 383);
                            batch.G(Assets.houseBlack, 1070, 365);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 1066, 374);
                            break;
                    }
                }
                break;
            case 34:
                batch.G(getDigitRegion(label, 1), 1064, 198);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 1070, 257);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1070, 257);
                            batch.G(Assets.houseBlack, 1070, 239);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1070, 257);
                            batch.G(Assets.houseBlack, 1070, 239);
                            batch.G(Assets.houseBlack, 1070, 221);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1070, 257);
                            batch.G(Assets.houseBlack, 1070, 239);
                            batch.G(Assets.houseBlack, 1070, 221);
                            batch.G(Assets.houseBlack, 1070, 203);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 1066, 212);
                            break;
                    }
                }
                break;
            case 35:
                batch.G(getDigitRegion(label, 1), 1064, 117);
                if (ratingLabel > 0) {batch.setColor(1,1,1,0.4f);
                    switch (ratingLabel) {
                        case 1:
                            batch.G(Assets.houseBlack, 1070, 176);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1070, 176);
                            batch.G(Assets.houseBlack, 1070, 158);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1070, 176);
                            batch.G(Assets.houseBlack, 1070, 158);
                            batch.G(Assets.houseBlack, 1070, 140);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1070, 176);
                            batch.G(Assets.houseBlack, 1070, 158);
                            batch.G(Assets.houseBlack, 1070, 140);
                            batch.G(Assets.houseBlack, 1070, 122);
                            break;
                        case 5:
                            batch.setColor(1,1,1,1);
                            batch.G(getIndexedRegion(1), 1066, 131);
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

}
