package material;

import android.text.TextUtils;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;
import media.MediaCacheManager;

/**
 * Compares a new main info's material categories with the cached main info's: the package of each
 * category that is new or whose package url changed is fetched into the material cache. Gives the
 * number of packages asked for.
 */
public final class MaterialCategoryDiff implements Function<Object, Integer>
{
    public final MediaCacheManager manager;

    public final VCProto.MaterialCategory[] newCategories;

    public final VCProto.MaterialCategory[] oldCategories;

    public MaterialCategoryDiff(MediaCacheManager manager, VCProto.MaterialCategory[] newCategories,
        VCProto.MaterialCategory[] oldCategories)
    {
        this.manager = manager;
        this.newCategories = newCategories;
        this.oldCategories = oldCategories;
    }

    @Override
    public Integer apply(Object source)
    {
        int fetched = 0;
        if (newCategories == null) return fetched;
        for (VCProto.MaterialCategory category : newCategories)
        {
            if (TextUtils.isEmpty(category.packageUrl) || isKnown(category)) continue;
            manager.download(category.packageUrl);
            fetched++;
        }
        return fetched;
    }

    private boolean isKnown(VCProto.MaterialCategory category)
    {
        if (oldCategories == null) return false;
        for (VCProto.MaterialCategory old : oldCategories)
        {
            if (old.categoryId == category.categoryId && TextUtils.equals(old.packageUrl, category.packageUrl)) return true;
        }
        return false;
    }
}
