/*
 * Starts the album picker or the camera from a fragment, and turns the Uri an album returns into a
 * readable file path. takeFromCamera creates the target file first and returns its path; the
 * caller must keep that path, because the camera writes into that file and the result comes back
 * to the fragment's onActivityResult. uri2Path tries four sources in turn: a plain file path, the
 * document provider's path, the media store's data column, and finally a copy of the content in
 * the cache folder.
 */
package com.caltavik.basic.utils.common;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.caltavik.basic.utils.file.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 *     desc   :  照相、相册选图的工具类。
 * </pre>
 */
public class PhotoUtils {

    /**
     * 从相册选一张图片，结果在 fragment 的 onActivityResult 中以 data.getData() 返回
     *
     * @param fragment    发起的碎片
     * @param requestCode 请求码
     */
    public static void takeFromPhotoAlbum(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Started from the fragment, so the result reaches that fragment's onActivityResult under
        // the same request code.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 拍一张照片
     *
     * @param fragment    当前的碎片
     * @param requestCode 请求码
     * @param authority   ！！！必须要和androidmanifest中注册的provider的authority保持一致
     * @return 照片将写入的文件路径
     */
    public static String takeFromCamera(Fragment fragment, int requestCode, String authority) {
        Context context = fragment.getContext();
        // The app's own pictures folder on external storage needs no storage permission.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            // Falls back to the internal files folder when the external one returns null, for
            // instance when shared storage is not mounted.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds; a file already there is deleted and an empty
        // one created, and a failure here is only printed.
        File outputImage = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            if (outputImage.exists()) {
                outputImage.delete();
            }
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android7.0以上需要通过内容提供器给出文件的URI
            imageUri = FileProvider.getUriForFile(context, authority, outputImage);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes into the Uri, so it needs write as well as read access.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intent, requestCode);
        // The caller keeps this path to read the photo once onActivityResult reports success; the
        // file is created empty beforehand and filled by the camera.
        return outputImage.getAbsolutePath();
    }

    /**
     * 把相册等返回的 Uri 转为文件路径
     *
     * @return the file path, or null when the Uri cannot be read
     */
    public static String uri2Path(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Any other scheme, such as http, gives null.
            return null;
        }

        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            path = documentPath(context, uri);
        } else {
            path = queryDataColumn(context, uri, null, null);
        }
        // A path is returned only when the file can be read; a null or unreadable path falls
        // through to the copy.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        // Newer systems may hide the real path; the content is then copied into the cache folder.
        return copyToCache(context, uri);
    }

    private static String documentPath(Context context, Uri uri) {
        String authority = uri.getAuthority();
        String docId = DocumentsContract.getDocumentId(uri);
        // Example: the document id primary:DCIM/a.jpg splits into primary and DCIM/a.jpg, giving
        // the external storage root plus /DCIM/a.jpg; ids of other volumes give null.
        if ("com.android.externalstorage.documents".equals(authority)) {
            String[] split = docId.split(":");
            if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(authority)) {
            try {
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return queryDataColumn(context, contentUri, null, null);
            } catch (NumberFormatException e) {
                return null;
            }
        } else if ("com.android.providers.media.documents".equals(authority)) {
            String[] split = docId.split(":");
            if (split.length > 1) {
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null) {
                    // Example: image:57 queries the images table for the row whose _id is 57 and
                    // reads its data column; any other type prefix gives null.
                    return queryDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                }
            }
        }
        return null;
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            // An empty result, a missing data column (index -1) or any thrown exception all give
            // null, and the cursor is closed in every case.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            MyLogger.e(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream == null) {
                return null;
            }
            String extension = MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(context.getContentResolver().getType(uri));
            // Example: a Uri typed image/jpeg becomes pick_ plus the milliseconds plus .jpg in the
            // cache folder; an unknown type gets no extension.
            String name = "pick_" + System.currentTimeMillis() + (extension == null ? "" : "." + extension);
            File file = new File(context.getCacheDir(), name);
            FileOutputStream outputStream = StreamUtils.generateOutputStream(file);
            if (outputStream == null) {
                inputStream.close();
                return null;
            }
            // Closes both streams when done, even on failure, so the input opened above is not
            // left open.
            StreamUtils.inputOutput(inputStream, outputStream);
            return file.getAbsolutePath();
        } catch (IOException e) {
            MyLogger.e(e.getMessage());
            return null;
        }
    }
}
