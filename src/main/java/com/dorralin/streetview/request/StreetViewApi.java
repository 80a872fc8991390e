/*
 * Retrofit declaration of the server calls for login, signup, SMS verification, payment and order
 * syncing, scenic lists, comments, favorites, feedback, user rights and version checks. Each
 * method is suspend-style: it takes a Continuation and delivers its body wrapped in ApiResponse.
 * NetworkApiFactory builds one implementation in the nested Companion, and the api field and
 * getApi() share it. In Retrofit, a path that starts with a slash resolves from the host root,
 * while a path without one resolves against the base URL's path. The difference matters only if
 * that base URL carries a path.
 */
package com.dorralin.streetview.request;

import com.dorralin.streetview.activity.collecte.model.CollecteVo;
import com.dorralin.streetview.activity.comment.model.vo.UserCommentListVO;
import com.dorralin.streetview.activity.domestic.model.vo.HotScenicListVO;
import com.dorralin.streetview.activity.domestic.model.vo.ProvinceListVO;
import com.dorralin.streetview.activity.feedback.model.FeedBackVo;
import com.dorralin.streetview.activity.main.model.OldUserDialogVO;
import com.dorralin.streetview.activity.main.model.UpUserAddressVO;
import com.dorralin.streetview.activity.mine.model.AccountCancleResponseVO;
import com.dorralin.streetview.activity.overseas.model.vo.OverseasListVo;
import com.dorralin.streetview.activity.recharge.model.vo.ChargeRightVO;
import com.dorralin.streetview.activity.recharge.model.vo.ChargeTypeResponseVO;
import com.dorralin.streetview.activity.recharge.model.vo.PayResponseVO;
import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO;
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicListVO;
import com.dorralin.streetview.activity.scenic.model.ScenicListHomeVO;
import com.dorralin.streetview.activity.video.model.SceniceVideoDataVO;
import com.dorralin.streetview.login.model.AppConfigResponseVO;
import com.dorralin.streetview.login.model.LoginResponseVO;
import com.dorralin.streetview.login.model.SignupResponseVO;
import com.dorralin.streetview.login.model.VerifyAuthResponseVO;
import com.dorralin.streetview.login.model.VerifyCodeResponseVO;
import com.dorralin.streetview.model.SliderDataListVO;
import com.dorralin.streetview.model.UserRightVO;
import com.dorralin.streetview.model.vo.CommonVipVO;
import com.dorralin.streetview.model.vo.GeneralVO;
import com.dorralin.streetview.version.VersionVO;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StreetViewApi {
   /**
    * Set when the interface is first used. Reading Companion.INSTANCE here builds the
    * implementation through the factory.
    */
   StreetViewApi api = Companion.INSTANCE.getApi();

   static StreetViewApi getApi() {
      return api;
   }

   // The password goes in the form body, never in the URL.
   @FormUrlEncoded
   @POST("user/regist")
   Object signup(@Query("phone") String phone, @Field("pwd") String pwd, Continuation<? super ApiResponse<SignupResponseVO>> continuation);

   /**
    * Sends the token as a query parameter. The VerifyAuthResponseVO it returns is the type that
    * onAuthLoginSuccess takes in both LoginView and VerifyLoginView.
    */
   @POST("/verift/login")
   Object authLogin(@Query("token") String token, Continuation<? super ApiResponse<VerifyAuthResponseVO>> continuation);

	@FormUrlEncoded
	@POST("/user/login_new")
	Object login(@Query("phone") String phone,@Field("pwd") String pwd,@Query("rememberMe") boolean rememberMe,Continuation<? super ApiResponse<LoginResponseVO>> continuation);


   /**
    * Sends the phone, token, SMS code and device id as query parameters. The VerifyCodeResponseVO
    * result matches what VerifyLoginView.onVerifySmsCodeSuccess takes.
    */
   @POST("/verify/sms_code")
   Object verifyLogin(@Query("phone") String phone, @Query("token") String token, @Query("smscode") String smsCode, @Query("deviceId") String deviceId, Continuation<? super ApiResponse<VerifyCodeResponseVO>> continuation);

   /**
    * Takes no parameters and returns the pay package list as ChargeTypeResponseVO.
    */
   @POST("pay/package/list")
   Object getChargeType(Continuation<? super ApiResponse<ChargeTypeResponseVO>> continuation);

   /**
    * Takes a package id and paySrc, and unlike startAliPay sends no appCode. Both calls return
    * PayResponseVO.
    */
   @POST("wxpay/creat_new")
   Object startWxPay(@Query("payPackageId") int payPackageId, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<PayResponseVO>> continuation);

   /**
    * Sends a payment order to the server and returns RemoteSyncResultVO, like the other order
    * calls. The order id is a long here, as in upUserCanclePay and addLoctionPayOrder, but a
    * String in addStreetPayOrder.
    */
   @POST("add_pay_order")
   Object finishPay(@Query("payOrderId") long payOrderId, @Query("payment") String payment, @Query("appCode") String appCode, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);


   /**
    * Takes the same four query parameters as finishPay and returns the same result type, but uses
    * its own path.
    */
   @POST("/user_cancle_pay")
   Object upUserCanclePay(@Query("payOrderId") long payOrderId, @Query("payment") String payment, @Query("appCode") String appCode, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);


   /**
    * Sends the address, city and province as separate query values. Retrofit leaves out any query
    * parameter whose value is null, so a missing city is dropped from the request instead of being
    * sent empty.
    */
   @POST("/main/user_location")
   Object upUserAddress(@Query("address") String address, @Query("city") String city, @Query("province") String province, Continuation<? super ApiResponse<UpUserAddressVO>> continuation);


   @POST("/fetch/scenic_list")
   Object getScenicListHome(@Query("scenicType") String scenicType, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, Continuation<? super ApiResponse<ScenicListHomeVO>> continuation);


   @POST("/main/home_dialog")
   Object getOldUserOpenVipDialog(Continuation<? super ApiResponse<OldUserDialogVO>> continuation);


   /**
    * Returns ChargeRightVO from the pay package path. It is separate from fetchUserRight, which
    * returns UserRightVO.
    */
   @POST("/pay/package/right")
   Object getUserRight(Continuation<? super ApiResponse<ChargeRightVO>> continuation);


	/**
	 * The payload is typed as plain Object, so nothing about its shape is checked at this level.
	 */
	@POST("scenic/browse")
	Object reportBrowser(@Query("id") long id, Continuation<? super ApiResponse<Object>> continuation);

	//国际展示
	@POST("overseas/scenic/list")
	Object getOverseasList(@Query("countriesId") long currentCountriesId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<OverseasListVo>> continuation);

	//国内省列表
	@POST("province_data/ios")
	Object getProvinceList(@Query("pageNum") int page, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<ProvinceListVO>> continuation);
	//国内省下级列表
	@POST("province/scenic/list")
	Object getScenicList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("province_id") long provinceId, Continuation<? super ApiResponse<ProvinceScenicListVO>> continuation);

	//首页数据
	@POST("/home/data")
	Object getHotScenicList(@Query("pageNum") int page, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<HotScenicListVO>> continuation);

	//我的评论
	@POST("/user_comment")
	Object getUserComment(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("type") int type, Continuation<? super ApiResponse<UserCommentListVO>> continuation);


   /**
    * Takes the same long order id, payment, appCode and paySrc as finishPay.
    */
   @POST("/add_location/pay_order")
   Object addLoctionPayOrder(@Query("payOrderId") long payOrderId, @Query("payment") String payment, @Query("appCode") String appCode, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);


   /**
    * The only order call that takes its order id as a String, and the only one with an extra
    * payPackageByPayId value. Retrofit writes each query value using its string form.
    */
   @POST("/add_street/pay_order")
   Object addStreetPayOrder(@Query("payOrderId") String payOrderId, @Query("payPackageByPayId") long payPackageByPayId, @Query("payment") String payment, @Query("appCode") String appCode, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<RemoteSyncResultVO>> continuation);

   //手机号注册
	@POST("user/regist")
	Object signup(@Body RequestBody requestBody,Continuation<? super ApiResponse<SignupResponseVO>> continuation);


   /**
    * Takes the same package id and paySrc as startWxPay, plus appCode.
    */
   @POST("alipay/recharge_new")
   Object startAliPay(@Query("payPackageId") int payPackageId, @Query("appCode") String appCode, @Query("paySrc") String paySrc, Continuation<? super ApiResponse<PayResponseVO>> continuation);

   //获取首页公告提示
   @POST("homenotice/list")
   Object getHomeNotice(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<SliderDataListVO>> continuation);

   //获取实景视频页面是否显示
   @POST("/main/app_confige")
   Object getScenicVideoShowState(Continuation<? super ApiResponse<AppConfigResponseVO>> continuation);

   //获取收藏列表
   @POST("/scenic/collecte/my")
   Object sceniCollecteMy(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<CollecteVo>> continuation);

   //取消收藏
   @POST("/scenic/collecte/delete")
   Object sceniCollecteDelete(@Query("scenicId") long scenicId, Continuation<? super ApiResponse<GeneralVO>> continuation);

   //收藏
   @POST("/scenic/collecte")
   Object sceniCollecte(@Query("id") long articleId,Continuation<? super ApiResponse<GeneralVO>> continuation);

   //记录点赞
   @POST("scenic/like")
   Object reportLike(@Query("id") long id,Continuation<? super ApiResponse<GeneralVO>> continuation);

   //实景视频接口
	 @POST("/scenic_video/list")
	 Object getScenicVideoList(Continuation<? super ApiResponse<SceniceVideoDataVO>> continuation);

   //提交反馈数据
	@POST("feedback/add")
	Object reportFeedback( @Query("feedContent") String feedContent, Continuation<? super ApiResponse<CommonVipVO>> continuation);

   //查询反馈和系统回复信息
	@POST("/feedback/my")
	Object getMyFeedBackSysReplay(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<FeedBackVo>> continuation);
   //拉取用户权益信息
	@POST("/user_right")
	Object fetchUserRight(Continuation<? super ApiResponse<UserRightVO>> continuation);

	/**
	 * Sends only the phone number, in the query string.
	 */
	@POST("user/cancle")
	Object accountCancle(@Query("phone") String phone, 	Continuation<? super ApiResponse<AccountCancleResponseVO>> continuation);

	//著名古迹
	@POST("historical_site/fetch")
	Object getHistoricalSite(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, Continuation<? super ApiResponse<ProvinceScenicListVO>> continuation);

	/**
	 * Same path and return type as ApiService.checkUpdate, but reached through this interface's
	 * own implementation.
	 */
	@POST("checkup/version")
	Object checkUpdate(Continuation<? super ApiResponse<VersionVO>> continuation);

   /**
    * Holds the one factory-built implementation. The private constructor and INSTANCE ensure there
    * is only one holder.
    */
   final class Companion {
      
      /**
       * Initialized before INSTANCE in textual order, so api is already set by the time any code
       * reads INSTANCE.
       */
      private static final StreetViewApi api = NetworkApiFactory.Companion.getApi(StreetViewApi.class);
      static final Companion INSTANCE = new Companion();
      
      private Companion() {
      }
      
      public final StreetViewApi getApi() {
         return api;
      }
   }
}
