/*
 * Shows the captured result. preview_type 2 plays the video at video_path, looped once it is
 * prepared, and ties playback to the lifecycle: it resumes in onStart, pauses in onStop, and its
 * listener is cleared and playback stopped in onDestroy. Any other type, including the default 1,
 * shows the bitmap left in BitmapCache under camera_bitmap_cache. The AUTO_SAVE extra is read into
 * autoSave only when it is present.
 */
package com.rendanex.video.live.chat.module.camera;

import android.media.MediaPlayer;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.utility.BitmapCache;

import app.databinding.CameraPreviewBinding;

public class MiCameraPreviewActivity extends MiVideoChatActivity<CameraPreviewBinding> implements MediaPlayer.OnPreparedListener {

    public int previewType = 1;
    public boolean autoSave = false;

    @Override
    public final int getLayoutResId() {
        return R.layout.camera_preview_layout;
    }

    @Override
    public final void init() {
        previewType = getIntent().getIntExtra("preview_type", 1);
        if (getIntent().hasExtra("AUTO_SAVE"))
            autoSave = getIntent().getBooleanExtra("AUTO_SAVE", false);
        // The flash flag on the binding is set only in video mode.
        binding.setFlashEnabled(previewType == 2);
        if (previewType == 2) {
            binding.previewVideo.setOnPreparedListener(this);
            binding.previewVideo.setVideoPath(getIntent().getStringExtra("video_path"));
            binding.previewVideo.start();
        } else {
            binding.closeImage.setImageBitmap(BitmapCache.getInstance().get("camera_bitmap_cache"));
        }
        binding.setActivity(this);
    }

    @Override
    public final void onDestroy() {
        if (previewType == 2) {
            binding.previewVideo.setOnPreparedListener(null);
            binding.previewVideo.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer mediaplayer) {
        // Looping is enabled here because it has to be set on the prepared MediaPlayer.
        mediaplayer.setLooping(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (previewType == 2)
            binding.previewVideo.resume();
    }

    @Override
    public final void onStop() {
        if (previewType == 2)
            binding.previewVideo.pause();
        super.onStop();
    }
}
