/*
 * Sends typing-indicator command messages to one chat partner through the Hyphenate client, with a
 * 5-second timeout that ends the indicator on its own. sendMessageInputtingStart and
 * sendMessageInputtingEnd only post messages to mInputtingHandler, and its handleMessage does the
 * work on the handler's looper thread. Calls are tied together only by which begin and end
 * messages are still queued. Both branches act only while turnOnTyping is true.
 */
package com.fenlero.zdw.presenter.invocation;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;

/**
 * 消息输入状态显示
 */

public class ChatFragmentInputtingPresenter {

    public static final String ACTION_TYPING_BEGIN = "TypingBegin";
    public static final String ACTION_TYPING_END = "TypingEnd";
    /**
     * Delay in milliseconds after the latest begin before the queued TypingEnd is sent.
     */
    protected static final int TYPING_SHOW_TIME = 5000; // 显示输入状态的时间
    protected static final int MSG_TYPING_BEGIN = 0;
    protected static final int MSG_TYPING_END = 1;
    private String mOppositeId;
    // 给聊天界面定时发typing begin 和typing end指令
    private Handler mInputtingHandler;
    private boolean turnOnTyping = false;// 是否开启消息输入状态显示

    public ChatFragmentInputtingPresenter(String oppositeId) {
        mOppositeId = oppositeId;
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // the presenter must be built on a thread that has one, such as the main thread.
        mInputtingHandler = new Handler() {

            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case MSG_TYPING_BEGIN:
                        if (turnOnTyping) {
                            // 如果end消息还没发送，这时来的是begin消息，则取消end
                            // 这可能是快速输入的时候，就会出现这种情况
                            if (hasMessages(MSG_TYPING_END)) {
                                removeMessages(MSG_TYPING_END);
                            } else { // 没有待发送的end消息，则发送begin消息
                                EMMessage beginMsg = EMMessage
                                        .createSendMessage(EMMessage.Type.CMD);
                                EMCmdMessageBody cmdBody = new EMCmdMessageBody(
                                        ACTION_TYPING_BEGIN);
                                // 仅在对方在线时投递
                                cmdBody.deliverOnlineOnly(true);
                                beginMsg.addBody(cmdBody);
                                beginMsg.setTo(mOppositeId);
                                EMClient.getInstance().chatManager()
                                        .sendMessage(beginMsg);
                            }
                            // Runs for both branches, so every begin, sent or not, pushes the
                            // automatic end to five seconds past the latest one.
                            sendEmptyMessageDelayed(MSG_TYPING_END,
                                    TYPING_SHOW_TIME);
                        }
                        break;
                    case MSG_TYPING_END:
                        if (turnOnTyping) {
                            // Clears every queued begin and end, including the automatic one, so
                            // an explicit end is not followed by a second TypingEnd five seconds
                            // later.
                            removeCallbacksAndMessages(null);
                            EMMessage endMsg = EMMessage
                                    .createSendMessage(EMMessage.Type.CMD);
                            EMCmdMessageBody cmdBody = new EMCmdMessageBody(
                                    ACTION_TYPING_END);
                            // 仅在对方在线时投递
                            cmdBody.deliverOnlineOnly(true);
                            endMsg.addBody(cmdBody);
                            endMsg.setTo(mOppositeId);
                            EMClient.getInstance().chatManager()
                                    .sendMessage(endMsg);
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }

            }

        };
    }


    public void sendMessageInputtingStart() {
        mInputtingHandler.sendEmptyMessage(MSG_TYPING_BEGIN);
    }

    public void sendMessageInputtingEnd() {
        mInputtingHandler.sendEmptyMessage(MSG_TYPING_END);
    }
}
