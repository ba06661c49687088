package components;

/** The container that holds every registered component. */
public interface ComponentRegistry extends ComponentContainer {
}
