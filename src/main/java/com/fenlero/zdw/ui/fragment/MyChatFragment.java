/*
 * A one-to-one chat screen for the peer whose id arrives in the "userId" argument, built on the
 * Hyphenate chat SDK. initData creates the two presenters, the list helper, the input menu and the
 * title bar, then loads the conversation and, if asked, forwards an existing message. Input-menu
 * callbacks and the picker helper fragments all pass their results to mPresenter send methods, and
 * the presenter's listener and the list's EMCallBack feed back into list refreshes.
 * Pull-to-refresh pages older history from the local database or the server depending on
 * isRoaming. onResume registers the SDK message listener, and onPause removes it and cancels
 * pending delayed work.
 */
package com.fenlero.zdw.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chatuidemo.domain.EmojiconExampleGroupData;
import com.fenlero.tc.activity.SplashActivity;
import com.hyphenate.chatuidemo.ui.UserProfileActivity;
import com.hyphenate.chatuidemo.ui.VoiceCallActivity;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseAlertDialog;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.util.EasyUtils;
import com.fenlero.tc.R;
import com.fenlero.zdw.im.MyVideoCallActivity;
import com.fenlero.zdw.presenter.ChatFragmentPresenter;
import com.fenlero.zdw.presenter.invocation.ChatFragmentInputtingPresenter;
import com.fenlero.zdw.ui.helper.ChatListHelper;
import com.fenlero.zdw.ui.helper.helper_fragments.BubbleLongClickFragment;
import com.fenlero.zdw.ui.helper.helper_fragments.PickFileFragment;
import com.fenlero.zdw.ui.helper.helper_fragments.PickLocationFragment;
import com.fenlero.zdw.ui.helper.helper_fragments.PickPhotoFragment;
import com.fenlero.zdw.ui.helper.helper_fragments.PickVideoFragment;
import com.fenlero.zdw.ui.helper.helper_fragments.TakePhotoFragment;
import com.fenlero.zdw.ui.view.ChatInputMenu;
import com.fenlero.zdw.ui.view.chatlist.ChatMessageList;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.persenter.ObserverOnNext;
import com.caltavik.basic.utils.common.MyToast;
import com.caltavik.basic.utils.common.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

public class MyChatFragment extends BaseFragment {
    /**
     * Argument key: when present, initData looks up the message with this id and sends a copy of
     * it to the current peer.
     */
    public static final String FORWARD_MSG_ID = "forward_msg_id";

    /**
     * Set in onConversationInit, which asks the SDK to create the conversation if absent. Paging,
     * clearing, read marking and the bubble long-click menu all use it afterwards.
     */
    protected EMConversation conversation;

    /**
     * Cleared once a database page comes back shorter than pagesize. After that,
     * loadMoreLocalMessage skips loading and only stops the refresh spinner.
     */
    protected boolean haveMoreData = true;

    /**
     * Page size for history: the first local load tops memory up to 20 messages, and each later
     * pull asks for 20 more.
     */
    protected int pagesize = 20;
    /**
     * Decides both the initial load in onConversationInit and later paging: server history when
     * true, local database when false.
     */
    protected boolean isRoaming = false;

    /**
     * Guard read by loadMoreLocalMessage together with canLoadMore and haveMoreData; it is reset
     * to false after each completed load.
     */
    protected boolean isloading;

    protected ChatListHelper mChatListHelper;

    /**
     * Used only for the delayed paging post, so onPause can drop all pending posts with one
     * removeCallbacksAndMessages(null).
     */
    protected Handler mHandler = new Handler();

    protected ChatInputMenu inputMenu;

    private ChatFragmentInputtingPresenter mInputtingPresenter;
    private ChatFragmentPresenter mPresenter;
    /**
     * A single instance, so the object added in onResume is the same one removed in onPause.
     */
    private MessageListener mMessageListener = new MessageListener();


    @Override
    public int setLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initData(View view) {
        // getArguments() must be non-null and carry "userId"; every later step keys on this peer
        // id through mPresenter.getOppositeId().
        String oppositeId = getArguments().getString("userId");

        // Presenters come first because initChatList, initTile and the conversation load all read
        // mPresenter.getOppositeId().
        initPresenter(oppositeId);
        ChatMessageList messageList = (ChatMessageList) view.findViewById(R.id.message_list);
        mChatListHelper = new ChatListHelper(messageList);

        // initMenu must run before initTile, which reaches into inputMenu for its emojicon menu.
        initMenu(view);
        initTile(view);


        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The conversation must exist before initChatList, whose long-click handler passes it on,
        // and before any forwarded message is sent.
        onConversationInit();
        initChatList();
        // Forwarding runs last, so the presenter's onSend callback finds the list helper already
        // initialised.
        String forwardMsgId = getArguments().getString(FORWARD_MSG_ID);
        if (forwardMsgId != null) {
            sendForwardMessage(forwardMsgId);
        }
    }



    private void initChatList() {
        // Every outcome of a list-originated send, including progress and error, just redraws the
        // list so status icons update.
        EMCallBack messageResultListener = new EMCallBack() {
            @Override
            public void onSuccess() {
                mChatListHelper.refreshMessageList();
            }

            @Override
            public void onError(int i, String s) {
                mChatListHelper.refreshMessageList();
            }

            @Override
            public void onProgress(int i, String s) {
                mChatListHelper.refreshMessageList();
            }
        };
        mChatListHelper.init(mPresenter.getOppositeId(), messageResultListener);
        mChatListHelper.setListener(new ChatListHelper.Listener() {
            @Override
            public void sendMessage(EMMessage message) {
                mPresenter.sendMessage(message);
            }

            @Override
            public void refreshMessage() {
                // Paging waits 600 ms, then picks roaming or local by the isRoaming value at that
                // moment. Because it is posted on mHandler, a pause before it fires cancels it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isRoaming) {
                            loadMoreLocalMessage();
                        } else {
                            loadMoreRoamingMessages();
                        }
                    }
                }, 600);
            }

            @Override
            public void hideCover() {
                // Tapping the list clears the input UI: the soft keyboard and the extension menu
                // container are both closed.
                UIUtils.hideSoftKeyboard(getContext(), getActivity().getWindow());
                inputMenu.hideExtendMenuContainer();
            }

            @Override
            public void onUserAvatarClick(String username) {
                Intent intent = new Intent(getActivity(), UserProfileActivity.class);
                intent.putExtra("username", username);
                startActivity(intent);
            }

            @Override
            public void onAvatarLongClick(String username) {

            }

            @Override
            public boolean onMessageBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public void onMessageBubbleLongClick(final EMMessage message) {
                // The listener is attached before longClickBubble starts, so a successful delete
                // or recall redraws the list.
                BubbleLongClickFragment bubbleLongClickFragment = BubbleLongClickFragment.getInstance(getFragmentManager());
                bubbleLongClickFragment.setListener(new BubbleLongClickFragment.Listener() {
                    @Override
                    public void deleteOrRecallMessageSuccess() {
                        mChatListHelper.refreshMessageList();
                    }
                });
                bubbleLongClickFragment.longClickBubble(message, conversation);
            }
        });
        mChatListHelper.setRefreshListener();
    }

    /**
     * Both presenters are keyed on the same peer id: one carries typing notifications, the other
     * sends and loads messages. Its listener scrolls to the last message when a send starts, and
     * on success, error or progress it only redraws in place.
     */
    private void initPresenter(String oppositeId) {
        mInputtingPresenter = new ChatFragmentInputtingPresenter(oppositeId);
        mPresenter = new ChatFragmentPresenter(oppositeId);
        mPresenter.setMessageListener(new ChatFragmentPresenter.MessageListener() {
            @Override
            public void onSend() {
                mChatListHelper.refreshMessageListAndScrollToLast();
            }

            @Override
            public void onSuccess() {
                mChatListHelper.refreshMessageList();
            }

            @Override
            public void onError(int i, String s) {
                mChatListHelper.refreshMessageList();
            }

            @Override
            public void onProgress(int i, String s) {
                mChatListHelper.refreshMessageList();
            }
        });
    }

    private void initMenu(View view) {
        // Captured as final so each press-to-speak touch event can be forwarded to this recorder
        // view.
        final EaseVoiceRecorderView voiceRecorderView = (EaseVoiceRecorderView) view.findViewById(R.id.voice_recorder);
        inputMenu = (ChatInputMenu) view.findViewById(R.id.input_menu);
        inputMenu.initItem();
        inputMenu.init(null);
        inputMenu.setChatInputMenuListener(new ChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onTyping(CharSequence s, int start, int before, int count) {
                // Every text change reports typing start to the peer; the matching end is sent in
                // onPause.
                mInputtingPresenter.sendMessageInputtingStart();
            }

            @Override
            public void onSendMessage(String content) {
                mPresenter.sendTextMessage(content);
            }

            @Override
            public boolean onPressToSpeakBtnTouch(View v, MotionEvent event) {
                // A fresh callback is built for each touch event. The recorder view handles the
                // gesture and returns whether it consumed the event, and a finished recording is
                // sent as a voice message with its file path and length.
                EaseVoiceRecorderView.EaseVoiceRecorderCallback recorderCallback = new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        mPresenter.sendVoiceMessage(voiceFilePath, voiceTimeLength);
                    }
                };
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, recorderCallback);
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                mPresenter.sendBigExpressionMessage(emojicon.getName(), emojicon.getIdentityCode());
            }
        });
        inputMenu.setListener(new ChatInputMenu.Listener() {
            @Override
            public void sendPhotoWithTake() {
                // Each attachment option follows the same order: get the helper fragment from the
                // fragment manager, set its result listener, then start it. The resulting path or
                // values go straight to the matching mPresenter send method.
                TakePhotoFragment takePhotoFragment = TakePhotoFragment.getInstance(getFragmentManager());
                takePhotoFragment.setListener(new TakePhotoFragment.Listener() {
                    @Override
                    public void sendPhoto(String photoPath) {
                        mPresenter.sendImageMessage(photoPath);
                    }
                });
                takePhotoFragment.takePhoto();
            }

            @Override
            public void sendPhotoWithPick() {
                PickPhotoFragment pickPhotoFragment = PickPhotoFragment.getInstance(getFragmentManager());
                pickPhotoFragment.setListener(new PickPhotoFragment.Listener() {
                    @Override
                    public void sendPhoto(String photoPath) {
                        mPresenter.sendImageMessage(photoPath);
                    }
                });
                pickPhotoFragment.pickPhoto();
            }

            @Override
            public void sendLocation() {
                PickLocationFragment pickLocationFragment = PickLocationFragment.getInstance(getFragmentManager());
                pickLocationFragment.setListener(new PickLocationFragment.Listener() {
                    @Override
                    public void receiveLocation(double latitude, double longitude, String locationAddress) {
                        mPresenter.sendLocationMessage(latitude, longitude, locationAddress);
                    }
                });
                pickLocationFragment.pickLocation();
            }

            @Override
            public void sendVideo() {
                PickVideoFragment pickVideoFragment = PickVideoFragment.getInstance(getFragmentManager());
                pickVideoFragment.setListener(new PickVideoFragment.Listener() {
                    @Override
                    public void receiveVideo(String videoPath, String thumbPath, int videoLength) {
                        mPresenter.sendVideoMessage(videoPath, thumbPath, videoLength);
                    }
                });
                pickVideoFragment.pickVideo();
            }

            @Override
            public void sendFile() {
                PickFileFragment pickFileFragment = PickFileFragment.getInstance(getFragmentManager());
                pickFileFragment.setListener(new PickFileFragment.Listener() {
                    @Override
                    public void receiveFile(String filePath) {
                        mPresenter.sendFileMessage(filePath);
                    }
                });
                pickFileFragment.pickFile();
            }

            @Override
            public void startVoiceCall() {
                // Qualified with MyChatFragment.this because the listener method has the same
                // name. An unqualified call would recurse into the listener method itself.
                MyChatFragment.this.startVoiceCall();
            }

            @Override
            public void startVideoCall() {
                MyChatFragment.this.startVideoCall();
            }
        });
    }



    /**
     * 初始化标题栏
     */
    private void initTile(View view) {
        // The title starts as the raw peer id and is replaced by the nickname only when
        // EaseUserUtils returns user info.
        EaseTitleBar titleBar = (EaseTitleBar) view.findViewById(R.id.title_bar);
        titleBar.setTitle(mPresenter.getOppositeId());
        EaseUser user = EaseUserUtils.getUserInfo(mPresenter.getOppositeId());
        if (user != null) {
            titleBar.setTitle(user.getNickname());
        }
        // The right-hand icon opens the clear-history confirmation.
        titleBar.setRightImageResource(R.drawable.ease_mm_title_remove);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyHistory();
            }
        });
        // When EasyUtils reports this activity as the only one, SplashActivity (which opens the right main screen) is started first so
        // that leaving the chat does not leave the app.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击离开聊天时的事件
                if (EasyUtils.isSingleActivity(getActivity())) {
                    Intent intent = new Intent(getActivity(), SplashActivity.class);
                    startActivity(intent);
                }
                onBackPressed();
            }
        });
        ((EaseEmojiconMenu) inputMenu.getEmojiconMenu()).addEmojiconGroup(EmojiconExampleGroupData.getData());
    }

    /**
     * init conversation
     */
    protected void onConversationInit() {
        //获取到与聊天人的会话对象
        conversation = EMClient.getInstance().chatManager().getConversation(mPresenter.getOppositeId(), EMConversation.EMConversationType.Chat, true);
        //把此会话的未读数置为0
        conversation.markAllMessagesAsRead();

        // Local case example: with 5 messages in memory and 50 stored, 5 < 50 and 5 < 20, so 15
        // more are loaded, older than the first in-memory message's id. With none in memory, msgId
        // stays null.
        if(!isRoaming){
            List<EMMessage> msgs = conversation.getAllMessages();
            int msgCount = msgs != null ? msgs.size() : 0;
            if(msgCount < conversation.getAllMsgCount() && msgCount < pagesize){
                String msgId = null;
                if(msgs != null && msgs.size()>0){
                    msgId = msgs.get(0).getMsgId();
                }
                // 从数据库补足一页消息
                conversation.loadMoreMsgFromDB(msgId, pagesize-msgCount);
            }
        }else{
            // if this is roaming chat, get history msg from server
            mPresenter.loadMessageFromRoaming(conversation, pagesize)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverOnNext<List<EMMessage>>() {
                        // The server result arrives on the main thread and only triggers a redraw
                        // that scrolls to the newest message.
                        @Override
                        public void onNext(List<EMMessage> value) {
                            mChatListHelper.refreshMessageListAndScrollToLast();
                        }
                    });
        }
    }

    /**
     * 加载更多本地消息
     */
    private void loadMoreLocalMessage() {
        //只有还能加载、不在加载中且还有更多消息时才加载
        if (mChatListHelper.canLoadMore() && !isloading && haveMoreData) {
            // Example: 20 requested and 12 returned, so haveMoreData becomes false and the list
            // scrolls to position 11, the returned count minus one.
            List<EMMessage> messages = mPresenter.loadMessageFromDB(conversation, pagesize);
            // A null result stops the spinner but leaves haveMoreData unchanged, so the next pull
            // tries again.
            if (messages == null) {
                mChatListHelper.stopRefresh();
                return;
            }
            if (messages.size() != pagesize) {
                haveMoreData = false;
            }
            if (messages.size() > 0) {
                mChatListHelper.refreshMessageListAndScrollTo(messages.size() - 1);
            }
            isloading = false;
        }
        // Reached both after a load and when the guard refuses one, so the refresh spinner is
        // stopped in both cases.
        mChatListHelper.stopRefresh();
    }

    /*
    * 加载滚动更多的漫游消息
    * */
    private void loadMoreRoamingMessages() {
        // Unlike local paging, this has no haveMoreData gate: every pull queries the server. An
        // empty result only stops the spinner.
        mPresenter.loadMessageFromRoaming(conversation, pagesize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverOnNext<List<EMMessage>>() {
                    @Override
                    public void onNext(List<EMMessage> value) {
                        if (value.size() > 0) {
                            mChatListHelper.refreshMessageListAndScrollTo(value.size() - 1);
                        }

                        mChatListHelper.stopRefresh();
                    }
                });
    }




    @Override
    public void onResume() {
        super.onResume();
        // Redraws on each return to the foreground to show messages that arrived while paused,
        // then starts listening for new SDK events.
        mChatListHelper.refreshMessageList();
        // register the event listener when enter the foreground
        EaseUI.getInstance().pushActivity(getActivity());
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        // unregister this event listener when this activity enters the
        // background
        EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
        EaseUI.getInstance().popActivity(getActivity());
        // Drops any pending 600 ms paging post so it cannot run while paused, then tells the peer
        // that typing has ended.
        mHandler.removeCallbacksAndMessages(null);
        mInputtingPresenter.sendMessageInputtingEnd();
    }

    /**
     * Finishes the host activity only when inputMenu.onBackPressed() returns true; otherwise the
     * press has no further effect here.
     */
    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    /**
     * 清空聊天记录
     */
    private void emptyHistory() {
        String msg = "是否清空所有聊天记录";

        // Only confirmation clears the messages; cancelling leaves the history untouched. The null
        // check covers a conversation that was never set.
        new EaseAlertDialog(getActivity(), null, msg, null, new EaseAlertDialog.AlertDialogUser() {

            @Override
            public void onResult(boolean confirmed, Bundle bundle) {
                if (confirmed) {
                    if (conversation != null) {
                        conversation.clearAllMessages();
                    }
                    mChatListHelper.refreshMessageList();
                }
            }
        }, true).show();
    }


    /**
     * A call needs a live SDK connection; otherwise only a toast is shown. The extras name the
     * peer and mark the call as outgoing with isComingCall false.
     */
    protected void startVoiceCall() {
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", mPresenter.getOppositeId()).putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    protected void startVideoCall() {
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {
            // Same flow as the voice call, but it opens MyVideoCallActivity.
            startActivity(new Intent(getActivity(), MyVideoCallActivity.class).putExtra("username", mPresenter.getOppositeId()).putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * Looks the message up by id and resends only TXT and IMAGE types; any other type falls
     * through the switch and nothing is sent.
     */
    private void sendForwardMessage(String forwardMsgId) {
        EMMessage forwardMsg = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        EMMessage.Type type = forwardMsg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                if (forwardMsg.getBooleanAttribute("em_is_big_expression", false)) {
                    mPresenter.sendBigExpressionMessage(((EMTextMessageBody) forwardMsg.getBody()).getMessage(), forwardMsg.getStringAttribute("em_expression_id", null));
                } else {
                    String content = ((EMTextMessageBody) forwardMsg.getBody()).getMessage();
                    mPresenter.sendTextMessage(content);
                }
                break;
            case IMAGE:
                // 发送图片
                String filePath = ((EMImageMessageBody) forwardMsg.getBody()).getLocalUrl();
                // A null local url sends nothing. A path whose file is gone falls back to the
                // thumbnail's local path.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        filePath = ((EMImageMessageBody) forwardMsg.getBody()).thumbnailLocalPath();
                    }
                    mPresenter.sendImageMessage(filePath);
                }
                break;
        }
    }


    /**
     * Receives SDK events only between onResume and onPause, and reacts to each event by redrawing
     * mPresenter's peer's list.
     */
    private class MessageListener implements EMMessageListener {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // notify new message
            for (EMMessage message : messages) {
                String username;
                // group message
                if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    username = message.getTo();
                } else {
                    // single chat message
                    username = message.getFrom();
                }

                // if the message is for current conversation
                if (username.equals(mPresenter.getOppositeId()) || message.getTo().equals(mPresenter.getOppositeId()) || message.conversationId().equals(mPresenter.getOppositeId())) {

                    // Matching messages scroll the list to the bottom and are marked read at once,
                    // so they do not add to the unread count.
                    mChatListHelper.refreshMessageListAndScrollToLast();
                    conversation.markMessageAsRead(message.getMsgId());
                }
                // The notifier is called for every received message, whether or not it belongs to
                // this conversation.
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (final EMMessage msg : messages) {
                // get the message body
                final EMCmdMessageBody body = (EMCmdMessageBody) msg.getBody();
                // Work is posted to the UI thread before touching the view. Only a TypingBegin
                // command from the current peer shows a toast.
                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if ("TypingBegin".equals(body.action())) {
                            if (msg.getFrom().equals(mPresenter.getOppositeId())) {
                                MyToast.show(getString(R.string.alert_during_typing));
                            }
                        } else if ("TypingEnd".equals(body.action())) {
                            if (msg.getFrom().equals(mPresenter.getOppositeId())) {
                            }
                        }
                    }
                });
            }

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            // Read, delivered, recalled and changed events all just redraw the list so message
            // status icons update.
            mChatListHelper.refreshMessageList();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            mChatListHelper.refreshMessageList();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            mChatListHelper.refreshMessageList();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            mChatListHelper.refreshMessageList();
        }
    }
}
