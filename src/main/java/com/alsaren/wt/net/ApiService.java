/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method returns an RxJava
 * Observable that emits the response body parsed into the named bean type. The request runs when
 * the Observable is subscribed. Most paths are relative under api/v2 and resolve against the base
 * URL of the Retrofit instance that builds the proxy; the two upload methods instead take a URL
 * per call. Form-encoded methods send their @Field values as a urlencoded body, GET and DELETE
 * methods carry arguments as @Query parameters, and the rest send a converted object or a raw
 * RequestBody. Retrofit leaves out any @Field or @Query entry whose value is null.
 */
package com.alsaren.wt.net;

import com.alsaren.wt.bean.AboutBean;
import com.alsaren.wt.bean.ActPopBean;
import com.alsaren.wt.bean.AppVersionBean;
import com.alsaren.wt.bean.AuthResultBean;
import com.alsaren.wt.bean.BaseBean;
import com.alsaren.wt.bean.CheckPhoneBean;
import com.alsaren.wt.bean.CoinBean;
import com.alsaren.wt.bean.CoinInOutBean;
import com.alsaren.wt.bean.CourseDetailBean;
import com.alsaren.wt.bean.CreditCutBean;
import com.alsaren.wt.bean.CreditHourBean;
import com.alsaren.wt.bean.CreditHourTrendsBean;
import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.ExchangeBean;
import com.alsaren.wt.bean.ExchangeCoinTipBean;
import com.alsaren.wt.bean.FaceBean;
import com.alsaren.wt.bean.FriendDetailBean;
import com.alsaren.wt.bean.GiveAwayInfoBean;
import com.alsaren.wt.bean.GiveawayRecordBean;
import com.alsaren.wt.bean.HelpBean;
import com.alsaren.wt.bean.HomeVideoDataBean;
import com.alsaren.wt.bean.IdentityStartBean;
import com.alsaren.wt.bean.InvitationCardBean;
import com.alsaren.wt.bean.InviteBean;
import com.alsaren.wt.bean.LoginBean;
import com.alsaren.wt.bean.LogoutBean;
import com.alsaren.wt.bean.MessageBean;
import com.alsaren.wt.bean.MessageInfoBean;
import com.alsaren.wt.bean.MineBean;
import com.alsaren.wt.bean.MiningBean;
import com.alsaren.wt.bean.OverBean;
import com.alsaren.wt.bean.PlayCollectionRecordBean;
import com.alsaren.wt.bean.ProtrolBean;
import com.alsaren.wt.bean.RedeemScholarshipBean;
import com.alsaren.wt.bean.RewardRecordBean;
import com.alsaren.wt.bean.RuleBean;
import com.alsaren.wt.bean.SSCBean;
import com.alsaren.wt.bean.SSCertificationBean;
import com.alsaren.wt.bean.ScholarShipInfoBean;
import com.alsaren.wt.bean.ScholarshipBean;
import com.alsaren.wt.bean.ScholarshipListBean;
import com.alsaren.wt.bean.ScholarshipRuleBean;
import com.alsaren.wt.bean.SearchBean;
import com.alsaren.wt.bean.SearchDeleteBean;
import com.alsaren.wt.bean.SecTypeBean;
import com.alsaren.wt.bean.SevenCreditValueBean;
import com.alsaren.wt.bean.SortVideoBean;
import com.alsaren.wt.bean.StartBean;
import com.alsaren.wt.bean.SubJectListBean;
import com.alsaren.wt.bean.SubjectOneBean;
import com.alsaren.wt.bean.TeamDetailBean;
import com.alsaren.wt.bean.UpdatePlayBean;
import com.alsaren.wt.bean.UpdateUserInfoTaskParams;
import com.alsaren.wt.bean.UploadTaskParams;
import com.alsaren.wt.bean.UploadTaskResult;
import com.alsaren.wt.bean.UserAmountBean;
import com.alsaren.wt.bean.VideoCollectionBean;
import com.alsaren.wt.bean.VideoHourBean;
import com.alsaren.wt.bean.VideoTimeBean;
import com.alsaren.wt.bean.WithdrawBean;
import com.alsaren.wt.bean.WithdrawInfoBean;
import com.alsaren.wt.bean.WithdrawRecordBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {


    /**
     * Sends login, type, verifiable_code and password as form fields; a null code or password is
     * dropped from the body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<LoginBean> login(@Field("login") String login, @Field("type") int type, @Field("verifiable_code") String verifiable_code, @Field("password") String password);


    /**
     * Posts to the same path as login, adding repassword and invite_code fields, and parses the
     * reply into the same LoginBean.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<LoginBean> postRegister(@Field("login") String login, @Field("type") int type, @Field("verifiable_code") String code,
                                       @Field("password") String pwd, @Field("repassword") String rePwd, @Field("invite_code") String inviteCode);

    /**
     * Here type is sent as a String field, unlike the int type used by the login calls.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/sendCode")
    Observable<BaseBean> postSendVerifyCode(@Field("phone") String phone, @Field("validate") String validate, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<BaseBean> postSendVerifyCodeRegister(@Field("phone") String phone, @Field("validate") String validate);

    /**
     * The reply is parsed into an ArrayList of AppVersionBean, while version_code and type travel
     * in the query string.
     */
    @GET("api/v2/plus-appversion")
    Observable<ArrayList<AppVersionBean>> getVersionList(@Query("version_code") String version_code, @Query("type") String type);

    @GET("api/v2/user")
    Observable<MineBean> getMineInfo();

    @Headers("tsplus_upload:tsplus_upload")
    @POST
    Observable<UploadTaskResult> doPostUploadTask(@Url String url, @HeaderMap Map<String, String> stringObjectMap, @Body RequestBody requestBody);

    /**
     * PUT variant of doPostUploadTask, with the same url, header and body handling.
     */
    @Headers("tsplus_upload:tsplus_upload")
    @PUT
    Observable<UploadTaskResult> doPutUploadTask(@Url String url, @HeaderMap Map<String, String> stringObjectMap, @Body RequestBody requestBody);

    /**
     * The Retrofit converter serializes UploadTaskParams into the request body; the reply uses the
     * same UploadTaskResult type as the two upload calls.
     */
    @POST("api/v2/storage")
    Observable<UploadTaskResult> createUploadTask(@Body UploadTaskParams uploadTaskParams);

    /**
     * PATCH with the params object as body; the reply is not bound to a bean, so callers receive
     * whatever the converter produces as a plain Object.
     */
    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@Body UpdateUserInfoTaskParams updateUserInfoTaskParams);

    @GET("api/v2/sts")
    Observable<IdentityStartBean> getIdentityStartInfo();

    /**
     * POST with no parameters, so Retrofit sends an empty body; over below works the same way.
     */
    @POST("api/v2/mining/start")
    Observable<StartBean> start();

    @GET("api/v2/mining")
    Observable<MiningBean> getMining();

    @GET("api/v2/mining/statistic")
    Observable<UserAmountBean> getUserAmount();

    @GET("api/v2/mining/dayActivity")
    Observable<VideoTimeBean> getVideoTime();

    @POST("api/v2/mining/over")
    Observable<OverBean> over();

    /**
     * PUT with a form body holding the phone, both copies of the new password and the verification
     * code.
     */
    @PUT("api/v2/user/retrieve-password")
    @FormUrlEncoded
    Observable<BaseBean> postFindPassword(@Field("phone") String phone, @Field("new_pwd") String newPwd, @Field("renew_pwd") String reNewPwd, @Field("verifiable_code") String code);

    /**
     * Registration that posts to api/v2/users, unlike postRegister, which uses the login path;
     * both return LoginBean.
     */
    @POST("api/v2/users")
    @FormUrlEncoded
    Observable<LoginBean> register(@Field("phone") String phone, @Field("password") String pwd, @Field("repassword") String reNewPwd, @Field("verifiable_code") String code, @Field("type") int type, @Field("invite_code") String inviteCode);

    @FormUrlEncoded
    @POST("api/v2/verifycodes/check-mobile")
    Observable<CheckPhoneBean> postCheckMobile(@Field("phone") String phone);

    @GET("api/v2/user/user/logoff-text")
    Observable<LogoutBean> applyLogout();

    @GET("api/v2/about-us")
    Observable<AboutBean> getAboutUs();

    @GET("api/v2/question")
    Observable<List<HelpBean>> getHelpInfo();

    /**
     * systemMark is written into the form body as a decimal long.
     */
    @FormUrlEncoded
    @POST("api/v2/user/feedback")
    Observable<BaseBean> systemFeedback(@Field("content") String content, @Field("system_mark") long systemMark);


    @GET("api/v2/show-term")
    Observable<ProtrolBean> getProtrolByType(@Query("type") String type);

    @FormUrlEncoded
    @POST("api/v2/user/updatePwd")
    Observable<BaseBean> updadePwd(@Field("old_pwd") String oldPwd, @Field("new_pwd") String newPwd, @Field("renew_pwd") String reNewPwd);

    @GET("api/v2/video/videoL")
    Observable<HomeVideoDataBean> getHomeVideoData();

    @GET("api/v2/video/sortOne")
    Observable<SortVideoBean> getSortVideoData(@Query("id") int id);

    /**
     * id is a String here, while getSortVideoData takes an int id; page picks the result page.
     */
    @GET("api/v2/video/subjectOne")
    Observable<SubjectOneBean> getSubjectOne(@Query("id") String id, @Query("page") int page);

    /**
     * The first argument is sent as search_str even though the parameter is named id.
     */
    @GET("api/v2/video/subjectList")
    Observable<SubJectListBean> getSubjectList(@Query("search_str") String id, @Query("page") int page);

    @GET("api/v2/video/SecType")
    Observable<SecTypeBean> getSecType();

    @GET("api/v2/user/verificationNo")
    Observable<SSCertificationBean> getSSCertification();

    @GET("api/v2/video/serchStr")
    Observable<SearchBean> searchData();

    /**
     * A DELETE carries no body here, so both values go into the query string, for example id=3 and
     * type=1 become ?id=3&type=1.
     */
    @DELETE("api/v2/video/searchDel")
    Observable<SearchDeleteBean> searchDelete(@Query("id") int id, @Query("type") int type);

    /**
     * Sends type, sub_id and video_id as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/video/videoCollection")
    Observable<VideoCollectionBean> videoCollection(@Field("type") int type, @Field("sub_id") int sub_id, @Field("video_id") int video_id);

    @GET("api/v2/video/updatePlay")
    Observable<UpdatePlayBean> updatePlay(@Query("id") int id);


    @GET("api/v2/video/xCoins")
    Observable<CoinBean> getCoins();

    /**
     * Reports video_id and min as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/video/videoHour")
    Observable<VideoHourBean> videoHour(@Field("video_id") int video_id, @Field("min") int min);

    @GET("api/v2/video/getPlay")
    Observable<PlayCollectionRecordBean> getPlayRecord(@Query("type") int type, @Query("page") int page);

    @GET("api/v2/video/coinTransfer")
    Observable<GiveAwayInfoBean> getGetAwayInfo();

    @GET("api/v2/video/dominateCoins")
    Observable<GiveawayRecordBean> getGiveRecord(@Query("type") int type, @Query("page") int page);

    /**
     * id is a String rather than an int, unlike searchDelete; deletePlayRecord below takes the
     * same pair of arguments on its own path.
     */
    @DELETE("api/v2/video/delCol")
    Observable<BaseBean> deleteCollectionRecord(@Query("id") String id, @Query("type") int type);

    @DELETE("api/v2/video/delPlay")
    Observable<BaseBean> deletePlayRecord(@Query("id") String id, @Query("type") int type);

    @GET("api/v2/video/videoDetials")
    Observable<CourseDetailBean> getCourseDetail(@Query("sid") int sid, @Query("page") int page);


    @GET("api/v2/friends")
    Observable<FriendDetailBean> getFriendDetail(@Query("page") int page);

    @GET("api/v2/user/verificationCredit")
    Observable<SSCBean> getSSC();

    @GET("api/v2/salary/salaryDetail")
    Observable<CreditCutBean> getCreditCut();

    @GET("api/v2/salary/values")
    Observable<SevenCreditValueBean> getValues();

    @GET("api/v2/video/coinsRecord")
    Observable<CoinInOutBean> getCoinInOut(@Query("type") int type, @Query("page") int page);

    @GET("api/v2/salary/record")
    Observable<CreditHoursRecordBean> getCreditHoursRecord(@Query("type") int type, @Query("page") int page);

    @GET("api/v2/salary/teamDetail")
    Observable<TeamDetailBean> getTeamDetail();

    /**
     * This method and the two after it share MessageBean as their response type.
     */
    @GET("api/v2/newNotice")
    Observable<MessageBean> haveNoreadMessage();

    @GET("api/v2/anLists")
    Observable<MessageBean> getMessageList();

    @GET("api/v2/anListsTop")
    Observable<MessageBean> getMessage();

    /**
     * The id replaces the {id} path segment, so 5 gives api/v2/anLists/5.
     */
    @GET("api/v2/anLists/{id}")
    Observable<MessageInfoBean> getMessageContent(@Path("id") int id);

    @GET("api/v2/readAll")
    Observable<BaseBean> readAll();

    @GET("api/v2/actPop")
    Observable<ActPopBean> getActPopBean();

    /**
     * Calls the same path with the same type query as getCreditHourInfo; the two differ only in
     * the bean the reply is parsed into.
     */
    @GET("api/v2/salary/credit")
    Observable<CreditOrHoursBean> getCreditOrHours(@Query("type") int state);

    /**
     * The reply is parsed into an ArrayList of trend entries for the given type.
     */
    @GET("api/v2/salary/income-trend")
    Observable<ArrayList<CreditHourTrendsBean>> getIncomeTrend(@Query("type") int type);

    @GET("api/v2/salary/credit")
    Observable<CreditHourBean> getCreditHourInfo(@Query("type") int type);


    @GET("api/v2/rewards_des")
    Observable<ScholarshipListBean> getScholarshipList();

    @GET("api/v2/user/invite")
    Observable<InviteBean> getInviteInfo();

    @GET("api/v2/user/invite-info")
    Observable<InvitationCardBean> getInvitationCard();

    @GET("api/v2/hgb/fire-gold")
    Observable<BaseBean> getFireGold();

    @GET("api/v2/hgb/invited-list")
    Observable<BaseBean> getInvitedList(@Query("page") int page);

    /**
     * Posts to the same path as withdraw but without fields, so the body is empty.
     */
    @POST("api/v2/wallet/withdraw")
    Observable<BaseBean> postWithDraw();

    @POST("api/v2/wallet/bind-ali")
    @FormUrlEncoded
    Observable<BaseBean> postBindAli(@Field("code") String code);

    @GET("api/v2/wallet/cashList")
    Observable<WithdrawRecordBean> getWithdrawRecord(@Query("page") int page);


    @GET("api/v2/wallet/balanceCash")
    Observable<WithdrawInfoBean> getWithdrawInfo();


    /**
     * Sends type and amount as String form fields, so the amount reaches the server exactly as the
     * caller formatted it.
     */
    @POST("api/v2/wallet/withdraw")
    @FormUrlEncoded
    Observable<WithdrawBean> withdraw(@Field("type") String type, @Field("amount") String amount);

    @GET("api/v2/wallet/balanceRules")
    Observable<ScholarshipRuleBean> getScholarshipRule();

    @GET("api/v2/coin/rule")
    Observable<RuleBean> getRule();

    /**
     * A GET, so name, id_card_no and meta_info all appear URL-encoded in the request URL.
     */
    @GET("api/v2/user/verification")
    Observable<FaceBean> getFaceId(@Query("name") String name, @Query("id_card_no") String idCard, @Query("meta_info") String metaInfo);


    /**
     * DELETE on the same path that getMineInfo reads and changeUserInfo patches.
     */
    @DELETE("api/v2/user")
    Observable<BaseBean> deleteUser();

    @FormUrlEncoded
    @POST("api/v2/user/checkFace")
    Observable<BaseBean> postCheckFace(@Field("name") String name, @Field("id_card_no") String id_card_no);

    @GET("api/v2/auth/logout")
    Observable<BaseBean> loginOut();

    /**
     * transfer_val is a String, so the amount is sent exactly as the caller formats it, next to
     * the code and target phone.
     */
    @FormUrlEncoded
    @POST("api/v2/video/coinTransferTo")
    Observable<BaseBean> postTransferTo(@Field("verifiable_code") String code, @Field("send_phone") String phone, @Field("transfer_val") String transfer_val);

    /**
     * The int parameter is named id but is sent as the type query parameter.
     */
    @GET("api/v2/salary/rewardRcords")
    Observable<RewardRecordBean> getRewardRecord(@Query("type") int id, @Query("page") int page);

    /**
     * duration is written into the form body as a decimal long.
     */
    @FormUrlEncoded
    @POST("api/v2/hgb/store-view")
    Observable<BaseBean> postStoreTime(@Field("duration") long duration);

    /**
     * credit_num is passed as a String query value; getExchangeTxt below sends the same parameter
     * to a different path.
     */
    @GET("api/v2/activity/exchange")
    Observable<ExchangeBean> exchange(@Query("credit_num") String num);

    @GET("api/v2/activity/exchange_check")
    Observable<RedeemScholarshipBean> getExchangeInfo();

    @GET("api/v2/video/exchangeTxt")
    Observable<ExchangeCoinTipBean> getExchangeTxt(@Query("credit_num") String num);


    @GET("api/v2/video/boundDetails")
    Observable<ScholarShipInfoBean> getScholarshipInfo();

    @GET("api/v2/salary/rewardsInfo")
    Observable<ScholarshipBean> getScholarship();

    /**
     * postVerification and postVerification3 post to the same path with different fields: id_card
     * plus certify_id here, id_card_no plus byted_token in the next method.
     */
    @FormUrlEncoded
    @POST("api/v2/user/verification")
    Observable<AuthResultBean> postVerification(@Field("name") String name, @Field("id_card") String id_card, @Field("certify_id") String certify_id);

    @FormUrlEncoded
    @POST("api/v2/user/verification")
    Observable<AuthResultBean> postVerification3(@Field("name") String name, @Field("id_card_no") String id_card_no, @Field("byted_token") String byted_token);
}
