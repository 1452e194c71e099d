package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.utils.GameEnums;
import com.rennorio.framework.utils.Timer;

import java.util.ArrayList;

/**
 * All members are static, so only one saved match exists at a time and a new save overwrites it.
 * Object fields are null and ints zero until assigned.
 */
public class SavedGame {
	
	/**
	 * Plain ints default to 0, so an unsaved state reads as 0, not as absent.
	 */
	public static int PREV_STATE_TYPE; 
	public static int STATE_TYPE;
	
	// Trạng thái thẻ cơ hội
	public static SavedChance CHANCE;
	
	// TIMER
	public static Timer TIMER;

	// Ký hiệu nhân vật
	public static SavedPerson PERSON_RED;
    public static SavedPerson PERSON_YELLOW;
    public static SavedPerson PERSON_BLUE;
    public static	SavedPerson PERSON_GREEN;

	// Xúc xắc
	public static SavedDice DICE;
	public static SavedDice DICE1;
	public static SavedDice DICE2;

	// EFFECT_1
    public static SavedHurricane HURRICANE;
    public static SavedPlane PLANE;
    public static SavedMoneyUp MONEYUP1;
    public static SavedMoneyUp MONEYUP2;

    // Hộp trên bàn chơi
    public static SavedBox BOX_RED;
    public static SavedBox BOX_YELLOW;
    public static SavedBox BOX_BLUE;
    public static SavedBox BOX_GREEN;

    // Highlight 
    public static SavedHighlight HIGHLIGHT;

	// Quản lý thành phố
	public static SavedCityManager CITY_MANAGER;

    public static SavedRisk RISK;

    // Ngân hàng
    public static SavedBank BANK;

    public static int OLD_INDEX;

	// Have data tag
	public static String PREV_PERSON; // Người chơi trước
	public static String OPPONENT_PERSON; // Đối thủ
	public static String DIALOG_TEXT; // Nội dung thông báo 
	public static String PLANE_TEXT;
	public static GameEnums.ColorName CURRENT_PERSON; // Người chơi trỏ trên bàn chơi
	
	// Have data int
	public static int NUM_PLAYER; // Số người chơi
	public static int NUM_COMPUTER; // Số máy  
	public static int PLAYER_COUNT; // Tổng số người chơi người trỏ
	public static int PLANE_INDEX;
	public static int NUM_DICE; // Số xúc xắc lăn
	public static int BTNYN_SELECTED; // Nút lựa chọn co/ko
	public static int BTNNUM_SELECTED; // Nút số
	public static int TURN_COUNT; // Tổng số lượt chơi
	public static int MONEY_TO_PAY; // số tiền trả
	public static int MONEY_PAYMENT;
	public static int SELL_INDEX;
	public static  int TOTAL_SELL_HOUSE;
	public static int SELL_PRICE;
	
	// Have data Array
	public static ArrayList<GameEnums.ColorName> TURN_ARRAY; // Cơ chế đặt tới lược
	
	// Have data GameEnums.GameState
	public static GameEnums.GameState GAME_STATE;

	// Have data Boolean
	public static Boolean BANKRUPT_PROCESS; // Cờ báo quá trình phá sản 
	/**
	 * Boxed like BANKRUPT_PROCESS: null until assigned, and unboxing a null throws
	 * NullPointerException.
	 */
	public static Boolean INIT_DELAY;   //Khởi tạo thời gian

	//Winner
	public static String PERSON_WINNER;  // Người thắng cuộc
}
