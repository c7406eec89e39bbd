/*
 * A holder for one calendar entry: a start date, an event text and an end date, all kept as
 * Strings. Nothing here parses or checks that the end date follows the start date.
 */
package com.normenia.data;

public class HolidayData {

    String date,event,end_date;

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * The arguments are stored in the order date, event, end_date. Swapping the two dates would go
     * unnoticed.
     */
    public HolidayData(String date, String event,String end_date) {
        this.date = date;
        this.event = event;
        this.end_date=end_date;
    }

    /**
     * Leaves all three fields null for callers that fill them through setters.
     */
    public HolidayData() {

    }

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

}
