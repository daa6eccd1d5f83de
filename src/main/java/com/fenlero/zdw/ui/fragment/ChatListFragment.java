/*
 * Shows the signed-in user's chat conversations and keeps the list current. Setup registers a
 * connection listener and a message listener with the chat SDK, and onDestroy removes both. The
 * list reloads on each incoming message, on resume and on becoming visible, but only while
 * mNeedIntercept is false and the fragment is not hidden. mNeedIntercept turns on when a
 * disconnect code says the session ended, and it survives saved state. Tapping a row opens a chat
 * with that conversation's id, and a long-press menu deletes a conversation.
 */
package com.fenlero.zdw.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.listener.MessageReceiveListener;
import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.ChatListPresenter;
import com.fenlero.zdw.ui.activity.MyChatActivity;
import com.fenlero.zdw.ui.view.recyclerview.adapter.MessageAdapter;
import com.caltavik.basic.base.BaseFragment;
import com.caltavik.basic.utils.common.MyLogger;

import java.util.List;

public class ChatListFragment extends BaseFragment
{

    /**
     * Bundle key under which mNeedIntercept is saved and restored.
     */
    private static final String NEED_INTERCEPT = "mNeedIntercept";
    private ChatListPresenter mPresenter = new ChatListPresenter();
    private MessageAdapter mAdapter;
    private MessageReceiveListener mMessageListener;
    /**
     * Only ever set to true here, or restored from saved state, so once set it blocks every later
     * reload.
     */
    protected boolean mNeedIntercept;
    /**
     * Follows onHiddenChanged; stays false for a fragment that is never hidden.
     */
    protected boolean mIsHidden;
    protected EMConnectionListener mConnectionListener;

    @Override
    public int setLayoutId()
    {
        return R.layout.fragment_chat_list;
    }

    @Override
    protected void initData(View view)
    {
        initRv(view);
        initConnectionListener();
        initMessageListener();
        // Initial load, skipped if the fragment is already intercepted or hidden.
        refresh();
    }

    /**
     * 添加接收到消息通知的监听者
     */
    private void initMessageListener()
    {
        mMessageListener = new MessageReceiveListener()
        {

            @Override
            public void onMessageReceived(List<EMMessage> messages)
            {
                //  刷新消息
                ChatListFragment.this.refresh();
            }
        };
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
    }

    private void initConnectionListener()
    {
        mConnectionListener = new EMConnectionListener()
        {
            @Override
            public void onDisconnected(int error)
            {
                // These codes mean the session can no longer be used, so reloads are stopped; any
                // other code is treated as a plain network drop and only logged.
                if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == EMError.SERVER_SERVICE_RESTRICTED
                        || error == EMError.USER_KICKED_BY_CHANGE_PASSWORD || error == EMError.USER_KICKED_BY_OTHER_DEVICE)
                {
                    mNeedIntercept = true;
                }
                else
                {
                    // 连接不到聊天服务器
                    MyLogger.i("网络断开");
                }

            }

            @Override
            public void onConnected()
            {
                // 当前网络连接成功
                MyLogger.i("网络连接");
            }
        };

        EMClient.getInstance().addConnectionListener(mConnectionListener);

    }

    private void initRv(View view)
    {
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageAdapter();

        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                EMConversation conversation = mAdapter.getItem(position);
                String username = conversation.conversationId();
                // A conversation with the current user's own id is refused with a toast instead of
                // opening a chat.
                if (username.equals(EMClient.getInstance().getCurrentUser())
                ) Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                else
                {
                    Intent intent = new Intent(getActivity(), MyChatActivity.class);
                    // The peer id is passed under the "userId" extra.
                    intent.putExtra("userId", username);
                    ChatListFragment.this.startActivity(intent);
                }
            }
        });
        // A long-press on the list then shows the menu inflated in onCreateContextMenu.
        registerForContextMenu(rv);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null)
        {
            // Keeps reloads blocked after recreation if the session had already ended.
            mNeedIntercept = savedInstanceState.getBoolean(NEED_INTERCEPT);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        getActivity().getMenuInflater().inflate(R.menu.em_delete_message, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // The position comes from the adapter's record of the last long-pressed row, not from the
        // menu info.
        int position = mAdapter.getCurrentLongCLickItemPosition();
        EMConversation conversation = mAdapter.getData().get(position);
        if (conversation == null)
        {
            return true;
        }

        // deleteMessage is true only for the delete_message item; either way the conversation is
        // passed to deleteConversation.
        boolean deleteMessage = item.getItemId() == R.id.delete_message;
        // 删除此会话
        mPresenter.deleteConversation(conversation, deleteMessage);
        // Reload so the removed conversation leaves the list, subject to the same intercept and
        // hidden checks.
        refresh();
        return true;
    }


    /**
     * 刷新会话列表
     */
    private void refresh()
    {
        // 不拦截，并且不隐藏
        if (!mNeedIntercept && !mIsHidden)
        {
            // The presenter callback is set again on each reload, and its result replaces all
            // adapter data.
            mPresenter.setListener(new ChatListPresenter.Listener()
            {
                @Override
                public void refreshConversationListWithoutRepeatResult(List<EMConversation> conversationList)
                {
                    mAdapter.setNewData(conversationList);
                }
            });
            // 刷新会话列表
            mPresenter.refreshConversationListWithoutRepeat();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Record visibility before refresh, so becoming visible triggers a reload and becoming
        // hidden skips it.
        mIsHidden = hidden;
        refresh();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // 移除网络连接监听者
        EMClient.getInstance().removeConnectionListener(mConnectionListener);
        // 移除消息收到的监听者
        EMClient.getInstance().chatManager().removeMessageListener(mMessageListener);
    }


    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Persist the flag so onActivityCreated can restore it.
        outState.putBoolean(NEED_INTERCEPT, mNeedIntercept);
    }
}
