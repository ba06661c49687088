package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import android.util.AttributeSet

/** The OneRecyclerView that the app's list layouts name. */
open class CustomOneRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : OneRecyclerView(context, attrs)
