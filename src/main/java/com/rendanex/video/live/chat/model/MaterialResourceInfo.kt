package com.rendanex.video.live.chat.model

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** What the camera screen offers: its sticker categories and its beauty filters. */
class MaterialResourceInfo {
    var stickerData: List<VCProto.MaterialCategory> = emptyList()
    var beautyInfoData: List<BeautyInfo> = emptyList()
}
