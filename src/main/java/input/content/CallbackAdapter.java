package input.content;

import android.content.ClipData;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment;
import app.AppLogger;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import abtest.ExperimentException;
import abtest.ExperimentReporter;

import app.call.video.VideoCallManager;
import app.databinding.LiveFragmentBinding;
import app.story.StoryFlowViewModel;
import app.ui.listener.ContentPayload;
import app.ui.listener.ViewSupport;
import kotlin.jvm.functions.Function1;
import videocall.VideoChatFragment;
import app.videocall.VideoChatTask;


import billing.PurchaseManager;

import cache.SettingsCache;
import cache.SettingsSnapshot;

import camera.preview.CameraController;

import settings.RemoteSettings;

import discover.ui.DiscoveryFragment;

import emitters.EmitterSource;

import encoding.Encoding;

import gift.GiftAssets;

import holder.LazyValue;

import jobs.Jobs;

import keyboard.KeyboardListener;

import listener.LoadListener;
import listener.RefreshListener;

import notice.Notices;

import pullrefresh.PullRefresh;

import app.videocall.BaseCallbackFragment;
import reactive.EventEmitter;

import refreshview.RefreshContainer;


import storage.ImageSaver;
import storage.StorageJob;

import wordfilter.SensitiveInfo;
import wordfilter.WordFilter;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.SurfaceViewRenderer;

/**
 * Shared callback object for several listener interfaces; {@code target} is the object the
 * callback works on and {@code kind} selects the branch taken in {@link #subscribe}.
 */
public final class CallbackAdapter implements ContentCommitListener, Jobs.Job, ImageSaver.CursorMapper, Continuation, com.android.billingclient.api.PurchasesResponseListener, PullRefresh.RefreshCallback, LoadListener, KeyboardListener, BaseCallbackFragment, CameraController.BitmapCallback, RefreshListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

                    @Override
                    public final Object fetchData() {
                        return ((StorageJob) target).execute();
                    }



                    /**
                     * Groups cursor rows by the long in column 0, creating each set on first use.
                     * Columns 1 and 2 become one entry in that set. The cursor is read to its end
                     * and left open.
                     */
                    @Override
                    public final Object apply(Object obj) {
                        Map map = (Map) target;
                        Cursor cursor = (Cursor) obj;
                        Encoding encoding = ImageSaver.DEFAULT_ENCODING;
                        while (cursor.moveToNext()) {
                            long j = cursor.getLong(0);
                            Set set = (Set) map.get(j);
                            if (set == null) {
                                set = new HashSet();
                                map.put(j, set);
                            }
                            set.add(new ImageSaver.Entry(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }


                            /**
                             * The billing result is not inspected; the purchase list is mapped and
                             * restored as "inapp" purchases.
                             */
                            @Override
                            public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
                                PurchaseManager purchaseManager = (PurchaseManager) target;
                        purchaseManager.restorePurchases("inapp", purchaseManager.getBillingManager().verifyPurchases(list));
            }



        @Override
        public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
            DiscoveryFragment discoveryFragment = (DiscoveryFragment) target;
            int defaultIndex = DiscoveryFragment.defaultIndex;
            discoveryFragment.refreshAnchors();

        }



        /**
         * Starts the next-page load in the view model's scope, with failures routed to its load
         * error handler.
         */
        @Override
        public final void onLoadMore(RefreshContainer refreshLayout) {
            MyStoryFragment myStoryFragment = (MyStoryFragment) target;
            int defaultType = MyStoryFragment.DEFAULT_TYPE;
            StoryFlowViewModel viewModel = myStoryFragment.viewModel;
            viewModel.loadMore("");
        }



        /**
         * Updates only while an input view exists. The height is saved only when the keyboard is
         * shown. Keyboard state is 2 when shown and 0 when hidden, and hiding it while panel mode
         * is 1 also resets the panel to 0.
         */
        @Override
        public final void onKeyboardVisibilityChanged(int keyboardHeight, boolean visible) {
            MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) target;
            int defaultTab = MiMessageUserFragment.DEFAULT_TAB;
            if (miMessageUserFragment.inputView != null) {
                if (visible) {
                    UIHelper.saveKeyboardHeight(keyboardHeight);
                }
                miMessageUserFragment.keyboardState.update(visible ? Integer.valueOf(2) : Integer.valueOf(0));
                if (!visible && miMessageUserFragment.getPanelMode() == 1) {
                    miMessageUserFragment.panelState.update(0);
                }
            }
        }




        /**
         * Returns true only when the view consumed the whole payload, that is, when receiveContent
         * returns null.
         */
        public final boolean commitImage(InputContent inputContent, int flags, Bundle opts) {
            View view = (View) target;
            int sdkInt = Build.VERSION.SDK_INT;
            boolean committed = false;
            // On API 25+ with flag bit 1 set, read permission on the URI is requested before
            // anything else. If that request throws, the content is refused and nothing is
            // delivered.
            if (sdkInt >= 25 && (flags & 1) != 0) {
                try {
                    inputContent.impl.requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return committed;
                }
                InputContentInfo info = (InputContentInfo) inputContent.impl.getRaw();
                // The caller's bundle is copied rather than written into, and the raw
                // InputContentInfo is attached under the extra key so the receiver can reach it.
                if (opts == null) {
                    opts = new Bundle();
                } else {
                    opts = new Bundle(opts);
                }
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            }
            InputContent.InputContentSource inputContentSource = inputContent.impl;
            ClipData clipData = new ClipData(inputContentSource.getDescription(), new ClipData.Item(inputContentSource.getContentUri()));
            // The platform payload builder is chosen from API 31 on. Older versions use the compat
            // builder with the same clip and source.
            ContentPayload.Builder builder = sdkInt >= 31 ? new ContentPayload.PlatformBuilder(clipData, 2) : new ContentPayload.CompatBuilder(clipData, 2);
            builder.setLinkUri(inputContentSource.getLinkUri());
            builder.setExtras(opts);
            if (ViewSupport.receiveContent(view, builder.build()) == null) {
                committed = true;
            }
            return committed;
        }





                        /**
                         * Composes a screenshot from three layers in paint order: the remote frame
                         * stretched to the header size, then the self frame, then the header view
                         * itself. The header is drawn last so it stays on top.
                         */
                        @Override
                        public final void saveScreenshot(Bitmap bitmap) {
                            VideoChatFragment videoChatFragment = (VideoChatFragment) target;

                int initialState = VideoChatFragment.INITIAL_STATE;
                // The incoming bitmap is cached first so that the later lookup of the remote frame
                // sees it. A null bitmap leaves any earlier cached remote frame in place.
                if (bitmap != null) {
                    AppLogger.getInstance().cache.put("video_remote_bitmap", bitmap);
                }
                try {
                    LiveFragmentBinding liveFragmentBinding = (LiveFragmentBinding) videoChatFragment.binding;
                    liveFragmentBinding.includedHeader.contentLayout.buildDrawingCache();
                    LiveFragmentBinding liveFragmentBinding2 = (LiveFragmentBinding) videoChatFragment.binding;
                    Bitmap drawingCache = liveFragmentBinding2.includedHeader.contentLayout.getDrawingCache();
                    // The output takes its size from the header's drawing cache, not from either
                    // video frame, so both frames are scaled to fit it.
                    Bitmap createBitmap = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.RGB_565);
                    AppLogger selfStore = AppLogger.getInstance();
                    // This key has to match, letter for letter, the key under which the self frame
                    // is stored and the key removed below.
                    Bitmap selfBitmap = selfStore.getBitmap("video_selft_bitmap");
                    AppLogger remoteStore = AppLogger.getInstance();
                    Bitmap remoteBitmap = remoteStore.getBitmap("video_remote_bitmap");
                    Canvas canvas = new Canvas(createBitmap);
                    canvas.save();
                    if (remoteBitmap != null) {
                        canvas.drawBitmap(remoteBitmap, new Rect(0, 0, remoteBitmap.getWidth(), remoteBitmap.getHeight()), new RectF((float) 0, (float) 0, (float) drawingCache.getWidth(), (float) drawingCache.getHeight()), new Paint());
                    }
                    if (selfBitmap != null) {
                        // Places the self frame 10dp from the left with its bottom 12dp above the
                        // output's bottom. Its height is the loading frame's height, and its right
                        // edge sits at the loading frame's width. For example, with a 1080x1920
                        // cache, a 300x400 frame, and dpToPx giving 30 and 36, the rectangle is
                        // (30, 1484, 300, 1884).
                        canvas.drawBitmap(selfBitmap, new Rect(0, 0, selfBitmap.getWidth(), selfBitmap.getHeight()), new RectF(DimensionUtils.dpToPx(10), (float) (drawingCache.getHeight() - ((LiveFragmentBinding) videoChatFragment.binding).loadingFrame.getHeight() - DimensionUtils.dpToPx(12)), (float) ((LiveFragmentBinding) videoChatFragment.binding).loadingFrame.getWidth(), (float) (drawingCache.getHeight() - DimensionUtils.dpToPx(12))), new Paint());
                    }
                    canvas.drawBitmap(drawingCache, (float) 0, (float) 0, new Paint());
                    canvas.restore();
                    // Both input frames are dropped once composed, so the next capture cannot
                    // reuse a stale frame.
                    AppLogger.getInstance().cache.remove("video_remote_bitmap");
                    AppLogger.getInstance().cache.remove("video_selft_bitmap");
                    if (createBitmap != null) {
                        AppLogger.getInstance().cache.put("video_screenshot", createBitmap);
                    }
                    Handler handler = videoChatFragment.handler;
                    if (handler != null) {
                        // The follow-up task runs only when a handler exists. Without one, the
                        // screenshot stays cached and nothing else happens.
                        handler.post(new VideoChatTask(videoChatFragment, 1));
                        return;
                    }
                } catch (Exception e) {
                    videoChatFragment.dismissReportDialog();
                    Notices.show(videoChatFragment.requireHostContext(), e.toString(), false);
                }

        }


            /**
             * Only the default branch calls complete(). Branch 9 emits nothing, and branch 11
             * emits a single scan result.
             */
            @Override
            public final void subscribe(EventEmitter emitter) throws IOException {
                switch (this.kind) {
                    case 9 -> {
                        SurfaceViewRenderer renderer = (SurfaceViewRenderer) target;
                        CameraVideoCapturer capturer = VideoCallManager.capturer;
                        if (renderer != null) {
                            renderer.release();
                        }
                    }
                    case 11 -> {
                        String s = (String) target;
                        SensitiveInfo info = WordFilter.scan(s, null);
                        ((EmitterSource.DefaultEmitter) emitter).emit(info);
                    }
                    default -> {
                        Context context = (Context) target;
                        LazyValue giftAssets = GiftAssets.instance;
                        // An IOException while listing the asset folder is thrown out of subscribe
                        // before anything is emitted.
                        String[] files = context.getAssets().list("prefabs_gift");
                        EmitterSource.DefaultEmitter source = (EmitterSource.DefaultEmitter) emitter;
                        source.emit(files);
                        source.complete();
                    }
                }
            }


    /**
     * The function must return a non-null Boolean, otherwise the cast or the unboxing throws.
     */
    @Override
    public final boolean test(Object p0) {
        Function1 function = (Function1) target;
        Object dispatcher = EventDispatcher.Companion;
        return ((Boolean) function.invoke(p0)).booleanValue();
    }

    /**
     * Runs only side effects on success: the cached fetch task is reset to a completed null result
     * under the cache's lock, and the store is cleared. A failed task changes nothing. The result
     * is the task's success as a Boolean.
     */
    @Override
    public final Object then(Task task) {
        RemoteSettings settings = (RemoteSettings) target;
        boolean successful = task.isSuccessful();
        if (successful) {
            SettingsCache cache = settings.cacheClient;
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(null);
            }
            cache.store.clear();
            if (task.getResult() != null) {
                JSONArray experiments = ((SettingsSnapshot) task.getResult()).experimentsJson;
                ExperimentReporter reporter = settings.experimentReporter;
                if (reporter != null) {
                    // A JSONException is dropped silently, while an ExperimentException is logged.
                    // Neither one changes the returned value.
                    try {
                        reporter.replaceAll(RemoteSettings.toExperiments(experiments));
                    } catch (JSONException e) {
                    } catch (ExperimentException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            }
        }
        return Boolean.valueOf(successful);
    }
}
