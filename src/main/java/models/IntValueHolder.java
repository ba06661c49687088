package models;

/** Something that carries one int value. */
public interface IntValueHolder {
    int getIntValue();
}
