// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMCmdMessageBody: the action of a command (CMD) message,
// which is handed to the receiver's listeners and not stored in any conversation.
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    /**
     * When true the command is dropped if the receiver is not signed in at the time it is sent; otherwise it waits for
     * the receiver's next sign-in.
     */
    public void deliverOnlineOnly(boolean onlineOnly) {
        this.deliverOnlineOnly = onlineOnly;
    }

    public boolean isDeliverOnlineOnly() {
        return deliverOnlineOnly;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"";
    }
}
