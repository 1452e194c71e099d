/*
 * Draws Chance cards for a board game. drawCard picks a card number into index, either stepping
 * through 1..43 in order or at random. It then switches the GameBoard to the state for that card's
 * group and fills message, amount and sometimes code. Travel and buy-card draws hand off to
 * chooseTravelCard and rollBuyCardPrice to pick a city or a price. findNearestCard reads the index
 * left by the last draw to decide how to pick a board square, so it is meant to be called after
 * drawCard.
 */
package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.MessageUtils;
import math.MathUtil;
import util.Layout;
import game.board.GameBoard;
import java.util.ArrayList;

public class ChanceCard {

   private final int deckSize = 43;
   private GameBoard game;
   public String message;
   public int amount;
   /**
    * Board index of the travel destination; drawCard resets it to -1 and only chooseTravelCard
    * sets it.
    */
   public int code;
   /**
    * Number of the last drawn card, 1..43; it starts at 1, so the first sequential draw yields 2.
    * findNearestCard also switches on it.
    */
   public int index = 1;
   /**
    * Leaves game null; drawCard and chooseTravelCard dereference game, so they need the other
    * constructor.
    */
   public ChanceCard() {
   }

   public ChanceCard(GameBoard game) {
      this.game = game;
   }

   /**
    * Chon ngau nhien gia cho the mua.
    */
   private void rollBuyCardPrice() {
      // randomInt is given 6, the last index of the seven-price table; the chosen price is
      // formatted into the message.
      int offset = MathUtil.randomInt(7 - 1);
      amount = new int[]{100, 150, 200, 250, 300, 350, 400}[offset];
      message = Assets.textBundle.format("chance.buy.card", amount);
   }
   /**
    * Chon the du lich dua tren xac suat.
    */
   private void chooseTravelCard() {
      // The names table lists 25 squares, and the code table lists the same squares in the same
      // order, so one offset picks a matching city name and square index.
      var cityCards = game.getCardManager().getNames();
      String cityName;
      // The two layouts differ in two squares: position 6 is square 11 or 10, and position 19 is
      // square 29 or 28.
      if (Layout.isStandard()) {
         String[] names = {
            cityCards[2], cityCards[3], cityCards[4], cityCards[5], cityCards[6], cityCards[7],
            cityCards[11], cityCards[12], cityCards[13], cityCards[14], cityCards[15], cityCards[16],
            cityCards[17], cityCards[20], cityCards[21], cityCards[22], cityCards[24], cityCards[25],
            cityCards[26], cityCards[29], cityCards[30], cityCards[31], cityCards[32], cityCards[34],
            cityCards[35]};
         int offset = MathUtil.randomInt(25 - 1);
         code = new int[]{2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17,
            20, 21, 22, 24, 25, 26, 29, 30, 31, 32, 34, 35}[offset];
         cityName = names[offset];
      } else {
         String[] names = {
            cityCards[2], cityCards[3], cityCards[4], cityCards[5], cityCards[6], cityCards[7],
            cityCards[10], cityCards[12], cityCards[13], cityCards[14], cityCards[15], cityCards[16],
            cityCards[17], cityCards[20], cityCards[21], cityCards[22], cityCards[24], cityCards[25],
            cityCards[26], cityCards[28], cityCards[30], cityCards[31], cityCards[32], cityCards[34],
            cityCards[35]};
         int offset = MathUtil.randomInt(25 - 1);
         code = new int[]{2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17,
            20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35}[offset];
         cityName = names[offset];
      }

      // Seven cities get a fixed fare and their own message. The match compares localized bundle
      // text against cityCards, so it hits only when those names are equal strings.
      if (cityName.equals(Assets.textBundle.get("city.camau"))) {
         amount = 400;
         message = Assets.textBundle.get("chance.travel.camau");
      } else if (cityName.equals(Assets.textBundle.get("city.halong"))) {
         amount = 700;
         message = Assets.textBundle.get("chance.travel.halong");
      } else if (cityName.equals(Assets.textBundle.get("city.hue"))) {
         amount = 600;
         message = Assets.textBundle.get("chance.travel.hue");
      } else if (cityName.equals(Assets.textBundle.get("city.viettri"))) {
         amount = 400;
         message = Assets.textBundle.get("chance.travel.viettri");
      } else if (cityName.equals(Assets.textBundle.get("city.pleiku"))) {
         amount = 500;
         message = Assets.textBundle.get("chance.travel.pleiku");
      } else if (cityName.equals(Assets.textBundle.get("city.thanhhoa"))) {
         amount = 450;
         message = Assets.textBundle.get("chance.travel.thanhhoa");
      } else if (cityName.equals(Assets.textBundle.get("city.vinh"))) {
         amount = 350;
         message = Assets.textBundle.get("chance.travel.vinh");
      } else {
         // Any other city gets a random fare from 14 values, e.g. offset 3 gives 450. One of the
         // message variants chosen by randomRange(1, 4) is then formatted with the city name and
         // fare.
         int offset = MathUtil.randomInt(14 - 1);
         amount = new int[]{250, 300, 400, 450, 500, 550, 600,
            650, 700, 750, 800, 900, 1_000, 1_200}[offset];
         offset = MathUtil.randomRange(1, 4);
         message = Assets.textBundle.format("chance.travel." + offset, cityName, amount);
      }
   }

   /**
    * Tim o gan nhat dua tren the va moodGan.
    *
    * @param cards   mang danh sach the.
    * @param type    the the.
    * @param moodGan Che do gan.
    * @return Vi tri cua the.
    */
   public int findNearestCard(String[] cards, String type, int moodGan) {
      // The strategy depends on the card number in index, not on a parameter. cards must have at
      // least 36 entries; cases 6 and 7 read indices 0..35, and the type cases take each entry's
      // first character, so entries must be non-empty.
      switch (index) {
         case 5: {
            // Card 5 ignores cards and returns square 19 when moodGan is 1, otherwise square 1.
            return moodGan == 1 ? 19 : 1;
         }
         case 6: {
            // Card 6 picks one of all squares holding x0 at random; with none, moodGan itself is
            // returned as the square.
            var boxCards = new ArrayList<Integer>();
            for (int i = 0; i <= 35; i++) {
               if (cards[i].equals("x0")) {
                  boxCards.add(i);
               }
            }
            if (boxCards.size() > 0) {
               int j = MathUtil.randomInt(boxCards.size() - 1);
               return boxCards.get(j);
            }
            return moodGan;
         }
         case 7: {
            var boxType = new ArrayList<Integer>();
            for (int i = 0; i <= 35; i++) {
               if (cards[i].substring(0, 1).equals(type)) {
                  boxType.add(i);
               }
            }
            if (boxType.size() > 0) {
               int j = MathUtil.randomInt(boxType.size() - 1);
               return boxType.get(j);
            }
            return moodGan;
         }
         // Card 8 returns one of squares 8, 23 or 33.
         case 8: {
            return new int[]{8, 23, 33}[MathUtil.randomInt(2)];
         }
         // Card 1 scans forward for the first x0 square. With moodGan 1 it scans 2..35 and falls
         // back to 1. Otherwise it scans 20..35 first, then 2..17, skipping 18 and 19, and falls
         // back to 19. E.g. with no x0 in 20..35 and cards[5] equal to x0, it returns 5.
         case 1: {
            if (moodGan == 1) {
               for (int i = 2; i < 36; i++) {
                  if (cards[i].equals("x0")) {
                     return i;
                  }
               }
               return 1;
            }
            for (int i = 20; i < 36; i++) {
               if (cards[i].equals("x0")) {
                  return i;
               }
            }
            for (int i = 2; i <= 17; i++) {
               if (cards[i].equals("x0")) {
                  return i;
               }
            }
            return 19;
         }
         // Card 2 mirrors card 1 but scans backwards: when moodGan is not 1 it tries 17 down to 2
         // before 35 down to 20.
         case 2: {
            if (moodGan == 1) {
               for (int i = 35; i >= 2; i--) {
                  if (cards[i].equals("x0")) {
                     return i;
                  }
               }
               return 1;
            }
            for (int i = 17; i >= 2; i--) {
               if (cards[i].equals("x0")) {
                  return i;
               }
            }
            for (int i = 35; i >= 20; i--) {
               if (cards[i].equals("x0")) {
                  return i;
               }
            }
            return 19;
         }
         // Cards 3 and 4 repeat the scans of cards 1 and 2 but match squares whose first character
         // equals type instead of x0.
         case 3: {
            if (moodGan == 1) {
               for (int i = 2; i < 36; i++) {
                  if (cards[i].substring(0, 1).equals(type)) {
                     return i;
                  }
               }
               return 1;
            }
            for (int i = 20; i < 36; i++) {
               if (cards[i].substring(0, 1).equals(type)) {
                  return i;
               }
            }
            for (int i = 2; i <= 17; i++) {
               if (cards[i].substring(0, 1).equals(type)) {
                  return i;
               }
            }
            return 19;
         }
         case 4: {
            if (moodGan == 1) {
               for (int i = 35; i >= 2; i--) {
                  if (cards[i].substring(0, 1).equals(type)) {
                     return i;
                  }
               }
               return 1;
            }
            for (int i = 17; i >= 2; i--) {
               if (cards[i].substring(0, 1).equals(type)) {
                  return i;
               }
            }
            for (int i = 35; i >= 20; i--) {
               if (cards[i].substring(0, 1).equals(type)) {
                  return i;
               }
            }
            return 19;
         }
      }
      // Any other card number, such as travel or reward cards, yields -1.
      return -1;
   }

   /**
    * Rut the tu bo Co hoi.
    *
    * @param player Nguoi choi.
    */
   public void drawCard(Player player) {
      // Reset so that cards which set no amount or destination do not keep values from the
      // previous draw.
      amount = 0;
      code = -1;
      if (GameConfig.sequentialChance) {
         // Sequential mode wraps 43 back to 1.
         if (++index > 43) {
            index = 1;
         }
      } else {
         index = MathUtil.randomRange(1, 43);
      }

      switch (index) {
         case 1:case 2:case 3:
         case 4:case 5:case 6:
         case 7:case 8: {
            // Each card group moves the board to its own state number: 31 for cards 1..8, 32
            // travel, 34 transfer, 30 reward, 33 prison card, 35 extra turn, 36 back to start and
            // 37 buy card.
            game.setgameState(31);
            message = Assets.textBundle.get("chance.teleport." + index);
            break;
         }
         case 9:case 10:case 11:
         case 12:case 13:
         case 14:case 15: {
            game.setgameState(32);

            chooseTravelCard();
            break;
         }
         case 16:case 17:case 18:
         case 19:case 20: {
            game.setgameState(34);
            message = Assets.textBundle.get("chance.transfer." + index);
            // The money value is read out of the message text, so the figure shown and the amount
            // stored come from the same string.
            amount = MessageUtils.parseMoneyAmount(message);
            break;
         }
         case 21:case 22:case 23:
         case 24:case 25:case 26:
         case 27:case 28:case 29:
         case 30:case 31:case 32:
               game.setgameState(30);
               message = Assets.textBundle.get("chance.reward." + index);
               amount = MessageUtils.parseMoneyAmount(message);
               break;
         case 33: {
            game.setgameState(30);
            // Cards 33..35 pay a rounded share of the player's current money: 5, 10 or 15 percent.
            // E.g. with 3,000 money they give 150, 300 or 450.
            amount = Math.round(player.money * 0.05f);
            message = Assets.textBundle.get("chance.reward." + index);
            break;
         }
         case 34: {
            game.setgameState(30);
            amount = Math.round(player.money * 0.1f);
            message = Assets.textBundle.get("chance.reward." + index);
            break;
         }
         case 35: {
            game.setgameState(30);
            amount = Math.round(player.money * 0.15f);
            message = Assets.textBundle.get("chance.reward." + index);
            break;
         }
         case 36:
         case 37: {
            game.setgameState(33);
            message = Assets.textBundle.get("chance.prison.card");
            break;
         }
         case 38:
         case 39: {
            game.setgameState(35);
            message = Assets.textBundle.get("chance.extra.turn");
            break;
         }
         case 40:case 41: {
            game.setgameState(36);
            message = Assets.textBundle.get("chance.back.start");
            amount = MessageUtils.parseMoneyAmount(message);
            break;
         }
         case 42:case 43: {
            game.setgameState(37);
            rollBuyCardPrice();
            break;
         }
      }
   }

   /**
    * Copies the drawn result and card number but not the board, so the target keeps its own game
    * reference.
    */
   public void copyFrom(ChanceCard c) {
      message = c.message;
      amount = c.amount;
      code = c.code;
      index = c.index;
   }
}
