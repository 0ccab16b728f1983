package com.fenrora.narratrsv2.utils;

public class StringMatcher {

	/**
	 * Determine whether the input string matches the provided pattern
	 *
	 * @param input The input string
	 * @param pattern The pattern to match the string against
	 * @return <code>true</code> if input string matches the pattern.
	 */
	public static boolean match(String input, String pattern) {
		if ((input == null) || (pattern == null)) {
			return false; // undefined
		}
		if (pattern.length() > input.length()) {
			return false; // can't match
		}
		// An empty pattern throws at charAt(0).
		int i = 0;
		int j = 0;
		// Matching starts at the first input character equal to the pattern's first character. A
		// later mismatch ends the search.
		do {
			if (pattern.charAt(i) == input.charAt(j)) {
				i++;
				j++;
			} else {
				if (i > 0) {
					break; // mismatch after a few matches
				} else {
					j++; // mismatch at the beginning
				}
			}
		} while ((j < input.length()) && (i < pattern.length()));
		return i == pattern.length();
	}
}
