/*
 * Builds the chat input bar from an inflated layout and turns typing and taps into calls on two
 * host-supplied listeners. ChatInputMenuListener gets text, typing, hold-to-talk touches and big
 * expressions. Listener gets the extend menu's attachment and call actions. The constructors only
 * inflate and wire the buttons, so the host must call initItem to fill the extend menu and init to
 * fill the emoji panel. The views share one visibility state: the send and more buttons swap on
 * whether the field has text, setVoiceMode swaps the text field with the hold-to-talk button, and
 * togglePanel shows one panel in the shared container and hides the other. Both listeners are read
 * when an event happens, so they may be set before or after the init calls, and a null listener
 * simply drops the event.
 */
package com.fenlero.zdw.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenu;
import com.hyphenate.easeui.widget.emojicon.EaseEmojiconMenuBase;
import com.fenlero.tc.R;
import com.caltavik.basic.utils.common.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's input bar: a text field with a send button, a "hold to talk" button (switched with the text field),
 * the emoji panel and the extend menu (photo, camera, location, video, file, voice and video call).
 */
public class ChatInputMenu extends LinearLayout {
    private EditText mEditText;
    private Button mSetModeVoiceButton;
    private Button mSetModeKeyboardButton;
    private Button mPressToSpeakButton;
    private Button mFaceButton;
    private Button mMoreButton;
    private Button mSendButton;
    private View mExtendMenuContainer;
    private EaseEmojiconMenu mEmojiconMenu;
    private GridView mExtendMenu;

    /**
     * String resource ids of the extend menu's items, in grid order. A tapped position is looked
     * up here, and the id then picks the action in onExtendMenuItemClick.
     */
    private final List<Integer> mItemNames = new ArrayList<>();
    private ChatInputMenuListener mChatInputMenuListener;
    private Listener mListener;

    public ChatInputMenu(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates chat_input_menu into this vertical layout, finds the views by id and attaches their
     * handlers. Nothing here fills either panel; initItem and init do that.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_menu, this);
        mEditText = (EditText) findViewById(R.id.et_sendmessage);
        mSetModeVoiceButton = (Button) findViewById(R.id.btn_set_mode_voice);
        mSetModeKeyboardButton = (Button) findViewById(R.id.btn_set_mode_keyboard);
        mPressToSpeakButton = (Button) findViewById(R.id.btn_press_to_speak);
        mFaceButton = (Button) findViewById(R.id.btn_face);
        mMoreButton = (Button) findViewById(R.id.btn_more);
        mSendButton = (Button) findViewById(R.id.btn_send);
        mExtendMenuContainer = findViewById(R.id.extend_menu_container);
        mEmojiconMenu = (EaseEmojiconMenu) findViewById(R.id.emojicon_menu);
        mExtendMenu = (GridView) findViewById(R.id.extend_menu);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With text to send, the send button takes the place of the more button.
                boolean hasText = !TextUtils.isEmpty(s);
                mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                mMoreButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
                // onTyping gets every change, including the one made when the send button clears
                // the field.
                if (mChatInputMenuListener != null) {
                    mChatInputMenuListener.onTyping(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mEditText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture closes the panels. Returning false leaves the
                // event to the field itself, so it still handles the touch as usual, for example
                // by taking focus.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideExtendMenuContainer();
                }
                return false;
            }
        });
        mSendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mEditText.getText().toString();
                // The text is read before the field is cleared, so it is not lost. Clearing fires
                // the text watcher, which swaps the send button back to the more button at once.
                // Only a zero-length string is skipped, so text made only of spaces is still
                // passed on.
                mEditText.setText("");
                if (mChatInputMenuListener != null && !TextUtils.isEmpty(text)) {
                    mChatInputMenuListener.onSendMessage(text);
                }
            }
        });
        mSetModeVoiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoiceMode(true);
            }
        });
        mSetModeKeyboardButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVoiceMode(false);
            }
        });
        mPressToSpeakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Without a listener the touch is not consumed, and the button falls back to its
                // default handling.
                return mChatInputMenuListener != null && mChatInputMenuListener.onPressToSpeakBtnTouch(v, event);
            }
        });
        mFaceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the face or more button again while its own panel shows closes it;
                // tapping the other button switches panels.
                togglePanel(mEmojiconMenu);
            }
        });
        mMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(mExtendMenu);
            }
        });
    }

    /**
     * Puts the extend menu's items in: photo, camera, location, video, file, voice call, video call.
     */
    public void initItem() {
        // Clearing first lets initItem be called again without duplicating items. The ids are
        // turned into display strings once, here, for the adapter.
        mItemNames.clear();
        mItemNames.add(R.string.chat_attach_picture);
        mItemNames.add(R.string.chat_attach_take_picture);
        mItemNames.add(R.string.chat_attach_location);
        mItemNames.add(R.string.chat_attach_video);
        mItemNames.add(R.string.chat_attach_file);
        mItemNames.add(R.string.chat_voice_call);
        mItemNames.add(R.string.chat_video_call);
        List<String> texts = new ArrayList<>();
        for (int name : mItemNames) {
            texts.add(getContext().getString(name));
        }
        mExtendMenu.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        mExtendMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mItemNames in the same order as the adapter's texts. For
                // example, position 2 gives chat_attach_location and so calls sendLocation.
                onExtendMenuItemClick(mItemNames.get(position));
            }
        });
    }

    /**
     * Sets the emoji panel's groups (null: the default emoji group) and sends its taps on: an emoji goes into the
     * text, a big expression to the listener.
     */
    public void init(List<EaseEmojiconGroupEntity> emojiconGroupList) {
        mEmojiconMenu.init(emojiconGroupList);
        mEmojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // A big expression is never inserted into the text. It goes straight to
                // onBigExpressionClicked, and is dropped when no listener is set.
                if (emojicon.getType() == EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (mChatInputMenuListener != null) {
                        mChatInputMenuListener.onBigExpressionClicked(emojicon);
                    }
                } else if (emojicon.getEmojiText() != null) {
                    // Selection offsets are clamped to 0 because they can be -1 when the field has
                    // no selection. min and max order them because a selection made backwards has
                    // its start after its end. For example, start 7 and end 3 replace chars 3 to 7
                    // with the emoji text; with a bare cursor, start equals end and the emoji is
                    // just inserted.
                    int start = Math.max(mEditText.getSelectionStart(), 0);
                    int end = Math.max(mEditText.getSelectionEnd(), 0);
                    mEditText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmojiText());
                }
            }

            @Override
            public void onDeleteImageClicked() {
                // Deletes the character (an emoji may be two chars) before the cursor.
                int end = mEditText.getSelectionStart();
                // A selection start of 0 or -1 leaves nothing to delete. With a selection, only
                // the code point before its start goes, not the selected range. For example, in
                // "ab" followed by a two-char emoji with the cursor at 4, start becomes 2 and both
                // chars of the emoji are removed.
                if (end > 0) {
                    Editable text = mEditText.getText();
                    int start = Character.offsetByCodePoints(text, end, -1);
                    text.delete(start, end);
                }
            }
        });
    }

    public EaseEmojiconMenuBase getEmojiconMenu() {
        return mEmojiconMenu;
    }

    /**
     * Hides the emoji panel and the extend menu.
     */
    public void hideExtendMenuContainer() {
        // The container and both panels are all set to gone, so the next togglePanel starts from a
        // closed state.
        mEmojiconMenu.setVisibility(View.GONE);
        mExtendMenu.setVisibility(View.GONE);
        mExtendMenuContainer.setVisibility(View.GONE);
    }

    /**
     * Back closes an open panel first.
     *
     * @return true when nothing was open, so back may leave the screen
     */
    public boolean onBackPressed() {
        if (mExtendMenuContainer.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    public void setChatInputMenuListener(ChatInputMenuListener chatInputMenuListener) {
        mChatInputMenuListener = chatInputMenuListener;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    private void setVoiceMode(boolean voice) {
        // Any open panel is closed first in either mode. In voice mode the send button is hidden
        // and the more button shown whatever the field holds, since the field itself is gone. The
        // typed text is kept and comes back with keyboard mode.
        hideExtendMenuContainer();
        mSetModeVoiceButton.setVisibility(voice ? View.GONE : View.VISIBLE);
        mSetModeKeyboardButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        mPressToSpeakButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        mEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
        if (voice) {
            mSendButton.setVisibility(View.GONE);
            mMoreButton.setVisibility(View.VISIBLE);
        } else {
            // Back in keyboard mode the field takes focus, and the send/more choice is recomputed
            // from its text by the same rule as the text watcher.
            mEditText.requestFocus();
            boolean hasText = mEditText.getText().length() > 0;
            mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
            mMoreButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Shows panel (the emoji panel or the extend menu) in place of the keyboard, or hides it when it is showing.
     */
    private void togglePanel(View panel) {
        // Only a tap for the panel already showing closes it. If the other panel is showing,
        // control falls through and switches to the requested one.
        if (mExtendMenuContainer.getVisibility() == View.VISIBLE && panel.getVisibility() == View.VISIBLE) {
            hideExtendMenuContainer();
            return;
        }
        // The soft keyboard is hidden only when this view's context is an Activity, because its
        // window is needed; in any other context the keyboard is left as it is.
        if (getContext() instanceof android.app.Activity) {
            UIUtils.hideSoftKeyboard(getContext(), ((android.app.Activity) getContext()).getWindow());
        }
        // The emoji panel writes into the text field, so opening it from voice mode switches to
        // keyboard mode first. setVoiceMode also closes the panels, which the lines below then
        // reopen.
        if (panel == mEmojiconMenu && mEditText.getVisibility() != View.VISIBLE) {
            setVoiceMode(false);
        }
        mExtendMenuContainer.setVisibility(View.VISIBLE);
        mEmojiconMenu.setVisibility(panel == mEmojiconMenu ? View.VISIBLE : View.GONE);
        mExtendMenu.setVisibility(panel == mExtendMenu ? View.VISIBLE : View.GONE);
    }

    /**
     * Compares the tapped item's string resource id with each action. With no Listener set, or
     * with an id not in this chain, the tap does nothing.
     */
    private void onExtendMenuItemClick(int itemName) {
        if (mListener == null) {
            return;
        }
        if (itemName == R.string.chat_attach_picture) {
            mListener.sendPhotoWithPick();
        } else if (itemName == R.string.chat_attach_take_picture) {
            mListener.sendPhotoWithTake();
        } else if (itemName == R.string.chat_attach_location) {
            mListener.sendLocation();
        } else if (itemName == R.string.chat_attach_video) {
            mListener.sendVideo();
        } else if (itemName == R.string.chat_attach_file) {
            mListener.sendFile();
        } else if (itemName == R.string.chat_voice_call) {
            mListener.startVoiceCall();
        } else if (itemName == R.string.chat_video_call) {
            mListener.startVideoCall();
        }
    }

    /**
     * Events from the text field, the hold-to-talk button and the emoji panel; each call is
     * skipped while no listener is set.
     */
    public interface ChatInputMenuListener {
        /**
         * The text changed (as TextWatcher.onTextChanged).
         */
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        /**
         * A touch of the "hold to talk" button.
         *
         * @return whether the touch was used
         */
        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    /**
     * Actions of the extend menu, one for each item added in initItem.
     */
    public interface Listener {
        void sendPhotoWithTake();

        void sendPhotoWithPick();

        void sendLocation();

        void sendVideo();

        void sendFile();

        void startVoiceCall();

        void startVideoCall();
    }
}
