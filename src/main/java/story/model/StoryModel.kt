/*
 * Turns a server StoryInfo into a flat, mutable model whose plain fields are exposed to Java
 * callers. The secondary constructor copies publisher, text, media URLs and author card data,
 * measures the text's line count and height with one shared off-screen TextView, builds a
 * relative-time string from the content timestamp, and wraps the rotation messages.
 * StoryModelFactory picks a subclass from the content's shape, and each subclass then sets
 * storyType, which getFirstImageUrl reads to decide on the cover fallback.
 */
package story.model

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.TimeFormatter
import app.profile.complete.CountryCodeMapper
import prefs.PreferenceStore
import app.SessionManager
import java.util.concurrent.TimeUnit

open class StoryModel() {
    @JvmField var isSeen = false
    @JvmField var isSelf = false
    @JvmField var isFollowed = false
    @JvmField var isPublic = false
    @JvmField var isPinned = false
    @JvmField var showSwipeGuide = false

    @JvmField var isLiked = false
    @JvmField var isHidden = false
    @JvmField var publisher = ""

    @JvmField var coverUrl = ""
    @JvmField var videoUrl = ""
    @JvmField var gender = 1
    @JvmField var storyId = ""
    @JvmField var offlineText = ""
    @JvmField var text = ""
    @JvmField val imageUrls = ArrayList<String>()
    /**
     * Stays 18 unless the card carries a non-empty birth date; gender likewise keeps 1 without a
     * card.
     */
    @JvmField var age = 18
    @JvmField var countryCode = ""
    @JvmField var nickName = ""
    @JvmField var avatarUrl = ""
    /**
     * Default 1001 is overwritten by each of the four subclasses, whose init runs after the base
     * constructor finishes.
     */
    @JvmField var storyType = 1001
    @JvmField val rotationMessages = ArrayList<RotationMessageModel>()
    @JvmField var storyInfo: VCProto.StoryInfo? = null
    /**
     * lineCount and textHeight come from the shared measuring view and stay 0 when text is null or
     * measuring throws.
     */
    @JvmField var lineCount: Int = 0
    @JvmField var onlineStatus: Int = 0
    @JvmField var textHeight: Int = 0
    @JvmField var likeNum: Int = 0
    @JvmField var viewCount: Int = 0
    @JvmField var commentNum: Int = 0
    @JvmField var propNum: Int = 0

    /**
     * With no images, coverUrl is returned only when storyType is 1003; a text-only story with no
     * images yields an empty string.
     */
    fun getFirstImageUrl(): String {
        return imageUrls.takeIf { it.size > 0 }?.get(0)

            ?: when {
                // video stories fall back to the cover image
                storyType == 1003 -> {
                    coverUrl
                }
                else -> ""
            }
    }

    companion object {
        /**
         * A single TextView shared by every StoryModel; here it is only configured and measured,
         * never added to a layout.
         */
        val measureView = TextView(MiApp.getInstance())
        /**
         * Height of the shared view with at least five lines at contentWidth, computed on first
         * access and cached; longer text already on the view makes it taller. It leaves minLines
         * at 5, which the constructor resets before measuring.
         */
        val measuredHeightLazy: Lazy<Int> = lazy {
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            measureView.apply {
                // Adds 1.2sp of extra spacing per line with multiplier 1, the same as the
                // constructor uses, so both measurements agree.
                setLineSpacing(DimensionUtils.spToPx(MiApp.getInstance(),1.2f), 1.0f)

                minLines = 5

                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                measure(widthMeasureSpec, heightMeasureSpec)
            }.measuredHeight
        }
        /**
         * Text width is the screen width minus 32dp; for example, if 32dp converts to 96px on a
         * 1080px-wide screen, this is 984px.
         */
        val contentWidth = DimensionUtils.getScreenWidthPx() - DimensionUtils.dpToPx(32)
        /**
         * Font size and typeface are set once, when the companion first loads; per-model measuring
         * changes only text, spacing, minLines and layout params, so these persist.
         */
        init {
            val face = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            measureView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            measureView.typeface = face

            measureView.minLines = 0
        }
    }

    /**
     * Server strings are copied only when non-null, so absent values keep the field defaults.
     */
    constructor(storyInfo: VCProto.StoryInfo) : this() {
        this.storyInfo = storyInfo
        lineCount = 0
        val content: VCProto.StoryContent? = storyInfo.storyContent
        val publisher: String? = storyInfo.publisher
        if (null != publisher) {
            this.publisher = publisher
        }
        onlineStatus = storyInfo.onlineStatus
        // Everything content-related is skipped when storyContent is null, leaving text, URLs,
        // likes and offlineText at their defaults.
        when {
            null != content -> {
                val storyId: String? = content.storyId
                if (null != storyId)
                    this.storyId = storyId

                //text part
                val text: String? = content.text
                if (null != text) {
                    this.text = text

                    // Any failure while measuring is swallowed and leaves lineCount and textHeight
                    // at 0.
                    try {
                        measureView.text = text

                        measureView.apply {
                            setLineSpacing(DimensionUtils.spToPx(MiApp.getInstance(),1.2f), 1.0f)

                            // Clears the five-line minimum that measuredHeightLazy may have left,
                            // so short text measures at its real height.
                            minLines = 0

                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Exact contentWidth with unbounded height makes lineCount reflect
                            // wrapping at that width and measuredHeight the full text height.
                            measure(View.MeasureSpec.makeMeasureSpec(contentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

                            // Inside apply, lineCount resolves to the TextView's value, so the
                            // label is needed to write the model's field; textHeight has no
                            // TextView counterpart and lands on the model.
                            this@StoryModel.lineCount = lineCount
                            textHeight = measuredHeight
                        }
                    } catch (ignored: Exception) {
                    }
                }


                isLiked = content.isLike
                likeNum = content.likeNum
                //Offline string
                content.timeStamp
                    .apply {
                        // Inside apply, this is the timestamp in ms. Elapsed minutes pick the
                        // string: up to 5 gives just now, up to 60 gives minutes, up to 1440 gives
                        // whole hours, and anything longer gives whole days. For example, 150
                        // minutes ago yields the hours string with 2, and a future timestamp
                        // yields just now.
                        val now = System.currentTimeMillis()
                        offlineText = if (now > this) {
                            val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(now - this)
                            when {
                                minutes <= 5 -> {
                                    MiApp.getInstance()
                                        .resources.getString(R.string.offline_just_now)
                                }
                                minutes <= 60 -> MiApp.getInstance()
                                    .resources.getString(R.string.offline_mins, minutes)
                                minutes <= TimeUnit.DAYS.toMinutes(1) -> MiApp.getInstance()
                                    .resources.getString(R.string.offline_hours, TimeUnit.MINUTES.toHours(minutes))
                                else -> MiApp.getInstance()
                                    .resources.getString(R.string.offline_days, TimeUnit.MINUTES.toDays(minutes))
                            }
                        } else {
                            MiApp.getInstance()
                                .resources.getString(R.string.offline_just_now)
                        }
                    }

                //video part
                if (content.storyVideos.isNotEmpty()) {
                    // Only the first video is used; its cover and video URLs are copied when
                    // non-null.
                    val video: VCProto.StoryVideo? = storyInfo.storyContent.storyVideos[0]
                    if (null != video) {
                        val coverUrl: String? = video.coverUrl
                        if (null != coverUrl)
                            this.coverUrl = coverUrl
                    }
                    if (null != video) {
                        val videoUrl: String? = video.videoUrl
                        if (null != videoUrl)
                            this.videoUrl = videoUrl
                    }
                }

                //image part
                val imageList = content.images
                if (null != imageList) {
                    // Copies at most the first six images, indices 0 to 5; any beyond that are
                    // dropped.
                    for (i in 0..5) {
                        if (i < imageList.size) {
                            imageUrls.add(imageList[i])
                        }
                    }
                }

                // With three or more images and the stored flag true, this model shows the swipe
                // guide and the flag is written false, so later models read false and skip it.
                if (imageList.size > 2 && PreferenceStore.getInstance().getBoolean("can_show_story_swipe_guide")) {
                    PreferenceStore.getInstance().putBoolean("can_show_story_swipe_guide", false)
                    showSwipeGuide = true
                }
            }

        }
        //info part
        val card: VCProto.VCard? = storyInfo.card
        // Inside run, the card is the receiver, so bare names like avatarUrl read the card, and
        // this@StoryModel targets the model.
        card?.run {

            val avatarUrl: String? = avatarUrl
            if (null != avatarUrl)
                this@StoryModel.avatarUrl = avatarUrl

            val nickName: String? = nickName
            if (null != nickName)
                this@StoryModel.nickName = nickName

            //country
            val countryCode: String? = countryCode
            if (null != countryCode) {
                // countryCode ends up holding the mapped country name as text, not the raw code.
                this@StoryModel.countryCode = CountryCodeMapper.getCountryName(countryCode).toString()
            }

            //age
            val dobString = storyInfo.card.dateOfBirth
            // Age is computed against server time from the trimmed birth date string.
            if (null != dobString && dobString.isNotEmpty()) {
                this@StoryModel.age = TimeFormatter.calculateAge(
                    SessionManager.SessionHelper.getServerTime(),
                    UserProfile.Birthday.parseFormatedString(dobString.trim())
                )
            }
            this@StoryModel.gender = storyInfo.card.gender
        }//info part
        //setting current user's info
        if (isSelf) {
            nickName = SessionManager.SessionHelper.getInstance().userProfile?.name ?: ""
            coverUrl = SessionManager.SessionHelper.getInstance().userProfile?.avatarUrl ?: ""
            countryCode = CountryCodeMapper.getCountryName(
                SessionManager.SessionHelper.getInstance().userProfile?.countryCode ?: ""
            )
                .toString()
        }

        // Both counts fall back to 0 when there is no content.
        propNum = content?.propNum ?: 0
        commentNum = content?.commentNum ?: 0

        // Starts from an empty list, then wraps each server rotation message in server order.
        rotationMessages.clear()
        if (null != content) for (info in content.rotationMessage) {
            rotationMessages.add(
                RotationMessageModel(
                    info.timeStamp,
                    info.avatarUrl,
                    info.messageId,
                    info.messageType,
                    info.content
                )
            )
        }
    }

    /**
     * Order matters: the image count is checked before videos, so a story with one image and a
     * video becomes single-image. Null content or no media yields text-only.
     */
    object StoryModelFactory {
        @JvmStatic
        fun create(storyInfo: VCProto.StoryInfo): StoryModel =
            storyInfo.storyContent?.run {
                when {
                    this.images.size == 1 -> {
                        StoryModelSingleImage(storyInfo)
                    }
                    this.images.size > 1 -> {
                        StoryModelSwipeable(storyInfo)
                    }
                    this.storyVideos.isNotEmpty() -> {
                        StoryModelVideo(storyInfo)
                    }
                    else -> {
                        StoryModelTextOnly(storyInfo)
                    }
                }
            } ?: StoryModelTextOnly(storyInfo)
    }
}
