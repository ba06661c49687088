package codec;

/**
 * A Base64-encoded value with strict equals method.
 */
public final class StrictBase64Value extends Base64Value {
	

	/**
	 * Creates a new Base64-encoded value.
	 *
	 * @param base64Value The value to create a Base64-encoded value.
	 */
	public StrictBase64Value(final String base64Value) {

		super(base64Value);
	}
	

	/**
	 * Checks this Base64-encoded value for equality with the specified object.
	 * The object must be a {@link StrictBase64Value} to be considered equal
	 * and have the same {@link #value encapsulated value}.
	 *
	 * <p>For a comparison that also accepts other {@link Base64Value}
	 * instances, use the parent class.
	 *
	 * @param object The object to compare for equality with this Base64-encoded
	 *               value, {@code null} if none.
	 *
	 * @return {@code true} if the specified object is equal to this
	 *         Base64-encoded value, {@code false} otherwise.
	 */
	@Override
	public final boolean equals(final Object object) {
		
		if (object == null)
			return false;
		
		else if (object instanceof StrictBase64Value) {
			
			final String otherValue = object.toString();
			
			// Only StrictBase64Value instances can be equal here. A plain Base64Value with the
			// same string is never equal to this object.
			if (this.value.equals(otherValue))
				return true;
		}
		
		return false;
	}
}
