package comparator

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** Orders materials by ascending priority (kind 2: the camera's stickers). */
class PriorityComparator(val kind: Int) : Comparator<VCProto.Material> {
    override fun compare(o1: VCProto.Material, o2: VCProto.Material): Int = o1.priority - o2.priority
}
