/*
 * Draws a random chance card for the current player and turns it into a message, a money amount
 * and, for movement cards, a destination board box. init picks one of 43 card numbers, tells the
 * game controller which state type to enter, and fills mv_content and mv_money; travel cards go
 * through initTravel, which also fixes mv_planeIndex. getTeleportIndex later reads the stored card
 * number to compute where a movement card sends the player, so init or resumeFrom must run before
 * it. resumeFrom restores the same card fields from a saved game without drawing again.
 */
package com.rennorio.cotyphu.objects;

import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.save.SavedRisk;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums;

import java.util.ArrayList;
import java.util.Random;

public class Risk {

	/**
	 * Controller used to set the next game state, read city names and find opponents; only the
	 * one-argument constructor sets it, and init, initTravel and card 10 of getTeleportIndex need
	 * it.
	 */
	private GameController mv_gameController;

	public String mv_content;
	/**
	 * Amount the card charges; 0 for cards that carry no cost.
	 */
	public int mv_money;
	/**
	 * Board box of the travel destination, or -1 when the drawn card is not a travel card.
	 */
	public int mv_planeIndex;

	/**
	 * Card number from 1 to 43 drawn by init; getTeleportIndex switches on it.
	 */
	public int mv_riskIndex;

	public Risk() {

	}

	public Risk(GameController p_gameController) {
		this.mv_gameController = p_gameController;
	}

	/**
	 * Resets the amount and destination first so values from the previous draw never leak into a
	 * card that doesn't set them. p_person is only read by the percentage cards 39 to 41.
	 */
	public void init(Person p_person) {
		mv_money = 0;
		mv_planeIndex = -1;

		final int mv_totalRisk = 43;
		// nextInt(43) gives 0..42, so adding 1 yields card numbers 1..43, each equally likely.
		int v_random = new Random().nextInt(mv_totalRisk) + 1;
		// In debug mode the draw is fixed at card 30 so the same card can be checked repeatedly.
		if (GameConfig.DEBUG_MODE) {
			v_random = 30;
		}
		mv_riskIndex = v_random;
		switch (v_random) {
		// Cards 1 to 12 all enter state type 40 and carry no cost; their destination is computed
		// afterwards by getTeleportIndex from mv_riskIndex.
		case 1:
			mv_gameController.setStateType(40);
			mv_content = "Quay về ô xuất phát.";
			break;
		case 2:
			mv_gameController.setStateType(40);
			mv_content = "Lùi về sau 3 bước.";
			break;
		case 3:
			mv_gameController.setStateType(40);
			mv_content = "Lùi về sau 5 bước.";
			break;
		case 4:
			mv_gameController.setStateType(40);
			mv_content = "Lùi về sau 7 bước.";
			break;
		case 5:
			mv_gameController.setStateType(40);
			mv_content = "Tiến về ô đất gần nhất của đối thủ.";
			break;
		case 6:
			mv_gameController.setStateType(40);
			mv_content = "Lùi về ô đất gần nhất của đối thủ.";
			break;
		case 7:
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến một ô ngẫu nhiên không phải là khí vận.";
			break;
		case 8:
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến ô khí vận tiếp theo.";
			break;
		case 9:
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến một ô đất ngẫu nhiên của đối thủ.";
			break;
		case 10:
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến vị trí đang đứng của 1 người chơi bất kì.";
			break;
		case 11:
			// chuyển đến ô thăm tù
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến ô thăm tù.";
			break;
		case 12:
			// chuyển đến ô 18 sân bay
			mv_gameController.setStateType(40);
			mv_content = "Chuyển đến ô sân bay.";
			break;
		// Eight of the 43 numbers lead to a travel card, so roughly one draw in five is a trip.
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			// travel to a random city
			mv_gameController.setStateType(44);
			initTravel();
			break;
		// Cards 21 to 25 enter state type 43 with a fixed amount, while cards 26 to 41 use state
		// type 41.
		case 21:
			mv_gameController.setStateType(43);
			mv_money = 400;
			mv_content = "Chuyển khoản cho đối thủ $400.";
			break;
		case 22:
			mv_gameController.setStateType(43);
			mv_money = 500;
			mv_content = "Chúc mừng sinh nhật hết $500.";
			break;
		case 23:
			mv_gameController.setStateType(43);
			mv_money = 800;
			mv_content = "Mừng tiền tân gia mất $800.";
			break;
		case 24:
			mv_gameController.setStateType(43);
			mv_money = 1000;
			mv_content = "Trả nợ hết $1000.";
			break;
		case 25:
			mv_gameController.setStateType(43);
			mv_money = 300;
			mv_content = "Thua tiền cá cược mất $300.";
			break;
		case 26:
			mv_gameController.setStateType(41);
			mv_money = 300;
			mv_content = "Đóng thuế thu nhập cá nhân hết $300.";
			break;
		case 27:
			mv_gameController.setStateType(41);
			mv_money = 400;
			mv_content = "Đóng tiền bảo hiểm hết $400.";
			break;
		case 28:
			mv_gameController.setStateType(41);
			mv_money = 500;
			mv_content = "Tổ chức sinh nhật mất $500.";
			break;
		case 29:
			mv_gameController.setStateType(41);
			mv_money = 600;
			mv_content = "Trả tiền viện phí mất $600.";
			break;
		case 30:
			mv_gameController.setStateType(41);
			mv_money = 750;
			mv_content = "Bán hàng đa cấp bị lỗ mất $750.";
			break;
		case 31:
			mv_gameController.setStateType(41);
			mv_money = 800;
			mv_content = "Gây tai nạn giao thông bị phạt $800.";
			break;
		case 32:
			mv_gameController.setStateType(41);
			mv_money = 900;
			mv_content = "Đầu tư mở cửa hàng kinh doanh tiêu tốn $900.";
			break;
		case 33:
			mv_gameController.setStateType(41);
			mv_money = 1000;
			mv_content = "Sửa sang lại nhà cửa hết $1000.";
			break;
		case 34:
			mv_gameController.setStateType(41);
			mv_money = 1200;
			mv_content = "Chia tay người yêu bị đòi quà hết $1200.";
			break;
		case 35:
			mv_gameController.setStateType(41);
			mv_money = 1500;
			mv_content = "Tổ chức tiệc tùng hết $1500.";
			break;
		case 36:
			mv_gameController.setStateType(41);
			mv_money = 250;
			mv_content = "Đóng tiền sinh hoạt hàng tháng cho gia đình hết $250.";
			break;
		case 37:
			mv_gameController.setStateType(41);
			mv_money = 450;
			mv_content = "Đi siêu thị tiêu hết $450.";
			break;
		case 38:
			mv_gameController.setStateType(41);
			mv_money = 2000;
			mv_content = "Đi mua sắm đồ nội thất, tiêu hết $2000.";
			break;
		case 39:// -->5%
			mv_gameController.setStateType(41);
			// Math.round on a float returns an int, so the cut is rounded to the nearest dollar;
			// with 1234 in cash, 1234 * 0.05 = 61.7 becomes 62.
			mv_money = Math.round(p_person.getMoney() * 0.05F);
			mv_content = "Bị trừ 5% số tiền mặt hiện có.";
			break;
		case 40:// -->10%
			mv_gameController.setStateType(41);
			mv_money = Math.round(p_person.getMoney() * 0.1F);
			mv_content = "Bị trừ 10% số tiền mặt hiện có.";
			break;
		case 41:// -->15%
			mv_gameController.setStateType(41);
			mv_money = Math.round(p_person.getMoney() * 0.15F);
			mv_content = "Bị trừ 15% số tiền mặt hiện có.";
			break;
		// Cards 42 and 43 set their own state types and leave mv_money at 0.
		case 42:// Vo tu
			mv_gameController.setStateType(42);
			mv_content = "Vô tù.";
			break;
		case 43:
			mv_gameController.setStateType(45);
			mv_content = "Bạn bị mất lượt tung xúc sắc ở lần chơi kế tiếp.";
			break;
		}

	}


	/**
	 * Picks a random destination city and its cost. In each branch the two arrays are parallel:
	 * position k of the index array is a board box and position k of the label array is that box's
	 * city name, so one random position gives a matching mv_planeIndex and label. The city name
	 * array must have at least 36 entries.
	 */
	public void initTravel() {
		int v_random;
		int[] mv_riskArray;

		String v_planeLabel;
		if (GameConfig.SCREEN_RATIO < 1.34F) {// 4:3 board layout
			mv_riskArray = new int[] { 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 29, 30, 31, 32, 34, 35 };
			String[] mv_cityName = mv_gameController.getCityManager().getCityNameArray();
			String[] mv_planeLabelArray = new String[] { mv_cityName[2], mv_cityName[3], mv_cityName[4], mv_cityName[5], mv_cityName[6],
					mv_cityName[7], mv_cityName[11], mv_cityName[12], mv_cityName[13], mv_cityName[14], mv_cityName[15], mv_cityName[16],
					mv_cityName[17], mv_cityName[20], mv_cityName[21], mv_cityName[22], mv_cityName[24], mv_cityName[25], mv_cityName[26],
					mv_cityName[29], mv_cityName[30], mv_cityName[31], mv_cityName[32], mv_cityName[34], mv_cityName[35] };
			v_random = new Random().nextInt(mv_riskArray.length);
			mv_planeIndex = mv_riskArray[v_random];
			v_planeLabel = mv_planeLabelArray[v_random];
		} else {// wide-screen board layout
			// Same 25 positions as the 4:3 list except two boxes, 10 instead of 11 and 28 instead
			// of 29.
			mv_riskArray = new int[] { 2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17, 20, 21, 22, 24, 25, 26, 28, 30, 31, 32, 34, 35 };
			String[] mv_cityName = mv_gameController.getCityManager().getCityNameArray();
			String[] mv_planeLabelArray = new String[] { mv_cityName[2], mv_cityName[3], mv_cityName[4], mv_cityName[5], mv_cityName[6],
					mv_cityName[7], mv_cityName[10], mv_cityName[12], mv_cityName[13], mv_cityName[14], mv_cityName[15], mv_cityName[16],
					mv_cityName[17], mv_cityName[20], mv_cityName[21], mv_cityName[22], mv_cityName[24], mv_cityName[25], mv_cityName[26],
					mv_cityName[28], mv_cityName[30], mv_cityName[31], mv_cityName[32], mv_cityName[34], mv_cityName[35] };
			v_random = new Random().nextInt(mv_riskArray.length);
			mv_planeIndex = mv_riskArray[v_random];
			v_planeLabel = mv_planeLabelArray[v_random];
		}

		// Ten named cities have a fixed cost and their own message; the match is on the exact name
		// string from the city manager, so a name differing in any character falls through to the
		// random branch.
		if (v_planeLabel.equals("Cần Thơ")) {
			mv_money = 350;
			mv_content = "Bạn bè rủ đi khám phá chợ nổi ở Cần Thơ tiêu hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Đà Nẵng")) {
			mv_money = 250;
			mv_content = "Đi phượt cùng bạn bè khám phá núi Bà Nà hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Đà Lạt")) {
			mv_money = 600;
			mv_content = "Đưa người yêu đi Đà Lạt chơi hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Hà Nội")) {
			mv_money = 400;
			mv_content = "Ra Hà Nội chơi mất $" + mv_money + ".";
		} else if (v_planeLabel.equals("Hải Phòng")) {
			mv_money = 500;
			mv_content = "Người yêu rủ đi tắm biển tại Đồ Sơn hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Lào Cai")) {
			mv_money = 500;
			mv_content = "Người yêu rủ đi ngắm tuyết rơi tại Sa Pa tiêu hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Nha Trang")) {
			mv_money = 1500;
			mv_content = "Hưởng tuần trăng mật tại Nha Trang hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Ninh Bình")) {
			mv_money = 550;
			mv_content = "Cùng gia đình đi nghỉ mát tại khu du lịch Tràng An hết $" + mv_money + ".";
		} else if (v_planeLabel.equals("Phú Quốc")) {
			mv_money = 700;
			mv_content = "Đi du lịch cùng gia đình đến đảo Phú Quốc tốn $" + mv_money + ".";
		} else if (v_planeLabel.equals("TP. HCM")) {
			mv_money = 450;
			mv_content = "Vào Thành Phố Hồ Chí Minh thăm bà con họ hàng tốn $" + mv_money + ".";
		} else {// other cities: random cost
			// The index array is reused here to hold the 14 possible costs, from 250 to 1200,
			// drawn uniformly.
			mv_riskArray = new int[] { 250, 300, 400, 450, 500, 550, 600, 650, 700, 750, 800, 900, 1000, 1200 };
			v_random = new Random().nextInt(mv_riskArray.length);
			mv_money = mv_riskArray[v_random];
			// nextInt(2) + 1 yields 1 or 2, picking one of two message templates with equal
			// chance.
			int v_randomContentType = new Random().nextInt(2) + 1;
			switch (v_randomContentType) {
			case 1:
				mv_content = "Thực hiện chuyến đi tới " + v_planeLabel + " hết $" + mv_money + ".";
				break;
			case 2:
				mv_content = "Đi công tác tới " + v_planeLabel + " tiêu hết $" + mv_money + ".";
				break;
			}
		}
	}

	/**
	 * Returns the destination box for movement cards 1 to 12 and -1 for every other card.
	 * p_propery holds one string per board box, at least indices 0 to 35, p_myColor is the current
	 * player's color code and p_boxIndex is where the player stands.
	 */
	public int getTeleportIndex(String[] p_propery, String p_myColor, int p_boxIndex) {
		int index = -1;
		switch (mv_riskIndex) {
		case 1: // Quay ve xuat phat (0)
			index = 0;
			break;
		case 2: // Lui ve sau 3 buoc
			// Only 9 is tested; every other p_boxIndex, not just 27, gets the 27-based target, and
			// cards 3, 4, 5, 6 and 8 branch the same way.
			if (p_boxIndex == 9) { // sau 3 buoc tren o 9 == 6
				index = 6;
			} else {// sau 3 buoc tren o 27 == 24
				index = 24;
			}
			break;
		case 3: // Lui ve sau 5 buoc
			if (p_boxIndex == 9) { // sau 5 buoc trên o 9 == 4
				index = 4;
			} else { // sau 5 buoc tren o 27 == 22
				index = 22;
			}
			break;
		case 4: // Lui ve sau 7 buoc
			if (p_boxIndex == 9) {// sau 7 buoc tren o 9 == 2
				index = 2;
			} else {// sau 7 buoc tren o 27 == 20
				index = 20;
			}
			break;
		case 5:// move toi o dat gan nhat cua DOI THU phia truoc
			// Scans forward from the box after 9 to the end of the board at 35, then wraps to
			// 2..8; boxes 0 and 1 are never searched. If no opponent owns land, the player stays
			// on 9. Example: with opponents owning only 4 and 20, the result is 20.
			if (p_boxIndex == 9) {
				for (int i = 10; i <= 35; i++) {
					if (isOtherOwner(p_propery[i], p_myColor)) {
						index = i;
						break;
					}
				}
				if (index == -1) {
					for (int i = 2; i <= 8; i++) {
						if (isOtherOwner(p_propery[i], p_myColor)) {
							index = i;
							break;
						}
					}
				}
				if (index == -1) {
					index = 9;
				}
			} else {
				// From 27 the forward scan covers 28..35 and then wraps to 2..26; with no opponent
				// land the player stays on 27.
				for (int i = 28; i <= 35; i++) {
					if (isOtherOwner(p_propery[i], p_myColor)) {
						index = i;
						break;
					}
				}
				if (index == -1) {
					for (int i = 2; i <= 26; i++) {
						if (isOtherOwner(p_propery[i], p_myColor)) {
							index = i;
							break;
						}
					}
				}
				if (index == -1) {
					index = 27;
				}
			}
			break;
		case 6:// lui ve o dat gan nhat cua DOI THU phia sau
			// Mirror of card 5: scans backwards from 8 down to 2, then wraps from 35 down to 10,
			// staying on 9 when nothing is found. From 27 it scans 26 down to 2, then 35 down to
			// 28.
			if (p_boxIndex == 9) {
				for (int i = 8; i >= 2; i--) {
					if (isOtherOwner(p_propery[i], p_myColor)) {
						index = i;
						break;
					}
				}
				if (index == -1) {
					for (int i = 35; i >= 10; i--) {
						if (isOtherOwner(p_propery[i], p_myColor)) {
							index = i;
							break;
						}
					}
				}
				if (index == -1) {
					index = 9;
				}
			} else {
				for (int i = 26; i >= 2; i--) {
					if (isOtherOwner(p_propery[i], p_myColor)) {
						index = i;
						break;
					}
				}
				if (index == -1) {
					for (int i = 35; i >= 28; i--) {
						if (isOtherOwner(p_propery[i], p_myColor)) {
							index = i;
							break;
						}
					}
				}
				if (index == -1) {
					index = 27;
				}
			}
			break;
		case 7:// move den 1 o random (tru 2 o khi van 9, 27)

			// The 34 candidates are equally likely, so each box has a 1-in-34 chance and a random
			// move never lands on a chance box.
			int[] mv_riskArray = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28, 29, 30, 31, 32,
					33, 34, 35 };
			int size = mv_riskArray.length;

			int v_random = new Random().nextInt(size);
			index = mv_riskArray[v_random];
			break;
		case 8:// move den o khi van tiep theo
			if (p_boxIndex == 9) {
				index = 27;
			} else {
				index = 9;
			}
			break;
		case 9:// move den 1 o dat random cua doi thu, o yen neu khong co
			// Defaults to the current box, so with no opponent land the player does not move.
			index = p_boxIndex;
			ArrayList<Integer> indexList = new ArrayList<>();
			// Collects every opponent-owned box across 0..35, then picks one of them uniformly.
			for (int i = 0; i <= 35; i++) {
				if (isOtherOwner(p_propery[i], p_myColor)) {
					indexList.add(i);
				}
			}

			if (indexList.size() > 0) {
				int v_random1 = new Random().nextInt(indexList.size());
				index = indexList.get(v_random1);
			}
			break;
		case 10:// move den vi tri dang dung cua doi thu

			// Destination is the current board position of whichever opponent the controller
			// selects.
			GameEnums.ColorName v_colorName = mv_gameController.selectOpponentPerson().getColorName();
			index = mv_gameController.getBox(v_colorName).getCurrentIndexOnBoard();
			break;
		case 11:
			// xử lý Đi thăm tù. khi screen la 16:9 thi o 11 khi 4:3 o 10
			if (GameConfig.SCREEN_RATIO < 1.34F)
				index = 10;
			else
				index = 11;

			break;
		case 12:
			// xử lý ô sân bay.
			index = 18;
			break;
		// Cards 13 to 43 are not movement cards, so the caller gets -1.
		default:
			return -1;
		}
		return index;
	}

	/**
	 * The first character of a property string is compared with the player's color and with "x",
	 * which marks an unowned box; the result is true only when it matches neither, meaning another
	 * player owns the box.
	 */
	private boolean isOtherOwner(String p_propery, String p_myColor) {
		boolean isReturn = false;
		// owned by another color: not my color and not unowned ("x")
		if (!p_propery.substring(0, 1).equals(p_myColor) && !p_propery.substring(0, 1).equals("x") && !p_propery.equals("x")) {
			isReturn = true;
		}
		return isReturn;
	}

	public String getContent() {
		return mv_content;
	}
	
	public int getMoney() {
		return mv_money;
	}

	/**
	 * Stays -1 unless the last draw was a travel card.
	 */
	public int getPlaneIndex() {
		return mv_planeIndex;
	}

	/**
	 * Copies the saved card fields back so getContent, getMoney, getPlaneIndex and
	 * getTeleportIndex answer as they did before the save; it sets no game state type and leaves
	 * mv_gameController unchanged.
	 */
	public void resumeFrom(SavedRisk p_risk) {
		mv_content = p_risk.mv_content;
		mv_money = p_risk.mv_money;
		mv_planeIndex = p_risk.mv_planeIndex;
		mv_riskIndex = p_risk.mv_riskIndex;
	}
	
}
