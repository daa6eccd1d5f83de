// Stand-in for RxUI (com.vondear.rxui); only the members this app calls exist.
package com.vondear.rxui.view.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vondear.rxtool.RxPhotoTool;

/**
 * Offers taking a photo or picking one from the album, and starts the chosen one for the
 * activity's result (RxPhotoTool.GET_IMAGE_BY_CAMERA / GET_IMAGE_FROM_PHONE).
 */
public class RxDialogChooseImage extends RxDialog {

    public enum LayoutType {
        /**
         * With a title line above the choices.
         */
        TITLE
    }

    public RxDialogChooseImage(final Activity activity, LayoutType layoutType) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (layoutType == LayoutType.TITLE) {
            TextView title = item(activity, "选择图片");
            title.setTextColor(Color.GRAY);
            add(root, title);
        }
        TextView camera = item(activity, "拍照");
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openCameraImage(activity);
                dismiss();
            }
        });
        add(root, camera);
        TextView album = item(activity, "从相册选择");
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPhotoTool.openLocalImage(activity);
                dismiss();
            }
        });
        add(root, album);
        TextView cancel = item(activity, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        add(root, cancel);
        setContentView(root);
    }

    private static void add(LinearLayout root, View view) {
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView item(Activity activity, String text) {
        TextView item = new TextView(activity);
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        return item;
    }
}
