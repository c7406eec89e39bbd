/*
 * A plain holder for one student's attendance row: a name, a forenoon value, an afternoon value,
 * an image path and optional comments. Its fields are package-private, so classes in
 * com.normenia.data can reach them directly as well as through the accessors.
 */
package com.normenia.data;

public class AttendanceData {

    String student_id,first_name, forenoon, afternoon,image_path;

    String  comments;

    /**
     * None of the parameters sets student_id or comments, so callers supply those through
     * setStudent_id and setComments.
     */
    public AttendanceData(String first_name,String forenoon,String afternoon,String image_path) {
        this.student_id = student_id;
        this.first_name = first_name;
        this.forenoon = forenoon;
        this.image_path=image_path;
        this.afternoon=afternoon;
    }
    /**
     * Leaves every field null, for callers that fill the object one setter at a time.
     */
    public AttendanceData() {

    }
    public String getStudent_id()
    {
        return student_id;
    }

    public void setStudent_id(String student_id)
    {
        this.student_id = student_id;
    }

    public String getFirst_name()
    {
        return first_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setFirst_name(String first_name)
    {
        this.first_name = first_name;
    }

    public String getForenoon()
    {
        return forenoon;
    }

    public void setForenoon(String forenoon)
    {
        this.forenoon = forenoon;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
