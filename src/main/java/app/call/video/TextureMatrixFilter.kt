/*
 * Image filter that transforms texture coordinates by a 4x4 matrix in the vertex shader and
 * samples a 2D texture at the result. The matrix starts as identity, so coordinates pass through
 * unchanged. onInit registers a textureMatrix uniform for the program and uploads the matrix after
 * super.onInit has run.
 */
package app.call.video

import android.opengl.Matrix
import filter.ImageFilter

class TextureMatrixFilter : ImageFilter(VERTEX_SHADER, FRAG_SHADER) {
    /**
     * 4x4 matrix stored as 16 floats in the column-major layout that android.opengl.Matrix uses.
     */
    private val matrix = FloatArray(16)

    init {
        Matrix.setIdentityM(matrix, 0)
    }

    override fun onInit() {
        super.onInit()
        mGLParameters["textureMatrix"] = TextureMatrixUniform(programId)
        setUniformArray(matrix, "textureMatrix")
    }

    companion object {
        private const val VERTEX_SHADER = "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                "varying vec2 textureCoordinate;\n" +
                "\n" +
                "uniform mat4 textureMatrix;\n" +
                "\n" +
                "void main() {\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
                "}\n"
        /**
         * Samples inputImageTexture as a sampler2D, so the texture reaching this filter must be a
         * regular 2D texture, not an external OES one.
         */
        private const val FRAG_SHADER = "varying highp vec2 textureCoordinate;\n" +
                " \n" +
                "uniform sampler2D inputImageTexture;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "}"
    }

}
