/*
 * Holds one staff member's homework figures: an id, a name and an image path. It also holds four
 * int counts of homework: total, punched, not punched and no-homework. Each value is stored
 * exactly as set, and the class keeps no sum or other link between the counts.
 */
package com.normenia.data;

public class HomeworkReportData {
    String image_path;

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /**
     * The int fields start at 0. An object whose setters were never called reports zero counts and
     * id 0 rather than null.
     */
    int staff_id;
    String staff_name;
    int total_hw_count;
    /**
     * Nothing requires punched, not punched and no-homework counts to add up to total_hw_count.
     * For example, total 10 with punched 4 and not punched 3 is accepted as is.
     */
    int punched_hw_count;
    int not_punched_hw_count;
    int no_homweork_count;

    public int getStaff_id()
    {
        return staff_id;
    }

    public void setStaff_id(int staff_id)
    {
        this.staff_id = staff_id;
    }

    public String getStaff_name()
    {
        return staff_name;
    }

    public void setStaff_name(String staff_name)
    {
        this.staff_name = staff_name;
    }

    public int getTotal_hw_count()
    {
        return total_hw_count;
    }

    public void setTotal_hw_count(int total_hw_count)
    {
        this.total_hw_count = total_hw_count;
    }

    public int getPunched_hw_count()
    {
        return punched_hw_count;
    }

    public void setPunched_hw_count(int punched_hw_count)
    {
        this.punched_hw_count = punched_hw_count;
    }

    public int getNot_punched_hw_count()
    {
        return not_punched_hw_count;
    }

    public void setNot_punched_hw_count(int not_punched_hw_count)
    {
        this.not_punched_hw_count = not_punched_hw_count;
    }

    public int getNo_homweork_count() {
        return no_homweork_count;
    }

    public void setNo_homweork_count(int no_homweork_count) {
        this.no_homweork_count = no_homweork_count;
    }
}
