package texture;

/** A texture created elsewhere (e.g. the camera's external OES texture), wrapped by name. */
public final class RawTexture extends Texture {
    public RawTexture(int id, int target) {
        this.id = id;
        this.target = target;
    }
}
