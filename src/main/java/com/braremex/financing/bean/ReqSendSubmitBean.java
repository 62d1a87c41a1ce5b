/*
 * Carries a document review submission, with all six caller values fixed in the constructor; type
 * starts as "app" and no member here changes it.
 */
package com.braremex.financing.bean;

public class ReqSendSubmitBean {
    private String file_id;//文档 id
    private String check_position;//审核问题位置：正文、批注
    private String check_scale;//审核尺度：记录全部、记录风险大问题
    /**
     * Several ids share one comma-separated string, e.g. "3,7"; this class neither splits nor
     * checks it.
     */
    private String check_list_id;//问题库 id：多个问题库 id 使用逗号分隔
    private String extra_info;//额外说明
    private String reviewer;//审核科目：授信审核,法务风控,综合金融部
    private String type = "app";

    public ReqSendSubmitBean(String file_id, String check_position, String check_scale, String check_list_id, String extra_info, String reviewer) {
        this.file_id = file_id;
        this.check_position = check_position;
        this.check_scale = check_scale;
        this.check_list_id = check_list_id;
        this.extra_info = extra_info;
        this.reviewer = reviewer;
    }
}
