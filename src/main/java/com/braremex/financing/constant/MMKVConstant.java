/*
 * Lists the string keys for saved app values such as login credentials and token, menus, server
 * addresses, language, MQTT settings and the last connected device identifiers. Every reader and
 * writer of a value refers to the same key through these constants.
 */
package com.braremex.financing.constant;

/**
 * All key strings are distinct, but several differ from their constant names in case or spelling,
 * for example IS_FIRST is IsFirst and Setting_Menu is settingMenu, so code must go through the
 * constants rather than retype names. Changing a key string means values saved under the old
 * string are no longer found through that constant.
 */
public interface MMKVConstant {


    /**
     * 登录认证信息
     */
    String AUTH = "auth";

    /**
     * 登录用户信息
     */
    String USER_INFO = "user_info";

    /**
     * 菜单
     */
    String MENU = "menu";

    /**
     * 配置菜单
     */
    String Setting_Menu = "settingMenu";


    /**
     * 是否第一次启动应用
     */
    String IS_FIRST = "IsFirst";

    /**
     * 首页配置项
     */
    String Home_Tab = "homeTab";

    /**
     * servers
     */
    String ipList = "ipList";

    /**
     * ip
     */
    String Ip = "ip";

    /**
     * banner
     */
    String BannerImage = "BannerImage";

    /**
     * 公司
     */
    String MyCompanyInfo = "MyCompanyInfo";

    /**
     * 专题
     */
    String KANBAN_TYPE = "KanBanType";

    /**
     * 专题
     */
    String KANBAN_TYPE_NAME = "KanBanTypeName";

    /**
     * 专题
     */
    String KANBAN_TYPE_DISPLAY = "KanBanTypeDisplay";

    /**
     * 专题
     */
    String KANBAN_TYPE_MENU = "KanBanTypeMenu";


    /**
     * 版本更新
     */
    String AppVersion = "AppVersion";


    /**
     * 忽略更新
     */
    String IGNORE_UPDATE = "ignore_update";

    /**
     * 账号
     */
    String PHONE = "phone";

    /**
     * 登录国家
     */
    String PHONE_COUNTRY = "phone_country";

    /**
     * 密码
     */
    String PASSWORD = "password";


    /**
     * token
     */
    String TOKEN = "token";

    /**
     * 参数
     */
    String SystemConfig = "SystemConfig";


    /**
     * 特色标签
     */
    String FeatureLabels = "FeatureLabels";


    /**
     * 高度
     */
    String INPUT_HEIGHT = "input_height";


    /**
     * 语言
     */
    String LANGUAGE = "LANGUAGE";


    /**
     * 上次更新时间
     */
    String LAST_UPDATE_TIME = "lastUpdateTime";

    /**
     * 定位权限
     */
    String requiredLocation = "requiredLocation";

    /**
     * 资产标签权限
     */
    String requiredAsset = "requiredAsset";


    /**
     * 是否第一次加入ip列表
     */
    String IS_FIRST_ADD_IP = "is_first_add_ip";

    /**
     * mqtt-url
     */
    String MQTT_URL = "mqtt_url";

    /**
     * mqtt-username
     */
    String MQTT_USERNAME = "mqtt_username";

    /**
     * mqtt-password
     */
    String MQTT_PASSWORD = "mqtt_password";

    /**
     * 个性化
     */
    String PERSONALIZATION = "personalization";


    /**
     * 上次连接mac
     */
    String lastConnectMac = "lastConnectMac";

    /**
     * 上次服务UUID
     */
    String lastConnectServiceUUID = "lastConnectServiceUUID";

    /**
     * 上次特征UUID
     */
    String lastConnectCharacteristicUUID = "lastConnectCharacteristicUUID";

}
