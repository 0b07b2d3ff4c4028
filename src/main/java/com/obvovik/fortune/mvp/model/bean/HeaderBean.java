/*
 * Parcelable holder for an account balance and withdraw_url, a message is_read flag and msg_url,
 * an id, ad_url and image, and a list of BannerListBean. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, balance through image and then the banner list,
 * because a Parcel is read back by position: adding, removing or reordering a field on one side
 * only shifts every later value into the wrong field.
 */
package com.obvovik.fortune.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HeaderBean implements Parcelable {
    /**
     * 我的账户
     */
    private String balance;
    private String withdraw_url;

    /**
     * 系统消息
     */
    private int is_read;
    private String msg_url;

    private String id;
    private String ad_url;
    private String image;


   private List<BannerListBean> mBannerBeen;


    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdraw_url() {
        return withdraw_url;
    }

    public void setWithdraw_url(String withdraw_url) {
        this.withdraw_url = withdraw_url;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getMsg_url() {
        return msg_url;
    }

    public void setMsg_url(String msg_url) {
        this.msg_url = msg_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAd_url() {
        return ad_url;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<BannerListBean> getBannerBeen() {
        return mBannerBeen;
    }

    public void setBannerBeen(List<BannerListBean> bannerBeen) {
        mBannerBeen = bannerBeen;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.withdraw_url);
        dest.writeInt(this.is_read);
        dest.writeString(this.msg_url);
        dest.writeString(this.id);
        dest.writeString(this.ad_url);
        dest.writeString(this.image);
        // writeList writes each element through Parcel.writeValue, so BannerListBean items must be
        // of a type a Parcel can write, or this call throws.
        dest.writeList(this.mBannerBeen);
    }

    public HeaderBean() {
    }

    protected HeaderBean(Parcel in) {
        this.balance = in.readString();
        this.withdraw_url = in.readString();
        this.is_read = in.readInt();
        this.msg_url = in.readString();
        this.id = in.readString();
        this.ad_url = in.readString();
        this.image = in.readString();
        // readList appends into an existing list, so the list is created first; a banner list that
        // was null when written comes back as an empty list, not null.
        this.mBannerBeen = new ArrayList<BannerListBean>();
        in.readList(this.mBannerBeen, BannerListBean.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild instances from a Parcel;
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<HeaderBean> CREATOR = new Creator<HeaderBean>() {
        @Override
        public HeaderBean createFromParcel(Parcel source) {
            return new HeaderBean(source);
        }

        @Override
        public HeaderBean[] newArray(int size) {
            return new HeaderBean[size];
        }
    };
}
