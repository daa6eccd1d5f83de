// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMFileMessageBody: a message body that carries a file. The
// in-process chat service keeps the file where it is on this device, so sender and receiver share the local path.
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {
    protected final String localUrl;

    protected EMFileMessageBody(String localPath) {
        this.localUrl = localPath;
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
