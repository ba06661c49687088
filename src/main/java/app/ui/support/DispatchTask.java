/*
 * Runs one of several unrelated actions chosen by the integer kind, after casting the untyped
 * target and payload to the types that kind expects. Most branches call into the objects they are
 * handed. Case 3 changes the static retry state in EventRetryBuffer. Cases 2 and 4 take a lock
 * before they read and write shared event or provider storage. If kind, target and payload do not
 * match, run() fails with a ClassCastException. Any kind outside 0–8 goes to the tab-rebuilding
 * default branch.
 */
package app.ui.support;

import android.graphics.Typeface;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.ui.widgets.CountDownView;
import com.rendanex.video.live.chat.ui.widgets.HeadViewMessage;
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemFactory;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import app.chat.CallListenerAdapter;
import app.chat.ui.MessageAdapter;
import app.databinding.ListPageBinding;
import app.language.preference.DialogLanguageFactory;
import app.language.preference.LanguagePreferenceDialog;
import androidx.core.content.res.ResourcesCompat;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventDiskStore;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.PersistedEvents;
import com.facebook.appevents.SessionEventsState;
import app.videocall.MatchCallFragment;
import component.LazyProviderSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.firebase.inject.Provider;
import report.RewardRequest;
import retry.EventRetryBuffer;
import reward.CountdownObserver;
import timer.CountdownTimer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import strictmode.Violation;
import kotlin.collections.CollectionsKt;

public final class DispatchTask implements Runnable {

    /**
     * Each branch reads target and payload as different types, so the constructor's caller must
     * pair them with the matching kind.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    /**
     * The argument order is kind, target, payload, while the fields are declared in a different
     * order.
     */
    public DispatchTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * This works under the set's own monitor. When values is non-null, provider.get() runs while
     * that lock is held, so a slow provider blocks other threads that use the same set.
     */
    private void addProvider() {
        LazyProviderSet providerSet = (LazyProviderSet) target;
        Provider provider = (Provider) payload;
        synchronized (providerSet) {
            // Providers are queued until the set has been resolved
            if (providerSet.values == null) {
                providerSet.providers.add(provider);
            } else {
                providerSet.values.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        // Every case casts without checking, and only cases 8 and the listener loop in case 5
        // handle null at all.
        switch (kind) {
            case 0: {
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) target;
                Typeface typeface = (Typeface) payload;
                callback.onFontRetrieved(typeface);
                break;
            }

            case 1: {
                Violation violation = (Violation) payload;
                // The target is ignored. The violation is thrown out of run(), so it reaches
                // whatever thread or executor runs this task.
                throw violation;
            }

            case 2: {
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) target;
                SessionEventsState appEvents = (SessionEventsState) payload;

                // Reading and clearing the store, adding the events and saving them form one
                // sequence under the AppEventStore class lock. Without the lock, another writer
                // could save between the read and the save, and one of the two batches would be
                // lost.
                synchronized (AppEventStore.class) {
                    PersistedEvents persistedEvents = AppEventDiskStore.readAndClearStore();
                    persistedEvents.addEvents(accessTokenAppIdPair, appEvents.getEventsToPersist());
                    AppEventDiskStore.saveEventsToDisk$facebook_core_release(persistedEvents);
                }
                break;
            }

            case 3: {
                Integer k = (Integer) target;
                List v = (List) payload;

                // Requeue the events for retryable codes, dropping them after 5 attempts
                if (!CollectionsKt.contains(EventRetryBuffer.nonRetryableCodes, k)
                        && CollectionsKt.contains(EventRetryBuffer.retryableCodes, k)) {
                    // retryCount counts requeues across calls and is reset only here. For example,
                    // after five requeues a sixth retryable failure clears every pending event,
                    // not just this batch, and sets the count back to 0. A code in neither list,
                    // or one in the non-retryable list, leaves the buffer untouched.
                    if (EventRetryBuffer.retryCount >= 5) {
                        EventRetryBuffer.getPendingEvents().clear();
                        EventRetryBuffer.retryCount = 0;
                    } else {
                        // Inserting at index 0 puts the failed batch ahead of events queued later.
                        EventRetryBuffer.getPendingEvents().addAll(0, (Collection) v);
                        EventRetryBuffer.retryCount++;
                    }
                }
                break;
            }

            case 4: {
                addProvider();
                break;
            }

            case 5: {
                CountdownTimer timer = (CountdownTimer) target;
                VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse) payload;

                int countDown = rewardResponse.countDown;
                // Observable.timer emits once after countDown seconds; a value of 30, for example,
                // gives one emission 30 s later. It waits on the io scheduler and delivers on the
                // main thread to the CountdownObserver.
                Observable stream = Observable.timer(countDown, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                CountdownObserver observer = new CountdownObserver(countDown, timer);
                stream.subscribe(observer);
                // The active observer is stored on the timer, replacing any earlier one.
                timer.observer = observer;

                // Listeners are told the countdown started right after the subscription is made.
                // Null entries are skipped, and each listener gets the same type value.
                int countDownType = CountDownView.Companion.getCOUNT_DOWN_TYPE();
                for (CountdownTimer.CountDownListener listener : (ArrayList<CountdownTimer.CountDownListener>) timer.getListeners()) {
                    if (listener != null) {
                        listener.onStartTime(countDownType);
                    }
                }

                // The reward request is built from the application context and the timer's config.
                // It is kept on the timer and executed right away.
                RewardRequest.Builder requestBuilder = new RewardRequest.Builder();
                requestBuilder.context = MiApp.Holder.get();
                requestBuilder.config = timer.config;
                (timer.rewardRequest = new RewardRequest(requestBuilder)).execute();
                break;
            }

            case 6: {
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) target;
                List messageModels = (List) payload;

                // Drop the first item, then prepend the loaded messages
                MessageAdapter adapter = miAbsMessageFragment.messageAdapter;
                // remove(0) throws if the adapter list is empty, so this branch expects at least
                // one item to be present.
                adapter.getMessages().remove(0);
                adapter.notifyDataSetChanged();
                adapter = miAbsMessageFragment.messageAdapter;
                // The field is read again and the new items are built before the insert;
                // buildMessageList turns the raw models into adapter items.
                ArrayList items = miAbsMessageFragment.buildMessageList(messageModels);
                adapter.getMessages().addAll(0, items);
                adapter.notifyDataSetChanged();
                // The scroll listener's triggered flag is cleared only after both list changes
                // have been applied.
                miAbsMessageFragment.scrollListener.setTriggered(false);
                break;
            }

            case 7: {
                LanguagePreferenceDialog languagePreferenceDialog = (LanguagePreferenceDialog) target;
                VCProto.UserLanguageInfo[] languageInfos = (VCProto.UserLanguageInfo[]) payload;

                ListPageBinding binding = (ListPageBinding) languagePreferenceDialog.binding;
                binding.loadingBar.setVisibility(View.GONE);

                // The list is sized to its items, kept between 96dp and 388dp
                int itemsHeight = DimensionUtils.dpToPx(52) * languageInfos.length;
                // For example, 3 languages give 156dp, which is kept. 10 give 520dp, capped at
                // 388dp. 1 or an empty array gives at most 52dp, raised to 96dp.
                int atLeast = Math.max(DimensionUtils.dpToPx(96), itemsHeight);
                int listHeight = Math.min(DimensionUtils.dpToPx(388), atLeast);

                // The transition starts before the layout params change, so the footer's new
                // height is animated rather than applied in one jump.
                TransitionManager.beginDelayedTransition(binding.footerLayout);
                ViewGroup.LayoutParams layoutParams = binding.footerLayout.getLayoutParams();
                // Footer height is the retry text's measured height, plus the list height, plus
                // the right button's measured height, plus 50dp. A view that has not been measured
                // yet adds 0.
                int height = binding.retryText.getMeasuredHeight() + listHeight;
                height = binding.rightButton.getMeasuredHeight() + height;
                layoutParams.height = DimensionUtils.dpToPx(50) + height;
                binding.footerLayout.setLayoutParams(layoutParams);

                binding.recycler.setVisibility(View.VISIBLE);
                // The recycler gets its single item factory, tied to this dialog, before any data
                // is set.
                ItemFactory[] factories = {new DialogLanguageFactory(languagePreferenceDialog)};
                binding.recycler.init(factories);
                ArrayList<VCProto.UserLanguageInfo> list = new ArrayList<>();
                Collections.addAll(list, Arrays.copyOf(languageInfos, languageInfos.length));
                binding.recycler.setData(list);

                List<VCProto.UserLanguageInfo> selectedLanguages = languagePreferenceDialog.getSelectedLanguages();
                // The confirm button is enabled only while at least one language is selected, and
                // the same selection is logged with the dialog's source.
                binding.rightButton.setEnabled(!selectedLanguages.isEmpty());
                languagePreferenceDialog.logEvent(languagePreferenceDialog.source,
                        "event_language_preference_dialog_show", selectedLanguages);
                break;
            }

            case 8: {
                MatchCallFragment matchCallFragment = (MatchCallFragment) target;
                String aServerId = (String) payload;

                CallListenerAdapter callListener = matchCallFragment.getMatchListener();
                // With no match listener, the server id is dropped silently.
                if (callListener != null) {
                    callListener.onUpdateIce(aServerId);
                }
                break;
            }

            default: {
                HeadViewMessage headViewMessage = (HeadViewMessage) target;
                List titles = (List) payload;

                // All tabs are cleared before the titles are added in list order. An empty list
                // leaves the tab layout with no tabs.
                headViewMessage.mBinding.tabLayout.removeAllTabs();
                for (String title : (List<String>) titles) {
                    headViewMessage.mBinding.tabLayout.addTab(headViewMessage.createTab(title));
                }
                break;
            }

        }

    }


}
