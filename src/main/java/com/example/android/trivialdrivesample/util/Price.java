/*
 * Parses a store price string such as "US$ 0.99" into a number, a currency text and a layout, and
 * can rebuild display text from them. parsePrice cuts the price out of a JSON fragment and splits
 * the number from the currency with a regex. It records whether the currency comes before or after
 * the number, and whether a space separates them. trim and currencyToDecimalFormat then turn the
 * number into text that Double.parseDouble accepts, and store a DecimalFormat that reproduces its
 * separators. toString combines those stored fields.
 */
package com.example.android.trivialdrivesample.util;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能: 格式价格解析类
 * 
 */
public class Price {

	public double value;
	private String currency;
	/**
	 * Format string in which %1s takes the currency and %2$s the number, in the order found in the
	 * input, e.g. "%1s %2$s" for "US$ 0.99".
	 */
	private String pattern;
	private DecimalFormat decimalFormat;
	/**
	 * Instances come only from parsePrice, which fills every field.
	 */
	private Price() {}
	/**
	 * Works out the separators, stores matching ones in price.decimalFormat for toString, and
	 * returns a string Double.parseDouble accepts. E.g. "1,234.56" gives grouping ',' and
	 * "1234.56"; "0,99" gives decimal ',' and "0.99"; "1.234,56" gives grouping '.' and "1234.56".
	 */
	private static String currencyToDecimalFormat(String sValue, Price price) {
		final char comma = ',';
		final char dot = '.';
		final char space = ' ';
		// '\0' marks that no grouping separator was found, which selects the ungrouped format
		// below.
		char groupingSeparator = '\0';
		char decimalSeparator = dot;
		if (sValue.length() >= 3) {
			char[] chars = sValue.toCharArray();
			// A comma two or three places from the end is read as a decimal comma with one or two
			// fraction digits. It is rewritten to a dot so that later steps see a single decimal
			// point.
			if (chars[chars.length - 2] == comma) {
				decimalSeparator = comma;
				chars[chars.length - 2] = dot;
			} else if (chars[chars.length - 3] == comma) {
				decimalSeparator = comma;
				chars[chars.length - 3] = dot;
			}
			sValue = new String(chars);
		}
		// Any comma still present is a grouping separator, since a decimal comma has already
		// become a dot.
		if (sValue.contains(",")) {
			groupingSeparator = comma;
			sValue = sValue.replaceAll(",", "");
		} else if (sValue.contains(" ")) {
			groupingSeparator = space;
			sValue = sValue.replaceAll(" ", "");
		} else if (sValue.contains("\u00A0")) {
			groupingSeparator = '\u00A0';
			sValue = sValue.replaceAll("\u00A0", "");
		} else if (decimalSeparator == comma && sValue.indexOf(dot) != sValue.lastIndexOf(dot)) {
			// With a decimal comma, every dot before the one that replaced it groups digits.
			groupingSeparator = dot;
			sValue = sValue.replaceAll("\\.(?=.*\\.)", "");
		}
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		if (groupingSeparator != '\0') {
			// Both patterns force two fraction digits, so 1234.5 prints as "1,234.50" with
			// grouping or "1234.50" without.
			price.decimalFormat = new DecimalFormat("###,##0.00");
			symbols.setGroupingSeparator(groupingSeparator);
		} else {
			price.decimalFormat = new DecimalFormat("#####0.00");
		}
		symbols.setDecimalSeparator(decimalSeparator);
		price.decimalFormat.setDecimalFormatSymbols(symbols);
		return sValue.replaceAll(",", "");
	}

	/**
	 * Only the price text between "price":" and ","title" is parsed; without "title" substring
	 * throws.
	 */
	public static Price parsePrice(String priceFromGoogle) {
		// 原始是这样的  : "price":"US$ 0.99","title":"

		priceFromGoogle = priceFromGoogle.substring(priceFromGoogle.indexOf("price") + 8, priceFromGoogle.indexOf("title") - 3);

		Price price = new Price();
		StringBuilder builder = new StringBuilder();
		// The match starts at a digit and runs over digits, separators and spaces, so it can end
		// with a space before a suffix currency, e.g. "0,99 " in "0,99 €".
		Pattern pattern = Pattern.compile("(?:[0-9]{1,3})(?:[0-9,.\\s\u00A0]+)");
		Matcher matcher = pattern.matcher(priceFromGoogle);
		matcher.find();
		String value = matcher.group();
		Log.d("json", value);
		// If the number starts the text, the currency is whatever follows it; otherwise the
		// currency is the prefix before it.
		if (priceFromGoogle.indexOf(value) == 0) {
			if (priceFromGoogle.length() != value.length()) {
				price.currency = priceFromGoogle.substring(value.length());
			} else {
				price.currency = "";
			}
		} else {
			price.currency = priceFromGoogle.substring(0, priceFromGoogle.indexOf(value));
		}
		price.currency = price.currency.trim();
		// An empty currency also counts as a prefix. The character just after a prefix currency,
		// or just before a suffix one, decides whether a space goes between the parts.
		if (priceFromGoogle.startsWith(price.currency)) {
			builder.append("%1s");
			char ch = priceFromGoogle.charAt(price.currency.length());
			if (ch == ' ' || ch == '\u00A0') {
				builder.append(' ');
			}
			builder.append("%2$s");
		} else {
			builder.append("%2$s");
			int currencyStartIndex = priceFromGoogle.indexOf(price.currency);
			char ch = priceFromGoogle.charAt(currencyStartIndex - 1);
			if (ch == ' ' || ch == '\u00A0') {
				builder.append(' ');
			}
			builder.append("%1s");
		}
		price.pattern = builder.toString();
		// Trimming has to come first: untrimmed "0,99 " puts the comma three places from the end
		// instead of two, so the comma is read as grouping and the value becomes 99.
		value = trim(value);
		value = currencyToDecimalFormat(value, price);
		price.value = Double.parseDouble(value);
		return price;
	}

	@Override
	public String toString() {
		if(pattern != null)
		{
			return String.format(pattern, currency, decimalFormat.format(value));
		}
		return "";

	}
	/**
	 * Strips leading and trailing characters up to ' ' and also no-break spaces, which String.trim
	 * keeps. Returns str itself when nothing is removed.
	 */
	public static String trim (String str) {
		int i = 0;
		int j = str.length() - 1;

		while (i <= j && (str.charAt(i) <= ' ' || str.charAt(i) == '\u00A0')) {
			i++;
		}

		while (j >= i && (str.charAt(j) <= ' ' || str.charAt(j) == '\u00A0')) {
			j--;
		}

		if (i != 0 || j != str.length() - 1) {
			return str.substring(i, j + 1);
		} else {
			return str;
		}
	}

}
