/*
 * Describes one file entry (name, path, size, time text and a selection flag) that can be passed
 * between Android components as a Parcelable. The string getters return "" in place of null.
 * writeToParcel and the Parcel constructor must handle fields in the same order: name, path, size,
 * time. The selection flag is not written, so a copy rebuilt through CREATOR starts with isSelect
 * false.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PDFFileInfo implements Parcelable {

    private String fileName;

    private String filePath;

    private long fileSize;

    private String time;

    private boolean isSelect;

    /**
     * Leaves the strings null, which the getters turn into "", fileSize at 0 and isSelect false.
     */
    public PDFFileInfo() {

    }

    public String getFileName() {

        return fileName == null ? "" : fileName;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so unset strings print as null here.
        return "PDFFildeInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.filePath);
        dest.writeLong(this.fileSize);
        dest.writeString(this.time);
    }

    /**
     * Must read in exactly the write order; swapping two reads would put values in the wrong
     * fields or misread the long.
     */
    protected PDFFileInfo(Parcel in) {
        this.fileName = in.readString();
        this.filePath = in.readString();
        this.fileSize = in.readLong();
        this.time = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild instances from a Parcel; newArray
     * builds typed arrays for parcelled arrays.
     */
    public static final Parcelable.Creator<PDFFileInfo> CREATOR = new Parcelable.Creator<PDFFileInfo>() {
        @Override
        public PDFFileInfo createFromParcel(Parcel source) {
            return new PDFFileInfo(source);
        }

        @Override
        public PDFFileInfo[] newArray(int size) {
            return new PDFFileInfo[size];
        }
    };
}
