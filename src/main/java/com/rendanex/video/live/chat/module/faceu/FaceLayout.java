/*
 * Stacks swipeable anchor cards that are fed from a queue of match items. addAnchors appends items
 * to the queue, and supplyViews turns queued items into FaceItemView cards until MAX_VIEW_COUNT
 * are attached; each dequeue refills the stack the same way. Every card shares the one player, the
 * view model, the set of played video URLs and the heart and no-sound views, so those setters need
 * to run before anchors arrive. Playing the top card first offers a rating prompt, and playback
 * starts at once only when no prompt is shown. playTopOnDismiss lets a dialog dismiss handler
 * start it later.
 */
package com.rendanex.video.live.chat.module.faceu;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.rendanex.video.live.chat.ui.widgets.AutoSwipeLayout;

import dialog.RatingPrompter;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.matching.faceconnect.DialogDismissListener;
import app.matching.faceconnect.FaceConnectViewModel;

public class FaceLayout extends AutoSwipeLayout {
    /**
     * Upper bound on attached cards that supplyViews fills up to.
     */
    private static final int MAX_VIEW_COUNT = 2;
    private static final int RELOAD_COUNT = 2;
    boolean isUserLeft;
    private LottieAnimationView leftHeart;
    private FaceLayoutListener2 listener;
    private View noSoundLeft;
    private ShowVideoWrapPlayer player;
    /**
     * Cleared by onVideoChatFinish and reported by isInVideoChat.
     */
    boolean inVideoChat = false;
    private FaceConnectViewModel faceViewModel;
    /**
     * FIFO of anchors still waiting for a card, so cards appear in the order addAnchors received
     * them. removeAllViews empties it.
     */
    private Queue<VCProto.MatchAnchorItem> data = new LinkedList<>();
    /**
     * Shared with every card and read by the player, which adds a card's video URL on its first
     * prepare. The remaining-video counter therefore drops once per URL.
     */
    private HashSet<String> playedUrl = new HashSet<>();
    private LottieAnimationView rightHeart;

    public static void playTopOnDismiss(FaceLayout layout, DialogInterface dialog) {
        layout.playTopAfterDismiss(dialog);
    }

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The cast assumes every child is a FaceItemView. Each card is stopped before removal, and the
     * removeAllViews override also discards the queue.
     */
    private void clear() {
        for (int i = 0; i < getChildCount(); i++) {
            FaceItemView childAt = (FaceItemView) getChildAt(i);
            if (childAt != null) {
                childAt.stopOutside();
            }
        }
        removeAllViews();
    }

    /**
     * The card gets whatever shared state is set at this moment. A view model, URL set or heart
     * view that has not been set yet reaches the card as null.
     */
    private View createItemView(VCProto.MatchAnchorItem next) {
        FaceItemView faceView = new FaceItemView(getContext());
        faceView.setAnchor(next);
        faceView.setFaceViewModel(faceViewModel);
        faceView.setPlayedUrl(playedUrl);
        faceView.setSharedViews(leftHeart,rightHeart,noSoundLeft);
        faceView.setListener(new FaceLayoutListener(this));
        return faceView;
    }

    private void playTopAfterDismiss(DialogInterface dialog) {
        playTopInner();
    }

    private void playTopInnerFallback() {
        throw null;
    }

    final void loadMore() {
        int childCount = getChildCount();
        int size = data.size();
    }

    /**
     * tryShowRating returning true means a rating prompt took over, so playback is left to the
     * dismiss path. The context must be a MiVideoChatActivity or the cast throws.
     */
    final void playTop(String from) {
        if (!((RatingPrompter) RatingPrompter.instance.getValue()).tryShowRating(((MiVideoChatActivity)(getContext())), new DialogDismissListener(this, 0))) {
            playTopInner();
        }
    }


    /**
     * Only the top card is started, using the shared player. With no cards attached, nothing
     * happens.
     */
    private void playTopInner() {
        FaceItemView topView = (FaceItemView) getTopView();
        if (topView != null) {
            topView.start(player);
        }

    }

    /**
     * Example: with one card attached and three anchors queued, one anchor becomes a card. That
     * leaves two cards and two queued anchors.
     */
    private void supplyViews() {

        while (getChildCount() < MAX_VIEW_COUNT && !data.isEmpty()) {
            VCProto.MatchAnchorItem reduce = data.remove();
            enqueue(createItemView(reduce));
        }
    }

    /**
     * With no cards attached, an empty list is ignored, while a non-empty list fills the stack and
     * starts the top card. With cards present, anchors are queued and topped up without restarting
     * playback. A null list is always ignored.
     */
    public void addAnchors(List<VCProto.MatchAnchorItem> anchors) {
        boolean update = getChildCount() == 0;
        if (anchors != null && (!update || !anchors.isEmpty())) {
            data.addAll(anchors);
            supplyViews();
            if (update) {
                playTop("addAnchors");
            }
        }
    }

    /**
     * supplyViews runs after super.dequeue, so the refill no longer counts the outgoing card. With 2
     * attached and anchors queued, one card is added and 2 remain afterwards.
     */
    @Override
    public void dequeue() {

        int before = getChildCount();
        super.dequeue();
        if (before > 0) {
            getChildCount();
        }

        supplyViews();
    }

    @Override
    public void enqueue(View v) {
        int before = getChildCount();
        super.enqueue(v);
        if (before == 0) {
            getChildCount();
        }
    }

    /** A card has stopped; its caller then moves the stack on (or not, in a video chat). */
    final void onItemStopped() {
    }

    public boolean isInBilling() {
        return false;
    }

    public boolean isInVideoChat() {
        return inVideoChat;
    }


    public void onUserCome() {
        isUserLeft = false;
    }

    public void onUserLeft() {
        isUserLeft = true;
        clear();
    }

    /**
     * The card used for the chat is dropped and the stack refilled before the new top card plays.
     */
    public void onVideoChatFinish() {
        inVideoChat = false;
        dequeue();
        playTop("onVideoChatFinish");
    }

    /**
     * Because the queue is cleared here, removing all cards also drops pending anchors. Later
     * cards come only from new addAnchors calls.
     */
    @Override
    public void removeAllViews() {
        data.clear();
        int before = getChildCount();
        super.removeAllViews();
        if (before > 0) {
            getChildCount();
        }
    }

    public void setFaceViewModel(FaceConnectViewModel viewModel) {
        this.faceViewModel = viewModel;
    }

    public void setListener(FaceLayoutListener2 listener) {
    }

    public void setPlayer(ShowVideoWrapPlayer player) {
        this.player = player;
    }

    public void setSharedViews(LottieAnimationView leftHeart, LottieAnimationView rightHeart, View noSoundLeft) {
        this.leftHeart = leftHeart;
        this.rightHeart = rightHeart;
        this.noSoundLeft = noSoundLeft;
    }

    public interface FaceLayoutListener2 {
    }


}
