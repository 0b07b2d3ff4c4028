// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of ArmsUtils (same static methods).
package com.jess.arms.c;

import com.jess.arms.utils.ArmsUtils;

public class a_2 extends ArmsUtils {
}
