/*
 * Describes one feature tile with a name, two int images, a back colour and a label string. It
 * also holds the Class<?> to open, an optional pair of gradient strings and a flip type. Four
 * constructors cover the combinations of gradients given or not and flip type given or not.
 * Everything except the gradients can be changed later through setters.
 */
package com.normenia.data;

import com.normenia.global.Constants;

public class FeaturesData {
    /**
     * All fields are package-private, so code in com.normenia.data can read them without the
     * getters.
     */
    String name;
    int front_image;
    int back_image;
    String back_color,notification_count_lable;
    Class<?> activity;
    /**
     * No setters exist for the gradients. They are set only by the two constructors that take them
     * first, and otherwise stay null.
     */
    String gradient1,gradient2;

    /**
     * Returns null when the object came from a constructor without gradient arguments.
     */
    public String getGradient1() {
        return gradient1;
    }

    public String getGradient2() {
        return gradient2;
    }

    /**
     * Holds FLIP_NOTIFICATION unless a constructor taking a flip type or setFlip_type sets it.
     */
    int flip_type = Constants.FLIP_NOTIFICATION;

    /**
     * Leaves flip_type at FLIP_NOTIFICATION and both gradients null.
     */
    public FeaturesData(String name, int front_image, int back_image, String back_color, Class<?> activity,String notification_count_lable) {
        this.name = name;
        this.front_image = front_image;
        this.back_image = back_image;
        this.back_color = back_color;
        this.activity = activity;
        this.notification_count_lable = notification_count_lable;
    }
    /**
     * Same as the first constructor, but flip_type takes the given value instead of the default.
     * The gradients stay null.
     */
    public FeaturesData(String name, int front_image, int back_image, String back_color, Class<?> activity,String notification_count_lable,int flip_type) {
        this.name = name;
        this.front_image = front_image;
        this.back_image = back_image;
        this.back_color = back_color;
        this.activity = activity;
        this.notification_count_lable = notification_count_lable;
        this.flip_type = flip_type;
    }

    /**
     * The gradient colours come first here, and flip_type keeps its default of FLIP_NOTIFICATION.
     */
    public FeaturesData(String gradient1, String gradient2,String name, int front_image, int back_image, String back_color, Class<?> activity, String notification_count_lable) {
        this.name = name;
        this.front_image = front_image;
        this.back_image = back_image;
        this.back_color = back_color;
        this.activity = activity;
        this.notification_count_lable = notification_count_lable;
        this.gradient1 = gradient1;
        this.gradient2 = gradient2;
    }
    /**
     * The only constructor that sets every field. The parameter fliptype is stored in flip_type.
     */
    public FeaturesData(String gradient1, String gradient2,String name, int front_image, int back_image, String back_color, Class<?> activity, String notification_count_lable,int fliptype) {
        this.name = name;
        this.front_image = front_image;
        this.back_image = back_image;
        this.back_color = back_color;
        this.activity = activity;
        this.notification_count_lable = notification_count_lable;
        this.flip_type = fliptype;
        this.gradient1 = gradient1;
        this.gradient2 = gradient2;
    }
    public int getFlip_type() {
        return flip_type;
    }

    public void setFlip_type(int flip_type) {
        this.flip_type = flip_type;
    }

    public String getNotification_count_lable() {
        return notification_count_lable;
    }

    public void setNotification_count_lable(String notification_count_lable) {
        this.notification_count_lable = notification_count_lable;
    }

    public String getBack_color() {
        return back_color;
    }

    public void setBack_color(String back_color) {
        this.back_color = back_color;
    }

    /**
     * Returns the stored Class object as is. This class never starts it.
     */
    public Class<?> getActivity() {
        return activity;
    }

    public void setActivity(Class<?> activity) {
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBack_image() {
        return back_image;
    }

    public void setBack_image(int back_image) {
        this.back_image = back_image;
    }

    public int getFrontImage() {
        return front_image;
    }

    public void setFrontImage(int front_image) {
        this.front_image = front_image;
    }

}
