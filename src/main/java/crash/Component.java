package crash;

/** The crash reporter's native component, once it is available. */
public interface Component {
}
