/*
 * Turns a picked Uri into a file path: file Uris give their path directly, and others query the
 * DATA column of the first row.
 */
package com.obvovik.fortune.utils.commonutils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把选择结果的 Uri 转成文件路径; 取不到时为 null
 */
public class UriPathResolver {

    private static final UriPathResolver INSTANCE = new UriPathResolver();

    public static UriPathResolver getInstance() {
        return INSTANCE;
    }

    public String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        // A null cursor or one with no rows leaves the path null; once a cursor is obtained, it is
        // closed either way.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
