/*
 * Decides on each subscription whether to send an automatic greeting to one chat entity, and sends
 * it if so. It first checks the local chat database for that entity's thread and message count. It
 * then picks a greeting from a list for the device language, using the list cached on
 * GreetSettings or fetching it through GreetListCallback. GreetPicker sends the greeting text into
 * the entity's thread, and SendGreetConsumer passes the stored result on to AutoReplyConsumer for
 * the reply check.
 */
package app.talrarex;

import android.text.TextUtils;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.dao.ThreadDao;

import app.cachekey.CommonUtils;
import app.chat.messaging.ChatManager;
import app.chat.messaging.PaymentMessageFactory;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ClipboardUtils;

import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;

public final class AutoGreetObservable extends io.reactivex.Observable<Object> {

    public final GreetSettings state;
    public final String entityId;

    public AutoGreetObservable(GreetSettings settings, String entityId) {
        super();
        this.state = settings;
        this.entityId = entityId;
    }

    @Override
    protected final void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        String entity = this.entityId;
        GreetSettings settings = this.state;
        // If settings is null this throws NullPointerException before any database work.
        settings.getClass();

        // Greet only when no thread exists yet or it holds at most one message.
        boolean shouldSend = false;
        // If either query throws, shouldSend stays false, so a database failure means no greeting
        // is sent.
        try {
            QueryBuilder q = DaoCore.daoSession.queryBuilder(co.chatsdk.core.dao.Thread.class);
            q.where(ThreadDao.Properties.EntityID.eq(entity));
            List threads = q.build().list();
            boolean hasThread = threads != null && !threads.isEmpty();
            if (hasThread) {
                // Only the first thread matching the entity is counted.
                co.chatsdk.core.dao.Thread t = (co.chatsdk.core.dao.Thread) threads.get(0);
                Long id = t.getId();
                QueryBuilder mq = DaoCore.daoSession.queryBuilder(Message.class);
                // The thread id is compared as a string: id 42 matches the value "42".
                mq.where(MessageDao.Properties.ThreadId.eq("" + id));
                Long cnt = mq.buildCount().count();
                shouldSend = cnt <= 1;
            } else {
                shouldSend = true;
            }
        } catch (Exception e) {
            CommonUtils.logError(e);
        }

        if (!shouldSend) {
            CommonUtils.formatMessage("无需自动发送问候消息!已和该用户收发过消息");
            return;
        }

        GreetPicker picker = new GreetPicker(this);
        // Language comes from the device locale, for example "en". The cache is used only when
        // that language equals the cached one and the cached list is non-empty; otherwise the list
        // is requested and GreetListCallback stores it and calls back into the picker.
        String lang = MiApp.instance.getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.equals(lang, settings.cachedLanguage) && ClipboardUtils.isNotEmpty(settings.cachedInfos)) {
            picker.sendRandomGreet(settings.cachedInfos);
        } else {
            ApiHelper.requestMsgAutoGreetList(lang, new GreetListCallback(settings, lang, picker));
        }
    }

    public final class GreetPicker implements GreetSettings.GreetCallback {

        public final AutoGreetObservable observable;

        public GreetPicker(AutoGreetObservable observable) {
            this.observable = observable;
        }

        public final void sendRandomGreet(VCProto.MsgAutoGreetInfo[] infos) {
            if (ClipboardUtils.isNotEmpty(infos)) {
                Random rnd = new Random();
                // The isNotEmpty guard keeps nextInt from getting 0, which would throw; with 3
                // greetings idx is 0, 1 or 2.
                int idx = rnd.nextInt(infos.length);
                VCProto.MsgAutoGreetInfo info = infos[idx];
                CommonUtils.formatMessage("随机到消息索引 randomIndex = " + idx + " , 消息为:" + info);
                String entity = this.observable.entityId;
                // Throws NullPointerException if the chat manager has no message factory, before
                // anything is sent.
                ChatManager.getInstance().getMessageFactory().getClass();
                String userId = entity;
                // The source's value is handed to ThreadMessageFunction, which casts it to the
                // thread. The source is subscribed on the io scheduler, and its results are
                // delivered on the main thread.
                io.reactivex.Single send = PaymentMessageFactory.createStringSource(userId)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ThreadMessageFunction mapper = new ThreadMessageFunction(info);
                // Because the map comes after observeOn, ThreadMessageFunction, and with it the
                // message send, runs on the main thread.
                io.reactivex.Single x = new io.reactivex.internal.operators.single.SingleMap(send, mapper);
                SendGreetConsumer greetConsumer = new SendGreetConsumer(this, info, entity);
                ErrorLogConsumer errConsumer = new ErrorLogConsumer();
                x.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(greetConsumer, errConsumer));
            }
        }
    }
}
