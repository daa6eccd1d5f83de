/*
 * Prepares an empty .mp4 file on external storage and starts the video camera to record into it.
 * It returns the file's path right away, so the caller can read the video when the fragment gets
 * the result. On Android N and newer the file is shared through a FileProvider content Uri; older
 * versions use a file Uri.
 */
package com.caltavik.basic.utils.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * <pre>
 *     desc   :  照相、获取视频的工具类。
 * </pre>
 */
public class VideoUtils {

    /**
     * 从摄像头拍一个视频
     * @param fragment 当前的碎片推荐 更加碎片的变化而选取，避免出现错乱
     * @param requestCode 请求码
     * @param authority URI ，！！！必须要和androidmanifest中注册的provider的authority保持一致
     * @return 返回文件路径
     */
    public static String takeFromCamera(Fragment fragment,int requestCode,String authority){
        // The name is the current time in milliseconds, so each call normally gets a new file.
        File outputVideo= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/lite_mobile/",System.currentTimeMillis()+".mp4");
        File out_path = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/lite_mobile/");
        try {
            //判断文件是否存在
            if (outputVideo.exists()){
                // Any file with the same name is removed, so the camera writes into an empty file.
                outputVideo.delete();
            }
            // mkdirs creates the folder and any missing parents before the file is created in it.
            if (!out_path.exists()){
                //如果父文件夹不存在一并创建
                out_path.mkdirs();
            }
            //重新创建下
            outputVideo.createNewFile();
        }catch (IOException e){
            // An IOException is only printed, and the Intent is still sent with this path.
            e.printStackTrace();
        }

        Uri videoUri;
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            //Android7.0以上的话需要将本地路径真实地址转换为内容提供器URI路径
            videoUri= FileProvider.getUriForFile(fragment.getContext(),authority,outputVideo);
        }else{
            //Android7.0以下直接使用Uri的fromFile()方法将File对象转换为Uri对象即可
            videoUri= Uri.fromFile(outputVideo);
        }
        //启动相机程序
        Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
        // Lets the camera app read the shared Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,videoUri);
        // The limit is in seconds, so recording stops at two minutes.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT,120);//设置长度
        // 0 asks for low quality; 1 would ask for high.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);//设置拍摄质量
        fragment.startActivityForResult(intent,requestCode);
        // The path is returned before recording, so the file stays empty until the camera writes
        // to it.
        return outputVideo.getAbsolutePath();
    }
}
