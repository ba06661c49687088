/*
 * Implements a chain of resolvers. Each query first checks whether this resolver has a source for
 * the prop and passes its own check; otherwise it forwards to next, ending in false or null when
 * the chain runs out. Subclasses supply only the per-format checks, so link order sets priority.
 * For example, with an SVGA resolver linked before a WebP one, a prop with both files cached plays
 * as SVGA.
 */
package app.prop.source

import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import androidx.core.util.Pair
import types.PropType

/**
 * 道具源解析器基类
 * 实现资源链的统一处理逻辑
 */
abstract class BasePropResolver : PropResolver {
    // 下一个解析器
    var next: PropResolver? = null

    /**
     * 判断是否可以正常播放该道具
     * 当前解析器不满足时交给下一个解析器判断
     */
    override fun canPlay(prop: VPBProp): Boolean {
        if (!hasSource(prop)) {
            return next?.canPlay(prop) ?: false
        }

        if (!hasCachedFile(prop)) {
            return next?.canPlay(prop) ?: false
        }

        return true
    }

    /**
     * 判断是否可以预览
     * 当前解析器不满足时交给下一个解析器判断
     */
    override fun canPreview(prop: VPBProp): Boolean {
        if (!hasSource(prop)) {
            return next?.canPreview(prop) ?: false
        }

        // Preview here needs a download in progress; a fully cached file alone does not qualify at
        // this link.
        if (!hasPendingDownload(prop)) {
            return next?.canPreview(prop) ?: false
        }

        return true
    }

    /**
     * 获取道具对应的URL
     * 如果当前解析器无法提供，则尝试从下一个解析器获取
     */
    override fun getUrl(prop: VPBProp): String? {
        if (!hasSource(prop)) {
            return next?.getUrl(prop)
        }

        val url = getActiveUrl(prop)
        return if (TextUtils.isEmpty(url)) next?.getUrl(prop) else url
    }

    /**
     * 获取实际资源的路径和类型
     * 首先检查缓存，如果没有缓存则尝试从下一个解析器获取
     * @return Pair<资源路径, 资源类型> 或 null
     */
    override fun getSourceWithType(prop: VPBProp): Pair<String, PropType>? {
        if (!hasSource(prop)) {
            return next?.getSourceWithType(prop)
        }

        // 检查当前解析器的缓存
        val cachePath = getCachedPath(prop)
        return if (TextUtils.isEmpty(cachePath)) {
            next?.getSourceWithType(prop)
        } else {
            // TextUtils.isEmpty treats null as empty, so cachePath is non-null here.
            Pair(cachePath!!, getType())
        }
    }

    // 以下是子类需要实现的具体方法
    abstract fun hasCachedFile(prop: VPBProp): Boolean
    abstract fun hasPendingDownload(prop: VPBProp): Boolean
    abstract fun getActiveUrl(prop: VPBProp): String?
    abstract fun getCachedPath(prop: VPBProp): String?
}
