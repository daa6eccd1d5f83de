/*
 * Opens a web page whose address comes from the launching intent: start stores the address under
 * the key url, and getUrl reads the same key back for the base web activity.
 */
package com.fenlero.tc.base;

import android.content.Context;
import android.content.Intent;

public class AGWebActivity extends BaseWebActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, AGWebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    private static final String URL = "url";
    @Override
    public String getUrl() {
        String url = getIntent().getStringExtra("url");
        return url;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
