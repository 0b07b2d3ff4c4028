// Stand-in for the Qiyu customer-service SDK (not served): power-saving settings (none used).
package com.qiyukf.unicorn.api;

public class SavePowerConfig {
}
