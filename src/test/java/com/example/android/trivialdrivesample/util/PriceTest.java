/*
 * Checks Price.parsePrice on text shaped like SkuDetails.toString output: "SkuDetails:" plus JSON
 * whose price field comes before title. The formatted price must come back unchanged, and the
 * numeric value must read both grouping styles.
 */
package com.example.android.trivialdrivesample.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceTest {
	private static Price parse(String price)
	{
		// Keeps title right after price, the layout that the test below shows parsing needs.
		return Price.parsePrice("SkuDetails:{\"productId\":\"coins\",\"type\":\"inapp\",\"price\":\"" + price + "\",\"title\":\"Coins\"}");
	}

	@Test
	public void keepsCurrencyAndAmountInTheirOrderAndSeparators()
	{
		assertEquals("US$ 0.99", parse("US$ 0.99").toString());
		assertEquals("$0.99", parse("$0.99").toString());
		assertEquals("0,99 €", parse("0,99 €").toString());
		assertEquals("0.99€", parse("0.99€").toString());
		assertEquals("US$ 1,234.56", parse("US$ 1,234.56").toString());
		// "1 234,56 €" and "1.234,56 €" both give 1234.56: the space or dot groups thousands and
		// the comma marks decimals.
		assertEquals(1234.56, parse("1 234,56 €").value, 0);
		assertEquals("1 234,56 €", parse("1 234,56 €").toString());
		assertEquals(1234.56, parse("1.234,56 €").value, 0);
		assertEquals("1.234,56 €", parse("1.234,56 €").toString());
	}

	/**
	 * Without a title field, parsing fails with this exception rather than returning a Price.
	 */
	@Test(expected = StringIndexOutOfBoundsException.class)
	public void textWithoutTitleThrows()
	{
		Price.parsePrice("SkuDetails:{\"productId\":\"coins\",\"price\":\"US$ 0.99\"}");
	}
}
