/*
 * Appends strings to a StringBuilder in order, returning that builder for chaining.
 */
package strings;

public final class StringAppender {
    private StringAppender() {
    }

    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
