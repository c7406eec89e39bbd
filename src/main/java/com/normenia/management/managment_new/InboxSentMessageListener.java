package com.normenia.management.managment_new;

/**
 * Implemented by the inbox screen: its inbox and sent pages report how many messages they show.
 * A page passes an empty string for the other page's count.
 */
public interface InboxSentMessageListener {
    void adapterSizes(String inboxSize, String sentSize);
}
