package com.caltavik.basic.base;

import com.fenlero.tc.base.Content;
import com.fenlero.zdw.presenter.UserPresenter;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * <pre>
 *     描述    : Presenter基类，同步的网络请求，需在子线程调用
 * </pre>
 */
public class BasePresenter {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Form POST to Content.BASEURL + path; blocks until the answer arrives. Entries with a null
     * value are left out of the form.
     *
     * @param path relative path, e.g. "flbzpbase/api/zpuserinfo/getZpUserInfo"
     * @return the response body
     * @throws IOException on a network failure or an HTTP error status
     */
    public String post(String path, HashMap<String, String> map) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return execute(path, builder.build());
    }

    /**
     * Uploads a photo to the file service.
     *
     * @return the key (file name) the server stored it under
     */
    public String uploadPhoto(File file) throws IOException {
        return uploadFile(file, null);
    }

    /**
     * Uploads a video to the file service with the employer's zpuserid; the server keeps it as the
     * company's video (comvideo).
     *
     * @return the key (file name) the server stored it under
     */
    public String uploadVideo(File file) throws IOException {
        return uploadFile(file, UserPresenter.getZpId());
    }

    /**
     * Multipart POST of the file as field "file" (and zpuserid, when not null) to
     * UserPresenter.URL_FILE; the server answers {"returnCode":"00","data":{"filename":"..."}}.
     */
    private String uploadFile(File file, String zpuserid) throws IOException {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse(type), file));
        if (zpuserid != null) {
            builder.addFormDataPart("zpuserid", zpuserid);
        }
        String json = execute(UserPresenter.URL_FILE, builder.build());

        UploadResponse response = new Gson().fromJson(json, UploadResponse.class);
        if (response == null || !"00".equals(response.returnCode)
                || response.data == null || response.data.filename == null) {
            throw new IOException("上传失败: " + (response == null ? json : response.msg));
        }
        return response.data.filename;
    }

    private String execute(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder()
                .url(Content.BASEURL + path)
                .post(body)
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + path);
            }
            ResponseBody responseBody = response.body();
            return responseBody == null ? "" : responseBody.string();
        }
    }

    /**
     * Answer of the file service.
     */
    private static class UploadResponse {
        private String returnCode;
        private String msg;
        private Data data;

        private static class Data {
            private String filename;
        }
    }
}
