/*
 * Loads sticker and beauty-filter resources and publishes them as a Resource. refresh records the
 * request id, maps it through StickerLoader in an Observable, and posts SUCCESS or ERROR only if
 * no newer refresh has started. StickerLoader merges two sets into one category: bundled stickers
 * ordered by the "sticker" config list, and server stickers from session info sorted by
 * PriorityComparator. It then pairs that category with the loaded filters in a
 * MaterialResourceInfo.
 */
package app.call.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.SessionManager
import app.cachekey.CommonUtils
import app.consumers.ThrowableConsumer
import cache.BaseCache
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.BeautyInfo
import com.rendanex.video.live.chat.model.MaterialResourceInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.camera.MaterialLoader
import comparator.PriorityComparator
import common.Resource
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicInteger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Collections

class StickerViewModel : BaseCache<MaterialResourceInfo>() {

    /** The latest request; results of older ones are dropped. */
    private val requestId = AtomicInteger()

    /**
     * The id is stored first so callbacks for superseded ids can be ignored: after refresh(1) then
     * refresh(2), a late result for 1 is dropped.
     */
    override fun refresh(requestId: Int) {
        this.requestId.set(requestId)
        val source = Observable.just(requestId)
        val loader = StickerLoader()
        val observable = source.map(loader)
        CommonUtils.subscribeWithErrorHandler(observable,
                object : Consumer<Any> {
                    override fun accept(v: Any) {
                        val result = Resource<MaterialResourceInfo>(
                                Resource.Status.SUCCESS, v as MaterialResourceInfo, null)
                        if (this@StickerViewModel.requestId.get() == requestId) {
                            this@StickerViewModel.postValue(result)
                        }
                    }
                }, object : ThrowableConsumer() {
            // Errors delivered here become an ERROR resource carrying the throwable's message,
            // under the same request-id check.
            override fun accept(v: Throwable) {
                val message = v.message
                val result = Resource<MaterialResourceInfo>(
                        Resource.Status.ERROR, null, message)
                if (this@StickerViewModel.requestId.get() == requestId) {
                    this@StickerViewModel.postValue(result)
                }
            }
        })
    }

    companion object {
        /**
         * Single shared instance, created lazily on first access.
         */
        val factory by lazy { StickerViewModel() }
    }

    class StickerLoader : Function<Int, Any> {
        override fun apply(v: Int): Any {
            (v as Number).toInt()
            // Filters load outside the try, so a failure here fails the whole load, while a
            // sticker failure only nulls the local list.
            val filterList = MaterialLoader.loadFilters()
            var categorys: Array<VCProto.MaterialCategory>? = null
            var materials: Array<VCProto.Material?>?
            try {
                val stickers = MaterialLoader.loadStickers()
                val sortIds = MaterialLoader.loadConfigList("sticker")
                MaterialLoader.moveMaterialsToFront(sortIds, stickers as ArrayList<VCProto.Material>)
                materials = arrayOfNulls<VCProto.Material>(stickers.size)
                var index = 0
                for (sticker in stickers) {
                    materials[index] = sticker as VCProto.Material
                    index++
                }
            } catch (e: Exception) {
                materials = null
            }

            // Local category holding the bundled stickers
            var category: VCProto.MaterialCategory? = null
            if (materials != null && materials.size >= 0) {
                val stickerIcon = File(
                        MiApp.app.cacheDir.toString() + "/ic_heart")
                if (!stickerIcon.exists()) {
                    val absolutePath = stickerIcon.absolutePath
                    val bitmap = BitmapFactory.decodeResource(
                            MiApp.app.resources, R.raw.ic_heart)
                    val format = Bitmap.CompressFormat.PNG
                    val output = File(absolutePath)
                    output.parentFile.mkdirs()
                    try {
                        // PNG is lossless, so the quality value of 80 has no effect. A missing
                        // output path is only logged, and the category still points at that path.
                        FileOutputStream(output).use { bitmap.compress(format, 80, it) }
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                category = VCProto.MaterialCategory()
                category.categoryName = "local resource"
                category.categoryIcon = stickerIcon.absolutePath
                category.materials = materials
                category.categoryId = 0
                category.categoryType = 0
            }

            // Result order is bundled stickers first, with nulls removed, then remote ones.
            val stickerList = ArrayList<VCProto.Material>()
            if (category != null) {
                val stickerMaterials = category.materials
                stickerList.addAll(stickerMaterials.filterNotNull())
            }

            if (SessionManager.instance.mainInfo != null) {
                val mainInfo = SessionManager.instance.mainInfo
                if (mainInfo != null) {
                    categorys = mainInfo.materialCategories
                }
            }
            // Only remote categories with categoryType 0 contribute. Their materials are pooled
            // across categories and sorted together with PriorityComparator(2).
            if (categorys != null) {
                val remoteMaterials = ArrayList<VCProto.Material>()
                for (materialCategory in categorys) {
                    if (materialCategory.categoryType == 0) {
                        remoteMaterials.addAll(materialCategory.materials)
                    }
                }
                Collections.sort(remoteMaterials, PriorityComparator(2))
                if (remoteMaterials.size > 0) {
                    stickerList.addAll(remoteMaterials)
                }
            }

            val allMaterials = arrayOfNulls<VCProto.Material>(stickerList.size)
            for (i in 0 until stickerList.size) {
                allMaterials[i] = stickerList[i]
            }
            // Reuses the local category, or an empty one when local loading failed, and replaces
            // its materials with the merged list: for example, 3 local and 5 remote stickers give
            // one category of 8.
            val target = category ?: VCProto.MaterialCategory()
            target.materials = allMaterials
            val stickerData = ArrayList<VCProto.MaterialCategory>()
            stickerData.add(target)

            val info = MaterialResourceInfo()
            info.stickerData = stickerData
            // The filter list becomes beautyInfoData whatever the outcome of the sticker loading.
            info.beautyInfoData = filterList as List<BeautyInfo>
            return info
        }

    }
}
