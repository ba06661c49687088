package com.rendanex.video.live.chat.module.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The crop frame over the picture of the crop screen (image_crop_layout). */
class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
