// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of Preconditions (same static methods).
package com.jess.arms.c;

import com.jess.arms.utils.Preconditions;

public class d extends Preconditions {
}
