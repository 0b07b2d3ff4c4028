// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of RxLifecycleUtils (same static methods).
package com.jess.arms.c;

import com.jess.arms.utils.RxLifecycleUtils;

public class e extends RxLifecycleUtils {
}
