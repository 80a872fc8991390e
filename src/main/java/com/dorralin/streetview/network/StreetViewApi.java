/*
 * Declares the HTTP endpoints of the street view backend as a Retrofit interface and exposes one
 * ready-made implementation through the nested Companion. Callers reach it as
 * StreetViewApi.Companion.api, which NetworkApiFactory builds when the Companion class is first
 * initialized. Every endpoint is a POST whose arguments go into the URL query string, except the
 * two password fields, which travel in a form-encoded body. Each method is a Kotlin suspend
 * function seen from Java: it takes a Continuation last and returns either the ApiResponse or a
 * suspension marker, so it must be called from a coroutine.
 */
package com.dorralin.streetview.network;

import com.app.library.network.ApiResponse;
import com.app.library.network.NetworkApiFactory;
import com.app.library.network.vo.GeneralVO;
import com.app.library.version.VersionVO;
import com.dorralin.streetproduct.net.CommonVipVO;
import com.dorralin.streetview.collecte.model.CollecteVo;
import com.dorralin.streetview.feedback.model.FeedBackVo;
import com.dorralin.streetview.login.model.AppConfigResponseVO;
import com.dorralin.streetview.login.model.LoginResponseVO;
import com.dorralin.streetview.login.model.SignupResponseVO;
import com.dorralin.streetview.login.model.VerifyAuthResponseVO;
import com.dorralin.streetview.login.model.VerifyCodeResponseVO;
import com.dorralin.streetview.main.comment.model.vo.UserCommentListVO;
import com.dorralin.streetview.main.domestic.model.vo.HotScenicListVO;
import com.dorralin.streetview.main.domestic.model.vo.ProvinceListVO;
import com.dorralin.streetview.main.groupplay.model.GroupPlayVo;
import com.dorralin.streetview.main.main.model.OldUserDialogVO;
import com.dorralin.streetview.main.main.model.SliderDataListVO;
import com.dorralin.streetview.main.main.model.UpUserAddressVO;
import com.dorralin.streetview.main.mine.model.AccountCancleResponseVO;
import com.dorralin.streetview.main.mine.model.UserRightVO;
import com.dorralin.streetview.main.overseas.model.vo.OverseasListVo;
import com.dorralin.streetview.main.video.model.SceniceVideoDataVO;
import com.dorralin.streetview.recharge.model.vo.ChargeRightVO;
import com.dorralin.streetview.recharge.model.vo.ChargeTypeResponseVO;
import com.dorralin.streetview.recharge.model.vo.PayResponseVO;
import com.dorralin.streetview.recharge.model.vo.RemoteSyncResultVO;
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.scenic.model.ScenicListHomeVO;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StreetViewApi {
    /**
     * Interface fields are implicitly public static final. Setting this one reads
     * Companion.instance, which initializes the nested Companion class and therefore also runs
     * NetworkApiFactory to build the api field.
     */
    @NotNull
    public static final StreetViewApi.Companion Companion = StreetViewApi.Companion.instance;


    /// 检测版本更新
    @POST("checkup/version")
    @Nullable
    public Object fetchVersion(@NotNull Continuation<? super ApiResponse<VersionVO>> continuation);

    // 密码登录（密码放在表单里，不进 URL）
    @FormUrlEncoded
    @POST("/user/login_new")
    @Nullable
    public Object login(@NotNull @Query("phone") String phone, @NotNull @Field("pwd") String pwd, @Query("rememberMe") boolean rememberMe, @NotNull Continuation<? super ApiResponse<LoginResponseVO>> continuation);

    // 验证码登录
    @POST("/verify/sms_code")
    @Nullable
    Object verifySmsCode(@Query("phone") @NotNull String phone, @Query("token") @NotNull String token, @Query("smscode") @NotNull String smscode, @Query("deviceId") @NotNull String deviceId, @NotNull Continuation<? super ApiResponse<VerifyCodeResponseVO>> continuation);

    // 校验令牌登录
    @POST("/verift/login")
    @Nullable
    Object verifyLogin(@Query("token") @NotNull String token, @NotNull Continuation<? super ApiResponse<VerifyAuthResponseVO>> continuation);

    // 我的会员权益
    @POST("/user_right")
    @Nullable
    Object fetchUserRight(@NotNull Continuation<? super ApiResponse<UserRightVO>> continuation);

    // 获取用户收藏
    @POST("/scenic/collecte/my")
    @Nullable
    Object fetchCollections(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<CollecteVo>> continuation);

    // 取消收藏
    @POST("/scenic/collecte/delete")
    @Nullable
    Object deleteCollection(@Query("scenicId") long scenicId, @NotNull Continuation<? super ApiResponse<GeneralVO>> continuation);

    // 获取反馈
    @POST("/feedback/my")
    @Nullable
    Object fetchFeedbacks(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<FeedBackVo>> continuation);

    // 添加反馈
    @POST("feedback/add")
    @Nullable
    Object addFeedback(@NotNull @Query("feedContent") String feedContent, @NotNull Continuation<? super ApiResponse<CommonVipVO>> continuation);

    // 获取用户评论
    @POST("/user_comment")
    @Nullable
    Object fetchUserComments(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, @NotNull Continuation<? super ApiResponse<UserCommentListVO>> continuation);

    // 注册
    @FormUrlEncoded
    @POST("user/regist")
    @Nullable
    Object register(@NotNull @Query("phone") String phone, @NotNull @Field("pwd") String pwd, @NotNull Continuation<? super ApiResponse<SignupResponseVO>> continuation);

    // 取消账户
    @POST("user/cancle")
    @Nullable
    Object cancelAccount(@NotNull @Query("phone") String phone, @NotNull Continuation<? super ApiResponse<AccountCancleResponseVO>> continuation);

    // 购买套餐
    @POST("add_pay_order")
    @Nullable
    Object addPayOrder(@Query("payOrderId") long payOrderId, @NotNull @Query("payment") String payment, @NotNull @Query("appCode") String appCode, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);

    // 添坐标街景购买
    @POST("/add_location/pay_order")
    @Nullable
    Object payLocationOrder(@Query("payOrderId") long payOrderId, @NotNull @Query("payment") String payment, @NotNull @Query("appCode") String appCode, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);

    // 添加街景购买
    @POST("/add_street/pay_order")
    @Nullable
    Object payStreetOrder(@Query("payOrderId") long payOrderId, @NotNull @Query("payment") String payment, @NotNull @Query("appCode") String appCode, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);

    // 取消购买
    @POST("/user_cancle_pay")
    @Nullable
    Object cancelPay(@Query("payOrderId") long payOrderId, @NotNull @Query("payment") String payment, @NotNull @Query("appCode") String appCode, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);

    // 首页轮播数据
    @POST("homenotice/list")
    @Nullable
    Object fetchNotices(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<SliderDataListVO>> continuation);

    // 套餐列表
    @POST("pay/package/list")
    @Nullable
    Object fetchChargePackages(@NotNull Continuation<? super ApiResponse<ChargeTypeResponseVO>> continuation);

    // 购买套餐权益
    @POST("/pay/package/right")
    @Nullable
    Object fetchChargeRights(@NotNull Continuation<? super ApiResponse<ChargeRightVO>> continuation);

    // 微信创建订单
    @POST("wxpay/creat_new")
    @Nullable
    Object createWxpay(@Query("payPackageId") int payPackageId, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<PayResponseVO>> continuation);

    // 支付宝创建订单
    @POST("alipay/recharge_new")
    @Nullable
    Object createAlipayRecharge(@Query("payPackageId") int payPackageId, @NotNull @Query("appCode") String appCode, @NotNull @Query("paySrc") String paySrc, @NotNull Continuation<? super ApiResponse<PayResponseVO>> continuation);

    //首页数据
    @POST("/home/data")
    @Nullable
    Object fetchHomeData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<HotScenicListVO>> continuation);


    // 浏览景点
    @POST("scenic/browse")
    @Nullable
    Object browseScenic(@Query("id") long id, @NotNull Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Sends the scenic id as the id query parameter and yields a GeneralVO. The leading slash
     * makes this path root-relative, unlike likeScenic below, whose path resolves against the base
     * URL's path.
     */
    @POST("/scenic/collecte")
    @Nullable
    Object collectScenic(@Query("id") long id, @NotNull Continuation<? super ApiResponse<GeneralVO>> continuation);

    /**
     * Takes the same single id query parameter as collectScenic and browseScenic and yields a
     * GeneralVO, whereas browseScenic leaves its payload type as plain Object.
     */
    @POST("scenic/like")
    @Nullable
    Object likeScenic(@Query("id") long id, @NotNull Continuation<? super ApiResponse<GeneralVO>> continuation);

    //国内省份列表
    @POST("province_data/ios")
    @Nullable
    Object fetchProvinceData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ProvinceListVO>> continuation);

    //省份景点列表
    @POST("province/scenic/list")
    @Nullable
    Object fetchProvinceScenics(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("province_id") long provinceId, @NotNull Continuation<? super ApiResponse<ProvinceScenicListVO>> continuation);

    //国外分类获取
    @POST("overseas/scenic/list")
    @Nullable
    Object fetchOverseasScenics(@Query("countriesId") long countriesId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<OverseasListVo>> continuation);

    //拼团景点
    @POST("/group_play/list")
    @Nullable
    Object fetchGroupPlays(@NotNull Continuation<? super ApiResponse<GroupPlayVo>> continuation);

    //视频列表
    @POST("/scenic_video/list")
    @Nullable
    Object fetchSceneVideos(@NotNull Continuation<? super ApiResponse<SceniceVideoDataVO>> continuation);

    //历史古迹列表
    @POST("historical_site/fetch")
    @Nullable
    Object fetchHistoricSites(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @NotNull Continuation<? super ApiResponse<ProvinceScenicListVO>> continuation);

    //获取系统配置
    @POST("/main/app_confige")
    @Nullable
    Object fetchAppConfig(@NotNull Continuation<? super ApiResponse<AppConfigResponseVO>> continuation);

    //上传用户位置
    @POST("/main/user_location")
    @Nullable
    Object uploadUserLocation(@Query("address") @NotNull String address, @Query("city") @NotNull String city, @Query("province") @NotNull String province, @NotNull Continuation<? super ApiResponse<UpUserAddressVO>> continuation);

    //获取首页弹窗
    @POST("/main/home_dialog")
    @Nullable
    Object fetchHomeDialog(@NotNull Continuation<? super ApiResponse<OldUserDialogVO>> continuation);

    /**
     * Unlike the other paged calls, this signature puts the page size before the page number, so
     * callers passing arguments by position must keep that order. Retrofit names each query
     * parameter itself, so the URL carries pageSize and pageNum correctly either way. scenicType
     * is sent as a plain string value.
     */
    @POST("/fetch/scenic_list")
    @Nullable
    Object fetchScenicList(@Query("scenicType") @NotNull String scenicType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @NotNull Continuation<? super ApiResponse<ScenicListHomeVO>> continuation);

    /**
     * Acts as a Kotlin-style companion holding the shared instance and the API implementation as
     * static fields. Both are assigned during class initialization, which the JVM runs once even
     * with several threads, so every reader sees the same api object.
     */
    public static final class Companion {
        /**
         * Is the object the interface's Companion field refers to; it has no instance state of its
         * own.
         */
        @NotNull
        public static final StreetViewApi.Companion instance = new StreetViewApi.Companion();

        /**
         * Created once from StreetViewApi.class. The base URL against which the relative paths
         * resolve is not set in this interface, so it comes from whatever NetworkApiFactory
         * configures. If creation throws, initialization fails with ExceptionInInitializerError,
         * and later accesses fail with NoClassDefFoundError.
         */
        @NotNull
        public static final StreetViewApi api = NetworkApiFactory.companion.create(StreetViewApi.class);
    }
}
