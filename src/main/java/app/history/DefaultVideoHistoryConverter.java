/*
 * A concrete subclass that adds nothing, so the converter can be instantiated.
 */
package app.history;

public final class DefaultVideoHistoryConverter extends VideoHistoryConverter {
}
