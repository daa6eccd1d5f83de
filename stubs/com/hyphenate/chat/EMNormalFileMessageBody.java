// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMNormalFileMessageBody: any file sent as a FILE message.
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {

    public EMNormalFileMessageBody(File file) {
        super(file.getAbsolutePath());
    }

    @Override
    public String toString() {
        return "file:" + localUrl;
    }
}
