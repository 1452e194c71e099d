/*
 * Keeps a static cursor over 26 fixed help texts, in Vietnamese, about the rules of the board
 * game, and hands them out in sequence or at random. init sets the cursor and the count, and must
 * run before the other methods. getNextContent and getPrevContent move the cursor with wraparound,
 * while getRandomContent leaves it alone. All three read their text through getContent, which maps
 * an index to its string.
 */
package com.rennorio.cotyphu.objects;

import java.util.Random;

public class Help {
	
	/**
	 * Index of the help text shown last, kept in 1..totalHelp by the wraparound checks; it starts
	 * at 0 until init runs.
	 */
	private static int helpCount;
	/**
	 * Number of cases in getContent; the wraparound and the random range depend on it matching
	 * that switch.
	 */
	private static int totalHelp;
	
	public static void init() {
		// Starting at 1 means the first getNextContent call returns text 2, not text 1.
		helpCount = 1;
		totalHelp = 26;
	}
	public static String getNextContent() {
		// Wraps forward, so from 26 the next call returns text 1.
		helpCount++;
		if (helpCount > totalHelp) {
			helpCount = 1;
		}
		return getContent(helpCount);
	}
	public static String getPrevContent() {
		// Wraps backward, so from 1 the cursor goes to 0 and then to 26.
		helpCount--;
		if (helpCount < 1) {
			helpCount = totalHelp;
		}
		return getContent(helpCount);
	}
	public static String getRandomContent() {
		Random rand = new Random();
		// nextInt(26) yields 0..25, and the +1 shifts it to 1..26 to match the switch cases.
		// nextInt needs a positive bound, so this throws if init has not set totalHelp yet.
		int random = rand.nextInt(totalHelp) + 1;
		return getContent(random);
	}
	/**
	 * Works as a lookup table for indices 1..26, and any other index, such as 0 or 27, falls to
	 * the default case.
	 */
	public static String getContent(int index) {
		String content;
		switch (index) {
		case 1: {
			content = "Người chơi sẽ lần lượt tung xúc sắc và di chuyển "
					+ "trên bàn cờ theo chiều kim đồng hồ.";
		} break;
		case 2: {
			content = "Khi chơi với 1 xúc sắc, nếu tung xúc sắc được 6, "
					+ "người chơi sẽ được thêm 1 lượt nữa."
					+ " Với 2 xúc sắc thì 2 xúc sắc phải tung giống nhau.";
		} break;
		case 3: {
			content = "Nếu người chơi được thưởng 3 lượt tung xúc sắc liên tiếp "
					+ "thì ngươi chơi đó sẽ bị vào tù.";
		} break;
		case 4: {
			content = "Trên bàn cờ sẽ gồm các ô nhà đất, đấu giá,"
					+ " khí vận, cơ hội, máy bay, trại giam, vô tù, xuất phát.";
		} break;
		case 5: {
			content = "Ô nhà đất là ô mà người chơi có thể mua."
					+ " Sau đó người chơi có thể xây thêm nhà trên ô này."
					+ " Đến nhà thứ 5 thì sẽ xây thành nhà hàng.";
		} break;
		case 6: {
			content = "Tiền để xây một căn nhà trên ô đất bằng một nửa giá trị"
					+ " của ô đất đó. Tiền để xây nhà hàng bằng 3 lần giá trị ô đất.";
		} break;
		case 7: {
			content = "Khi người khác đi vào ô nhà đất của bạn"
					+ " thì người chơi đó sẽ phải trả bạn một khoản tiền.";
		} break;
		case 8: {
			content = "Nếu bạn mua được một dãy các ô nhà đất có cùng màu thì"
					+ " số tiền thu về sẽ được tăng gấp đôi "
					+ "khi người chơi khác đi vào ô này.";
		} break;
		case 9: {
			content = "Bạn có thể xem thông tin về ô đất như giá để mua"
					+ " hay phí thu về, bằng việc chạm vào ô đất đó trên màn hình.";
		} break;
		case 10: {
			content = "Trên bàn cờ sẽ có 3 ô đấu giá gồm Nhà ga, Bến xe,"
					+ " Bến cảng. Để sở hữu ô này bạn sẽ phải tham gia đấu giá.";
		} break;
		case 11: {
			content = "Nếu bạn mua được 3 ô đấu giá gồm Nhà ga, Bến xe, "
					+ "Bến cảng thì số tiền thu về cũng được tăng gấp đôi.";
		} break;
		case 12: {
			content = "Các ô đấu giá gồm Nhà ga, Bến xe, Bến cảng"
					+ " không thể mua thêm nhà sau khi sở hữu.";
		} break;
		case 13: {
			content = "Bạn sẽ thu về số tiền bằng một nửa giá trị của ô đấu giá"
					+ " mà bạn sở hữu khi có người chơi khác đi vào.";
		} break;
		case 14: {
			content = "Khi một người chơi được quyền sở hữu ô đấu giá"
					+ " thì giá trị của ô đấu giá bằng số tiền mà người chơi"
					+ " đó đã đấu giá để mua ô này.";
		} break;
		case 15: {
			content = "Mỗi khi người chơi vượt qua ô xuất phát thì"
					+ " sẽ được thưởng một khoản tiền."
					+ " Nếu đi vào ô xuất phát thì không được nhận tiền thưởng.";
		} break;
		case 16: {
			content = "Khi đi vào ô sân bay, người chơi sẽ dịch chuyển đến "
					+ "ô mà sân bay đi tới.";
		} break;
		case 17: {
			content = "Khi đi vào ô vào tù, người chơi sẽ bị chuyển đến ô trại giam.";
		} break;
		case 18: {
			content = "Khi có người chơi bị vào tù thì những người chơi khác"
					+ " đi vào ô trại giam sẽ bị mất tiền thăm tù.";
		} break;
		case 19: {
			content = "Để ra tù, người chơi cần tung xúc sắc được 6 (1 xúc sắc)"
					+ " hoặc 2 xúc sắc giống nhau (2 xúc sắc),"
					+ " dùng thẻ ra tù hoặc trả tiền.";
		} break;
		case 20: {
			content = "Khi người chơi bị vào tù thì sẽ không được thu tiền phí"
					+ " khi người chơi khác đi vào ô của mình.";
		} break;
		case 21: {
			content = "Nếu người chơi ở tù đến lần thứ 3 mà vẫn không thể ra tù"
					+ " thì sẽ bị buộc phải trả tiền để ra tù.";
		} break;
		case 22: {
			content = "Các ô khí vận màu tím là các ô đem đến sự rủi ro"
					+ " cho người chơi. Tuy nhiên đôi khi rủi lại là may.";
		} break;
		case 23: {
			content = "Các ô cơ hội màu vàng là các ô đem đến sự may mắn"
					+ " cho người chơi. Tuy nhiên đôi khi may lại là rủi.";
		} break;
		case 24: {
			content = "Khi người chơi không còn đủ tiền để trả thì họ sẽ phải bán "
					+ "các ô của mình. Khi đã hết tiền thì người chơi sẽ bị phá sản.";
		} break;
		case 25: {
			content = "Trò chơi kết thúc khi chỉ còn lại một người chơi"
					+ " duy nhất chưa bị phá sản.";
		} break;
		case 26: {
			content = "Đây là loại cờ được nhiều người chơi nhất trên thế giới,"
					+ " đã được sách Guiness ghi lại.";
		} break;
		// Reached when getPrevContent runs before init, because the cursor then wraps to a
		// totalHelp of 0.
		default: {
			content = "";
		} break;
		}
		return content;
	}

}
