/*
 * Holds fixed project settings as constants: a strategy app id, the project server base URL, and a
 * file provider authority.
 */
package com.dravevel.android;

/**
 * @Description 项目中部分配置参数（客户或其他项目配置信息）
 */
public class ProjectConfig {

    /**
     * 策略appid值
     */
    public final static String APPID = "YOUR_APP_ID";
    /**
     * project address url
     */
     public static final String PROJECT_ADDRESS_URL = "http://203.0.113.10:18084";
    public static final String AUTHORITIED = "com.android.daqsoft.large.line.xlgl.fileprovider";


}
