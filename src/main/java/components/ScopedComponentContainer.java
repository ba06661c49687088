package components;

/** A container limited to the components one factory declared it needs. */
public interface ScopedComponentContainer extends ComponentContainer {
}
