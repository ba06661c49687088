/*
 * An RxJava Action that first opens the coin store for the fragment's source when the call isn't
 * allowed. It then goes on, whether or not the store was opened, and starts Glide bitmap loads for
 * at most the first five album images. It loads nothing when the remote profile is missing, has a
 * video, or has fewer than two albums. All loads share one count array, one bitmap list and one
 * StatusConsumer.
 */
package app.videocall

import android.graphics.Bitmap
import android.text.TextUtils
import api.response.BitmapCountingTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import image.ImageLoader

/**
 * Opens the recharge store when the call isn't allowed, then preloads the remote user's album images.
 */
class AlbumLoadRunnable(val fragment: VideoCallFragment2) : io.reactivex.functions.Action {

    override fun run() {

        val fragment = fragment

        // Opening the store doesn't stop the run; the album preload below still goes ahead.
        if (!fragment.isCallAllowed()) {
            fragment.showCoinStore(fragment.source)
        }

        val remoteProfile = fragment.remoteProfile
        if (remoteProfile != null) {
            val videoResource = remoteProfile.video
            if (!TextUtils.isEmpty(videoResource?.b)) {
                return
            }

            val albumList = remoteProfile.albums ?: return
            // With a single album there is nothing to preload, so the run ends.
            if (albumList.isEmpty() || albumList.size == 1) {
                return
            }

            // The !! throws if the fragment has no chat presenter while the profile has two or
            // more albums.
            val propPresenter = fragment.chatPresenter!!
            @Suppress("UNCHECKED_CAST")
            val statusListener = StatusConsumer(fragment, 1) as io.reactivex.functions.Consumer<List<Bitmap>>
            // Caps the loads, so 8 albums give 5 loads and 3 albums give 3.
            val listSize = if (albumList.size > MAX_ALBUM_SIZE) { MAX_ALBUM_SIZE } else { albumList.size }
            // All targets get this same one-element array, starting at listSize, so any change one
            // target makes is seen by the others.
            val loadCount = intArrayOf(listSize)
            val bitmapList: ArrayList<Bitmap> = ArrayList()

            for (index in 0 until listSize) {
                val target = BitmapCountingTarget(loadCount, statusListener, bitmapList, albumList[index])
                val imageLoader: RequestBuilder<Bitmap> =
                    Glide.with(propPresenter.context).asBitmap().load(albumList[index]).apply(ImageLoader.defaultOptions())
                imageLoader.into(target)
            }
        }
    }

    companion object {
        const val MAX_ALBUM_SIZE = 5
    }
}
