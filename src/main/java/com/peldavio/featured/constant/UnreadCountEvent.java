/*
 * Carries an unread count through LiveEventBus; the public count field stays mutable.
 */
package com.peldavio.featured.constant;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class UnreadCountEvent implements LiveEvent {
    public int count;

    public UnreadCountEvent(int count){
        this.count = count;
    }
}
