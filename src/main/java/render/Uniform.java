package render;

/** A shader uniform: its location and the value to upload. */
public abstract class Uniform {
    public int uniformLocation = -1;
    public Object gValue;

    public abstract void onRelease();

    public abstract void uploadMatrix();
}
