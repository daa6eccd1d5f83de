// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMConnectionListener: told when the signed-in user's connection to
// the (in-process) chat service comes up or goes down. Called on the main thread.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /**
     * @param error one of the {@link EMError} codes
     */
    void onDisconnected(int error);
}
