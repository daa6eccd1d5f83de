// Stand-in for the Hyphenate IM SDK's com.hyphenate.exceptions.HyphenateException: thrown by chat calls that fail
// (not signed in, a message that cannot be recalled, ...); the message names the EMError code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(int errorCode, String message) {
        super(message + " (error " + errorCode + ")");
    }
}
