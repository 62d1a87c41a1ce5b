/*
 * Declares the app's REST calls for Retrofit. Each method maps to one HTTP method and path, and
 * returns an RxJava 1 Observable that emits the response body converted into the named bean type.
 * Relative paths resolve against the base URL of the Retrofit instance that builds this interface.
 * The four methods whose annotation holds a full URL go to that host instead. Bodies are
 * serialized request beans, except for the upload and speech calls, which take a caller-built
 * RequestBody that is sent as it is.
 */
package com.braremex.financing.http;

import com.braremex.financing.bean.AiLogListBean;
import com.braremex.financing.bean.AiMessageBean;
import com.braremex.financing.bean.AiMessageListBean;
import com.braremex.financing.bean.AiQuestionBean;
import com.braremex.financing.bean.ArticlesBean;
import com.braremex.financing.bean.CompanyInfoBean;
import com.braremex.financing.bean.CompanyListBean;
import com.braremex.financing.bean.ContractBean;
import com.braremex.financing.bean.ContractUploadFileBean;
import com.braremex.financing.bean.CreateShareBean;
import com.braremex.financing.bean.ExamineListBean;
import com.braremex.financing.bean.FZTokenBean;
import com.braremex.financing.bean.GetPdfBean;
import com.braremex.financing.bean.GetRecordBean;
import com.braremex.financing.bean.HotArticlesBean;
import com.braremex.financing.bean.LoginBean;
import com.braremex.financing.bean.MessageBean;
import com.braremex.financing.bean.ReportExportBean;
import com.braremex.financing.bean.ReqAiLogBean;
import com.braremex.financing.bean.ReqAiReportBean;
import com.braremex.financing.bean.ReqAiSendMsgBean;
import com.braremex.financing.bean.ReqCancelUserBean;
import com.braremex.financing.bean.ReqCommentBean;
import com.braremex.financing.bean.ReqContractExportsBean;
import com.braremex.financing.bean.ReqContractUploadFileBean;
import com.braremex.financing.bean.ReqCreateShareBean;
import com.braremex.financing.bean.ReqEditContractBean;
import com.braremex.financing.bean.ReqEditMessageBean;
import com.braremex.financing.bean.ReqForgetPasswordBean;
import com.braremex.financing.bean.ReqGetPDFBean;
import com.braremex.financing.bean.ReqGetRecordBean;
import com.braremex.financing.bean.ReqLikeBean;
import com.braremex.financing.bean.ReqLoginBean;
import com.braremex.financing.bean.ReqLoginByPhoneBean;
import com.braremex.financing.bean.ReqPublishArticleBean;
import com.braremex.financing.bean.ReqRegisterBean;
import com.braremex.financing.bean.ReqReportExportBean;
import com.braremex.financing.bean.ReqSendSubmitBean;
import com.braremex.financing.bean.ReqUpdateUserBean;
import com.braremex.financing.bean.ReqWebSocketLogBean;
import com.braremex.financing.bean.STTBean;
import com.braremex.financing.bean.SendSubmitBean;
import com.braremex.financing.bean.TopicBean;
import com.braremex.financing.bean.UploadFilesBean;
import com.braremex.financing.bean.UploadFilesFZBean;
import com.braremex.financing.bean.UploadSuccessFilesBean;
import com.braremex.financing.bean.UserHomePageBean;
import com.braremex.financing.bean.UserInfoBean;
import com.braremex.financing.bean.VersionBean;
import com.braremex.financing.bean.WebSearchBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpService {


    @GET("getCode")
    Observable<BaseHttpResult> getCode(@Query("phone") String phone);



    @POST("system/user/register")
    Observable<BaseHttpResult> register(@Body ReqRegisterBean filters);


    @POST("loginByPhone")
    Observable<LoginBean> loginByPhone(@Body ReqLoginByPhoneBean requestInfo);

    @POST("login")
    Observable<LoginBean> login(@Body ReqLoginBean reLoginBean);


    @GET("getInfo")
    Observable<UserInfoBean>  getInfo();

    /**
     * Uses the same PUT system/user endpoint as forgetPassword below; the two differ only in the
     * bean type serialized as the body.
     */
    @PUT("system/user")
    Observable<BaseHttpResult> updateUser(@Body ReqUpdateUserBean requestInfo);

    @PUT("system/user")
    Observable<BaseHttpResult> forgetPassword(@Body ReqForgetPasswordBean requestInfo);

    @GET("system/dict/data/type/risk_type")
    Observable<TopicBean>  getTopic();


    @POST("aiReport")
    Observable<BaseHttpResult> aiReport( @Body ReqAiReportBean aiReportBean);


    @POST("Ai/sendMsg")
    Observable<AiMessageBean>  aiSendMsg(@Body ReqAiSendMsgBean reqAiSendMsgBean);

    /**
     * Uses the same PUT ai/log endpoint as editAiLog; only the body bean type differs.
     */
    @PUT("ai/log")
    Observable<BaseHttpResult> aiLog(@Body ReqAiLogBean reqAiLogBean);


    @GET("ai/log/list")
    Observable<AiLogListBean>  getAiLogList(@Query("userId") String userId);

    @PUT("ai/log")
    Observable<BaseHttpResult> editAiLog(@Body ReqEditMessageBean reqEditMessageBean);


    @GET("ai/log/queryAnswer")
    Observable<AiMessageListBean>  queryAnswer(@Query("dialogueId") String dialogueId);

    @DELETE("ai/log/{id}")
    Observable<BaseHttpResult> deleteAiLog(@Path("id") String id);



    @POST("contract/sendSubmit")
    Observable<SendSubmitBean>  sendSubmit(@Body ReqSendSubmitBean reqSendSubmitBean);

    @POST("contract/appSaveContractPhone")
    Observable<BaseHttpResult> addContract(@Body ReqEditContractBean filters);

    @PUT("contract")
    Observable<BaseHttpResult> editContract(@Body ReqEditContractBean filters);

    /**
     * The int page values are always sent, and fileName is left out when it is null. For example,
     * contractList(1, 10, null) requests contract/appList?pageNum=1&pageSize=10.
     */
    @GET("contract/appList")
    Observable<ContractBean>  contractList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("fileName") String fileName);

    @POST("contract/uploadFile")
    Observable<ContractUploadFileBean> contractUploadFile(@Body ReqContractUploadFileBean requestInfo);

    @DELETE("contract/{id}")
    Observable<BaseHttpResult> deleteContract(@Path("id") String id);


    @POST("contract/reportExport")
    Observable<ReportExportBean>  reportExport(@Body ReqReportExportBean reqReportExportBean);

    @POST("contract/exports")
    Observable<BaseHttpResult> contractExports(@Body ReqContractExportsBean reqContractExportsBean);

    @GET("company/list")
    Observable<CompanyListBean>  companyList(@Query("fileId") String fileId);

    @GET("contract/getInfo")
    Observable<CompanyInfoBean>  companyInfo(@Query("orgId") String orgId);

    @POST("contract/getRecord")
    Observable<GetRecordBean>  getRecord(@Body ReqGetRecordBean reqGetRecordBean);


    @GET("contract/getFZToken")
    Observable<FZTokenBean>  getFZToken();


    @GET("aiQuestion/getQuestionList")
    Observable<AiQuestionBean>  getQuestionList();


    @GET("search/list")
    Observable<WebSearchBean>  getWebSearch(@Query("questionId") int questionId);


    @PUT("webSocketLog")
    Observable<BaseHttpResult> webSocketLog(@Body ReqWebSocketLogBean reqWebSocketLogBean);


    /**
     * The body is passed through unchanged, so the caller decides its content type, such as
     * multipart for an audio file.
     */
    @POST("Ai/fileToText")
    Observable<STTBean>  stt(@Body RequestBody requestBody);

    @POST("Ai/getPdf")
    Observable<GetPdfBean>  getPdf(@Body ReqGetPDFBean reqGetPDFBean);


    @POST("ai/log/createShareId")
    Observable<CreateShareBean>  createShareId(@Body ReqCreateShareBean reqCreateShareBean);


    /**
     * The second parameter is named dialogueId, but it is sent as the shareId query parameter.
     */
    @GET("ai/log/queryShareData")
    Observable<AiMessageListBean>  queryShareData(@Query("shareId") String dialogueId,@Query("userId") String userId);

    @GET("examine/list")
    Observable<ExamineListBean>  examineList();

    @GET("webSocketLog/list")
    Observable<MessageBean>  messageList(@Query("receiveId") String receiveId,@Query("code") String code,@Query("type") String type);


    /**
     * The caller builds the multipart RequestBody; this method only sets the path and the result
     * type.
     */
    @POST("oss/uploadArrayFile")
    Observable<UploadFilesBean> uploadFiles(@Body RequestBody body);

    /**
     * A full URL in the annotation overrides the Retrofit base URL, so this upload goes to another
     * host.
     */
    @POST("https://www.chat-backend.example/ai-api/oss/upload")
    Observable<UploadSuccessFilesBean> uploadFilesAndUuids(@Body RequestBody body);

    /**
     * This is also an absolute URL, so the request ignores the base URL and is answered with its
     * own bean type.
     */
    @POST("https://www.fazhi.law/open/law_gpt/v1/api/file/upload")
    Observable<UploadFilesFZBean> uploadFilesFZ(@Body RequestBody body);

    @POST("article")
    Observable<BaseHttpResult> publishArticle(@Body ReqPublishArticleBean requestInfo);

    @PUT("article")
    Observable<BaseHttpResult> updateArticle(@Body ReqPublishArticleBean requestInfo);


    /**
     * This shorter overload sends only type and paging. It matches the longer one called with null
     * sortType and articleName, because null query values are dropped.
     */
    @GET("article/hotArticles")
    Observable<HotArticlesBean>  hotArticles(@Query("articleType") int articleType,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Java picks this overload by argument count. Here sortType and articleName are sent only when
     * they are non-null.
     */
    @GET("article/hotArticles")
    Observable<HotArticlesBean>  hotArticles(@Query("articleType") int articleType,@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,@Query("sortType") String sortType,@Query("articleName") String articleName);


    /**
     * Takes the same five query parameters as the longer hotArticles and parses into the same
     * bean, so one list adapter can show either result.
     */
    @GET("article/list")
    Observable<HotArticlesBean>  articlesList(@Query("articleType") int articleType,@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize,@Query("sortType") String sortType,@Query("articleName") String articleName);



    @GET("article/queryHottest")
    Observable<HotArticlesBean>  queryHottest(@Query("articleType") int articleType,@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,@Query("sortType") String sortType,@Query("articleName") String articleName);


    /**
     * like and unlike take the same ReqLikeBean and differ only in their POST path.
     */
    @POST("like")
    Observable<BaseHttpResult> like(@Body ReqLikeBean requestInfo);

    @POST("like/deleteLike")
    Observable<BaseHttpResult> unlike(@Body ReqLikeBean requestInfo);


    @GET("article/homePage")
    Observable<UserHomePageBean>  userHomePage(@Query("userId") String userId);

    @GET("article/{id}")
    Observable<ArticlesBean>  articles(@Path("id") int id);


    @POST("article/cancelUser")
    Observable<BaseHttpResult> cancelUser(@Body ReqCancelUserBean filters);


    /**
     * updatePhoneNumber and verifyPhonenumber reuse ReqUpdateUserBean, so only the fields each
     * call needs have to be filled.
     */
    @POST("system/user/updatePhoneNumber")
    Observable<BaseHttpResult> updatePhoneNumber(@Body ReqUpdateUserBean requestInfo);

    @POST("system/user/verifyPhonenumber")
    Observable<BaseHttpResult> verifyPhonenumber(@Body ReqUpdateUserBean requestInfo);


    @POST("comment")
    Observable<BaseHttpResult> comment(@Body ReqCommentBean requestInfo);

    @DELETE("comment/{id}")
    Observable<BaseHttpResult> deleteComment(@Path("id") String id);


    @DELETE("article/{id}")
    Observable<BaseHttpResult> deleteArticle(@Path("id") String id);


    /**
     * Both ints are always sent as query parameters, even when they are 0.
     */
    @GET("versions/list")
    Observable<VersionBean>  getVersion(@Query("type") int type, @Query("versionCode") int versionCode);




    /**
     * Goes to an absolute URL but returns AiMessageListBean, like queryAnswer, so the same parsing
     * handles dialogue details from either source.
     */
    @GET("https://www.chat-backend.example/ai-api/api/location/detail")
    Observable<AiMessageListBean>  locationDetail(@Query("dialogueId") String dialogueId);

    /**
     * Returns AiLogListBean, like getAiLogList, so history from this absolute URL fits the same
     * list handling.
     */
    @GET("https://www.chat-backend.example/ai-api/api/location/history/list")
    Observable<AiLogListBean>  locationHistoryList(@Query("userId") String userId);





}
