/*
 * Holds the options that WebConfigurator.configureWebView reads when setting up a WebView. These
 * are the JS bridge object and its name, the geolocation and app cache paths, the download
 * listener and whether network images are blocked. Null paths and a null bridge object leave the
 * matching feature unconfigured.
 */
package com.obvovik.fortune.mvp.web.web.helper;

import android.webkit.DownloadListener;
import android.webkit.WebSettings;

public class WebConfig {

  /**
   * Stays null unless set, and while null configureWebView adds no JavaScript interface.
   */
  private Object jsInterface = null;

  private String jsInterfaceName = null;

  private String geolocationDatabasePath = null;

  private String appCachePath = null;

  private DownloadListener downloadListener;

  private boolean blockNetworkImage = false;

  private int mode = WebSettings.LOAD_NO_CACHE;

  /**
   * Pages reach the bridge object under this name unless another name is given.
   */
  public WebConfig() {
    //默认值
    jsInterfaceName = "native";
  }

  public void setDownloadListener(DownloadListener downloadListener) {
    this.downloadListener = downloadListener;
  }

  public DownloadListener getDownloadListener() {
    return downloadListener;
  }

  public void setGeolocationDatabasePath(String geolocationDatabasePath) {
    this.geolocationDatabasePath = geolocationDatabasePath;
  }

  public String getGeolocationDatabasePath() {
    return geolocationDatabasePath;
  }

  public void setAppCachePath(String appCachePath) {
    this.appCachePath = appCachePath;
  }

  public String getAppCachePath() {
    return appCachePath;
  }

  public String getJsInterfaceName() {
    return jsInterfaceName;
  }

  public Object getJsInterface() {
    return jsInterface;
  }

  public void setJsInterface(Object jsInterface) {
    this.jsInterface = jsInterface;
  }

  public boolean isBlockNetworkImage() {
    return blockNetworkImage;
  }
}
