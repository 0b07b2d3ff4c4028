/*
 * Holds the previous page's title, URL and back-step count; getBackSteps returns whatever setStep
 * stored, or 0 until it is set.
 */
package com.obvovik.fortune.mvp.web.web.helper;

/**
 * 上一页的历史记录: step 为回退的步数, 0 表示没有可回退的页面
 */
public class WebHistory {

  private int step = 0;

  private String title;

  private String url;

  public void setStep(int step) {
    this.step = step;
  }

  public int getBackSteps() {
    return step;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
