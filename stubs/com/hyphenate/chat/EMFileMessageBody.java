// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMFileMessageBody: a message body that carries a file. The
// in-process chat service keeps the file where it is on this device, so the local path is also the remote address.
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    protected String localUrl;
    protected String remoteUrl;
    protected String fileName;

    protected EMFileMessageBody(String localPath) {
        this.localUrl = localPath;
        this.remoteUrl = localPath;
        this.fileName = localPath == null ? null : new File(localPath).getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getFileName() {
        return fileName;
    }
}
