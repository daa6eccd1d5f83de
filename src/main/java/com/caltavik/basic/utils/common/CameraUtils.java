/*
 * Starts the camera for a photo, returns the capture Intent for callers who start it themselves,
 * and reads the result back. takePhotoSucess reads the capture result, and getPhotoSucess loads a
 * picked image's content Uri into a Bitmap.
 */
package com.caltavik.basic.utils.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

/**
 * <pre>
 *     描述    : 相机工具类  注意使用 在使用过吃额时权限的动态申请
 * </pre>
 */
public class CameraUtils {

    /**
     * 启动相机并且拍照
     * @param requestCode 请求码（酌情设置）
     * @param activity  活动
     */
    public static void takePhoto(int requestCode,Activity activity){
        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The result comes back in the activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * 获取相机的拍照意图
     * @return
     */
    public static Intent takePhotointent(){
        // Gives the same capture Intent as takePhoto without starting it, so the caller picks who
        // launches it.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    /**
     * 相机拍照成功
     */
    public static Bitmap takePhotoSucess(Intent intent){
        /**
         * 需转正
         */
        Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
        // With no EXTRA_OUTPUT set on the capture Intent, the "data" extra holds only a small
        // thumbnail bitmap.
        return bitmap;
    }

    /**
     * 获得相册的Bitmap
     * @param intent
     * @return
     */
    public static Bitmap getPhotoSucess(Intent intent, Activity activity){
        ContentResolver resolver = activity.getContentResolver();
        Bitmap photo = null;
        // 照片的原始资源地址
        if (intent != null){
            // getData() carries the content Uri of the chosen image.
            Uri originalUri = intent.getData();
            try {
                // 使用ContentProvider通过URI获取原始图片
                photo = MediaStore.Images.Media.getBitmap(resolver, originalUri);
            } catch (IOException e) {
                // A read failure is only printed, so the method returns null, as it also does for
                // a null intent.
                e.printStackTrace();
            }
        }
        return photo;
    }
}
