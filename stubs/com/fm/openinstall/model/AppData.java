// Stand-in for the OpenInstall SDK (com.fm.openinstall); only the members this app calls exist.
package com.fm.openinstall.model;

/**
 * What the install attribution knows about this install: the channel it came through and the
 * data bound to the link it came from.
 */
public class AppData {

    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + channel + "', data='" + data + "'}";
    }
}
