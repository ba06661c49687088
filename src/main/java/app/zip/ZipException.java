package app.zip;

import java.io.IOException;

public final class ZipException extends Exception {
    private static final long serialVersionUID = 1L;

    public ZipException(String message) {
        super(message);
    }

    /**
     * Both IOException constructors keep the cause but replace its message with fixed text.
     */
    public ZipException(IOException iOException) {
        super("IOException when reading short buff", iOException);
    }

    /**
     * The int argument is ignored, and only the message is kept.
     */
    public ZipException(String message, int i) {
        super(message);
    }

    public ZipException(IOException iOException, int i) {
        super("Probably not a zip file or a corrupted zip file", iOException);
    }

    public ZipException(Exception exception) {
        super(exception);
    }
}
