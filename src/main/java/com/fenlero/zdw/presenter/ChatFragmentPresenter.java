/*
 * Sends chat messages of several kinds to one peer through the Hyphenate chat SDK, and loads
 * earlier messages of that conversation. Every send method builds an EMMessage addressed to
 * mOppositeId and passes it to sendMessage. sendMessage attaches the current user's head, nick and
 * id, wires the SDK status callback to the MessageListener, hands the message to the chat manager
 * and calls onSend. A listener must be set before the first send, because sendMessage calls it
 * without a check. History pages come either synchronously from the local database or from the
 * server as an Observable, delivered on one thread shared by all instances.
 */
package com.fenlero.zdw.presenter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.cache.UserManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.fenlero.tc.MyAppliction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatFragmentPresenter {
    /**
     * The peer id: every message is created with it as recipient, and the roaming fetch uses it as
     * the conversation id.
     */
    private final String mOppositeId;
    private MessageListener mMessageListener;
    /**
     * One thread, shared by every chat screen, so roaming pages are delivered one at a time in the
     * order they arrive.
     */
    static ExecutorService mSignalexecutorserviceForRoaming = Executors.newSingleThreadExecutor();

    public ChatFragmentPresenter(String oppositeId) {
        mOppositeId = oppositeId;
    }

    /**
     * 发送状态通过 {@link MessageListener} 回调
     *
     * @param text
     */
    public void sendTextMessage(String text) {
        EMMessage sendMessage = EMMessage.createTxtSendMessage(text, mOppositeId);
        sendMessage(sendMessage);
    }


    public void sendBigExpressionMessage(String name, String identityCode) {
        EMMessage message = EaseCommonUtils.createExpressionMessage(mOppositeId, name, identityCode);
        sendMessage(message);
    }

    public void sendVoiceMessage(String filePath, int length) {
        EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, mOppositeId);
        sendMessage(message);
    }

    public void sendImageMessage(String imagePath) {
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, mOppositeId);
        sendMessage(message);
    }

    public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
        EMMessage locationMessage = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, mOppositeId);
        sendMessage(locationMessage);
    }

    public void sendVideoMessage(String filePath, String thumbPath, int length) {
        EMMessage videoMessage = EMMessage.createVideoSendMessage(filePath, thumbPath, length, mOppositeId);
        sendMessage(videoMessage);
    }

    public void sendFileMessage(String filePath) {
        EMMessage fileMessage = EMMessage.createFileSendMessage(filePath, mOppositeId);
        sendMessage(fileMessage);
    }

    /**
     * 自己添加到Message中的属性，可以直接通过message.getStringAttribute(String key)取值
     * */
    public void sendMessage(EMMessage message) {
        // A null message is ignored: nothing is sent and no listener callback fires.
        if (message != null) {

            UserManager.User user = UserManager.getUser(MyAppliction.getContext());
            message.setAttribute("head", user.getHeadUrl());
            message.setAttribute("nick", user.getNickName());
            message.setAttribute("id", user.getId());
            // The callback is set before the send call, so every status change of this message
            // reaches the listener with the SDK's code and text unchanged.
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    mMessageListener.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    mMessageListener.onError(i, s);
                }

                @Override
                public void onProgress(int i, String s) {
                    mMessageListener.onProgress(i, s);
                }
            });

            EMClient.getInstance().chatManager().sendMessage(message);
            // onSend fires as soon as the message is handed to the chat manager, without waiting
            // for the status callback.
            mMessageListener.onSend();
        }
    }

    public void setMessageListener(MessageListener messageListener) {
        this.mMessageListener = messageListener;
    }

    public String getOppositeId() {
        return mOppositeId;
    }

    /**
     * 同步的方式，从本地数据库中加载
     *
     * @param conversation
     * @param pageSize
     * @return
     */
    public List<EMMessage> loadMessageFromDB(EMConversation conversation, int pageSize) {
        // The anchor for the page is the id of the first message already in memory. With none
        // loaded, it is an empty string. Any exception is printed and null is returned, so callers
        // must handle a null list.
        List<EMMessage> messages = null;
        try {
            //通过第二个参数pagesize设置每页获取的数量
            messages = conversation.loadMoreMsgFromDB(conversation.getAllMessages().size() == 0 ? "" : conversation.getAllMessages().get(0).getMsgId(), pageSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messages;
    }

    //漫游获取消息
    public Observable<List<EMMessage>> loadMessageFromRoaming(final EMConversation conversation, final int pageSize) {
        // Nothing is fetched until subscription, and there is no subscribeOn. fetchHistoryMessages
        // returns its result directly, so it runs on the subscribing thread. Only the emission is
        // moved to the shared single-thread executor, and each subscription emits one page.
        return Observable
                .create(new ObservableOnSubscribe<List<EMMessage>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<EMMessage>> e) throws Exception {
                        List<EMMessage> allMessages = conversation.getAllMessages();
                        // A null or empty in-memory list gives an empty cursor id. Otherwise the
                        // first loaded message's id anchors the page.
                        EMCursorResult<EMMessage> result = EMClient.getInstance().chatManager().fetchHistoryMessages(mOppositeId, EaseCommonUtils.getConversationType(1), pageSize, allMessages == null || allMessages.size() <= 0 ? "" : allMessages.get(0).getMsgId());
                        List<EMMessage> data = result.getData();
                        e.onNext(data);
                    }
                })
                .observeOn(Schedulers.from(mSignalexecutorserviceForRoaming));
    }

    /**
     * onSend is raised by this class right after sending. The other three relay the SDK status
     * callback.
     */
    public interface MessageListener {
        void onSuccess();

        void onError(int i, String s);

        void onProgress(int i, String s);

        void onSend();
    }
}
