// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMImageMessageBody: an image message's picture. No smaller
// thumbnail is made: the thumbnail is the picture itself.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {

    public EMImageMessageBody(File imageFile) {
        super(imageFile.getAbsolutePath());
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }

    public String getThumbnailUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + localUrl;
    }
}
