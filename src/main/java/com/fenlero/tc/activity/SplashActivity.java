/*
 * Launch screen that waits one second, then routes using the login state that LoginActivity saved
 * in preferences. When exactly one role id is non-empty, that role's screen opens, and apptype 2
 * sends either case to ChangeAppActivity instead. When no id or both ids are stored, LoginActivity
 * opens. Every path finishes the splash so it leaves the back stack.
 */
package com.fenlero.tc.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.tc.R;
import com.fenlero.tc.activity.login.AddUserInfoActivity;
import com.fenlero.tc.activity.login.ChangeAppActivity;
import com.fenlero.tc.utils.PreferenceUtils;
import com.fenlero.zdw.ui.activity.MainEmployerActivity;

public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.ll_splash)
    LinearLayout llSplash;

    private View view;
    /**
     * Delay in milliseconds before the routing in action runs.
     */
    final private long SPLASH_LENGTH = 1000;
    /**
     * Created on the main thread along with the activity, so the delayed routing runs on that
     * thread and can start activities.
     */
    Handler handler=new Handler();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * Countermeasures to repeat open the application
         */
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        view = View.inflate(this, R.layout.activity_splash, null);
        setContentView(view);
        ButterKnife.bind(this);
        action();
    }




    /**
     * After the splash delay, opens the screen matching the saved login state
     */
    private void action() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // These are the values LoginActivity stores after a successful login, including
                // the role id it blanks for apptype 0 or 1.
                String qzuserid = "" + PreferenceUtils.getString(SplashActivity.this, "qzuserid");
                String zpuserid = "" + PreferenceUtils.getString(SplashActivity.this, "zpuserid");
                int apptype = PreferenceUtils.getInt(SplashActivity.this, "apptype");
                String loginuserId = "" + PreferenceUtils.getString(SplashActivity.this, "loginuserId");
                int isqzall = PreferenceUtils.getInt(SplashActivity.this, "Isqzall");
                int iszpall = PreferenceUtils.getInt(SplashActivity.this, "Iszpall");

                // Example: qzuserid set, zpuserid empty and apptype 0 opens MainActivity when
                // isqzall is 1 and AddUserInfoActivity when isqzall is 0.
                if (zpuserid.equals("")&&!qzuserid.equals("")){

                    if (apptype==2){
                        Intent intent = new Intent(SplashActivity.this, ChangeAppActivity.class);
                        intent.putExtra("loginuserId", loginuserId);
                        startActivity(intent);
                        finish();
                    }else {
                        if (isqzall==0){
                            Intent intent = new Intent(SplashActivity.this, AddUserInfoActivity.class);
                            startActivity(intent);
                            finish();
                        }else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }


                } else if (qzuserid.equals("")&&!zpuserid.equals("")){

                    // Mirror case for a stored zpuserid: apptype 2 still opens ChangeAppActivity,
                    // and any other apptype opens MainEmployerActivity whatever iszpall holds.
                    if (apptype==2){
                        Intent intent = new Intent(SplashActivity.this, ChangeAppActivity.class);
                        intent.putExtra("loginuserId", loginuserId);
                        startActivity(intent);
                        finish();
                    }else {
                        if (iszpall==0){
                            MainEmployerActivity.start(SplashActivity.this);
                            finish();
                        }else {
                            MainEmployerActivity.start(SplashActivity.this);
                            finish();
                        }
                    }


                }else {
                    // Reached when both ids are empty or both are set.
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, SPLASH_LENGTH);
    }

}
