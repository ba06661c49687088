package codec;

import json.CallQualityMonitor;

import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * A Base64 encoded value.
 */
public class Base64Value implements json.JsonStringConvertible, Serializable {


	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Shared UTF-8 charset; decode() does not use it.
	 */
	public static final Charset utf8Charset = Charset.forName("UTF-8");

	/**
	 * The encoded Base64 value of this object.
	 */
	public final String value;


	/**
	 * Creates a new Base64-encoded value.
	 *
	 * @param value The Base64-encoded value. Must not be {@code null}.
	 */
	public Base64Value (final String value) {

		// A null value is rejected here, so every other method can read value without a null
		// check.
		if (value == null)
			throw new IllegalArgumentException("The Base64 value must not be null");

		this.value = value;
	}


	/**
	 * Decodes the encapsulated Base64-encoded value.
	 *
	 * @return The decoded value, an empty array if the value is empty or
	 *         malformed.
	 */
	public final byte[] decode() {

		final String input = value;

		// Empty input gives an empty array rather than an error.
		if (input == null || input.isEmpty())
			return new byte[0];

		final int length = input.length();

		// Restore the padding that may have been omitted
		final int remainder = (length - Base64Alphabet.countInvalidChars(input)) % 4;
		// Invalid characters are not counted, so "QQ" (length 2) gets 2 padding characters and
		// becomes "QQ==".
		final int padding = remainder == 0 ? 0 : 4 - remainder;

		final char[] chars = new char[length + padding];
		input.getChars(0, length, chars, 0);

		for (int i = 0; i < padding; i++)
			chars[length + i] = '=';

		// Both standard and URL-safe Base64 may be combined
		for (int i = 0; i < length; i++) {

			final char c = chars[i];

			if (c == '_')
				chars[i] = '/';
			else if (c == '-')
				chars[i] = '+';
		}

		final String normalized = new String(chars);
		int end = normalized.length();
		final int validLength = end - Base64Alphabet.countInvalidChars(normalized);

		// A valid length that is still not a multiple of 4 is malformed and yields an empty array.
		if (validLength % 4 != 0)
			return new byte[0];

		final int[] table = Base64Alphabet.standardDecodeTable;

		// Count the trailing padding characters
		int padCount = 0;

		// Walks back from the end and counts '=' until it reaches a character with a positive
		// table entry. For "QQ==", padCount is 2.
		while (end > 1) {

			end--;

			if (normalized.charAt(end) <= 255 && table[normalized.charAt(end)] > 0)
				break;

			if (normalized.charAt(end) == '=')
				padCount++;
		}

		// Each valid character carries 6 bits. For "QQ==": 4 * 6 >> 3 = 3, minus 2 padding, gives
		// 1 byte.
		final int byteCount = (validLength * 6 >> 3) - padCount;
		final byte[] bytes = new byte[byteCount];

		int pos = 0;
		int out = 0;

		while (out < byteCount) {

			// Collect four valid characters, skipping the invalid ones
			int bits = 0;
			int j = 0;

			while (j < 4) {

				// pos keeps advancing across groups, so the invalid characters skipped here are
				// not revisited.
				final char ch = normalized.charAt(pos++);
				final int sextet = ch > 255 ? -1 : table[ch];

				if (sextet >= 0)
					bits |= sextet << 18 - j * 6;
				else
					j--;

				j++;
			}

			// The 24 collected bits give up to three bytes. The checks stop at byteCount, so
			// padding bits are never written.
			bytes[out++] = (byte) (bits >> 16);

			if (out < byteCount) {

				bytes[out++] = (byte) (bits >> 8);

				if (out < byteCount)
					bytes[out++] = (byte) bits;
			}
		}

		return bytes;
	}


	/**
	 * Returns this Base64-encoded value as a JSON string value literal.
	 *
	 * @return The Base64-encoded value as a JSON string.
	 */
	@Override
	public final String toJsonString() {

		// The value is escaped before quoting, so quotes or backslashes in it keep the JSON
		// literal well formed.
		return '"' + CallQualityMonitor.escape(value) + '"';
	}


	/**
	 * Checks this Base64-encoded value for equality with the specified object.
	 * The object must be a {@link Base64Value} instance, subclasses included,
	 * to be considered equal and have the same {@link #value encapsulated value}.
	 *
	 * @param object The object to compare for equality with this Base64-encoded
	 *               value, {@code null} if none.
	 *
	 * @return {@code true} if the specified object is equal to this
	 *         Base64-encoded value, {@code false} otherwise.
	 */
	@Override
	public boolean equals(final Object object) {

		if (object == null)
			return false;

		else if (object instanceof Base64Value) {

			// toString is final and returns value, so this compares the encapsulated strings.
			final String otherValue = object.toString();

			if (this.value.equals(otherValue))
				return true;
		}

		return false;
	}


	/**
	 * Returns the hash code of this Base64-encoded value.
	 *
	 * @return The hash code.
	 */
	@Override
	public final int hashCode() {

		// Consistent with equals, which also compares value alone.
		return value.hashCode();
	}


	/**
	 * Returns this Base64-encoded value as a string.
	 *
	 * @return The string representation.
	 */
	@Override
	public final String toString() {

		return value;
	}
}
