// Stand-in for a Base64 encoder library (unknown artifact): hands on to android.util.Base64,
// without line breaks.
package codec.base64;

import android.util.Base64;

public class Base64Encoder {

    /** Returns the Base64 text of the bytes, or "" for null. */
    public String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
