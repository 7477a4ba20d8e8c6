/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its backend: sign-up
 * and login, loans and repayment, bank cards, identity data, messages, a shop with orders and
 * addresses, and event reporting. Retrofit builds the implementation from the annotations, so each
 * method becomes one POST to its relative path. The single argument is serialized as the request
 * body by the converter registered on the Retrofit instance. Every method returns an RxJava 2
 * Observable of BaseEntity, either typed with the payload model the reply is parsed into or raw.
 * The interface holds no state and links no call to another; base URL, converter and call adapter
 * all come from the Retrofit instance that creates it.
 */
package com.cn.zenbetix.project.holacredy.http;

import io.reactivex.Observable;

import com.cn.zenbetix.project.holacredy.base.BaseEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.AddAddressBaseInfoEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsListEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PendingOrderEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.PopularActivityEntity;
import com.cn.zenbetix.project.holacredy.module.goods.entity.RepaymentAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.AgreementEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BankStatusEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BannerEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BasicInfoItemEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.BindEmailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CheckPwdEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CityEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsMobileEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ContactsVerifyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.CouponEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.DataStatusEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.EmailAuthEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FaceFailEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FastPaymentEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.FileEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsAddressEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsBuyEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.GoodsFeaturedEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.HalloWeenTaskEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.HalloweenRankEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.IDCardInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.InvitationRecordEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoadADEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.LoanCancel;
import com.cn.zenbetix.project.holacredy.module.loan.entity.MyBankEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.OCRFrontEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.PopupEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.ProvinceEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RecentlyDueOrderEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.RepayAmountEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.StreetEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.SubmitLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.TemporaryQuotaInfoEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WhatsAppEntity;
import com.cn.zenbetix.project.holacredy.module.loan.entity.WidgetEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.DeviceCodeEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.LoginFailCountEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.RegisterEntity;
import com.cn.zenbetix.project.holacredy.module.login.entity.SendCodeEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.CouponGiftEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.UnReadEntity;
import com.cn.zenbetix.project.holacredy.module.main.entity.VersionEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.BankCardUpdateEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.ExchangeRecordEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.GoodsOrderListEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.HeadEntity;
import com.cn.zenbetix.project.holacredy.module.mine.entity.UserEntity;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgEntity;
import com.cn.zenbetix.project.holacredy.module.msg.entity.MsgListEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.BankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.ContractEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.InstalmentEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.MyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderDetailsEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.OrderEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PSEBankEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.PayEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.RepayDiscountEntity;
import com.cn.zenbetix.project.holacredy.module.repayment.entity.UseCouponEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Retrofit checks these annotations when a method is first invoked, or when the service is created
 * if eager validation is enabled, so a malformed declaration fails at run time rather than at
 * compile time. No path has a leading slash, so each resolves relative to the base URL's own path.
 * Prefixes such as v1, v2, v3, lite, shopping, activities and collection pick the server route
 * group. Changing a return type changes only how the reply JSON is mapped, not what is sent.
 */
public interface ApiService {
    /*************************************货币贷*********************************/

    @POST("v1/checkPhone")
    Observable<BaseEntity> checkMobile(@Body Map<String, Object> params);

    /**
     * sendMobileCode, sendVoiceCode, sendCode, sendForgetCode, checkMobileCode and checkForgetCode
     * all parse into SendCodeEntity. One model therefore covers both the send and the check
     * replies.
     */
    @POST("v1/sendSms")
    Observable<BaseEntity<SendCodeEntity>> sendMobileCode(@Body Map<String, Object> params);

    /**
     * 发送语音验证码
     */
    @POST("v1//sendVoiceMsg")
    Observable<BaseEntity<SendCodeEntity>> sendVoiceCode(@Body Map<String, Object> params);

    /**
     * checkMobileCode posts to v1/checkSms and reuses the SendCodeEntity model of sendMobileCode.
     * A change to that entity affects every SMS, voice and email code call at once.
     */
    @POST("v1/checkSms")
    Observable<BaseEntity<SendCodeEntity>> checkMobileCode(@Body Map<String, Object> params);

    /**
     * sendCode goes to v1/sendEmail, while sendForgetCode goes to v1/sendForGetEmail. Both parse
     * into SendCodeEntity, so they differ only in the route and in whatever keys the caller puts
     * in the params map.
     */
    @POST("v1/sendEmail")
    Observable<BaseEntity<SendCodeEntity>> sendCode(@Body Map<String, Object> params);

    /**
     * 忘记密码使用
     */
    @POST("v1/sendForGetEmail")
    Observable<BaseEntity<SendCodeEntity>> sendForgetCode(@Body Map<String, Object> params);

    /**
     * This is declared with raw BaseEntity, so no payload type is bound. Callers can read only the
     * envelope fields that BaseEntity itself defines.
     */
    @POST("v1/checkEmail")
    Observable<BaseEntity> checkEmail(@Body Map<String, Object> params);

    /**
     * register parses into RegisterEntity, a different model from the LoginEntity returned by
     * login and codeLogin. A registration reply cannot be handled by code written for login
     * replies.
     */
    @POST("v1/register")
    Observable<BaseEntity<RegisterEntity>> register(@Body Map<String, Object> params);

    /**
     * login takes a Map body, while codeLogin takes any Object. The same converter serializes
     * both, and both parse into LoginEntity.
     */
    @POST("v1/userLogin")
    Observable<BaseEntity<LoginEntity>> login(@Body Map<String, Object> params);

    /**
     * saveMobile posts to v1/customer/saveMobileNo, updateMobile to v1/customer/updateMobileNo,
     * and submitMobile to v1/saveRegisterInputMobile. All three return only the envelope.
     */
    @POST("v1/customer/saveMobileNo")
    Observable<BaseEntity> saveMobile(@Body Map<String, Object> params);

    /**
     * The reply is parsed into BankEntity. That type is shared with addBank, addBankV3,
     * repayUploadPic, submitClickEvent and updateBank, so changing it alters how all six replies
     * are read.
     */
    @POST("v1/customer/getBank")
    Observable<BaseEntity<BankEntity>> getBankList(@Body Map<String, Object> params);

    /**
     * The route here is v1/checkForGetEmailCode, not the v1/checkEmailCode used by checkEmailCode.
     * It also parses SendCodeEntity, while checkEmailCode returns raw BaseEntity, so the two
     * cannot be swapped.
     */
    @POST("v1/checkForGetEmailCode")
    Observable<BaseEntity<SendCodeEntity>> checkForgetCode(@Body Map<String, Object> params);

    /**
     * There are three password routes. This one, v1/modifyPassword, is reached by email;
     * updateLoginPwdByMobile uses v1/modifyPasswordByMobile; and updateLoginPwdByPwd sits under
     * v1/customer. All of them return raw BaseEntity.
     */
    @POST("v1/modifyPassword")
    Observable<BaseEntity> updateLoginPwdByEmail(@Body Map<String, Object> params);

    /**
     * This is the mobile variant of the password change. It has the same raw-envelope reply as the
     * email variant above and differs only in route and body keys.
     */
    @POST("v1/modifyPasswordByMobile")
    Observable<BaseEntity> updateLoginPwdByMobile(@Body Map<String, Object> params);

    /**
     * This returns only the envelope. It posts to v1/checkEmailCode, which differs from
     * checkForgetCode's route even though both names concern an email code.
     */
    @POST("v1/checkEmailCode")
    Observable<BaseEntity> checkEmailCode(@Body Map<String, Object> params);

    /**
     * 修改密码
     */
    @POST("v1/customer/modifyLoginPwd")
    Observable<BaseEntity> updateLoginPwdByPwd(@Body Map<String, Object> params);

    /**
     * 退出登陆
     */
    @POST("v1/customer/loginOut")
    Observable<BaseEntity> exit(@Body Map<String, Object> params);

    /**
     * 获取失败登陆次数
     */
    @POST("v1/getLoginFailCnt")
    Observable<BaseEntity<LoginFailCountEntity>> getFailCount(@Body Map<String, Object> params);

    /**
     * addBank posts a Map to the lite route, while addBankV3 posts any Object to the v3 route.
     * Both read the reply as BankEntity, so switching between them changes the endpoint and body
     * shape but not how callers consume the result.
     */
    @POST("lite/customer/bankCardAuth")
    Observable<BaseEntity<BankEntity>> addBank(@Body Map<String, Object> params);

    /**
     * Because the parameter is Object, the converter serializes whatever runtime type the caller
     * passes. The compiler checks nothing about the body's structure, so field names must match
     * what the server expects.
     */
    @POST("v3/customer/bankCardAuth")
    Observable<BaseEntity<BankEntity>> addBankV3(@Body Object object);

    /**
     * 导入图片接口
     */
    @POST("v1/customer/uploadForRepay")
    Observable<BaseEntity<BankEntity>> repayUploadPic(@Body Map<String, Object> params);

    /**
     * 提交还款评论
     */
    @POST("v1/customer/repaymentComments")
    Observable<BaseEntity<BankEntity>> submitClickEvent(@Body Map<String, Object> params);

    /**
     * 获取借款人的借款状态
     */
    @POST("v1/customer/loanApply")
    Observable<BaseEntity<ApplyLoanEntity>> applyLoan(@Body Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @POST("v1/customer/getinfo")
    Observable<BaseEntity<UserEntity>> getUserInfo(@Body Map<String, Object> params);

    /**
     * 延迟到账提示
     */
    @POST("v1/customer/delayedArrivalPrompt")
    Observable<BaseEntity<SubmitLoanEntity>> delayedArrivalPrompt(@Body Map<String, Object> params);

    /**
     * 提交借款
     */
    @POST("v3/customer/submitLoan")
    Observable<BaseEntity<SubmitLoanEntity>> submitLoan(@Body Map<String, Object> params);

    /**
     * 对于用户来说进行意见反馈
     */
    @POST("v1/customer/feedback")
    Observable<BaseEntity> uploadFeedback(@Body Map<String, Object> params);

    /**
     * 上传用户头像
     */
    @POST("v1/customer/uploadAvatar")
    Observable<BaseEntity<HeadEntity>> submitHead(@Body Map<String, Object> params);

    /**
     * change mobile
     */
    @POST("v1/customer/updateMobileNo")
    Observable<BaseEntity> updateMobile(@Body Map<String, Object> params);


    /**
     * getAgreements reads agreement data as AgreementEntity. The related updateAgreements posts to
     * updateAgreementVersion and returns only the envelope.
     */
    @POST("v1/customer/getAgreements")
    Observable<BaseEntity<AgreementEntity>> getAgreements(@Body Map<String, Object> params);

    /**
     * get contacts
     */
    @POST("v1/customer/contactsInfo")
    Observable<BaseEntity<ContactsInfoEntity>> getContactsInfo(@Body Object object);

    /**
     * 获取WhatsApp联系人列表
     */
    @POST("v1/getWhatsAppList")
    Observable<BaseEntity<ContactsMobileEntity>> getContactsList(@Body Map<String, Object> params);

    /**
     * 获取省
     */

    @POST("v1/getProvince")
    Observable<BaseEntity<ProvinceEntity>> getProvince(@Body Map<String, Object> params);

    /**
     * 获取市
     */
    @POST("v1/getCity")
    Observable<BaseEntity<CityEntity>> getCity(@Body Map<String, Object> params);

    /**
     * 获取街道
     */
    @POST("v1/getStreet")
    Observable<BaseEntity<StreetEntity>> getStreet(@Body Map<String, Object> params);

    /*
    * 填写电子邮箱
    * */

    @POST("v1/customer/emailAuth")
    Observable<BaseEntity> emailAuth(@Body Map<String, Object> params);


    /*
     * 上传信息
     * */

    @POST("v1/customer/submitReturn")
    Observable<BaseEntity> uploadReturn(@Body Map<String, Object> params);

    /*
        * 上传自拍照
        * */

    @POST("v1/customer/uploadSelfshot")
    Observable<BaseEntity> uploadSelf(@Body Map<String, Object> params);

    /*
    * 上传应用行为
    * */

    @POST("v1/appBehavior")
    Observable<BaseEntity> appBehavior(@Body Map<String, Object> params);


    /*
     * 上传权限拒绝
     * */

    @POST("v1/customer/permissionReject")
    Observable<BaseEntity> permissionReject(@Body Map<String, Object> params);

    /**
     * 开始关闭页面信息
     */
    @POST("v1/customer/closeActivity")
    Observable<BaseEntity> closeActivity(@Body Map<String, Object> params);

    /**
     * 广告页面
     */
    @POST("v1/loadAd")
    Observable<BaseEntity<LoadADEntity>> loadAD(@Body Object body);

    /**
     * 获取优惠券
     */
    @POST("v1/customer/getCoupons")
    Observable<BaseEntity<CouponEntity>> getCoupon(@Body Map<String, Object> params);

    /**
     * 获取还款折扣
     */
    @POST("v1/customer/getRepayDiscount")
    Observable<BaseEntity<RepayDiscountEntity>> getDiscount(@Body Map<String, Object> params);

    /**
     * 获取首页文案
     */
    @POST("v1/getWidget")
    Observable<BaseEntity<WidgetEntity>> getWidget(@Body Map<String, Object> params);

    /**
     * 获取首页轮播图
     */
    @POST("v1/getBanners")
    Observable<BaseEntity<BannerEntity>> getBanner(@Body Map<String, Object> params);

    /**
     * ocr人脸识别
     */
    @POST("v1/customer/uploadPad")
    Observable<BaseEntity> uploadFace(@Body Map<String, Object> params);


    /**
     * ocr 查看跳过
     */
    @POST("v1/customer/padSkipped")
    Observable<BaseEntity> submitFail(@Body Map<String, Object> params);

    /**
     * uploadFace, submitFail and faceFail post to uploadPad, padSkipped and padFail respectively.
     * Only faceFail binds a payload, FaceFailEntity; the other two return raw BaseEntity.
     */
    @POST("v1/customer/padFail")
    Observable<BaseEntity<FaceFailEntity>> faceFail(@Body Map<String, Object> params);


    /**
     * checkVersion only fetches a VersionEntity. Nothing in this interface compares it with the
     * installed app.
     */
    @POST("v1/getAppVersion")
    Observable<BaseEntity<VersionEntity>> checkVersion(@Body Map<String, Object> params);


    /**
     * 获取谷歌绑定
     */
    @POST("lite/customer/googleBind")
    Observable<BaseEntity<BindEmailEntity>> googleBind(@Body Map<String, Object> params);


    /**
     * 上传签名
     */
    @POST("lite/customer/uploadSignature")
    Observable<BaseEntity> uploadSignature(@Body Map<String, Object> params);


    /**
     * whatsApp通Text
     */
    @POST("v1/whatsAppMobiles")
    Observable<BaseEntity<WhatsAppEntity>> whatsApp(@Body Map<String, Object> params);

    /**
     * cancel
     */
    @POST("v1/customer/loanCancelPopup")
    Observable<BaseEntity<LoanCancel>> loanCancel(@Body Map<String, Object> params);


    /**
     * 显示对话框的上传内容
     */
    @POST("v1/customer/submitLoanCancelPopup")
    Observable<BaseEntity> loanCancelResultSubmit(@Body Map<String, Object> params);


    /**
     * 贷款活动点点事件上传
     */
    @POST("v1/appActivityEvent")
    Observable<BaseEntity> loanDialogEvent(@Body Map<String, Object> params);


    /**
     * ocr扫描识别
     */
    @POST("v3/customer/ocrUploadIdCard/v2")
    Observable<BaseEntity<FileEntity>> uploadIDCard(@Body Map<String, Object> params);

    /**
     * 获取弹窗
     */
    @POST("v1/popup")
    Observable<BaseEntity<PopupEntity>> getPopup(@Body Object obj);


    /**
     * 基础信息
     */
    @POST("v3/customer/uploadBasicInfo")
    Observable<BaseEntity<OCRFrontEntity>> uploadBasicInfo(@Body Map<String, Object> params);


    /**
     * 解绑银行卡
     */
    @POST("v3/customer/unBindUserBank")
    Observable<BaseEntity> delBank(@Body Object obj);

    /**
     * PSE在线还款
     */
    @POST("v1/customer/repayOnline")
    Observable<BaseEntity<PayEntity>> payByPSE(@Body Object obj);

    /**
     * check getPSEBankList
     */
    @POST("v1/customer/getPSEBankList")
    Observable<BaseEntity<PSEBankEntity>> getPSEBankList(@Body Object obj);

    /**
     * 检查在线待处理订单
     */
    @POST("v1/customer/checkOnlinePendingOrders")
    Observable<BaseEntity> getPSEResult(@Body Object obj);

    /**
     * 获取活动弹窗内容
     */
    @POST("v1/popularActivity")
    Observable<BaseEntity<PopularActivityEntity>> popularActivity(@Body Object obj);

    /**
     * 通讯录 检查链接
     */
    @POST("v1/customer/genContactsCheckLink")
    Observable<BaseEntity<ContactsVerifyEntity>> getContactsCheckLink(@Body Object obj);

    /**
     * 下载推广 事件
     */
    @POST("v2/customer/downLoadInvoiceEvent")
    Observable<BaseEntity> downloadInvoiceEvent(@Body Object obj);

    /**
     * 获取商品列表
     */
    @POST("shopping/getGoodsList")
    Observable<BaseEntity<GoodsEntity>> getGoodsList(@Body Object obj);

    /**
     * This uses the same path as getGoodsList above, but the reply is mapped onto GoodsListEntity
     * from the goods package instead of GoodsEntity. With the same body, the request is identical;
     * only the target model differs.
     */
    @POST("shopping/getGoodsList")
    Observable<BaseEntity<GoodsListEntity>> getGoodsLists(@Body Object obj);

    /**
     * 获取商品推荐
     */
    @POST("v1/getGoodsFeatured")
    Observable<BaseEntity<GoodsFeaturedEntity>> getGoodsFeatured(@Body Object obj);

    /**
     * 获取商品详情
     */
    @POST("shopping/getGoodsDetails")
    Observable<BaseEntity<GoodsDetailsEntity>> getGoodsDetails(@Body Object obj);

    /**
     * A GoodsDetailsEntity is already imported from the loan entity package, so the goods-package
     * class of the same simple name must be written fully qualified here. This method and
     * getGoodsDetails hit the same route and differ only in which model receives the JSON.
     */
    @POST("shopping/getGoodsDetails")
    Observable<BaseEntity<com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity>> getGoodsDetailss(@Body Object obj);

    /**
     * 添加收货地址
     */
    @POST("activities/addShoppingAddress")
    Observable<BaseEntity> addGoodsAddress(@Body Object obj);

    /**
     * 获取收货地址
     */
    @POST("shopping/getAddress")
    Observable<BaseEntity<GoodsAddressEntity>> getGoodsAddress(@Body Object obj);

    /**
     * 获取用户基本信息
     */
    @POST("shopping/getCreditUserInfo")
    Observable<BaseEntity<AddAddressBaseInfoEntity>> getAddAddressBaseInfo(@Body Map<String, Object> params);

    /**
     * 订单提交
     */
    @POST("shopping/submit")
    Observable<BaseEntity<GoodsBuyEntity>> buyGoods(@Body Object obj);

    /**
     * 获取预取订单信息
     */
    @POST("shopping/getPendingOrder")
    Observable<BaseEntity<PendingOrderEntity>> getPendingOrder(@Body Object obj);

    /**
     * 取消订单信信息
     */
    @POST("shopping/cancelOrder")
    Observable<BaseEntity> cancelOrder(@Body Object obj);

    /**
     * 获取订单列表
     */
    @POST("shopping/myOrder")
    Observable<BaseEntity<GoodsOrderListEntity>> getGoodsOrderList(@Body Object obj);

    /**
     * 获取订单详细信信息
     */
    @POST("shopping/getOrderDetails")
    Observable<BaseEntity<GoodsOrderListDetailsEntity>> getGoodsOrderListDetails(@Body Object obj);

    /**
     * 商品付款信息
     */
    @POST("shopping/repayment")
    Observable<BaseEntity<GoodsBuyEntity>> payGoods(@Body Object obj);

    /**
     * 商品付款前提示信息
     */
    @POST("shopping/repaymentAmount")
    Observable<BaseEntity<RepaymentAmountEntity>> repaymentAmount(@Body Object obj);

    /**
     * 检查邮箱认证
     */
    @POST("v1/checkEmailAuth")
    Observable<BaseEntity<EmailAuthEntity>> checkEmailAuth(@Body Map<String, Object> params);

    /**
     * 验证码登录
     */
    @POST("v1/validateCodeLogin")
    Observable<BaseEntity<LoginEntity>> codeLogin(@Body Object object);

    /**
     * 新手引导设备码检查
     */
    @POST("v1/noviceGuidance")
    Observable<BaseEntity<DeviceCodeEntity>> checkDeviceCode(@Body Object object);

    /**
     * 上传渠道id
     */
    @POST("v1/af")
    Observable<BaseEntity> submitAF(@Body Object object);

    /**
     * 上传FB渠道id
     */
    @POST("v3/customer/fbReserved")
    Observable<BaseEntity> submitFBChannelId(@Body Object object);

    /**
     * TD
     */
    @POST("v1/tdData")
    Observable<BaseEntity> submitTD(@Body Object object);

    /**
     * submitFCMToken posts under v1/customer and returns only the envelope. Any token value the
     * caller includes is sent as an entry of the params map.
     */
    @POST("v1/customer/putFCMToken")
    Observable<BaseEntity> submitFCMToken(@Body Map<String, Object> params);

    /**
     * registerTrack posts to the v2 customer event-tracking route with a Map body. The reply
     * carries no typed payload.
     */
    @POST("v2/customer/registerEventTracking")
    Observable<BaseEntity> registerTrack(@Body Map<String, Object> params);

    /**
     * Unlike saveMobile, this route is outside the customer prefix. Its reply is likewise envelope
     * only.
     */
    @POST("v1/saveRegisterInputMobile")
    Observable<BaseEntity> submitMobile(@Body Map<String, Object> params);

    /**
     * 获取消息分类
     */
    @POST("v2/customer/messageCatalog")
    Observable<BaseEntity<MsgEntity>> getMsgTypeList(@Body Map<String, Object> params);

    /**
     * 获取消息列表
     */

    @POST("v2/customer/messageAll")
    Observable<BaseEntity<MsgListEntity>> getMsgList(@Body Map<String, Object> params);

    /**
     * 获取历史订单
     *
     * @param params
     * @return
     */
    @POST("v2/customer/myOrder")
    Observable<BaseEntity<OrderEntity>> getOrder(@Body Map<String, Object> params);

    /**
     * 获取订单详情
     *
     * @param params
     * @return
     */

    @POST("v2/customer/loanDetails")
    Observable<BaseEntity<OrderDetailsEntity>> getOrderDetails(@Body Map<String, Object> params);

    /**
     * 用户点击推送消息后触发
     */
    @POST("v1/customer/clickFcmMsg")
    Observable<BaseEntity> submitMsgId(@Body Map<String, Object> params);

    /**
     * submitGIS takes any Object body and returns raw BaseEntity. The body's shape is therefore
     * set entirely by the caller's runtime object.
     */
    @POST("v1/customer/verifyGISIP")
    Observable<BaseEntity> submitGIS(@Body Object object);

    /**
     * 上传统计信息
     */
    @POST("v2/customer/behavior")
    Observable<BaseEntity> submitStatistics(@Body Object object);


    /**
     * 上传事件
     */
    @POST("v1/eventRecord")
    Observable<BaseEntity> dayActivo(@Body Object object);

    /**
     * 获取我的贷款
     */
    @POST("v2/customer/myLoan")
    Observable<BaseEntity<MyLoanEntity>> getMyLoan(@Body Map<String, Object> params);

    /**
     * 四要素信息提交
     */
    @POST("v3/customer/customerAuth")
    Observable<BaseEntity> submitBasicInfo(@Body Object object);

    /**
     * ADJUMP
     */
    @POST("v1/adVisitRecord")
    Observable<BaseEntity> adJump(@Body Object object);

    /**
     * 分期付款还款计划
     *
     * @param params
     * @return
     */
    @POST("v2/customer/getInstallments")
    Observable<BaseEntity<InstalmentEntity>> getInstallments(@Body Map<String, Object> params);

    /**
     * 合同列表
     */
    @POST("v2/customer/getAllContracts")
    Observable<BaseEntity<ContractEntity>> getDetailsContracts(@Body Map<String, Object> params);

    /**
     * LINE登录
     */
    @POST("v3/customer/lineruInfo")
    Observable<BaseEntity> lineruLogin(@Body Object object);

    /**
     * verifyPwd posts to v1/customer/verifyPassword and returns only the envelope.
     * loanCheckLoginPwd, by contrast, uses v3/customer/checkPwd and parses a CheckPwdEntity.
     */
    @POST("v1/customer/verifyPassword")
    Observable<BaseEntity> verifyPwd(@Body Map<String, Object> params);

    /**
     * updateAgreements posts to updateAgreementVersion and reads no payload. It is the write
     * counterpart of getAgreements' route family.
     */
    @POST("v1/customer/updateAgreementVersion")
    Observable<BaseEntity> updateAgreements(@Body Map<String, Object> params);

    /**
     * updateBank parses the same BankEntity as addBank and getBankList. Callers can handle add,
     * list and update replies with one model.
     */
    @POST("v1/customer/updateBankInfo")
    Observable<BaseEntity<BankEntity>> updateBank(@Body Map<String, Object> params);

    /**
     * The relative path is sent exactly as written. Renaming the method changes nothing on the
     * wire, but editing the string changes which server route is hit.
     */
    @POST("v1/customer/sumbit")
    Observable<BaseEntity> submitApply(@Body Map<String, Object> params);

    /**
     * verifyMobile posts to v1/customer/verifyPhone, a different route from checkMobile's
     * v1/checkPhone. Both return only the envelope.
     */
    @POST("v1/customer/verifyPhone")
    Observable<BaseEntity> verifyMobile(@Body Map<String, Object> params);

    /**
     * uploadContacts parses ContactsVerifyEntity, the same model that getContactsCheckLink
     * returns. Replies from linkAuth and genContactsCheckLink are therefore read through one type.
     */
    @POST("v1/customer/linkAuth")
    Observable<BaseEntity<ContactsVerifyEntity>> uploadContacts(@Body Map<String, Object> params);

    /**
     * submitAgreeCalendar takes any Object body and returns raw BaseEntity. Serialization depends
     * on the caller's object.
     */
    @POST("v2/customer/calendarAuth")
    Observable<BaseEntity> submitAgreeCalendar(@Body Object obj);

    /**
     * This route sits outside every versioned prefix and takes an Object body. Whatever structure
     * the caller builds is posted as-is by the converter.
     */
    @POST("collection/data")
    Observable<BaseEntity> submitData(@Body Object params);

    /**
     * 预计还款Widget
     *
     * @param params
     * @return
     */
    @POST("v1/repayAmount_V2")
    Observable<BaseEntity<RepayAmountEntity>> getCalculatorRepayAmount(@Body Map<String, Object> params);

    /**
     * 获取扫码状态
     *
     * @param params
     * @return
     */
    @POST("v3/customer/getScanQRCodeStatus")
    Observable<BaseEntity<CouponGiftEntity>> isShowScan(@Body Object params);

    /**
     * 更新应用评分弹窗
     *
     * @param params
     * @return
     */
    @POST("v3/customer/updateAppScorePopup")
    Observable<BaseEntity<WhatsAppEntity>> updateScorePopup(@Body Map<String, Object> params);

    /**
     * getMyBank parses MyBankEntity, a separate model from the BankEntity of getBankList. The two
     * bank reads are not interchangeable.
     */
    @POST("v3/customer/getUserBank")
    Observable<BaseEntity<MyBankEntity>> getMyBank(@Body Object object);

    /**
     * 获取未读消息数
     */
    @POST("v1/customer/unreadMsgCount")
    Observable<BaseEntity<UnReadEntity>> getUnReadNum(@Body Map<String, Object> params);

    /**
     * getRepayAmount and getCalculatorRepayAmount both parse RepayAmountEntity but hit different
     * routes: v3/customer/repayAmount and v1/repayAmount_V2.
     */
    @POST("v3/customer/repayAmount")
    Observable<BaseEntity<RepayAmountEntity>> getRepayAmount(@Body Map<String, Object> params);


    /**
     * getAntiRisk reuses SubmitLoanEntity, the reply model of submitLoan and delayedArrivalPrompt.
     * Changing that entity affects all three calls.
     */
    @POST("v1/customer/antiRisk")
    Observable<BaseEntity<SubmitLoanEntity>> getAntiRisk(@Body Object object);

    /**
     * getRecentlyDueOrder takes an Object body and parses RecentlyDueOrderEntity from the v3
     * customer route.
     */
    @POST("v3/customer/getRecentlyDueOrder")
    Observable<BaseEntity<RecentlyDueOrderEntity>> getRecentlyDueOrder(@Body Object object);


    /**
     * getBankStatus parses BankStatusEntity. It is distinct from isBankCardCanUpdate, which reads
     * BankCardUpdateEntity from a v3 route.
     */
    @POST("v1/customer/bankCardStatus")
    Observable<BaseEntity<BankStatusEntity>> getBankStatus(@Body Map<String, Object> params);

    /**
     * 获取数据上报状态
     */
    @POST("v1/reportedDataStatus")
    Observable<BaseEntity<DataStatusEntity>> getDataStatus(@Body Map<String, Object> params);

    /**
     * The method name and the route differ here: getIndustry posts to v1/getCreditInfo and parses
     * BasicInfoItemEntity. Searching by route will not find it by method name.
     */
    @POST("v1/getCreditInfo")
    Observable<BaseEntity<BasicInfoItemEntity>> getIndustry(@Body Object object);

    /**
     * getIdInfo parses IDCardInfoEntity from v1/customer/getUserIdCardInfo, using a Map body.
     */
    @POST("v1/customer/getUserIdCardInfo")
    Observable<BaseEntity<IDCardInfoEntity>> getIdInfo(@Body Map<String, Object> params);

    /**
     * The three activity calls below share the activities prefix with addGoodsAddress. Only this
     * call and getHalloweenTask bind payload models.
     */
    @POST("activities/halloweenRank")
    Observable<BaseEntity<HalloweenRankEntity>> halloweenRank(@Body Map<String, Object> params);

    /**
     * The reply is mapped onto HalloWeenTaskEntity. That class name's capitalization differs from
     * HalloweenRankEntity above and must be kept as it stands.
     */
    @POST("activities/getHalloweenTaskList")
    Observable<BaseEntity<HalloWeenTaskEntity>> getHalloweenTask(@Body Map<String, Object> params);

    /**
     * completeHalloweenTask returns only the envelope. Any task identifier goes in the params map
     * chosen by the caller.
     */
    @POST("activities/completeHalloweenTask")
    Observable<BaseEntity> completeHalloweenTask(@Body Map<String, Object> params);

    /**
     * isBankCardCanUpdate parses BankCardUpdateEntity from v3/customer/updateBankCardFlag.
     */
    @POST("v3/customer/updateBankCardFlag")
    Observable<BaseEntity<BankCardUpdateEntity>> isBankCardCanUpdate(@Body Map<String, Object> params);

    /**
     * The route is v1/customer/getPoints, while the method name and model speak of invitation
     * records. The reply is parsed into InvitationRecordEntity.
     */
    @POST("v1/customer/getPoints")
    Observable<BaseEntity<InvitationRecordEntity>> getInvitationRecord(@Body Map<String, Object> params);

    /**
     * This uses the v3 checkPwd route with an Object body and parses CheckPwdEntity. It is
     * separate from verifyPwd's envelope-only reply.
     */
    @POST("v3/customer/checkPwd")
    Observable<BaseEntity<CheckPwdEntity>> loanCheckLoginPwd(@Body Object object);

    /**
     * exchange posts to redeemCode and returns only the envelope. exchangeRecord reads the
     * resulting records from redeemRecord.
     */
    @POST("v1/customer/redeemCode")
    Observable<BaseEntity> exchange(@Body Object object);

    /**
     * exchangeRecord parses ExchangeRecordEntity from v1/customer/redeemRecord, taking an Object
     * body.
     */
    @POST("v1/customer/redeemRecord")
    Observable<BaseEntity<ExchangeRecordEntity>> exchangeRecord(@Body Object object);

    /**
     * eventBank posts any Object to the v3 customer route and reads no payload.
     */
    @POST("v3/customer/eventBank")
    Observable<BaseEntity> eventBank(@Body Object object);

    /**
     * getFastPaymentStatus parses FastPaymentEntity and takes a Map body.
     */
    @POST("v3/customer/fastPaymentStatus")
    Observable<BaseEntity<FastPaymentEntity>> getFastPaymentStatus(@Body Map<String, Object> params);

    /**
     * getTemporaryQuotaInfo takes an Object body and parses TemporaryQuotaInfoEntity.
     */
    @POST("v3/customer/temporaryQuotaInfo")
    Observable<BaseEntity<TemporaryQuotaInfoEntity>> getTemporaryQuotaInfo(@Body Object object);

    /**
     * This uses the same route and response type as applyLoan. For the same params the two methods
     * send identical requests, so either name yields the same reply model.
     */
    @POST("v1/customer/loanApply")
    Observable<BaseEntity<ApplyLoanEntity>> getLoanStatus(@Body Map<String, Object> params);

    /**
     * useCoupon parses UseCouponEntity from v1/customer/useCoupon. It is separate from getCoupon's
     * CouponEntity and getDiscount's RepayDiscountEntity.
     */
    @POST("v1/customer/useCoupon")
    Observable<BaseEntity<UseCouponEntity>> useCoupon(@Body Map<String, Object> params);

    /**
     * getAuthSteps reads ApplyEntity from the v2 customer route with a Map body.
     */
    @POST("v2/customer/getAuthSteps")
    Observable<BaseEntity<ApplyEntity>> getAuthSteps(@Body Map<String, Object> params);

}
