package app.friend

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.jvm.internal.Lambda
import io.reactivex.Observable

internal object AnchorInfoMapper : Function1<Any?, Any>, Lambda<Any>(1) {
    /**
     * Emits the anchors one by one. Input that is not an anchor array throws
     * ClassCastException.
     */
    private fun map(anchors: Array<VCProto.AnchorInfo>): Observable<VCProto.AnchorInfo> {
        return Observable.fromArray(*anchors)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        return map(value as Array<VCProto.AnchorInfo>)
    }
}
