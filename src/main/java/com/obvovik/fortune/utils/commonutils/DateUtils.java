/*
 * Formats an epoch-millisecond timestamp with the given pattern in the default locale and time
 * zone.
 */
package com.obvovik.fortune.utils.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String formatDate(long timeMillis, String pattern){
        Date date=new Date(timeMillis);
        SimpleDateFormat sdf=new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
