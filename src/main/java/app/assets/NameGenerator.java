/*
 * Picks a random given name from a fixed female or male pool while skipping names the caller
 * already uses. Each method copies its own array into a fresh list, removes every entry of the
 * caller's list from it, then draws a uniform index over what remains through libGDX MathUtils.
 * Nothing is shared between calls, and the caller's list is only read, never changed.
 */
package app.assets;

import com.badlogic.gdx.math.MathUtils;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Generates random Vietnamese names.
 */
public class NameGenerator {

	/**
	 * Returns a random female name that is not already taken.
	 *
	 * @param currentNames list of names already assigned
	 * @return a random female name
	 */
	public static String pickFemaleName(ArrayList<String> currentNames) {
		// Rebuilt on every call; the entries after "Yến" are two-word names ending in "Anh", drawn
		// exactly like the single names.
		String[] femaleNames1 = {"Ái", "Ánh", "Âu", "Bích", "Cầm", "Cẩm", "Châm", "Chân",
			"Châu", "Chi", "Cúc", "Diễm", "Diệp", "Diệu", "Dung", "Duyên",
			"Đào", "Đậu", "Giang", "Giao", "Hà", "Hạ", "Hạnh", "Hảo",
			"Hằng", "Hân", "Hiền", "Hoa", "Hòa", "Hoài", "Hồng", "Huệ",
			"Huyền", "Hương", "Hường", "Khanh", "Khuê", "Kim", "Lài", "Lan",
			"Lê", "Lệ", "Liên", "Liễu", "Linh", "Loan", "Lụa", "Lựu",
			"Ly", "Lý", "Mai", "Mẫn", "Mầu", "Mây", "Minh", "Nga",
			"Ngân", "Nghi", "Ngọ", "Ngoan", "Ngọc", "Nguyệt", "Nhã", "Nhài",
			"Nhàn", "Nhạn", "Nhi", "Nhu", "Nhung", "Như", "Niệm", "Ninh",
			"Nương", "Oanh", "Phi", "Phụng", "Phượng", "Phương", "Quyên", "Quỳnh",
			"Sương", "Tám", "Tâm", "Thắm", "Thanh", "Thảo", "Thi", "Thoa",
			"Thoả", "Thu", "Thúy", "Thùy", "Thủy", "Thuyên", "Thư", "Thương",
			"Tiên", "Trà", "Trang", "Trâm", "Trân", "Trinh", "Trúc", "Tú",
			"Tuyết", "Uyên", "Vân", "Viên", "Vy", "Xuân", "Yến",
			"Hồng Anh", "Kim Anh", "Ngọc Anh", "Mai Anh", "Quỳnh Anh", "Lan Anh", "Huyền Anh", "Hoài Anh",
			"Hà Anh", "Thùy Anh", "Trâm Anh", "Vân Anh", "Châu Anh", "Hoàng Anh", "Minh Anh",  "Vàng Anh", 
			"Tú Anh", "Bảo Anh"};

		// A growable copy lets taken names be removed without touching the array or currentNames.
		ArrayList<String> availableNames = new ArrayList<>();
		Collections.addAll(availableNames, femaleNames1);
		// remove(Object) drops the first entry equal by exact string, accents included; names
		// absent from the pool, or repeated in currentNames, change nothing further.
		for (String name : currentNames) {
			availableNames.remove(name);
		}
		// MathUtils.random(n) returns an int from 0 to n inclusive, so size()-1 covers every
		// index: with 3 names left it draws 0, 1 or 2. At least one name must remain.
		return availableNames.get(MathUtils.random(availableNames.size() - 1));
	}

	/**
	 * Returns a random male name that is not already taken.
	 *
	 * @param currentNames list of names already assigned
	 * @return a random male name
	 */
	public static String pickMaleName(ArrayList<String> currentNames) {
		// Same scheme as the female pool, with its own list ending in names on "Anh".
		String[] maleNames1 = {"An", "Ân", "Ba", "Bá", "Bách", "Bạch", "Ban", "Bản",
			"Bảo", "Bào", "Bắc", "Bằng", "Biên", "Bình", "Bính", "Ca",
			"Cảnh", "Can", "Cao", "Chánh", "Châu", "Chí", "Chiến", "Chinh",
			"Chính", "Chu", "Chung", "Chư", "Chương", "Công", "Cư", "Cương",
			"Cường", "Danh", "Dần", "Dũng", "Duy", "Dư", "Dương", "Đại",
			"Đàm", "Đan", "Đàn", "Đang", "Đạo", "Đạt", "Đăng", "Điền",
			"Điệp", "Đinh", "Định", "Đoàn", "Đô", "Đông", "Đồng", "Đức",
			"Được", "Giáp", "Giàu", "Hạc", "Hải", "Hào", "Hậu", "Hiệp",
			"Hiếu", "Hoà", "Hoàn", "Hoàng", "Hồ", "Hội", "Hợp", "Huân",
			"Huấn", "Hùng", "Huy", "Huỳnh", "Hưng", "Kha", "Khải", "Khang",
			"Khánh", "Khiêm", "Khoa", "Khoát", "Khôi", "Kiên", "Lam", "Lâm",
			"Lân", "Lịch", "Liêm", "Long", "Lộc", "Lôi", "Luân", "Luyến",
			"Luyện", "Lương", "Lưu", "Mạnh", "Mậu", "Minh", "Nam", "Năm",
			"Nghĩa", "Nguyên", "Nhất", "Nhật", "Phan", "Phát", "Phong", "Phú",
			"Phúc", "Phùng", "Phước", "Quang", "Quảng", "Quân", "Quy", "Quý",
			"Quỳ", "Quyến", "Quyền", "Quyết", "Sáng", "Sâm", "Sĩ", "Sơn",
			"Sửu", "Tài", "Tân", "Tấn", "Thạch", "Thành", "Thăng", "Thắng",
			"Thế", "Thể", "Thiện", "Thiết", "Thịnh", "Thọ", "Thông", "Thuấn",
			"Thuận", "Thuật", "Thục", "Thuyết", "Tiến", "Tín", "Tình", "Toán",
			"Toàn", "Toản", "Tòng", "Tô", "Tôn", "Tráng", "Trí", "Triển",
			"Trình", "Trọng", "Trung", "Trực", "Trương", "Tuân", "Tuấn", "Tuệ",
			"Tùng", "Tuy", "Tuyên", "Tuyến", "Tuyền", "Tường", "Tưởng", "Uy",
			"Vang", "Văn", "Việt", "Vinh", "Võ", "Vũ", "Vương", "Vượng",
			"Tuấn Anh", "Duy Anh", "Đông Anh", "Đức Anh", "Hải Anh", "Nhật Anh", "Phan Anh", "Quang Anh",
			"Thế Anh",  "Trí Anh", "Tùng Anh", "Việt Anh", "Quốc Anh"};
		// Same copy-and-remove steps as pickFemaleName; a name in both pools, such as "Châu" or
		// "Minh", is excluded here only when it is in currentNames.
		ArrayList<String> availableNames = new ArrayList<>();
		Collections.addAll(availableNames, maleNames1);
		for (String name : currentNames) {
			availableNames.remove(name);
		}
		return availableNames.get(MathUtils.random(availableNames.size() - 1));
	}
}
