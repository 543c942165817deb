/*
 * Pins bet counts and splits for three ticket layouts: '|'-separated tickets ending in pass type
 * and x multiple, '@'-separated HT tickets whose matches carry a play prefix, and mixed tickets
 * whose matches are joined by '&' with several plays each. Every expected count is the product of
 * the option counts of the chosen matches, summed over each combination of matches that a pass
 * type selects.
 */
package com.ixrovio.lottery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class SplitLotteryJCZCTest {

	/**
	 * Three matches with 2, 1 and 3 options; each test appends its own pass type and multiple.
	 */
	static final String PIPE = "SPF|1=3/1,2=3,3=3/1/0";
	static final String AT = "HT@RQ|1=3/1,SP|2=3,SP|3=1/0";
	/**
	 * Match 62959 has two plays of 3 options each, match 62960 one play of 2 options; pass types
	 * 1*1 and 2*1, multiple 1.
	 */
	static final String MIXED = "HT@62959|RQ=3/1/0,SP=3/1/0&62960|SP=3/1@1*1,2*1@1";

	@Test
	public void zhushuOfPipeTicket() {
		// 3*4 = 二串(2*1+2*3+1*3=11) + 三串(2*1*3=6)
		assertEquals(17, SplitLotteryJCZC.getZhushu(PIPE + "|3*4x2"));
		// initContent parses the same ticket into a map whose ZHUAHU entry holds the count.
		assertEquals(17, SplitLotteryJCZC.initContent(PIPE + "|3*4x2").get(SplitLotteryJCZC.ZHUAHU));
		// 单关: 2+1+3
		assertEquals(6, SplitLotteryJCZC.getZhushu(PIPE + "|1*1x1"));
		// 2*1 on 3 matches recurses over the pairs
		assertEquals(11, SplitLotteryJCZC.getZhushu(PIPE + "|2*1x1"));
		// more matches per bet than the ticket has
		assertEquals(0, SplitLotteryJCZC.getZhushu("SPF|1=3,2=3|3*1x1"));
	}

	@Test
	public void malformedPipeTicketCountsNothing() {
		// Empty, null, no pass part, a pass type without x multiple, and a pass type without '*'
		// all count zero and give an empty map.
		for (String bad : new String[] { "", null, "SPF|1=3", PIPE + "|3*4", PIPE + "|34x2" }) {
			assertEquals(0, SplitLotteryJCZC.getZhushu(bad));
			assertTrue(SplitLotteryJCZC.initContent(bad).isEmpty());
		}
		// An HT ticket without its multiple field also counts zero.
		assertEquals(0, SplitLotteryJCZC.getZhushu4HT("HT@RQ|1=3@3*4"));
		// Unlike getZhushu, splitting a ticket with no pass part throws NullPointerException.
		assertThrows(NullPointerException.class, () -> SplitLotteryJCZC.splitContent2Biaozhun("SPF|1=3"));
	}

	@Test
	public void zhushuOfAtTicket() {
		// 二串 2*1+2*2+1*2=8, 三串 2*1*2=4
		assertEquals(12, SplitLotteryJCZC.getZhushu4HT(AT + "@3*4@3"));
		// initContent4HT reports TYPE as HT even when the prefix is XX.
		Map map = SplitLotteryJCZC.initContent4HT("XX@RQ|1=3/1,SP|2=3,SP|3=1/0@3*4@3");
		assertEquals(12, map.get(SplitLotteryJCZC.ZHUAHU));
		assertEquals("HT", map.get(SplitLotteryJCZC.TYPE));
		Map map2 = SplitLotteryJCZC.initContentMap4HT(AT + "@3*4@3");
		// END keeps everything after the matches, pass type and multiple together; MUL is the
		// multiple alone.
		assertEquals("3*4@3", map2.get(SplitLotteryJCZC.END));
		assertEquals("3", map2.get(SplitLotteryJCZC.MUL));
	}

	@Test
	public void splitPipeTicket() {
		// 2*1 over three matches yields one ticket per pair in match order, each keeping the pass
		// type and multiple.
		assertEquals(Arrays.asList("SPF|1=3/1,2=3|2*1x2", "SPF|1=3/1,3=3/1/0|2*1x2", "SPF|2=3,3=3/1/0|2*1x2"),
				SplitLotteryJCZC.splitContent2Biaozhun(PIPE + "|2*1x2"));
		assertEquals(Arrays.asList("SPF|1=3/1|1*1x2", "SPF|2=3|1*1x2", "SPF|3=3/1/0|1*1x2"),
				SplitLotteryJCZC.splitContent2Biaozhun(PIPE + "|1*1x2"));
		// 3*4 comes back unsplit as the whole ticket, and 4*1 on three matches has no
		// combinations, so the list is empty.
		assertEquals(Arrays.asList(PIPE + "|3*4x2"), SplitLotteryJCZC.splitContent2Biaozhun(PIPE + "|3*4x2"));
		assertTrue(SplitLotteryJCZC.splitContent2Biaozhun(PIPE + "|4*1x2").isEmpty());
	}

	@Test
	public void splitAtTicket() {
		assertEquals(Arrays.asList("HT@RQ|1=3/1,SP|2=3@2*1@3", "HT@RQ|1=3/1,SP|3=1/0@2*1@3", "HT@SP|2=3,SP|3=1/0@2*1@3"),
				SplitLotteryJCZC.splitContent2Bzht(AT + "@2*1@3"));
		// Several pass types are split one after another and concatenated; 3*1 on three matches is
		// the whole ticket.
		assertEquals(Arrays.asList("HT@RQ|1=3/1,SP|2=3@2*1@3", "HT@RQ|1=3/1,SP|3=1/0@2*1@3", "HT@SP|2=3,SP|3=1/0@2*1@3",
				AT + "@3*1@3"), SplitLotteryJCZC.splitContent2BiaozhunHT(AT + "@2*1,3*1@3"));
	}

	@Test
	public void splitMixedTicket() {
		// In the split form a match's plays are joined by '$' instead of ','; the 1*1 tickets, one
		// per match, come before the 2*1 ticket.
		assertEquals(Arrays.asList("HT@62959|RQ=3/1/0$SP=3/1/0@1*1@1", "HT@62960|SP=3/1@1*1@1",
				"HT@62959|RQ=3/1/0$SP=3/1/0,62960|SP=3/1@2*1@1"), SplitLotteryJCZC.splitContent2BiaozhunHTNew(MIXED));
	}

	@Test
	public void expandOnePlayPerMatch() {
		// Both notations expand to one ticket per choice of play for each match, with the play
		// moved in front of the match number.
		String[] expected = { "HT@RQ|62959=3/1/0,SP|62960=3/1@2*1@1", "HT@SP|62959=3/1/0,SP|62960=3/1@2*1@1" };
		assertEquals(Arrays.asList(expected),
				SplitLotteryJCZC.listRsjcnew("HT@62959|RQ=3/1/0$SP=3/1/0,62960|SP=3/1@2*1@1"));
		assertEquals(Arrays.asList(expected),
				SplitLotteryJCZC.listRsjc("HT@62959|RQ=3/1/0,SP=3/1/0&62960|SP=3/1@2*1@1"));
	}

	@Test
	public void betsOfMixedTicket() {
		// 单关 3+3+2, 二串 3*2+3*2
		assertEquals(20, SplitLotteryJCZC.exeNum(MIXED));
		// C(7,2)*9 + C(7,3)*27 + C(7,6)*729 + 3^7
		assertEquals(8424, SplitLotteryJCZC.exeNum("HT@61655|SP=3/1/0&61656|SP=3/1/0&61657|SP=3/1/0&61658|SP=3/1/0"
				+ "&61659|SP=3/1/0&61660|SP=3/1/0&61661|SP=3/1/0@2*1,3*1,6*1,7*1@1"));
	}

	@Test
	public void itemsOfYcTicket() {
		// For YC tickets the comma-separated items of the single match are returned unchanged.
		assertEquals(Arrays.asList("1", "2", "3"), SplitLotteryJCZC.splitContent2BiaozhunYC("YC@62959|1,2,3@1*1@1"));
	}

	@Test
	public void round() {
		// The mode argument decides ties: 1.25 to one place goes up with HALF_UP and down with
		// HALF_DOWN.
		assertEquals(1.3, SplitLotteryJCZC.round(1.25, 1, BigDecimal.ROUND_HALF_UP));
		assertEquals(1.2, SplitLotteryJCZC.round(1.25, 1, BigDecimal.ROUND_HALF_DOWN));
		// 2.675 is stored as 2.67499999..., yet rounds as written
		assertEquals(2.68, SplitLotteryJCZC.round(2.675, 2, BigDecimal.ROUND_HALF_UP));
	}
}
