package app.videocall

import android.graphics.Bitmap
import android.text.TextUtils
import api.response.BitmapCountingTarget
import api.response.PropEventPresenter

/**
 * Opens the recharge store when the call isn't allowed, then preloads the remote user's album images.
 */
class AlbumLoadRunnable(val fragment: VideoCallFragment2) : io.reactivex.functions.Action {

    override fun run() {

        val fragment = fragment

        // The store opens when the call isn't allowed, yet the preload below still runs.
        if (!fragment.isCallAllowed()) {
            fragment.openRechargeStore()
        }

        val remoteProfile = fragment.remoteProfile
        if (remoteProfile != null) {
            val videoResource = remoteProfile.video
            // A profile with a video resource gets no album preload.
            if (!TextUtils.isEmpty(videoResource.b)) {
                return
            }

            val albumList = remoteProfile.albums
            // Fewer than two albums means nothing is preloaded.
            if (albumList.isEmpty() || albumList.size == 1) {
                return
            }

            val propPresenter = fragment.presenter as PropEventPresenter
            val statusListener = StatusConsumer(fragment, 1)
            // At most MAX_ALBUM_SIZE images load: 8 albums give 5 loads, 3 give 3.
            val listSize = if (albumList.size > MAX_ALBUM_SIZE) { MAX_ALBUM_SIZE } else { albumList.size }
            // A one-element counter starting at listSize, shared by every target along with the
            // bitmap list.
            val loadCount = intArrayOf(listSize)
            val bitmapList: ArrayList<Bitmap> = ArrayList()

            for (index in 0 until listSize) {
                val target = BitmapCountingTarget(loadCount, statusListener, bitmapList, albumList[index])
                val imageLoader: com.bumptech.glide.k_2<Bitmap> =
                    (s4.c_2.k0(propPresenter.context).i().S(albumList[index]) as am.b_2<Bitmap>).c(a6.l_2.t())
                imageLoader.O(target, null, imageLoader, s3.e_2.a)
            }
        }
    }

    companion object {
        const val MAX_ALBUM_SIZE = 5
    }
}
