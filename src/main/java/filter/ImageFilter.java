package filter;

import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import render.Uniform;
import texture.FrameBuffer;
import texture.Texture;
import texture.Viewport;

/**
 * One GL pass: reads its input textures and draws into a frame buffer or the screen; nextFilters
 * maps each following filter to the input slot it feeds. A renderer stand-in: no shader is
 * compiled and nothing is drawn (frames are blank).
 */
public class ImageFilter {
    public String name;
    public boolean enabled = true;
    public final int[] textureTargets = {GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_2D};
    public boolean targetsChanged;
    public final Map<ImageFilter, Integer> nextFilters = new LinkedHashMap<>();
    public final HashMap<String, Uniform> mGLParameters = new HashMap<>();
    public final Map<String, Float> floats = new HashMap<>();
    public final Texture[] inputs = new Texture[2];
    public final String vertexShader;
    public final String fragmentShader;
    public FloatBuffer texCoords;
    /** The linked shader program; 0 here, as no shader is compiled. */
    public int programId;
    public boolean initialized;

    public ImageFilter() {
        this(null, null);
    }

    public ImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public final void init() {
        if (!initialized) {
            initialized = true;
            onInit();
        }
    }

    public void onInit() {
    }

    public void setTexCoords(FloatBuffer coords) {
        texCoords = coords;
    }

    public void setInput(int slot, Texture texture) {
        inputs[slot] = texture;
    }

    public void setFloat(float value, String key) {
        floats.put(key, value);
    }

    public void setUniformArray(float[] value, String key) {
        Uniform uniform = mGLParameters.get(key);
        if (uniform != null) {
            uniform.gValue = value;
        }
    }

    public void renderTo(FrameBuffer target) {
    }

    public void renderToScreen(Viewport viewport) {
    }

    public void release() {
        for (Uniform uniform : mGLParameters.values()) {
            uniform.onRelease();
        }
        initialized = false;
    }
}
