/*
 * Loads a fixed list of sticker PNGs from the app assets into memory and replaces bracketed names
 * in text, such as "[sun]", with image spans. The constructor fills stickerNames in order and
 * decodes each asset once. The lazy companion instance makes that loading happen on first access.
 * buildSpannable reads only the bitmap map, so a name whose asset did not load stays as plain
 * text.
 */
package app.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import chat.listeners.VerticallyCenteredImageSpan
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.utility.DimensionUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class EmojiStickerCache {
    /**
     * Holds only decoded bitmaps, because a failed or missing asset is never put into the map.
     */
    private val bitmaps: MutableMap<String, Bitmap?> = HashMap()
    /**
     * Keeps the order of the adds below. It includes names whose asset did not load, so it can
     * hold names that have no bitmap.
     */
    val stickerNames = ArrayList<String>()

    init {
        val startCache = System.currentTimeMillis()
        stickerNames.add("grinning_face")
        stickerNames.add("grinning_face_with_big_eyes")
        stickerNames.add("beaming_face_with_smiling_eyes")
        stickerNames.add("grinning_face_with_sweat")
        stickerNames.add("grinning_squinting_face")
        stickerNames.add("face_with_tears_of_joy")
        stickerNames.add("winking_face")
        stickerNames.add("smiling_face_with_hearts")
        stickerNames.add("smiling_face_with_heart_eyes")
        stickerNames.add("star_struck")
        stickerNames.add("face_blowing_a_kiss")
        stickerNames.add("face_savoring_food")
        stickerNames.add("winking_face_with_tongue")
        stickerNames.add("zany_face")
        stickerNames.add("face_with_hand_over_mouth")
        stickerNames.add("shushing_face")
        stickerNames.add("thinking_face")
        stickerNames.add("zipper_mouth_face")
        stickerNames.add("face_with_raised_eyebrow")
        stickerNames.add("smirking_face")
        stickerNames.add("face_with_rolling_eyes")
        stickerNames.add("face_exhaling")
        stickerNames.add("sleeping_face")
        stickerNames.add("face_with_medical_mask")
        stickerNames.add("face_with_thermometer")
        stickerNames.add("dizzy_face")
        stickerNames.add("face_with_spiral_eyes")
        stickerNames.add("exploding_head")
        stickerNames.add("cowboy_hat_face")
        stickerNames.add("partying_face")
        stickerNames.add("hushed_face")
        stickerNames.add("pleading_face")
        stickerNames.add("kiss_mark")
        stickerNames.add("heart_with_arrow")
        stickerNames.add("two_hearts")
        stickerNames.add("sparkling_heart")
        stickerNames.add("red_heart")
        stickerNames.add("ok_hand_medium_light_skin_tone")
        stickerNames.add("victory_hand_medium_light_skin_tone")
        stickerNames.add("thumbs_up_medium_light_skin_tone")
        stickerNames.add("clapping_hands_medium_light_skin_tone")
        stickerNames.add("palms_up_together_medium_light_skin_tone")
        stickerNames.add("writing_hand_medium_light_skin_tone")
        stickerNames.add("flexed_biceps_medium_light_skin_tone")
        stickerNames.add("grapespng")
        stickerNames.add("watermelon")
        stickerNames.add("tangerine")
        stickerNames.add("lemon")
        stickerNames.add("banana")
        stickerNames.add("red_apple")
        stickerNames.add("green_apple")
        stickerNames.add("peach")
        stickerNames.add("strawberry")
        stickerNames.add("potato")
        stickerNames.add("carrot")
        stickerNames.add("ear_of_corn")
        stickerNames.add("hot_pepper")
        stickerNames.add("cucumber")
        stickerNames.add("mushroom")
        stickerNames.add("bread")
        stickerNames.add("croissant")
        stickerNames.add("baguette_bread")
        stickerNames.add("bagel")
        stickerNames.add("cheese_wedge")
        stickerNames.add("meat_on_bone")
        stickerNames.add("poultry_leg")
        stickerNames.add("hamburger")
        stickerNames.add("french_fries")
        stickerNames.add("pizza")
        stickerNames.add("hot_dog")
        stickerNames.add("sandwich")
        stickerNames.add("cooking")
        stickerNames.add("shallow_pan_of_food")
        stickerNames.add("steaming_bowl")
        stickerNames.add("crab")
        stickerNames.add("lobster")
        stickerNames.add("shrimp")
        stickerNames.add("soft_ice_cream")
        stickerNames.add("shaved_ice")
        stickerNames.add("doughnut")
        stickerNames.add("birthday_cake")
        stickerNames.add("shortcake")
        stickerNames.add("chocolate_bar")
        stickerNames.add("candy")
        stickerNames.add("custard")
        stickerNames.add("lollipop")
        stickerNames.add("honey_pot")
        stickerNames.add("hot_beverage")
        stickerNames.add("clinking_beer_mugs")
        stickerNames.add("wine_glass")
        stickerNames.add("cocktail_glass")
        stickerNames.add("tumbler_glass")
        stickerNames.add("crescent_moon")
        stickerNames.add("sun")
        stickerNames.add("star")
        stickerNames.add("shooting_star")
        stickerNames.add("cloud")
        stickerNames.add("sun_behind_cloud")
        stickerNames.add("cloud_with_lightning_and_rain")
        stickerNames.add("sun_behind_large_cloud")
        stickerNames.add("cloud_with_rain")
        stickerNames.add("cloud_with_snow")
        stickerNames.add("cloud_with_lightning")
        stickerNames.add("wind_face")
        stickerNames.add("rainbow")
        stickerNames.add("umbrella")
        stickerNames.add("snowman_without_snow")
        stickerNames.add("jack_o_lantern")
        stickerNames.add("christmas_tree")
        stickerNames.add("fireworks")
        stickerNames.add("balloon")
        stickerNames.add("sparkles")
        stickerNames.add("party_popper")
        stickerNames.add("wrapped_gift")

        // All 114 assets are decoded synchronously inside the constructor, so the first read of
        // instance waits for every decode to finish.
        for (stickerName in stickerNames) {
            val assets = MiApp.getContext().assets
            var bitmap: Bitmap? = null
            // A missing asset makes open throw, and a file that cannot be decoded makes
            // decodeStream return null. In both cases the name is simply left out of the map.
            try {
                // The asset path comes from the name, so "sun" loads "story_sticker/sun.png". use
                // closes the stream even when decoding throws.
                val stream = assets.open("story_sticker/" + stickerName + ".png")
                bitmap = stream.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
            }
            if (bitmap != null) {
                bitmaps.put(stickerName, bitmap)
            }
        }

        val endCache = System.currentTimeMillis()
    }

    /**
     * Collects every bracketed name, finds each one's position in order, and sets an 18dp image
     * span over the whole bracketed token when a bitmap exists. The text stays the same; only
     * spans are added.
     */
    fun buildSpannable(context: Context, uncoded: String): SpannableString {
        val spannable = SpannableString(uncoded)
        val codes = ArrayList<String>()
        // The lookbehind and lookahead leave the brackets out of the match, and the lazy .*? stops
        // at the first ']'. For "hi [sun] and [star]" the matches are "sun" and "star". Unknown
        // names are collected too.
        val pattern = Pattern.compile("(?<=\\[).*?(?=\\])")
        val matcher = pattern.matcher(uncoded)
        while (matcher.find()) {
            codes.add(matcher.group(0))
            matcher.group(0)
        }
        // Advancing past the found code, by the name length plus 2 for the brackets, makes a
        // repeated code map to its next occurrence. For "[sun][sun]" the first search from 0 finds
        // the code at 1, offset becomes 5, and the second search finds 6.
        var offsetIndex = 0
        for (stickerName in codes) {
            // The +1 moves past '[' to the name's first character, and a miss stays -1. The search
            // is case-sensitive, which matches how the map lookup treats names.
            val codeIndex = spannable.indexOf("[" + stickerName + "]", offsetIndex, false).let { if (it >= 0) it + 1 else it }
            if (codeIndex >= 0) offsetIndex = codeIndex + stickerName.length + 1
            if (codeIndex >= 0) {
                try {
                    // The offset has already moved forward, so a name without a bitmap is left as
                    // plain text and does not hold back the search for later codes.
                    val bitmap = bitmaps.get(stickerName) ?: continue
                    val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
                    // Every sticker is drawn in a fixed square of 18dp on each side, whatever the
                    // size of the bitmap.
                    drawable.setBounds(0, 0, DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(18))
                    spannable.setSpan(
                        VerticallyCenteredImageSpan(
                            ImageSpan.ALIGN_CENTER,
                            drawable
                        ), codeIndex - 1, codeIndex + stickerName.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                }
            }
        }
        return spannable
    }

    companion object {
        /**
         * Built on first read and then reused. Setting it to null makes the next read build a new
         * cache and decode every asset again.
         */
        var instance: EmojiStickerCache? = null
            get() {
                if (field == null) {
                    field = EmojiStickerCache()
                }
                return field
            }
    }
}
