/*
 * Carries a dialogue's id, new name and isTop value for an edit request, all fixed in the
 * constructor.
 */
package com.braremex.financing.bean;

public class ReqEditMessageBean {
    private String dialogueId;
    private String dialogueName;
    private int isTop;

    public ReqEditMessageBean(String dialogueId, String dialogueName, int isTop)
    {
        this.dialogueId=dialogueId;
        this.dialogueName=dialogueName;
        this.isTop=isTop;
    }

}
