/*
 * Runs the capture screen. init reads the intent extras, builds the CameraRenderer over the
 * preview surface and registers a download listener, and onResume and onPause open and release the
 * camera. A captured bitmap is handed through BitmapCache to the crop or preview activity, and
 * their results come back through onActivityResult as this activity's own result. A beauty panel
 * slides in and out; choosing a beauty entry sets the renderer's filter state and feature levels.
 * Sticker items download on tap, and download callbacks reach a main-thread handler that refreshes
 * the matching row through downloadPositions.
 */
package com.rendanex.video.live.chat.module.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import binder.BaseItemBinder;
import binder.BaseViewHolder;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.model.BeautyInfo;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.ui.widgets.BeautyView;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.BitmapCache;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;
import com.rendanex.video.live.chat.utility.ViewsAlphaUpdateListener;
import com.rendanex.video.live.chat.utility.ViewsVisibilityListener;

import app.databinding.BeautyListBinding;
import app.databinding.CameraCaptureBinding;
import app.databinding.FrameStateBinding;
import app.databinding.StickerItemBinding;

import media.DownloadListener;
import media.DownloadRequest;
import media.DownloadTask;
import media.MediaCacheManager;

import filter.FilterState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import logging.Logger;

import monitor.CallQualityMonitor;

import com.drakeet.multitype.MultiTypeAdapter;

import camera.preview.CameraController;
import camera.preview.CameraRenderer;
import camera.preview.ReleaseRunnable;

import app.call.video.StickerViewModel;
import app.call.video.VideoCallManager;

public class MiCameraActivity extends MiVideoChatActivity<CameraCaptureBinding> implements View.OnClickListener, BeautyView.GraduatedChangedListener, CallQualityMonitor.AutoGreetFunction, CameraController.AutoGreetFunction {

    /**
     * Built when the class is first loaded, so the application must already be set by then.
     */
    public static final String VIDEO_CACHE_DIR = MiApp.getApp().getFilesDir()
        + "/VideoCache/";
    /**
     * Static path of the recorded video, read in onActivityResult: on a cancelled video preview
     * (request 2) the file is deleted and the field cleared; on success it is returned as
     * camera_video_path.
     */
    public static String currentVideoPath = null;
    public MultiTypeAdapter stickerAdapter;
    /**
     * Maps a sticker download URL to its adapter position. It is filled in StickerAdapter.bind and
     * created in init before the download listener is registered, so callbacks only see a ready
     * map.
     */
    public HashMap downloadPositions;
    /**
     * Kept so that toggleBeautyPanel can ignore a new toggle while the previous animation is still
     * running.
     */
    public AnimatorSet beautyAnimator;
    public CameraRenderer renderer;
    public BeautyListBinding beautyBinding;
    public final Logger logger;
    /**
     * Local path (the result of toLocalPath) of the chosen sticker, or null when none is chosen;
     * bind compares it to mark the selected item.
     */
    public String selectedSticker = null;
    public final ArrayList cachedList = new ArrayList<>();
    /**
     * Indexed by onGraduatedSelected; an index past its end is ignored.
     */
    public final ArrayList beautyInfos = new ArrayList<>();
    public boolean needCrop = false;
    public Uri outputUri = null;
    /**
     * Set from the requestType extra: 2 switches the screen to recording mode, and 1 turns off
     * long press on the capture button.
     */
    public int requestType = 0;
    /**
     * Defaults to VIDEO_CACHE_DIR and is replaced only when the intent carries a videoFileFolder
     * extra.
     */
    public String videoFolder = VIDEO_CACHE_DIR;
    public final DownloadListener downloadListener;
    // 1: hide the tip, 1050: a sticker download finished, 1051: a sticker download failed
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message message) {
            if (message.what == 1) {
                binding.hintText.setVisibility(View.GONE);
            }
            if (message.what == 1050) {
                if (stickerAdapter != null) {
                    // message.obj is the download URL; unboxing its position needs the key to be
                    // present, which the listener checks before sending.
                    stickerAdapter.notifyItemChanged(((Integer) downloadPositions.get(message.obj)).intValue());
                }
            } else if (message.what == 1051) {
                LBEToast.makeToastFromResource(MiApp.getApp(), R.string.download_failed_hint, Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Divided by 1000 with integer division when returned as camera_video_length, e.g. 15300
     * becomes 15.
     */
    public long videoLength = 0L;
    public final CaptureButton.CaptureButtonListener captureListener = new CaptureButton.CaptureButtonListener() {};

    /**
     * Only non-empty strings beginning with "http" are mapped through
     * MediaCacheManager.resolvePath; null, empty or local paths come back unchanged. Selection
     * checks compare paths in this form.
     */
    public static String toLocalPath(String path) {
        if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
            MediaCacheManager.getInstance().resolvePath(path);
            path = MediaCacheManager.getInstance().resolvePath(path);
        }
        return path;
    }

    /**
     * Progress is ignored. Completion and failure are forwarded to the handler as 1050 and 1051
     * only for URLs in downloadPositions, meaning stickers this screen has bound.
     */
    public MiCameraActivity() {
        logger = new Logger(getClass().getSimpleName());
        downloadListener = new DownloadListener() {
            @Override
            public final void onProgress(DownloadRequest task, int downloadSize, int totalSize) {
            }

            @Override
            public final void onComplete(DownloadRequest task) {
                // Casts on the assumption that every request delivered here is a DownloadTask.
                String url = ((DownloadTask) task).url;
                if (downloadPositions.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1050, url));
                }
            }

            @Override
            public final void onError(DownloadRequest task, Throwable error) {
                String url = ((DownloadTask) task).url;
                if (downloadPositions.containsKey(url)) {
                    handler.sendMessage(handler.obtainMessage(1051, url));
                }
            }
        };
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.camera_layout;
    }

    /**
     * The panel counts as shown exactly when bottomBar is VISIBLE, so this flips at animation
     * start when opening and at animation end when closing.
     */
    public final boolean isBeautyPanelShown() {
        return binding.bottomBar.getVisibility() == View.VISIBLE;
    }

    /**
     * Slides the bottom bar one way and the flash, preview and capture controls the other way, and
     * fades those controls at the same time. A call made while the set is running returns at once,
     * so a rapid second tap cannot start overlapping animations.
     */
    public final void toggleBeautyPanel() {
        if (beautyAnimator != null && beautyAnimator.isRunning()) {
            return;
        }
        beautyAnimator = new AnimatorSet();
        boolean beautyPanelVisible = isBeautyPanelShown();
        ArrayList<Animator> animatorList = new ArrayList<>();
        Animator animator = ViewAnimations.slideAnimator(binding.bottomBar, 600, beautyPanelVisible);
        animatorList.add(animator);
        boolean newVisibility = !beautyPanelVisible;
        animator = ViewAnimations.slideAnimator(binding.flashImage, 60, newVisibility);
        animatorList.add(animator);
        animator = ViewAnimations.slideAnimator(binding.previewImage, 60, newVisibility);
        animatorList.add(animator);
        animator = ViewAnimations.slideAnimator(binding.captureButton, 60, newVisibility);
        animatorList.add(animator);
        View[] views = new View[]{binding.flashImage, binding.previewImage, binding.captureButton};
        // Opening the panel (newVisibility true) fades the three controls from 1 to 0; closing
        // fades them from 0 to 1.
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(newVisibility ? 1.0f : 0.0f, newVisibility ? 0.0f : 1.0f);
        ViewsAlphaUpdateListener alphaUpdateListener = new ViewsAlphaUpdateListener(views);
        alphaAnimator.addUpdateListener(alphaUpdateListener);
        ViewsVisibilityListener visibilityListener = new ViewsVisibilityListener(newVisibility, views);
        alphaAnimator.addListener(visibilityListener);
        alphaAnimator.setDuration(300);
        animatorList.add(alphaAnimator);
        // The bar is shown before an opening animation so that it is visible while sliding in, and
        // hidden only after a closing slide has finished.
        beautyAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd(Animator animator) {
                if (beautyPanelVisible) {
                    binding.bottomBar.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                if (!beautyPanelVisible) {
                    binding.bottomBar.setVisibility(View.VISIBLE);
                }
            }
        });
        beautyAnimator.playTogether(animatorList);
        // AnimatorSet.setDuration applies to every child, so all four animations run for 300 ms
        // whatever durations they were built with.
        beautyAnimator.setDuration(300);
        beautyAnimator.start();
    }

    /**
     * Passes each BeautyInfo attribute to its own numeric slot of setBeautyLevel. It does nothing
     * before init has created the renderer.
     */
    public final void applyBeautyInfo(BeautyInfo beautyInfo) {
        if (renderer == null) {
            return;
        }
        renderer.setBeautyLevel(beautyInfo.getCheek(), 6);
        renderer.setBeautyLevel(beautyInfo.getChin(), 7);
        renderer.setBeautyLevel(beautyInfo.getDermabrasion(), 3);
        renderer.setBeautyLevel(beautyInfo.getEye(), 5);
        renderer.setBeautyLevel(beautyInfo.getRosy(), 1);
        renderer.setBeautyLevel(beautyInfo.getWhite(), 4);
    }

    @Override
    public final void init() {
        // Extras are parsed first because requestType decides the recording mode, the long-press
        // setting and the microphone step below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("videoFileFolder")) {
                videoFolder = getIntent().getStringExtra("videoFileFolder");
            }
            this.requestType = extras.getInt("requestType", 0);
            this.needCrop = extras.getBoolean("extra_need_crop", false);
            if (extras.containsKey("extra_output_uri")) {
                this.outputUri = (Uri) extras.getParcelable("extra_output_uri");
            }
        }
        if (requestType == 2) {
            // In recording mode a MediaRecorder is set to the microphone source and then released;
            // any exception from setAudioSource is printed and ignored, and the recorder is still
            // released.
            MediaRecorder recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            recorder.release();
        }

        renderer = new CameraRenderer(binding.previewSurface);
        binding.setActivity(this);
        binding.setRecording(requestType == 2);
        binding.captureButton.setSupportLongPress(requestType != 1);
        binding.captureButton.setCaptureButtonListener(captureListener);
        // Message 1 hides the hint text after 3000 ms; onDestroy removes it if it is still
        // pending.
        handler.sendEmptyMessageDelayed(1, 3000);
        StickerViewModel.Companion.getFactory().observe(this, new CameraObserver(this, 0));
        VideoCallManager.instance.detachAndRelease();
        downloadPositions = new HashMap();
        // The shared listener list is changed under the MediaCacheManager class lock, the same
        // lock onDestroy uses for removal.
        synchronized (MediaCacheManager.class) {
            MediaCacheManager.listeners.add(downloadListener);
        }
    }

    @Override
    public final void onGraduatedSelected(int index) {
        ArrayList arraylist = beautyInfos;
        if (arraylist == null || index >= arraylist.size()) {
            return;
        }
        BeautyInfo beautyinfo = (BeautyInfo) arraylist.get(index);
        if (beautyinfo != null) {
            CameraController controller = renderer;
            String materialUrl = beautyinfo.getFilterMaterial().downloadUrl;
            FilterState filterState = controller.filterState;
            if (TextUtils.isEmpty(materialUrl)) {
                filterState.enabled = false;
            } else {
                filterState.url = materialUrl;
                filterState.changed = true;
                filterState.enabled = true;
            }
            applyBeautyInfo(beautyinfo);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            if (requestCode == 2) {
                File file = new File(currentVideoPath);
                file.delete();
                currentVideoPath = null;
            }
            return;
        }
        if (requestCode == 2) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("camera_result_type", 2);
            resultIntent.putExtra("camera_video_path", currentVideoPath);
            resultIntent.putExtra("camera_video_length", videoLength / 1000L);
            setResult(RESULT_OK, resultIntent);
        } else if (requestCode == 1) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("camera_result_type", 1);
            setResult(RESULT_OK, resultIntent);
        } else if (requestCode == 4) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        if (isBeautyPanelShown()) {
            toggleBeautyPanel();
            return;
        } else {
            super.onBackPressed();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == beautyBinding.coverImage) {
            if (isBeautyPanelShown()) {
                toggleBeautyPanel();
            }
            return;
        }
        if ((isBeautyPanelShown()) && (view == binding.getRoot())) {
            toggleBeautyPanel();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending hide-hint messages are dropped so the handler does not touch the binding after
        // destruction.
        handler.removeMessages(1);
        synchronized (MediaCacheManager.class) {
            MediaCacheManager.listeners.remove(downloadListener);
        }
        CameraRenderer renderer = this.renderer;
        // The release is posted, and waiters on cameraLock are then woken so that no thread stays
        // blocked on it. quitSafely lets messages already due in the camera thread's queue run
        // before the thread stops.
        renderer.post(new ReleaseRunnable(renderer));
        synchronized (renderer.cameraLock) {
            renderer.cameraLock.notifyAll();
        }
        renderer.cameraThread.quitSafely();
        renderer.resources.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened by scheduleCameraOpen on resume, so
        // it is held only while the screen is in the foreground.
        renderer.releaseCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();
        renderer.scheduleCameraOpen();
    }

    @Override
    public final void onBitmapCaptured(Bitmap bitmap) {
        BitmapCache.getInstance().bitmaps.put("camera_bitmap_cache", bitmap);
        if (needCrop) {
            Uri uri = outputUri;
            Intent intent = new Intent(this, MiImageCropActivity.class);
            intent.putExtra("extra_output_uri", uri);
            startActivityForResult(intent, 4);
        } else {
            Intent intent = new Intent(this, MiCameraPreviewActivity.class);
            intent.putExtra("preview_type", 1);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Sets both horizontal offsets to 9 dp, so two neighbouring items end up 18 dp apart; at a
     * density of 2 that is 18 px per side and 36 px between them.
     */
    public final class SpacingDecoration extends RecyclerView.ItemDecoration {

        public final int spacing = DimensionUtils.dpToPx(MiApp.instance, 9);

        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state) {
            super.getItemOffsets(rect, view, recyclerview, state);
            rect.right = rect.left = spacing;
        }

    }


    /**
     * Binds sticker materials (view type 31). bind records each item's position under its URL so
     * that download callbacks can refresh that row. The item shows as selected when its local path
     * equals selectedSticker.
     */
    public final class StickerAdapter extends BaseItemBinder<VCProto.Material, StickerItemBinding> {

        @Override
        public final int getLayoutId() {
            return R.layout.sticker_item;
        }

        @Override
        public final int getViewType() {
            return 31;
        }

        @Override
        public final void bind(BaseViewHolder<StickerItemBinding> baseviewholder, VCProto.Material material) {
            int position = baseviewholder.getAdapterPosition();
            StickerItemBinding stickerItemBinding = baseviewholder.binding;
            String url = material.downloadUrl;
            stickerItemBinding.setSelected(TextUtils.equals(toLocalPath(url), selectedSticker));
            stickerItemBinding.setDownloading(false);
            stickerItemBinding.setLoading(false);
            stickerItemBinding.setDownloaded(UIHelper.hasDownloaded(material.downloadUrl));
            downloadPositions.put(material.downloadUrl, Integer.valueOf(position));
            stickerItemBinding.setDownloadOngoing(MediaCacheManager.isDownloading(material.downloadUrl));
            super.bind(baseviewholder, material);
            baseviewholder.itemView.setOnClickListener(new View.OnClickListener() {

                // An item that is not yet downloaded starts a download, unless one is already
                // running; when offline it returns before the refresh. A downloaded item toggles
                // selection: tapping the selected sticker clears it and refreshes the beauty list,
                // and tapping any other one stores its local path.
                @Override
                public final void onClick(View view) {
                    if (!UIHelper.hasDownloaded(material.downloadUrl)) {
                        if (!MediaCacheManager.isDownloading(material.downloadUrl)) {
                            if (!DimensionUtils.isNetworkAvailable(MiApp.instance)) {
                                return;
                            }
                            MediaCacheManager.getInstance().download(material.downloadUrl);
                        }
                    } else {
                        boolean flag = TextUtils.equals(MiCameraActivity.toLocalPath(material.downloadUrl), getActivity().selectedSticker);
                        if (flag) {
                            final MiCameraActivity activity = getActivity();
                            activity.selectedSticker = null;
                            RecyclerView.Adapter adapter = activity.beautyBinding.beautyList.getAdapter();
                            adapter.notifyDataSetChanged();
                        } else {
                            final MiCameraActivity activity = getActivity();
                            String stickerPath = activity.selectedSticker = MiCameraActivity.toLocalPath(material.downloadUrl);
                            File file = new File(stickerPath);
                            if (file.isDirectory()) {
                                for (File child : file.listFiles()) {
                                    if (child.getName().endsWith(".sticker") && !child.getName().endsWith("2.sticker")) {
                                        child.getAbsolutePath();
                                    }
                                }
                            }
                        }
                    }
                    // Redraws every sticker row so that the selection and download flags reflect
                    // the change just made.
                    getActivity().stickerAdapter.notifyDataSetChanged();
                }

            });
        }

        final MiCameraActivity getActivity() {
            return MiCameraActivity.this;
        }
    }

    /**
     * Binds drawable resource ids (view type 49). selectedPosition is fixed at construction and
     * selectable is always true, so every bound item is marked selected.
     */
    public final class FixImageAdapter extends BaseItemBinder<Integer, FrameStateBinding> {

        public final int selectedPosition;
        public final boolean selectable;

        public FixImageAdapter(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.selectable = true;
        }

        @Override
        public final int getLayoutId() {
            return R.layout.fix_image_item;
        }

        @Override
        public final int getViewType() {
            return 49;
        }

        @Override
        public final void bind(BaseViewHolder<FrameStateBinding> baseviewholder, Integer item) {
            baseviewholder.binding.setPosition(selectedPosition);
            FrameStateBinding framestatebinding = baseviewholder.binding;
            framestatebinding.setSelected(selectable);
            super.bind(baseviewholder, item);
            framestatebinding.container.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Only the ic_none item acts on a click: it clears the sticker selection and
                    // refreshes the beauty list.
                    if (item.intValue() == R.drawable.ic_none) {
                        selectedSticker = null;
                        beautyBinding.beautyList.getAdapter().notifyDataSetChanged();
                    }
                }

            });
        }
    }

}
