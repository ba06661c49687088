/*
 * Holds mutable beauty settings: six float levels that start at zero, an optional filter material
 * and a name. toString prints every field inside braces for logging, with name in single quotes.
 */
package com.rendanex.video.live.chat.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class BeautyInfo {
    var eye: Float = 0.toFloat()
    var chin: Float = 0.toFloat()
    var cheek: Float = 0.toFloat()
    var rosy: Float = 0.toFloat()
    var white: Float = 0.toFloat()
    var dermabrasion: Float = 0.toFloat()
    var filterMaterial: VCProto.Material? = null
    var name: String? = null

    override fun toString(): String {
        return "BeautyInfo{" +
                "eye=" + eye +
                ", chin=" + chin +
                ", cheek=" + cheek +
                ", rosy=" + rosy +
                ", white=" + white +
                ", dermabrasion=" + dermabrasion +
                ", filterMaterial=" + filterMaterial +
                ", name='" + name + '\''.toString() +
                '}'.toString()
    }
}
