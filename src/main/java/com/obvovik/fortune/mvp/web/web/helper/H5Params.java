package com.obvovik.fortune.mvp.web.web.helper;

import java.io.Serializable;

/**
 * H5页面的参数, passed to the web container.
 */
public class H5Params implements Serializable {

    /**
     * Serializable, so an instance can be put into an Intent or Bundle extra.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
