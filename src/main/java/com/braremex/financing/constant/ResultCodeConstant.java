/*
 * Names the keys data and data0 to data9 used when passing values along with a returned result,
 * plus the request and result codes that tell returned results apart.
 */
package com.braremex.financing.constant;

/**
 * The int codes 1001, 1002 and 10000 to 10003 are all distinct, so one result handler can switch
 * on them without overlap.
 */
public interface ResultCodeConstant {
    /**
     * 传递的数据名称
     */
    String RESULT_NAME = "data";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME0 = "data0";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME1 = "data1";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME2 = "data2";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME3 = "data3";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME4 = "data4";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME5 = "data5";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME6 = "data6";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME7 = "data7";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME8 = "data8";

    /**
     * 传递的数据名称
     */
    String RESULT_NAME9 = "data9";

    /**
     * 返回拍摄的照片/视频
     */
    int PHOTO_OR_VIDEO_FOR_CAMERA = 1001;

    /**
     * 扫描
     */
    int RESULT_CODE_SCAN = 1002;

    /**
     * 搜索
     */
    int RESULT_SEARCH = 10001;

    /**
     * 刷新消息列表
     */
    int RESULT_CODE_REFRESH_MESSAGE = 10002;

    /**
     * 选择封面图
     */
    int RESULT_CODE_SELECT_COVER = 10003;

    /**
     * 选择PDF分享消息
     */
    int RESULT_CODE_PDF_SEND_MESSAGE = 10000;

    /**
     * Unlike the dataN names, these two keys spell out their own constant names in lowercase.
     */
    String RESULT_SAVE_RISK = "result_save_risk";

    String RESULT_SAVE_USER = "result_save_user";
}
