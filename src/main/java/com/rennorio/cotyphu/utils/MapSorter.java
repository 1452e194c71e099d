package com.rennorio.cotyphu.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapSorter {
	/**
	 * The entries ordered by value, largest first, in a map that keeps that order. The sort is
	 * stable, so equal values keep the order the given map iterates them in.
	 */
	public static <K, V extends Comparable<? super V>> Map<K, V> sortByValue(Map<K, V> pv_map) {
		List<Map.Entry<K, V>> v_entries = new ArrayList<Map.Entry<K, V>>(pv_map.entrySet());
		Collections.sort(v_entries, (e1, e2) -> e2.getValue().compareTo(e1.getValue()));
		Map<K, V> v_result = new LinkedHashMap<K, V>();
		for (Map.Entry<K, V> v_entry : v_entries) {
			v_result.put(v_entry.getKey(), v_entry.getValue());
		}
		return v_result;
	}
}
