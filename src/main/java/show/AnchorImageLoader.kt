/*
 * Loads anchor pictures as rounded bitmaps with Glide and fetches batches of anchor cards.
 * loadAnchorAvatar builds a candidate list and loadImage requests its head. AnchorAvatarTarget
 * drops a failed head and calls loadImage again with the same list. fetchFruits runs the request
 * on the IO scheduler, maps the response into card data and delivers it on the main thread.
 */
package show

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.IndexedMapper
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.RoundedTransform
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import image.ImageLoader
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import model.match.MatchCardData
import io.reactivex.functions.Consumer

object AnchorImageLoader {
    /**
     * Starts at 15. ShowResponseToAnchorsMapper overwrites it with the server's duration each time
     * it maps a response.
     */
    var duration = 15

    val imageWidth = DimensionUtils.getScreenWidth() / 3
    /**
     * Keeps a 120:143 ratio with integer division. For example, a 1080 px wide screen gives 360 by
     * 429.
     */
    val imageHeight = imageWidth * 143 / 120

    fun loadImage(
        imageView: ImageView?,
        holder: MatchCardData?,
        defaultUrl: String?,
        currentUrl: String?,
        urls: MutableList<String>
    ) {
        val context = imageView?.context
        val radiusPx = DensityUtils.dpToPx(14f)

        val target = AnchorAvatarTarget(imageView, holder, currentUrl, defaultUrl, urls)
        val glideOptions = ImageLoader.defaultOptions()
        val rounded = RoundedTransform(radiusPx, imageWidth, imageHeight)
        // The context comes from imageView, so callers must pass a non-null view even though the
        // parameter is nullable.
        val requestBuilder = Glide.with(context!!)
            .asBitmap()
            .load(currentUrl)
            .apply(glideOptions)
            .transform(rounded)
        requestBuilder.into(target)
    }

    fun loadAnchorAvatar(imageView: ImageView?, defaultUrl: String?, holder: MatchCardData?) {
        val anchorItem = holder?.anchorItem
        val albums = ArrayList<String>()
        val albumList = anchorItem?.vcard?.albums
        // The first album image comes before the avatar, so the avatar is tried only if the album
        // image fails.
        if (albumList != null && albumList.isNotEmpty() && !TextUtils.isEmpty(albumList[0])) {
            albums.add(albumList[0])
        }
        val avatarUrl = anchorItem?.vcard?.avatarUrl
        if (!TextUtils.isEmpty(avatarUrl)) {
            val url = anchorItem?.vcard?.avatarUrl ?: throw NullPointerException()
            albums.add(url)
        }
        // With no album image and no avatar, the list is empty and a null URL is loaded. Its
        // failure starts no retry, because the list has fewer than two entries.
        val currentUrl = if (albums.isNotEmpty()) albums[0] else null
        loadImage(imageView, holder, defaultUrl, currentUrl, albums)
    }

    fun fetchFruits(
        count: Int,
        source: String?,
        onSuccess: Consumer<in Array<MatchCardData?>>,
        onError: Consumer<in Throwable>
    ): Disposable {
        val api = ApiProvider.requestFruits(count)
        val mapper = ShowResponseToAnchorsMapper(source)
        val mapped = api.map(IndexedMapper(mapper, 7) as io.reactivex.functions.Function<VCProto.VideoShowResponse, Array<MatchCardData?>>)

        val onIoScheduler = mapped.subscribeOn(Schedulers.io())
        val onMainScheduler = onIoScheduler.observeOn(AndroidSchedulers.mainThread())

        // Callers keep the returned Disposable in the fragment's CompositeDisposable so the
        // request can be cancelled.
        return onMainScheduler.hide().subscribe(onSuccess, onError)
    }
}
