package game.board;

import app.animation.Animation;
import app.assets.Assets;
import app.assets.GameConfig;
import app.city.CoinBurst;
import app.city.DiceSequence;
import app.city.TextLabel;
import game.model.PlayerColor;

import java.util.ArrayList;

/**
 * Base for HUD panels drawn on a GameBoard. The layouts are fixed pixel positions chosen by exact
 * screen height, not scaled from it.
 */
public abstract class AbstractHudPanel<T> {
    /**
     * Source of turn order, players and per-colour CoinBurst state. It must be set before
     * drawSelection runs, and every colour in the turn order must resolve to a player and a
     * CoinBurst, since neither is null-checked.
     */
    protected GameBoard context;

    protected DiceSequence board2;

    protected Animation playerAnimation;

    protected TextLabel dieFace;

    protected TextLabel cornerImage;

    /**
     * Batch the HUD is drawn with
     */
    protected com.badlogic.gdx.graphics.g2d.l_2 batch;


    /**
     * Draws each player's money, colour marker and card state in turn order,
     * plus the arrow next to the player whose turn it is.
     */

    protected void drawSelection() {
        // Rows follow this list's order, so getTurnIndex must count into the same list for the
        // arrow to land on the right player.
        ArrayList<PlayerColor> ordertable = context.getTurnOrder();
        int size = context.getTurnIndex();

        // A negative turn index is treated as 0, so the arrow sits beside the first row and never
        // above the list. There is no upper clamp: an index at or past the player count puts the
        // arrow below the last row.
        if (size < 0) {
            size = 0;
        }
        // Only two, three or four players get a layout. Any other count, including an empty turn
        // order, draws nothing and still returns normally.
        int length = ordertable.size();
        if (length == 2) {
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            // Money is a long joined onto "$", so a negative balance shows as "$-5" and large
            // values are not grouped or shortened.
            long scoreone = context.getPlayerByName(one).money;
            long scoretwo = context.getPlayerByName(two).money;
            // The colour goes out as a string and comes back through PlayerColor.valueOf, which
            // accepts only the exact constant name. If PlayerColor.toString returns anything else,
            // valueOf throws IllegalArgumentException and drawSelection stops partway through the
            // frame.
            CoinBurst row1 = context.getMovementFor(PlayerColor.valueOf(one));
            CoinBurst row2 = context.getMovementFor(PlayerColor.valueOf(two));
            // The height is compared for exact equality, so a window at 481 or 719 falls through
            // to the fallback layout.
            final int HEIGHT = GameConfig.screenHeight;
            if (HEIGHT == 480) {
                // Every money string is drawn twice. This grey pass sits one pixel right of and
                // one pixel below the white pass, giving a drop shadow. The grey must come first
                // so the white text lands on top.
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 608, 341, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 608, 304, 100, 8, true);
                // The font is left white after this pass, so later users of Assets.scoreFont start
                // from white rather than the shadow grey.
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 607, 342, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 607, 305, 100, 8, true);
                // The colour marker sits 22 below the shadow text's baseline (341 vs 319) and 37
                // left of the card slot.
                batch.G(this.getColorRegion(one), 575, 319);
                batch.G(this.getColorRegion(two), 575, 282);
                // A queued value of 1 selects yellowCard and 2 selects redCard. Any other value,
                // including 0, leaves the card slot empty. Each card sits 15 above its row's
                // colour region (334 vs 319).
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 334);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 595, 334);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 297);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 595, 297);
                }
                // The arrow starts level with the first row and steps down one row pitch per turn
                // index. With 37 here, index 1 gives 324 - 37 = 287, which is 5 above the second
                // colour region at 282, just as 324 is 5 above 319.
                batch.G(Assets.turn, 553, 324 - size * 37);
            } else if (HEIGHT == 720) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 912, 512, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 912, 456, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 911, 513, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 911, 457, 150, 8, true);
                batch.G(this.getColorRegion(one), 863, 479);
                batch.G(this.getColorRegion(two), 863, 423);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 502);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 893, 502);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 446);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 893, 446);
                }
                // Row pitch here is 56, so index 1 gives 486 - 56 = 430, 7 above the second colour
                // region at 423.
                batch.G(Assets.turn, 830, 486 - size * 56);
            } else if (HEIGHT == 1080) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                // At 1080 the shadow offset is two pixels in each direction instead of one, to
                // stay visible at the larger scale.
                Assets.scoreFont.draw(batch, "$" + scoreone, 1368, 767, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1368, 684, 225, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1366, 769, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1366, 686, 225, 8, true);
                batch.G(this.getColorRegion(one), 1294, 718);
                batch.G(this.getColorRegion(two), 1294, 635);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 754);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 1339, 754);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 671);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 1339, 671);
                }
                // Row pitch here is 83, so index 1 gives 729 - 83 = 646, 11 above the second
                // colour region at 635.
                batch.G(Assets.turn, 1244, 729 - size * 83);
            } else if (HEIGHT == 768) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 781, 542, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 781, 493, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 780, 543, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 780, 494, 150, 8, true);
                batch.G(this.getColorRegion(one), 738, 516);
                batch.G(this.getColorRegion(two), 738, 466);
                // Row pitch here is 50, so index 1 gives 519 - 50 = 469, 3 above the second colour
                // region at 466.
                batch.G(Assets.turn, 708, 519 - size * 50);
            } else {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1562, 1084, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1562, 986, 300, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1560, 1086, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1560, 988, 300, 8, true);
                batch.G(this.getColorRegion(one), 1476, 1032);
                batch.G(this.getColorRegion(two), 1476, 932);
                // Row pitch here is 100, so index 1 gives 1038 - 100 = 938, 6 above the second
                // colour region at 932.
                batch.G(Assets.turn, 1416, 1038 - size * 100);
            }
        } else if (length == 3) {
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            String three = ordertable.get(2).toString();
            long scoreone = context.getPlayerByName(one).money;
            long scoretwo = context.getPlayerByName(two).money;
            long scorethree = context.getPlayerByName(three).money;
            CoinBurst row1 = context.getMovementFor(PlayerColor.valueOf(one));
            CoinBurst row2 = context.getMovementFor(PlayerColor.valueOf(two));
            CoinBurst row3 = context.getMovementFor(PlayerColor.valueOf(three));
            final int HEIGHT = GameConfig.screenHeight;
            if (HEIGHT == 480) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                // With three players the top row moves up about half a row pitch compared with two
                // players, which keeps the block centred. At 480 the middle is about 322 for two,
                // three or four rows: (341 + 304) / 2, (359 + 286) / 2 and (378 + 267) / 2.
                Assets.scoreFont.draw(batch, "$" + scoreone, 608, 359, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 608, 322, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 608, 286, 100, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 607, 360, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 607, 323, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 607, 287, 100, 8, true);
                batch.G(this.getColorRegion(one), 575, 337);
                batch.G(this.getColorRegion(two), 575, 300);
                batch.G(this.getColorRegion(three), 575, 263);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 352);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 595, 352);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 315);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 595, 315);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 278);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 595, 278);
                }
                batch.G(Assets.turn, 553, 342 - size * 37);
            } else if (HEIGHT == 720) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 912, 539, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 912, 483, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 912, 429, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 910, 541, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 910, 485, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 910, 431, 100, 8, true);
                batch.G(this.getColorRegion(one), 863, 506);
                batch.G(this.getColorRegion(two), 863, 450);
                batch.G(this.getColorRegion(three), 863, 395);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 529);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 893, 529);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 473);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 893, 473);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 418);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 893, 418);
                }
                batch.G(Assets.turn, 830, 514 - size * 56);
            } else if (HEIGHT == 1080) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1368, 808, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1368, 727, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1368, 644, 225, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1366, 810, 255, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1366, 729, 255, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1366, 646, 255, 8, true);
                batch.G(this.getColorRegion(one), 1294, 758);
                batch.G(this.getColorRegion(two), 1294, 675);
                batch.G(this.getColorRegion(three), 1294, 592);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 794);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 1339, 794);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 711);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 1339, 711);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 628);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 1339, 628);
                }
                batch.G(Assets.turn, 1244, 770 - size * 83);
            } else if (HEIGHT == 768) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 781, 568, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 781, 518, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 781, 468, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 780, 569, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 780, 519, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 780, 469, 150, 8, true);
                batch.G(this.getColorRegion(one), 738, 541);
                batch.G(this.getColorRegion(two), 738, 491);
                batch.G(this.getColorRegion(three), 738, 441);
                batch.G(Assets.turn, 708, 544 - size * 50);
            } else {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1562, 1136, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1562, 1036, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1562, 936, 300, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1560, 1138, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1560, 1038, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1560, 938, 300, 8, true);
                batch.G(this.getColorRegion(one), 1476, 1082);
                batch.G(this.getColorRegion(two), 1476, 982);
                batch.G(this.getColorRegion(three), 1476, 882);
                batch.G(Assets.turn, 1416, 1088 - size * 100);
            }
        } else if (length == 4) {
            String one = ordertable.get(0).toString();
            String two = ordertable.get(1).toString();
            String three = ordertable.get(2).toString();
            String four = ordertable.get(3).toString();
            long scoreone = context.getPlayerByName(one).money;
            long scoretwo = context.getPlayerByName(two).money;
            long scorethree = context.getPlayerByName(three).money;
            long scorefour = context.getPlayerByName(four).money;
            CoinBurst row1 = context.getMovementFor(PlayerColor.valueOf(one));
            CoinBurst row2 = context.getMovementFor(PlayerColor.valueOf(two));
            CoinBurst row3 = context.getMovementFor(PlayerColor.valueOf(three));
            CoinBurst row4 = context.getMovementFor(PlayerColor.valueOf(four));
            final int HEIGHT = GameConfig.screenHeight;
            if (HEIGHT == 480) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 608, 378, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 608, 341, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 608, 304, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 608, 267, 100, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 607, 379, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 607, 342, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 607, 305, 100, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 607, 268, 100, 8, true);
                batch.G(this.getColorRegion(one), 575, 356);
                batch.G(this.getColorRegion(two), 575, 319);
                batch.G(this.getColorRegion(three), 575, 282);
                batch.G(this.getColorRegion(four), 575, 245);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 371);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 595, 371);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 334);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 595, 334);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 297);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 595, 297);
                }
                if (row4.queued == 1) {
                    batch.G(Assets.yellowCard, 595, 260);
                } else if (row4.queued == 2) {
                    batch.G(Assets.redCard, 595, 260);
                }
                // The arrow base of 361 is 5 above the first colour region at 356, matching the
                // offset used for two and three players.
                batch.G(Assets.turn, 553, 361 - size * 37);
            } else if (HEIGHT == 720) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 912, 567, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 912, 512, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 912, 456, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 912, 401, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 911, 568, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 911, 513, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 911, 457, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 911, 402, 150, 8, true);
                batch.G(this.getColorRegion(one), 863, 534);
                batch.G(this.getColorRegion(two), 863, 479);
                batch.G(this.getColorRegion(three), 863, 423);
                batch.G(this.getColorRegion(four), 863, 368);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 557);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 893, 557);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 502);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 893, 502);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 446);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 893, 446);
                }
                if (row4.queued == 1) {
                    batch.G(Assets.yellowCard, 893, 391);
                } else if (row4.queued == 2) {
                    batch.G(Assets.redCard, 893, 391);
                }
                batch.G(Assets.turn, 830, 542 - size * 56);
            } else if (HEIGHT == 1080) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1368, 851, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1368, 767, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1368, 684, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 1368, 601, 225, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1366, 853, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1366, 769, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1366, 686, 225, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 1366, 603, 225, 8, true);
                batch.G(this.getColorRegion(one), 1294, 801);
                batch.G(this.getColorRegion(two), 1294, 718);
                batch.G(this.getColorRegion(three), 1294, 635);
                batch.G(this.getColorRegion(four), 1294, 551);
                if (row1.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 837);
                } else if (row1.queued == 2) {
                    batch.G(Assets.redCard, 1339, 837);
                }
                if (row2.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 754);
                } else if (row2.queued == 2) {
                    batch.G(Assets.redCard, 1339, 754);
                }
                if (row3.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 671);
                } else if (row3.queued == 2) {
                    batch.G(Assets.redCard, 1339, 671);
                }
                if (row4.queued == 1) {
                    batch.G(Assets.yellowCard, 1339, 587);
                } else if (row4.queued == 2) {
                    batch.G(Assets.redCard, 1339, 587);
                }
                batch.G(Assets.turn, 1244, 812 - size * 83);
            } else if (HEIGHT == 768) {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 781, 593, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 781, 543, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 781, 493, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 781, 443, 150, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 780, 594, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 780, 544, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 780, 494, 150, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 780, 444, 150, 8, true);
                batch.G(this.getColorRegion(one), 738, 566);
                batch.G(this.getColorRegion(two), 738, 516);
                batch.G(this.getColorRegion(three), 738, 466);
                batch.G(this.getColorRegion(four), 738, 416);
                batch.G(Assets.turn, 708, 569 - size * 50);
            } else {
                Assets.scoreFont.setColor(0.40392157f, 0.40392157f, 0.40392157f, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1562, 1186, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1562, 1086, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1562, 986, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 1562, 886, 300, 8, true);
                Assets.scoreFont.setColor(1, 1, 1, 1);
                Assets.scoreFont.draw(batch, "$" + scoreone, 1560, 1188, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scoretwo, 1560, 1088, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorethree, 1560, 988, 300, 8, true);
                Assets.scoreFont.draw(batch, "$" + scorefour, 1560, 888, 300, 8, true);
                batch.G(this.getColorRegion(one), 1476, 1132);
                batch.G(this.getColorRegion(two), 1476, 1032);
                batch.G(this.getColorRegion(three), 1476, 932);
                batch.G(this.getColorRegion(four), 1476, 832);
                batch.G(Assets.turn, 1416, 1138 - size * 100);
            }
        }
    }
}
