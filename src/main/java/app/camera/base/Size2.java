package app.camera.base;

/**
 * Immutable class for describing width and height dimensions.
 */
public final class Size2 implements Comparable {

	public final int width;
	public final int height;

	public Size2(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public final int compareTo(Object object) {

		Size2 other = (Size2) object;
		return width * height - other.width * other.height;
	}

	@Override
	public final boolean equals(Object object) {

		if (object == null) {
			return false;
		} else if (this == object) {
			return true;
		} else if (object instanceof Size2) {
			Size2 other = (Size2) object;
			return width == other.width && height == other.height;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// rotate the width by half an int and mix in the height
		return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
	}

	@Override
	public final String toString() {
		return width + "x" + height;
	}
}
