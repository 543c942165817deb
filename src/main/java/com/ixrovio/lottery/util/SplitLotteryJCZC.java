/*
 * Parses betting-slip strings in two layouts, counts how many bets they hold, and splits
 * multi-pass slips into single-pass tickets. The pipe layout is TYPE|entries|N*MxMUL and the
 * at-sign layout is TYPE@entries@N*M@MUL, where entries are comma-separated items such as
 * "10M=T/4/1" whose options after "=" are separated by "/". Each parse method turns a string into
 * a map keyed by the static string constants. The bet counters re-parse at every recursive step
 * and use splitChuan's table to break an N*M pass (M greater than 1) into plain passes. On the
 * at-sign path, exeNum chains splitContent2BiaozhunHTNew, listRsjcnew (through list4jc and
 * initStrJc) and getZhushu4HT, and no mutable state is shared between calls.
 */
package com.ixrovio.lottery.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SplitLotteryJCZC {
	public static String DANSHI_FLAG = "1@1@1@1@";

	/**
	 * Keys of the maps built by the parse methods; ZHUAHU holds the bet count that initContent and
	 * initContent4HT add.
	 */
	public static String TYPE = "type";
	public static String GUOGUAN = "GUOGUAN";
	public static String TEAMLENGTH = "teamlength";
	public static String CONTENT = "content";
	public static String MUL = "mul";
	public static String SPLITPLAY = "SPLITPLAY";
	public static String CHUAN_F = "CHUAN_F";
	public static String CHUAN_E = "CHUAN_E";
	public static String SPLIT_PLAY_KEY = "SPLIT_PLAY_KEY";
	public static String END = "END";
	public static String ZHUAHU = "ZHUAHU";

	/**
	 * Prefix that listurlContentByline4jc puts in front of the caller's relative path.
	 */
	public static String FILE_DIR = "/sporttery/";


	/**
	 * Parses the pipe layout: "FT|a=3/1,b=1|3*4x2" gives TYPE "FT", CONTENT "a=3/1,b=1", END
	 * "3*4x2", GUOGUAN "3*4", TEAMLENGTH "2", CHUAN_F "3", CHUAN_E "4", MUL "2" and SPLITPLAY
	 * holding [2,3]. The map comes back empty when the text is blank, when there are not exactly
	 * three "|" fields, or when the end lacks exactly one "x" or one "*" split.
	 */
	private static Map initContentMap(String content) {
		Map map = new HashMap();
		if (!StringUtil.hasText(content))
			return map;
		String[] ss = content.split("\\|");
		if (ss.length == 3) {
			// String.split drops trailing empty pieces, so "3*4x" yields one piece and is rejected
			// here.
			String[] mul = ss[2].split("x");
			if (mul.length != 2)
				return map;
			String[] chuan = mul[0].split("\\*");
			if (chuan.length != 2)
				return map;
			String contents = ss[1];
			String[] team = contents.split("\\,");
			if (team.length == 0) {
				return map;
			}
			map.put(TYPE, ss[0]);
			map.put(CONTENT, ss[1]);
			map.put(END, ss[2]);

			map.put(GUOGUAN, mul[0]);
			map.put(TEAMLENGTH, team.length + "");

			String playString = mul[0];// 过关
			map.put(CHUAN_F, chuan[0]);
			map.put(CHUAN_E, chuan[1]);
			// 多串情况，拆分片
			if (!chuan[1].equals("1")) {
				map.put(SPLITPLAY, splitChuan(playString));
			}
			map.put(MUL, mul[1]);
		}
		return map;
	}

	/**
	 * Parses exactly as initContentMap does, so for any input both return maps with the same keys
	 * and values.
	 */
	private static Map initContentMapForMul(String content) {
		Map map = new HashMap();
		if (!StringUtil.hasText(content))
			return map;
		String[] ss = content.split("\\|");
		if (ss.length == 3) {
			String[] mul = ss[2].split("x");
			if (mul.length != 2)
				return map;
			String[] chuan = mul[0].split("\\*");
			if (chuan.length != 2)
				return map;
			String contents = ss[1];
			String[] team = contents.split("\\,");
			if (team.length == 0) {
				return map;
			}
			map.put(TYPE, ss[0]);
			map.put(CONTENT, ss[1]);
			map.put(END, ss[2]);

			map.put(GUOGUAN, mul[0]);
			map.put(TEAMLENGTH, team.length + "");

			String playString = mul[0];// 过关
			map.put(CHUAN_F, chuan[0]);
			map.put(CHUAN_E, chuan[1]);
			// 多串情况，拆分片
			if (!chuan[1].equals("1")) {
				map.put(SPLITPLAY, splitChuan(playString));
			}
			map.put(MUL, mul[1]);
		}
		return map;
	}

	/**
	 * Maps an "N*M" pass to the smaller pass sizes whose match combinations together make M
	 * tickets. For every listed entry the sum of C(N,k) over the list equals M: "3*4" gives [2,3]
	 * because 3+1=4, and "5*26" gives [2,3,4,5] because 10+10+5+1=26. Any other string, including
	 * "N*1", returns an empty map without SPLIT_PLAY_KEY.
	 */
	private static Map splitChuan(String type) {
		Map map = new HashMap();
		List<String> list = new ArrayList<String>();
		if ("3*3".equals(type)) {
			list.add("2");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("3*4".equals(type)) {
			list.add("2");
			list.add("3");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("4*4".equals(type)) {
			list.add("3");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("4*5".equals(type)) {
			list.add("3");
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("4*6".equals(type)) {
			list.add("2");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("4*11".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*5".equals(type)) {
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*6".equals(type)) {
			list.add("4");
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*10".equals(type)) {
			list.add("2");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*16".equals(type)) {
			list.add("3");
			list.add("4");
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*20".equals(type)) {
			list.add("2");
			list.add("3");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("5*26".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*6".equals(type)) {
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*7".equals(type)) {
			list.add("5");
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*15".equals(type)) {
			list.add("2");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*20".equals(type)) {
			list.add("3");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*22".equals(type)) {
			list.add("4");
			list.add("5");
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*35".equals(type)) {
			list.add("2");
			list.add("3");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*42".equals(type)) {
			list.add("3");
			list.add("4");
			list.add("5");
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*50".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("6*57".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			list.add("5");
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("7*7".equals(type)) {
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("7*8".equals(type)) {
			list.add("6");
			list.add("7");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("7*21".equals(type)) {
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("7*35".equals(type)) {
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("7*120".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			list.add("5");
			list.add("6");
			list.add("7");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*8".equals(type)) {
			list.add("7");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*9".equals(type)) {
			list.add("7");
			list.add("8");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*28".equals(type)) {
			list.add("6");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*56".equals(type)) {
			list.add("5");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*70".equals(type)) {
			list.add("4");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		} else if ("8*247".equals(type)) {
			list.add("2");
			list.add("3");
			list.add("4");
			list.add("5");
			list.add("6");
			list.add("7");
			list.add("8");
			map.put(SPLIT_PLAY_KEY, list);
			return map;
		}
		return map;
	}

	/**
	 * Returns 0 when the pipe string fails to parse; otherwise it starts the recursive count with
	 * the entry count as tms and the two numbers of the N*M pass.
	 */
	public static int getZhushu(String content) {
		Map map = initContentMap(content);
		if (map.size() == 0) {
			return 0;
		}
		int tms = map.get(CONTENT).toString().split("\\,").length;
		int chuan = Integer.parseInt(map.get(CHUAN_F).toString());
		int chuan2 = Integer.parseInt(map.get(CHUAN_E).toString());
		return getZhushu(content, tms, chuan, chuan2);
	}

	/**
	 * Works like getZhushu but takes the at-sign layout and recurses through getZhushu4HT.
	 */
	public static int getZhushu4HT(String content) {
		Map map = initContentMap4HT(content);
		if (map.size() == 0) {
			return 0;
		}
		int tms = map.get(CONTENT).toString().split("\\,").length;
		int chuan = Integer.parseInt(map.get(CHUAN_F).toString());
		int chuan2 = Integer.parseInt(map.get(CHUAN_E).toString());
		return getZhushu4HT(content, tms, chuan, chuan2);
	}

	/**
	 * Parses like initContentMap and also stores the bet count under ZHUAHU. The count re-parses
	 * the original string, so its result matches getZhushu for the same input.
	 */
	public static Map initContent(String content) {
		Map map = new HashMap();
		if (!StringUtil.hasText(content))
			return map;
		String[] ss = content.split("\\|");
		if (ss.length == 3) {
			String[] mul = ss[2].split("x");
			if (mul.length != 2)
				return map;
			String[] chuan = mul[0].split("\\*");
			if (chuan.length != 2)
				return map;
			String contents = ss[1];
			String[] team = contents.split("\\,");
			if (team.length == 0) {
				return map;
			}
			map.put(TYPE, ss[0]);
			map.put(CONTENT, ss[1]);
			map.put(END, ss[2]);

			map.put(GUOGUAN, mul[0]);
			map.put(TEAMLENGTH, team.length + "");

			String playString = mul[0];// 过关
			map.put(CHUAN_F, chuan[0]);
			map.put(CHUAN_E, chuan[1]);
			// 多串情况，拆分片
			if (!chuan[1].equals("1")) {
				map.put(SPLITPLAY, splitChuan(playString));
			}
			map.put(MUL, mul[1]);

			int tms = map.get(CONTENT).toString().split("\\,").length;
			int chuan1 = Integer.parseInt(map.get(CHUAN_F).toString());
			int chuan2 = Integer.parseInt(map.get(CHUAN_E).toString());
			int zhushu = getZhushu(content, tms, chuan1, chuan2);
			map.put(ZHUAHU, zhushu);

		}
		return map;
	}

	/**
	 * Forces TYPE to "HT" whatever the first field holds. END is rebuilt as "N*M@mul", so that
	 * TYPE@entries@END forms a valid four-field string again.
	 */
	public static Map initContent4HT(String content) {
		Map map = new HashMap();
		if (!StringUtil.hasText(content))
			return map;
		String[] ss = content.split("\\@");
		if (ss.length == 4) {
			String contents = ss[1];
			String chuans = ss[2];
			String mul = ss[3];
			String[] chuan = chuans.split("\\*");
			if (chuan.length != 2)
				return map;
			String[] team = contents.split("\\,");
			if (team.length == 0) {
				return map;
			}
			map.put(TYPE, "HT");
			map.put(CONTENT, contents);
			map.put(END, chuans + "@" + mul);
			map.put(GUOGUAN, chuans);
			map.put(TEAMLENGTH, team.length + "");

			String playString = ss[2];// 过关
			map.put(CHUAN_F, chuan[0]);
			map.put(CHUAN_E, chuan[1]);
			// 多串情况，拆分片
			if (!chuan[1].equals("1")) {
				map.put(SPLITPLAY, splitChuan(playString));
			}
			map.put(MUL, mul);

			int tms = map.get(CONTENT).toString().split("\\,").length;
			int chuan1 = Integer.parseInt(map.get(CHUAN_F).toString());
			int chuan2 = Integer.parseInt(map.get(CHUAN_E).toString());
			// getZhushu4HT re-parses content itself, so there TYPE comes from the first field
			// rather than the forced "HT".
			int zhushu = getZhushu4HT(content, tms, chuan1, chuan2);
			map.put(ZHUAHU, zhushu);

		}
		return map;
	}

	/**
	 * Uses the same three-branch recursion as the pipe-layout getZhushu, rebuilding sub-strings
	 * with "@" and the stored "N*M@mul" end.
	 */
	private static int getZhushu4HT(String content, int tms, int chuan, int chuan2) {
		Map map = initContentMap4HT(content);
		String c1 = map.get(CONTENT).toString();
		String[] ee = c1.split("\\,");
		List<Object> stringList = new ArrayList<Object>();
		if (chuan > tms) {
			return 0;
		}
		for (String item : ee) {
			stringList.add(item);
		}
		int sum = 0;
		if (chuan == 1) {
			// 算法 a.
			return jisuanDanchuan(stringList);
		} else if (chuan < tms) {// 多串
			// 按每种场次组合拆分后递归计算
			List<List<Object>> result1 = NumberUtil.generateCombination(stringList, chuan);
			for (int i = 0; i < result1.size(); i++) {
				List<Object> ilst = result1.get(i);
				String string = map.get(TYPE) + "@"
						+ ilst.toString().replace("[", "").replace("]", "").replace(" ", "") + "@"
						+ map.get(END);
				// Each rebuilt sub-string keeps the original pass, so the split table is still
				// found when chuan2 is not 1.
				sum += getZhushu4HT(string, ilst.size(), chuan, chuan2);
			}
			return sum;
		} else {// stringList.size() == chuan
			// 算法 a. 算法 b.2.最后一步也是用这个算法
			if (chuan2 == 1) {
				return jisuanDuochuan(stringList);
			} else {// 算法 c.
				Map sMap = (Map) map.get(SPLITPLAY);
				int he = 0;
				List<String> list = (List<String>) sMap.get(SPLIT_PLAY_KEY);
				for (String s : list) {
					he += getZhushu4HT(content, tms, Integer.parseInt(s), 1);
				}
				return he;
			}
		}

	}

	/**
	 * Counts bets recursively. A single pass sums the option counts. When fewer matches are chosen
	 * than listed, the count is summed over each match combination. When the counts are equal, it
	 * either multiplies the option counts or, for M greater than 1, adds plain-pass counts for
	 * each size from splitChuan. For example, three entries with two options each under "3*4" give
	 * C(3,2)*4 + 8 = 20.
	 */
	private static int getZhushu(String content, int tms, int chuan, int chuan2) {
		Map map = initContentMap(content);
		String c1 = map.get(CONTENT).toString();
		String[] ee = c1.split("\\,");
		List<Object> stringList = new ArrayList<Object>();
		// A pass needing more matches than listed yields no bets; for example "3*1" over two
		// entries gives 0.
		if (chuan > tms) {
			return 0;
		}
		for (String item : ee) {
			stringList.add(item);
		}
		int sum = 0;
		// With chuan 1 every option of every entry is its own bet, so the counts are added rather
		// than multiplied.
		if (chuan == 1) {
			// 算法 a.
			return jisuanDanchuan(stringList);
		} else if (chuan < tms) {// 多串
			// 按每种场次组合拆分后递归计算
			List<List<Object>> result1 = NumberUtil.generateCombination(stringList, chuan);
			for (int i = 0; i < result1.size(); i++) {
				List<Object> ilst = result1.get(i);
				// List.toString gives "[a, b]"; removing the brackets and spaces restores "a,b".
				// Any space or bracket inside an entry is removed as well.
				String string = map.get(TYPE)
						+ "|"
						+ ilst.toString().replace("[", "").replace("]", "").replace(" ", "")
						+ "|" + map.get(END);
				// The sub-list size becomes tms, so a list of exactly chuan entries reaches the
				// equal-count branch on the next call.
				sum += getZhushu(string, ilst.size(), chuan, chuan2);
			}
			return sum;
		} else {// stringList.size() == chuan
			// 算法 a. 算法 b.2.最后一步也是用这个算法
			if (chuan2 == 1) {
				return jisuanDuochuan(stringList);
			} else {// 算法 c.
				// chuan2 only differs from 1 when the parsed pass had M greater than 1, so
				// SPLITPLAY was stored for this string's unchanged END.
				Map sMap = (Map) map.get(SPLITPLAY);
				int he = 0;
				List<String> list = (List<String>) sMap.get(SPLIT_PLAY_KEY);
				for (String s : list) {
					// Re-counts the same entries as plain passes, with M forced to 1; for "3*4"
					// that means the 2-match pass, then the 3-match pass.
					he += getZhushu(content, tms, Integer.parseInt(s), 1);
				}
				return he;
			}
		}

	}

	/**
	 * Breaks a pipe slip into plain tickets. With chuan 1 there is one ticket per entry; a pass
	 * larger than the entry count yields none; a pass equal to it keeps the slip whole; otherwise
	 * there is one ticket per match combination. Every ticket keeps the original END, so M is not
	 * broken down here.
	 */
	public static List<String> splitContent2Biaozhun(String content) {
		Map map = initContentMap(content);
		int tms = map.get(CONTENT).toString().split("\\,").length;
		int chuan = Integer.parseInt(map.get(CHUAN_F).toString());
		List<String> list = new ArrayList<String>();
		if (chuan == 1) {
			String c1 = map.get(CONTENT).toString();
			String[] ee = c1.split("\\,");
			for (String s : ee) {
				String string = map.get(TYPE) + "|" + s + "|" + map.get(END);
				list.add(string);
			}

			return list;
		} else {
			String c1 = map.get(CONTENT).toString();
			String[] ee = c1.split("\\,");
			List<Object> stringList = new ArrayList<Object>();
			if (chuan > tms) {
				return list;
			} else if (chuan == tms || chuan == 1) {
				list.add(content);
				return list;
			} else {
				for (String item : ee) {
					stringList.add(item);
				}
				List<List<Object>> result1 = NumberUtil.generateCombination(stringList, chuan);
				for (int i = 0; i < result1.size(); i++) {
					List<Object> ilst = result1.get(i);
					String string = map.get(TYPE)
							+ "|"
							+ ilst.toString().replace("[", "").replace("]", "").replace(" ", "")
							+ "|" + map.get(END);
					list.add(string);
				}
				return list;
			}
		}
	}

	/**
	 * Takes HT@matches@passes@mul, where matches are separated by "&" and the plays within a match
	 * by ",". After the rewrite it builds one at-sign string per pass type and hands each to
	 * splitContent2Bzht.
	 */
	public static List<String> splitContent2BiaozhunHTNew(String content) {
		String[] parts = content.split("@"); // HT, content , chuan ,mul
		String content1 = parts[1];
		// The order matters: the commas inside a match become "$" first, and only then does "&"
		// become the entry separator, so the two levels are never mixed.
		content1 = content1.replace(",", "$").replace("&", ",");
		String[] teams = parts[2].split("\\,");
		String mul = parts[3];
		List<String> list = new ArrayList();
		// "2*1,3*1" in the third field gives two passes, each split on its own over the same
		// entries.
		for (String t : teams) {
			String c1 = parts[0] + "@" + content1 + "@" + t + "@"  + mul;
			list.addAll(splitContent2Bzht(c1));
		}
		return list;
	}
	/**
	 * Reverses the rewrite from splitContent2BiaozhunHTNew, then expands every combination into
	 * tickets in which each match contributes one of its plays.
	 */
	public static List<String> listRsjcnew(String str)
	{
		List<String> list = new ArrayList();
		String[] parts = str.split("\\@");
		String head = parts[0];
		String content = parts[1];
		String chuan = parts[2];
		String mul = parts[3];
		// Swaps the separators back: "," between entries becomes "&", and "$" between plays
		// becomes ",", which is what list4jc and initStrJc read.
		content=content.replace(",", "&").replace("$", ",");
		List<String> newlist=list4jc(content, content.split("\\&").length);
		for(String t:newlist)
		{
			list.add(head+"@"+t+"@"+chuan+"@"+mul);
		}
		return list;
	}
	/**
	 * Works like splitContent2BiaozhunHTNew but without rewriting the separators, so the matches
	 * must already be comma-separated.
	 */
	public static List<String> splitContent2BiaozhunHT(String content) {
		String[] parts = content.split("@"); // HT, content , chuan ,mul
		String[] teams = parts[2].split("\\,");
		String mul = parts[3];
		List<String> list = new ArrayList();
		for (String t : teams) {
			String c1 = parts[0] + "@" + parts[1] + "@" + t + "@"  + mul;
			list.addAll(splitContent2Bzht(c1));
		}
		return list;
	}

	public static List<String> splitContent2BiaozhunHT2(String content) {
		String[] parts = content.split("@");
		String[] items = parts[1].split("\\,");
		int cont = items.length;
		List<String> list = new ArrayList();
		List<String> list2 = new ArrayList();
		String[] st = new String[cont];
		for (String t : items) {
			list.add(t);
			list2.add(t.split("\\$").length+"");
		}
		for(String s:list)
		{
			
		}
		
		String[][] pieces = new String[cont][];
		List<String> listTmp = new ArrayList();
		for(int i=0;i<items.length;i++)
		{
			pieces[i]=items[i].split("\\|");
		}
		
		for(int i=0;i<pieces.length;i++)
		{
			for(int j=0;j<pieces[i].length;j++)
			{
				System.out.println(pieces[i][j]);
			}
		}
		List<String> rs=new ArrayList();
		return rs;
	}
	/**
	 * Parses TYPE@entries@N*M@mul. It needs exactly four "@" fields and a pass with a single "*";
	 * otherwise the map comes back empty. END is stored as "N*M@mul".
	 */
	public static Map initContentMap4HT(String content) {
		Map map = new HashMap();
		if (!StringUtil.hasText(content))
			return map;
		String[] ss = content.split("\\@");
		if (ss.length == 4) {
			String type = ss[0];
			String contents = ss[1];
			String chuans = ss[2];
			String mul = ss[3];
			String[] chuan = chuans.split("\\*");
			if (chuan.length != 2)
				return map;
			String[] team = contents.split("\\,");
			if (team.length == 0) {
				return map;
			}
			map.put(TYPE, type);
			map.put(CONTENT, contents);
			map.put(END, chuans + "@" + mul);
			map.put(GUOGUAN, chuans);
			map.put(TEAMLENGTH, team.length + "");

			String playString = ss[2];// 过关
			map.put(CHUAN_F, chuan[0]);
			map.put(CHUAN_E, chuan[1]);
			// 多串情况，拆分片
			if (!chuan[1].equals("1")) {
				map.put(SPLITPLAY, splitChuan(playString));
			}
			map.put(MUL, mul);
		}
		return map;
	}

	/**
	 * Applies the splitContent2Biaozhun rules to the at-sign layout, joining every ticket with "@"
	 * and the stored "N*M@mul" end.
	 */
	public static List<String> splitContent2Bzht(String content) {
		Map map = initContentMap4HT(content);
		int tms = map.get(CONTENT).toString().split("\\,").length;
		int chuan = Integer.parseInt(map.get(CHUAN_F).toString());
		List<String> list = new ArrayList<String>();
		if (chuan == 1) {
			String c1 = map.get(CONTENT).toString();
			String[] ee = c1.split("\\,");
			for (String s : ee) {
				String string = map.get(TYPE) + "@" + s + "@" + map.get(END);
				list.add(string);
			}

			return list;
		} else {
			String c1 = map.get(CONTENT).toString();
			String[] ee = c1.split("\\,");
			List<Object> stringList = new ArrayList<Object>();
			if (chuan > tms) {
				return list;
			} else if (chuan == tms || chuan == 1) {
				list.add(content);
				return list;
			} else {
				for (String item : ee) {
					stringList.add(item);
				}
				List<List<Object>> result1 = NumberUtil.generateCombination(stringList, chuan);
				for (int i = 0; i < result1.size(); i++) {
					List<Object> ilst = result1.get(i);
					String string = map.get(TYPE)
							+ "@"
							+ ilst.toString().replace("[", "").replace("]", "").replace(" ", "")
							+ "@" + map.get(END);
					list.add(string);
				}
				return list;
			}
		}
	}

	/**
	 * Returns the comma-separated items in the second "|" field of the second "@" field; for
	 * example "X@m|a,b@z" gives [a, b].
	 */
	public static List<String> splitContent2BiaozhunYC(String content) {
		String[] parts = content.split("@");
		String[] fields = parts[1].split("\\|");
		String cont = fields[1];
		List<String> list = new ArrayList<String>();
		for (String t : cont.split("\\,")) {
			list.add(t);
		}
		return list;
	}

	/**
	 * Multiplies the option counts of all entries; two entries with 3 and 2 options give 6. An
	 * empty list gives 1.
	 */
	private static int jisuanDuochuan(List<Object> stringList) {
		int r = 1;
		for (Object l : stringList) {
			String string = l.toString(); // 10M=T/4/1
			r *= string.split("\\=")[1].split("\\/").length;
		}
		return r;
	}

	/**
	 * Adds the option counts of all entries; options 3 and 2 give 5. An empty list gives 0.
	 */
	private static int jisuanDanchuan(List<Object> stringList) {
		int r = 0;
		for (Object l : stringList) {
			String string = l.toString(); // 10M=T/4/1
			r += string.split("\\=")[1].split("\\/").length;
		}
		return r;
	}

	/**
	 * Reads through FileUtil.listurlContent at FILE_DIR plus the relative url.
	 */
	public static List<String> listurlContentByline4jc(String ip, String url) {
		return FileUtil.listurlContent(ip, FILE_DIR + (url));
	}

	/**
	 * BigDecimal.valueOf rounds the decimal form of the value, so 2.675 with scale 2 and
	 * ROUND_HALF_UP gives 2.68.
	 */
	public static double round(double value, int scale, int roundingMode) {
		BigDecimal bd = BigDecimal.valueOf(value);
		bd = bd.setScale(scale, roundingMode);
		// The rounded decimal is converted back to the nearest double.
		return bd.doubleValue();
	}

	/**
	 * Works like listRsjcnew without the separator rewrite, so the matches must already be
	 * "&"-separated and the plays ","-separated.
	 */
	public static List<String> listRsjc(String str)
	{
		List<String> list = new ArrayList();
		String[] parts = str.split("\\@");
		String head = parts[0];
		String content = parts[1];
		String chuan = parts[2];
		String mul = parts[3];

		List<String> newlist=list4jc(content, content.split("\\&").length);
		for(String t:newlist)
		{
			list.add(head+"@"+t+"@"+chuan+"@"+mul);
		}
		return list;
	}
	/**
	 * Builds the Cartesian product of the plays of num "&"-separated matches, with one nested loop
	 * per match. Each result joins one play from every match with commas, so matches with 3, 1 and
	 * 2 plays give 6 strings. Only num from 1 to 8 is handled, and rs must have at least num
	 * pieces.
	 */
	static List<String> list4jc(String str,int num)
	{
		List<String> list = new ArrayList();
		if(num==1)
		{
			// One match gives a single-entry ticket for each of its plays.
			String[] s1 = initStrJc(str).split("\\,");
		
			for (String t1 : s1) {
				list.add(t1);
			}
			
			return list;
		}else if(num==2)
		{
			String[] rs= str.split("\\&");
			String[] s1 = initStrJc(rs[0]).split("\\,");
			String[] s2 = initStrJc(rs[1]).split("\\,");
			for (String t1 : s1) { 
				for (String t2 : s2) {
					 
							String ttString=t1+","+t2;
							list.add(ttString);
						 
				}
			}
			return list;
		}else if(num==3)
		{
			String[] rs= str.split("\\&");
			String[] s1 = initStrJc(rs[0]).split("\\,");
			String[] s2 = initStrJc(rs[1]).split("\\,");
			String[] s3 = initStrJc(rs[2]).split("\\,");
			for (String t1 : s1) { 
				for (String t2 : s2) {
					 
							for (String t3 : s3) {
								String ttString=t1+","+t2+","+t3;
								list.add(ttString);
							}
						 
				}
			}
			return list;
		 }else if(num==4)
			{
				String[] rs= str.split("\\&");
				String[] s1 = initStrJc(rs[0]).split("\\,");
				String[] s2 = initStrJc(rs[1]).split("\\,");
				String[] s3 = initStrJc(rs[2]).split("\\,");
				String[] s4 = initStrJc(rs[3]).split("\\,");
				for (String t1 : s1) { 
					for (String t2 : s2) {
						 
								for (String t3 : s3) {
									for (String t4 : s4) {
									String ttString=t1+","+t2+","+t3+","+t4;
									list.add(ttString);
								}
							}
					}
				}
				return list;
			}else if(num==5)
			{
				String[] rs= str.split("\\&");
				String[] s1 = initStrJc(rs[0]).split("\\,");
				String[] s2 = initStrJc(rs[1]).split("\\,");
				String[] s3 = initStrJc(rs[2]).split("\\,");
				String[] s4 = initStrJc(rs[3]).split("\\,");
				String[] s5 = initStrJc(rs[4]).split("\\,");
				for (String t1 : s1) { 
					for (String t2 : s2) {
						 
								for (String t3 : s3) {
									for (String t4 : s4) {
										for (String t5 : s5) {
									String ttString=t1+","+t2+","+t3+","+t4+","+t5;
									list.add(ttString);
								}
							}
					}
				}
				}
				return list;
			}else if(num==6)
			{
				String[] rs= str.split("\\&");
				String[] s1 = initStrJc(rs[0]).split("\\,");
				String[] s2 = initStrJc(rs[1]).split("\\,");
				String[] s3 = initStrJc(rs[2]).split("\\,");
				String[] s4 = initStrJc(rs[3]).split("\\,");
				String[] s5 = initStrJc(rs[4]).split("\\,");
				String[] s6 = initStrJc(rs[5]).split("\\,");
				for (String t1 : s1) { 
					for (String t2 : s2) {
						 
								for (String t3 : s3) {
									for (String t4 : s4) {
										for (String t5 : s5) {
											for (String t6 : s6) {
									String ttString=t1+","+t2+","+t3+","+t4+","+t5+","+t6;
									list.add(ttString);
								}
							}
					}
				}
				}
				}
				return list;
			}else if(num==7)
			{
				String[] rs= str.split("\\&");
				String[] s1 = initStrJc(rs[0]).split("\\,");
				String[] s2 = initStrJc(rs[1]).split("\\,");
				String[] s3 = initStrJc(rs[2]).split("\\,");
				String[] s4 = initStrJc(rs[3]).split("\\,");
				String[] s5 = initStrJc(rs[4]).split("\\,");
				String[] s6 = initStrJc(rs[5]).split("\\,");
				String[] s7 = initStrJc(rs[6]).split("\\,");
				for (String t1 : s1) { 
					for (String t2 : s2) {
						 
								for (String t3 : s3) {
									for (String t4 : s4) {
										for (String t5 : s5) {
											for (String t6 : s6) {
												for (String t7 : s7) {
									String ttString=t1+","+t2+","+t3+","+t4+","+t5+","+t6+","+t7;
									list.add(ttString);
								}
							}
					}
				}
				}
				}
				}
				return list;
			}else if(num==8)
			{
				String[] rs= str.split("\\&");
				String[] s1 = initStrJc(rs[0]).split("\\,");
				String[] s2 = initStrJc(rs[1]).split("\\,");
				String[] s3 = initStrJc(rs[2]).split("\\,");
				String[] s4 = initStrJc(rs[3]).split("\\,");
				String[] s5 = initStrJc(rs[4]).split("\\,");
				String[] s6 = initStrJc(rs[5]).split("\\,");
				String[] s7 = initStrJc(rs[6]).split("\\,");
				String[] s8 = initStrJc(rs[7]).split("\\,");
				for (String t1 : s1) { 
					for (String t2 : s2) {
						 
								for (String t3 : s3) {
									for (String t4 : s4) {
										for (String t5 : s5) {
											for (String t6 : s6) {
												for (String t7 : s7) {
													for (String t8 : s8) {
									String ttString=t1+","+t2+","+t3+","+t4+","+t5+","+t6+","+t7+","+t8;
									list.add(ttString);
								}
							}
					}
				}
				}
				}
				}
				}
				return list;
			}
		// Any num outside 1 to 8 leads here and gives an empty list.
		return list;
	}
	/**
	 * Rewrites "matchNo|play=opts,play2=opts" into "play|matchNo=opts,play2|matchNo=opts"; for
	 * example "61655|SP=3/1/0" becomes "SP|61655=3/1/0". Each play then stands alone as an entry
	 * whose options getZhushu4HT can count.
	 */
	static String initStrJc(String str) {
		String re = "";
		String[] rs = str.split("\\|");
		String matchNo = rs[0];
		String[] plays = rs[1].split("\\,");
		int i = 0;
		for (String tm : plays) {
			String[] tt = tm.split("\\=");
			re += tt[0] + "|" + matchNo + "=" + tt[1];
			if (i < plays.length - 1) {
				re += ",";
			}
			i++;
		}
		return re;
	}
	
	/**
	 * Orders "play|rest" entries by their text after the "|". Each entry is flipped with initS,
	 * the array is sorted as strings, and each entry is flipped back. Every entry needs at least
	 * one "|".
	 */
	static String sortContentHT(String content) {
		String[] parts = content.split(",");
		String[] sorted = new String[parts.length];
		for (int i = 0; i < parts.length; i++) {
			sorted[i] = initS(parts[i]);
		}
		// String order compares character by character, so "10=..." sorts before "9=...".
		Arrays.sort(sorted);
		StringBuffer sbBuffer = new StringBuffer(initS(sorted[0]));
		for (int j = 1; j < sorted.length; j++) {
			sbBuffer.append("," + initS(sorted[j]));
		}
		return sbBuffer.toString();
	}
	/**
	 * Swaps the first two "|" fields: "SP|61655=3/1/0" becomes "61655=3/1/0|SP". Any later fields
	 * are dropped, so applying it twice restores only strings with exactly one "|".
	 */
	static String initS(String s) {
		String[] fields = s.split("\\|");
		return fields[1] + "|" + fields[0];
	}
	/**
	 * Counts the bets of an HT slip across all its pass types. The slip is split into
	 * per-combination strings, each is expanded into single-play tickets, and the counts are
	 * added. In the sample from main, the two-match ticket
	 * "HT@SP|61655=3/1/0,SP|61656=3/1/0@2*1@1" counts 3*3 = 9.
	 */
	public static int exeNum(String str)
	{
		List<String> tickets=splitContent2BiaozhunHTNew(str);
		List<String> list=new ArrayList();
		for (String s : tickets) {
			list.addAll(listRsjcnew(s));
		}
		int count=0;
		for(String s:list)
		{
			count +=getZhushu4HT(s);
		}
		return count;
	}
	/**
	 * Runs exeNum on a seven-match sample with four pass types; the returned count is not used.
	 */
	public static void main(String[] arg) {
		exeNum("HT@61655|SP=3/1/0&61656|SP=3/1/0&61657|SP=3/1/0&61658|SP=3/1/0&61659|SP=3/1/0&61660|SP=3/1/0&61661|SP=3/1/0@2*1,3*1,6*1,7*1@1");
	}

}
