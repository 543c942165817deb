/*
 * Enumerates the n-element combinations of a list recursively, fixing each possible first element
 * and prepending it to every combination of n-1 elements drawn from those after it.
 */
package com.ixrovio.lottery.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字工具类
 */
public class NumberUtil {

	/**
	 * 从list中取n个元素的所有组合，例如 a,b,c 取2个得到 [a,b],[a,c],[b,c]
	 * 
	 * @param list 元素列表
	 * @param n 每个组合的元素个数
	 * @return C(list.size(),n)个组合，组合内与组合间都按元素在list中的位置排序
	 */
	public static List<List<Object>> generateCombination(List<Object> list, int n) {
		List<List<Object>> result = new ArrayList<List<Object>>();
		// n == 0 yields one empty combination, which ends the recursion and is the list each
		// caller prepends to.
		if (n == 0) {
			result.add(new ArrayList<Object>());
			return result;
		}
		// 第一个元素取第i个，其余n-1个从它后面的元素中取
		for (int i = 0; i <= list.size() - n; i++) {
			for (List<Object> rest : generateCombination(list.subList(i + 1, list.size()), n - 1)) {
				rest.add(0, list.get(i));
				result.add(rest);
			}
		}
		return result;
	}
}
