package com.normenia.staff;

/**
 * One row of the topic progress list: the topic, its start date and its status, read by
 * TopicProgressAdapter.
 */
public class SingleRowTopic {

    String topicName, date, status;

    public SingleRowTopic(String topicName, String date, String status) {
        this.topicName = topicName;
        this.date = date;
        this.status = status;
    }
}
