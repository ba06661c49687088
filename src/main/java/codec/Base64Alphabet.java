package codec;

import java.util.Arrays;

/**
 * The supported Base64 alphabets and their decode tables.
 */
public final class Base64Alphabet {


	/**
	 * The standard Base64 alphabet, mapping 6-bit segments to characters.
	 */
	public final static char[] standardAlphabet     = {
		// 0     1     2     3     4     5     6     7
		'A',  'B',  'C',  'D',  'E',  'F',  'G',  'H', // 0-7
		'I',  'J',  'K',  'L',  'M',  'N',  'O',  'P', // 8-15
		'Q',  'R',  'S',  'T',  'U',  'V',  'W',  'X', // 16-23
		'Y',  'Z',  'a',  'b',  'c',  'd',  'e',  'f', // 24-31
		'g',  'h',  'i',  'j',  'k',  'l',  'm',  'n', // 32-39
		'o',  'p',  'q',  'r',  's',  't',  'u',  'v', // 40-47
		'w',  'x',  'y',  'z',  '0',  '1',  '2',  '3', // 48-55
		'4',  '5',  '6',  '7',  '8',  '9',  '+',  '/', // 56-63
	};


	/**
	 * The decode table for the standard Base64 alphabet, mapping a character
	 * code to its 6-bit segment. Characters outside the alphabet map to -1.
	 */
	public final static int[] standardDecodeTable = new int[256];


	static {

		Arrays.fill(standardDecodeTable, -1);

		int i = 0;

		for (char c: standardAlphabet) {

			// A character's decode value is its index in the alphabet, from 0 to 63.
			standardDecodeTable[c] = i;
			i++;
		}

		// '=' decodes as zero bits and counts as a valid character in countInvalidChars.
		standardDecodeTable['='] = 0; // padding character
	}


	/**
	 * The URL and filename safe Base64 alphabet.
	 */
	public final static char[] urlSafeAlphabet      = {
		// 0     1     2     3     4     5     6     7
		'A',  'B',  'C',  'D',  'E',  'F',  'G',  'H', // 0-7
		'I',  'J',  'K',  'L',  'M',  'N',  'O',  'P', // 8-15
		'Q',  'R',  'S',  'T',  'U',  'V',  'W',  'X', // 16-23
		'Y',  'Z',  'a',  'b',  'c',  'd',  'e',  'f', // 24-31
		'g',  'h',  'i',  'j',  'k',  'l',  'm',  'n', // 32-39
		'o',  'p',  'q',  'r',  's',  't',  'u',  'v', // 40-47
		'w',  'x',  'y',  'z',  '0',  '1',  '2',  '3', // 48-55
		'4',  '5',  '6',  '7',  '8',  '9',  '-',  '_', // 56-63
	};


	/**
	 * The decode table for the URL and filename safe Base64 alphabet.
	 */
	public final static int[] urlSafeDecodeTable   = new int[256];


	static {

		Arrays.fill(urlSafeDecodeTable, -1);

		int i = 0;

		for (char c: urlSafeAlphabet) {

			urlSafeDecodeTable[c] = i;
			i++;
		}

		// As in the standard table, padding maps to 0.
		urlSafeDecodeTable['='] = 0; // padding character
	}


	/**
	 * Counts the invalid characters in the specified line for either basic or
	 * URL-safe Base64 alphabet.
	 *
	 * @param line The input line. Must not be {@code null}.
	 *
	 * @return The number of invalid characters in the specified input line.
	 */
	public static int countInvalidChars(final String line){

		int count = 0;

		for (int i=0; i < line.length(); i++) {

			final char c = line.charAt(i);

			// A character counts as invalid only when both alphabets reject it. '=' and both
			// URL-safe and standard symbols count as valid.
			if (c > 255 || (standardDecodeTable[c] == -1 && urlSafeDecodeTable[c] == -1))
				count++;
		}

		return count;
	}
}
