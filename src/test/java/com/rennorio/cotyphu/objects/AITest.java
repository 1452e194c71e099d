/*
 * Tests AI.iSelectButton, which returns the button the computer player picks for a price, a
 * person, a prompt number, the bank, a square and one more count. It also tests
 * AI.iSortSellIndexes, which reorders a person's property list for selling. Each test gets a fresh
 * CityManager and Bank on board type 1 and a red Person. AI_MODE 3 and START_MONEY 20000 are set
 * once for the class.
 */
package com.rennorio.cotyphu.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.assets.AssetManager;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;

/**
 * The computer player's answers, asked as GameController.update asks them in AI_SELECT, on a
 * bank and person built as GameController builds them (standard board, 1200x720).
 */
class AITest {
	/**
	 * Static, so the game assets are loaded once and shared by every test.
	 */
	private static AssetManager mv_manager;
	private Bank mv_bank;
	private Person mv_person;

	@BeforeAll
	static void loadAtlases() {
		mv_manager = GdxTestSupport.loadGameAssets();
		GameConfig.BOARD_TYPE = 1;
		GameConfig.AI_MODE = 3;
		GameConfig.START_MONEY = 20000;
	}

	@BeforeEach
	void newGame() {
		CityManager v_cityManager = new CityManager();
		v_cityManager.init(mv_manager);
		mv_bank = new Bank();
		mv_bank.init(null, v_cityManager);
		mv_person = new Person("AI", ColorName.R, 1, false);
	}

	@Test
	void buysOnlyWhenTheReserveIsLeftAfterwards() {
		int v_price = mv_bank.getPriceToBuy(2);
		// Money minus price is one above getLimitMoney, so it answers 1 and buys. At exactly price
		// plus the limit it answers 2, so buying needs more than the limit left over.
		mv_person.setMoney(v_price + mv_person.getLimitMoney() + 1);
		assertEquals(1, AI.iSelectButton(v_price, mv_person, 1, mv_bank, 2, 0));
		mv_person.setMoney(v_price + mv_person.getLimitMoney());
		assertEquals(2, AI.iSelectButton(v_price, mv_person, 1, mv_bank, 2, 0));
	}

	@Test
	void bidsCountOnlyTheRiseOverItsOwnEarlierBid() {
		// The station's auction price starts at 1000.
		mv_person.setMoney(mv_person.getLimitMoney() + 401);
		// With no earlier bid, the 1000 is more than the 401 above the reserve, so it answers 2.
		assertEquals(2, AI.iSelectButton(0, mv_person, 3, mv_bank, 8, 0));
		// After its own bid of 600 on square 8 is recorded, only the 400 rise counts, and 400 fits
		// within 401, so it answers 1.
		mv_person.setAuctionPrice(600, 8);
		assertEquals(1, AI.iSelectButton(0, mv_person, 3, mv_bank, 8, 0));
	}

	@Test
	void sellsHotelAndLandAndJustEnoughHouses() {
		mv_bank.addProperty(mv_person, 2);
		for (int i = 0; i < 3; i++) mv_bank.addProperty(mv_person, 2);	// three houses
		// The sale value of one house on square 2; the shortfalls below are sized in multiples of
		// it.
		int v_house = mv_bank.getPriceFromSell(1, 2);
		mv_person.setMoney(1000);
		assertEquals(1, AI.iSelectButton(1000, mv_person, 13, mv_bank, 2, 2));
		assertEquals(1, AI.iSelectButton(1000, mv_person, 15, mv_bank, 2, 2));
		// A shortfall of one and a half houses sells two; more than three sells the three there are.
		assertEquals(2, AI.iSelectButton(1000 + v_house * 3 / 2, mv_person, 14, mv_bank, 2, 2));
		// A shortfall of five houses is answered with 3, the number of houses standing.
		assertEquals(3, AI.iSelectButton(1000 + v_house * 5, mv_person, 14, mv_bank, 2, 2));
	}

	@Test
	void leavesPrisonWithACardOrWhenPayingLeavesFiveHundred() {
		// With 999 and no card, both prompts 11 and 12 answer 2. With a card and 1000, both answer
		// 1.
		mv_person.setMoney(999);
		assertEquals(2, AI.iSelectButton(0, mv_person, 11, mv_bank, 10, 0));
		assertEquals(2, AI.iSelectButton(0, mv_person, 12, mv_bank, 10, 0));
		mv_person.setPrisonCard(true);
		mv_person.setMoney(1000);
		assertEquals(1, AI.iSelectButton(0, mv_person, 11, mv_bank, 10, 0));
		assertEquals(1, AI.iSelectButton(0, mv_person, 12, mv_bank, 10, 0));
	}

	@Test
	void sellsHotelsFirstAndACompleteGroupLast() {
		// One call buys a square's land; each later call on the same square adds a building. So
		// square 12 ends with two houses and square 20 with a hotel.
		mv_bank.addProperty(mv_person, 2);
		for (int v_index : new int[] {3, 4, 5}) mv_bank.addProperty(mv_person, v_index);
		for (int i = 0; i < 3; i++) mv_bank.addProperty(mv_person, 12);	// two houses
		for (int i = 0; i < 6; i++) mv_bank.addProperty(mv_person, 20);	// hotel

		AI.iSortSellIndexes(mv_person, mv_bank);

		// The expected order is the hotel square first, then the square with houses, then the lone
		// land of square 2. The three squares 3, 4 and 5 come last in any order, which is why they
		// are sorted before the comparison.
		assertEquals(20, mv_person.iGetSellIndex(0));
		assertEquals(Arrays.asList(20, 12, 2), mv_person.getPropertyIndexes().subList(0, 3));
		assertEquals(Arrays.asList(3, 4, 5), mv_person.getPropertyIndexes().subList(3, 6).stream().sorted().toList());
	}
}
