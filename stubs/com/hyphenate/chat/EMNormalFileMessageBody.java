// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMNormalFileMessageBody: any file sent as a FILE message.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    private final long fileSize;

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
        this.fileSize = file.length();
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public String toString() {
        return "file:" + fileName;
    }
}
