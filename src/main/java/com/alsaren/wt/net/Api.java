/*
 * Each public method looks up the ApiService through NetworkApi, calls the matching service method
 * with its arguments unchanged, and composes NetworkApi.applySchedulers() onto the resulting
 * Observable before returning it. The class has no fields, so calls share no state and need no set
 * order. The one multi-step flow is doUploadTask, which chains a task-creation request into an
 * upload request. Callers get back the Observable and must subscribe to it themselves to receive
 * its reply or error, as AliAuthUtil does with a BaseObserver.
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
import com.alsaren.wt.bean.CreditHourTrendsBean;
import com.alsaren.wt.bean.CreditHoursRecordBean;
import com.alsaren.wt.bean.CreditOrHoursBean;
import com.alsaren.wt.bean.ExchangeBean;
import com.alsaren.wt.bean.ExchangeCoinTipBean;
import com.alsaren.wt.bean.FriendDetailBean;
import com.alsaren.wt.bean.GiveAwayInfoBean;
import com.alsaren.wt.bean.GiveawayRecordBean;
import com.alsaren.wt.bean.HelpBean;
import com.alsaren.wt.bean.HomeVideoDataBean;
import com.alsaren.wt.bean.IdentityStartBean;
import com.alsaren.wt.bean.InvitationCardBean;
import com.alsaren.wt.bean.InviteBean;
import com.alsaren.wt.bean.LoginBean;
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
import com.jjyxns.net.NetworkApi;
import com.jjyxns.net.listener.ProgressRequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Static entry to the server calls of ApiService. Every call runs on an io thread and delivers
 * its reply on the main thread.
 */
public class Api {

    /**
     * Asks NetworkApi for the ApiService on every call instead of keeping it in a field, so
     * NetworkApi decides whether the same instance comes back each time.
     */
    private static ApiService service() {
        return NetworkApi.getService(ApiService.class);
    }

    /**
     * The type of the code is not sent.
     */
    public static Observable<BaseBean> postSendVerifyCode(String phone, String validate) {
        // phone and validate pass through untouched: no trimming or format check happens here, so
        // the caller or the server must check them.
        return service().postSendVerifyCode(phone, validate, null).compose(NetworkApi.applySchedulers());
    }

    /**
     * versionCode is the app's own version code; no type is sent.
     */
    public static Observable<ArrayList<AppVersionBean>> getVersionList(String versionCode) {
        // versionCode is sent as a String, so a numeric version code must be converted before this
        // call.
        return service().getVersionList(versionCode, null).compose(NetworkApi.applySchedulers());
    }

    /**
     * Opens a storage task for the file, then sends the file to the address and with the headers
     * the task names, by PUT or POST as it says. The reply of that upload carries the file's node.
     */
    public static Observable<UploadTaskResult> doUploadTask(String filePath, ProgressRequestBody.ProgressRequestListener listener) {
        // The path is not checked. If no file exists there, getName still gives the last path
        // segment and length() returns 0, so the task is created for an empty file and the failure
        // only shows when the body is written.
        File file = new File(filePath);
        // The type is guessed from the file name's extension alone, e.g. "photo.jpg" gives
        // "image/jpeg". An extension the platform table does not know gives null, and that null
        // reaches both the task parameters and the body.
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        UploadTaskParams params = new UploadTaskParams();
        params.setFilename(file.getName());
        // The size is read when this method runs, before anyone subscribes, so a file that changes
        // before the upload is sent can differ from the size given to the task.
        params.setSize(file.length());
        params.setMime_type(mimeType);
        // A null mime type skips MediaType.parse and leaves the body with no content type of its
        // own. The wrapper forwards write progress to listener, and this one body is shared by
        // both upload branches below.
        RequestBody body = new ProgressRequestBody(RequestBody.create(mimeType == null ? null : MediaType.parse(mimeType), file), listener);
        // Method, uri and headers are read from the task reply inside flatMap, so nothing is
        // uploaded until the task request succeeds, and a failed task request ends the chain with
        // its error. Only a method equal to "PUT" ignoring case, such as "put", takes the PUT
        // branch; any other value, null included, goes to POST. applySchedulers is composed once,
        // at the end of the whole chain.
        return service().createUploadTask(params)
                .flatMap(task -> "PUT".equalsIgnoreCase(task.getMethod())
                        ? service().doPutUploadTask(task.getUri(), task.getHeaders(), body)
                        : service().doPostUploadTask(task.getUri(), task.getHeaders(), body))
                .compose(NetworkApi.applySchedulers());
    }

    /**
     * The reply is typed as Object and has no bean of its own.
     */
    public static Observable<Object> updateUserInfo(UpdateUserInfoTaskParams params) {
        // Maps to the service method changeUserInfo, not to one named updateUserInfo.
        return service().changeUserInfo(params).compose(NetworkApi.applySchedulers());
    }

    public static Observable<GiveAwayInfoBean> getGiveAwayInfo() {
        // Delegates to getGetAwayInfo, whose name differs from this method's, so search for both
        // names when tracing this endpoint.
        return service().getGetAwayInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<SearchBean> getSearchData() {
        // Maps to the service method searchData.
        return service().searchData().compose(NetworkApi.applySchedulers());
    }

    /**
     * All four arguments are forwarded in order. Nothing here chooses between code and password,
     * so a null or empty one reaches the service as given.
     */
    public static Observable<LoginBean> login(String login, int type, String verifiable_code, String password) {
        return service().login(login, type, verifiable_code, password).compose(NetworkApi.applySchedulers());
    }

    /**
     * Unlike postSendVerifyCode, this reaches a two-argument service method with no trailing
     * argument.
     */
    public static Observable<BaseBean> postSendVerifyCodeRegister(String phone, String validate) {
        return service().postSendVerifyCodeRegister(phone, validate).compose(NetworkApi.applySchedulers());
    }

    public static Observable<MineBean> getMineInfo() {
        return service().getMineInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<IdentityStartBean> getIdentityStartInfo() {
        return service().getIdentityStartInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<StartBean> start() {
        return service().start().compose(NetworkApi.applySchedulers());
    }

    public static Observable<MiningBean> getMining() {
        return service().getMining().compose(NetworkApi.applySchedulers());
    }

    public static Observable<UserAmountBean> getUserAmount() {
        return service().getUserAmount().compose(NetworkApi.applySchedulers());
    }

    public static Observable<VideoTimeBean> getVideoTime() {
        return service().getVideoTime().compose(NetworkApi.applySchedulers());
    }

    public static Observable<OverBean> over() {
        return service().over().compose(NetworkApi.applySchedulers());
    }

    /**
     * newPwd and reNewPwd are forwarded separately and never compared here, so any mismatch is
     * left to the caller or the server.
     */
    public static Observable<BaseBean> postFindPassword(String phone, String newPwd, String reNewPwd, String code) {
        return service().postFindPassword(phone, newPwd, reNewPwd, code).compose(NetworkApi.applySchedulers());
    }

    /**
     * pwd and reNewPwd are not compared here either, and inviteCode is forwarded even when null or
     * empty.
     */
    public static Observable<LoginBean> register(String phone, String pwd, String reNewPwd, String code, int type, String inviteCode) {
        return service().register(phone, pwd, reNewPwd, code, type, inviteCode).compose(NetworkApi.applySchedulers());
    }

    public static Observable<CheckPhoneBean> postCheckMobile(String phone) {
        return service().postCheckMobile(phone).compose(NetworkApi.applySchedulers());
    }

    public static Observable<AboutBean> getAboutUs() {
        return service().getAboutUs().compose(NetworkApi.applySchedulers());
    }

    public static Observable<List<HelpBean>> getHelpInfo() {
        return service().getHelpInfo().compose(NetworkApi.applySchedulers());
    }

    /**
     * systemMark is sent as a long that this method does not derive.
     */
    public static Observable<BaseBean> systemFeedback(String content, long systemMark) {
        return service().systemFeedback(content, systemMark).compose(NetworkApi.applySchedulers());
    }

    /**
     * type is a String here, unlike the int type parameters of most other calls.
     */
    public static Observable<ProtrolBean> getProtrolByType(String type) {
        return service().getProtrolByType(type).compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> updadePwd(String oldPwd, String newPwd, String reNewPwd) {
        return service().updadePwd(oldPwd, newPwd, reNewPwd).compose(NetworkApi.applySchedulers());
    }

    public static Observable<HomeVideoDataBean> getHomeVideoData() {
        return service().getHomeVideoData().compose(NetworkApi.applySchedulers());
    }

    /**
     * id is an int here, while getSubjectOne and getSubjectList take their id as a String.
     */
    public static Observable<SortVideoBean> getSortVideoData(int id) {
        return service().getSortVideoData(id).compose(NetworkApi.applySchedulers());
    }

    /**
     * page is forwarded as given. This class does no paging of its own, so the first page number
     * and the step between pages are the caller's choice.
     */
    public static Observable<SubjectOneBean> getSubjectOne(String id, int page) {
        return service().getSubjectOne(id, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<SubJectListBean> getSubjectList(String id, int page) {
        return service().getSubjectList(id, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<SecTypeBean> getSecType() {
        return service().getSecType().compose(NetworkApi.applySchedulers());
    }

    public static Observable<SSCertificationBean> getSSCertification() {
        return service().getSSCertification().compose(NetworkApi.applySchedulers());
    }

    public static Observable<SearchDeleteBean> searchDelete(int id, int type) {
        return service().searchDelete(id, type).compose(NetworkApi.applySchedulers());
    }

    /**
     * The three ints go in the order type, sub_id, video_id; swapping two of them still compiles,
     * so keep this order when calling.
     */
    public static Observable<VideoCollectionBean> videoCollection(int type, int sub_id, int video_id) {
        return service().videoCollection(type, sub_id, video_id).compose(NetworkApi.applySchedulers());
    }

    public static Observable<UpdatePlayBean> updatePlay(int id) {
        return service().updatePlay(id).compose(NetworkApi.applySchedulers());
    }

    public static Observable<CoinBean> getCoins() {
        return service().getCoins().compose(NetworkApi.applySchedulers());
    }

    /**
     * video_id and min are both ints, so swapping them compiles without error.
     */
    public static Observable<VideoHourBean> videoHour(int video_id, int min) {
        return service().videoHour(video_id, min).compose(NetworkApi.applySchedulers());
    }

    public static Observable<PlayCollectionRecordBean> getPlayRecord(int type, int page) {
        return service().getPlayRecord(type, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<GiveawayRecordBean> getGiveRecord(int type, int page) {
        return service().getGiveRecord(type, page).compose(NetworkApi.applySchedulers());
    }

    /**
     * id is a String here and in deletePlayRecord, while most other ids in this class are ints.
     */
    public static Observable<BaseBean> deleteCollectionRecord(String id, int type) {
        return service().deleteCollectionRecord(id, type).compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> deletePlayRecord(String id, int type) {
        return service().deletePlayRecord(id, type).compose(NetworkApi.applySchedulers());
    }

    public static Observable<CourseDetailBean> getCourseDetail(int sid, int page) {
        return service().getCourseDetail(sid, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<FriendDetailBean> getFriendDetail(int page) {
        return service().getFriendDetail(page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<SSCBean> getSSC() {
        return service().getSSC().compose(NetworkApi.applySchedulers());
    }

    public static Observable<CreditCutBean> getCreditCut() {
        return service().getCreditCut().compose(NetworkApi.applySchedulers());
    }

    public static Observable<SevenCreditValueBean> getValues() {
        return service().getValues().compose(NetworkApi.applySchedulers());
    }

    public static Observable<CoinInOutBean> getCoinInOut(int type, int page) {
        return service().getCoinInOut(type, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<CreditHoursRecordBean> getCreditHoursRecord(int type, int page) {
        return service().getCreditHoursRecord(type, page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<TeamDetailBean> getTeamDetail() {
        return service().getTeamDetail().compose(NetworkApi.applySchedulers());
    }

    /**
     * haveNoreadMessage, getMessageList and getMessage all reply with MessageBean, so the bean
     * type alone does not tell which endpoint a reply came from.
     */
    public static Observable<MessageBean> haveNoreadMessage() {
        return service().haveNoreadMessage().compose(NetworkApi.applySchedulers());
    }

    public static Observable<MessageBean> getMessageList() {
        return service().getMessageList().compose(NetworkApi.applySchedulers());
    }

    public static Observable<MessageBean> getMessage() {
        return service().getMessage().compose(NetworkApi.applySchedulers());
    }

    public static Observable<MessageInfoBean> getMessageContent(int id) {
        return service().getMessageContent(id).compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> readAll() {
        return service().readAll().compose(NetworkApi.applySchedulers());
    }

    public static Observable<ActPopBean> getActPopBean() {
        return service().getActPopBean().compose(NetworkApi.applySchedulers());
    }

    public static Observable<CreditOrHoursBean> getCreditOrHours(int state) {
        return service().getCreditOrHours(state).compose(NetworkApi.applySchedulers());
    }

    /**
     * The reply is a bare ArrayList rather than a wrapper bean, as with getVersionList.
     */
    public static Observable<ArrayList<CreditHourTrendsBean>> getIncomeTrend(int type) {
        return service().getIncomeTrend(type).compose(NetworkApi.applySchedulers());
    }

    public static Observable<ScholarshipListBean> getScholarshipList() {
        return service().getScholarshipList().compose(NetworkApi.applySchedulers());
    }

    public static Observable<InviteBean> getInviteInfo() {
        return service().getInviteInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<InvitationCardBean> getInvitationCard() {
        return service().getInvitationCard().compose(NetworkApi.applySchedulers());
    }

    /**
     * AliAuthUtil.openAuthScheme calls this with the auth code it builds, and on success it posts
     * a RefreshAuthEvent.
     */
    public static Observable<BaseBean> postBindAli(String code) {
        return service().postBindAli(code).compose(NetworkApi.applySchedulers());
    }

    public static Observable<WithdrawRecordBean> getWithdrawRecord(int page) {
        return service().getWithdrawRecord(page).compose(NetworkApi.applySchedulers());
    }

    public static Observable<WithdrawInfoBean> getWithdrawInfo() {
        return service().getWithdrawInfo().compose(NetworkApi.applySchedulers());
    }

    /**
     * type and amount are both Strings, so the amount reaches the service in whatever text form
     * the caller gives it; no number parsing happens here.
     */
    public static Observable<WithdrawBean> withdraw(String type, String amount) {
        return service().withdraw(type, amount).compose(NetworkApi.applySchedulers());
    }

    public static Observable<ScholarshipRuleBean> getScholarshipRule() {
        return service().getScholarshipRule().compose(NetworkApi.applySchedulers());
    }

    public static Observable<RuleBean> getRule() {
        return service().getRule().compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> deleteUser() {
        return service().deleteUser().compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> postCheckFace(String name, String id_card_no) {
        return service().postCheckFace(name, id_card_no).compose(NetworkApi.applySchedulers());
    }

    public static Observable<BaseBean> loginOut() {
        return service().loginOut().compose(NetworkApi.applySchedulers());
    }

    /**
     * code, phone and transfer_val are all Strings, so swapping two of them compiles silently;
     * keep this order.
     */
    public static Observable<BaseBean> postTransferTo(String code, String phone, String transfer_val) {
        return service().postTransferTo(code, phone, transfer_val).compose(NetworkApi.applySchedulers());
    }

    public static Observable<RewardRecordBean> getRewardRecord(int id, int page) {
        return service().getRewardRecord(id, page).compose(NetworkApi.applySchedulers());
    }

    /**
     * num is a String here and in getExchangeTxt, so the caller formats the quantity before
     * calling.
     */
    public static Observable<ExchangeBean> exchange(String num) {
        return service().exchange(num).compose(NetworkApi.applySchedulers());
    }

    public static Observable<RedeemScholarshipBean> getExchangeInfo() {
        return service().getExchangeInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<ExchangeCoinTipBean> getExchangeTxt(String num) {
        return service().getExchangeTxt(num).compose(NetworkApi.applySchedulers());
    }

    public static Observable<ScholarShipInfoBean> getScholarshipInfo() {
        return service().getScholarshipInfo().compose(NetworkApi.applySchedulers());
    }

    public static Observable<ScholarshipBean> getScholarship() {
        return service().getScholarship().compose(NetworkApi.applySchedulers());
    }

    /**
     * Three Strings go in the order name, id_card_no, byted_token. The token is forwarded as
     * received and is not checked here.
     */
    public static Observable<AuthResultBean> postVerification3(String name, String id_card_no, String byted_token) {
        return service().postVerification3(name, id_card_no, byted_token).compose(NetworkApi.applySchedulers());
    }
}
