/*
 * Backs a conversation list screen. Taps open a chat, the video history screen or a customer
 * service page, depending on the item's type. loadConversations reads conversations off the main
 * thread and passes them to showConversations. upsertConversation and onChange add or replace
 * entries in the adapter's item list, sort the whole list with a locale-based
 * ConversationComparator, and then call refreshIfAdded. promptShown is shared between
 * loadConversations, which clears it, and onChange, which sets it, so the recharge entry is added
 * once per load. Most methods call getAdapter() without a null check and depend on the adapter
 * having been set, for example by conversationAdapter.
 */
package app.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapters.ConversationAdapter;
import aihelp.AIHelpManager;
import analytics.EventReporter;
import app.databinding.PlainViewBinding;
import runtime.Checks;
import functions.EmptyAction;
import util.pair.ChatConversation;
import items.ConversationPlaceholder;
import util.pair.NamedPair;
import items.RechargePlaceholder;
import chat.listeners.ActionClickListener;
import tracking.AnalyticsParams;
import prefs.PreferenceStore;
import com.drakeet.multitype.MultiTypeAdapter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.AccountInfoListener;
import app.MatchConfigHolder;
import app.SessionManager;
import java.util.Locale;
import storage.ConversationComparator;
import storage.ConversationQuery;
import storage.ConversationRepository;
import storage.RepositoryHolder;
import app.chat.sync.JidStatusCallback;
import app.chat.sync.ListRequestFactory;

import com.facebook.s_2;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.messages.MessageVideoHistoryActivity;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.rn.RNActivity;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConversationListFragment extends MiConversationListFragment implements AccountInfoListener {
    /**
     * Also passed to ColorDrawable as the popup background color, where 0 gives a fully
     * transparent drawable.
     */
    public static final int NO_TYPE = 0;
    /**
     * refreshPlaceholder finds this object in the adapter items with indexOf and redraws only that
     * row.
     */
    public final ConversationPlaceholder placeholder = new ConversationPlaceholder();
    /**
     * Set by onChange once the recharge entry is added, and cleared by loadConversations so a
     * reload can add it again.
     */
    public boolean promptShown = false;

    public ConversationListFragment() {
        new NamedPair();
    }

    @Override
    public final void onItemClick(Object data) {
        if (data instanceof RechargePlaceholder) {
            VCProto.MainInfoResponse mainInfo = SessionManager.SessionHelper.getInstance().getMainInfo();
            VCProto.CommonConfig commonConfig;
            // A missing main info is treated like a missing common config, which leads to the help
            // center path below.
            if (mainInfo != null) {
                commonConfig = mainInfo.commonConfig;
            } else {
                commonConfig = null;
            }

            // When the question page switch is on, opens RNActivity on the customer service page
            // and reports switch_status "open", then returns before the help center call.
            if (commonConfig != null && commonConfig.customerServiceQuestionPage) {
                Context context = getContext();
                Intent intent = new Intent(context, RNActivity.class);
                intent.putExtra("index", "PAGE_CUSTOMER_SERVICE_OPTIMIZATION");
                context.startActivity(intent);
                AnalyticsParams openParams = EventReporter.createBaseParams();
                openParams.put("switch_status", "open");
                EventReporter.reportEvent("event_customer_service_click", openParams);
                return;
            }
            // Reached when the main info, its common config or the switch is absent or false; the
            // same click event is then reported with switch_status "close".
            AIHelpManager.openHelpForUser(SessionManager.SessionHelper.getInstance().getCurrentUserJid(), "message", "recharge");
            AnalyticsParams closeParams = EventReporter.createBaseParams();
            closeParams.put("switch_status", "close");
            EventReporter.reportEvent("event_customer_service_click", closeParams);
        } else if (data instanceof NamedPair) {
            Context context = getActivity();
            // getActivity() returns null once the fragment is detached, and the tap is then
            // dropped.
            if (context != null) {
                Intent intent = new Intent(context, MessageVideoHistoryActivity.class);
                context.startActivity(intent);
            }
        } else if (data instanceof ChatConversation) {
            ChatConversation conversation = (ChatConversation) data;

            UserProfile userProfile = conversation.profile;
            // Conversations whose profile has not loaded are not opened.
            if (userProfile != null) {
                String source = "message";
                int superstar = conversation.superstar;
                Activity activity = requireActivity();

                Intent intent = new Intent(activity, MiMessageChatActivity.class);
                // The chat screen gets the target jid, "message" as both source and root, and the
                // superstar flag copied from the conversation.
                intent.putExtra("TARGET_JID", conversation.jid);

                //message source
                intent.putExtra("SOURCE", source);
                // message root
                intent.putExtra("root", source);

                intent.putExtra("superstar", superstar);
                activity.startActivity(intent);

                // The slide animation must be set right after startActivity to apply to this
                // transition.
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
            }
        }
    }

    @Override
    public final void refreshPlaceholder() {
        super.refreshPlaceholder();

        // Runs only after the base refresh, and only while the activity is valid and the list view
        // exists.
        if (!UIHelper.isValidActivity(getActivity()) || getListView() == null) {
            return;
        }
        List<Object> list = getAdapter().getItems();
        if (list == null || list.isEmpty()) {
            return;
        }
        int indexOf = getAdapter().getItems().indexOf(this.placeholder);
        // indexOf returns -1 when the placeholder is not in the list, and the bounds check then
        // skips the redraw.
        if (indexOf >= 0 && indexOf < getAdapter().getItems().size()) {
            getAdapter().notifyItemChanged(indexOf);
        }
    }

    @Override
    public final void onOnlineStatusUpdated() {
        // Online status is only refreshed when the is_show_vip preference is true.
        boolean isShowVip = PreferenceStore.getInstance().getBoolean("is_show_vip");
        if (isShowVip) {
            List<Object> data = getData();
            ArrayList statusItems = new ArrayList();
            // Only items that implement JidStatusCallback are sent to the batch status request,
            // which is composed with bindToLifecycle().
            for (Object next : data) {
                if (next instanceof JidStatusCallback) {
                    statusItems.add((JidStatusCallback) next);
                }
            }
            ListRequestFactory.fetchAll(statusItems, bindToLifecycle()).subscribe(new ApiDispatchCallback(this, 10), new s_2(10), EmptyAction.INSTANCE);
        }
    }

    /** Shows the new unread total as the home tab's badge. */
    public final void updateUnreadCount() {
        if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).updateMessageBadge();
    }

    public final void loadConversations() {
        // Lets onChange add the recharge entry again for the fresh list.
        promptShown = false;
        RepositoryHolder repositoryHolder = RepositoryHolder.getInstance();
        // The repository is created lazily on the shared holder the first time any caller needs
        // it.
        if (repositoryHolder.repository == null) {
            repositoryHolder.repository = new ConversationRepository();
        }
        repositoryHolder.repository.getClass();
        ConversationQuery conversationQuery = new ConversationQuery();
        // The query runs on the io scheduler and its result reaches showConversations on the main
        // thread; on error, only the loading indicator is hidden.
        Observable.fromCallable(conversationQuery).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showConversations, error -> hideLoading());
    }

    public final MultiTypeAdapter conversationAdapter() {
        // The adapter is built once; later calls return the same instance.
        if (getAdapter() == null) {
            setAdapter(new ConversationAdapter(this));
        }
        return getAdapter();
    }

    public final void upsertConversation(ChatConversation chatConversation) {
        // Conversations with blocked jids are dropped before any list change.
        if (ApiHelper.isBlocked(chatConversation.jid))return;

        // True when at least 10 whole seconds passed since the last update; abs also counts a
        // clock that moved backwards. Example: 4,500 ms ago gives 4 s, so false.
        boolean intervalElapsed = TimeUnit.MILLISECONDS.toSeconds(Math.abs(System.currentTimeMillis() - getLastUpdateTime())) >= 10;
        boolean refreshStatus = true;
        ChatConversation existing = null;
        int size = getAdapter().getItems().size();
        // A linear scan that stops at the first ChatConversation with the same jid;
        // TextUtils.equals treats two null jids as equal.
        for (int index = 0; index < size; index++) {
            Object item = getAdapter().getItems().get(index);

            if ((item instanceof ChatConversation) && TextUtils.equals(chatConversation.jid, ((ChatConversation) item).jid)) {
                //the same jid
                existing = (ChatConversation) item;
                break;
            }
        }
        // A new conversation is appended and then placed by the sort below, and it always triggers
        // a status refresh.
        if (existing == null) {
            // A new conversation
            getAdapter().getItems().add(chatConversation);
        } else {
            //conversation update
            int indexOf = getAdapter().getItems().indexOf(existing);
            // Within 10 s of the last update, the old sortKey is kept; the status refresh is also
            // skipped if the row is in the first 100 positions. Example: 3 s later at index 20
            // skips it, and at index 150 it still runs.
            if (!intervalElapsed) {
                chatConversation.sortKey = existing.sortKey;
                if (indexOf < 100) {
                    refreshStatus = false;
                }
            }
            // superstar always comes from the existing entry, not from the incoming one.
            chatConversation.superstar = existing.superstar;
            // The update replaces the old entry at the same index before sorting.
            if (indexOf >= 0 && indexOf < getAdapter().getItems().size()) {
                getAdapter().getItems().set(indexOf, chatConversation);
            }
        }
        List list = getAdapter().getItems();
        String currentLocale = Locale.getDefault().toString();
        // Sorts every item, placeholders included, with a comparator built from the default locale
        // string, for example "en_US".
        Collections.sort(list, new ConversationComparator(currentLocale));
        refreshIfAdded();
        if (refreshStatus) {
            updateOnlineStatus();
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        // Adds the customer service entry once, for paid users or when manual recharge is enabled.
        VCProto.UserAccount account = MatchConfigHolder.getUserAccount();
        // A missing account counts as unpaid.
        boolean unpaid = account == null || !account.paid;
        if (unpaid) {

            // A missing main info counts as manual recharge being disabled.
            boolean manualRechargeEnable = SessionManager.SessionHelper.getInstance().getMainInfo() != null && SessionManager.SessionHelper.getInstance().getMainInfo().manualRechargeEnable;

            if (!manualRechargeEnable) {
                // Unpaid users only get the entry when manual recharge is enabled
                return;
            }
        }

        // Adds the entry only once until loadConversations resets the flag.
        if (!this.promptShown) {
            this.promptShown = true;

            // Appended first; the sort then moves it to its place among the conversations.
            getAdapter().getItems().add(new RechargePlaceholder());
            List list = getAdapter().getItems();
            String currentLocale = Locale.getDefault().toString();
            Collections.sort(list, new ConversationComparator(currentLocale));
            refreshIfAdded();
        }
    }

    @Override
    public final void showPopupMenu(View view, Object item) {
        Checks.checkNotNullParameter(view, "view");
        // The item must be a ChatConversation, or this cast throws.
        ChatConversation conversation = (ChatConversation) item;

        // The popup and its layout are built on the first call and reused after that; later calls
        // only rebind the listeners and the position.
        if (getPopupWindow() == null) {
            setEmptyStateView((PlainViewBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false));
            ViewDataBinding emptyStateView = getEmptyStateView();
            Checks.checkNotNull(emptyStateView);
            // Measuring with 0 specs (unspecified size) gives a measured width for the popup; the
            // height is fixed at 38 dp.
            emptyStateView.getRoot().measure(0, 0);
            ViewDataBinding emptyStateView2 = getEmptyStateView();
            Checks.checkNotNull(emptyStateView2);
            ViewDataBinding emptyStateView3 = getEmptyStateView();
            Checks.checkNotNull(emptyStateView3);
            setPopupWindow(new PopupWindow(emptyStateView2.getRoot(), emptyStateView3.getRoot().getMeasuredWidth(), DimensionUtils.dpToPx(38)));
            PopupWindow popupWindow = getPopupWindow();
            Checks.checkNotNull(popupWindow);
            popupWindow.setBackgroundDrawable(new ColorDrawable(NO_TYPE));
            PopupWindow popupWindow2 = getPopupWindow();
            Checks.checkNotNull(popupWindow2);
            // Focusable plus outside touchable lets a tap outside the popup dismiss it.
            popupWindow2.setFocusable(true);
            PopupWindow popupWindow3 = getPopupWindow();
            Checks.checkNotNull(popupWindow3);
            popupWindow3.setOutsideTouchable(true);
            PopupWindow popupWindow4 = getPopupWindow();
            Checks.checkNotNull(popupWindow4);
            popupWindow4.update();
        }
        PopupWindow popupWindow5 = getPopupWindow();
        Checks.checkNotNull(popupWindow5);
        // The dismiss listener turns the anchor view back on, which pairs with setEnabled(false)
        // below, so the view cannot fire again while the popup is open.
        popupWindow5.setOnDismissListener(new ReenableOnDismissListener(view));
        ViewDataBinding emptyStateView4 = getEmptyStateView();
        Checks.checkNotNull(emptyStateView4);
        // A tap on the popup content passes this fragment and the chosen conversation to
        // ActionClickListener.
        emptyStateView4.getRoot().setOnClickListener(new ActionClickListener(3, this, conversation));
        view.setEnabled(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x is half the view's width, not its screen x, and y is the view's screen top plus half
        // its height. Example: top 400, height 120, width 1080 gives (540, 460).
        location[0] = view.getMeasuredWidth() / 2;
        location[1] = location[1] + (view.getMeasuredHeight() / 2);
        PopupWindow popupWindow6 = getPopupWindow();
        Checks.checkNotNull(popupWindow6);
        popupWindow6.showAtLocation(view, 8388659, location[0], location[1]);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the session's account listeners so onChange is not called
        // after it is destroyed.
        SessionManager.SessionHelper.getInstance().removeAccountListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
