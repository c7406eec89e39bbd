package com.normenia.data;

/**
 * One row of the month's event list on the calendar: the day of month, the event text and the
 * colour code of its mark.
 */
public class CalenderEventsData {

    String date, event, color;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
