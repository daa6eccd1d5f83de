/*
 * Helpers over the app's AssetManager for opening an asset as a stream, listing the root, copying
 * an asset to a file path, testing whether a path has children and memory-mapping an asset. copy
 * builds on readAssert, and StreamUtils creates the output file and moves the bytes. Most failures
 * are caught and printed, so callers get null, false or no copy instead of an exception; only
 * readMappedByteBuffer throws.
 */
package com.caltavik.basic.utils.file;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.List;

public class AssetsUtils {
    
    /**
     * Read assert resource
     *
     * @param context Context
     * @param file    File
     * @return InputStream, or null if the asset cannot be opened
     */
    public static InputStream readAssert(Context context, String file) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(file);
        } catch (IOException e) {
        
        }
        return stream;
    
    }
    
    public static List<String> list(Context context) {
        // Stays null when listing the root fails, so callers must check for null as well as for an
        // empty list.
        List<String> list = null;
        try {
            list = Arrays.asList(context.getAssets().list(""));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }
    
    public static void copy(Context context, String inputFileName, String outputFileName) {
    
        InputStream inputStream = readAssert(context, inputFileName);
    
        FileOutputStream fileOutputStream = StreamUtils.generateOutputStream(new File(outputFileName));
    
        // The copy is skipped silently when either side could not be opened.
        if (inputStream != null && fileOutputStream != null) {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        
            try {
                StreamUtils.inputOutput(bufferedInputStream, bufferedOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        
        }
    
    }
    
    public static boolean isDirectory(Context context,String directory){
        String[] files = null;
    
        boolean isDir = false;
    
        try {
            /*only suit for asset*/
            files = context.getAssets().list(directory);
            
            // An entry with no children, whether a plain file or an empty folder, gives false, as
            // does a failed listing.
            if(files.length>0){
                isDir = true;
            } else {
                isDir = false;
            }
            
            
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isDir;
    }
    /**
     * Maps an asset file into memory as a read-only buffer.
     */
    public static MappedByteBuffer readMappedByteBuffer(Context context, String file) throws IOException {
        AssetFileDescriptor fileDescriptor =context.getAssets().openFd(file);
        FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
        FileChannel fileChannel = inputStream.getChannel();
        // The descriptor points into the packaged archive, so the mapping starts at the asset's
        // offset and covers its declared length; openFd needs the asset stored uncompressed.
        long startOffset = fileDescriptor.getStartOffset();
        long declaredLength = fileDescriptor.getDeclaredLength();
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
    }
    
}
