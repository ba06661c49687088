/*
 * Runs a chain of image filters as one filter: the group hands its input to the first filter, and
 * each walk follows the first key of each filter's nextFilters until a filter has none. init and
 * release reach each filter on that path, and the group draws nothing itself.
 */
package filter;

import texture.FrameBuffer;
import texture.Texture;

/** A chain of filters starting at the first one, each feeding the next (see ImageFilter.nextFilters). */
public class GlFilterGroup extends ImageFilter {
    public ImageFilter first;
    public int width;
    public int height;

    public final void setFirst(ImageFilter filter) {
        first = filter;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean hasFilters() {
        // An empty chain (first is null) gives false, as does a chain whose filters are all
        // disabled.
        for (ImageFilter f = first; f != null; f = f.nextFilters.isEmpty() ? null : f.nextFilters.keySet().iterator().next()) {
            if (f.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInit() {
        for (ImageFilter f = first; f != null; f = f.nextFilters.isEmpty() ? null : f.nextFilters.keySet().iterator().next()) {
            f.init();
        }
    }

    @Override
    public void setInput(int slot, Texture texture) {
        super.setInput(slot, texture);
        // Without a first filter, only the group keeps the texture.
        if (first != null) {
            first.setInput(slot, texture);
        }
    }

    @Override
    public void renderTo(FrameBuffer target) {
    }

    @Override
    public void release() {
        super.release();
        for (ImageFilter f = first; f != null; f = f.nextFilters.isEmpty() ? null : f.nextFilters.keySet().iterator().next()) {
            f.release();
        }
    }
}
