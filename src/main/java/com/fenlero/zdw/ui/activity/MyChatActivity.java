/*
 * Hosts a MyChatFragment for one chat partner, whose id arrives as the "userId" extra. onCreate
 * passes the whole extras bundle to the fragment and registers a contact for the current user in
 * DemoHelper. A new intent for a different partner finishes this screen and relaunches it. Back
 * presses go to the fragment, and permission results go to PermissionsManager.
 */
package com.fenlero.zdw.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.runtimepermissions.PermissionsManager;
import com.hyphenate.chatuidemo.ui.BaseActivity;
import com.hyphenate.easeui.domain.EaseUser;
import com.fenlero.tc.R;
import com.fenlero.zdw.presenter.UserPresenter;
import com.fenlero.zdw.ui.fragment.MyChatFragment;

public class MyChatActivity extends BaseActivity {

    /**
     * The start method writes this extra with the same "userId" literal, so the two must stay
     * equal.
     */
    public static final String OPPOSITE_ID = "userId";
    String mOppositeId;
    private MyChatFragment chatFragment;

    /**
     * otherZpId becomes the partner id that both onCreate and onNewIntent read.
     */
    public static void start(Context context, String otherZpId) {
        context.startActivity(new Intent(context, MyChatActivity.class).putExtra("userId", otherZpId));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chat);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws.
        mOppositeId = getIntent().getExtras().getString(OPPOSITE_ID);
        chatFragment = new MyChatFragment();
        //pass parameters to chat fragment
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(com.caltavik.basic.R.id.container, chatFragment).commit();
        // Stores a contact for the logged-in user's zp id with a fixed avatar address, so the chat
        // UI has an entry for this side.
        EaseUser user = new EaseUser(UserPresenter.getZpId());
        user.setAvatar("http://oss-bucket.example/909a0fdfdb3f4156818410b881135d71.png");
        DemoHelper.getInstance().saveContact(user);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // get user id which was passed from intent
        String username = intent.getStringExtra(OPPOSITE_ID);
        // With the same partner, default handling keeps the current chat; with a different one,
        // the screen is rebuilt for that partner.
        if (mOppositeId.equals(username)) {
            super.onNewIntent(intent);
        } else {
            //another chat partner: restart this page with the new intent
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so leaving the screen is up to the fragment.
        chatFragment.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only PermissionsManager is told about the grant results; super is not called.
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }

}
