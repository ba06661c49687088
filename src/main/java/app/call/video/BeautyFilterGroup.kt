/*
 * Builds a fixed GL filter chain: an input filter reading an external OES texture, then a
 * smoothing filter created disabled at strength 20, then TextureMatrixFilter. Each filter is
 * linked to the next, and the first one is set as the group's entry point.
 */
package app.call.video

import android.opengl.GLES11Ext
import filter.ImageFilter
import filter.GlFilterGroup
import filter.SmoothFilter

class BeautyFilterGroup : GlFilterGroup() {
    private val outputFilter = SmoothFilter()

    init {
        val inputFilter = ImageFilter()
        val textureTypes = inputFilter.textureTargets
        // Switches the input filter's first texture target to external OES and sets targetsChanged
        // only when a change was made.
        if (textureTypes[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            textureTypes[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES
            inputFilter.targetsChanged = true
        }
        outputFilter.strength = 20f
        outputFilter.enabled = false
        val filters = arrayOf<ImageFilter>(inputFilter, outputFilter, TextureMatrixFilter())
        if (filters.isNotEmpty()) {
            // Chain each filter into the next one
            var previous = filters[0]
            for (i in 1 until filters.size) {
                val next = filters[i]
                // Links each filter to the next at input index 0, so filters[0] feeds filters[1],
                // which feeds filters[2].
                previous.nextFilters.put(next, 0)
                previous = next
            }
            setFirst(filters[0])
        }
    }

}
