/*
 * Wraps a byte stream in a reader that uses the platform default charset, or adds buffering to any
 * reader for line-by-line reading.
 */
package com.caltavik.basic.utils.file;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class ReaderUtils {
    
    public static InputStreamReader convert(InputStream inputStream) {
        return new InputStreamReader(inputStream);
    }
    
    
    public static BufferedReader convert(Reader reader) {
        return new BufferedReader(reader);
    }
}
