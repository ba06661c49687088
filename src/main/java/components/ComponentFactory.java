package components;

/** Builds one component from the container's others. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
