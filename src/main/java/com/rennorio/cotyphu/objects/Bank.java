/*
 * Keeps the board's ownership state and the bank's balance. It prices every purchase, rent, sale
 * and special-square auction from that state, and animates the note icons that carry each transfer
 * on screen. Each of the 36 squares is a string of one owner letter plus a house count, and the
 * price and ownership queries read that string through getNumHouse or its first character. A
 * transfer runs in order: getPayment works out the amount for a numeric state code, doPayment
 * moves it once under the mv_finishPayment guard, then initMoneyTransfer splits it into note
 * counts that addMoneyIconsLeft or addMoneyIconsRight turn into sprites frame by frame, before
 * updateMoneySpritesMoveToRight or updateMoneySpritesMoveToLeft slide them until a finish flag is
 * set. Bankruptcy liquidation runs initCalcTotalMoney followed by repeated calcTotalMoney calls,
 * and setup comes from init for a new game or resumeFrom for a saved one. The layout numbers
 * throughout are chosen by GameConfig.VIRTUAL_HEIGHT.
 */
package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.save.SavedBank;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums;

import java.util.ArrayList;

/**
 * One instance holds all the state below. mv_elapsedTime is shared by the icon animation
 * (threshold 100) and the bankruptcy liquidation (threshold 500), so each sequence resets it in
 * its own init method, and interleaving the two would disturb each other's timing.
 */
public class Bank {
    /**
     * Used to look up players by colour and to reach the opponent, current player, prison, chance,
     * risk and sell index that getPayment, doPayment and reInitAuction need. init or resumeFrom
     * must set it before any of those run.
     */
    private GameController mv_gameController;
    /**
     * Draw position of the bank texture in render, set by initVars from the virtual height.
     */
    private Vector2 mv_position;
    /**
     * Base price per square index, taken from the CityManager or from the save. The buy, rent,
     * sell and liquidation formulas are all multiples or fractions of this value, computed with
     * integer division.
     */
    public int[] mv_propertyPricesArray;
    /**
     * Current auction prices of squares 23, 8 and 33. Each starts at 1000, rises by a fixed step
     * per bid in increaseAuctionPrice, becomes the winner's total bid in addAuctionProperty, and
     * returns to 1000 when the square is sold back.
     */
    public int mv_priceBus, mv_priceStation, mv_priceHarbor;
    /**
     * Per-square state: the first character is the owner's colour letter or x for no owner, and
     * the rest is a house count where 5 is the top level. Buyable squares start as x0. Entries set
     * to a bare x have no digits, so getNumHouse, getBuyText, getPriceToBuy and the other count
     * readers must not be given those indices.
     */
    public String[] mv_propertyInfosArray;
    /**
     * Display name per square index, read only by the three sell prompts.
     */
    public String[] mv_propertyNamesArray;
    /**
     * Colour letters of the players who have bid on squares 23, 33 and 8, concatenated without
     * repeats, e.g. RB after Red then Blue bid. The string is emptied when the square is awarded.
     */
    public String mv_candidateBus, mv_candidateHarbor, mv_candidateStation;
    /**
     * Guard for doPayment: money moves only while this is false, and doPayment then sets it true,
     * so repeated calls during one transfer apply the amount once. initMoneyTransfer clears it for
     * the next transfer.
     */
    public boolean mv_finishPayment;
    /**
     * Amount passed to the last initMoneyTransfer call; saved and replayed by resumeFrom to
     * rebuild the note icons.
     */
    public int mv_moneyTransfer;
    /**
     * Bank balance drawn by render; changed by doPayment through increaseMoney and decreaseMoney.
     */
    public int mv_money;

    /**
     * Number of note icons still to be created per denomination. initMoneyTransfer fills these
     * with a greedy split, and addMoneyIconsLeft or addMoneyIconsRight count them down one per
     * timer tick; mv_money95 is 0 or 1 and stands for any remainder below 100.
     */
    private int mv_money100;
    private int mv_money200;
    private int mv_money300;
    private int mv_money400;
    private int mv_money500;
    private int mv_money95;

    /**
     * Layout marker for the row of smaller notes: 0 before any icon, 500 after a 500 note, 250
     * after a smaller note placed in the first slot, and 750 after one placed beside the 500
     * stack. The 95 icon picks its x from this value.
     */
    private int mv_prevMoneyItems;
    /**
     * Time accumulated from the pv_delta arguments. The icon builders fire once it exceeds 100 and
     * calcTotalMoney once it exceeds 500; starting it at 101 lets the first icon appear on the
     * first call.
     */
    private float mv_elapsedTime;
    /**
     * Y of the top note in the 500 stack. Each new 500 icon is placed one step above it and then
     * becomes the new top.
     */
    private int mv_lastMoneyY;
    /**
     * Set once the icon builders have used up every denomination count and stored the group's edge
     * in mv_lastSpriteEdgeX.
     */
    private boolean mv_finishInitMoneyTransfer;
    /**
     * Sprites of the current transfer. getMoneySprites hands out this same list for drawing, and
     * initMoneyTransfer clears it, so the list must exist before that call.
     */
    private ArrayList<Sprite> mv_moneySprites;
    /**
     * Set by the slide methods once the tracked edge passes its target; cleared by
     * initMoneyTransfer.
     */
    private boolean mv_finishMoneyTransfer;
    /**
     * Edge of the icon group used as the slide's stop test: the rightmost right edge after
     * addMoneyIconsLeft, or the leftmost x after addMoneyIconsRight. The slide methods move it by
     * the same step as the sprites instead of recomputing it.
     */
    private float mv_lastSpriteEdgeX;

    /**
     * Set by calcTotalMoney once the player has no property left; cleared by initCalcTotalMoney.
     */
    private boolean mv_finishCalcTotalMoney;

    /**
     * Sets up a new game. Prices and names come from pv_cityManager, the bank starts at 0,
     * auction prices start at 1000, and there are no auction candidates. initMoneyTransfer must
     * not be called before this, because it clears mv_moneySprites.
     */
    public void init(GameController pv_gameController, CityManager pv_cityManager) {
        mv_gameController = pv_gameController;
        initPropertyPrices(pv_cityManager);
        initPropertiesArray(pv_cityManager);
        mv_money = 0;
        mv_moneyTransfer = 0;
        // Sets mv_position and the starting y of the 500 stack for the current virtual height.
        initVars();

        // Init for money transfer
        mv_elapsedTime = 101;
        // No icon placed yet, so the first smaller note or 95 icon takes the first slot.
        mv_prevMoneyItems = 0;
        mv_moneySprites = new ArrayList<Sprite>();

        // Init for auction
        mv_candidateHarbor = "";
        mv_candidateBus = "";
        mv_candidateStation = "";
    }

    /**
     * Picks pixel positions for the four listed virtual heights, with the last branch covering
     * every other height. mv_lastMoneyY is the base of the 500 stack, so at height 480 the first
     * 500 note lands at 243 + 12 = 255.
     */
    private void initVars() {
        mv_position = new Vector2();
        if(GameConfig.VIRTUAL_HEIGHT == 480) {
            mv_position.x = 529;
            mv_position.y = 263;
            mv_lastMoneyY = 243;
        }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_position.x = 794;
            mv_position.y = 395;
            mv_lastMoneyY = 365;
        }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_position.x = 1190;
            mv_position.y = 592;
            mv_lastMoneyY = 547;
        }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_position.x = 692;
            mv_position.y = 408;
            mv_lastMoneyY = 371;
        }else {
            // Any height other than 480, 720, 1080 and 768 uses these values.
            mv_position.x = 1384;
            mv_position.y = 816;
            mv_lastMoneyY = 770;
        }
    }
    //==============================
    // PRICE FUNCTIONS
    //==============================
    private void initPropertyPrices(CityManager pv_cityManager) {
        // Prices are indexed by square in the same way as mv_propertyInfosArray.
        mv_propertyPricesArray = pv_cityManager.getCityPriceArray();
        // The three auction squares start here at 1000, which is also the value reInitAuction
        // restores.
        mv_priceHarbor = 1000;
        mv_priceBus = 1000;
        mv_priceStation = 1000;
    }

    //==============================
    // PROPERTIES FUNCTIONS
    //==============================
    private void initPropertiesArray(CityManager pv_cityManager) {
        // One entry per board square, indices 0 to 35. Any index left unassigned below would stay
        // null and fail in the string reads.
        mv_propertyInfosArray = new String[36];
        mv_propertyNamesArray = pv_cityManager.getCityNameArray();

        // The screen ratio decides whether square 10 or 11, and square 28 or 29, is the buyable
        // one. isInGroupProperty uses the same 1.34 test, so its groups (10 and 28 for the wider
        // ratio, 11 and 29 for the narrower one) match the buyable squares.
        if(GameConfig.SCREEN_RATIO < 1.34f) {
            mv_propertyInfosArray[10] = "x";
            mv_propertyInfosArray[11] = "x0"; // property
            mv_propertyInfosArray[28] = "x";
            mv_propertyInfosArray[29] = "x0"; // property
        }else {
            mv_propertyInfosArray[10] = "x0"; // property
            mv_propertyInfosArray[11] = "x";
            mv_propertyInfosArray[28] = "x0"; // property
            mv_propertyInfosArray[29] = "x";
        }

        // Layout shared by both ratios: x marks squares without a house count, and x0 marks
        // unowned squares that can be bought, including the auction squares 8, 23 and 33.
        mv_propertyInfosArray[0] = "x";
        mv_propertyInfosArray[1] = "x";
        mv_propertyInfosArray[2] = "x0"; //property
        mv_propertyInfosArray[3] = "x0";
        mv_propertyInfosArray[4] = "x0";
        mv_propertyInfosArray[5] = "x0";
        mv_propertyInfosArray[6] = "x0";
        mv_propertyInfosArray[7] = "x0";
        mv_propertyInfosArray[8] = "x0";
        mv_propertyInfosArray[9] = "x";
        mv_propertyInfosArray[12] = "x0";
        mv_propertyInfosArray[13] = "x0";
        mv_propertyInfosArray[14] = "x0";
        mv_propertyInfosArray[15] = "x0";
        mv_propertyInfosArray[16] = "x0";
        mv_propertyInfosArray[17] = "x0";
        mv_propertyInfosArray[18] = "x";
        mv_propertyInfosArray[19] = "x";
        mv_propertyInfosArray[20] = "x0";
        mv_propertyInfosArray[21] = "x0";
        mv_propertyInfosArray[22] = "x0";
        mv_propertyInfosArray[23] = "x0";
        mv_propertyInfosArray[24] = "x0";
        mv_propertyInfosArray[25] = "x0";
        mv_propertyInfosArray[26] = "x0";
        mv_propertyInfosArray[27] = "x";
        mv_propertyInfosArray[30] = "x0";
        mv_propertyInfosArray[31] = "x0";
        mv_propertyInfosArray[32] = "x0";
        mv_propertyInfosArray[33] = "x0";
        mv_propertyInfosArray[34] = "x0";
        mv_propertyInfosArray[35] = "x0";
    }

    /**
     * Records a purchase by pv_person on pv_index. An unowned x0 square becomes the buyer's letter
     * with 0 houses and is added to the player's own list. An owned square keeps its count plus
     * one, e.g. R2 becomes R3 and R4 becomes R5, and the player's list is not touched again.
     */
    public void addProperty(Person pv_person,int pv_index) {
        String v_colorName = pv_person.getColorName().toString();

        if(mv_propertyInfosArray[pv_index].equals("x0")) {
            mv_propertyInfosArray[pv_index] = v_colorName.toString()+"0"; // add with no house
            pv_person.addProperty(pv_index);
        }else {
            // The letter is rewritten from the buyer, so the caller must already know the buyer
            // owns the square, as checkPropertyOwner returning 1 shows.
            int v_numHouse = getNumHouse(pv_index);
            mv_propertyInfosArray[pv_index] = v_colorName.toString()+(v_numHouse+1); // add
        }
    }

    /**
     * Awards an auction square to its winner. The entry becomes the winner's letter with no
     * houses, the square's price is set to the winner's accumulated bid, and its candidate string
     * is emptied. For indices other than 8, 23 and 33, only the entry and the player's list
     * change.
     */
    public void addAuctionProperty(Person pv_person,int pv_index) {
        AssetLoader.s_buy.play(GameConfig.VOLUME);
        mv_propertyInfosArray[pv_index] = pv_person.getColorName().toString()+"0"; // add with no house

        // Read before the switch so that the stored price equals the total the winner paid across
        // all bids, e.g. 1000 and then 800 more gives 1800.
        int v_auctionPrice = pv_person.getAuctionPrice(pv_index);
        switch (pv_index) {
            case 8:
                mv_candidateStation = "";
                mv_priceStation = v_auctionPrice;
                break;
            case 23:
                mv_candidateBus = "";
                mv_priceBus = v_auctionPrice;
                break;
            case 33:
                mv_candidateHarbor = "";
                mv_priceHarbor = v_auctionPrice;
                break;
        }

        pv_person.addProperty(pv_index);
    }

    /**
     * Undoes a sale. pv_numHouse 0 means the land itself is sold, and the square goes back to x0.
     * Otherwise that many houses are removed and the owner is kept, e.g. B3 selling 2 gives B1,
     * and B5 selling 5 gives B0.
     */
    public void removeProperty(int pv_sellIndex, int pv_numHouse) {
        if(pv_numHouse == 0) {
            mv_propertyInfosArray[pv_sellIndex] = "x0";
        }else {
            int v_remainHouse = getNumHouse(pv_sellIndex)-pv_numHouse;
            String v_owner = mv_propertyInfosArray[pv_sellIndex].substring(0,1);
            mv_propertyInfosArray[pv_sellIndex] = v_owner+v_remainHouse;
        }

        // Re-set auction system
        if(pv_sellIndex == 8 || pv_sellIndex == 23 || pv_sellIndex == 33) {
            // Selling an auction square back reopens its auction at 1000, with every present
            // player's bid set to 0.
            reInitAuction(pv_sellIndex);
        }
    }

    /**
     * Clears the square with no house arithmetic and no auction reset; calcTotalMoney uses it
     * during liquidation.
     */
    public void removeAllProperty(int pv_index) {
        mv_propertyInfosArray[pv_index] = "x0";
    }

    /**
     * Resets one auction square: its price returns to 1000 and each player's bid on it goes to 0,
     * which checkAuctionAvailable and getAuctionWinner treat as still taking part. A colour whose
     * player comes back null is skipped, and indices other than 8, 23 and 33 change nothing.
     */
    private void reInitAuction(int pv_index) {
        Person v_personRed = mv_gameController.getPerson(GameEnums.ColorName.R);
        Person v_personBlue = mv_gameController.getPerson(GameEnums.ColorName.B);
        Person v_personGreen = mv_gameController.getPerson(GameEnums.ColorName.G);
        Person v_personYellow = mv_gameController.getPerson(GameEnums.ColorName.Y);
        switch (pv_index) {
            case 8:
                mv_priceStation = 1000;

                if(v_personRed != null) {
                    v_personRed.setAuctionPrice(0, 8);
                }
                if(v_personBlue != null) {
                    v_personBlue.setAuctionPrice(0, 8);
                }
                if(v_personGreen != null) {
                    v_personGreen.setAuctionPrice(0, 8);
                }
                if(v_personYellow != null) {
                    v_personYellow.setAuctionPrice(0, 8);
                }
                break;
            
            case 23:
                mv_priceBus = 1000;

                if(v_personRed != null) {
                    v_personRed.setAuctionPrice(0, 23);
                }
                if(v_personBlue != null) {
                    v_personBlue.setAuctionPrice(0, 23);
                }
                if(v_personGreen != null) {
                    v_personGreen.setAuctionPrice(0, 23);
                }
                if(v_personYellow != null) {
                    v_personYellow.setAuctionPrice(0, 23);
                }
                break;
                
            case 33:
                mv_priceHarbor = 1000;
                if(v_personRed != null) {
                    v_personRed.setAuctionPrice(0, 33);
                }
                if(v_personBlue != null) {
                    v_personBlue.setAuctionPrice(0, 33);
                }
                if(v_personGreen != null) {
                    v_personGreen.setAuctionPrice(0, 33);
                }
                if(v_personYellow != null) {
                    v_personYellow.setAuctionPrice(0, 33);
                }
                break;
        }
    }

    /**
     * Compares only the first character of the entry with pv_colorName, so pv_colorName must be a
     * single colour letter. For colour R, the entry R4 gives 1, R5 gives 2 and B0 gives 3.
     */
    public int checkPropertyOwner(String pv_colorName, int pv_index) {
        // 0: Nobody, 1: Mine and can still build, 2: Mine with hotel, 3: Other person
        String v_owner = mv_propertyInfosArray[pv_index].substring(0,1);
        if(v_owner.equals("x")) {
            return 0;
        }else if(v_owner.equals(pv_colorName)) {
            if(getNumHouse(pv_index) < 5) {
                return 1;    // Mine
            }else {
                return 2;
            }
        }else {
            return 3;   // Other Person
        }
    }

    /**
     * Ownership test for auction squares, which carry no houses: 0 for unowned, 1 when owned by
     * pv_colorName, 2 when owned by another colour.
     */
    public int checkAuctionOwner(String pv_colorName, int pv_index) {
        String v_owner = mv_propertyInfosArray[pv_index].substring(0,1);
        if(v_owner.equals("x")) {
            return 0;
        }else if(v_owner.equals(pv_colorName)) {
            return 1;
        }else {
            return 2;
        }
    }

    /**
     * Parses everything after the owner letter, e.g. G3 gives 3. On a bare x entry,
     * Integer.parseInt receives an empty string and throws NumberFormatException.
     */
    public int getNumHouse(int pv_index) {
        return (Integer.parseInt(mv_propertyInfosArray[pv_index].substring(1)));
    }

    /**
     * Returns the live array, so any change the caller makes changes the bank's state.
     */
    public String[] getPropertyInfosArray() {
        return mv_propertyInfosArray;
    }

    public int getStationPrice() {
        return mv_priceStation;
    }

    public int getBusPrice() {
        return mv_priceBus;
    }

    public int getHarborPrice() {
        return mv_priceHarbor;
    }

    public String getStationCandidate() {
        return mv_candidateStation;
    }

    public String getBusCandidate() {
        return mv_candidateBus;
    }

    public String getHarborCandidate() {
        return mv_candidateHarbor;
    }


    /**
     * Looks the owner up by its letter through GameController.getPerson; for an unowned square,
     * the letter passed is x.
     */
    public Person getPropertyOwner(int pv_index) {
        String v_colorName = mv_propertyInfosArray[pv_index].substring(0,1);
        return mv_gameController.getPerson(v_colorName);
    }

    public String getPropertyColorName(int pv_index) {
        return mv_propertyInfosArray[pv_index].substring(0,1);
    }

    /**
     * Builds the rent message from getPriceToPay, so the amount shown includes the doubling for a
     * complete group.
     */
    public String getTransferPriceText(int pv_index) {
        return "Bạn đã mất $"+getPriceToPay(pv_index)+" khi đi vào ô này!";
    }

    /**
     * Uses the same 1.34 ratio test as initPropertiesArray, so the group lists agree with the
     * squares that were made buyable.
     */
    public boolean isInGroupProperty(int pv_index) {
        if(GameConfig.SCREEN_RATIO < 1.34f) {
            return isInGroupPropertyIPad(pv_index);
        }else {
            return isInGroupPropertyPhone(pv_index);
        }
    }

    /**
     * Returns true when every square in pv_index's group has the same owner letter and that letter
     * is not x. An index in no group, or a group with mixed owners or no owner, gives false. Most
     * groups hold three squares; 28, 30, 31 and 32 form one of four, and 8, 23 and 33 make the
     * auction squares a group too.
     */
    public boolean isInGroupPropertyPhone(int pv_index) {
        switch (pv_index) {
            case 2:
            case 34:
            case 35:
                String v_color2 = getPropertyColorName(2);
                String v_color34 = getPropertyColorName(34);
                String v_color35 = getPropertyColorName(35);
                // Equality is chained, so R, R, R passes, while R, R, B or x, x, x fails.
                if(v_color2.equals(v_color34) && v_color34.equals(v_color35) && !v_color2.equals("x")) {
                    return true;
                }
                break;
            case 3:
            case 4:
            case 5:
                String v_color3 = getPropertyColorName(3);
                String v_color4 = getPropertyColorName(4);
                String v_color5 = getPropertyColorName(5);
                if(v_color3.equals(v_color4) && v_color4.equals(v_color5) && !v_color3.equals("x")) {
                    return true;
                }
                break;
            case 6:
            case 7:
            case 10:
                String v_color6 = getPropertyColorName(6);
                String v_color7 = getPropertyColorName(7);
                String v_color10 = getPropertyColorName(10);
                if(v_color6.equals(v_color7) && v_color7.equals(v_color10) && !v_color6.equals("x")) {
                    return true;
                }
                break;
            // The three auction squares count as one group, so one colour owning all of them
            // doubles their rent in getPriceToPay.
            case 8:
            case 23:
            case 33:
                String v_color8 = getPropertyColorName(8);
                String v_color23 = getPropertyColorName(23);
                String v_color33 = getPropertyColorName(33);
                if(v_color8.equals(v_color23) && v_color23.equals(v_color33) && !v_color8.equals("x")) {
                    return true;
                }
                break;
            case 12:
            case 13:
            case 14:
                String v_color12 = getPropertyColorName(12);
                String v_color13 = getPropertyColorName(13);
                String v_color14 = getPropertyColorName(14);
                if(v_color12.equals(v_color13) && v_color13.equals(v_color14) && !v_color12.equals("x")) {
                    return true;
                }
                break;
            case 15:
            case 16:
            case 17:
                String v_color15 = getPropertyColorName(15);
                String v_color16 = getPropertyColorName(16);
                String v_color17 = getPropertyColorName(17);
                if(v_color15.equals(v_color16) && v_color16.equals(v_color17) && !v_color15.equals("x")) {
                    return true;
                }
                break;
            case 20:
            case 21:
            case 22:
                String v_color20 = getPropertyColorName(20);
                String v_color21 = getPropertyColorName(21);
                String v_color22 = getPropertyColorName(22);
                if(v_color20.equals(v_color21) && v_color21.equals(v_color22) && !v_color20.equals("x")) {
                    return true;
                }
                break;
            case 24:
            case 25:
            case 26:
                String v_color24 = getPropertyColorName(24);
                String v_color25 = getPropertyColorName(25);
                String v_color26 = getPropertyColorName(26);
                if(v_color24.equals(v_color25) && v_color25.equals(v_color26) && !v_color24.equals("x")) {
                    return true;
                }
                break;
            case 28:
            case 30:
            case 31:
            case 32:
                String v_color28 = getPropertyColorName(28);
                String v_color30 = getPropertyColorName(30);
                String v_color31 = getPropertyColorName(31);
                String v_color32 = getPropertyColorName(32);
                if(v_color28.equals(v_color30) && v_color30.equals(v_color31) && v_color31.equals(v_color32) && !v_color28.equals("x")) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Same rule and groups as isInGroupPropertyPhone, except that square 11 replaces 10 and square
     * 29 replaces 28, matching the narrower-ratio layout.
     */
    public boolean isInGroupPropertyIPad(int pv_index) {
        switch (pv_index) {
            case 2:
            case 34:
            case 35:
                String v_color2 = getPropertyColorName(2);
                String v_color34 = getPropertyColorName(34);
                String v_color35 = getPropertyColorName(35);
                if(v_color2.equals(v_color34) && v_color34.equals(v_color35) && !v_color2.equals("x")) {
                    return true;
                }
                break;
            case 3:
            case 4:
            case 5:
                String v_color3 = getPropertyColorName(3);
                String v_color4 = getPropertyColorName(4);
                String v_color5 = getPropertyColorName(5);
                if(v_color3.equals(v_color4) && v_color4.equals(v_color5) && !v_color3.equals("x")) {
                    return true;
                }
                break;
            case 6:
            case 7:
            case 11:
                String v_color6 = getPropertyColorName(6);
                String v_color7 = getPropertyColorName(7);
                String v_color11 = getPropertyColorName(11);
                if(v_color6.equals(v_color7) && v_color7.equals(v_color11) && !v_color6.equals("x")) {
                    return true;
                }
                break;
            case 8:
            case 23:
            case 33:
                String v_color8 = getPropertyColorName(8);
                String v_color23 = getPropertyColorName(23);
                String v_color33 = getPropertyColorName(33);
                if(v_color8.equals(v_color23) && v_color23.equals(v_color33) && !v_color8.equals("x")) {
                    return true;
                }
                break;
            case 12:
            case 13:
            case 14:
                String v_color12 = getPropertyColorName(12);
                String v_color13 = getPropertyColorName(13);
                String v_color14 = getPropertyColorName(14);
                if(v_color12.equals(v_color13) && v_color13.equals(v_color14) && !v_color12.equals("x")) {
                    return true;
                }
                break;
            case 15:
            case 16:
            case 17:
                String v_color15 = getPropertyColorName(15);
                String v_color16 = getPropertyColorName(16);
                String v_color17 = getPropertyColorName(17);
                if(v_color15.equals(v_color16) && v_color16.equals(v_color17) && !v_color15.equals("x")) {
                    return true;
                }
                break;
            case 20:
            case 21:
            case 22:
                String v_color20 = getPropertyColorName(20);
                String v_color21 = getPropertyColorName(21);
                String v_color22 = getPropertyColorName(22);
                if(v_color20.equals(v_color21) && v_color21.equals(v_color22) && !v_color20.equals("x")) {
                    return true;
                }
                break;
            case 24:
            case 25:
            case 26:
                String v_color24 = getPropertyColorName(24);
                String v_color25 = getPropertyColorName(25);
                String v_color26 = getPropertyColorName(26);
                if(v_color24.equals(v_color25) && v_color25.equals(v_color26) && !v_color24.equals("x")) {
                    return true;
                }
                break;
            case 29:
            case 30:
            case 31:
            case 32:
                String v_color29 = getPropertyColorName(29);
                String v_color30 = getPropertyColorName(30);
                String v_color31 = getPropertyColorName(31);
                String v_color32 = getPropertyColorName(32);
                if(v_color29.equals(v_color30) && v_color30.equals(v_color31) && v_color31.equals(v_color32) && !v_color29.equals("x")) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Rent due on landing: calcPriceToPay's amount, doubled when isInGroupProperty finds the group
     * complete. For a base price of 1000 with two houses, that is 2 × (1000 / 2) = 1000, or 2000
     * with the full group; for square 8 priced at 1400 it is 700, or 1400.
     */
    public int getPriceToPay(int pv_index) {
        boolean v_doublePrice = isInGroupProperty(pv_index);
        int v_propertyPrice = calcPriceToPay(pv_index);
        if(v_doublePrice) {
            v_propertyPrice = v_propertyPrice*2;
        }
        return v_propertyPrice;
    }

    /**
     * Money the bank pays for a sale. The auction squares return half their current auction price
     * whatever pv_numHouse is. Other squares pay twice the base for a count of 5, half the base
     * for the land (0), and a quarter of the base per house otherwise.
     */
    public int getPriceFromSell(int pv_numHouse, int pv_index) {
        switch (pv_index) {
            case 8:
                return mv_priceStation/2;

            case 23:
                return mv_priceBus/2;

            case 33:
                return mv_priceHarbor/2;
        }

        if(pv_numHouse == 5) {
            return mv_propertyPricesArray[pv_index]*2;   // Sell the Hotel
        }else if(pv_numHouse == 0) {
            return mv_propertyPricesArray[pv_index]/2;
        }else {
            // The quarter is taken before multiplying, so base 1000 with 3 houses gives 250 × 3 =
            // 750, and base 1010 gives 252 × 3 = 756.
            return (mv_propertyPricesArray[pv_index]/4)*pv_numHouse;
        }
    }

    /**
     * Sale value of everything on the square: the land alone when there are no houses, otherwise
     * the buildings' value plus the land's. For base 1000, two houses give 500 + 500 = 1000, and a
     * count of 5 gives 2000 + 500 = 2500.
     */
    public int getPropertyTotalValue(int pv_index) {
        int v_numHouse = getNumHouse(pv_index);
        if(v_numHouse == 0) {
            return getPriceFromSell(0, pv_index);
        }else {
            return getPriceFromSell(v_numHouse, pv_index)+getPriceFromSell(0, pv_index);
        }

    }

    /**
     * A player is still in the auction while their bid is 0 or more; leaving sets it to -1. There
     * is a winner only when exactly one player remains and that player has bid more than 0;
     * otherwise the result is null. Red at 1800 with Blue at -1 and the others null gives Red,
     * while Red at 1800 and Yellow at 0 gives null because two remain.
     */
    public Person getAuctionWinner(int pv_index, Person pv_personRed, Person pv_personYellow,Person pv_personGreen, Person pv_personBlue) {
        int v_count = 0;
        // Placeholder only: with a count other than 1 the || short-circuits, so its auction price
        // is never read.
        Person v_winner = new Person();

        if(pv_personRed != null && pv_personRed.getAuctionPrice(pv_index) >= 0) {
            v_count++;
            v_winner = pv_personRed;
        }
        if(pv_personYellow != null && pv_personYellow.getAuctionPrice(pv_index) >= 0) {
            v_count++;
            v_winner = pv_personYellow;
        }
        if(pv_personGreen != null && pv_personGreen.getAuctionPrice(pv_index) >= 0) {
            v_count++;
            v_winner = pv_personGreen;
        }
        if(pv_personBlue != null && pv_personBlue.getAuctionPrice(pv_index) >= 0) {
            v_count++;
            v_winner = pv_personBlue;
        }

        if(v_count != 1 || v_winner.getAuctionPrice(pv_index) <= 0) {
            v_winner = null;
        }

        return v_winner;
    }

    /**
     * Runs the normal winner test only while the square is still unowned; once someone holds it,
     * the result is null.
     */
    public Person getAuctionWinnerAfterBankrupt(int pv_index, Person pv_personRed, Person pv_personYellow,Person pv_personGreen, Person pv_personBlue) {
        if(mv_propertyInfosArray[pv_index].substring(0,1).equals("x")) {
            return getAuctionWinner(pv_index, pv_personRed, pv_personYellow, pv_personGreen, pv_personBlue);
        }else {
            return null;
        }
    }

    public String getSellHotelText(int pv_index) {
        return "Bạn có muốn bán khách sạn tại ô "+mv_propertyNamesArray[pv_index]+"?";
    }
    public String getSellHouseText(int pv_index) {
        return "Bán bao nhiêu nhà tại ô "+mv_propertyNamesArray[pv_index]+"?";
    }

    public String getSellPropertyText(int pv_index) {
        return "Bạn có muốn bán ô "+mv_propertyNamesArray[pv_index]+"?";
    }

    /**
     * A bid of 0 or more means the player may still bid; -1, set when the player leaves in
     * doPayment, shuts them out.
     */
    public boolean checkAuctionAvailable(Person pv_person, int pv_index) {
        return (pv_person.getAuctionPrice(pv_index) >= 0);
    }

    /**
     * Prompt for a bid, where indices other than 8 and 23 are treated as 33. A player with no bid
     * yet is shown the full current price. One who has bid is shown only the difference, which is
     * what getPayment charges, e.g. price 1800 and own bid 1000 shows 800.
     */
    public String getAuctionSubmitText(Person pv_person, int pv_index) {
        if(pv_index == 8) {
            if(pv_person.getAuctionPrice(8) == 0) {
                return "Bạn có muốn đấu giá ô này với số tiền $"+getAuctionPrice(8)+"?";
            }else {
                return "Bạn có muốn đấu giá tiếp ô này với số tiền $"+(getAuctionPrice(8)-pv_person.getAuctionPrice(8))+"?";
            }

        }else if(pv_index == 23) {
            if(pv_person.getAuctionPrice(23) == 0) {
                return "Bạn có muốn đấu giá ô này với số tiền $"+getAuctionPrice(23)+"?";
            }else {
                return "Bạn có muốn đấu giá tiếp ô này với số tiền $"+(getAuctionPrice(23)-pv_person.getAuctionPrice(23))+"?";
            }
        }else {
            if(pv_person.getAuctionPrice(33) == 0) {
                return "Bạn có muốn đấu giá ô này với số tiền $"+getAuctionPrice(33)+"?";
            }else {
                return "Bạn có muốn đấu giá tiếp ô này với số tiền $"+(getAuctionPrice(33)-pv_person.getAuctionPrice(33))+"?";
            }
        }
    }

    /**
     * Winner message by square; any index other than 8 or 23 gets the third message.
     */
    public String getAuctionWinnerText(int pv_index) {
        if(pv_index == 8) {
            return "Bạn đã chiến thắng trong cuộc đấu giá mua ô Nhà Ga.";
        }else if(pv_index == 23) {
            return "Bạn đã chiến thắng trong cuộc đấu giá mua ô Bến Xe.";
        }else {
            return "Bạn đã chiến thắng trong cuộc đấu giá mua ô Bến Cảng.";
        }
    }

    /**
     * Same fallback as the text methods: any index other than 8 or 23 reads mv_priceHarbor.
     */
    public int getAuctionPrice(int pv_index) {
        return (pv_index==8)?mv_priceStation:(pv_index==23)?mv_priceBus:mv_priceHarbor;
    }

    /**
     * Raises the square's price by its own step: 400 for 8, 200 for 23, 300 for any other index.
     * doPayment calls this before storing the bid, so the price stays one step above the highest
     * total bid. Red pays 1000 at price 1000, and the price becomes 1400; Blue then owes 1400 and
     * the price becomes 1800; Red then owes 1800 − 1000 = 800 more.
     */
    public void increaseAuctionPrice(int pv_index) {
        if(pv_index == 8) {
            mv_priceStation = mv_priceStation+400;
        }else if(pv_index == 23) {
            mv_priceBus = mv_priceBus+200;
        }else {
            mv_priceHarbor = mv_priceHarbor+300;
        }
    }
    

    /**
     * Chooses the purchase prompt: land for an x0 square, the fifth-building prompt when four
     * houses stand, and a house prompt otherwise, each with getPriceToBuy's amount. getNumHouse
     * runs before the x0 test, so pv_index must be an entry that has a count.
     */
    public String getBuyText(int pv_index) {
        int v_amount = getPriceToBuy(pv_index);
        int v_numHouse = getNumHouse(pv_index);
        if(mv_propertyInfosArray[pv_index].equals("x0")) {
            return "Bạn có muốn mua ô này với giá $"+v_amount+"?";
        }else {
            if(v_numHouse == 4) {
                return "Bạn có muốn xây nhà hàng với giá $"+v_amount+"?";
            }else {
                return "Bạn có muốn xây một căn nhà với giá $"+v_amount+"?";
            }
        }
        
    }

    /**
     * Price of the next purchase on the square. For base 1000, an x0 square costs 1000, the fifth
     * building after four houses costs 3000, and any other owned state, including an owned square
     * with 0 houses, costs one house at 500.
     */
    public int getPriceToBuy(int pv_index) {
        int v_numHouse = getNumHouse(pv_index);
        if(mv_propertyInfosArray[pv_index].equals("x0")) {
            return mv_propertyPricesArray[pv_index]; // buy
        }else {
            if(v_numHouse ==  4) {
                return mv_propertyPricesArray[pv_index]*3;    // buy hotel
            }else {
                return (mv_propertyPricesArray[pv_index]/2);  // buy house
            }
        }
    }

    /**
     * Price of the step that brings the square to pv_numHouse buildings: 0 is the land, 1 to 4 is
     * a house, and 5 is the top building. Other counts give 0.
     */
    public int getPriceToBuyByHouse(int pv_index, int pv_numHouse) {
        switch (pv_numHouse) {
            case 0:
                return mv_propertyPricesArray[pv_index];    // buy property

            case 1:
            case 2:
            case 3:
            case 4:
                return (mv_propertyPricesArray[pv_index]/2);  // buy house

            case 5:
                return mv_propertyPricesArray[pv_index]*3;    // buy hotel
        }

        return 0;
    }

    /**
     * Rent for an assumed building count rather than the stored one, doubled when the group is
     * complete. For base 1000: 0 gives 200 or 400, 2 houses give 1000 or 2000, and 5 gives 3000 or
     * 6000. Unlike calcPriceToPay, it has no branch for squares 8, 23 and 33, and counts outside 0
     * to 5 give 0.
     */
    public int getPriceToPayByHouse(int pv_index, int pv_numHouse) {
        boolean v_isDouble = isInGroupProperty(pv_index); // double if has all properties
        switch (pv_numHouse) {
            case 0:
                // Dividing before doubling truncates once: base 1003 gives 200 single and 200 × 2
                // = 400 doubled.
                return v_isDouble?(mv_propertyPricesArray[pv_index]/5*2):(mv_propertyPricesArray[pv_index]/5);

            case 1:
            case 2:
            case 3:
            case 4:
                // The doubled form multiplies the full base instead of doubling the half, so with
                // an odd base of 1001 and one house it gives 1001, against 500 single.
                return v_isDouble?(mv_propertyPricesArray[pv_index]*pv_numHouse):((mv_propertyPricesArray[pv_index]/2)*pv_numHouse);

            case 5:
                return v_isDouble?(mv_propertyPricesArray[pv_index]*6):(mv_propertyPricesArray[pv_index]*3);
        }

        return 0;
    }

    /**
     * Amount credited per square during liquidation. No houses give the base, and a count of 5
     * gives four times the base. One to four houses give base + base × (count / 2) with integer
     * division, so for base 1000, one house gives 1000, two or three give 2000, and four give
     * 3000.
     */
    private int getOriginalPrice(int pv_index) {
        int v_numHouse = getNumHouse(pv_index);
        if(v_numHouse == 0) {
            return mv_propertyPricesArray[pv_index];
        }else if(v_numHouse == 5) {
            return mv_propertyPricesArray[pv_index]*4;
        }else {
            return (mv_propertyPricesArray[pv_index]+mv_propertyPricesArray[pv_index]*(v_numHouse/2));
        }
    }

    /**
     * Returns the code that getPayment and doPayment handle for selling this square: 15 sells the
     * land at getPriceFromSell(0), 14 sells the chosen number of houses, and 13 sells the count of
     * 5 at getPriceFromSell(5).
     */
    public int getSellType(int pv_index) {   // Get sell type
        int v_numHouse = getNumHouse(pv_index);
        if(v_numHouse == 0) {
            return 15;
        }else if(v_numHouse == 5) {
            return 13;
        }else {
            return 14;
        }
    }

    /**
     * Rent before group doubling. Auction squares charge half their current auction price. Other
     * squares charge a fifth of the base with no houses, three times the base for a count of 5,
     * and half the base per house, e.g. base 1000 gives 200, 3000 or 500 per house.
     */
    public int calcPriceToPay(int pv_index) {
        switch (pv_index) {
            case 8:
                return mv_priceStation/2;
            case 23:
                return mv_priceBus/2;
            case 33:
                return mv_priceHarbor/2;
        }

        int v_numHouse = getNumHouse(pv_index);
        if(v_numHouse == 0) {
            return mv_propertyPricesArray[pv_index]/5;    // property
        }else if(v_numHouse == 5) {
            return mv_propertyPricesArray[pv_index]*3;    // hotel
        }else {
            return v_numHouse*(mv_propertyPricesArray[pv_index]/2);   // house
        }
    }

    //==============================
    // DRAW
    //==============================
    public void render(SpriteBatch pv_batch) {
        // In the libGDX BitmapFont draw call, the width is the target box and Align.center centres the
        // balance inside it; the last flag turns on wrapping.
        pv_batch.draw(AssetLoader.t_bank, mv_position.x, mv_position.y);

        // Each branch places the balance text in a box that starts left of the bank texture and
        // slightly below its y from initVars; e.g. at height 480 the box starts at x 469 with
        // width 240, while the texture sits at 529, 263.
        if (GameConfig.VIRTUAL_HEIGHT == 480) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 469, 258, 240, Align.center, true);
        }else if (GameConfig.VIRTUAL_HEIGHT == 720) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 704, 387, 360, Align.center, true);
        }else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 1055, 581, 540, Align.center, true);
        }else if (GameConfig.VIRTUAL_HEIGHT == 768) {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 662, 400, 240, Align.center, true);
        } else {
            AssetLoader.f_money_large.draw(pv_batch, "$" + mv_money, 1324, 800, 480, Align.center, true);
        }
    }

    /**
     * Balance changes carry no clamp; the callers choose the amounts, and getPayment caps several
     * of them at the payer's money.
     */
    public void increaseMoney(int pv_money) {
        mv_money += pv_money;
    }

    public void decreaseMoney(int pv_money) {
        mv_money -= pv_money;
    }

    public void setMoney(int pv_money) {
        mv_money = pv_money;
    }

    /**
     * Prepares the icon animation for a transfer of pv_money. It clears old sprites, resets the
     * stack base, timer, layout marker and all three finish flags, then splits the amount greedily
     * into 500, 400, 300, 200 and 100 notes, plus one 95 icon for any remainder below 100. E.g.
     * 1750 gives three 500s, leaving 250, which gives no 400 or 300, one 200, then 50 left with no
     * 100, so the leftover 50 becomes one 95 icon; 900 gives one 500 and one 400.
     */
    public void initMoneyTransfer(int pv_money) {
        mv_moneyTransfer = pv_money;
        mv_moneySprites.clear();

        // Reset for transfering
        if(GameConfig.VIRTUAL_HEIGHT == 480) {
            // Same stack bases as initVars, so each transfer's 500 stack starts from the same
            // place.
            mv_lastMoneyY = 243;
        }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            mv_lastMoneyY = 365;
        }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            mv_lastMoneyY = 547;
        }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            mv_lastMoneyY = 371;
        }else {
            mv_lastMoneyY = 770;
        }

        mv_elapsedTime = 101;  // start anytime
        mv_prevMoneyItems = 0;
        mv_finishInitMoneyTransfer = false;
        mv_finishMoneyTransfer = false;
        // Clearing this lets the next doPayment call move money again.
        mv_finishPayment = false;

        // Zeroed first because the nested ifs below stop once the remainder reaches 0 and never
        // assign the lower counts.
        mv_money500 = 0;
        mv_money400 = 0;
        mv_money300 = 0;
        mv_money200 = 0;
        mv_money100 = 0;
        mv_money95 = 0;

        mv_money500 = pv_money/500;
        int v_remain = pv_money-(mv_money500*500);
        if(v_remain != 0) {
            mv_money400 = v_remain/400;
            v_remain = v_remain-(mv_money400*400);
            if(v_remain != 0) {
                mv_money300 = v_remain/300;
                v_remain = v_remain-(mv_money300*300);
                if(v_remain != 0) {
                    mv_money200 = v_remain/200;
                    v_remain = v_remain-(mv_money200*200);
                    if(v_remain != 0) {
                        mv_money100 = v_remain/100;
                        v_remain = v_remain-(mv_money100*100);
                        if(v_remain != 0) {
                            // The leftover, whatever its size below 100, is shown as a single 95
                            // icon; the counts do not record its exact value.
                            if(v_remain > 0) {
                                mv_money95 = 1;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the icon group on the left side, one icon per call once more than 100 of delta has
     * built up, taking 500s first and then 400, 300, 200 and 100. 500 notes stack upward at one x;
     * each smaller note goes beside the stack if the previous icon was a 500, otherwise at the
     * stack's x. When no such notes remain, the optional 95 icon is added in the same call that
     * stores the edge and sets the finish flag, with no further wait.
     */
    public void addMoneyIconsLeft(float pv_delta) {
        mv_elapsedTime = mv_elapsedTime+pv_delta;
        if(mv_elapsedTime > 100) {
            // Add sprite
            if(mv_money500 > 0) {
                // One note per tick; the counts fall until the final branch is reached.
                mv_money500--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_500);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    // Stacks upward by one step per note: at height 480, three notes sit at y 255,
                    // 267 and 279 above the base 243.
                    v_sprite.setBounds(271, mv_lastMoneyY+12, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+12;
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    v_sprite.setBounds(407, mv_lastMoneyY+18, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+18;
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    v_sprite.setBounds(610, mv_lastMoneyY+27, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+27;
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    v_sprite.setBounds(328, mv_lastMoneyY+20, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+20;
                }else {
                    v_sprite.setBounds(636, mv_lastMoneyY+34, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+34;
                }
                mv_moneySprites.add(v_sprite);

                // Tells the next smaller note to sit beside this stack.
                mv_prevMoneyItems = 500;
                mv_elapsedTime = 0;
            }else if(mv_money400 > 0) {
                mv_money400--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_400);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    // Only a note right after a 500 takes the side slot and marks 750. Any other
                    // note takes the stack's x and marks 250, so later smaller notes share that
                    // spot.
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(320, 257, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(271, 257, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(480, 386, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(407, 386, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(720, 578, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(610, 578, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(403, 396, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(328, 396, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(782, 794, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(656, 794, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money300 > 0) {
                mv_money300--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_300);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(320, 257, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(271, 257, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(480, 386, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(407, 386, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(720, 578, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(610, 578, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(403, 396, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(328, 396, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(782, 794, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(656, 794, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money200 > 0) {
                mv_money200--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_200);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(320, 257, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(271, 257, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(480, 386, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(407, 386, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(720, 578, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(610, 578, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(403, 396, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(328, 396, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(782, 794, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(656, 794, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money100 > 0) {
                mv_money100--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_100);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(320, 257, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(271, 257, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(480, 386, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(407, 386, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(720, 578, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(610, 578, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(403, 396, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(328, 396, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(782, 794, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(656, 794, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else {
                // Reached once the 500 to 100 counts are all used up.
                if(mv_money95 > 0) {
                    mv_money95--;
                    Sprite v_sprite = new Sprite();
                    v_sprite.setRegion(AssetLoader.t_money_95);
                    if(GameConfig.VIRTUAL_HEIGHT == 480) {
                        // The 95 icon's x depends on what came before: the first slot when nothing
                        // did, beside the stack after a 500, next to the first small note after
                        // 250, and furthest out after 750. At height 480 these are 271, 320, 303
                        // and 352.
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(271, 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(320, 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(303, 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(352, 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(407, 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(480, 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(455, 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(528, 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(610, 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(720, 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(682, 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(792, 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(328, 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(403, 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(363, 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(441, 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(656, 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(775, 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(718, 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(864, 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }
                    mv_moneySprites.add(v_sprite);
                }

                // The rightmost right edge of the group is what updateMoneySpritesMoveToRight
                // compares with its target.
                mv_lastSpriteEdgeX = getLastSpriteEdgeXLeft(mv_moneySprites);
                // Set in every call that reaches this branch, so later calls repeat the edge
                // calculation and keep the flag true.
                mv_finishInitMoneyTransfer = true;
            }
        }
    }

    /**
     * Largest x + width over the sprites; an empty list gives 0.
     */
    private float getLastSpriteEdgeXLeft(ArrayList<Sprite> pv_sprites) {
        float v_lastSpriteEdgeX = 0;
        for(int i=0; i<pv_sprites.size(); i++) {
            Sprite v_sprite = pv_sprites.get(i);
            if((v_sprite.getX()+v_sprite.getWidth()) > v_lastSpriteEdgeX) {
                v_lastSpriteEdgeX = v_sprite.getX()+v_sprite.getWidth();
            }
        }
        return v_lastSpriteEdgeX;
    }

    /**
     * Mirror of addMoneyIconsLeft on the right side, with the same denomination order, timer,
     * stack steps and layout marker, but each x is an anchor minus an offset. isBank picks the
     * larger offsets, placing the group further left; e.g. a 500 note at height 480 goes to 531 −
     * 92 = 439 instead of 531 − 76 = 455.
     */
    public void addMoneyIconsRight(float pv_delta,boolean isBank) {
        mv_elapsedTime = mv_elapsedTime+pv_delta;
        if(mv_elapsedTime > 100) {
            // Add sprite
            if(mv_money500 > 0) {
                mv_money500--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_500);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    v_sprite.setBounds(isBank?(531-92):(531-76), mv_lastMoneyY+12, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+12;
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    v_sprite.setBounds(isBank?(797-138):(797-114), mv_lastMoneyY+18, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+18;
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    v_sprite.setBounds(isBank?(1195-207):(1195-171), mv_lastMoneyY+27, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+27;
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    v_sprite.setBounds(isBank?(698-143):(698-118), mv_lastMoneyY+20, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+20;
                }else {
                    v_sprite.setBounds(isBank?(1396-374):(1396-324), mv_lastMoneyY+34, AssetLoader.t_money_500.getRegionWidth(), AssetLoader.t_money_500.getRegionHeight());
                    mv_lastMoneyY = mv_lastMoneyY+34;
                }
                mv_moneySprites.add(v_sprite);

                mv_prevMoneyItems = 500;
                mv_elapsedTime = 0;
            }else if(mv_money400 > 0) {
                mv_money400--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_400);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    // As on the left, only a note directly after a 500 moves to the second slot
                    // and marks 750; the others share the first slot and mark 250.
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(531-108):(531-92), 257, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(531-46):(531-30), 257, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(797-162):(797-138), 386, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(797-69):(797-45), 386, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1195-243):(1195-207), 578, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1195-104):(1195-68), 578, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(698-170):(698-145), 396, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(698-74):(698-49), 396, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1396-228):(1396-178), 794, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1396-144):(1396-94), 794, AssetLoader.t_money_400.getRegionWidth(), AssetLoader.t_money_400.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money300 > 0) {
                mv_money300--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_300);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(531-108):(531-92), 257, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(531-46):(531-30), 257, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(797-162):(797-138), 386, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(797-70):(797-45), 386, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1195-243):(1195-207), 578, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1195-104):(1195-68), 578, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(698-170):(698-145), 396, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(698-74):(698-49), 396, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1396-228):(1396-178), 794, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1396-144):(1396-94), 794, AssetLoader.t_money_300.getRegionWidth(), AssetLoader.t_money_300.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money200 > 0) {
                mv_money200--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_200);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(531-108):(531-92), 257, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(531-46):(531-30), 257, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(797-162):(797-138), 386, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(797-69):(797-45), 386, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1195-243):(1195-207), 578, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1195-104):(1195-68), 578, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(698-170):(698-145), 396, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(698-74):(698-49), 396, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1396-228):(1396-178), 794, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1396-144):(1396-94), 794, AssetLoader.t_money_200.getRegionWidth(), AssetLoader.t_money_200.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else if(mv_money100 > 0) {
                mv_money100--;
                Sprite v_sprite = new Sprite();
                v_sprite.setRegion(AssetLoader.t_money_100);
                if(GameConfig.VIRTUAL_HEIGHT == 480) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(531-108):(531-92), 257, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(531-46):(531-30), 257, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(797-162):(797-138), 386, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(797-69):(797-45), 386, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1195-243):(1195-207), 578, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1195-104):(1195-68), 578, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(698-170):(698-145), 396, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(698-74):(698-49), 396, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }else {
                    if(mv_prevMoneyItems == 500) {
                        v_sprite.setBounds(isBank?(1396-228):(1396-178), 794, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 750;
                    }else {
                        v_sprite.setBounds(isBank?(1396-144):(1396-94), 794, AssetLoader.t_money_100.getRegionWidth(), AssetLoader.t_money_100.getRegionHeight());
                        mv_prevMoneyItems = 250;
                    }
                }
                mv_moneySprites.add(v_sprite);
                mv_elapsedTime = 0;
            }else {
                if(mv_money95 > 0) {
                    mv_money95--;
                    Sprite v_sprite = new Sprite();
                    v_sprite.setRegion(AssetLoader.t_money_95);
                    if(GameConfig.VIRTUAL_HEIGHT == 480) {
                        // Same four-way choice as the left version, measured back from the anchor,
                        // e.g. 485, 423, 466 or 403 for the bank at height 480.
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(isBank?(531-46):(531-30), 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(isBank?(531-108):(531-92), 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(isBank?(531-65):(531-49), 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(isBank?(531-128):(531-112), 257, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(isBank?(797-69):(797-45), 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(isBank?(797-162):(797-138), 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(isBank?(797-98):(797-74), 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(isBank?(797-192):(797-168), 386, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(isBank?(1195-104):(1195-68), 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(isBank?(1195-243):(1195-207), 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(isBank?(1195-146):(1195-110), 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(isBank?(1195-288):(1195-252), 578, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(isBank?(698-69):(698-49), 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(isBank?(698-170):(698-145), 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(isBank?(698-110):(698-85), 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(isBank?(698-206):(698-181), 396, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }else {
                        if(mv_prevMoneyItems == 0) {
                            v_sprite.setBounds(isBank?(1396-134):(1396-84), 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 500) {
                            v_sprite.setBounds(isBank?(1396-240):(1396-190), 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else if(mv_prevMoneyItems == 250){
                            v_sprite.setBounds(isBank?(1396-212):(1396-162), 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }else {
                            v_sprite.setBounds(isBank?(1396-138):(1396-88), 794, AssetLoader.t_money_95.getRegionWidth(), AssetLoader.t_money_95.getRegionHeight());
                        }
                    }
                    mv_moneySprites.add(v_sprite);
                }

                // For the leftward slide, the tracked edge is the smallest x of the group.
                mv_lastSpriteEdgeX = getLastSpriteEdgeXRight(mv_moneySprites);
                mv_finishInitMoneyTransfer = true;
            }
        }

    }

    /**
     * Smallest x over the sprites; an empty list gives Float.MAX_VALUE.
     */
    private float getLastSpriteEdgeXRight(ArrayList<Sprite> pv_sprites) {
        float v_lastSpriteEdgeX = Float.MAX_VALUE;
        for(int i=0; i<pv_sprites.size(); i++) {
            Sprite v_sprite = pv_sprites.get(i);
            if(v_sprite.getX() < v_lastSpriteEdgeX) {
                v_lastSpriteEdgeX = v_sprite.getX();
            }
        }
        return v_lastSpriteEdgeX;
    }

    /**
     * Returns the live list, so drawing code sees sprites as they are added and moved.
     */
    public ArrayList<Sprite> getMoneySprites() {
        return mv_moneySprites;
    }

    public boolean isFinishInitMoneyTransfer() {
        return mv_finishInitMoneyTransfer;
    }

    public boolean isFinishMoneyTransfer() {
        return mv_finishMoneyTransfer;
    }

    /**
     * Slides every icon right by one fixed step per call and moves the tracked edge with them.
     * Once the edge is past the target x, the call only sets mv_finishMoneyTransfer. The step is
     * GameConfig.SPEED times 5, 8, 11, 8 or 16 depending on the virtual height, and it does not
     * use frame time.
     */
    public void updateMoneySpritesMoveToRight(boolean pv_toBank) {
        int v_lastX;
        // Toward the bank the target is the anchor minus a margin, e.g. 531 − 16 = 515 at height
        // 480; otherwise it is the anchor itself.
        if(pv_toBank) {
            if(GameConfig.VIRTUAL_HEIGHT == 480) {
                v_lastX = 531-16;
            }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                v_lastX = 797-24;
            }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                v_lastX = 1195-36;
            }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                v_lastX = 698-25;
            }else {
                v_lastX = 1396-50;
            }
        }else {
            if(GameConfig.VIRTUAL_HEIGHT == 480) {
                v_lastX = 531;
            }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
                v_lastX = 797;
            }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
                v_lastX = 1195;
            }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
                v_lastX = 698;
            }else {
                v_lastX = 1396;
            }
        }

        if(GameConfig.VIRTUAL_HEIGHT == 480) {
            // The test is <=, so an edge exactly on the target still takes one more step, and the
            // next call finishes.
            if(mv_lastSpriteEdgeX <= v_lastX) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()+GameConfig.SPEED*5);
                }
                mv_lastSpriteEdgeX +=  GameConfig.SPEED*5;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            if(mv_lastSpriteEdgeX <= v_lastX) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()+GameConfig.SPEED*8);
                }
                mv_lastSpriteEdgeX +=  GameConfig.SPEED*8;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            if(mv_lastSpriteEdgeX <= v_lastX) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()+GameConfig.SPEED*11);
                }
                mv_lastSpriteEdgeX +=  GameConfig.SPEED*11;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            if(mv_lastSpriteEdgeX <= v_lastX) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()+GameConfig.SPEED*8);
                }
                mv_lastSpriteEdgeX +=  GameConfig.SPEED*8;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else {
            if(mv_lastSpriteEdgeX <= v_lastX) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()+GameConfig.SPEED*16);
                }
                mv_lastSpriteEdgeX +=  GameConfig.SPEED*16;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }
    }

    /**
     * Leftward counterpart: moves all icons left by the same per-height steps until the group's
     * leftmost x drops below 266, 399, 599, 328 or 656, then only sets the finish flag.
     */
    public void updateMoneySpritesMoveToLeft() {
        if(GameConfig.VIRTUAL_HEIGHT == 480) {
            // An edge exactly at the threshold still takes one more step.
            if(mv_lastSpriteEdgeX >= 266) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()-GameConfig.SPEED*5);
                }
                mv_lastSpriteEdgeX -= GameConfig.SPEED*5;
            }else {
                mv_finishMoneyTransfer = true;
            }  
        }else if(GameConfig.VIRTUAL_HEIGHT == 720) {
            if(mv_lastSpriteEdgeX >= 399) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()-GameConfig.SPEED*8);
                }
                mv_lastSpriteEdgeX -= GameConfig.SPEED*8;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else if(GameConfig.VIRTUAL_HEIGHT == 1080) {
            if(mv_lastSpriteEdgeX >= 599) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()-GameConfig.SPEED*11);
                }
                mv_lastSpriteEdgeX -= GameConfig.SPEED*11;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else if(GameConfig.VIRTUAL_HEIGHT == 768) {
            if(mv_lastSpriteEdgeX >= 328) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()-GameConfig.SPEED*8);
                }
                mv_lastSpriteEdgeX -= GameConfig.SPEED*8;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }else {
            if(mv_lastSpriteEdgeX >= 656) {
                for(int i=0; i<mv_moneySprites.size(); i++) {
                    mv_moneySprites.get(i).setX(mv_moneySprites.get(i).getX()-GameConfig.SPEED*16);
                }
                mv_lastSpriteEdgeX -= GameConfig.SPEED*16;
            }else {
                mv_finishMoneyTransfer = true;
            }
        }
    }

    // pv_stateType is the numeric game state code of the current payment
    public void doPayment(int pv_money,Person pv_person, int pv_stateType,int pv_index, int pv_numHouse, int pv_sellIndex) {
        // Applies one transfer of pv_money, normally the value getPayment returned, then sets
        // mv_finishPayment so later calls do nothing until initMoneyTransfer clears it. The flag
        // is set even for a code that has no case here.
        if(!mv_finishPayment) {
            switch (pv_stateType) {
                // The player pays the bank, and addProperty records the land or the next house.
                case 1:
                    AssetLoader.s_buy.play(GameConfig.VOLUME);
                    increaseMoney(pv_money);
                    pv_person.decreaseMoney(pv_money);
                    addProperty(pv_person, pv_index);

                    if (GameConfig.DEBUG_MODE) {
                        System.out.println(pv_person.getColorName()+" Buy Index: " + pv_index);
                        printAllIndexes();
                        pv_person.printAllIndexes();
                    }
                    break;

                // Player to player: the bank balance is untouched, and the money goes to
                // GameController.getOpponentPerson().
                case 2:
                case 43:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    pv_person.decreaseMoney(pv_money);
                    mv_gameController.getOpponentPerson().increaseMoney(pv_money);
                    break;

                case 3:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    // Raised before the bid is stored; see increaseAuctionPrice for the resulting
                    // numbers.
                    increaseAuctionPrice(pv_index);
                    increaseMoney(pv_money);
                    pv_person.decreaseMoney(pv_money);
                    // The bid accumulates, so a player's auction price is the total they have paid
                    // in so far.
                    pv_person.setAuctionPrice(pv_person.getAuctionPrice(pv_index) + pv_money, pv_index);
                    addAuctionCandidate(pv_index,pv_person.getColorName().toString());
                    break;

                // Refunds the player's bid from the bank; getPayment supplies the amount as the
                // current player's accumulated bid.
                case 4:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    decreaseMoney(pv_money);
                    pv_person.increaseMoney(pv_money);
                    pv_person.setAuctionPrice(-1,pv_index);  // Leave the auction
                    removeAuctionCandidate(pv_index,pv_person.getColorName().toString());
                    break;           
                
                // The player pays the bank, with no other change.
                case 7:
                case 12:
                case 41:
                case 44:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    increaseMoney(pv_money);
                    pv_person.decreaseMoney(pv_money);
                    break;

                // The bank pays the player, with no other change.
                case 10:
                case 30:
                case 32:
                case 36:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    decreaseMoney(pv_money);
                    pv_person.increaseMoney(pv_money);
                    break;

                // Sale codes from getSellType: the bank pays, then the bank entry and the player's
                // records both drop pv_numHouse buildings on pv_sellIndex, not on pv_index.
                case 13:
                case 14:
                case 15:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    decreaseMoney(pv_money);
                    pv_person.increaseMoney(pv_money);
                    removeProperty(pv_sellIndex, pv_numHouse);
                    pv_person.removeProperty(pv_sellIndex, pv_numHouse);

                    if (GameConfig.DEBUG_MODE) {
                        System.out.println(pv_person.getColorName()+" Sell Index: " + pv_sellIndex+", pv_numHouse: " + pv_numHouse);
                        printAllIndexes();
                        pv_person.printAllIndexes();
                    }
                    break;

                // Reverse of codes 2 and 43: the opponent pays this player.
                case 34:
                    AssetLoader.s_cash.play(GameConfig.VOLUME);
                    pv_person.increaseMoney(pv_money);
                    mv_gameController.getOpponentPerson().decreaseMoney(pv_money);
                    break;
            }
            mv_finishPayment = true;
        }
    }

    /**
     * Adds a bidder's letter once: contains stops duplicates, so R, then B, then R again leaves
     * RB. Other indices are ignored.
     */
    private void addAuctionCandidate(int pv_index, String pv_colorName) {
        switch (pv_index) {
            case 8:
                if(!mv_candidateStation.contains(pv_colorName)) {
                    mv_candidateStation = mv_candidateStation+pv_colorName;
                }
                break;

            case 23:
                if(!mv_candidateBus.contains(pv_colorName)) {
                    mv_candidateBus = mv_candidateBus+pv_colorName;
                }
                break;

            case 33:
                if(!mv_candidateHarbor.contains(pv_colorName)) {
                    mv_candidateHarbor = mv_candidateHarbor+pv_colorName;
                }
                break;
        }
    }

    /**
     * String.replace removes every occurrence of the letter, so removing R from RB leaves B.
     */
    public void removeAuctionCandidate(int pv_index, String pv_colorName) {
        switch (pv_index) {
            case 8:
                mv_candidateStation = mv_candidateStation.replace(pv_colorName, "");
                break;

            case 23:
                mv_candidateBus = mv_candidateBus.replace(pv_colorName, "");
                break;

            case 33:
                mv_candidateHarbor = mv_candidateHarbor.replace(pv_colorName, "");
                break;
        }
    }

    /**
     * Amount for a transfer with state code pv_stateType; codes without a case give 0. Several
     * cases cap the amount at what the payer holds: the price when the payer has more, otherwise
     * the payer's whole balance.
     */
    public int getPayment(int pv_stateType,int pv_index,int pv_numHouse,Person pv_person) {
        int v_money = 0;
        int v_m1, v_m2;

        switch (pv_stateType) {
            case 1:
                v_m1 = getPriceToBuy(pv_index);
                v_m2 = pv_person.getMoney();
                // Strict >, so a balance equal to the price returns the balance, which is the same
                // number; price 1000 with 600 held gives 600.
                if(v_m2 > v_m1) {
                    v_money = v_m1;
                }else {
                    v_money = v_m2;
                }
                break;
                
            case 2:
                v_m1 = getPriceToPay(pv_index);
                v_m2 = pv_person.getMoney();
                if(v_m2 > v_m1) {
                    v_money = v_m1;
                }else {
                    v_money = v_m2;
                }
                break;

            // What the player must add to reach the current auction price, e.g. 1800 − 1000 = 800.
            case 3:
                v_money = getAuctionPrice(pv_index)-pv_person.getAuctionPrice(pv_index);
                break;

            // Refund amount: the current player's accumulated bid on the square, not pv_person's.
            case 4:
                v_money = mv_gameController.getCurrentPerson().getAuctionPrice(pv_index);
                break;
            // Code 7 uses the prison's visit price, code 10 is a fixed 2000, and code 12 is 500
            // capped at the balance.
            case 7:
                v_money = mv_gameController.getPrison().getVisitPrice();
                break;
            case 10:
                v_money = 2000;
                break;
            case 12:
                v_m1 = 500;
                v_m2 = pv_person.getMoney();
                if(v_m2 > v_m1) {
                    v_money = v_m1;
                }else {
                    v_money = v_m2;
                }
                break;
            // The sale cases read the sell index from the GameController rather than using
            // pv_index.
            case 13:
                v_money = getPriceFromSell(5, mv_gameController.getSellIndex());
                break;
            case 14:
                v_money = getPriceFromSell(pv_numHouse, mv_gameController.getSellIndex());
                break;
            case 15:
                v_money = getPriceFromSell(0, mv_gameController.getSellIndex());
                break;
            case 30:
            case 32:
            case 36:
                v_money = mv_gameController.getChance().getMoney();
                break;
            // Here the opponent pays, so the cap is the opponent's balance.
            case 34:
                v_m1 = mv_gameController.getChance().getMoney();
                v_m2 = mv_gameController.getOpponentPerson().getMoney();
                if(v_m2 > v_m1) {
                    v_money = v_m1;
                }else {
                    v_money = v_m2;
                }
                break;
            // These codes cap the risk amount at the paying player's balance.
            case 41:
            case 43:
            case 44:
                v_m1 = mv_gameController.getRisk().getMoney();
                v_m2 = pv_person.getMoney();
                if(v_m2 > v_m1) {
                    v_money = v_m1;
                }else {
                    v_money = v_m2;
                }
                break;
        }

        return v_money;
    }

    //====================================================
    // FOR CALCULATING TOTAL MONEY WHEN SOMEONE IS BANKRUPT
    //====================================================
    public void initCalcTotalMoney() {
        // Starting at 201 against the 500 threshold means the first property is taken once more
        // than 299 of delta has built up; each later one needs more than 500.
        mv_elapsedTime = 201;
        mv_finishCalcTotalMoney = false;
    }

    /**
     * Liquidates one property per tick for a bankrupt player until getNextPropertyIndex returns
     * -1, then sets the finish flag. Further calls do nothing until initCalcTotalMoney runs again.
     */
    public void calcTotalMoney(Person pv_person, float pv_delta) {
        if(!mv_finishCalcTotalMoney) {
            mv_elapsedTime += pv_delta;
            if(mv_elapsedTime > 500) {
                int v_index = pv_person.getNextPropertyIndex();
                if(v_index != -1) {
                    // The credit is read before removeAllProperty because getOriginalPrice needs
                    // the house count that the reset erases.
                    pv_person.increaseMoney(getOriginalPrice(v_index));
                    // Resets the square to x0 without reopening auctions, unlike removeProperty.
                    removeAllProperty(v_index);
                    // The player's own records drop the index as well.
                    pv_person.removeProperty(v_index);
                    AssetLoader.s_gameover.play(GameConfig.VOLUME);
                    mv_elapsedTime = 0;
                }else {
                    mv_finishCalcTotalMoney = true;
                }
            }
        }
    }

    public boolean isFinishCalcTotalMoney() {
        return mv_finishCalcTotalMoney;
    }

    //==============================
    // FOR TESTING
    //==============================
    private void printAllIndexes() {
        // Debug dump in the form index:entry, for every square.
        System.out.print("Indexes [");
        for(int i=0; i<mv_propertyInfosArray.length; i++) {
            System.out.print(i+":"+mv_propertyInfosArray[i]+",");
        }
        System.out.println("]");
    }

    //==============================
    // RESUME FROM SAVED GAME
    //==============================
    public void resumeFrom(GameController pv_gameController, SavedBank pv_bank) {
        mv_gameController = pv_gameController;
        // Layout comes from the current virtual height, not from the save.
        initVars();
        // Board state and auction data are taken from the save instead of being rebuilt from a
        // CityManager.
        mv_propertyInfosArray = pv_bank.mv_propertyInfosArray;
        mv_priceBus = pv_bank.mv_priceBus;
        mv_priceHarbor = pv_bank.mv_priceHarbor;
        mv_priceStation = pv_bank.mv_priceStation;
        mv_candidateBus = pv_bank.mv_candidateBus;
        mv_candidateHarbor = pv_bank.mv_candidateHarbor;
        mv_candidateStation = pv_bank.mv_candidateStation;
        mv_moneyTransfer = pv_bank.mv_moneyTransfer;
        mv_money = pv_bank.mv_money;
        // Must exist before initMoneyTransfer, which clears it.
        mv_moneySprites = new ArrayList<>();
        // Rebuilds the icon counts for the saved transfer and restarts its animation. This also
        // clears mv_finishPayment, so the saved flag must be copied after this line.
        initMoneyTransfer(mv_moneyTransfer);

        // Assigned after initMoneyTransfer, so a payment already applied before saving is not
        // applied again by doPayment.
        mv_finishPayment = pv_bank.mv_finishPayment;
        // Names and prices also come from the save, so resuming does not need the CityManager that
        // init uses.
        mv_propertyNamesArray = pv_bank.mv_propertyNamesArray;
        mv_propertyPricesArray = pv_bank.mv_propertyPricesArray;
    }
}
