/*
 * Carries a contract export request; all four values are fixed in the constructor, and with no
 * accessors the fields can be read outside the class only by reflection.
 */
package com.braremex.financing.bean;

/**
 * 导出合同请求
 */
public class ReqContractExportsBean {
    private String contract_id;//合同 id
    private String export_type;//导出格式:WORD,PDF
    private String reviewer;//审核科目：授信审核,法务风控,综合金融部
    private String file_name;//文件名

    public ReqContractExportsBean(String contract_id, String export_type, String reviewer, String file_name)
    {
        this.contract_id=contract_id;
        this.export_type=export_type;
        this.reviewer=reviewer;
        this.file_name=file_name;
    }
}
