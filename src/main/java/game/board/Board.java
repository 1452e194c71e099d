package game.board;
import app.city.PathObstacle;
import app.assets.Assets;

/**
 * Base for a board drawn at fixed pixel positions. Each handled slot has its own literal
 * coordinates, so moving a slot means editing its entry position, its four marker positions and
 * its single-marker position together.
 */
public abstract class Board<T> {

    protected PathObstacle cardImage;

    /**
     * drawEntry uses this field for every call without a null check, so it must be assigned before
     * drawEntry runs for any handled slot. Otherwise the first call throws a NullPointerException.
     */
    protected com.badlogic.gdx.graphics.g2d.l_2 batch;

    /**
     * Draws the entry for the given board slot, then, for a count of 1 to 4, that many
     * dimmed markers, or, for a count of 5, one full-color marker from getIndexedRegion.
     */
    protected void drawEntry(String name, int pinCount, int slot) {
        // Only the listed slot numbers do anything. Any other slot, such as 0, 1, 8, 9, 11, 23 or
        // 33, matches no case, and the call returns without touching the batch. The second
        // argument to getDigitRegion and getIndexedRegion is 0 for the horizontal rows (slots 2 to
        // 10 and 20 to 28) and 1 for the vertical columns (slots 12 to 17 and 30 to 35).
        switch (slot) {
            // Top row. Entry x shrinks by about 139 to 140 per slot: 1317, 1178, 1038, 899, 759,
            // 620 for slots 2 to 7, then 201 for slot 10. Every top-row entry sits at y 129.
            case 2:
                batch.G(getDigitRegion(name, 0), 1317, 129);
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
                            batch.G(Assets.houseBlack, 1328, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1328, 138);
                            batch.G(Assets.houseBlack, 1358, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1328, 138);
                            batch.G(Assets.houseBlack, 1358, 138);
                            batch.G(Assets.houseBlack, 1388, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1328, 138);
                            batch.G(Assets.houseBlack, 1358, 138);
                            batch.G(Assets.houseBlack, 1388, 138);
                            batch.G(Assets.houseBlack, 1418, 138);
                            break;
                        case 5:
                            // The full-alpha reset is required here. Without it, the single marker
                            // would keep the 0.4 alpha set just above.
                            batch.setColor(1, 1, 1, 1);
                            // The single marker is offset from the entry by 31 in x and 4 in y:
                            // 1317 + 31 = 1348 and 129 + 4 = 133. That is the same x as the second
                            // dimmed marker minus 10.
                            batch.G(getIndexedRegion(0), 1348, 133);
                            break;
                    }
                }
                break;
            // Slot 3 is 139 left of slot 2 and uses the same offsets: markers from 1178 + 11 =
            // 1189 in steps of 30, and the single marker at 1178 + 31 = 1209.
            case 3:
                batch.G(getDigitRegion(name, 0), 1178, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1189, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1189, 138);
                            batch.G(Assets.houseBlack, 1219, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1189, 138);
                            batch.G(Assets.houseBlack, 1219, 138);
                            batch.G(Assets.houseBlack, 1249, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1189, 138);
                            batch.G(Assets.houseBlack, 1219, 138);
                            batch.G(Assets.houseBlack, 1249, 138);
                            batch.G(Assets.houseBlack, 1279, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 1209, 133);
                            break;
                    }
                }
                break;
            // Slot 4 is 140 left of slot 3 (1038). Markers start at 1049, and the single marker is
            // at 1069.
            case 4:
                batch.G(getDigitRegion(name, 0), 1038, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1049, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1049, 138);
                            batch.G(Assets.houseBlack, 1079, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1049, 138);
                            batch.G(Assets.houseBlack, 1079, 138);
                            batch.G(Assets.houseBlack, 1109, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1049, 138);
                            batch.G(Assets.houseBlack, 1079, 138);
                            batch.G(Assets.houseBlack, 1109, 138);
                            batch.G(Assets.houseBlack, 1139, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 1069, 133);
                            break;
                    }
                }
                break;
            // Slot 5 entry at 899. Markers run 910, 940, 970, 1000, and the single marker is at
            // 930.
            case 5:
                batch.G(getDigitRegion(name, 0), 899, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 910, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 910, 138);
                            batch.G(Assets.houseBlack, 940, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 910, 138);
                            batch.G(Assets.houseBlack, 940, 138);
                            batch.G(Assets.houseBlack, 970, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 910, 138);
                            batch.G(Assets.houseBlack, 940, 138);
                            batch.G(Assets.houseBlack, 970, 138);
                            batch.G(Assets.houseBlack, 1000, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 930, 133);
                            break;
                    }
                }
                break;
            // Slot 6 entry at 759. Markers start at 770, and the single marker is at 790.
            case 6:
                batch.G(getDigitRegion(name, 0), 759, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 770, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 770, 138);
                            batch.G(Assets.houseBlack, 800, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 770, 138);
                            batch.G(Assets.houseBlack, 800, 138);
                            batch.G(Assets.houseBlack, 830, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 770, 138);
                            batch.G(Assets.houseBlack, 800, 138);
                            batch.G(Assets.houseBlack, 830, 138);
                            batch.G(Assets.houseBlack, 860, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 790, 133);
                            break;
                    }
                }
                break;
            // Slot 7 entry at 620. Markers start at 631, and the single marker is at 651.
            case 7:
                batch.G(getDigitRegion(name, 0), 620, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 631, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 631, 138);
                            batch.G(Assets.houseBlack, 661, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 631, 138);
                            batch.G(Assets.houseBlack, 661, 138);
                            batch.G(Assets.houseBlack, 691, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 631, 138);
                            batch.G(Assets.houseBlack, 661, 138);
                            batch.G(Assets.houseBlack, 691, 138);
                            batch.G(Assets.houseBlack, 721, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 651, 133);
                            break;
                    }
                }
                break;
            // Slot 10 jumps to x 201, about three slot widths past slot 7. Slots 8 and 9 have no
            // case, so nothing is drawn for them.
            case 10:
                // Same offsets as the rest of the top row: markers from 212 in steps of 30 (212,
                // 242, 272, 302) and the single marker at 232, 133.
                batch.G(getDigitRegion(name, 0), 201, 129);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 212, 138);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 212, 138);
                            batch.G(Assets.houseBlack, 242, 138);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 212, 138);
                            batch.G(Assets.houseBlack, 242, 138);
                            batch.G(Assets.houseBlack, 272, 138);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 212, 138);
                            batch.G(Assets.houseBlack, 242, 138);
                            batch.G(Assets.houseBlack, 272, 138);
                            batch.G(Assets.houseBlack, 302, 138);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 232, 133);
                            break;
                    }
                }
                break;
            // Left column, slots 12 to 17. Entry y grows with the slot by about 121: 175, 296,
            // 417, 539, 660, 782. Entry x is 157 for slot 12 and 156 for the others.
            case 12:
                // Column slots pass 1 instead of 0 to both region lookups, while rows pass 0.
                batch.G(getDigitRegion(name, 1), 157, 175);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Column markers share x 165 and stack by y rather than x. The first
                            // is at entry y + 87 (175 + 87 = 262), and each next one subtracts 27:
                            // 262, 235, 208, 181.
                            batch.G(Assets.houseBlack, 165, 262);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 262);
                            batch.G(Assets.houseBlack, 165, 235);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 262);
                            batch.G(Assets.houseBlack, 165, 235);
                            batch.G(Assets.houseBlack, 165, 208);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 262);
                            batch.G(Assets.houseBlack, 165, 235);
                            batch.G(Assets.houseBlack, 165, 208);
                            batch.G(Assets.houseBlack, 165, 181);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // The column single marker uses x 160 and entry y + 21: 175 + 21 =
                            // 196.
                            batch.G(getIndexedRegion(1), 160, 196);
                            break;
                    }
                }
                break;
            // Slot 13 at y 296. Markers are 383, 356, 329, 302 (296 + 87 = 383), and the single
            // marker is at 317.
            case 13:
                batch.G(getDigitRegion(name, 1), 156, 296);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 165, 383);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 383);
                            batch.G(Assets.houseBlack, 165, 356);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 383);
                            batch.G(Assets.houseBlack, 165, 356);
                            batch.G(Assets.houseBlack, 165, 329);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 383);
                            batch.G(Assets.houseBlack, 165, 356);
                            batch.G(Assets.houseBlack, 165, 329);
                            batch.G(Assets.houseBlack, 165, 302);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 160, 317);
                            break;
                    }
                }
                break;
            // Slot 14 uses offsets one larger than its neighbours: first marker 417 + 88 = 505 and
            // single marker 417 + 22 = 439. Copying another slot's formula would shift it by one
            // pixel.
            case 14:
                batch.G(getDigitRegion(name, 1), 156, 417);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 165, 505);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 505);
                            batch.G(Assets.houseBlack, 165, 478);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 505);
                            batch.G(Assets.houseBlack, 165, 478);
                            batch.G(Assets.houseBlack, 165, 451);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 505);
                            batch.G(Assets.houseBlack, 165, 478);
                            batch.G(Assets.houseBlack, 165, 451);
                            batch.G(Assets.houseBlack, 165, 424);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 160, 439);
                            break;
                    }
                }
                break;
            // Slot 15 at y 539. Markers are 626, 599, 572, 545, and the single marker is at 560
            // (539 + 21).
            case 15:
                batch.G(getDigitRegion(name, 1), 156, 539);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 165, 626);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 626);
                            batch.G(Assets.houseBlack, 165, 599);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 626);
                            batch.G(Assets.houseBlack, 165, 599);
                            batch.G(Assets.houseBlack, 165, 572);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 626);
                            batch.G(Assets.houseBlack, 165, 599);
                            batch.G(Assets.houseBlack, 165, 572);
                            batch.G(Assets.houseBlack, 165, 545);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 160, 560);
                            break;
                    }
                }
                break;
            // Slot 16 at y 660 also uses +88 and +22: markers from 748 and the single marker at
            // 682.
            case 16:
                batch.G(getDigitRegion(name, 1), 156, 660);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 165, 748);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 748);
                            batch.G(Assets.houseBlack, 165, 721);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 748);
                            batch.G(Assets.houseBlack, 165, 721);
                            batch.G(Assets.houseBlack, 165, 694);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 748);
                            batch.G(Assets.houseBlack, 165, 721);
                            batch.G(Assets.houseBlack, 165, 694);
                            batch.G(Assets.houseBlack, 165, 667);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 160, 682);
                            break;
                    }
                }
                break;
            // Slot 17 at y 782. Markers are 869, 842, 815, 788, and the single marker is at 803.
            case 17:
                batch.G(getDigitRegion(name, 1), 156, 782);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 165, 869);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 165, 869);
                            batch.G(Assets.houseBlack, 165, 842);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 165, 869);
                            batch.G(Assets.houseBlack, 165, 842);
                            batch.G(Assets.houseBlack, 165, 815);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 165, 869);
                            batch.G(Assets.houseBlack, 165, 842);
                            batch.G(Assets.houseBlack, 165, 815);
                            batch.G(Assets.houseBlack, 165, 788);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 160, 803);
                            break;
                    }
                }
                break;
            // Bottom row, slots 20 to 28. Entry x grows with the slot (341, 480, 620, then 899,
            // 1038, 1178, 1457), and every entry sits at y 903.
            case 20:
                batch.G(getDigitRegion(name, 0), 341, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Bottom-row markers use the same x offsets as the top row: entry +
                            // 11, then steps of 30. They sit 9 below the entry (903 + 9 = 912).
                            batch.G(Assets.houseBlack, 352, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 352, 912);
                            batch.G(Assets.houseBlack, 382, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 352, 912);
                            batch.G(Assets.houseBlack, 382, 912);
                            batch.G(Assets.houseBlack, 412, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 352, 912);
                            batch.G(Assets.houseBlack, 382, 912);
                            batch.G(Assets.houseBlack, 412, 912);
                            batch.G(Assets.houseBlack, 442, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // Here the single marker is only 3 below the entry (906), while the
                            // top row uses 4. Its x offset is still +31.
                            batch.G(getIndexedRegion(0), 372, 906);
                            break;
                    }
                }
                break;
            // Slot 21 at 480. Markers run 491, 521, 551, 581, and the single marker is at 511.
            case 21:
                batch.G(getDigitRegion(name, 0), 480, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 491, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 491, 912);
                            batch.G(Assets.houseBlack, 521, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 491, 912);
                            batch.G(Assets.houseBlack, 521, 912);
                            batch.G(Assets.houseBlack, 551, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 491, 912);
                            batch.G(Assets.houseBlack, 521, 912);
                            batch.G(Assets.houseBlack, 551, 912);
                            batch.G(Assets.houseBlack, 581, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 511, 906);
                            break;
                    }
                }
                break;
            // Slot 22 at 620 shares its x values with top-row slot 7, only at y 903 instead of
            // 129.
            case 22:
                batch.G(getDigitRegion(name, 0), 620, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 631, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 631, 912);
                            batch.G(Assets.houseBlack, 661, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 631, 912);
                            batch.G(Assets.houseBlack, 661, 912);
                            batch.G(Assets.houseBlack, 691, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 631, 912);
                            batch.G(Assets.houseBlack, 661, 912);
                            batch.G(Assets.houseBlack, 691, 912);
                            batch.G(Assets.houseBlack, 721, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 651, 906);
                            break;
                    }
                }
                break;
            // Slot 23 has no case, so the row skips from 620 to 899. Slot 24 shares its x values
            // with top-row slot 5.
            case 24:
                batch.G(getDigitRegion(name, 0), 899, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 910, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 910, 912);
                            batch.G(Assets.houseBlack, 940, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 910, 912);
                            batch.G(Assets.houseBlack, 940, 912);
                            batch.G(Assets.houseBlack, 970, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 910, 912);
                            batch.G(Assets.houseBlack, 940, 912);
                            batch.G(Assets.houseBlack, 970, 912);
                            batch.G(Assets.houseBlack, 1000, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 930, 906);
                            break;
                    }
                }
                break;
            // Slot 25 at 1038 shares its x values with top-row slot 4. Markers start at 1049, and
            // the single marker is at 1069.
            case 25:
                batch.G(getDigitRegion(name, 0), 1038, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1049, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1049, 912);
                            batch.G(Assets.houseBlack, 1079, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1049, 912);
                            batch.G(Assets.houseBlack, 1079, 912);
                            batch.G(Assets.houseBlack, 1109, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1049, 912);
                            batch.G(Assets.houseBlack, 1079, 912);
                            batch.G(Assets.houseBlack, 1109, 912);
                            batch.G(Assets.houseBlack, 1139, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 1069, 906);
                            break;
                    }
                }
                break;
            // Slot 26 at 1178 shares its x values with top-row slot 3.
            case 26:
                batch.G(getDigitRegion(name, 0), 1178, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1189, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1189, 912);
                            batch.G(Assets.houseBlack, 1219, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1189, 912);
                            batch.G(Assets.houseBlack, 1219, 912);
                            batch.G(Assets.houseBlack, 1249, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1189, 912);
                            batch.G(Assets.houseBlack, 1219, 912);
                            batch.G(Assets.houseBlack, 1249, 912);
                            batch.G(Assets.houseBlack, 1279, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 1209, 906);
                            break;
                    }
                }
                break;
            // Slot 27 has no case. Slot 28 at 1457 is one step right of slot 26's position plus a
            // skipped slot (1178 + 279). Markers are 1468, 1498, 1528, 1558, and the single marker
            // is at 1488.
            case 28:
                batch.G(getDigitRegion(name, 0), 1457, 903);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1468, 912);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1468, 912);
                            batch.G(Assets.houseBlack, 1498, 912);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1468, 912);
                            batch.G(Assets.houseBlack, 1498, 912);
                            batch.G(Assets.houseBlack, 1528, 912);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1468, 912);
                            batch.G(Assets.houseBlack, 1498, 912);
                            batch.G(Assets.houseBlack, 1528, 912);
                            batch.G(Assets.houseBlack, 1558, 912);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(0), 1488, 906);
                            break;
                    }
                }
                break;
            // Right column, slots 30 to 35. Entry y shrinks as the slot grows (782, 660, 539, then
            // 296, 174), all at x 1596. Markers use x 1605 and the single marker x 1599, both
            // different from the left column's 165 and 160.
            case 30:
                // Column slots pass 1 to both region lookups, like the left column.
                batch.G(getDigitRegion(name, 1), 1596, 782);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            // Same vertical stacking as the left column: first marker at entry y +
                            // 87 (782 + 87 = 869), then 27 less each.
                            batch.G(Assets.houseBlack, 1605, 869);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1605, 869);
                            batch.G(Assets.houseBlack, 1605, 842);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1605, 869);
                            batch.G(Assets.houseBlack, 1605, 842);
                            batch.G(Assets.houseBlack, 1605, 815);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1605, 869);
                            batch.G(Assets.houseBlack, 1605, 842);
                            batch.G(Assets.houseBlack, 1605, 815);
                            batch.G(Assets.houseBlack, 1605, 788);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            // Slot 30's single marker is at entry y + 29 (782 + 29 = 811). The
                            // other right-column slots use +21 or +22, so this slot must not be
                            // brought into line with a shared formula.
                            batch.G(getIndexedRegion(1), 1599, 811);
                            break;
                    }
                }
                break;
            // Slot 31 at y 660 uses +88 for the first marker (748) and +22 for the single marker
            // (682), like slot 16.
            case 31:
                batch.G(getDigitRegion(name, 1), 1596, 660);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1605, 748);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1605, 748);
                            batch.G(Assets.houseBlack, 1605, 721);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1605, 748);
                            batch.G(Assets.houseBlack, 1605, 721);
                            batch.G(Assets.houseBlack, 1605, 694);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1605, 748);
                            batch.G(Assets.houseBlack, 1605, 721);
                            batch.G(Assets.houseBlack, 1605, 694);
                            batch.G(Assets.houseBlack, 1605, 667);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 1599, 682);
                            break;
                    }
                }
                break;
            // Slot 32 at y 539. Markers are 626, 599, 572, 545, and the single marker is at 560.
            case 32:
                batch.G(getDigitRegion(name, 1), 1596, 539);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1605, 626);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1605, 626);
                            batch.G(Assets.houseBlack, 1605, 599);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1605, 626);
                            batch.G(Assets.houseBlack, 1605, 599);
                            batch.G(Assets.houseBlack, 1605, 572);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1605, 626);
                            batch.G(Assets.houseBlack, 1605, 599);
                            batch.G(Assets.houseBlack, 1605, 572);
                            batch.G(Assets.houseBlack, 1605, 545);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 1599, 560);
                            break;
                    }
                }
                break;
            // Slot 33 has no case, so nothing is drawn for it. Slot 34 at y 296 has markers from
            // 383 and the single marker at 317.
            case 34:
                batch.G(getDigitRegion(name, 1), 1596, 296);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1605, 383);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1605, 383);
                            batch.G(Assets.houseBlack, 1605, 356);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1605, 383);
                            batch.G(Assets.houseBlack, 1605, 356);
                            batch.G(Assets.houseBlack, 1605, 329);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1605, 383);
                            batch.G(Assets.houseBlack, 1605, 356);
                            batch.G(Assets.houseBlack, 1605, 329);
                            batch.G(Assets.houseBlack, 1605, 302);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 1599, 317);
                            break;
                    }
                }
                break;
            // Slot 35 sits at y 174, one above left-column slot 12's 175, yet its markers (262
            // down to 181) and single marker (196) match slot 12 exactly. The first-marker offset
            // here is therefore 88, not 87.
            case 35:
                batch.G(getDigitRegion(name, 1), 1596, 174);
                if (pinCount > 0) {
                    batch.setColor(1, 1, 1, 0.4f);
                    switch (pinCount) {
                        case 1:
                            batch.G(Assets.houseBlack, 1605, 262);
                            break;
                        case 2:
                            batch.G(Assets.houseBlack, 1605, 262);
                            batch.G(Assets.houseBlack, 1605, 235);
                            break;
                        case 3:
                            batch.G(Assets.houseBlack, 1605, 262);
                            batch.G(Assets.houseBlack, 1605, 235);
                            batch.G(Assets.houseBlack, 1605, 208);
                            break;
                        case 4:
                            batch.G(Assets.houseBlack, 1605, 262);
                            batch.G(Assets.houseBlack, 1605, 235);
                            batch.G(Assets.houseBlack, 1605, 208);
                            batch.G(Assets.houseBlack, 1605, 181);
                            break;
                        case 5:
                            batch.setColor(1, 1, 1, 1);
                            batch.G(getIndexedRegion(1), 1599, 196);
                            break;
                    }
                }
                break;
        }
    }

}
