/*
 * Contract for objects that accept an entity identifier as a string.
 */
package app.entity;

public interface EntityIdSetter {
    public void setEntityID(String id);
}
