// Stand-in for ShareSDK (not served): hands out the WeChat, WeChat Moments and Weibo platforms and
// keeps the last share for tests.
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static Platform.ShareParams lastShareParams;
    private static String lastSharePlatform;

    /** Returns the platform with this name, or null for a name it does not know. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) {
            return new Wechat();
        }
        if (WechatMoments.NAME.equals(name)) {
            return new WechatMoments();
        }
        if (SinaWeibo.NAME.equals(name)) {
            return new SinaWeibo();
        }
        return null;
    }

    static synchronized void recordShare(Platform platform, Platform.ShareParams params) {
        lastSharePlatform = platform.getName();
        lastShareParams = params;
    }

    public static synchronized Platform.ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public static synchronized String getLastSharePlatform() {
        return lastSharePlatform;
    }
}
