/*
 * Builds user-update requests for an avatar, profile fields, a phone change with code, or a new
 * password. Each constructor or factory fills only the fields its case needs and leaves the rest
 * null.
 */
package com.braremex.financing.bean;

public class ReqUpdateUserBean {
    private String avatar;
    private String userId;

    private String nickName;
    private String phonenumber;
    private String remark;
    private String sex;

    private String code;//手机号验证

    //修改密码
    private String newPassword;
    private String password;

    public ReqUpdateUserBean() {
    }

    public ReqUpdateUserBean(String userId, String avatar) {
        this.userId = userId;
        this.avatar = avatar;
    }

    public ReqUpdateUserBean(String userId, String nickName, String phonenumber, String remark, String sex) {
        this.userId = userId;
        this.nickName = nickName;
        this.phonenumber = phonenumber;
        this.remark = remark;
        this.sex = sex;
    }

    /**
     * 更新手机号专用
     */
    public static ReqUpdateUserBean getUpdatePhoneBean(String userId, String phonenumber, String code) {
        // Starts from the empty constructor, so nickName, avatar and both password fields stay
        // null.
        ReqUpdateUserBean bean = new ReqUpdateUserBean();
        bean.userId = userId;
        bean.phonenumber = phonenumber;
        bean.code = code;
        return bean;
    }

    /**
     * 修改密码
     */
    public static ReqUpdateUserBean getReqUpdateUserPasswordBean(String userId, String newPassword) {
        // Only userId and newPassword are filled; password stays null, as no member here ever sets
        // it.
        ReqUpdateUserBean bean = new ReqUpdateUserBean();
        bean.userId = userId;
        bean.newPassword = newPassword;
        return bean;
    }
}
