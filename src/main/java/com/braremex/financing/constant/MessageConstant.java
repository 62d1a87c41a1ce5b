/*
 * Numbers the four kinds of digital-human chat message from 0 to 3 without gaps.
 */
package com.braremex.financing.constant;

public interface MessageConstant {
    /**
     * 数字人AI对话
     */
    int MESSAGE_AI = 0;

    /**
     * 数字人临时对话
     */
    int MESSAGE_TEMPORARY = 1;

    /**
     * 数字人思索中
     */
    int MESSAGE_LOADING = 2;

    /**
     * 数字人操作
     */
    int MESSAGE_AI_OPERATION = 3;
}
