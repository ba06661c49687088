/*
 * Shows the captured bitmap for cropping. init reads the bitmap from BitmapCache under
 * camera_bitmap_cache and calls finish when it is absent. It also keeps the optional
 * extra_output_uri passed on by the camera screen.
 */
package com.rendanex.video.live.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.utility.BitmapCache;

import app.databinding.ImageCropBinding;

public class MiImageCropActivity extends MiVideoChatActivity<ImageCropBinding> {

    public Bitmap bitmap;
    public Uri outputUri;

    @Override
    public final int getLayoutResId() {
        return R.layout.image_crop_layout;
    }

    @Override
    public final void init() {
        binding.setActivity(this);
        bitmap = BitmapCache.getInstance().get("camera_bitmap_cache");
        if (bitmap == null) {
            finish();
        }
        // outputUri stays null unless the intent carries the extra_output_uri extra.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("extra_output_uri")) {
            outputUri = (Uri) getIntent().getParcelableExtra("extra_output_uri");
        }
        binding.thirdImage.setImageBitmap(bitmap);
    }
}
