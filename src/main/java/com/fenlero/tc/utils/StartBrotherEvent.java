/*
 * Plain holder that passes one SupportFragment, kept in a public mutable field, to whoever
 * receives the event.
 */
package com.fenlero.tc.utils;

import me.yokeyword.fragmentation.SupportFragment;

public class StartBrotherEvent{
    public SupportFragment targetFragment;

    public StartBrotherEvent(SupportFragment targetFragment) {
        this.targetFragment = targetFragment;
    }
}
