/*
 * Contract for one link of a prop resource chain: whether a prop has this format, whether it can
 * play or preview, and where its URL and cached file are.
 */
package app.prop.source

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import androidx.core.util.Pair
import types.PropType

interface PropResolver {

    // 判断是否可以播放
    fun canPlay(prop: VPBProp): Boolean

    // 判断是否是有道具有对应的源类型
    fun hasSource(prop: VPBProp?): Boolean

    // 判断是否可以预览
    fun canPreview(prop: VPBProp): Boolean

    // 返回当前源类型
    fun getType(): PropType

    fun getUrl(prop: VPBProp): String?

    // 获取实际资源的路径和类型
    fun getSourceWithType(prop: VPBProp): Pair<String, PropType>?

}
