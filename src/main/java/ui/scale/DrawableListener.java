package ui.scale;

/**
 * Receives {@link TransformUpdate} objects.
 */
public interface DrawableListener {

    /**
     * @param update The update
     */
    void notifyChanged(TransformUpdate update);
}
