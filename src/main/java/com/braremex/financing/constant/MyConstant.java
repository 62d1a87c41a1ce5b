/*
 * Gathers app-wide settings: addresses, size and count limits, paging and page index defaults,
 * type codes, and language and contract file lists that the static block fills once when the class
 * loads. UPDATE_URL is built from BASE_URL at that same moment, so assigning a new BASE_URL later
 * leaves UPDATE_URL on the old host unless it is rebuilt too.
 */
package com.braremex.financing.constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyConstant {


    /**
     * Region1
     */
    public static String BASE_URL_CN = "https://www.app-host.example/prod-api/";

    /**
     * 服务协议Url
     */
    public static final String AGREEMENT_URL = "https://www.app-host.example/UserAgreement.html";

    /**
     * 隐私协议Url
     */
    public static final String PRIVACY_URL = "https://www.app-host.example/PrivacyPolicy.html";

    /**
     * 社区协议url
     */
    public static final String COMMUNITY_URL = "https://www.app-host.example/communityAgreement.html";

    /**
     * 分享Url
     */
    public static final String ShareUrl = "https://www.app-host.example/share?shareId=";

    /**
     * 当前域名
     */
    public static String BASE_URL = BASE_URL_CN;

    /**
     * 版本升级地址
     */
    public static String UPDATE_URL = BASE_URL + "v1/getVersion?type=1";

    /**
     *  法治合同查看
     */
    public static String FZ_CONTRACT_URL = "https://www.fazhi.law/law/app/contract/detail?id=%s&token=%s&business=%s&defaultTab=%s";

    /**
     * 语言标志
     */
    public static List<String> LANGUAGE_CODE = new ArrayList<>();

    /**
     * 服务端的语言标志
     */
    public static List<String> LANGUAGE_SERVICE_CODE = new ArrayList<>();

    /**
     * 语言类型
     */
    public static List<Locale> LANGUAGE_TYPE = new ArrayList<>();

    /**
     * 文件存储路径
     */
    public static final String FILE_SAVE_PATH = "yhsz";

    /**
     * 视频存储路径
     */
    public static final String VIDEO_SAVE_PATH = "video-cache";

    /**
     * 默认请求超时时长
     */
    public static final int DEFAULT_TIMEOUT = 60000;

    /**
     * 列表页面默认展示条数
     */
    public static final int LIST_MAX_SHOW_COUNT = 5;
    /**
     * 最大文件数目
     */
    public static final int MAX_FILE_COUNT = 5;

    /**
     * 文件最大长度
     */
    public static final long MAX_FILE_LENGTH = 20 * 1024 * 1024;

    /**
     * AI数字人文件最大长度
     */
    public static final long MAX_AI_FILE_LENGTH = 100 * 1024 * 1024;

    /**
     * 视频最大长度
     */
    public static final long MAX_VIDEO_LENGTH = 500 * 1024 * 1024;

    /**
     * 最长分享图片长度
     */
    public static final int MAX_SHARE_IMAGE_HEIGHT = 10000;

    /**
     * 关注的默认状态颜色
     **/
    public static final String DEFAULT_STATUS_COLOR = "#666666";

    /**
     * 封面图默认数目
     */
    public static final int COVER_COUNT = 10;

    /**
     * 评论上传最大的图片数目
     */
    public static final int REVIEW_MAX_IMAGE_COUNT = 10;

    /**
     * 反馈上传最大的图片数目
     */
    public static final int FEEDBACK_MAX_IMAGE_COUNT = 9;

    /**
     * 每页默认的大小
     **/
    public static final int PAGE_SIZE = 20;


    /**
     * Type codes 0 to 3; WORK_ORDER_COMPLETE shares the value 3 with TYPE_PO, so the two cannot be
     * told apart by number alone and belong to different fields.
     */
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_QUOTE = 2;
    public static final int TYPE_PO = 3;
    public static final int TYPE_WORK_ORDER = 0;
    public static final int WORK_ORDER_COMPLETE = 3;

    /**
     * 默认离线服务请求的名称
     */
    public static final String DEFAULT_OFFLINE_REQUEST_NAME = "RQ-Offline-";

    /**
     * 默认离线工单的名称
     */
    public static final String DEFAULT_OFFLINE_WORK_ORDER_NAME = "WO-Offline-";

    public static final float HEAD_HEIGHT_PX = 170f;

    /**
     * Filled with lowercase extensions without a leading dot; List.contains compares with equals,
     * so an extension such as PDF or .pdf must be lowercased and stripped before lookup.
     */
    public static List<String> CONTRACT_FILE_TYPE = new ArrayList<>();

    /**
     * 视频默认页ID
     */
    public static final int VIDEO_PAGE_INDEX = 2;

    /**
     * 社区默认页ID
     */
    public static final int COMMUNITY_PAGE_INDEX = 1;

    static {
        // LANGUAGE_CODE and LANGUAGE_SERVICE_CODE line up by index (0: en to en, 1: zh to zh_CN,
        // 2: es to es), so a code at index i converts to the server code at the same index and
        // both lists must grow together.
        LANGUAGE_CODE.add("en");
        LANGUAGE_CODE.add("zh");
        LANGUAGE_CODE.add("es");

        LANGUAGE_SERVICE_CODE.add("en");
        LANGUAGE_SERVICE_CODE.add("zh_CN");
        LANGUAGE_SERVICE_CODE.add("es");


        // Only two locales are added, simplified Chinese at index 0 and English at index 1, so
        // indexes here do not follow LANGUAGE_CODE order.
        LANGUAGE_TYPE.add(Locale.SIMPLIFIED_CHINESE);
        LANGUAGE_TYPE.add(Locale.ENGLISH);

        CONTRACT_FILE_TYPE.add("jpg");
        CONTRACT_FILE_TYPE.add("jpeg");
        CONTRACT_FILE_TYPE.add("png");
        CONTRACT_FILE_TYPE.add("gif");
        CONTRACT_FILE_TYPE.add("bmp");
        CONTRACT_FILE_TYPE.add("pdf");
        CONTRACT_FILE_TYPE.add("doc");
        CONTRACT_FILE_TYPE.add("docx");
    }
}
