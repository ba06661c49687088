package texture;

/** A GL texture a filter can read: its name and target. */
public abstract class Texture {
    public int id;
    public int target;

    public void release() {
    }
}
