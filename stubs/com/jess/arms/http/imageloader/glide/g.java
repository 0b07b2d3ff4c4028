// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of ImageConfigImpl (same body).
package com.jess.arms.http.imageloader.glide;

public class g extends ImageConfigImpl {
}
