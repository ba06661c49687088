/*
 * Static helpers that Kotlin and Java screens can both call, since every function is @JvmStatic.
 * They form independent groups: activity and view checks, screen metrics read from resources or
 * window insets, intent launches that swallow ActivityNotFoundException, keyboard and window
 * flags, image loading and inspection, and a photo flow. In that flow a screen calls takePhoto,
 * openPhotoSelector or getPhotoFromAlbum, optionally cropPhoto, and reads the outcome in
 * onActivityResult by the REQUEST_ codes. getPhotoDegree's result is the degree that
 * rotateImageFile takes. The friends set is the only shared state and is guarded by its own lock.
 */
package com.rendanex.video.live.chat.utility

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import app.SessionManager
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.language.LanguagePreferenceActivity
import com.rendanex.video.live.chat.ui.widgets.BackPressListener
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.ui.widgets.SpeedyLinearLayoutManager
import io.reactivex.disposables.Disposable
import media.MediaCacheManager
import prefs.PreferenceStore
import provider.RootProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Screen helpers shared by the app's screens: activity state, status bar and keyboard, toasts,
 * photo capture/crop, and the cached set of the user's friends.
 */
object UIHelper {
    /** Request codes the photo screens handle in onActivityResult. */
    const val REQUEST_PICK_PHOTO = 16
    const val REQUEST_TAKE_PHOTO = 17
    const val REQUEST_CROP = 6709

    /**
     * Jids of the user's friends. The synchronized wrapper locks on itself, so single calls are
     * atomic and setFriends can hold that same lock across a clear and a refill.
     */
    private val friends: MutableSet<String> = Collections.synchronizedSet(HashSet())

    @JvmStatic
    fun isValidActivity(context: Context?): Boolean {
        // Null, or any context that is not an Activity (such as the application context), counts
        // as invalid.
        val activity = context as? Activity ?: return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = isValidActivity(activity)

    /** Anchors' jids start with "anchor". */
    @JvmStatic
    fun isAnchor(jid: String?): Boolean = SessionManager.SessionHelper.isAnchorJid(jid)

    @JvmStatic
    fun isFriend(jid: String?): Boolean = jid != null && friends.contains(jid)

    @JvmStatic
    fun setFriends(jids: Array<String>) {
        // Holding the set's own lock makes clear plus addAll one step, so isFriend never sees the
        // emptied set partway through a replacement; a jid repeated in the array is stored once.
        synchronized(friends) {
            friends.clear()
            friends.addAll(jids)
        }
    }

    @JvmStatic
    fun addFriends(jids: Array<String>) {
        friends.addAll(jids)
    }

    @JvmStatic
    fun addFriend(jid: String?) {
        if (jid != null) friends.add(jid)
    }

    @JvmStatic
    fun removeFriend(jid: String?) {
        if (jid != null) friends.remove(jid)
    }

    /** Gives view the status bar's height, so content below it starts under the bar. */
    @JvmStatic
    fun fixStatusBar(view: View?) {
        if (view == null) return
        // A view without layout params yet is left alone.
        val params = view.layoutParams ?: return
        // The view becomes exactly as tall as the bar, e.g. 63px when the system dimension is
        // 63px, and acts as a spacer.
        params.height = getStatusBarHeight(view.context)
        view.layoutParams = params
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = (context ?: MiApp.app).resources
        // Looks up the platform's own dimen by name; getIdentifier returns 0 when the resource is
        // missing, which makes the height 0.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The status bar height as the window insets report it, else the system dimension. */
    @JvmStatic
    fun getInsetStatusBarHeight(context: Context?): Int {
        // rootWindowInsets is null until the decor view is attached, and a non-Activity context
        // has no window; both cases fall back to the dimension lookup.
        val insets = (context as? Activity)?.window?.decorView?.rootWindowInsets
        return insets?.systemWindowInsetTop ?: getStatusBarHeight(context)
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context ?: MiApp.app).resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = MiApp.app.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenRealHeight(): Int {
        val windowManager = MiApp.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Window bounds from the window manager, unlike the display metrics that getScreenHeight
        // reads.
        return windowManager.currentWindowMetrics.bounds.height()
    }

    /**
     * Adds the bar height to the display metrics height, e.g. 2200 + 63 = 2263px.
     */
    @JvmStatic
    fun getScreenHeightWithStatusBar(activity: Activity): Int =
        activity.resources.displayMetrics.heightPixels + getStatusBarHeight(activity)

    @JvmStatic
    fun isRTL(context: Context?): Boolean =
        (context ?: MiApp.app).resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** The activity a view is shown in, looking through wrapping contexts. */
    @JvmStatic
    fun getActivityFromView(view: View?): Activity? {
        var context = view?.context
        // Unwraps ContextWrapper layers, such as themed wrappers, until an Activity turns up; a
        // null view or a context that is neither gives null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** The "root" of the screen the context belongs to, for event reports. */
    @JvmStatic
    fun getRoot(context: Context?): String? = (context as? RootProvider)?.root

    @JvmStatic
    fun showToast(message: String?) {
        Toast.makeText(MiApp.app, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showLbeToast(message: String) {
        LBEToast.makeToast(MiApp.app, Toast.LENGTH_SHORT, message).show()
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || TextUtils.isEmpty(url)) return
        try {
            // NEW_TASK lets a non-Activity context start the viewer; when no app handles the URL,
            // nothing happens.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun goToGpPlayStore(context: Context, uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }

    @JvmStatic
    fun launchHomeActivity(activity: Activity) {
        val intent = Intent(activity, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the existing back stack so home becomes the task's only
        // screen, and finish ends the caller as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
    }

    /** The language page shown once after sign-in, before home. */
    @JvmStatic
    fun showLanguageGuide(activity: Activity) {
        activity.startActivity(Intent(activity, LanguagePreferenceActivity::class.java))
        // Finishing the caller means back from the language page cannot return to it.
        activity.finish()
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun hideNavigationBar(activity: Activity) {
        val decorView = activity.window?.decorView ?: return
        // ORs into the current flags so earlier UI flags stay; IMMERSIVE_STICKY lets a swipe show
        // the bar briefly without clearing HIDE_NAVIGATION.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    @JvmStatic
    fun setKeepScreenOn(window: Window?) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun setKeepScreenOff(window: Window?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun hideSystemKeyBoard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        manager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @JvmStatic
    fun showSystemKeyBoard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        // The view takes focus first, because the input method shows only for the focused view.
        view?.requestFocus()
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun saveKeyboardHeight(height: Int) {
        // Non-positive heights are dropped, so a reading taken while the keyboard is closed does
        // not replace the last real height.
        if (height > 0) PreferenceStore.getInstance().putInt(height, "keyboard_height")
    }

    /** The last keyboard height seen, else 260dp. */
    @JvmStatic
    fun ensureKeyboardHeight(name: String): Float {
        val saved = PreferenceStore.getInstance().getInt("keyboard_height")
        // A stored value comes back unchanged, in whatever unit saveKeyboardHeight was given; only
        // the fallback is converted from dp.
        return if (saved > 0) saved.toFloat() else DimensionUtils.dpToPxFloat(null, 260f)
    }

    /** Drops the view's hold on the input method manager, which can keep a finished activity. */
    @JvmStatic
    fun fixInputMethodManagerLeak(activity: Activity?) {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        activity.window?.decorView?.let { manager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /** Detaches and destroys the web view (with the script bridges it holds). */
    @JvmStatic
    fun fixWebViewLeak(webView: WebView?, container: ViewGroup?, vararg bridges: Any?) {
        if (webView == null) return
        // Order: detach from the container, stop any load, drop child views, then destroy; after
        // destroy the WebView must not be used again.
        container?.removeView(webView)
        webView.stopLoading()
        webView.removeAllViews()
        webView.destroy()
    }

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    /** Gives the back press to the fragment if it handles it. */
    @JvmStatic
    fun dispatchBackable(fragment: Fragment?): Boolean = (fragment as? BackPressListener)?.onBackPressed() ?: false

    @JvmStatic
    fun setOnClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    /** Runs action once, just before view is first drawn. */
    @JvmStatic
    fun onViewPreDrawCallback(view: View?, action: () -> Unit) {
        if (view == null) return
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener before running action makes it fire once even if action
                // triggers another layout; returning true lets the pending draw go ahead.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                action()
                return true
            }
        })
    }

    /** A list manager that fills from the bottom, for chat-like lists. */
    @JvmStatic
    fun getStackEndSpeedyLinearLayoutManager(context: Context?): SpeedyLinearLayoutManager {
        val manager = SpeedyLinearLayoutManager(context ?: MiApp.app)
        // Items stack from the bottom, so a short list sits at the end of the view as in a chat.
        manager.stackFromEnd = true
        return manager
    }

    @JvmStatic
    fun getAnchorHeadUrl(anchor: VCProto.MatchAnchorItem?): String? = anchor?.vcard?.avatarUrl

    /** Age in whole years from a birthday string, at the server's time. */
    @JvmStatic
    fun getAge(dateOfBirth: String?): Int {
        // An empty or null birthday gives 0, and so does any parse or calculation failure caught
        // below.
        if (TextUtils.isEmpty(dateOfBirth)) return 0
        return try {
            TimeFormatter.calculateAge(SessionManager.SessionHelper.getServerTime(), UserProfile.Birthday.parseFormatedString(dateOfBirth))
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun hasDownloaded(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) return false
        // A URL with no cache path counts as not downloaded; otherwise whether the file exists
        // decides.
        val path = MediaCacheManager.getInstance().resolvePath(url) ?: return false
        return File(path).exists()
    }

    /** Shows a local file path if there is one, else loads url, with placeholder meanwhile. */
    @JvmStatic
    fun loadUrlOrPathImage(imageView: ImageView, url: String?, localPath: String?, placeholder: Int) {
        // The local path wins only when its file exists; otherwise the url, possibly null, goes to
        // Glide.
        val source: Any? = if (!TextUtils.isEmpty(localPath) && File(localPath!!).exists()) File(localPath) else url
        Glide.with(imageView).load(source).placeholder(placeholder).into(imageView)
    }

    /** True when every pixel of the bitmap is fully transparent. */
    @JvmStatic
    fun isBitmapTransparent(bitmap: Bitmap?): Boolean {
        if (bitmap == null) return true
        for (x in 0 until bitmap.width) {
            for (y in 0 until bitmap.height) {
                // getPixel returns ARGB, and shifting right by 24 leaves the alpha byte, e.g.
                // 0x80FF0000 ushr 24 = 128, which is not 0, so the bitmap is not transparent.
                // Every pixel may be read: a 100x100 bitmap takes up to 10,000 calls, and a
                // zero-sized bitmap counts as transparent.
                if (bitmap.getPixel(x, y) ushr 24 != 0) return false
            }
        }
        return true
    }

    /** Opens the camera to a new file in the external cache (REQUEST_TAKE_PHOTO); that file. */
    @JvmStatic
    fun takePhoto(activity: Activity): File? {
        // createTempFile adds random digits after this prefix, so two photos taken in the same
        // second still get different files.
        val name = "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_"
        // Uses the internal cache when external storage is unavailable.
        val file = File.createTempFile(name, ".jpg", activity.externalCacheDir ?: activity.cacheDir)
        // The authority is the package name plus ".fileprovider" and has to match the app's
        // declared FileProvider; the camera writes into this content URI.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
        } catch (e: ActivityNotFoundException) {
            return null
        }
        // The caller keeps this file and reads the photo from it when REQUEST_TAKE_PHOTO returns;
        // null means no camera app accepted the intent.
        return file
    }

    /** The gallery picker (REQUEST_PICK_PHOTO). */
    @JvmStatic
    fun getPhotoFromAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_PHOTO)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** The system photo picker of API 33+ (REQUEST_PICK_PHOTO). */
    @JvmStatic
    fun openPhotoSelector(activity: Activity) {
        // Both branches report under REQUEST_PICK_PHOTO, so one onActivityResult branch serves
        // every API level.
        val intent = if (Build.VERSION.SDK_INT >= 33) Intent(MediaStore.ACTION_PICK_IMAGES).setType("image/*")
        else Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_PHOTO)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Crops source to output at aspectX:aspectY with the system cropper (REQUEST_CROP). */
    @JvmStatic
    fun cropPhoto(source: Uri?, output: Uri, aspectX: Int, aspectY: Int, activity: Activity) {
        // The URI grants let the cropper read source and write output; the result comes back under
        // REQUEST_CROP.
        val intent = Intent("com.android.camera.action.CROP")
            .setDataAndType(source, "image/*")
            .putExtra("crop", "true")
            .putExtra("aspectX", aspectX)
            .putExtra("aspectY", aspectY)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            activity.startActivityForResult(intent, REQUEST_CROP)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** The rotation (0, 90, 180, 270) a photo's EXIF data asks for. */
    @JvmStatic
    fun getPhotoDegree(path: String): Int {
        return try {
            // Only the three pure rotations map to degrees; flips, transposes, a missing tag and
            // an unreadable file all give 0.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }

    /** Rewrites the JPEG at path turned by degree; the file. */
    @JvmStatic
    fun rotateImageFile(path: String, degree: Int): File {
        val file = File(path)
        // Whole turns such as 0 or 360 leave the file untouched; -90 is not a whole turn, so it is
        // rotated.
        if (degree % 360 == 0) return file
        val bitmap = BitmapFactory.decodeFile(path) ?: return file
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        // filter true smooths the rotated pixels; for 90 and 270 the width and height swap.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // Overwrites the original at JPEG quality 90. Bitmap.compress writes no EXIF, so the old
        // orientation tag is gone and viewers will not turn the image a second time.
        FileOutputStream(file).use { rotated.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
