/*
 * Static null checks callable from Java that delegate to Kotlin's Intrinsics. The one-argument
 * forms throw on a null value, the parameter forms name the parameter in the exception, and the
 * expression forms name the expression. The remaining methods throw the lateinit error, join a
 * prefix and a value, and compare ints; most methods are aliases of another, so call sites may use
 * any name.
 */
package runtime;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

/** Null checks at the boundary between Java and Kotlin code (Kotlin's own Intrinsics checks). */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws NullPointerException when value is null, otherwise returns with no effect.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The message becomes the thrown exception's message.
     */
    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * Same check as checkNotNull(value); requireNonNull below is too.
     */
    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * This and the five methods after it make the same Intrinsics call as checkNotNullParameter,
     * so they differ only in name.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void parameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * This and the five methods after it make the same Intrinsics call as
     * checkNotNullExpressionValue.
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void expressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; propertyName "adapter" gives the message "lateinit property adapter has not
     * been initialized".
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * This and throwUninitialized both forward to throwUninitializedPropertyAccessException, so
     * all three throw the same exception.
     */
    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** suffix + value, as Kotlin's string template of the two. */
    public static String concat(Object value, String prefix) {
        // The prefix comes first: concat(5, "n=") gives "n=5", and a null value gives "n=null".
        return prefix + value;
    }

    public static int compare(int a, int b) {
        // Integer.compare gives the sign without subtracting, so a = Integer.MIN_VALUE, b = 1
        // still returns negative where a - b would overflow.
        return Integer.compare(a, b);
    }
}
