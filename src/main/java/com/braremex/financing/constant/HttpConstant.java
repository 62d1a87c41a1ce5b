package com.braremex.financing.constant;

/**
 * Mixes HTTP status codes with several unrelated type codes. TYPE_LIKE_* and
 * TYPE_ARTICLE/QUESTION/VIDEO reuse the values 1 to 3, so a value only has meaning within its own
 * set.
 */
public interface HttpConstant {
    /**
     * 请求成功
     */
    int success = 200;

    /**
     * 未登录
     */
    int login_error = 401;

    /**
     * 服务器错误
     */
    int service_error = 500;

    /**
     * 点赞类型 - 个人 - 关注
     */
    int TYPE_LIKE_FOLLOW = 1;

    /**
     * 点赞类型 - 个人 - 收藏
     */
    int TYPE_LIKE_COLLECT = 2;

    /**
     * 点赞类型 - 资讯 - 关注
     */
    int TYPE_LIKE_ARTICLE = 3;

    /**
     * 点赞类型 - 评论
     */
    int TYPE_LIKE_COMMENT = 4;

    /**
     * 修订文件
     */
    String MODIFICATION = "MODIFICATION";

    /**
     * 修订说明
     */
    String TYPE_COMMENT_REVISION = "COMMENT_REVISION";

    /**
     * 审批意见
     */
    String CHECK_OPINION = "CHECK_OPINION";

    /**
     * 资讯类型
     */
    int TYPE_ARTICLE = 1;

    /**
     * 问答类型
     */
    int TYPE_QUESTION = 2;

    /**
     * 视频类型
     */
    int TYPE_VIDEO = 3;

    /**
     * 回答类型
     */
    int TYPE_ANSWER = 11;
}
