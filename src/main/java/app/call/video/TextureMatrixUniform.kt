/*
 * Binds the textureMatrix uniform of a GL program. Its location is looked up once at construction,
 * and uploadMatrix sends the current value as one 4x4 float matrix, skipping the upload while the
 * value is unset.
 */
package app.call.video

import android.opengl.GLES20
import render.Uniform

/**
 * 纹理变换矩阵 Uniform
 */
class TextureMatrixUniform(program: Int) : Uniform() {

    init {
        uniformLocation = GLES20.glGetUniformLocation(program, "textureMatrix")
    }

    override fun onRelease() {
        // no-op
    }

    override fun uploadMatrix() {
        val gValue: Any? = this.gValue
        if (null == gValue) return
        GLES20.glUniformMatrix4fv(uniformLocation, 1, false, gValue as FloatArray, 0)
    }
}
