/*
 * Handles a resolved target JID for a gift event by reading the type and identifier name from the
 * event's message, with -1 and "UnKnown Id" as defaults. When reportErrors is set, the result is
 * reported with reason "5". Otherwise the anchor account for the JID is requested with an
 * AccountLoadCallback carrying the same JID, name and type. For example, a category-1
 * ManagerContent of type 3 named "a" gives report(3, jid, "a") or a request with those values.
 */
package app.chat.handlers;

import app.call.video.ChatHelper;
import app.chat.messaging.MessageParser;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import content.ManagerContent;
import analytics.EventReporter;
import event.GiftEvent;
import kotlin.jvm.internal.Intrinsics;
import app.chat.model.ChatMessageModel;
import io.reactivex.functions.Consumer;

public final class MessageStatusConsumer implements Consumer {

    public final GiftEvent event;
    public final boolean reportErrors;
    public final EventDispatcher host;

    public MessageStatusConsumer(GiftEvent giftEvent, boolean reportErrors, EventDispatcher dispatcher) {
        this.event = giftEvent;
        this.reportErrors = reportErrors;
        this.host = dispatcher;
    }

    @Override
    public final void accept(Object value) {
        GiftEvent event;
        int msgType;
        String message;
        boolean shouldReport = reportErrors;
        // The value must be a non-null String; any other type throws ClassCastException, and null
        // fails the check below.
        String targetJid = (String) value;
        event = this.event;
        EventDispatcher eventDispatcher = this.host;
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(eventDispatcher, "this$0");
        Intrinsics.checkNotNullParameter(targetJid, "targetJid");
        message = "UnKnown Id";
        msgType = -1;
        // Leaving this block without reporting requests the anchor account instead
        resolve:
        {
            try {
                ChatMessageModel parsed = MessageParser.parse(event.message);
                if (parsed.categoryType == 1) {
                    Object category = parsed.iCategory;
                    if (category instanceof ManagerContent) {
                        ManagerContent msg = (ManagerContent) category;
                        Intrinsics.checkNotNull(msg);
                        msgType = msg.msgType;
                        ManagerContent enrollmentContent = (ManagerContent) parsed.iCategory;
                        Intrinsics.checkNotNull(enrollmentContent);
                        String identity = enrollmentContent.msgIdentifyName;
                        // A null name throws here after msgType is already set, so the catch below
                        // reports or requests with that type and the default name.
                        Intrinsics.checkNotNullExpressionValue(identity, "messageModel.iCategory a\u2026egory?)!!.msgIdentifyName");
                        message = identity;
                    }
                }
            } catch (Exception unused) {
                if (shouldReport) {
                    report(msgType, targetJid, message);
                    return;
                }
                // Without reporting, a parse failure falls through to the anchor request below
                // with whatever values were read before it.
                break resolve;
            } catch (Throwable throwable) {
                // Non-Exception throwables get the report or request with the default name and are
                // then rethrown to the caller.
                if (shouldReport) {
                    report(msgType, targetJid, "UnKnown Id");
                } else {
                    ChatHelper.INSTANCE.requestAnchorAccount(targetJid, new AccountLoadCallback(targetJid, "UnKnown Id", msgType));
                }
                throw throwable;
            }
            if (shouldReport) {
                report(msgType, targetJid, message);
                return;
            }
        }
        ChatHelper.INSTANCE.requestAnchorAccount(targetJid, new AccountLoadCallback(targetJid, message, msgType));
    }

    /**
     * An intercepted manager message is reported (reason 5) instead of starting its call: the type
     * and name of the message and who sent it.
     */
    private static void report(int msgType, String targetJid, String message) {
        EventReporter.reportFalseStoryReceive(msgType, targetJid, message, "5");
    }
}
