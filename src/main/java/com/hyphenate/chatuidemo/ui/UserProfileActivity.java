/*
 * Reads the user name from the intent and asks EaseUserUtils for that user. It shows the nickname
 * and a circle-cropped avatar, or the bare user name when no user is found.
 */
package com.hyphenate.chatuidemo.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.fenlero.tc.R;
import com.caltavik.basic.utils.GlideUtils;

/**
 * A chat user's avatar and nickname; the user name comes in the "username" extra.
 */
public class UserProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_user_profile);
        String username = getIntent().getStringExtra("username");
        ImageView avatarView = (ImageView) findViewById(R.id.iv_avatar);
        TextView nicknameView = (TextView) findViewById(R.id.tv_nickname);

        EaseUser user = EaseUserUtils.getUserInfo(username);
        String avatar = null;
        if (user != null) {
            // A user without a nickname gives null here, which TextView shows as empty text.
            nicknameView.setText(user.getNickname());
            avatar = user.getAvatar();
        } else {
            nicknameView.setText(username);
        }
        // The same load runs with or without a user, with a null avatar in the second case. The
        // view always gets the circle crop and the head_default placeholder options.
        Glide.with(this).load(avatar).apply(GlideUtils.placeHolder(GlideUtils.circleCrop(), R.mipmap.head_default)).into(avatarView);
    }
}
