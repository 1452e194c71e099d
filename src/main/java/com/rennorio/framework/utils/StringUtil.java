package com.rennorio.framework.utils;

public class StringUtil {
	/**
	 * The characters of the string in their first order, each once (a font's glyph set).
	 */
	public static String removeDupChars(String pv_text) {
		StringBuilder v_result = new StringBuilder();
		for (int i = 0; i < pv_text.length(); i++) {
			char v_char = pv_text.charAt(i);
			if (v_result.indexOf(String.valueOf(v_char)) < 0) {
				v_result.append(v_char);
			}
		}
		return v_result.toString();
	}
}
