/*
 * Defines the integer codes that identify refresh, video, tab and search events, so a sender and a
 * receiver match an event by comparing one int.
 */
package com.braremex.financing.constant;

/**
 * The codes cover 100000 to 100019 with none repeated, though video start (100011) is declared
 * before video stop (100010); a new event should take 100020 or higher to keep every code unique.
 */
public interface EventConstant {
    /**
     * 刷新资讯
     */
    int EVENT_REFRESH_ARTICLE = 100000;

    /**
     * 刷新问答
     */
    int EVENT_REFRESH_QUESTION = 100001;

    /**
     * 刷新资讯列表
     */
    int EVENT_REFRESH_ARTICLE_LIST = 100002;

    /**
     * 刷新问答列表
     */
    int EVENT_REFRESH_QUESTION_LIST = 100003;

    /**
     * 刷新用户关注
     */
    int EVENT_REFRESH_USER_FOLLOW = 100004;

    /**
     * 刷新用户关注列表
     */
    int EVENT_REFRESH_USER_FOLLOW_LIST = 100005;

    /**
     * 刷新合同
     */
    int EVENT_REFRESH_CONTRACT = 100006;

    /**
     * 刷新用户信息
     */
    int EVENT_REFRESH_USER_INFO = 100007;

    /**
     * 刷新话题
     */
    int EVENT_REFRESH_TOPIC = 100008;

    /**
     * 刷新消息
     */
    int EVENT_REFRESH_MESSAGE = 100009;

    /**
     * 视频开播
     */
    int EVENT_VIDEO_START = 100011;

    /**
     * 视频停播
     */
    int EVENT_VIDEO_STOP = 100010;

    /**
     * 切换白色标签栏
     */
    int EVENT_CHANGE_TAB_WHITE = 100012;

    /**
     * 切换黑色标签栏
     */
    int EVENT_CHANGE_TAB_BLACK = 100013;

    /**
     * 刷新视频
     */
    int EVENT_REFRESH_VIDEO = 100014;

    /**
     * 修改视频头部标题
     */
    int EVENT_CHANGE_VIDEO_TITLE = 100015;

    /**
     * 隐藏视频预览信息
     */
    int EVENT_VIDEO_HIDE_INFO = 100016;

    /**
     * 搜索
     */
    int EVENT_COMMUNITY_SEARCH = 100017;

    /**
     * 刷新视频列表
     */
    int EVENT_REFRESH_VIDEO_LIST = 100018;

    /**
     * 视频错误
     */
    int EVENT_VIDEO_ERROR = 100019;
}
