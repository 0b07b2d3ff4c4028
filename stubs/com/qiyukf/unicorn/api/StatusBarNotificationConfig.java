// Stand-in for the Qiyu customer-service SDK (not served): status-bar notification settings.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {

    public int notificationSmallIconId;
}
