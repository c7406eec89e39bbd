/*
 * Carries one homework item that Gson can read from JSON through its SerializedName keys and that
 * Android components can pass to each other as a Parcelable. writeToParcel and the Parcel
 * constructor write and read the six fields in the same order, and CREATOR rebuilds instances
 * through that constructor. Equality and hashing look only at subjectName, so two items with the
 * same subject name count as equal whatever their ids or text.
 */
package com.normenia.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeworkEntity implements Parcelable {

    @SerializedName("homework_description")
    private String homework_description;

    @SerializedName("attachment")
    private String attachment;

    @SerializedName("homework_id")
    private int homework_id;

    @SerializedName("subject_id")
    private int subject_id;

    /**
     * The JSON key subject_name maps to a field named subjectName, so renaming this field does not
     * change the key that is read.
     */
    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("image_path")
    private String image_path;

    public String getHomework_description() {
        return homework_description;
    }

    public void setHomework_description(String homework_description) {
        this.homework_description = homework_description;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public int getHomework_id() {
        return homework_id;
    }

    public void setHomework_id(int homework_id) {
        this.homework_id = homework_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays; createFromParcel hands off
     * to the protected constructor.
     */
    public static final Parcelable.Creator<HomeworkEntity> CREATOR = new Parcelable.Creator<HomeworkEntity>() {
        @Override
        public HomeworkEntity createFromParcel(Parcel in) {
            return new HomeworkEntity(in);
        }

        @Override
        public HomeworkEntity[] newArray(int size) {
            return new HomeworkEntity[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel writes them: subjectName, description,
     * attachment, the two ints, then image_path. Changing one order without the other shifts every
     * later value.
     */
    protected HomeworkEntity(Parcel in) {
        subjectName = in.readString();
        homework_description = in.readString();
        attachment = in.readString();
        homework_id = in.readInt();
        subject_id = in.readInt();
        image_path = in.readString();
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        // Returning 0 means no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subjectName);
        dest.writeString(homework_description);
        dest.writeString(attachment);
        dest.writeInt(homework_id);
        dest.writeInt(subject_id);
        dest.writeString(image_path);
    }

    /**
     * Compares only subjectName, so two entries with different homework_id values but the subject
     * "Math" are equal, and a HashSet keeps just one of them. Two entries with null subject names
     * are also equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HomeworkEntity)) {
            return false;
        } else {
            HomeworkEntity other = (HomeworkEntity) o;
            if (this.getSubjectName() != null) {
                return this.getSubjectName().equals(other.getSubjectName());
            } else if (other.getSubjectName() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses subjectName alone, matching equals; a null subject name gives 0.
        return this.getSubjectName() != null ? this.getSubjectName().hashCode() : 0;
    }
}
