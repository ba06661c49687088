/*
 * Checked exception for zip reading errors, with fixed messages in the IOException constructors.
 */
package app.zip;

import java.io.IOException;

public final class ZipException extends Exception {
    private static final long serialVersionUID = 1L;

    public ZipException(String message) {
        super(message);
    }

    public ZipException(IOException cause) {
        super("IOException when reading short buff", cause);
    }

    public ZipException(String message, int i) {
        super(message);
    }

    /**
     * Keeps the cause but reports a non-zip or corrupted file instead of a short read.
     */
    public ZipException(IOException cause, int i) {
        super("Probably not a zip file or a corrupted zip file", cause);
    }

    /**
     * The message becomes the cause's toString.
     */
    public ZipException(Exception exception) {
        super(exception);
    }
}
