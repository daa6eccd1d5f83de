// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMVoiceMessageBody: a recorded voice file.
package com.hyphenate.chat;

import java.io.File;

public class EMVoiceMessageBody extends EMFileMessageBody {

    public EMVoiceMessageBody(File voiceFile) {
        super(voiceFile.getAbsolutePath());
    }

    @Override
    public String toString() {
        return "voice:" + localUrl;
    }
}
