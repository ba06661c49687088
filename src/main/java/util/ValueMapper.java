package util;

/** Reads an int out of a holder object. */
public interface ValueMapper {
    int extractInt(Object holder);
}
