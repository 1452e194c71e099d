/*
 * Holds one board-game participant's money, prison, turn, auction and property state, and draws
 * that participant's animated portrait with a shirt overlay, a money label and an optional name on
 * the left or right side of the screen. A new game uses the four-argument constructor, which runs
 * initVars to set defaults and then initRegions to pick the atlas frames and shirt from the person
 * index and color. resumeFrom runs the same two steps but overwrites the defaults with SavedPerson
 * values in between. renderLeft and renderRight both advance the one shared animation timer
 * through getKeyFrame, so calling both in a frame advances it twice. Layout numbers are chosen by
 * GameConfig.VIRTUAL_HEIGHT: 480, 720, 1080 and 768 each have a branch, and any other height uses
 * the final branch.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.rennorio.cotyphu.save.SavedPerson;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GameEnums.PersonState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class Person {

    /**
     * Selects which pair of atlas frames getKeyFrame cycles through: NORMAL uses frames 0-1, HAPPY
     * 2-3 and ANGRY 4-5.
     */
    public PersonState mv_state;
    private Sprite mv_sprite;

    /**
     * Time accumulated since the last frame switch, in the same units as the delta passed to the
     * render methods; it is compared against the duration arrays below.
     */
    public float mv_elapsedTime;
    /**
     * Index into mv_regions; it must stay inside the current state's pair, because getKeyFrame
     * subtracts 2 or 4 from it to index the duration arrays.
     */
    public int
            mv_currentFrame;

    /**
     * Each array holds how long the two frames of one state stay on screen; in NORMAL the first
     * frame holds for 5000 and the second for 300.
     */
    private float[]
            mv_stateNormalArray,
            mv_stateHappyArray,
            mv_stateAngryArray;

    /**
     * Bottom-left corners of the portrait when drawn on the left or right side; y is set in
     * initVars and x in initRegions.
     */
    private Vector2
            mv_positionLeft,
            mv_positionRight;

    /**
     * mv_priceHarbor, mv_priceBus and mv_priceStation hold this person's auction price for each
     * station, and mv_currentIndex is a cursor into mv_propertyIndexes used by getSellIndex and
     * getNextPropertyIndex.
     */
    public int
            mv_money,
            mv_numPrisonCard,
            mv_priceHarbor,
            mv_priceBus,
            mv_priceStation,
            mv_currentIndex,
            mv_limitMoney,
            mv_personIndex,
            mv_inPrisonCount,
            mv_extraTurnCount;

    public boolean
            mv_inPrison,
            mv_isBankrupt,
            mv_hasExtraTurn,
            mv_lostNextTurn,
            mv_isPlayer;

    /**
     * Size of frame 0, applied to every frame, plus the shirt's left edge for each side, centred
     * on the same column as the portrait.
     */
    private int
            mv_width,
            mv_height,
            mv_shirtXLeft,
            mv_shirtXRight;

    /**
     * Board indexes of owned properties, kept in ascending order by addProperty; duplicates are
     * not rejected.
     */
    public ArrayList<Integer> mv_propertyIndexes;
    public String mv_name;
    private Array<AtlasRegion> mv_regions;
    /**
     * Stays null for a new person whose color is not R, Y or G; rendering and shirt layout then
     * skip the shirt.
     */
    private AtlasRegion mv_shirt;

    public ColorName mv_colorName;

    /**
     * Leaves every field unset, so resumeFrom must run before rendering or any property call,
     * since mv_propertyIndexes and mv_regions are null until then.
     */
    public Person() {
    }

    // for new game
    public Person(String pv_name, ColorName pv_colorName, int pv_playerIndex, boolean pv_isPlayer) {
        mv_name = pv_name;
        mv_colorName = pv_colorName;
        mv_isPlayer = pv_isPlayer;
        mv_personIndex = pv_playerIndex;

        // initVars must come first because initRegions writes the x coordinates into the Vector2
        // objects that initVars creates.
        initVars();
        initRegions(pv_colorName, pv_playerIndex);
    }

    private void initVars() {
        mv_positionLeft = new Vector2();
        mv_positionRight = new Vector2();

        mv_sprite = new Sprite();
        // The same y values reappear as the shirt's y in renderLeft and renderRight, so the body
        // and the shirt share one baseline.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_positionLeft.y = mv_positionRight.y = 263;
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_positionLeft.y = mv_positionRight.y = 395;
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_positionLeft.y = mv_positionRight.y = 592;
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_positionLeft.y = mv_positionRight.y = 408;
        } else {
            mv_positionLeft.y = mv_positionRight.y = 816;
        }

        mv_state = PersonState.NORMAL;
        // Starts on the short second NORMAL frame; with a random elapsed time of, say, 2000, the
        // first update finds 2000 ≥ 300, steps the frame to 2, wraps it to 0 and resets the timer.
        mv_currentFrame = 1;

        mv_stateNormalArray = new float[]{5000, 300};
        mv_stateHappyArray = new float[]{1500, 1500};
        mv_stateAngryArray = new float[]{1500, 1500};

        // Gives each person a random starting offset in [0, 5000), so separate persons do not
        // switch frames on the same tick.
        mv_elapsedTime = new Random().nextFloat() * 5000;

        mv_money = GameConfig.START_MONEY;
        mv_inPrison = false;
        mv_numPrisonCard = 0;
        mv_priceHarbor = 0;
        mv_priceBus = 0;
        mv_priceStation = 0;
        mv_currentIndex = 0;

        mv_propertyIndexes = new ArrayList<Integer>();

        mv_isBankrupt = false;
        mv_inPrisonCount = 0;
        mv_extraTurnCount = 0;
        mv_hasExtraTurn = false;
        mv_lostNextTurn = false;
        // Ranges produced: AI mode 3 gives 1000 to 2199, mode 2 gives 2200 to 4499, and any other
        // mode gives 4500 to 6499; for example, nextInt(1200) returns 0 to 1199, and adding 1000
        // gives 1000 to 2199.
        if (GameConfig.AI_MODE == 3) {
            mv_limitMoney = new Random().nextInt(1200) + 1000;
        } else if (GameConfig.AI_MODE == 2) {
            mv_limitMoney = new Random().nextInt(2300) + 2200;
        } else {
            mv_limitMoney = new Random().nextInt(2000) + 4500;
        }
    }

    private void initRegions(ColorName pv_colorName, int pv_playerIndex) {
        // The person index must be 1 to 8; any other value leaves mv_regions unset on a new
        // person, and the frame-size lookup below then fails.
        switch (pv_playerIndex) {
            case 1:
                mv_regions = AssetLoader.a_player1;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt1_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt1_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt1_green;
                        break;
                }
                break;
            case 2:
                mv_regions = AssetLoader.a_player2;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt2_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt2_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt2_green;
                        break;
                }
                break;
            case 3:
                mv_regions = AssetLoader.a_player3;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt3_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt3_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt3_green;
                        break;
                }
                break;
            case 4:
                mv_regions = AssetLoader.a_player4;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt4_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt4_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt4_green;
                        break;
                }
                break;
            case 5:
                mv_regions = AssetLoader.a_player5;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt5_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt5_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt5_green;
                        break;
                }
                break;
            case 6:
                mv_regions = AssetLoader.a_player6;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt6_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt6_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt6_green;
                        break;
                }
                break;
            case 7:
                mv_regions = AssetLoader.a_player7;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt7_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt7_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt7_green;
                        break;
                }
                break;
            case 8:
                mv_regions = AssetLoader.a_player8;
                switch (pv_colorName) {
                    case R:
                        mv_shirt = AssetLoader.t_shirt8_red;
                        break;
                    case Y:
                        mv_shirt = AssetLoader.t_shirt8_yellow;
                        break;
                    case G:
                        mv_shirt = AssetLoader.t_shirt8_green;
                        break;
                }
                break;
        }

        // Centres the shirt on the same column as the body; at height 480 with a 40-wide shirt,
        // the left x is round(210.5 - 20) = round(190.5) = 191, because Math.round rounds halves
        // up.
        if (mv_shirt != null) {
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                mv_shirtXLeft = Math.round(210.5f - mv_shirt.getRegionWidth() / 2f);
                mv_shirtXRight = Math.round(589.5f - mv_shirt.getRegionWidth() / 2f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                mv_shirtXLeft = Math.round(315.75f - mv_shirt.getRegionWidth() / 2f);
                mv_shirtXRight = Math.round(884.25f - mv_shirt.getRegionWidth() / 2f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                mv_shirtXLeft = Math.round(473.625f - mv_shirt.getRegionWidth() / 2f);
                mv_shirtXRight = Math.round(1326.375f - mv_shirt.getRegionWidth() / 2f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                mv_shirtXLeft = Math.round(242f - mv_shirt.getRegionWidth() / 2f);
                mv_shirtXRight = Math.round(782f - mv_shirt.getRegionWidth() / 2f);
            } else {
                mv_shirtXLeft = Math.round(484f - mv_shirt.getRegionWidth() / 2f);
                mv_shirtXRight = Math.round(1564f - mv_shirt.getRegionWidth() / 2f);
            }
        }

        // Every frame is later stretched to this size by setBounds, so all frames in an atlas are
        // expected to share frame 0's dimensions.
        mv_width = mv_regions.get(0).getRegionWidth();
        mv_height = mv_regions.get(0).getRegionHeight();
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // Example: with a 100-wide frame at height 480, the left x is round(210.5 - 50) = 161
            // and the right x is round(589.5 - 50) = 540.
            mv_positionLeft.x = Math.round(210.5f - mv_width / 2f);
            mv_positionRight.x = Math.round(589.5f - mv_width / 2f);
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_positionLeft.x = Math.round(315.75f - mv_width / 2f);
            mv_positionRight.x = Math.round(884.25f - mv_width / 2f);
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_positionLeft.x = Math.round(473.625f - mv_width / 2f);
            mv_positionRight.x = Math.round(1326.375f - mv_width / 2f);
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_positionLeft.x = Math.round(242f - mv_width / 2f);
            mv_positionRight.x = Math.round(782f - mv_width / 2f);
        } else {
            mv_positionLeft.x = Math.round(484f - mv_width / 2f);
            mv_positionRight.x = Math.round(1564f - mv_width / 2f);
        }
    }

    public void setState(PersonState pv_state) {
        // Only the frame is reset, not mv_elapsedTime; after 200 units in NORMAL, a switch to
        // HAPPY keeps frame 2 up for only 1300 more before the first change.
        mv_state = pv_state;
        switch (mv_state) {
            case NORMAL:
                mv_currentFrame = 0;
                break;
            case HAPPY:
                mv_currentFrame = 2;
                break;
            case ANGRY:
                mv_currentFrame = 4;
                break;
        }
    }

    // ----------- CHECK MONEY ----------------------------------------------------------------------------------------/
    public void decreaseMoney(int pv_value) {
        // No lower bound, so money can go negative; callers rely on isEnoughMoney and isBankrupt
        // for the checks.
        mv_money -= pv_value;
    }

    public void increaseMoney(int pv_value) {
        mv_money += pv_value;
    }

    public boolean isEnoughMoney(int pv_value) {
        // Returns false when both money and value are zero, and otherwise compares money with
        // value: money 100 and value 0 gives true, money 50 and value 80 gives false, and money 0
        // and value 0 gives false.
        return !((mv_money == 0) && (pv_value == 0)) && mv_money >= pv_value;
    }
    // ----------------------------------------------------------------------------------------------------------------/

    // ----------- CHECK PRISON ---------------------------------------------------------------------------------------/
    public void setPrisonCard(boolean pv_status) {
        // true adds one card and false uses one; there is no floor, so using a card with none
        // makes the count negative, and hasPrisonCard still reports false.
        if (pv_status) {
            mv_numPrisonCard++;
        } else {
            mv_numPrisonCard--;
        }
    }

    public boolean hasPrisonCard() {
        return mv_numPrisonCard > 0;
    }
    // ----------------------------------------------------------------------------------------------------------------/

    private int getKeyFrame(float pv_delta) {
        // Adds the delta, and once the current frame's duration is reached, moves to the next
        // frame of the pair and resets the timer to 0, discarding leftover time; for example, in
        // ANGRY on frame 4 with 1400 elapsed and a delta of 200, 1600 ≥ 1500, so the frame becomes
        // 5 and the timer becomes 0.
        mv_elapsedTime += pv_delta;
        switch (mv_state) {
            case NORMAL:
                if (mv_elapsedTime >= mv_stateNormalArray[mv_currentFrame]) {
                    mv_currentFrame++;
                    mv_elapsedTime = 0;
                    if (mv_currentFrame == 2) {
                        mv_currentFrame = 0;
                    }
                }
                break;
            case HAPPY:
                // Subtracting 2 maps frames 2-3 onto array slots 0-1; a frame outside that pair,
                // such as a restored frame that doesn't match the restored state, would index
                // outside the array.
                if (mv_elapsedTime >= mv_stateHappyArray[mv_currentFrame - 2]) {
                    mv_currentFrame++;
                    mv_elapsedTime = 0;
                    if (mv_currentFrame == 4) {
                        mv_currentFrame = 2;
                    }
                }
                break;
            case ANGRY:
                if (mv_elapsedTime >= mv_stateAngryArray[mv_currentFrame - 4]) {
                    mv_currentFrame++;
                    mv_elapsedTime = 0;
                    if (mv_currentFrame == 6) {
                        mv_currentFrame = 4;
                    }
                }
                break;
        }

        return mv_currentFrame;
    }

    public void renderLeft(SpriteBatch pv_batch, float pv_delta) {
        // Draw order is body, then shirt on top, then the money label and the optional name, all
        // through the caller's batch, which must already be begun.
        int v_keyFrame = getKeyFrame(pv_delta);
        mv_sprite.setRegion(mv_regions.get(v_keyFrame));
        mv_sprite.setBounds(mv_positionLeft.x, mv_positionLeft.y, mv_width, mv_height);
        mv_sprite.draw(pv_batch);
        if (mv_shirt != null) {
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                // Drawn after the body at the body's own y so that it overlays the portrait.
                pv_batch.draw(mv_shirt, mv_shirtXLeft, 263f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                pv_batch.draw(mv_shirt, mv_shirtXLeft, 395f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                pv_batch.draw(mv_shirt, mv_shirtXLeft, 592f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                pv_batch.draw(mv_shirt, mv_shirtXLeft, 408f);
            } else {
                pv_batch.draw(mv_shirt, mv_shirtXLeft, 816f);
            }
        }
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // libGDX BitmapFont draw with a target width, centre alignment and wrap: the money
            // text is centred in a 240-wide box starting at x 89, which puts its centre at 209,
            // near the portrait column at 210.5.
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 89, 258, 240, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 113, 395, 194, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 133, 388, 360, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 170, 593, 291, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 200, 581, 540, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 254, 889, 437, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 121, 400, 240, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 121, 620, 240, Align.center, true);
            }
        } else {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 242, 800, 480, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 242, 1240, 480, Align.center, true);
            }
        }
    }

    public void renderRight(SpriteBatch pv_batch, float pv_delta) {
        // Mirrors renderLeft with right-side x coordinates; it advances the same timer, so each
        // person should be drawn on only one side per frame.
        int v_keyFrame = getKeyFrame(pv_delta);
        mv_sprite.setRegion(mv_regions.get(v_keyFrame));
        mv_sprite.setBounds(mv_positionRight.x, mv_positionRight.y, mv_width, mv_height);
        mv_sprite.draw(pv_batch);
        if (mv_shirt != null) {
            if (GameConfig.VIRTUAL_HEIGHT == 480) {
                pv_batch.draw(mv_shirt, mv_shirtXRight, 263f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
                pv_batch.draw(mv_shirt, mv_shirtXRight, 395f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
                pv_batch.draw(mv_shirt, mv_shirtXRight, 592f);
            } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
                pv_batch.draw(mv_shirt, mv_shirtXRight, 408f);
            } else {
                pv_batch.draw(mv_shirt, mv_shirtXRight, 816f);
            }
        }
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            // The money box spans 471 to 711, centred at 591, close to the right column centre of
            // 589.5 used for the body.
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 471, 258, 240, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 492, 395, 194, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 706, 388, 360, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 738, 593, 291, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 1059, 581, 540, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 1107, 889, 437, Align.center, true);
            }
        } else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 662, 400, 240, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 662, 620, 240, Align.center, true);
            }
        } else {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 1324, 800, 480, Align.center, true);
            if (GameConfig.SHOW_NAME && (mv_name != null)) {
                AssetLoader.f_name.draw(pv_batch, mv_name, 1324, 1240, 480, Align.center, true);
            }
        }
    }

    public int getMoney() {
        return mv_money;
    }

    public String getName() {
        return mv_name;
    }

    public void addProperty(int pv_indexProperty) {
        // Sorts after every add so that the cursor walks properties in board order; the sort can
        // shift which entry mv_currentIndex points to.
        mv_propertyIndexes.add(pv_indexProperty);
        Collections.sort(mv_propertyIndexes, new Comparator<Integer>() {
            @Override
            public int compare(Integer il1, Integer il2) {
                return il1 - il2;
            }
        });
    }

    public void removeProperty(int pv_indexProperty, int pv_flag) {
        // Any nonzero flag makes this call do nothing.
        if (pv_flag == 0) {
            // Integer.valueOf selects the remove(Object) overload rather than remove(int index),
            // so this removes the first entry equal to the board index, not the entry at that list
            // position.
            mv_propertyIndexes.remove(Integer.valueOf(pv_indexProperty));
        }
    }

    public void removeProperty(int pv_indexProperty) {
        mv_propertyIndexes.remove(Integer.valueOf(pv_indexProperty));
    }

    public ArrayList<Integer> getPropertyIndexes() {
        // Returns the live list, so changes made by the caller change this person's properties.
        return mv_propertyIndexes;
    }

    public void setPropertyIndexes(ArrayList<Integer> pv_propertyIndexes) {
        // Clearing first empties the old list for anyone still holding it, for example a list
        // obtained through getPropertyIndexes; after that the caller's list object itself becomes
        // this person's list.
        mv_propertyIndexes.clear();
        mv_propertyIndexes = pv_propertyIndexes;
    }

    public int getNumProperties() {
        return mv_propertyIndexes.size();
    }

    public boolean isInPrison() {
        return mv_inPrison;
    }

    public void setInPrison(boolean pv_flag) {
        mv_inPrison = pv_flag;
    }

    public ColorName getColorName() {
        return mv_colorName;
    }

    public int getInPrisonCount() {
        return mv_inPrisonCount;
    }

    public void resetInPrisonCount() {
        mv_inPrisonCount = 0;
    }

    public void increaseInPrisonCount() {
        mv_inPrisonCount++;
    }

    public int getExtraTurnCount() {
        return mv_extraTurnCount;
    }

    public void resetExtraTurnCount() {
        mv_extraTurnCount = 0;
    }

    public void increaseExtraTurnCount() {
        mv_extraTurnCount++;
    }

    public boolean hasExtraTurn() {
        return mv_hasExtraTurn;
    }

    public void setExtraTurn(boolean pv_flag) {
        mv_hasExtraTurn = pv_flag;
    }

    public boolean isLostNextTurn() {
        return mv_lostNextTurn;
    }

    public void setLostNextTurn(boolean pv_flag) {
        mv_lostNextTurn = pv_flag;
    }

    //------------------ FOR AUCTION ----------------------------------------------------------------------------------/

    public int getAuctionPrice(int pv_stationIndex) {
        // Only 8 and 23 have their own price; every other index reads and writes the harbor price.
        if (pv_stationIndex == 8) { //Station
            return mv_priceStation;
        } else if (pv_stationIndex == 23) { //Bus station
            return mv_priceBus;
        }
        return mv_priceHarbor;  //Harbor
    }

    public void setAuctionPrice(int pv_price, int pv_stationIndex) {
        if (pv_stationIndex == 8) { //Station
            mv_priceStation = pv_price;
        } else if (pv_stationIndex == 23) { //Bus station
            mv_priceBus = pv_price;
        } else {
            mv_priceHarbor = pv_price; //Harbor
        }
    }

    //------------------ FOR BANKRUPT ---------------------------------------------------------------------------------/
    public boolean isBankrupt(int pv_money) {
        // Marks the person bankrupt only when money is at or below the threshold and no properties
        // remain, and never clears the flag; money 0 with threshold 0 and no properties gives
        // true, while money -10 with threshold 50 and one property gives false.
        boolean v_result = true;
        if ((mv_money <= pv_money) && (mv_propertyIndexes.size() == 0)) {
            mv_isBankrupt = true;
        } else v_result = false;

        return v_result;
    }

    public boolean isBankrupt() {
        return mv_isBankrupt;
    }

    public void setBankrupt(boolean pv_status) {
        mv_isBankrupt = pv_status;
    }

    public boolean isPlayer() {
        return mv_isPlayer;
    }

    /*
    * Check the person's property list
    * return the index of property
    */
    public int getSellIndex(int stateIndex) {
        // Only stateIndex 16 advances the cursor; other values re-read the current entry. The
        // range check also resets a cursor left too large by removals: with [3, 7, 12] and cursor
        // 2, state 16 moves it to 3, wraps it to 0 and returns 3.
        if (mv_propertyIndexes.size() > 0) {
            if (stateIndex == 16) {
                mv_currentIndex++;
            }
            if (mv_currentIndex >= mv_propertyIndexes.size()) {
                mv_currentIndex = 0;
            }

            return mv_propertyIndexes.get(mv_currentIndex);
        }

        return -1;
    }

    //move to the next owned property and return its index, -1 if none
    public int getNextPropertyIndex() {
        if (mv_propertyIndexes.size() > 0) {
            // Unlike getSellIndex, this always advances first, so the first call after a reset
            // returns the second entry when there is more than one.
            mv_currentIndex++;
            if (mv_currentIndex >= mv_propertyIndexes.size()) {
                mv_currentIndex = 0;
            }

            return mv_propertyIndexes.get(mv_currentIndex);
        }

        return -1;
    }

    public int iGetSellIndex(int index) {
        // Takes a position in the sorted list, not a board index, and performs no range check, so
        // an out-of-range position makes ArrayList throw.
        return mv_propertyIndexes.get(index);
    }

    public void setMoney(int pv_money) {
        mv_money = pv_money;
    }

    public int getLimitMoney() {
        return mv_limitMoney;
    }

    //Debug
    public void printAllIndexes() {
        // Prints the color followed by each owned board index in sorted order.
        System.out.print(mv_colorName + ": ");
        for (int i = 0; i < mv_propertyIndexes.size(); i++) {
            System.out.print(mv_propertyIndexes.get(i) + ", ");
        }

        System.out.println();
    }

    //To resume game from saved data
    public void resumeFrom(SavedPerson pv_person) {
        // Recreates the vectors, sprite and duration arrays and resets every field; fields missing
        // from SavedPerson keep these defaults, and the random limit and timer are replaced by the
        // saved values below.
        initVars();

        // Any string other than "NORMAL" or "HAPPY" becomes ANGRY, and the saved string must be
        // non-null because equals is called on it.
        if (pv_person.mv_stateStr.equals("NORMAL")) {
            mv_state = PersonState.NORMAL;
        } else if (pv_person.mv_stateStr.equals("HAPPY")) {
            mv_state = PersonState.HAPPY;
        } else {
            mv_state = PersonState.ANGRY;
        }

        mv_money = pv_person.mv_money;
        mv_inPrison = pv_person.mv_inPrison;
        mv_numPrisonCard = pv_person.mv_numPrisonCard;
        mv_priceBus = pv_person.mv_priceBus;
        mv_priceHarbor = pv_person.mv_priceHarbor;
        mv_priceStation = pv_person.mv_priceStation;
        // Adopts the saved list object itself, so the person and the SavedPerson share one list.
        mv_propertyIndexes = pv_person.mv_propertyIndexes;
        mv_currentIndex = pv_person.mv_currentIndex;
        mv_isBankrupt = pv_person.mv_isBankrupt;
        mv_limitMoney = pv_person.mv_limitMoney;
        mv_isPlayer = pv_person.mv_isPlayer;
        mv_personIndex = pv_person.mv_personIndex;
        mv_name = pv_person.mv_name;
        mv_colorName = pv_person.mv_colorName;
        mv_elapsedTime = pv_person.mv_elapsedTime;
        // The restored frame must belong to the restored state's pair, or getKeyFrame's offset
        // indexing goes outside the duration array.
        mv_currentFrame = pv_person.mv_currentFrame;
        mv_inPrisonCount = pv_person.mv_inPrisonCount;
        mv_extraTurnCount = pv_person.mv_extraTurnCount;
        mv_hasExtraTurn = pv_person.mv_hasExtraTurn;
        mv_lostNextTurn = pv_person.mv_lostNextTurn;

        // Runs last because it needs the restored color and person index, and it recomputes the x
        // positions that initVars reset.
        initRegions(mv_colorName, mv_personIndex);
    }
}
