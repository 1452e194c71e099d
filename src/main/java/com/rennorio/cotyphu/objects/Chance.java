/*
 * Draws one random chance card for a player and records its text, cash amount, optional
 * destination square and card number. init picks a card from 1 to 39, hands the GameController a
 * state type and fills the fields; cards 9 to 15 go through initTravel, which picks a square and
 * prices a trip. getTeleportIndex later reads the stored card number to choose where a movement
 * card leads, so it must follow init. resumeFrom restores an earlier card's fields without drawing
 * again.
 */
package com.rennorio.cotyphu.objects;

import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.utils.GameConfig;

import java.util.ArrayList;
import java.util.Random;

public class Chance {
	public Chance(GameController pv_gameController) {
		this.mv_gameController = pv_gameController;
	}

	/**
	 * Receives the state-type calls from init and supplies city names to initTravel; the
	 * no-argument constructor leaves it null.
	 */
	private GameController mv_gameController;
	public String mv_content;
	/**
	 * Cash value of the drawn card; 0 unless the card sets it.
	 */
	public int mv_money;
	/**
	 * Board index of the travel destination, or -1 when the card is not a travel card.
	 */
	public int mv_planeIndex;
	/**
	 * Card number 1–39 from the latest init, which selects the rule in getTeleportIndex.
	 */
	public int mv_chanceIndex;
	
	/**
	 * Builds a card with no controller, so only resumeFrom and the getters can be used; init and
	 * initTravel both call the controller.
	 */
	public Chance() {

	}

	public void init(Person pv_person) {
		// Reset first, so cards that carry no cash or destination report 0 and -1 rather than
		// values left from an earlier draw.
		this.mv_money = 0;
		this.mv_planeIndex = -1;

		int v_totalChance = 39;
		// nextInt(39) yields 0–38, so adding 1 gives card numbers 1 to 39 with equal chance;
		// travel cards 9–15 take 7 of the 39. In debug mode card 8 is drawn every time.
		int v_random = new Random().nextInt(v_totalChance) + 1;
		if (GameConfig.DEBUG_MODE) {
			v_random = 8;
		}
		
		this.mv_chanceIndex = v_random;

		// State types by card: 1–8 use 31 and get their square from getTeleportIndex; 9–15 use 32;
		// 16–20 use 34; 21–33 use 30; 34–35 use 33; 36–37 use 35; 38–39 use 36.
		switch (v_random) {
			case 1:
				mv_gameController.setStateType(31);
				this.mv_content = "Chuyển đến ô đất trống gần nhất ở phía trước.";
				break;

			case 2:
				mv_gameController.setStateType(31);
				this.mv_content = "Quay về ô đất trống gần nhất.";
				break;

			case 3:
				mv_gameController.setStateType(31);
				this.mv_content = "Tiến đến ô đất gần nhất của mình.";
				break;

			case 4:
				mv_gameController.setStateType(31);
				this.mv_content = "Quay về ô đất gần nhất của mình.";
				break;

			case 5:
				mv_gameController.setStateType(31);
				this.mv_content = "Chuyển đến ô cơ hội tiếp theo.";
				break;

			case 6:
				mv_gameController.setStateType(31);
				this.mv_content = "Chuyển đến một ô đất trống ngẫu nhiên.";
				break;

			case 7:
				mv_gameController.setStateType(31);
				this.mv_content = "Chuyển đến một ô đất ngẫu nhiên của mình.";
				break;

			case 8:
				mv_gameController.setStateType(31);
				this.mv_content = "Chuyển đến một ô đấu giá ngẫu nhiên.";
				break;

			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				mv_gameController.setStateType(32);
				initTravel();
				break;

			case 16:
				mv_gameController.setStateType(34);
				this.mv_money = 300;
				this.mv_content = "Chơi cá cược cùng bạn bè thắng $300.";
				break;

			case 17:
				mv_gameController.setStateType(34);
				this.mv_money = 500;
				this.mv_content = "Được tặng quà sinh nhật trị giá $500.";
				break;

			case 18:
				mv_gameController.setStateType(34);
				this.mv_money = 750;
				this.mv_content = "Được góp số vốn $750 để hợp tác làm ăn.";
				break;

			case 19:
				mv_gameController.setStateType(34);
				this.mv_money = 800;
				this.mv_content = "Được mừng tiền tân gia $800.";
				break;

			case 20:
				mv_gameController.setStateType(34);
				this.mv_money = 1000;
				this.mv_content = "Nhận lại tiền cho vay $1000.";
				break;

			case 21:
				mv_gameController.setStateType(30);
				this.mv_money = 3000;
				this.mv_content = "Trúng xổ số, được thưởng $3000.";
				break;

			case 22:
				mv_gameController.setStateType(30);
				this.mv_money = 300;
				this.mv_content = "Được nhận $300 tiền thưởng dự án của công ty.";
				break;

			case 23:
				mv_gameController.setStateType(30);
				this.mv_money = 500;
				this.mv_content = "Được nhận $500 tiền thưởng tết.";
				break;

			case 24:
				mv_gameController.setStateType(30);
				this.mv_money = 1000;
				this.mv_content = "Tham gia game show truyền hình được thưởng $1000.";
				break;

			case 25:
				mv_gameController.setStateType(30);
				this.mv_money = 250;
				this.mv_content = "Được người yêu tặng quà trị giá $250.";
				break;

			case 26:
				mv_gameController.setStateType(30);
				this.mv_money = 400;
				this.mv_content = "Được tặng một voucher mua sắm trị giá $400.";
				break;

			case 27:
				mv_gameController.setStateType(30);
				this.mv_money = 600;
				this.mv_content = "Được tặng một khoá học ngoại ngữ trị giá $600.";
				break;

			case 28:
				mv_gameController.setStateType(30);
				this.mv_money = 750;
				this.mv_content = "Chơi chứng khoán lãi $750.";
				break;

			case 29:
				mv_gameController.setStateType(30);
				this.mv_money = 1500;
				this.mv_content = "Kinh doanh bất động sản lãi $1500.";
				break;

			case 30:
				mv_gameController.setStateType(30);
				this.mv_money = 1200;
				this.mv_content = "Đầu tư mua vàng lãi $1200.";
				break;

			case 31:
				mv_gameController.setStateType(30);
				// Percentage cards scale with current cash. A player holding 2500 gets
				// round(125.0) = 125 here, 250 on card 32 and 375 on card 33.
				this.mv_money = Math.round(pv_person.getMoney() * 0.05f);
				this.mv_content = "Được thưởng 5% số tiền mặt hiện có.";
				break;

			case 32:
				mv_gameController.setStateType(30);
				this.mv_money = Math.round(pv_person.getMoney() * 0.1f);
				this.mv_content = "Được thưởng 10% số tiền mặt hiện có.";
				break;

			case 33:
				mv_gameController.setStateType(30);
				this.mv_money = Math.round(pv_person.getMoney() * 0.15f);
				this.mv_content = "Được thưởng 15% số tiền mặt hiện có.";
				break;

			case 34:
			case 35:
				mv_gameController.setStateType(33);
				this.mv_content = "Bạn nhận được một thẻ ra tù miễn phí.";
				break;

			case 36:
			case 37:
				mv_gameController.setStateType(35);
				this.mv_content = "Bạn được thêm 1 lượt tung xúc sắc.";
				break;

			case 38:
			case 39:
				mv_gameController.setStateType(36);
				this.mv_money = 2000;
				this.mv_content = "Nhận $2000 và quay về ô xuất phát.";
				break;
		}
	}

	/**
	 * Chooses a destination square and a trip value; which squares can be chosen depends on
	 * GameConfig.SCREEN_RATIO.
	 */
	public void initTravel() {
		int v_riskMoney;
		String v_planeLabel;

		// Ratios below 1.34 use the set containing squares 11 and 29; the 1024x768 and 2048x1536
		// sizes give 1.333. Every other size, such as 1200x720 at 1.667, uses 10 and 28 instead.
		// Each set lists 25 squares.
		if (GameConfig.SCREEN_RATIO < 1.34f) {
			int[] v_planeIndexes = {2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 29, 30, 31, 32, 34, 35};
			String[] v_cityNameArray = mv_gameController.getCityManager().getCityNameArray();
			// The labels run parallel to v_planeIndexes, so one random position picks both the
			// square and its city name.
			String[] v_planeLabels = {v_cityNameArray[2], v_cityNameArray[3], v_cityNameArray[4],
					v_cityNameArray[5], v_cityNameArray[6], v_cityNameArray[7], v_cityNameArray[11],
					v_cityNameArray[12], v_cityNameArray[13], v_cityNameArray[14], v_cityNameArray[15],
					v_cityNameArray[16], v_cityNameArray[17], v_cityNameArray[20], v_cityNameArray[21],
					v_cityNameArray[22], v_cityNameArray[24], v_cityNameArray[25], v_cityNameArray[26],
					v_cityNameArray[29], v_cityNameArray[30], v_cityNameArray[31], v_cityNameArray[32],
					v_cityNameArray[34], v_cityNameArray[35]};

			int v_random = new Random().nextInt(v_planeIndexes.length);
			this.mv_planeIndex = v_planeIndexes[v_random];
			v_planeLabel = v_planeLabels[v_random];

		} else {
			int[] v_planeIndexes = {2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35};
			String[] v_cityNameArray = mv_gameController.getCityManager().getCityNameArray();
			String[] v_planeLabels = {v_cityNameArray[2], v_cityNameArray[3], v_cityNameArray[4],
					v_cityNameArray[5], v_cityNameArray[6], v_cityNameArray[7], v_cityNameArray[10],
					v_cityNameArray[12], v_cityNameArray[13], v_cityNameArray[14], v_cityNameArray[15],
					v_cityNameArray[16], v_cityNameArray[17], v_cityNameArray[20], v_cityNameArray[21],
					v_cityNameArray[22], v_cityNameArray[24], v_cityNameArray[25], v_cityNameArray[26],
					v_cityNameArray[28], v_cityNameArray[30], v_cityNameArray[31], v_cityNameArray[32],
					v_cityNameArray[34], v_cityNameArray[35]};

			int v_random = new Random().nextInt(v_planeIndexes.length);
			this.mv_planeIndex = v_planeIndexes[v_random];
			v_planeLabel = v_planeLabels[v_random];
		}

		// Eight named cities get a fixed price and text. The match is on the exact string from
		// getCityNameArray.
		if (v_planeLabel.equals("Cà Mau")) {
			mv_money = 400;
			mv_content = "Được thưởng 1 chuyến thăm quan miệt vườn Cà Mau giá $400.";

		} else if (v_planeLabel.equals("Hạ Long")) {
			mv_money = 700;
			mv_content = "Được nhận 1 chuyến thăm quan Vịnh Hạ Long có trị giá $700.";

		} else if (v_planeLabel.equals("Huế")) {
			mv_money = 600;
			mv_content = "Được thưởng 1 chuyến thăm quan Cố đô Huế giá $600.";

		} else if (v_planeLabel.equals("Việt Trì")) {
			mv_money = 400;
			mv_content = "Được công ty cho 1 chuyến đi thăm Đền Hùng giá $400.";

		} else if (v_planeLabel.equals("Pleiku")) {
			mv_money = 500;
			mv_content = "Được nhận 1 tour khám phá biển hồ tại Pleiku giá $500.";

		} else if (v_planeLabel.equals("Quảng Bình")) {
			mv_money = 800;
			mv_content = "Được thưởng 1 tour du lịch khám phá hang Sơn Đoòng có trị giá $800.";

		} else if (v_planeLabel.equals("Thanh Hóa")) {
			mv_money = 450;
			mv_content = "Được công ty cho 1 chuyến du lịch biển Sầm Sơn giá $450.";

		} else if (v_planeLabel.equals("Vinh")) {
			mv_money = 350;
			mv_content = "Được thưởng 1 chuyến du lịch thăm quan thành phố Vinh giá $350.";

		} else {
			// Any other city gets one of 14 prices; a draw of 13 gives 1200.
			int[] v_riskMoneyArray = {250, 300, 400, 450, 500, 550, 600, 650, 700, 750, 800, 900, 1000, 1200};
			int v_random = new Random().nextInt(v_riskMoneyArray.length);
			v_riskMoney = v_riskMoneyArray[v_random];

			mv_money = v_riskMoney;

			// nextInt(4) + 1 yields 1–4, so one of the four templates runs and mv_content is set
			// from the label and the price.
			switch (new Random().nextInt(4) + 1) {
				case 1:
					this.mv_content = "Được thưởng 1 chuyến đi tới " + v_planeLabel + " với trị giá $" + this.mv_money + ".";
					break;

				case 2:
					this.mv_content = "Được nhận 1 tour du lịch tới " + v_planeLabel + " có trị giá $" + this.mv_money + ".";
					break;

				case 3:
					this.mv_content = "Được thưởng 1 chuyến thăm quan tới " + v_planeLabel + " giá $" + this.mv_money + ".";
					break;

				case 4:
					this.mv_content = "Được nhận 1 tour khám phá " + v_planeLabel + " giá $" + this.mv_money + ".";
					break;
			}
		}
	}

	/**
	 * Returns the target square for movement cards 1–8 and -1 for any other card. It checks each
	 * square's info string, either for the value "x0" or for a first character equal to
	 * pv_colorName.
	 */
	public int getTeleportIndex(String[] pv_propertyInfosArray, String pv_colorName, int pv_boxIndex) {
		switch (this.mv_chanceIndex) {
			case 1: {
				// From square 1 the scan goes forward over 2–35. From any other square it starts
				// at 20, then wraps to 2–17, skipping 18 and 19. With squares 20–35 taken and
				// square 5 equal to "x0", a player on 19 gets 5. With no match the result falls
				// back to 1 or 19.
				if (pv_boxIndex == 1) {
					for (int i = 2; i < 36; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 1;

				} else {
					for (int i = 20; i < 36; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					for (int i = 2; i <= 17; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 19;
				}

				break;
			}

			case 2: {
				if (pv_boxIndex == 1) {
					// Backward mirror of card 1. From 1 it checks 35 down to 2; otherwise it
					// checks 17 down to 2, then 35 down to 20, falling back to 1 or 19.
					for (int i = 35; i >= 2; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 1;

				} else {
					for (int i = 17; i >= 2; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					for (int i = 35; i >= 20; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].equals("x0")) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 19;
				}

				break;
			}

			// Same scan order as card 1, but it matches squares whose first character equals
			// pv_colorName instead of "x0".
			case 3: {
				if (pv_boxIndex == 1) {
					for (int i = 2; i < 36; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 1;
				} else {
					for (int i = 20; i < 36; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					for (int i = 2; i <= 17; i++) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 19;
				}

				break;
			}

			// Backward scan order of card 2 with the colour match of card 3.
			case 4: {
				if (pv_boxIndex == 1) {
					for (int i = 35; i >= 2; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 1;
				} else {
					for (int i = 17; i >= 2; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					for (int i = 35; i >= 20; i--) {
						pv_boxIndex = i;
						if (pv_propertyInfosArray[pv_boxIndex].substring(0, 1).equals(pv_colorName)) {
							return pv_boxIndex;
						}
					}
					pv_boxIndex = 19;
				}

				break;
			}

			case 5: {
				// Switches between squares 1 and 19: from 1 the result is 19, and from any other
				// square it is 1.
				if (pv_boxIndex == 1) {
					pv_boxIndex = 19;
				} else {
					pv_boxIndex = 1;
				}

				break;
			}

			case 6: {
				ArrayList<Integer> v_emptyProperties = new ArrayList<>();
				// Unlike cards 1–4 this covers every square 0–35. If none match, the current
				// square is returned unchanged.
				for (int i = 0; i <= 35; i++) {
					// Tìm những ô đất trống
					if (pv_propertyInfosArray[i].equals("x0")) {
						v_emptyProperties.add(i);
					}
				}

				if (v_emptyProperties.size() > 0) {
					pv_boxIndex = v_emptyProperties.get(new Random().nextInt(v_emptyProperties.size()));
				}

				break;
			}

			case 7: {
				ArrayList<Integer> v_ownProperties = new ArrayList<>();
				// Random pick among squares 0–35 whose first character matches pv_colorName; with
				// no match the current square is returned.
				for (int i = 0; i <= 35; i++) {
					if (pv_propertyInfosArray[i].substring(0, 1).equals(pv_colorName)) {
						v_ownProperties.add(i);
					}
				}

				if (v_ownProperties.size() > 0) {
					pv_boxIndex = v_ownProperties.get(new Random().nextInt(v_ownProperties.size()));
				}

				break;
			}

			case 8: {
				int[] pv_auctionIndexes = {8, 23, 33};
				// Picks square 8, 23 or 33 with equal chance, whatever the current square.
				pv_boxIndex = pv_auctionIndexes[new Random().nextInt(pv_auctionIndexes.length)];
				break;
			}

			default:
				// Cards outside 1–8 have no target square here, so the result is -1.
				pv_boxIndex = -1;
				break;
		}

		return pv_boxIndex;
	}

	public String getContent() {
		return mv_content;
	}

	public int getMoney() {
		return mv_money;
	}

	public int getPlaneIndex() {
		return mv_planeIndex;
	}

	/**
	 * Copies the four card fields but keeps this card's own controller. A restored card therefore
	 * resolves through getTeleportIndex with its original card number.
	 */
	public void resumeFrom(Chance pv_chance) {
		this.mv_content = pv_chance.mv_content;
		this.mv_money = pv_chance.mv_money;
		this.mv_planeIndex = pv_chance.mv_planeIndex;
		this.mv_chanceIndex = pv_chance.mv_chanceIndex;
	}
}
