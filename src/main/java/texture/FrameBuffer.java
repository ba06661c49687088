package texture;

import android.opengl.GLES20;

/** An offscreen render target of a fixed size; its colour texture is textureId. */
public final class FrameBuffer extends Texture {
    public final int width;
    public final int height;
    public int textureId;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        this.target = GLES20.GL_TEXTURE_2D;
    }
}
