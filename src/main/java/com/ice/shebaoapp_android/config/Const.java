/*
 * Gathers shared constants as static fields of one class: two file names, string keys for stored
 * settings and login details, the marker strings "1" and "2" for two content kinds, a page size of
 * 10 and two timing values. Nothing is computed at run time; other code reads the fields directly.
 */
package com.ice.shebaoapp_android.config;

/**
 * 常量
 */

public class Const {
    /**
     * The one field here that is not final, so an assignment anywhere changes the name every later
     * reader sees.
     */
    public static String CONFIG_NAME = "shebaoapp.xml";

    // 是否是第一次登陆
    public static final String ISFIRST = "isfirst";
    // 是否是第一次选择城市
    public static final String ISFIRSTCHOOSECITY = "isfirstchoosecity";
    // 城市名称
    public static final String CHOOSECITYNAME = "choosecityname";
    // 城市id
    public static final String CHOOSECITYID = "choosecityID";
    // 是否已经选择过城市
    public static final String ISCHOOSECITY = "ISCHOOSECITY";
    //存储用户状态
    public static final String IDENTITY = "identity";
    // 登陆方式
    public static final String ISLOGIN = "islogin";
    // 登陆手机号
    public static final String PHONE = "phone";
    // 身份证号
    public static final String SERIAL = "serial";
    // 新消息
    public static final String NEWMESSAGEMQ = "newmessagemq";
    // 是否是第一次启动消息推送
    public static final String MESSAGESWiTCH = "messageUpdate";
    //是否是第一次显示版本更新dialog
    public static final String UPDATEAPK = "updateswitch";

    // 版本更新apk下载路径
    public static final String apkURL = "http://192.168.10.48/sbkapp.apk";

    public static final String FILE_CITY_NAME = "city.xml";

    // 工作指南标识
    public static final String WORKGUIDE = "1";
    // 政策法规标识
    public static final String POLICYLAWS = "2";

    // 每页加载的数量,默认10条
    public static final int pageNum = 10;
    // 启动页滚动加载时间
    public static final long SPlASHTIME = 3000;
    // 启动页滚动广告页时间
    public static final int PAGER_TIME =  5000;
}
