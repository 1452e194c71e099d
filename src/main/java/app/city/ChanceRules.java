package app.city;

import util.Layout;
import util.MapSorter;
import math.MathUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Bot heuristics for a board whose tiles form owner groups by index. The group tables here must
 * match the city lists in ChanceCard.chooseTravelCard for each layout.
 */
public class ChanceRules {
   /**
    * Returns 3, 2 or 0 for a tile. The layout picks the group table, since the standard board uses
    * tiles 11 and 29 where the alternate one uses 10 and 28.
    */
   private static int evaluateRule(int id, Board b) {
      if (Layout.isStandard()) {
         return countMatchesStandard(id, b);
      }
      return countMatchesAlternate(id, b);
   }

   /**
    * Tra ve 3 neu ca nhom o cung chu, 2 neu cac o con lai cua nhom cung chu va o nay chua xay.
    */
   private static int countMatchesStandard(int id, Board b) {
      // Owners are compared with String.equals, so a null owner on any tile of the group throws
      // NullPointerException. Ids outside every group give 0, and so does a built tile whose group
      // is not fully shared.
      switch (id) {
         case 2:
         case 34:
         case 35:
            var p2 = b.getOwner(2);
            var p34 = b.getOwner(34);
            var p35 = b.getOwner(35);
            if (p2.equals(p34) && p34.equals(p35)) return 3;
            // A tile that already has buildings can only score 3. The 2 is kept for an unbuilt
            // tile that would complete the group.
            if (b.getLevel(id) != 0) break;
            if (id == 2 && p34.equals(p35) && !p34.equals("x")) return 2;
            if (id == 34 && p2.equals(p35) && !p2.equals("x")) return 2;
            if (id == 35 && p2.equals(p34) && !p2.equals("x")) return 2;
            break;
         case 3:
         case 4:
         case 5:
            var p3 = b.getOwner(3);
            var p4 = b.getOwner(4);
            var p5 = b.getOwner(5);
            if (p3.equals(p4) && p4.equals(p5)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 3 && p4.equals(p5) && !p4.equals("x")) return 2;
            if (id == 4 && p3.equals(p5) && !p3.equals("x")) return 2;
            if (id == 5 && p3.equals(p4) && !p3.equals("x")) return 2;
            break;
         case 6:
         case 7:
         case 11:
            var p6 = b.getOwner(6);
            var p7 = b.getOwner(7);
            var p11 = b.getOwner(11);
            if (p6.equals(p7) && p7.equals(p11)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 6 && p7.equals(p11) && !p7.equals("x")) return 2;
            if (id == 7 && p6.equals(p11) && !p6.equals("x")) return 2;
            if (id == 11 && p6.equals(p7) && !p6.equals("x")) return 2;
            break;
         case 8:
         case 23:
         case 33:
            var p8 = b.getOwner(8);
            var p23 = b.getOwner(23);
            var p33 = b.getOwner(33);
            if (p8.equals(p23) && p23.equals(p33)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 8 && p23.equals(p33) && !p23.equals("x")) return 2;
            if (id == 23 && p8.equals(p33) && !p8.equals("x")) return 2;
            if (id == 33 && p8.equals(p23) && !p8.equals("x")) return 2;
            break;
         case 12:
         case 13:
         case 14:
            var p12 = b.getOwner(12);
            var p13 = b.getOwner(13);
            var p14 = b.getOwner(14);
            if (p12.equals(p13) && p13.equals(p14)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 12 && p13.equals(p14) && !p13.equals("x")) return 2;
            if (id == 13 && p12.equals(p14) && !p12.equals("x")) return 2;
            if (id == 14 && p12.equals(p13) && !p12.equals("x")) return 2;
            break;
         case 15:
         case 16:
         case 17:
            var p15 = b.getOwner(15);
            var p16 = b.getOwner(16);
            var p17 = b.getOwner(17);
            if (p15.equals(p16) && p16.equals(p17)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 15 && p16.equals(p17) && !p16.equals("x")) return 2;
            if (id == 16 && p15.equals(p17) && !p15.equals("x")) return 2;
            if (id == 17 && p15.equals(p16) && !p15.equals("x")) return 2;
            break;
         case 20:
         case 21:
         case 22:
            var p20 = b.getOwner(20);
            var p21 = b.getOwner(21);
            var p22 = b.getOwner(22);
            if (p20.equals(p21) && p21.equals(p22)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 20 && p21.equals(p22) && !p21.equals("x")) return 2;
            if (id == 21 && p20.equals(p22) && !p20.equals("x")) return 2;
            if (id == 22 && p20.equals(p21) && !p20.equals("x")) return 2;
            break;
         case 24:
         case 25:
         case 26:
            var p24 = b.getOwner(24);
            var p25 = b.getOwner(25);
            var p26 = b.getOwner(26);
            if (p24.equals(p25) && p25.equals(p26)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 24 && p25.equals(p26) && !p25.equals("x")) return 2;
            if (id == 25 && p24.equals(p26) && !p24.equals("x")) return 2;
            if (id == 26 && p24.equals(p25) && !p24.equals("x")) return 2;
            break;
         case 29:
         case 30:
         case 31:
         case 32:
            var p29 = b.getOwner(29);
            var p30 = b.getOwner(30);
            var p31 = b.getOwner(31);
            var p32 = b.getOwner(32);
            // This group has four tiles. A 3 needs all four owners equal, and a 2 needs the other
            // three equal.
            if (p29.equals(p30) && p30.equals(p31) && p31.equals(p32)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 29 && p30.equals(p31) && p31.equals(p32) && !p30.equals("x")) return 2;
            if (id == 30 && p29.equals(p31) && p31.equals(p32) && !p29.equals("x")) return 2;
            if (id == 31 && p29.equals(p30) && p30.equals(p32) && !p29.equals("x")) return 2;
            if (id == 32 && p29.equals(p30) && p30.equals(p31) && !p29.equals("x")) return 2;
            break;
      }
      return 0;
   }

   /**
    * Same scoring as countMatchesStandard except for two tiles: 10 replaces 11 in the 6/7 group,
    * and 28 replaces 29 in the four-tile group. Both methods must change together.
    */
   private static int countMatchesAlternate(int id, Board b) {
      switch (id) {
         case 2:
         case 34:
         case 35:
            var p2 = b.getOwner(2);
            var p34 = b.getOwner(34);
            var p35 = b.getOwner(35);
            if (p2.equals(p34) && p34.equals(p35)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 2 && p34.equals(p35) && !p34.equals("x")) return 2;
            if (id == 34 && p2.equals(p35) && !p2.equals("x")) return 2;
            if (id == 35 && p2.equals(p34) && !p2.equals("x")) return 2;
            break;
         case 3:
         case 4:
         case 5:
            var p3 = b.getOwner(3);
            var p4 = b.getOwner(4);
            var p5 = b.getOwner(5);
            if (p3.equals(p4) && p4.equals(p5)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 3 && p4.equals(p5) && !p4.equals("x")) return 2;
            if (id == 4 && p3.equals(p5) && !p3.equals("x")) return 2;
            if (id == 5 && p3.equals(p4) && !p3.equals("x")) return 2;
            break;
         case 6:
         case 7:
         case 10:
            var p6 = b.getOwner(6);
            var p7 = b.getOwner(7);
            var p10 = b.getOwner(10);
            if (p6.equals(p7) && p7.equals(p10)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 6 && p7.equals(p10) && !p7.equals("x")) return 2;
            if (id == 7 && p6.equals(p10) && !p6.equals("x")) return 2;
            if (id == 10 && p6.equals(p7) && !p6.equals("x")) return 2;
            break;
         case 8:
         case 23:
         case 33:
            var p8 = b.getOwner(8);
            var p23 = b.getOwner(23);
            var p33 = b.getOwner(33);
            if (p8.equals(p23) && p23.equals(p33)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 8 && p23.equals(p33) && !p23.equals("x")) return 2;
            if (id == 23 && p8.equals(p33) && !p8.equals("x")) return 2;
            if (id == 33 && p8.equals(p23) && !p8.equals("x")) return 2;
            break;
         case 12:
         case 13:
         case 14:
            var p12 = b.getOwner(12);
            var p13 = b.getOwner(13);
            var p14 = b.getOwner(14);
            if (p12.equals(p13) && p13.equals(p14)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 12 && p13.equals(p14) && !p13.equals("x")) return 2;
            if (id == 13 && p12.equals(p14) && !p12.equals("x")) return 2;
            if (id == 14 && p12.equals(p13) && !p12.equals("x")) return 2;
            break;
         case 15:
         case 16:
         case 17:
            var p15 = b.getOwner(15);
            var p16 = b.getOwner(16);
            var p17 = b.getOwner(17);
            if (p15.equals(p16) && p16.equals(p17)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 15 && p16.equals(p17) && !p16.equals("x")) return 2;
            if (id == 16 && p15.equals(p17) && !p15.equals("x")) return 2;
            if (id == 17 && p15.equals(p16) && !p15.equals("x")) return 2;
            break;
         case 20:
         case 21:
         case 22:
            var p20 = b.getOwner(20);
            var p21 = b.getOwner(21);
            var p22 = b.getOwner(22);
            if (p20.equals(p21) && p21.equals(p22)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 20 && p21.equals(p22) && !p21.equals("x")) return 2;
            if (id == 21 && p20.equals(p22) && !p20.equals("x")) return 2;
            if (id == 22 && p20.equals(p21) && !p20.equals("x")) return 2;
            break;
         case 24:
         case 25:
         case 26:
            var p24 = b.getOwner(24);
            var p25 = b.getOwner(25);
            var p26 = b.getOwner(26);
            if (p24.equals(p25) && p25.equals(p26)) return 3;
            if (b.getLevel(id) != 0) break;
            if (id == 24 && p25.equals(p26) && !p25.equals("x")) return 2;
            if (id == 25 && p24.equals(p26) && !p24.equals("x")) return 2;
            if (id == 26 && p24.equals(p25) && !p24.equals("x")) return 2;
            break;
         case 28:
         case 30:
         case 31:
         case 32:
            var p28 = b.getOwner(28);
            var p30 = b.getOwner(30);
            var p31 = b.getOwner(31);
            var p32 = b.getOwner(32);
            if (p28.equals(p30) && p30.equals(p31) && p31.equals(p32)) return 3;
            if (b.getLevel(id) != 0) break;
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
   private static Float computeValue(int id, Board b) {
      // The base depends on the build level: level 0 starts at 50, level 5 at 1000, and every
      // other level at 100.
      int level = b.getLevel(id);
      float base = level == 0 ? 50.0F : (level == 5 ? 1000.0F : 100.0F);
      // Worked numbers: level 0, value 300 and rule 2 give 50 - 3 - 400 = -353. Level 5, value
      // 2000 and rule 0 give 1000 - 20 = 980.
      base -= (b.getValue(id) / 100.0F);
      base -= evaluateRule(id, b) * 200;
      return base;
   }

   /**
    * Tra ve 1 hoac 2 tuy theo loai quyet dinh, -1 neu loai khong duoc ho tro.
    */
   public static int decideResponse(long old, Player p, int type, Board b, int id, int difficulty) {
      // Money is compared against getReserve(). Most types answer 1 only when spending would still
      // leave strictly more than the reserve.
      var current = p.money;
      var initial = p.getReserve();
      switch (type) {
         case 11 ->
         {
            return p.isReady() ? 1 : 2;
         }
         case 12 -> {
            // Answers 1 only when the player holds at least 1000, that is, 500 or more left after
            // paying 500.
            return current - 500 >= 500 ? 1 : 2;
         }
         case 13, 15 -> {
            return 1;
         }
         case 14 -> {
            // Rounds the shortfall old - current up to whole level-1 costs, capped by the level.
            // For example, a shortfall of 250 at cost 100 gives 3. A cost of 0 throws
            // ArithmeticException.
            long buy = b.getLevelCost(1, difficulty);
            int house = b.getLevel(difficulty);
            long val = old - current;
            long ratio = val / buy;
            int ceil = val % buy == 0 ? (int) ratio : (int) ratio + 1;
            return Math.min(ceil, house);
         }
         case 3 -> {
            // Only the part of the total cost not yet invested in this tile counts against the
            // money.
            if (current - (b.getTotalCost(id) - p.getInvested(id)) > initial) {
               return 1;
            }
            return 2;
         }
         case 1 -> {
            return current - b.getBuyPrice(id) > initial ? 1 : 2;
         }
         case 37 -> {
            // Checks run in order: skill 0 or a price under 300 always accepts. Skill 1 accepts
            // when MathUtil.random() is below 0.5, and any other skill when it is below 0.25.
            if (current - old > initial) {
               if (p.getSkill() == 0) {
                  return 1;
               }
               if (old < 300) {
                  return 1;
               }
               if (p.getSkill() == 1) {
                  if (MathUtil.random() < 0.5) return 1;
                  return 2;
               }
               if (MathUtil.random() < 0.25) return 1;
            }
            return 2;
         }
      }
      // Any type not listed above returns -1, so callers must handle it.
      return -1;
   }

   public static void rankCards(Player p, Board b) {
      // Duplicate tile ids collapse into one map entry, so the stored list can get shorter.
      var keys = p.getProperties();
      Map<Integer, Float> values = new HashMap<>();
      for (int i = 0; i < keys.size(); i++) {
         var key = keys.get(i);
         var val = computeValue(key, b);
         values.put(key, val);
      }
      // The key order of the map returned by MapSorter.sortByValue becomes the player's new
      // property order.
      var sorted = MapSorter.sortByValue(values);
      ArrayList<Integer> k = new ArrayList<>(sorted.keySet());
      p.setProperties(k);
   }
}
