/*
 * Tracks the state of a 36-slot board, its prices, three special slot values (slots 8, 23 and 33)
 * and the money held by the bank, and moves money between players and the bank for numbered
 * actions. setup or load fills the fields first. maxTransfer then works out the amount for an
 * action, and applyAction carries it out once, until restart clears actionDone. restart also
 * splits an amount into note counts; updatePopups or updatePopupsSide turn these into k_2 objects,
 * one per call once enough delta has built up, and scrollUp and scrollDown shift them until a
 * bound sets overflow. updateAuction pays a player out slot by slot on the same timer, and every
 * screen position is picked from GameConfig.screenHeight, with any height other than 480, 720,
 * 1080 or 768 falling to one last set of numbers.
 */
package app.city;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.assets.GameConfig;
import app.geom.Placement;
import app.layout.Layout;
import app.player.PlayerColor;
import app.save.SavedState;
import game.board.GameBoard;
import game.board.GameScreen;

/**
 * All board state lives in fields of one mutable object shared by its callers. Owner codes are
 * one-character strings compared against player colour strings, and levelOf reads everything after
 * the first character as the level, so a colour string must be exactly one character for claimed
 * slots to parse.
 */
public class Board
{  public String states[];

   /**
    * Slot names indexed like states, taken from the price table in setup or from the save in load;
    * the sell texts format them.
    */
   public String names[];

   /**
    * Base price per slot. Every formula below works on it with int arithmetic, so divisions round
    * down: a price of 150 gives 37 for a quarter and 30 for a fifth.
    */
   public int prices[];

   /**
    * Value of slot 8. It starts at 1000, addValue raises it by 400, claim replaces it with the
    * winning player's bid total, and resetValue returns it to 1000; rents and sale values use half
    * of it.
    */
   public long trainValue;

   /**
    * Value of slot 23, kept like trainValue but raised by 200 for each addValue.
    */
   public long busValue;

   /**
    * Value of slot 33, raised by 300 for each addValue; addValue and valueOf also treat any index
    * other than 8 or 23 as this slot.
    */
   public long harbourValue;

   /**
    * Owner codes of the players bidding on slot 8, each appended at most once by addOwner and
    * taken out by removeOwner; claim empties it.
    */
   public String trainOwners;

   /**
    * Bidder codes for slot 23, kept the same way as trainOwners.
    */
   public String busOwners;

   /**
    * Bidder codes for slot 33, kept the same way as trainOwners.
    */
   public String harbourOwners;

   /**
    * Money held by the bank. Payments to it go through addMoney and payouts through subtractMoney,
    * with no lower bound checked, and drawMoney shows it after a dollar sign.
    */
   public long money;

   /**
    * Amount last given to restart; load passes the saved value back through restart so the notes
    * for it are rebuilt.
    */
   public long time;

   /**
    * Source of players, rules, the turn counter and the other shared game objects; set by setup or
    * load and needed before any method that looks up a player.
    */
   private GameBoard game;

   /**
    * Position where drawMoney draws the bank texture, set by initLayout for the current screen
    * height.
    */
   private Placement layout;

   /**
    * Set by applyAction at the end of its first run so a second call does nothing; restart clears
    * it and load then restores the saved value.
    */
   public boolean actionDone;

   /**
    * Becomes true in an update call that finds no counted note left to emit; restart clears it.
    */
   private boolean stacked;

   /**
    * Set by scrollUp or scrollDown when the popup extent is past its bound, and cleared only by
    * restart.
    */
   private boolean overflow;

   /**
    * Y at which the next 500 note is placed; each 500 note adds a height-dependent step (12 at
    * height 480), so those notes line up with increasing y from the start value that initLayout
    * and restart set.
    */
   private int nextY;

   /**
    * Note objects created by the update methods and moved by the scroll methods; getPopups hands
    * out this same list.
    */
   private ArrayList<k_2> popups;

   /**
    * Delta accumulated since the last emitted note or auction payout; the note methods wait for it
    * to pass 100 and updateAuction waits for it to pass 500.
    */
   private float timer;

   /**
    * Extent of the note stack used by the scroll bounds: the largest z() plus y() after
    * updatePopups, or the smallest z() after updatePopupsSide, then moved by each scroll step.
    */
   private float popupHeight;

   /**
    * True once updateAuction finds no more ids for the player; resume clears it.
    */
   private boolean finished;

   /**
    * Which x the next smaller note takes: 0 before any note, 500 after a 500 note, then 750 after
    * the first smaller note that follows a 500, and 250 after any other; the remainder note picks
    * one of four x values from these.
    */
   private int lastSlot;

   /**
    * Number of 500 notes still to emit, set by restart and counted down by one for each emitted
    * note.
    */
   private long pendingTier5;

   /**
    * Number of 400 notes still to emit.
    */
   private long pendingTier4;

   /**
    * Number of 300 notes still to emit.
    */
   private long pendingTier3;

   /**
    * Number of 200 notes still to emit.
    */
   private long pendingTier2;

   /**
    * Number of 100 notes still to emit.
    */
   private long pendingTier1;

   /**
    * 1 when restart left an amount between 1 and 99 after the 100 notes, else 0; this note is
    * emitted last with the money95 texture.
    */
   private long pendingRemainder;

   /**
    * Adds to the bank total; applyAction calls it for every payment that goes to the bank.
    */
   private void addMoney(long i)
   {
      money += i;
   }

   // Each state is an owner code followed by the building level; "x" alone marks a slot that cannot be owned
   private void initNames(CityPriceTable table)
   {
      // Every one of the 36 indexes gets a value below, so no entry stays null and ownerCode can
      // read any slot.
      states = new String[36];
      names = table.getCityNames();
      // Portrait and landscape swap which slot of 10/11 and which of 28/29 can be owned.
      // isGroupOwned, used in portrait, counts 11 and 29 in its groups, and isGroupOwnedAlt, used
      // in landscape, counts 10 and 28, matching the ownable slots set here.
      if (Layout.isPortrait())
      {
         states[10] = "x";
         states[11] = "x0";
         states[28] = "x";
         states[29] = "x0";
      }
      else
      {
         states[10] = "x0";
         states[11] = "x";
         states[28] = "x0";
         states[29] = "x";
      }
      // A bare "x" has no level digit, so levelOf, and every method that calls it, throws
      // NumberFormatException for these slots.
      states[0] = "x";
      states[1] = "x";
      states[2] = "x0";
      states[3] = "x0";
      states[4] = "x0";
      states[5] = "x0";
      states[6] = "x0";
      states[7] = "x0";
      states[8] = "x0";
      states[9] = "x";
      states[12] = "x0";
      states[13] = "x0";
      states[14] = "x0";
      states[15] = "x0";
      states[16] = "x0";
      states[17] = "x0";
      states[18] = "x";
      states[19] = "x";
      states[20] = "x0";
      states[21] = "x0";
      states[22] = "x0";
      states[23] = "x0";
      states[24] = "x0";
      states[25] = "x0";
      states[26] = "x0";
      states[27] = "x";
      states[30] = "x0";
      states[31] = "x0";
      states[32] = "x0";
      states[33] = "x0";
      states[34] = "x0";
      states[35] = "x0";
   }

   /**
    * Loads the price array from the table and starts all three special slot values at 1000.
    */
   private void initPrices(CityPriceTable table)
   {
      prices = table.getCityPrices();
      harbourValue = 1000;
      busValue = harbourValue;
      trainValue = harbourValue;
   }

   private void initLayout()
   {
      layout = new Placement();
      // Heights are matched exactly; any other height, including one between these values, uses
      // the last branch. restart repeats these nextY values, so the two places must change
      // together.
      if (GameConfig.screenHeight == 480)
      {
         layout.x = 529.0f;
         layout.y = 263.0f;
         nextY = 243;
      }
      else if (GameConfig.screenHeight == 720)
      {
         layout.x = 794.0f;
         layout.y = 395.0f;
         nextY = 365;
      }
      else if (GameConfig.screenHeight == 1080)
      {
         layout.x = 1190.0f;
         layout.y = 592.0f;
         nextY = 547;
      }
      else if (GameConfig.screenHeight == 768)
      {
         layout.x = 692.0f;
         layout.y = 408.0f;
         nextY = 371;
      }
      else
      {
         layout.x = 1384.0f;
         layout.y = 816.0f;
         nextY = 770;
      }
   }

   /**
    * Base rent before the monopoly doubling in rentDue. Special slots charge half their current
    * value, and the others go by level: with a price of 200, level 0 gives 40, level 3 gives
    * (200/2)*3 = 300 and level 5 gives 600.
    */
   private long baseCost(int i)
   {
      switch (i)
      {
         case 8:
            return trainValue / 2;
         case 23:
            return busValue / 2;
         case 33:
            return harbourValue / 2;
         default:
            int h = levelOf(i);
            if (h == 0)
            {
               return prices[i] / 5;
            }
            else if (h == 5)
            {
               return prices[i] * 3;
            }
            else
            {
               // Halving before multiplying drops the odd unit, so a price of 150 at level 2 gives
               // 75*2 = 150.
               return (prices[i] / 2) * h;
            }
      }
   }

   /**
    * Prints every slot as index:state on one line; applyAction calls it after a buy or a sale when
    * GameConfig.debugLog is on.
    */
   private void dumpIndexes()
   {
      System.out.print("Indexes [");
      for (int i = 0; i < states.length; i++)
      {
         System.out.print(i + ":" + states[i] + ",");
      }
      System.out.println("]");
   }

   /**
    * Returns a special slot to its starting value of 1000 and sets the bid of every non-null
    * player on it back to 0. Indexes other than 8, 23 and 33 change nothing.
    */
   private void resetValue(int i)
   {
      Prisoner red = game.getPlayerByColor(PlayerColor.RED);
      Prisoner blue = game.getPlayerByColor(PlayerColor.BLUE);
      Prisoner green = game.getPlayerByColor(PlayerColor.GREEN);
      Prisoner yellow = game.getPlayerByColor(PlayerColor.YELLOW);
      switch (i)
      {
         case 8:
            trainValue = 1000;
            if (red != null)
            {
               red.setTime(0, 8);
            }
            if (blue != null)
            {
               blue.setTime(0, 8);
            }
            if (green != null)
            {
               green.setTime(0, 8);
            }
            if (yellow != null)
            {
               yellow.setTime(0, 8);
            }
            break;
         case 23:
            busValue = 1000;
            if (red != null)
            {
               red.setTime(0, 23);
            }
            if (blue != null)
            {
               blue.setTime(0, 23);
            }
            if (green != null)
            {
               green.setTime(0, 23);
            }
            if (yellow != null)
            {
               yellow.setTime(0, 23);
            }
            break;
         case 33:
            harbourValue = 1000;
            if (red != null)
            {
               red.setTime(0, 33);
            }
            if (blue != null)
            {
               blue.setTime(0, 33);
            }
            if (green != null)
            {
               green.setTime(0, 33);
            }
            if (yellow != null)
            {
               yellow.setTime(0, 33);
            }
            break;
      }
   }

   /**
    * Takes from the bank total; the amount is not checked against the balance, so the total can go
    * below zero.
    */
   private void subtractMoney(long i)
   {
      money -= i;
   }

   /**
    * Largest z() + y() over the notes, or 0 for an empty list; updatePopups stores it in
    * popupHeight for the scroll bounds.
    */
   private float maxExtent(ArrayList<k_2> popups)
   {
      float result = 0.0f;
      for (int i = 0; i < popups.size(); i++)
      {
         k_2 m = popups.get(i);
         if (m.z() + m.y() > result)
         {
            result = m.z() + m.y();
         }
      }
      return result;
   }

   /**
    * Smallest z() over the notes, or Float.MAX_VALUE for an empty list; updatePopupsSide stores it
    * in popupHeight.
    */
   private float minExtent(ArrayList<k_2> popups)
   {
      float result = Float.MAX_VALUE;
      for (int i = 0; i < popups.size(); i++)
      {
         k_2 m = popups.get(i);
         if (m.z() < result)
         {
            result = m.z();
         }
      }
      return result;
   }

   /**
    * Works out how much an action moves before applyAction carries it out. Payments a player makes
    * are mostly capped with Math.min at the player's money, so for action 1 on a slot costing 300,
    * a player holding 200 is charged 200. Sales (13, 14, 15) use valueFor with
    * game.getTurnCounter() passed as the slot index and 5, numHouse or 0 as the level. Any action
    * not listed gives 0.
    */
   public long maxTransfer(int action, int index, int numHouse, Prisoner player)
   {
      long result;
      switch (action)
      {
         case 13:
            result = valueFor(5, game.getTurnCounter());
            break;
         case 7:
            result = game.getPopupPanel().getPayout();
            break;
         case 1:
            result = Math.min(player.money, buyCost(index));
            break;
         case 2:
            result = Math.min(player.money, rentDue(index));
            break;
         case 10:
            result = 2000;
            break;
         case 30:
         case 32:
            result = game.getRules().amount;
            break;
         case 3:
            // What the player still needs to reach the slot's value: a value of 1400 with a bid of
            // 600 gives 800.
            result = valueOf(index) - player.timeFor(index);
            break;
         case 4:
            // Returns the current player's whole bid on the slot, not the bid of the player passed
            // in.
            result = game.getCurrentPlayer().timeFor(index);
            break;
         case 14:
            result = valueFor(numHouse, game.getTurnCounter());
            break;
         case 15:
            result = valueFor(0, game.getTurnCounter());
            break;
         case 12:
            result = Math.min(player.money, 500);
            break;
         case 36:
            result = game.getRules().amount;
            break;
         case 34:
            result = Math.min(game.getOtherPlayer().money, game.getRules().amount);
            break;
         case 37:
            result = Math.min(player.money, game.getRules().amount);
            break;
         case 43:
         case 44:
            result = Math.min(player.money, game.getSoundManager().getCharge());
            break;
         case 41:
            result = Math.min(player.money, game.getSoundManager().getCharge());
            break;
         default:
            result = 0;
      }
      return result;
   }

   /**
    * Sale value of a slot at a given level. Special slots give half their value whatever the
    * level. Others with a price of 200 give 100 at level 0, 2*50 = 100 at level 2 and 400 at level
    * 5. The quarter is taken before multiplying, so a price of 150 at level 3 gives 3*37 = 111.
    */
   public long valueFor(int numHotel, int property)
   {
      switch (property)
      {
         case 8:
            return trainValue / 2;
         case 23:
            return busValue / 2;
         case 33:
            return harbourValue / 2;
         default:
            if (numHotel == 5)
            {
               return prices[property] * 2;
            }
            else if (numHotel == 0)
            {
               return prices[property] / 2;
            }
            else
            {
               return numHotel * (prices[property] / 4);
            }
      }
   }
   
   /**
    * Price to buy or build on a slot. An unowned "x0" slot costs the full price, a slot at level 4
    * costs three times the price, and any other slot costs half the price, including an owned slot
    * at level 0; with a price of 200 that is 200, 600 or 100. levelOf runs first, so a bare "x"
    * slot throws before the "x0" test.
    */
   public int buyCost(int index)
   {
      int level = levelOf(index);
      if (states[index].equals("x0"))
      {
         return prices[index];
      }
      if (level == 4)
      {
         return prices[index] * 3;
      }
      return prices[index] / 2;
   }

   /**
    * Same price steps as buyCost but keyed on a level given by the caller instead of the slot's
    * state: level 0 costs the full price, levels 1 to 4 half, level 5 triple, and any other level
    * 0.
    */
   public int houseCost(int index, int level)
   {
      if (level == 0)
      {
         return prices[index];
      }
      else if (level == 1 || level == 2 || level == 3 || level == 4)
      {
         return prices[index] / 2;
      }
      else if (level == 5)
      {
         return prices[index] * 3;
      }
      else
      {
         return 0;
      }
   }
   
   /**
    * baseCost doubled when isMonopoly holds: a price of 200 at level 0 gives 40, or 80 when the
    * group shares one owner.
    */
   public long rentDue(int index)
   {
      boolean monopoly = isMonopoly(index);
      long result = baseCost(index);

      if (monopoly)
      {
         result *= 2;
      }
      return result;
   }
   
   /**
    * Value from the price and a given level, doubled when the slot's group has one owner. With an
    * even price it equals rentDue for an ordinary slot: a price of 200 at level 2 gives 200, or
    * 400 with the whole group. Special slots have no branch of their own here and use the price
    * table like any other slot.
    */
   public int mortgageValue(int index, int level)
   {
      boolean monopoly = isMonopoly(index);
      if (level == 0)
      {
         return monopoly ? (prices[index] / 5) * 2 : prices[index] / 5;
      }
      else if (level == 1 || level == 2 || level == 3 || level == 4)
      {
         return level * (monopoly ? prices[index] : prices[index] / 2);
      }
      else if (level == 5)
      {
         return monopoly ? prices[index] * 6 : prices[index] * 3;
      }
      else
      {
         return 0;
      }
   }
   
   /**
    * First character of the state, which is "x" for both unowned forms.
    */
   public String ownerCode(int index)
   {
      return states[index].substring(0, 1);
   }

   /**
    * Returns the live array, so a caller's writes change the board directly.
    */
   public String[] getStates()
   {
      return states;
   }

   /**
    * Passes the one-character owner code to game.getPlayerByName.
    */
   public Prisoner ownerOf(int index)
   {
      String owner = states[index].substring(0, 1);
      return game.getPlayerByName(owner);
   }

   /**
    * Sale value of a slot with its buildings: the level value plus the level-0 value. A price of
    * 200 at level 3 gives 3*50 + 100 = 250; at level 0 only the 100 counts.
    */
   public long totalValue(int index)
   {
      int level = levelOf(index);
      if (level == 0)
      {
         return valueFor(0, index);
      }
      return valueFor(level, index) + valueFor(0, index);
   }

   /**
    * The three sell texts differ only in their bundle key, and each is formatted from the slot
    * name.
    */
   public String sellHotelText(int index)
   {
      return Assets.textBundle.e("property.sell.hotel", names[index]);
   }
   
   public String sellHouseText(int index)
   {
      return Assets.textBundle.e("property.sell.house", names[index]);
   }
   
   public String sellText(int index)
   {
      return Assets.textBundle.e("property.sell", names[index]);
   }

   /**
    * Picks 15 for level 0, 13 for level 5 and 14 for the levels in between; a bare "x" slot throws
    * in levelOf.
    */
   public int iconIndex(int index)
   {
      int level = levelOf(index);
      if (level == 0)
      {
         return 15;
      }
      else if (level == 5)
      {
         return 13;
      }
      else
      {
         return 14;
      }
   }

   public String getTrainOwners()
   {
      return trainOwners;
   }

   public long getTrainValue()
   {
      return trainValue;
   }

   /**
    * Formats the figure from rentDue, so the shown amount already includes the monopoly doubling.
    */
   public String moneyLostText(int index)
   {
      return Assets.textBundle.e("property.money.lost",rentDue(index));
   }

   /**
    * applyAction calls this for action 3 when findOwner returns null. Any index other than 8 or 23
    * raises the harbour value.
    */
   public void addValue(int index)
   {
      if (index == 8)
      {
         trainValue += 400;
      }
      else if (index == 23)
      {
         busValue += 200;
      }
      else
      {
         harbourValue += 300;
      }
   }

   /**
    * Prepares a new board. initPrices and initNames both read the table, and initLayout sets
    * nextY, which restart later resets to the same values. The timer starts at 101 so the first
    * note update emits at once, and the owner lists start empty so addOwner's contains checks have
    * a string to search.
    */
   public void setup(GameBoard game, CityPriceTable table)
   {
      this.game = game;
      initPrices(table);
      initNames(table);
      money = 0;
      time = 0;
      initLayout();
      timer = 101.0f;
      lastSlot = 0;
      popups = new ArrayList();
      harbourOwners = "";
      busOwners = "";
      trainOwners = "";
   }

   /**
    * Sets the timer to 201, above the note threshold of 100 but below the auction threshold of
    * 500, and lets updateAuction run again.
    */
   public void resume()
   {
      timer = 201.0f;
      finished = false;
   }

   /**
    * Starts a new display of t: clears the notes and flags, resets nextY and the timer as setup
    * does, then fills the note counts.
    */
   public void restart(long t)
   {
      time = t;
      popups.clear();
      if (GameConfig.screenHeight == 480)
      {
         nextY = 243;
      }
      else if (GameConfig.screenHeight == 720)
      {
         nextY = 365;
      }
      else if (GameConfig.screenHeight == 1080)
      {
         nextY = 547;
      }
      else if (GameConfig.screenHeight == 768)
      {
         nextY = 371;
      }
      else
      {
         nextY = 770;
      }
      timer = 101.0f;
      lastSlot = 0;
      stacked = false;
      overflow = false;
      actionDone = false;
      pendingTier5 = 0;
      pendingTier4 = 0;
      pendingTier3 = 0;
      pendingTier2 = 0;
      pendingTier1 = 0;
      pendingRemainder = 0;
      // Split the amount into 500/400/300/200/100 notes, with one extra note for any remainder
      long remaining = t;
      // With t = 1850, three 500s leave 350, no 400 fits, one 300 leaves 50, no 200 or 100 fits,
      // and the 50 sets pendingRemainder. With t = 900 the method stops after one 500 and one 400.
      pendingTier5 = remaining / 500;
      remaining -= pendingTier5 * 500;
      // Each early return leaves the lower counts at the zeros set above.
      if (remaining == 0)
      {
         return;
      }
      pendingTier4 = remaining / 400;
      remaining -= pendingTier4 * 400;
      if (remaining == 0)
      {
         return;
      }
      pendingTier3 = remaining / 300;
      remaining -= pendingTier3 * 300;
      if (remaining == 0)
      {
         return;
      }
      pendingTier2 = remaining / 200;
      remaining -= pendingTier2 * 200;
      if (remaining == 0)
      {
         return;
      }
      pendingTier1 = remaining / 100;
      remaining -= pendingTier1 * 100;
      if (remaining == 0)
      {
         return;
      }
      // For a negative t, integer division truncates toward zero and remaining stays below zero,
      // so no count ends up positive and no note is emitted.
      if (remaining > 0)
      {
         pendingRemainder = 1;
      }
   }

   /**
    * Records a bidder's code for a special slot once; other positions are ignored.
    */
   public void addOwner(int pos, String owner)
   {
      switch (pos)
      {
         case 8:
            if (!trainOwners.contains(owner))
            {
               trainOwners += owner;
            }
            break;
         case 23:
            if (!busOwners.contains(owner))
            {
               busOwners += owner;
            }
            break;
         case 33:
            if (!harbourOwners.contains(owner))
            {
               harbourOwners += owner;
            }
            break;
      }
   }

   /**
    * True when slots 8, 23 and 33 share one owner code and that code is not the unowned "x".
    */
   public boolean allSameOwner()
   {
      String trainOwner = ownerCode(8);
      String busOwner = ownerCode(23);
      String harbourOwner = ownerCode(33);
      return trainOwner.equals(busOwner) && busOwner.equals(harbourOwner) && !trainOwner.equals("x");
   }

   /**
    * Gives a slot to the player at level 0 and adds it to the player's ids. For a special slot the
    * value becomes the player's bid total and the bidder list is emptied. The local time shadows
    * the field of the same name, which stays unchanged.
    */
   public void claim(Prisoner player, int position)
   {
      Assets.soundBuy.j(GameConfig.soundVolume);
      states[position] = player.colour + "0";
      long time = player.timeFor(position);
      switch (position)
      {
         case 8:
            trainOwners = "";
            trainValue = time;
            break;
         case 23:
            busOwners = "";
            busValue = time;
            break;
         case 33:
            harbourOwners = "";
            harbourValue = time;
            break;
      }
      player.addId(position);
   }

   /**
    * True only for the three special slots, and only while all three share one owner.
    */
   public boolean isStation(int index)
   {
      if (index == 8 || index == 23 || index == 33)
      {
         return allSameOwner();
      }
      return false;
   }

   /**
    * Emits at most one note per call once timer exceeds 100, drawing from the largest pending
    * count first. 500 notes line up by nextY at a fixed x; smaller notes sit at a fixed y with
    * their x chosen from lastSlot. Each counted note resets timer and returns, so popupHeight and
    * stacked are updated only on a call that finds the 500 to 100 counts all empty.
    */
   public void updatePopups(float delta)
   {
      timer += delta;
      if (timer <= 100.0f)
      {
         return;
      }
      if (pendingTier5 > 0)
      {
         pendingTier5--;
         k_2 m = new k_2();
         m.m(Assets.money500);
         // Each height has its own x and step; the note goes one step past nextY and nextY moves
         // to it, so successive 500s advance by that step.
         if (GameConfig.screenHeight == 480)
         {
            m.E(271, nextY + 12, Assets.money500.c(), Assets.money500.b());
            nextY += 12;
         }
         else if (GameConfig.screenHeight == 720)
         {
            m.E(407, nextY + 18, Assets.money500.c(), Assets.money500.b());
            nextY += 18;
         }
         else if (GameConfig.screenHeight == 1080)
         {
            m.E(610, nextY + 27, Assets.money500.c(), Assets.money500.b());
            nextY += 27;
         }
         else if (GameConfig.screenHeight == 768)
         {
            m.E(328, nextY + 20, Assets.money500.c(), Assets.money500.b());
            nextY += 20;
         }
         else
         {
            m.E(636, nextY + 34, Assets.money500.c(), Assets.money500.b());
            nextY += 34;
         }
         popups.add(m);
         // Marks that a 500 came last, so the first smaller note after it takes the second x.
         lastSlot = 500;
         timer = 0.0f;
         return;
      }
      if (pendingTier4 > 0)
      {
         pendingTier4--;
         k_2 m = new k_2();
         m.m(Assets.money400);
         if (GameConfig.screenHeight == 480)
         {
            // The first smaller note after a 500 goes to the second x and sets 750; every other
            // one, including one after 750, goes to the first x and sets 250, so those later notes
            // share one position.
            if (lastSlot == 500)
            {
               m.E(320, 257, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(271, 257, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(480, 386, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(407, 386, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(720, 578, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(610, 578, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(403, 396, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(328, 396, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(782, 794, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(656, 794, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier3 > 0)
      {
         pendingTier3--;
         k_2 m = new k_2();
         m.m(Assets.money300);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(320, 257, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(271, 257, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(480, 386, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(407, 386, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(720, 578, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(610, 578, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(403, 396, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(328, 396, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(782, 794, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(656, 794, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier2 > 0)
      {
         pendingTier2--;
         k_2 m = new k_2();
         m.m(Assets.money200);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(320, 257, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(271, 257, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(480, 386, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(407, 386, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(720, 578, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(610, 578, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(403, 396, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(328, 396, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(782, 794, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(656, 794, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier1 > 0)
      {
         pendingTier1--;
         k_2 m = new k_2();
         m.m(Assets.money100);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(320, 257, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(271, 257, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(480, 386, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(407, 386, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(720, 578, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(610, 578, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(403, 396, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(328, 396, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(782, 794, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(656, 794, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      // The remainder note takes its x from lastSlot: 0 when it is the only note, 500 right after
      // a 500, 250 or 750 otherwise. It neither resets timer nor returns, so the same call goes on
      // to set popupHeight and stacked. With t = 1850 at height 480: three 500s at y 255, 267 and
      // 279, then the 300 at x 320 with lastSlot 750, then the remainder at x 352.
      if (pendingRemainder > 0)
      {
         pendingRemainder--;
         k_2 m = new k_2();
         m.m(Assets.money95);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 0)
            {
               m.E(271, 257, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(320, 257, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(303, 257, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(352, 257, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 0)
            {
               m.E(407, 386, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(480, 386, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(455, 386, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(528, 386, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 0)
            {
               m.E(610, 578, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(720, 578, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(682, 578, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(792, 578, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 0)
            {
               m.E(328, 396, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(403, 396, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(363, 396, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(441, 396, Assets.money95.c(), Assets.money95.b());
            }
         }
         else
         {
            if (lastSlot == 0)
            {
               m.E(656, 794, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(775, 794, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(718, 794, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(864, 794, Assets.money95.c(), Assets.money95.b());
            }
         }
         popups.add(m);
      }
      // Also reached when nothing was pending at all, for example after restart(0); stacked tells
      // callers the queue is drained.
      popupHeight = maxExtent(popups);
      stacked = true;
   }

   /**
    * True after updateAuction has paid out every id of the player.
    */
   public boolean isFinished()
   {
      return finished;
   }

   /**
    * Same sequence, timing and lastSlot rules as updatePopups, with each x picked from a pair by
    * leftSide; popupHeight here is the smallest z() of the notes instead of the largest extent.
    */
   public void updatePopupsSide(float delta, boolean leftSide)
   {
      timer += delta;
      if (timer <= 100.0f)
      {
         return;
      }
      if (pendingTier5 > 0)
      {
         pendingTier5--;
         k_2 m = new k_2();
         m.m(Assets.money500);
         if (GameConfig.screenHeight == 480)
         {
            // In every pair used by this method, the leftSide value is the smaller x.
            m.E(leftSide ? 439 : 455, nextY + 12, Assets.money500.c(), Assets.money500.b());
            nextY += 12;
         }
         else if (GameConfig.screenHeight == 720)
         {
            m.E(leftSide ? 659 : 683, nextY + 18, Assets.money500.c(), Assets.money500.b());
            nextY += 18;
         }
         else if (GameConfig.screenHeight == 1080)
         {
            m.E(leftSide ? 988 : 1024, nextY + 27, Assets.money500.c(), Assets.money500.b());
            nextY += 27;
         }
         else if (GameConfig.screenHeight == 768)
         {
            m.E(leftSide ? 555 : 580, nextY + 20, Assets.money500.c(), Assets.money500.b());
            nextY += 20;
         }
         else
         {
            m.E(leftSide ? 1022 : 1072, nextY + 34, Assets.money500.c(), Assets.money500.b());
            nextY += 34;
         }
         popups.add(m);
         lastSlot = 500;
         timer = 0.0f;
         return;
      }
      if (pendingTier4 > 0)
      {
         pendingTier4--;
         k_2 m = new k_2();
         m.m(Assets.money400);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 423 : 439, 257, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 485 : 501, 257, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 635 : 659, 386, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 728 : 752, 386, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 952 : 988, 578, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1091 : 1127, 578, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 528 : 553, 396, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 624 : 649, 396, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 1168 : 1218, 794, Assets.money400.c(), Assets.money400.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1252 : 1302, 794, Assets.money400.c(), Assets.money400.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier3 > 0)
      {
         pendingTier3--;
         k_2 m = new k_2();
         m.m(Assets.money300);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 423 : 439, 257, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 485 : 501, 257, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 635 : 659, 386, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 727 : 752, 386, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 952 : 988, 578, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1091 : 1127, 578, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 528 : 553, 396, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 624 : 649, 396, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 1168 : 1218, 794, Assets.money300.c(), Assets.money300.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1252 : 1302, 794, Assets.money300.c(), Assets.money300.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier2 > 0)
      {
         pendingTier2--;
         k_2 m = new k_2();
         m.m(Assets.money200);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 423 : 439, 257, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 485 : 501, 257, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 635 : 659, 386, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 728 : 752, 386, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 952 : 988, 578, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1091 : 1127, 578, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 528 : 553, 396, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 624 : 649, 396, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 1168 : 1218, 794, Assets.money200.c(), Assets.money200.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1252 : 1302, 794, Assets.money200.c(), Assets.money200.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingTier1 > 0)
      {
         pendingTier1--;
         k_2 m = new k_2();
         m.m(Assets.money100);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 423 : 439, 257, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 485 : 501, 257, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 635 : 659, 386, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 728 : 752, 386, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 952 : 988, 578, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1091 : 1127, 578, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 528 : 553, 396, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 624 : 649, 396, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         else
         {
            if (lastSlot == 500)
            {
               m.E(leftSide ? 1168 : 1218, 794, Assets.money100.c(), Assets.money100.b());
               lastSlot = 750;
            }
            else
            {
               m.E(leftSide ? 1252 : 1302, 794, Assets.money100.c(), Assets.money100.b());
               lastSlot = 250;
            }
         }
         popups.add(m);
         timer = 0.0f;
         return;
      }
      if (pendingRemainder > 0)
      {
         pendingRemainder--;
         k_2 m = new k_2();
         m.m(Assets.money95);
         if (GameConfig.screenHeight == 480)
         {
            if (lastSlot == 0)
            {
               m.E(leftSide ? 485 : 501, 257, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(leftSide ? 423 : 439, 257, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(leftSide ? 466 : 482, 257, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(leftSide ? 403 : 419, 257, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 720)
         {
            if (lastSlot == 0)
            {
               m.E(leftSide ? 728 : 752, 386, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(leftSide ? 635 : 659, 386, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(leftSide ? 699 : 723, 386, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(leftSide ? 605 : 629, 386, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 1080)
         {
            if (lastSlot == 0)
            {
               m.E(leftSide ? 1091 : 1127, 578, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(leftSide ? 952 : 988, 578, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(leftSide ? 1049 : 1085, 578, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(leftSide ? 907 : 943, 578, Assets.money95.c(), Assets.money95.b());
            }
         }
         else if (GameConfig.screenHeight == 768)
         {
            if (lastSlot == 0)
            {
               m.E(leftSide ? 629 : 649, 396, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(leftSide ? 528 : 553, 396, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(leftSide ? 588 : 613, 396, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(leftSide ? 492 : 517, 396, Assets.money95.c(), Assets.money95.b());
            }
         }
         else
         {
            if (lastSlot == 0)
            {
               m.E(leftSide ? 1262 : 1312, 794, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 500)
            {
               m.E(leftSide ? 1156 : 1206, 794, Assets.money95.c(), Assets.money95.b());
            }
            else if (lastSlot == 250)
            {
               m.E(leftSide ? 1184 : 1234, 794, Assets.money95.c(), Assets.money95.b());
            }
            else
            {
               m.E(leftSide ? 1258 : 1308, 794, Assets.money95.c(), Assets.money95.b());
            }
         }
         popups.add(m);
      }
      // Unlike updatePopups, the scroll bounds here work from the lowest z() of the notes.
      popupHeight = minExtent(popups);
      stacked = true;
   }

   public boolean isStacked()
   {
      return stacked;
   }

   /**
    * Buys or builds on a slot for the player. An unowned "x0" slot becomes the player's colour at
    * level 0 and is added to the player's ids. Otherwise the level goes up by one, so "R2" becomes
    * "R3", and the owner character is rewritten with the buyer's colour. A bare "x" slot throws in
    * levelOf.
    */
   public void upgrade(Prisoner player, int index)
   {
      String colour = player.colour.toString();
      if (states[index].equals("x0"))
      {
         states[index] = colour + "0";
         player.addId(index);
      }
      else
      {
         int level = levelOf(index);
         level++;
         states[index] = colour + level;
      }
   }

   public boolean isOverflow()
   {
      return overflow;
   }

   /**
    * Chooses the group table for the current orientation, matching the ownable slots set in
    * initNames.
    */
   public boolean isMonopoly(int index)
   {
      if (Layout.isPortrait())
      {
         return isGroupOwned(index);
      }
      else
      {
         return isGroupOwnedAlt(index);
      }
   }

   /**
    * Pays a player out for their slots one at a time, one step each time timer passes 500. Each
    * step takes the next id, pays computeRent for it, returns the slot to "x0" and drops the id.
    * computeRent must run before clearSlot, because clearing sets the level to 0. When nextId
    * gives -1, the run is marked finished and later calls return at once until resume.
    */
   public void updateAuction(Prisoner player, float delta)
   {
      if (finished)
      {
         return;
      }
      timer += delta;
      if (timer <= 500.0f)
      {
         return;
      }
      int i = player.nextId();
      if (i != -1)
      {
         long rent = computeRent(i);
         player.addMoney(rent);
         clearSlot(i);
         player.removeId(i);
         Assets.soundGameover.j(GameConfig.soundVolume);
         timer = 0.0f;
         return;
      }
      else
      {
         finished = true;
      }
   }

   /**
    * Portrait group check: every slot in the index's group must carry the same owner code other
    * than "x". Most groups hold three slots, the one with 29 to 32 holds four, and the special
    * slots form a group of their own; any other index returns false.
    */
   public boolean isGroupOwned(int index)
   {
      switch (index)
      {
         case 2:
         case 34:
         case 35:
            String purpleOwner = ownerCode(2);
            String purpleOwner2 = ownerCode(34);
            String purpleOwner3 = ownerCode(35);
            if (purpleOwner.equals(purpleOwner2) && purpleOwner2.equals(purpleOwner3) && !purpleOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 3:
         case 4:
         case 5:
            String lightBlueOwner = ownerCode(3);
            String lightBlueOwner2 = ownerCode(4);
            String lightBlueOwner3 = ownerCode(5);
            if (lightBlueOwner.equals(lightBlueOwner2) && lightBlueOwner2.equals(lightBlueOwner3) && !lightBlueOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 8:
         case 23:
         case 33:
            String trainOwner = ownerCode(8);
            String busOwner = ownerCode(23);
            String harbourOwner = ownerCode(33);
            if (trainOwner.equals(busOwner) && busOwner.equals(harbourOwner) && !trainOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 12:
         case 13:
         case 14:
            String pinkOwner = ownerCode(12);
            String pinkOwner2 = ownerCode(13);
            String pinkOwner3 = ownerCode(14);
            if (pinkOwner.equals(pinkOwner2) && pinkOwner2.equals(pinkOwner3) && !pinkOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 15:
         case 16:
         case 17:
            String orangeOwner = ownerCode(15);
            String orangeOwner2 = ownerCode(16);
            String orangeOwner3 = ownerCode(17);
            if (orangeOwner.equals(orangeOwner2) && orangeOwner2.equals(orangeOwner3) && !orangeOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 20:
         case 21:
         case 22:
            String redOwner = ownerCode(20);
            String redOwner2 = ownerCode(21);
            String redOwner3 = ownerCode(22);
            if (redOwner.equals(redOwner2) && redOwner2.equals(redOwner3) && !redOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 24:
         case 25:
         case 26:
            String yellowOwner = ownerCode(24);
            String yellowOwner2 = ownerCode(25);
            String yellowOwner3 = ownerCode(26);
            if (yellowOwner.equals(yellowOwner2) && yellowOwner2.equals(yellowOwner3) && !yellowOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 6:
         case 7:
         case 11:
            String greenOwner = ownerCode(6);
            String greenOwner2 = ownerCode(7);
            String greenOwner3 = ownerCode(11);
            if (greenOwner.equals(greenOwner2) && greenOwner2.equals(greenOwner3) && !greenOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 30:
         case 32:
         case 29:
         case 31:
            String darkGreenOwner = ownerCode(29);
            String darkGreenOwner2 = ownerCode(30);
            String darkGreenOwner3 = ownerCode(31);
            String darkGreenOwner4 = ownerCode(32);
            if (darkGreenOwner.equals(darkGreenOwner2) && darkGreenOwner2.equals(darkGreenOwner3) && darkGreenOwner3.equals(darkGreenOwner4) && !darkGreenOwner.equals("x"))
            {
               return true;
            }
            return false;
         default:
            return false;
      }
   }

   /**
    * A bid of -1, which action 4 sets, makes this false; a bid of 0 or more passes.
    */
   public boolean canPay(Prisoner p, int index)
   {
      return p.timeFor(index) >= 0;
   }

   /**
    * Landscape group check, the same as isGroupOwned except that one group uses slot 10 instead of
    * 11 and another uses 28 with 30 to 32 instead of 29 to 32.
    */
   public boolean isGroupOwnedAlt(int index)
   {
      switch (index)
      {
         case 2:
         case 34:
         case 35:
            String purpleOwner = ownerCode(2);
            String purpleOwner2 = ownerCode(34);
            String purpleOwner3 = ownerCode(35);
            if (purpleOwner.equals(purpleOwner2) && purpleOwner2.equals(purpleOwner3) && !purpleOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 3:
         case 4:
         case 5:
            String lightBlueOwner = ownerCode(3);
            String lightBlueOwner2 = ownerCode(4);
            String lightBlueOwner3 = ownerCode(5);
            if (lightBlueOwner.equals(lightBlueOwner2) && lightBlueOwner2.equals(lightBlueOwner3) && !lightBlueOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 8:
         case 23:
         case 33:
            String trainOwner = ownerCode(8);
            String busOwner = ownerCode(23);
            String harbourOwner = ownerCode(33);
            if (trainOwner.equals(busOwner) && busOwner.equals(harbourOwner) && !trainOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 12:
         case 13:
         case 14:
            String pinkOwner = ownerCode(12);
            String pinkOwner2 = ownerCode(13);
            String pinkOwner3 = ownerCode(14);
            if (pinkOwner.equals(pinkOwner2) && pinkOwner2.equals(pinkOwner3) && !pinkOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 15:
         case 16:
         case 17:
            String orangeOwner = ownerCode(15);
            String orangeOwner2 = ownerCode(16);
            String orangeOwner3 = ownerCode(17);
            if (orangeOwner.equals(orangeOwner2) && orangeOwner2.equals(orangeOwner3) && !orangeOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 20:
         case 21:
         case 22:
            String redOwner = ownerCode(20);
            String redOwner2 = ownerCode(21);
            String redOwner3 = ownerCode(22);
            if (redOwner.equals(redOwner2) && redOwner2.equals(redOwner3) && !redOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 24:
         case 25:
         case 26:
            String yellowOwner = ownerCode(24);
            String yellowOwner2 = ownerCode(25);
            String yellowOwner3 = ownerCode(26);
            if (yellowOwner.equals(yellowOwner2) && yellowOwner2.equals(yellowOwner3) && !yellowOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 6:
         case 7:
         case 10:
            String greenOwner = ownerCode(6);
            String greenOwner2 = ownerCode(7);
            String greenOwner3 = ownerCode(10);
            if (greenOwner.equals(greenOwner2) && greenOwner2.equals(greenOwner3) && !greenOwner.equals("x"))
            {
               return true;
            }
            return false;
         case 28:
         case 30:
         case 31:
         case 32:
            String darkGreenOwner = ownerCode(28);
            String darkGreenOwner2 = ownerCode(30);
            String darkGreenOwner3 = ownerCode(31);
            String darkGreenOwner4 = ownerCode(32);
            if (darkGreenOwner.equals(darkGreenOwner2) && darkGreenOwner2.equals(darkGreenOwner3) && darkGreenOwner3.equals(darkGreenOwner4) && !darkGreenOwner.equals("x"))
            {
               return true;
            }
            return false;
         default:
            return false;
      }
   }

   /**
    * 0 when unowned, 1 when the owner code equals colour, 2 for another owner.
    */
   public int ownership(String colour, int index)
   {
      String code = states[index].substring(0, 1);
      if (code.equals("x"))
      {
         return 0;
      }
      else if (code.equals(colour))
      {
         return 1;
      }
      else
      {
         return 2;
      }
   }

   /**
    * Like ownership, but splits the caller's own slots: 1 below level 5 and 2 at level 5, while 3
    * means another owner. levelOf is only reached for the caller's own slots.
    */
   public int ownershipLevel(String colour, int index)
   {
      String code = states[index].substring(0, 1);
      if (code.equals("x"))
      {
         return 0;
      }
      else if (code.equals(colour))
      {
         int h = levelOf(index);
         if (h < 5)
         {
            return 1;
         }
         else
         {
            return 2;
         }
      }
      else
      {
         return 3;
      }
   }

   /**
    * Returns a slot to unowned at level 0.
    */
   public void clearSlot(int i)
   {
      states[i] = "x0";
   }

   /**
    * Carries out an action once. Every call sets actionDone at the end, even for an action code
    * with no branch, so the next call returns at once until restart. Most branches play a sound
    * and then move amount between the player and the bank total or the other player.
    */
   public void applyAction(long amount, Prisoner player, int action, int position, int numHouse, int property)
   {
      if (actionDone)
      {
         return;
      }
      if (action == 3)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         // When findOwner gives null, meaning there is not exactly one bidder with a positive bid,
         // the slot's value rises before the new bid is recorded. The bid then grows by amount and
         // the player's code joins the bidder list.
         if (findOwner(position, game.getPlayerByColor(PlayerColor.RED), game.getPlayerByColor(PlayerColor.YELLOW), game.getPlayerByColor(PlayerColor.GREEN), game.getPlayerByColor(PlayerColor.BLUE)) == null)
         {
            addValue(position);
         }
         addMoney(amount);
         player.pay(amount);
         player.setTime(player.timeFor(position) + amount, position);
         addOwner(position, player.colour.toString());
      }
      else if (action == 1)
      {
         Assets.soundBuy.j(GameConfig.soundVolume);
         addMoney(amount);
         player.pay(amount);
         // Payment comes before upgrade; with debugLog on, the new board and the player's ids are
         // printed afterwards.
         upgrade(player, position);
         if (GameConfig.debugLog)
         {
            System.out.println(player.colour + " Buy Index: " + position);
            dumpIndexes();
            player.printIds();
         }
      }
      else if (action == 2 || action == 43)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         player.pay(amount);
         // This payment goes straight to game.getOtherPlayer(), not to the bank.
         game.getOtherPlayer().addMoney(amount);
      }
      else if (action == 4)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         subtractMoney(amount);
         player.addMoney(amount);
         // A bid of -1 withdraws the player, so canPay and findOwner stop counting them on this
         // slot.
         player.setTime(-1, position);
         removeOwner(position, player.colour.toString());
      }
      else if (action == 34)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         player.addMoney(amount);
         game.getOtherPlayer().pay(amount);
      }
      else if (action == 41)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         addMoney(amount);
         player.pay(amount);
      }
      else if (action == 44)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         addMoney(amount);
         player.pay(amount);
      }
      else if (action == 37)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         addMoney(amount);
         player.pay(amount);
      }
      else if (action == 36)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         subtractMoney(amount);
         player.addMoney(amount);
      }
      else if (action == 7 || action == 12)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         addMoney(amount);
         player.pay(amount);
      }
      else if (action == 30 || action == 32 || action == 10)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         subtractMoney(amount);
         player.addMoney(amount);
      }
      else if (action == 14 || action == 15 || action == 13)
      {
         Assets.soundCash.j(GameConfig.soundVolume);
         subtractMoney(amount);
         player.addMoney(amount);
         // Sales pay the player from the bank, then lower or clear the slot, and let the player
         // drop the id for it.
         sellBuildings(property, numHouse);
         player.removeIdWhen(property, numHouse);
         if (GameConfig.debugLog)
         {
            System.out.println(player.colour + " Sell Index: " + property + ", numHouse: " + numHouse);
            dumpIndexes();
            player.printIds();
         }
      }
      actionDone = true;
   }

   /**
    * String.replace removes every occurrence of the code; addOwner stores each code once, so this
    * removes that one entry.
    */
   public void removeOwner(int pos, String owner)
   {
      switch (pos)
      {
         case 8:
            trainOwners = trainOwners.replace(owner, "");
            break;
         case 23:
            busOwners = busOwners.replace(owner, "");
            break;
         case 33:
            harbourOwners = harbourOwners.replace(owner, "");
            break;
      }
   }

   /**
    * Any index other than 8 or 23 returns the harbour value.
    */
   public long valueOf(int index)
   {
      if (index == 8)
      {
         return trainValue;
      }
      else if (index == 23)
      {
         return busValue;
      }
      else
      {
         return harbourValue;
      }
   }

   /**
    * Sells numHouse levels from a slot, or the whole slot when numHouse is 0; "B5" with numHouse 1
    * becomes "B4". Selling a special slot also resets its value and every player's bid through
    * resetValue.
    */
   public void sellBuildings(int property, int numHouse)
   {
      if (numHouse == 0)
      {
         states[property] = "x0";
      }
      else
      {
         int level = levelOf(property) - numHouse;
         String owner = states[property].substring(0, 1);
         states[property] = owner + level;
      }
      switch (property)
      {
         case 8:
         case 23:
         case 33:
            resetValue(property);
            break;
      }
   }

   /**
    * Chooses between an opening text with the full value and a continuing text with what is still
    * missing; with a value of 1400 and a bid of 600 the second shows 800. Any index other than 8
    * or 23 is treated as slot 33.
    */
   public String auctionText(Prisoner player, int index)
   {
      if (index == 8)
      {
         if (player.timeFor(8) == 0)
         {
            return Assets.textBundle.e("auction.attempt",valueOf(8));
         }
         else
         {
            return Assets.textBundle.e("auction.continue",valueOf(8) - player.timeFor(8));
         }
      }
      else if (index == 23)
      {
         if (player.timeFor(23) == 0)
         {
            return Assets.textBundle.e("auction.attempt",valueOf(23));
         }
         else
         {
            return Assets.textBundle.e("auction.continue",valueOf(23) - player.timeFor(23));
         }
      }
      else
      {
         if (player.timeFor(33) == 0)
         {
            return Assets.textBundle.e("auction.attempt",valueOf(33));
         }
         else
         {
            return Assets.textBundle.e("auction.continue",valueOf(33) - player.timeFor(33));
         }
      }
   }

   /**
    * Draws the bank texture at layout, then the bank total centred in a box whose x, y and width
    * are set per screen height.
    */
   public void drawMoney(l_2 batch)
   {
      batch.G(Assets.bank, layout.x, layout.y);
      if (GameConfig.screenHeight == 480)
      {
         Assets.digitFont.draw(batch, "$" + money, 469.0f, 258.0f, 240.0f, Align.center, true);
      }
      else if (GameConfig.screenHeight == 720)
      {
         Assets.digitFont.draw(batch, "$" + money, 704.0f, 387.0f, 360.0f, Align.center, true);
      }
      else if (GameConfig.screenHeight == 1080)
      {
         Assets.digitFont.draw(batch, "$" + money, 1055.0f, 581.0f, 540.0f, Align.center, true);
      }
      else if (GameConfig.screenHeight == 768)
      {
         Assets.digitFont.draw(batch, "$" + money, 662.0f, 400.0f, 240.0f, Align.center, true);
      }
      else
      {
         Assets.digitFont.draw(batch, "$" + money, 1324.0f, 800.0f, 480.0f, Align.center, true);
      }
   }

   // Returns the only player with a bid on the slot, provided that bid is positive
   public Prisoner findOwner(int index, Prisoner red, Prisoner yellow, Prisoner green, Prisoner blue)
   {
      // Each colour that does not bid (null, or a bid below 0) is replaced by the one before it in
      // the red, yellow, green, blue chain, so blue ends as the last bidder in that order. The
      // fresh Prisoner is only carried along when red does not bid, and with no bidder at all
      // count is 0, so its timeFor is never read. With only green bidding 300: yellow takes the
      // fresh Prisoner, green stays, blue takes green, and green is returned.
      Prisoner owner = new Prisoner();
      int count = 0;
      if (red != null && red.timeFor(index) >= 0)
      {
         owner = red;
         count++;
      }
      if (yellow != null && yellow.timeFor(index) >= 0)
      {
         count++;
      }
      else
      {
         yellow = owner;
      }
      if (green != null && green.timeFor(index) >= 0)
      {
         count++;
      }
      else
      {
         green = yellow;
      }
      if (blue != null && blue.timeFor(index) >= 0)
      {
         count++;
      }
      else
      {
         blue = green;
      }
      if (count == 1 && blue.timeFor(index) > 0)
      {
         return blue;
      }
      else
      {
         return null;
      }
   }

   /**
    * Rebuilds the board from a save. popups must exist before restart clears it, and actionDone is
    * copied only after restart, which sets it to false. restart rebuilds the notes from the saved
    * time, so they start over from the first one. names and prices come from the save, not from a
    * price table.
    */
   public void load(GameScreen game, SavedState save)
   {
      this.game = game;
      initLayout();
      this.states = save.states;
      this.busValue = save.busValue;
      this.harbourValue = save.harbourValue;
      this.trainValue = save.trainValue;
      this.busOwners = save.busOwners;
      this.harbourOwners = save.harbourOwners;
      this.trainOwners = save.trainOwners;
      this.time = save.time;
      this.money = save.money;
      this.popups = new ArrayList();
      this.restart(time);
      actionDone = save.actionDone;
      this.names = save.names;
      this.prices = save.prices;
   }

   /**
    * Only unowned slots are passed to findOwner; any owned slot gives null.
    */
   public Prisoner findFree(int index, Prisoner red, Prisoner yellow, Prisoner green, Prisoner blue)
   {
      String code = states[index].substring(0, 1);
      if (code.equals("x"))
      {
         return findOwner(index, red, yellow, green, blue);
      }
      else
      {
         return null;
      }
   }

   /**
    * Replaces the bank total outright.
    */
   public void setMoney(long i)
   {
      money = i;
   }

   /**
    * Any property other than 8 or 23 gets the harbour text.
    */
   public String wonText(int property)
   {
      if (property == 8)
      {
         return Assets.textBundle.f("auction.won.train.station");
      }
      else if (property == 23)
      {
         return Assets.textBundle.f("auction.won.bus.station");
      }
      return Assets.textBundle.f("auction.won.harbour");
   }

   /**
    * While popupHeight is at or above the limit for this height, moves every note by a
    * height-dependent step times GameConfig.gameSpeed and lowers popupHeight by the same amount;
    * once it is below the limit, overflow is set and nothing moves. At height 480 with gameSpeed
    * 1, a popupHeight of 270 allows one step to 265, and the next call sets overflow.
    */
   public void scrollUp()
   {
      if (GameConfig.screenHeight == 480)
      {
         if (popupHeight >= 266)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() - (5 * GameConfig.gameSpeed));
            }
            popupHeight -= (5 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 720)
      {
         if (popupHeight >= 399)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() - (8 * GameConfig.gameSpeed));
            }
            popupHeight -= (8 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 1080)
      {
         if (popupHeight >= 599)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() - (11 * GameConfig.gameSpeed));
            }
            popupHeight -= (11 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 768)
      {
         if (popupHeight >= 328)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() - (8 * GameConfig.gameSpeed));
            }
            popupHeight -= (8 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else
      {
         if (popupHeight >= 656)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() - (16 * GameConfig.gameSpeed));
            }
            popupHeight -= (16 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
   }

   public String getBusOwners()
   {
      return busOwners;
   }

   /**
    * Works like scrollUp in the other direction: notes move while popupHeight is at or below
    * maxHeight, and the limit depends on isPopup, 515 or 531 at height 480.
    */
   public void scrollDown(boolean isPopup)
   {
      int maxHeight = 0;
      if (isPopup)
      {
         if (GameConfig.screenHeight == 480)
         {
            maxHeight = 515;
         }
         else if (GameConfig.screenHeight == 720)
         {
            maxHeight = 773;
         }
         else if (GameConfig.screenHeight == 1080)
         {
            maxHeight = 1159;
         }
         else if (GameConfig.screenHeight == 768)
         {
            maxHeight = 673;
         }
         else
         {
            maxHeight = 1346;
         }
      }
      else
      {
         if (GameConfig.screenHeight == 480)
         {
            maxHeight = 531;
         }
         else if (GameConfig.screenHeight == 720)
         {
            maxHeight = 797;
         }
         else if (GameConfig.screenHeight == 1080)
         {
            maxHeight = 1195;
         }
         else if (GameConfig.screenHeight == 768)
         {
            maxHeight = 698;
         }
         else
         {
            maxHeight = 1396;
         }
      }
      if (GameConfig.screenHeight == 480)
      {
         if (popupHeight <= maxHeight)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() + (5 * GameConfig.gameSpeed));
            }
            popupHeight += (5 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 720)
      {
         if (popupHeight <= maxHeight)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() + (8 * GameConfig.gameSpeed));
            }
            popupHeight += (8 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 1080)
      {
         if (popupHeight <= maxHeight)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() + (11 * GameConfig.gameSpeed));
            }
            popupHeight += (11 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else if (GameConfig.screenHeight == 768)
      {
         if (popupHeight <= maxHeight)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() + (8 * GameConfig.gameSpeed));
            }
            popupHeight += (8 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
      else
      {
         if (popupHeight <= maxHeight)
         {
            for (int i = 0; i < popups.size(); i++)
            {
               k_2 m = popups.get(i);
               m.O(m.z() + (16 * GameConfig.gameSpeed));
            }
            popupHeight += (16 * GameConfig.gameSpeed);
         }
         else
         {
            overflow = true;
         }
      }
   }

   public long getBusValue()
   {
      return busValue;
   }

   /**
    * Same three cases as buyCost, each with its own text key and formatted with buyCost's price.
    */
   public String buyText(int index)
   {
      int price=buyCost(index);
      int level = levelOf(index);
      if (states[index].equals("x0"))
      {
         return Assets.textBundle.e("property.buy",price);
      }
      if (level == 4)
      {
         return Assets.textBundle.e("property.buy.hotel",price);
      }
      return Assets.textBundle.e("property.buy.house",price);
   }

   /**
    * Payout value for a slot in updateAuction. Levels 1 to 4 use integer division h/2, so they
    * give 1, 2, 2 and 3 times the price; level 0 gives the price and level 5 four times it. A
    * price of 200 at level 3 gives 400.
    */
   private int computeRent(int rentId)
   {
      int rent;
      int h = levelOf(rentId);
      if (h == 0)
      {
         rent = prices[rentId];
      }
      else if (h == 5)
      {
         rent = prices[rentId] * 4;
      }
      else
      {
         rent = ((h / 2) + 1) * prices[rentId];
      }
      return rent;
   }

   public String getHarbourOwners()
   {
      return harbourOwners;
   }

   public long getHarbourValue()
   {
      return harbourValue;
   }

   /**
    * Hands out the live list, so callers see and can change the same notes the scroll methods
    * move.
    */
   public ArrayList<k_2> getPopups()
   {
      return popups;
   }

   /**
    * Parses everything after the owner character, so "R3" gives 3; a state without digits, such as
    * the bare "x", makes Integer.parseInt throw NumberFormatException.
    */
   public int levelOf(int index)
   {
      return Integer.parseInt(states[index].substring(1));
   }
}
