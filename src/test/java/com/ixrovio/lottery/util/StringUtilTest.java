/*
 * Checks StringUtil's text test, '$'-prefixed hex decoding, random project numbers, time-based
 * ticket ids, zero-padded order numbers and class-name lookup.
 */
package com.ixrovio.lottery.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

public class StringUtilTest {

	@Test
	public void hasText() {
		assertFalse(StringUtil.hasText(null));
		assertFalse(StringUtil.hasText(""));
		// A single space counts as no text, yet two spaces count as text.
		assertFalse(StringUtil.hasText(" "));
		assertTrue(StringUtil.hasText("  "));
		assertTrue(StringUtil.hasText("a"));
	}

	@Test
	public void uncode2String() {
		StringUtil util = new StringUtil();
		// Input starting with '$' is decoded; without it the string comes back unchanged, and null
		// gives null.
		assertEquals("你好", util.Uncode2String("$4F60597D"));
		assertEquals("4F60", util.Uncode2String("4F60"));
		assertNull(util.Uncode2String(null));
	}

	@Test
	public void projectNo() {
		// 起点随机，多取几次以覆盖越界时回到0的分支
		for (int i = 0; i < 200; i++) {
			// The default length is five uppercase hex digits; the argument sets another length.
			assertTrue(StringUtil.getProjectNo().matches("[0-9A-F]{5}"));
			assertTrue(StringUtil.getProjectNo(10).matches("[0-9A-F]{10}"));
		}
	}

	@Test
	public void ticketIds() {
		// Without an argument the id has 14 digits; built from a given time it has 17, ending in
		// the milliseconds.
		assertTrue(StringUtil.getTicketId().matches("\\d{14}"));
		Calendar c = Calendar.getInstance();
		c.set(2012, Calendar.MAY, 9, 8, 7, 6);
		c.set(Calendar.MILLISECOND, 123);
		assertEquals("20120509080706123", StringUtil.getTicketId(c.getTime()));
		// The number is left-padded with zeros to the width; a number wider than the width gives
		// an empty string.
		assertEquals("00042", StringUtil.getTicketIdOrder(42, 5));
		assertEquals("12345", StringUtil.getTicketIdOrder(12345, 5));
		assertEquals("", StringUtil.getTicketIdOrder(123456, 5));
	}

	@Test
	public void className() {
		// The simple name comes back only for a class that loads; an unknown name gives an empty
		// string.
		assertEquals("StringUtil", StringUtil.getClassName("com.ixrovio.lottery.util.StringUtil"));
		assertEquals("", StringUtil.getClassName("com.ixrovio.lottery.util.Missing"));
	}
}
