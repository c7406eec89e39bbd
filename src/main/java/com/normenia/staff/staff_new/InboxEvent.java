package com.normenia.staff.staff_new;

/**
 * Posted on the event bus by the inbox and sent pages with the number of messages they show.
 */
public class InboxEvent {

    String inboxSize, sentSize;

    public InboxEvent(String inboxSize, String sentSize) {
        this.inboxSize = inboxSize;
        this.sentSize = sentSize;
    }
}
