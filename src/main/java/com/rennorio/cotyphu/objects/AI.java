/*
 * Scores a person's properties and answers the machine's numbered decisions, using static methods
 * that keep no state of their own. iSortSellIndexes scores each of the person's property ids with
 * computeValue and writes the list back in the order MapSorter produces. computeValue combines the
 * house level, the property's total value and evaluateRule, which checks whether the property's
 * colour group shares one owner colour. It does so using one of two group tables, picked by
 * GameConfig.SCREEN_RATIO. iSelectButton reads the person's money, reserve and holdings to answer
 * a given decision type.
 */
package com.rennorio.cotyphu.objects;

import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.MapSorter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AI {
   /**
    * Ratios below 1.34 use countMatchesStandard and others use countMatchesAlternate. The two
    * tables differ only in two groups: 6/7/11 against 6/7/10, and 29-32 against 28/30/31/32. As a
    * result, cells 10, 11, 28 and 29 each score 0 under one of the two tables.
    */
   private static int evaluateRule(int id, Bank b) {
      if (GameConfig.SCREEN_RATIO < 1.34f) {
         return countMatchesStandard(id, b);
      }
      return countMatchesAlternate(id, b);
   }

   /**
    * Tra ve 3 neu ca nhom o cung chu, 2 neu cac o con lai cua nhom cung chu va o nay chua xay.
    */
   private static int countMatchesStandard(int id, Bank b) {
      // The whole-group test runs before the house check, so a matching group gives 3 even on a
      // built cell. The 2 case needs this cell to have no houses and the other cells to share one
      // colour name that is not "x". For example, id 34 with cells 2 and 35 holding the same
      // non-"x" name, a different name on 34 and no houses on 34 gives 2. An id that belongs to no
      // group returns 0.
      switch (id) {
         case 2:
         case 34:
         case 35:
            var p2 = b.getPropertyColorName(2);
            var p34 = b.getPropertyColorName(34);
            var p35 = b.getPropertyColorName(35);
            if (p2.equals(p34) && p34.equals(p35)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 2 && p34.equals(p35) && !p34.equals("x")) return 2;
            if (id == 34 && p2.equals(p35) && !p2.equals("x")) return 2;
            if (id == 35 && p2.equals(p34) && !p2.equals("x")) return 2;
            break;
         case 3:
         case 4:
         case 5:
            var p3 = b.getPropertyColorName(3);
            var p4 = b.getPropertyColorName(4);
            var p5 = b.getPropertyColorName(5);
            if (p3.equals(p4) && p4.equals(p5)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 3 && p4.equals(p5) && !p4.equals("x")) return 2;
            if (id == 4 && p3.equals(p5) && !p3.equals("x")) return 2;
            if (id == 5 && p3.equals(p4) && !p3.equals("x")) return 2;
            break;
         case 6:
         case 7:
         case 11:
            var p6 = b.getPropertyColorName(6);
            var p7 = b.getPropertyColorName(7);
            var p11 = b.getPropertyColorName(11);
            if (p6.equals(p7) && p7.equals(p11)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 6 && p7.equals(p11) && !p7.equals("x")) return 2;
            if (id == 7 && p6.equals(p11) && !p6.equals("x")) return 2;
            if (id == 11 && p6.equals(p7) && !p6.equals("x")) return 2;
            break;
         case 8:
         case 23:
         case 33:
            var p8 = b.getPropertyColorName(8);
            var p23 = b.getPropertyColorName(23);
            var p33 = b.getPropertyColorName(33);
            if (p8.equals(p23) && p23.equals(p33)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 8 && p23.equals(p33) && !p23.equals("x")) return 2;
            if (id == 23 && p8.equals(p33) && !p8.equals("x")) return 2;
            if (id == 33 && p8.equals(p23) && !p8.equals("x")) return 2;
            break;
         case 12:
         case 13:
         case 14:
            var p12 = b.getPropertyColorName(12);
            var p13 = b.getPropertyColorName(13);
            var p14 = b.getPropertyColorName(14);
            if (p12.equals(p13) && p13.equals(p14)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 12 && p13.equals(p14) && !p13.equals("x")) return 2;
            if (id == 13 && p12.equals(p14) && !p12.equals("x")) return 2;
            if (id == 14 && p12.equals(p13) && !p12.equals("x")) return 2;
            break;
         case 15:
         case 16:
         case 17:
            var p15 = b.getPropertyColorName(15);
            var p16 = b.getPropertyColorName(16);
            var p17 = b.getPropertyColorName(17);
            if (p15.equals(p16) && p16.equals(p17)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 15 && p16.equals(p17) && !p16.equals("x")) return 2;
            if (id == 16 && p15.equals(p17) && !p15.equals("x")) return 2;
            if (id == 17 && p15.equals(p16) && !p15.equals("x")) return 2;
            break;
         case 20:
         case 21:
         case 22:
            var p20 = b.getPropertyColorName(20);
            var p21 = b.getPropertyColorName(21);
            var p22 = b.getPropertyColorName(22);
            if (p20.equals(p21) && p21.equals(p22)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 20 && p21.equals(p22) && !p21.equals("x")) return 2;
            if (id == 21 && p20.equals(p22) && !p20.equals("x")) return 2;
            if (id == 22 && p20.equals(p21) && !p20.equals("x")) return 2;
            break;
         case 24:
         case 25:
         case 26:
            var p24 = b.getPropertyColorName(24);
            var p25 = b.getPropertyColorName(25);
            var p26 = b.getPropertyColorName(26);
            if (p24.equals(p25) && p25.equals(p26)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 24 && p25.equals(p26) && !p25.equals("x")) return 2;
            if (id == 25 && p24.equals(p26) && !p24.equals("x")) return 2;
            if (id == 26 && p24.equals(p25) && !p24.equals("x")) return 2;
            break;
         // In the four-cell group the 2 case needs all three other cells to match, so two matching
         // cells out of three still give 0.
         case 29:
         case 30:
         case 31:
         case 32:
            var p29 = b.getPropertyColorName(29);
            var p30 = b.getPropertyColorName(30);
            var p31 = b.getPropertyColorName(31);
            var p32 = b.getPropertyColorName(32);
            if (p29.equals(p30) && p30.equals(p31) && p31.equals(p32)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 29 && p30.equals(p31) && p31.equals(p32) && !p30.equals("x")) return 2;
            if (id == 30 && p29.equals(p31) && p31.equals(p32) && !p29.equals("x")) return 2;
            if (id == 31 && p29.equals(p30) && p30.equals(p32) && !p29.equals("x")) return 2;
            if (id == 32 && p29.equals(p30) && p30.equals(p31) && !p29.equals("x")) return 2;
            break;
      }
      return 0;
   }

   private static int countMatchesAlternate(int id, Bank b) {
      // Runs the same tests as countMatchesStandard case for case, with cell 10 in place of 11 and
      // cell 28 in place of 29.
      switch (id) {
         case 2:
         case 34:
         case 35:
            var p2 = b.getPropertyColorName(2);
            var p34 = b.getPropertyColorName(34);
            var p35 = b.getPropertyColorName(35);
            if (p2.equals(p34) && p34.equals(p35)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 2 && p34.equals(p35) && !p34.equals("x")) return 2;
            if (id == 34 && p2.equals(p35) && !p2.equals("x")) return 2;
            if (id == 35 && p2.equals(p34) && !p2.equals("x")) return 2;
            break;
         case 3:
         case 4:
         case 5:
            var p3 = b.getPropertyColorName(3);
            var p4 = b.getPropertyColorName(4);
            var p5 = b.getPropertyColorName(5);
            if (p3.equals(p4) && p4.equals(p5)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 3 && p4.equals(p5) && !p4.equals("x")) return 2;
            if (id == 4 && p3.equals(p5) && !p3.equals("x")) return 2;
            if (id == 5 && p3.equals(p4) && !p3.equals("x")) return 2;
            break;
         case 6:
         case 7:
         case 10:
            var p6 = b.getPropertyColorName(6);
            var p7 = b.getPropertyColorName(7);
            var p10 = b.getPropertyColorName(10);
            if (p6.equals(p7) && p7.equals(p10)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 6 && p7.equals(p10) && !p7.equals("x")) return 2;
            if (id == 7 && p6.equals(p10) && !p6.equals("x")) return 2;
            if (id == 10 && p6.equals(p7) && !p6.equals("x")) return 2;
            break;
         case 8:
         case 23:
         case 33:
            var p8 = b.getPropertyColorName(8);
            var p23 = b.getPropertyColorName(23);
            var p33 = b.getPropertyColorName(33);
            if (p8.equals(p23) && p23.equals(p33)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 8 && p23.equals(p33) && !p23.equals("x")) return 2;
            if (id == 23 && p8.equals(p33) && !p8.equals("x")) return 2;
            if (id == 33 && p8.equals(p23) && !p8.equals("x")) return 2;
            break;
         case 12:
         case 13:
         case 14:
            var p12 = b.getPropertyColorName(12);
            var p13 = b.getPropertyColorName(13);
            var p14 = b.getPropertyColorName(14);
            if (p12.equals(p13) && p13.equals(p14)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 12 && p13.equals(p14) && !p13.equals("x")) return 2;
            if (id == 13 && p12.equals(p14) && !p12.equals("x")) return 2;
            if (id == 14 && p12.equals(p13) && !p12.equals("x")) return 2;
            break;
         case 15:
         case 16:
         case 17:
            var p15 = b.getPropertyColorName(15);
            var p16 = b.getPropertyColorName(16);
            var p17 = b.getPropertyColorName(17);
            if (p15.equals(p16) && p16.equals(p17)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 15 && p16.equals(p17) && !p16.equals("x")) return 2;
            if (id == 16 && p15.equals(p17) && !p15.equals("x")) return 2;
            if (id == 17 && p15.equals(p16) && !p15.equals("x")) return 2;
            break;
         case 20:
         case 21:
         case 22:
            var p20 = b.getPropertyColorName(20);
            var p21 = b.getPropertyColorName(21);
            var p22 = b.getPropertyColorName(22);
            if (p20.equals(p21) && p21.equals(p22)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 20 && p21.equals(p22) && !p21.equals("x")) return 2;
            if (id == 21 && p20.equals(p22) && !p20.equals("x")) return 2;
            if (id == 22 && p20.equals(p21) && !p20.equals("x")) return 2;
            break;
         case 24:
         case 25:
         case 26:
            var p24 = b.getPropertyColorName(24);
            var p25 = b.getPropertyColorName(25);
            var p26 = b.getPropertyColorName(26);
            if (p24.equals(p25) && p25.equals(p26)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 24 && p25.equals(p26) && !p25.equals("x")) return 2;
            if (id == 25 && p24.equals(p26) && !p24.equals("x")) return 2;
            if (id == 26 && p24.equals(p25) && !p24.equals("x")) return 2;
            break;
         case 28:
         case 30:
         case 31:
         case 32:
            var p28 = b.getPropertyColorName(28);
            var p30 = b.getPropertyColorName(30);
            var p31 = b.getPropertyColorName(31);
            var p32 = b.getPropertyColorName(32);
            if (p28.equals(p30) && p30.equals(p31) && p31.equals(p32)) return 3;
            if (b.getNumHouse(id) != 0) break;
            if (id == 28 && p30.equals(p31) && p31.equals(p32) && !p30.equals("x")) return 2;
            if (id == 30 && p28.equals(p31) && p31.equals(p32) && !p28.equals("x")) return 2;
            if (id == 31 && p28.equals(p30) && p30.equals(p32) && !p28.equals("x")) return 2;
            if (id == 32 && p28.equals(p30) && p30.equals(p31) && !p28.equals("x")) return 2;
            break;
      }
      return 0;
   }

   /**
    * Diem dung de sap xep cac o cua nguoi choi.
    */
   private static Float computeValue(int id, Bank b) {
      // Level 0 starts at 50, level 5 at 1000 and any other level at 100; from that base, the
      // total value divided by 100 and 200 per evaluateRule point are taken off. An unbuilt cell
      // worth 3000 with rule 2 scores 50 - 30 - 400 = -380. A level-5 cell worth 10000 in a full
      // group scores 1000 - 100 - 600 = 300. The result is boxed as a Float for the score map.
      int level = b.getNumHouse(id);
      float base = level == 0 ? 50.0F : (level == 5 ? 1000.0F : 100.0F);
      base -= (b.getPropertyTotalValue(id) / 100.0F);
      base -= evaluateRule(id, b) * 200;
      return base;
   }

   /**
    * Tra ve 1 hoac 2 tuy theo loai quyet dinh, -1 neu loai khong duoc ho tro.
    */
   public static int iSelectButton(long moneyToPay, Person p, int type, Bank b, int id, int sellIndex) {
      // Money is compared against getLimitMoney(). Most types answer 1 only when spending would still
      // leave strictly more than the reserve.
      var current = p.getMoney();
      var limitMoney = p.getLimitMoney();
      // Types 11 and 12 ignore the reserve. Type 11 answers 1 when the person holds a prison card,
      // and type 12 answers 1 when money is at least 1000. Types 13 and 15 always answer 1, and a
      // type with no case gets -1. Only type 14 uses moneyToPay and sellIndex, and only types 3
      // and 1 use id.
      switch (type) {
         case 11 ->
         {
            return p.hasPrisonCard() ? 1 : 2;
         }
         case 12 -> {
            return current - 500 >= 500 ? 1 : 2;
         }
         case 13, 15 -> {
            return 1;
         }
         case 14 -> {
            // Rounds the shortfall moneyToPay - current up to whole level-1 costs, capped by the level.
            // For example, a shortfall of 250 at cost 100 gives 3. A cost of 0 throws
            // ArithmeticException.
            long buy = b.getPriceFromSell(1, sellIndex);
            // The level cap bounds the answer: with 2 houses, the same shortfall of 250 at cost
            // 100 gives 2, and a shortfall of exactly 0 gives 0.
            int house = b.getNumHouse(sellIndex);
            long val = moneyToPay - current;
            long ratio = val / buy;
            int ceil = val % buy == 0 ? (int) ratio : (int) ratio + 1;
            return Math.min(ceil, house);
         }
         case 3 -> {
            // Counts only the part of the bank's auction price above the person's own auction
            // price for this id. For example, money 5000, a bank price of 3000, an own price of
            // 1000 and a reserve of 2500 leave 3000, which is above 2500, so the answer is 1.
            if (current - (b.getAuctionPrice(id) - p.getAuctionPrice(id)) > limitMoney) {
               return 1;
            }
            return 2;
         }
         case 1 -> {
            // The test is strictly greater: money 4000, price 1500 and reserve 2500 leave exactly
            // 2500, so the answer is 2.
            return current - b.getPriceToBuy(id) > limitMoney ? 1 : 2;
         }
      }
      return -1;
   }

   /**
    * Each id is scored once, and a repeated id keeps a single map entry, so it appears only once
    * in the new list. The new order is the key order of the map that MapSorter.sortByValue
    * returns, and it is passed to setPropertyIndexes as a new ArrayList.
    */
   public static void iSortSellIndexes(Person p, Bank b) {
      var keys = p.getPropertyIndexes();
      Map<Integer, Float> values = new HashMap<>();
      for (int i = 0; i < keys.size(); i++) {
         var key = keys.get(i);
         var val = computeValue(key, b);
         values.put(key, val);
      }
      var sorted = MapSorter.sortByValue(values);
      ArrayList<Integer> k = new ArrayList<>(sorted.keySet());
      p.setPropertyIndexes(k);
   }
}
