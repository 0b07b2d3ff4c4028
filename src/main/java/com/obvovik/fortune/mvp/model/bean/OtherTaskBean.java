/*
 * One non-invitation task item with id, title, image, usage count, app name and price, all kept as
 * strings. It is Parcelable so it can be passed between Android components; writeToParcel and the
 * Parcel constructor must list the six fields in the same order, because a Parcel is read back by
 * position.
 */
package com.obvovik.fortune.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 其它非邀请奖励任务
 * 模型对象
 */
public class OtherTaskBean implements Parcelable {

    private String gaoe_id;
    private String title;
    private String img;
    /**
     * use_num and task_price are strings, so counts and prices need parsing before any arithmetic
     * or sorting.
     */
    private String use_num;
    private String app_name;
    private String task_price;

    public String getGaoe_id() {
        return gaoe_id;
    }

    public void setGaoe_id(String gaoe_id) {
        this.gaoe_id = gaoe_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUse_num() {
        return use_num;
    }

    public void setUse_num(String use_num) {
        this.use_num = use_num;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getTask_price() {
        return task_price;
    }

    public void setTask_price(String task_price) {
        this.task_price = task_price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.gaoe_id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.use_num);
        dest.writeString(this.app_name);
        dest.writeString(this.task_price);
    }

    /**
     * Public no-arg constructor for direct creation; every field starts null.
     */
    public OtherTaskBean() {
    }

    /**
     * readString returns null wherever writeString wrote null, so null fields survive the round
     * trip.
     */
    protected OtherTaskBean(Parcel in) {
        this.gaoe_id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.use_num = in.readString();
        this.app_name = in.readString();
        this.task_price = in.readString();
    }

    /**
     * The framework looks up this static CREATOR to rebuild the object; newArray returns an array
     * of the given size with every slot null.
     */
    public static final Parcelable.Creator<OtherTaskBean> CREATOR = new Parcelable.Creator<OtherTaskBean>() {
        @Override
        public OtherTaskBean createFromParcel(Parcel source) {
            return new OtherTaskBean(source);
        }

        @Override
        public OtherTaskBean[] newArray(int size) {
            return new OtherTaskBean[size];
        }
    };
}
