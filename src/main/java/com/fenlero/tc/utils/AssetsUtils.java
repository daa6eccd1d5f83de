/*
 * Loads a named asset as one UTF-8 string: the library helper opens the stream, and this code
 * drains it in 4096-char chunks into a StringBuilder, giving "" when the asset can't be opened.
 */
package com.fenlero.tc.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Reads text files from the app's assets.
 */
public class AssetsUtils {

    /**
     * @return the asset's whole text (UTF-8), or "" when it cannot be read
     */
    public static String readText(Context context, String name) {
        InputStream stream = com.caltavik.basic.utils.file.AssetsUtils.readAssert(context, name);
        if (stream == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Closing the reader also closes the asset stream; on an IOException the stack trace is
        // printed and whatever text was read before the error is returned.
        try (Reader reader = new InputStreamReader(stream, Charset.forName("UTF-8"))) {
            char[] buffer = new char[4096];
            int length;
            while ((length = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
