/*
 * Wraps a list of examine entries from an HTTP result so they can be shown through the shared
 * CommonListInterface list contract. Each Data entry maps the interface calls onto its own fields:
 * the status id comes from examineId, the text from examineName, and the icon is one fixed
 * drawable. All other fields are carried as received and are not read by the interface methods.
 */
package com.braremex.financing.bean;

import com.braremex.financing.R;
import com.braremex.financing.http.BaseHttpResult;
import com.braremex.financing.interfaces.CommonListInterface;

import java.util.List;

public class ExamineListBean extends BaseHttpResult {
    /**
     * Null when the response lacks a data array, while an empty array gives an empty list, so
     * callers must handle both cases.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Implementing CommonListInterface lets list code treat these entries like any other item that
     * supplies an icon, a status id and text, without knowing this class.
     */
    public static class Data implements CommonListInterface {
        private String createBy;
        private String createTime;
        private String dotId;
        private String examineDot;
        private String examineExplain;
        private String examineGist;
        private String examineId;
        private String examineName;
        /**
         * isDel is kept as a raw int; this class attaches no meaning to its values and does not
         * filter entries by it.
         */
        private int isDel;
        private String orderNo;
        private String remark;
        private String updateBy;
        private String updateTime;
        private int userId;
        /**
         * Elements are untyped, and no method in this class reads them.
         */
        private List<?> voList;


        /**
         * Returns the same drawable for every entry, so no field of the entry changes the icon.
         */
        @Override
        public int getItemIcon() {
            return R.drawable.review_icon;
        }

        /**
         * Delegates to getExamineId(), so the id is a String and is null whenever examineId was
         * not filled.
         */
        @Override
        public String getItemStatusId() {
            return getExamineId();
        }

        /**
         * Delegates to getExamineName(); a null name is passed through unchanged to whatever
         * renders the text.
         */
        @Override
        public String getItemText() {
            return getExamineName();
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDotId() {
            return dotId;
        }

        public String getExamineDot() {
            return examineDot;
        }

        public String getExamineExplain() {
            return examineExplain;
        }

        public String getExamineGist() {
            return examineGist;
        }

        public String getExamineId() {
            return examineId;
        }

        public String getExamineName() {
            return examineName;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public List<?> getVoList() {
            return voList;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDotId(String dotId) {
            this.dotId = dotId;
        }

        public void setExamineDot(String examineDot) {
            this.examineDot = examineDot;
        }

        public void setExamineExplain(String examineExplain) {
            this.examineExplain = examineExplain;
        }

        public void setExamineGist(String examineGist) {
            this.examineGist = examineGist;
        }

        public void setExamineId(String examineId) {
            this.examineId = examineId;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVoList(List<?> voList) {
            this.voList = voList;
        }
    }
}
