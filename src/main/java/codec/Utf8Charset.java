/*
 * Holds a shared UTF-8 Charset, looked up once when the class loads.
 */
package codec;

import java.nio.charset.Charset;

public final class Utf8Charset {

	public static final Charset utf8Charset = Charset.forName("UTF-8");
}
