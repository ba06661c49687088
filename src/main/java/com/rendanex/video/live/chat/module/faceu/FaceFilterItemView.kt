package com.rendanex.video.live.chat.module.faceu

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One item of the face filter dialog (dialog_face_filter). */
class FaceFilterItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
