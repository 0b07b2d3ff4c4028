/*
 * Holds a banner's image and target url as read-only strings; being Serializable lets it go into a
 * Bundle.
 */
package com.obvovik.fortune.mvp.model.bean;

import java.io.Serializable;

/**
 * 首页轮播图(banner_list) 条目
 */
public class BannerListBean implements Serializable {

    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
