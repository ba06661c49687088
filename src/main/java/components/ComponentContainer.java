package components;

import java.util.Set;

/** What a component factory is built from: single components by type, or every one of a type. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Set<T> getAllOf(Class<T> type);
}
