// Stand-in for the Qiyu customer-service SDK (not served): the user shown to the service staff.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {

    public String userId;
    public String authToken;
    /** JSON array text of the user's fields. */
    public String data;
}
