// Stand-in for the Hyphenate IM SDK's com.hyphenate.exceptions.HyphenateException: thrown by chat calls that fail
// (missing message attribute, not signed in, ...), carrying an EMError code.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private int errorCode = -1;

    public HyphenateException(String message) {
        super(message);
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
