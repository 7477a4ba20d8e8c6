package com.cn.zenbetix.project.holacredy.http;

import bb.f_2;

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

import gc.a_2;
import gc.o_2;

import java.util.Map;

/**
 * Every method returns BaseEntity, with the data type in its type argument where there is one;
 * methods declared with a raw BaseEntity carry no typed data. Each path is relative and mixes the
 * version prefixes v1, v2, v3 and lite with the shopping, activities and collection groups, so the
 * prefix is part of the path and must be kept exactly as written.
 */
public interface ApiService {
    /*************************************货币贷*********************************/

    @o_2("v1/checkPhone")
    f_2<BaseEntity> checkMobile(@a_2 Map<String, Object> params);

    /**
     * Sending, checking and voice-code requests all return SendCodeEntity, so the code flow reads
     * one response shape whichever channel delivered the code.
     */
    @o_2("v1/sendSms")
    f_2<BaseEntity<SendCodeEntity>> sendMobileCode(@a_2 Map<String, Object> params);

    /**
     * 发送语音验证码
     */
    @o_2("v1//sendVoiceMsg")
    f_2<BaseEntity<SendCodeEntity>> sendVoiceCode(@a_2 Map<String, Object> params);

    /**
     * Checks the SMS code sent by sendMobileCode; the params are expected to refer to the same
     * mobile number.
     */
    @o_2("v1/checkSms")
    f_2<BaseEntity<SendCodeEntity>> checkMobileCode(@a_2 Map<String, Object> params);

    /**
     * Email code used outside password recovery; sendForgetCode below is the separate path for
     * forgotten passwords.
     */
    @o_2("v1/sendEmail")
    f_2<BaseEntity<SendCodeEntity>> sendCode(@a_2 Map<String, Object> params);

    /**
     * 忘记密码使用
     */
    @o_2("v1/sendForGetEmail")
    f_2<BaseEntity<SendCodeEntity>> sendForgetCode(@a_2 Map<String, Object> params);

    /**
     * Returns no typed data, so a caller can only look at the outcome in BaseEntity itself.
     */
    @o_2("v1/checkEmail")
    f_2<BaseEntity> checkEmail(@a_2 Map<String, Object> params);

    /**
     * Returns RegisterEntity, while login and codeLogin both return LoginEntity.
     */
    @o_2("v1/register")
    f_2<BaseEntity<RegisterEntity>> register(@a_2 Map<String, Object> params);

    /**
     * Password login; codeLogin further down is the code-based alternative with the same response
     * type.
     */
    @o_2("v1/userLogin")
    f_2<BaseEntity<LoginEntity>> login(@a_2 Map<String, Object> params);

    /**
     * Mobile number saved under the customer group, while updateMobile changes it later.
     */
    @o_2("v1/customer/saveMobileNo")
    f_2<BaseEntity> saveMobile(@a_2 Map<String, Object> params);

    /**
     * Bank list read by map params; getMyBank returns a different entity for the user's own cards.
     */
    @o_2("v1/customer/getBank")
    f_2<BaseEntity<BankEntity>> getBankList(@a_2 Map<String, Object> params);

    /**
     * Second step of the forgotten-password flow, after sendForgetCode.
     */
    @o_2("v1/checkForGetEmailCode")
    f_2<BaseEntity<SendCodeEntity>> checkForgetCode(@a_2 Map<String, Object> params);

    /**
     * Sets a new password after an email check; updateLoginPwdByMobile is the same step after a
     * mobile check.
     */
    @o_2("v1/modifyPassword")
    f_2<BaseEntity> updateLoginPwdByEmail(@a_2 Map<String, Object> params);

    /**
     * Mobile counterpart of updateLoginPwdByEmail.
     */
    @o_2("v1/modifyPasswordByMobile")
    f_2<BaseEntity> updateLoginPwdByMobile(@a_2 Map<String, Object> params);

    /**
     * Checks the email code without a typed result.
     */
    @o_2("v1/checkEmailCode")
    f_2<BaseEntity> checkEmailCode(@a_2 Map<String, Object> params);

    /**
     * 修改密码
     */
    @o_2("v1/customer/modifyLoginPwd")
    f_2<BaseEntity> updateLoginPwdByPwd(@a_2 Map<String, Object> params);

    /**
     * 退出登陆
     */
    @o_2("v1/customer/loginOut")
    f_2<BaseEntity> exit(@a_2 Map<String, Object> params);

    /**
     * 获取失败登陆次数
     */
    @o_2("v1/getLoginFailCnt")
    f_2<BaseEntity<LoginFailCountEntity>> getFailCount(@a_2 Map<String, Object> params);

    /**
     * Bank card binding under the lite prefix with map params.
     */
    @o_2("lite/customer/bankCardAuth")
    f_2<BaseEntity<BankEntity>> addBank(@a_2 Map<String, Object> params);

    /**
     * Sends a whole object as the body, where addBank at the lite path takes a key/value map; both
     * read the reply as BankEntity.
     */
    @o_2("v3/customer/bankCardAuth")
    f_2<BaseEntity<BankEntity>> addBankV3(@a_2 Object object);

    /**
     * 导入图片接口
     */
    @o_2("v1/customer/uploadForRepay")
    f_2<BaseEntity<BankEntity>> repayUploadPic(@a_2 Map<String, Object> params);

    /**
     * 提交还款评论
     */
    @o_2("v1/customer/repaymentComments")
    f_2<BaseEntity<BankEntity>> submitClickEvent(@a_2 Map<String, Object> params);

    /**
     * 获取借款人的借款状态
     */
    @o_2("v1/customer/loanApply")
    f_2<BaseEntity<ApplyLoanEntity>> applyLoan(@a_2 Map<String, Object> params);

    /**
     * 获取用户信息
     */
    @o_2("v1/customer/getinfo")
    f_2<BaseEntity<UserEntity>> getUserInfo(@a_2 Map<String, Object> params);

    /**
     * 延迟到账提示
     */
    @o_2("v1/customer/delayedArrivalPrompt")
    f_2<BaseEntity<SubmitLoanEntity>> delayedArrivalPrompt(@a_2 Map<String, Object> params);

    /**
     * 提交借款
     */
    @o_2("v3/customer/submitLoan")
    f_2<BaseEntity<SubmitLoanEntity>> submitLoan(@a_2 Map<String, Object> params);

    /**
     * 对于用户来说进行意见反馈
     */
    @o_2("v1/customer/feedback")
    f_2<BaseEntity> uploadFeedback(@a_2 Map<String, Object> params);

    /**
     * 上传用户头像
     */
    @o_2("v1/customer/uploadAvatar")
    f_2<BaseEntity<HeadEntity>> submitHead(@a_2 Map<String, Object> params);

    /**
     * change mobile
     */
    @o_2("v1/customer/updateMobileNo")
    f_2<BaseEntity> updateMobile(@a_2 Map<String, Object> params);


    /**
     * Agreements are read here and updateAgreements records the accepted version.
     */
    @o_2("v1/customer/getAgreements")
    f_2<BaseEntity<AgreementEntity>> getAgreements(@a_2 Map<String, Object> params);

    /**
     * get contacts
     */
    @o_2("v1/customer/contactsInfo")
    f_2<BaseEntity<ContactsInfoEntity>> getContactsInfo(@a_2 Object object);

    /**
     * 获取WhatsApp联系人列表
     */
    @o_2("v1/getWhatsAppList")
    f_2<BaseEntity<ContactsMobileEntity>> getContactsList(@a_2 Map<String, Object> params);

    /**
     * 获取省
     */

    @o_2("v1/getProvince")
    f_2<BaseEntity<ProvinceEntity>> getProvince(@a_2 Map<String, Object> params);

    /**
     * 获取市
     */
    @o_2("v1/getCity")
    f_2<BaseEntity<CityEntity>> getCity(@a_2 Map<String, Object> params);

    /**
     * 获取街道
     */
    @o_2("v1/getStreet")
    f_2<BaseEntity<StreetEntity>> getStreet(@a_2 Map<String, Object> params);

    /*
    * 填写电子邮箱
    * */

    @o_2("v1/customer/emailAuth")
    f_2<BaseEntity> emailAuth(@a_2 Map<String, Object> params);


    /*
     * 上传信息
     * */

    @o_2("v1/customer/submitReturn")
    f_2<BaseEntity> uploadReturn(@a_2 Map<String, Object> params);

    /*
        * 上传自拍照
        * */

    @o_2("v1/customer/uploadSelfshot")
    f_2<BaseEntity> uploadSelf(@a_2 Map<String, Object> params);

    /*
    * 上传应用行为
    * */

    @o_2("v1/appBehavior")
    f_2<BaseEntity> appBehavior(@a_2 Map<String, Object> params);


    /*
     * 上传权限拒绝
     * */

    @o_2("v1/customer/permissionReject")
    f_2<BaseEntity> permissionReject(@a_2 Map<String, Object> params);

    /**
     * 开始关闭页面信息
     */
    @o_2("v1/customer/closeActivity")
    f_2<BaseEntity> closeActivity(@a_2 Map<String, Object> params);

    /**
     * 广告页面
     */
    @o_2("v1/loadAd")
    f_2<BaseEntity<LoadADEntity>> loadAD(@a_2 Object body);

    /**
     * 获取优惠券
     */
    @o_2("v1/customer/getCoupons")
    f_2<BaseEntity<CouponEntity>> getCoupon(@a_2 Map<String, Object> params);

    /**
     * 获取还款折扣
     */
    @o_2("v1/customer/getRepayDiscount")
    f_2<BaseEntity<RepayDiscountEntity>> getDiscount(@a_2 Map<String, Object> params);

    /**
     * 获取首页文案
     */
    @o_2("v1/getWidget")
    f_2<BaseEntity<WidgetEntity>> getWidget(@a_2 Map<String, Object> params);

    /**
     * 获取首页轮播图
     */
    @o_2("v1/getBanners")
    f_2<BaseEntity<BannerEntity>> getBanner(@a_2 Map<String, Object> params);

    /**
     * ocr人脸识别
     */
    @o_2("v1/customer/uploadPad")
    f_2<BaseEntity> uploadFace(@a_2 Map<String, Object> params);


    /**
     * ocr 查看跳过
     */
    @o_2("v1/customer/padSkipped")
    f_2<BaseEntity> submitFail(@a_2 Map<String, Object> params);

    /**
     * Unlike padSkipped, a failed face check returns FaceFailEntity so the caller can act on the
     * failure details.
     */
    @o_2("v1/customer/padFail")
    f_2<BaseEntity<FaceFailEntity>> faceFail(@a_2 Map<String, Object> params);


    /**
     * Version check; the params are expected to carry the client's own version data.
     */
    @o_2("v1/getAppVersion")
    f_2<BaseEntity<VersionEntity>> checkVersion(@a_2 Map<String, Object> params);


    /**
     * 获取谷歌绑定
     */
    @o_2("lite/customer/googleBind")
    f_2<BaseEntity<BindEmailEntity>> googleBind(@a_2 Map<String, Object> params);


    /**
     * 上传签名
     */
    @o_2("lite/customer/uploadSignature")
    f_2<BaseEntity> uploadSignature(@a_2 Map<String, Object> params);


    /**
     * whatsApp通Text
     */
    @o_2("v1/whatsAppMobiles")
    f_2<BaseEntity<WhatsAppEntity>> whatsApp(@a_2 Map<String, Object> params);

    /**
     * cancel
     */
    @o_2("v1/customer/loanCancelPopup")
    f_2<BaseEntity<LoanCancel>> loanCancel(@a_2 Map<String, Object> params);


    /**
     * 显示对话框的上传内容
     */
    @o_2("v1/customer/submitLoanCancelPopup")
    f_2<BaseEntity> loanCancelResultSubmit(@a_2 Map<String, Object> params);


    /**
     * 贷款活动点点事件上传
     */
    @o_2("v1/appActivityEvent")
    f_2<BaseEntity> loanDialogEvent(@a_2 Map<String, Object> params);


    /**
     * ocr扫描识别
     */
    @o_2("v3/customer/ocrUploadIdCard/v2")
    f_2<BaseEntity<FileEntity>> uploadIDCard(@a_2 Map<String, Object> params);

    /**
     * 获取弹窗
     */
    @o_2("v1/popup")
    f_2<BaseEntity<PopupEntity>> getPopup(@a_2 Object obj);


    /**
     * 基础信息
     */
    @o_2("v3/customer/uploadBasicInfo")
    f_2<BaseEntity<OCRFrontEntity>> uploadBasicInfo(@a_2 Map<String, Object> params);


    /**
     * 解绑银行卡
     */
    @o_2("v3/customer/unBindUserBank")
    f_2<BaseEntity> delBank(@a_2 Object obj);

    /**
     * PSE在线还款
     */
    @o_2("v1/customer/repayOnline")
    f_2<BaseEntity<PayEntity>> payByPSE(@a_2 Object obj);

    /**
     * check getPSEBankList
     */
    @o_2("v1/customer/getPSEBankList")
    f_2<BaseEntity<PSEBankEntity>> getPSEBankList(@a_2 Object obj);

    /**
     * 检查在线待处理订单
     */
    @o_2("v1/customer/checkOnlinePendingOrders")
    f_2<BaseEntity> getPSEResult(@a_2 Object obj);

    /**
     * 获取活动弹窗内容
     */
    @o_2("v1/popularActivity")
    f_2<BaseEntity<PopularActivityEntity>> popularActivity(@a_2 Object obj);

    /**
     * 通讯录 检查链接
     */
    @o_2("v1/customer/genContactsCheckLink")
    f_2<BaseEntity<ContactsVerifyEntity>> getContactsuRL(@a_2 Object obj);

    /**
     * 下载推广 事件
     */
    @o_2("v2/customer/downLoadInvoiceEvent")
    f_2<BaseEntity> downloadInvoiceEvent(@a_2 Object obj);

    /**
     * 获取商品列表
     */
    @o_2("shopping/getGoodsList")
    f_2<BaseEntity<GoodsEntity>> getGoodsList(@a_2 Object obj);

    /**
     * Same path as getGoodsList above, but the response is read into GoodsListEntity from the
     * goods module rather than GoodsEntity, so one server reply can feed either model; changing
     * the path here without the other splits them.
     */
    @o_2("shopping/getGoodsList")
    f_2<BaseEntity<GoodsListEntity>> getGoodsLists(@a_2 Object obj);

    /**
     * 获取商品推荐
     */
    @o_2("v1/getGoodsFeatured")
    f_2<BaseEntity<GoodsFeaturedEntity>> getGoodsFeatured(@a_2 Object obj);

    /**
     * 获取商品详情
     */
    @o_2("shopping/getGoodsDetails")
    f_2<BaseEntity<GoodsDetailsEntity>> getGoodsDetails(@a_2 Object obj);

    /**
     * Same path as getGoodsDetails; the fully qualified type keeps this goods-module
     * GoodsDetailsEntity apart from the loan-module class of the same simple name imported at the
     * top, so the import cannot be merged.
     */
    @o_2("shopping/getGoodsDetails")
    f_2<BaseEntity<com.cn.zenbetix.project.holacredy.module.goods.entity.GoodsDetailsEntity>> getGoodsDetailss(@a_2 Object obj);

    /**
     * 添加收货地址
     */
    @o_2("activities/addShoppingAddress")
    f_2<BaseEntity> addGoodsAddress(@a_2 Object obj);

    /**
     * 获取收货地址
     */
    @o_2("shopping/getAddress")
    f_2<BaseEntity<GoodsAddressEntity>> getGoodsAddress(@a_2 Object obj);

    /**
     * 获取用户基本信息
     */
    @o_2("shopping/getCreditUserInfo")
    f_2<BaseEntity<AddAddressBaseInfoEntity>> getAddAddressBaseInfo(@a_2 Map<String, Object> params);

    /**
     * 订单提交
     */
    @o_2("shopping/submit")
    f_2<BaseEntity<GoodsBuyEntity>> buyGoods(@a_2 Object obj);

    /**
     * 获取预取订单信息
     */
    @o_2("shopping/getPendingOrder")
    f_2<BaseEntity<PendingOrderEntity>> getPendingOrder(@a_2 Object obj);

    /**
     * 取消订单信信息
     */
    @o_2("shopping/cancelOrder")
    f_2<BaseEntity> cancelOrder(@a_2 Object obj);

    /**
     * 获取订单列表
     */
    @o_2("shopping/myOrder")
    f_2<BaseEntity<GoodsOrderListEntity>> getGoodsOrderList(@a_2 Object obj);

    /**
     * 获取订单详细信信息
     */
    @o_2("shopping/getOrderDetails")
    f_2<BaseEntity<GoodsOrderListDetailsEntity>> getGoodsOrderListDetails(@a_2 Object obj);

    /**
     * 商品付款信息
     */
    @o_2("shopping/repayment")
    f_2<BaseEntity<GoodsBuyEntity>> payGoods(@a_2 Object obj);

    /**
     * 商品付款前提示信息
     */
    @o_2("shopping/repaymentAmount")
    f_2<BaseEntity<RepaymentAmountEntity>> repaymentAmount(@a_2 Object obj);

    /**
     * 检查邮箱认证
     */
    @o_2("v1/checkEmailAuth")
    f_2<BaseEntity<EmailAuthEntity>> checkEmailAuth(@a_2 Map<String, Object> params);

    /**
     * 验证码登录
     */
    @o_2("v1/validateCodeLogin")
    f_2<BaseEntity<LoginEntity>> codeLogin(@a_2 Object object);

    /**
     * 新手引导设备码检查
     */
    @o_2("v1/noviceGuidance")
    f_2<BaseEntity<DeviceCodeEntity>> checkDeviceCode(@a_2 Object object);

    /**
     * 上传渠道id
     */
    @o_2("v1/af")
    f_2<BaseEntity> submitAF(@a_2 Object object);

    /**
     * 上传FB渠道id
     */
    @o_2("v3/customer/fbReserved")
    f_2<BaseEntity> submitFBChannelId(@a_2 Object object);

    /**
     * TD
     */
    @o_2("v1/tdData")
    f_2<BaseEntity> submitTD(@a_2 Object object);

    /**
     * Stores the push token for the logged-in customer; clickFcmMsg reports taps on those
     * messages.
     */
    @o_2("v1/customer/putFCMToken")
    f_2<BaseEntity> submitFCMToken(@a_2 Map<String, Object> params);

    /**
     * Registration tracking under v2, apart from the v1 appBehavior and eventRecord paths.
     */
    @o_2("v2/customer/registerEventTracking")
    f_2<BaseEntity> registerTrack(@a_2 Map<String, Object> params);

    /**
     * Records the mobile number typed during registration.
     */
    @o_2("v1/saveRegisterInputMobile")
    f_2<BaseEntity> submitMobile(@a_2 Map<String, Object> params);

    /**
     * 获取消息分类
     */
    @o_2("v2/customer/messageCatalog")
    f_2<BaseEntity<MsgEntity>> getMsgTypeList(@a_2 Map<String, Object> params);

    /**
     * 获取消息列表
     */

    @o_2("v2/customer/messageAll")
    f_2<BaseEntity<MsgListEntity>> getMsgList(@a_2 Map<String, Object> params);

    /**
     * 获取历史订单
     *
     * @param params
     * @return
     */
    @o_2("v2/customer/myOrder")
    f_2<BaseEntity<OrderEntity>> getOrder(@a_2 Map<String, Object> params);

    /**
     * 获取订单详情
     *
     * @param params
     * @return
     */

    @o_2("v2/customer/loanDetails")
    f_2<BaseEntity<OrderDetailsEntity>> getOrderDetails(@a_2 Map<String, Object> params);

    /**
     * 用户点击推送消息后触发
     */
    @o_2("v1/customer/clickFcmMsg")
    f_2<BaseEntity> submitMsgId(@a_2 Map<String, Object> params);

    /**
     * Sends a whole object as the body; no typed result comes back.
     */
    @o_2("v1/customer/verifyGISIP")
    f_2<BaseEntity> submitGIS(@a_2 Object object);

    /**
     * 上传统计信息
     */
    @o_2("v2/customer/behavior")
    f_2<BaseEntity> submitStatistics(@a_2 Object object);


    /**
     * 上传事件
     */
    @o_2("v1/eventRecord")
    f_2<BaseEntity> dayActivo(@a_2 Object object);

    /**
     * 获取我的贷款
     */
    @o_2("v2/customer/myLoan")
    f_2<BaseEntity<MyLoanEntity>> getMyLoan(@a_2 Map<String, Object> params);

    /**
     * 四要素信息提交
     */
    @o_2("v3/customer/customerAuth")
    f_2<BaseEntity> submitBasicInfo(@a_2 Object object);

    /**
     * ADJUMP
     */
    @o_2("v1/adVisitRecord")
    f_2<BaseEntity> adJump(@a_2 Object object);

    /**
     * 分期付款还款计划
     *
     * @param params
     * @return
     */
    @o_2("v2/customer/getInstallments")
    f_2<BaseEntity<InstalmentEntity>> getInstallments(@a_2 Map<String, Object> params);

    /**
     * 合同列表
     */
    @o_2("v2/customer/getAllContracts")
    f_2<BaseEntity<ContractEntity>> getDetailsContracts(@a_2 Map<String, Object> params);

    /**
     * LINE登录
     */
    @o_2("v3/customer/lineruInfo")
    f_2<BaseEntity> lineruLogin(@a_2 Object object);

    /**
     * Password check with no typed result; checkPwd under v3 returns CheckPwdEntity instead.
     */
    @o_2("v1/customer/verifyPassword")
    f_2<BaseEntity> verifyPwd(@a_2 Map<String, Object> params);

    /**
     * Stores the accepted agreement version after getAgreements.
     */
    @o_2("v1/customer/updateAgreementVersion")
    f_2<BaseEntity> updateAgreements(@a_2 Map<String, Object> params);

    /**
     * Returns BankEntity like the other bank-card calls, so the same model is reused.
     */
    @o_2("v1/customer/updateBankInfo")
    f_2<BaseEntity<BankEntity>> updateBank(@a_2 Map<String, Object> params);

    /**
     * The server path is matched as written.
     */
    @o_2("v1/customer/sumbit")
    f_2<BaseEntity> submitApply(@a_2 Map<String, Object> params);

    /**
     * Mobile check with no typed data returned.
     */
    @o_2("v1/customer/verifyPhone")
    f_2<BaseEntity> verifyMobile(@a_2 Map<String, Object> params);

    /**
     * Uploads contacts and returns ContactsVerifyEntity, the same type as genContactsCheckLink.
     */
    @o_2("v1/customer/linkAuth")
    f_2<BaseEntity<ContactsVerifyEntity>> uploadContacts(@a_2 Map<String, Object> params);

    /**
     * Calendar permission result sent as an object body.
     */
    @o_2("v2/customer/calendarAuth")
    f_2<BaseEntity> submitAgreeCalendar(@a_2 Object obj);

    /**
     * Path outside the versioned groups; the body is any object.
     */
    @o_2("collection/data")
    f_2<BaseEntity> submitData(@a_2 Object params);

    /**
     * 预计还款Widget
     *
     * @param params
     * @return
     */
    @o_2("v1/repayAmount_V2")
    f_2<BaseEntity<RepayAmountEntity>> getCalculatorRepayAmount(@a_2 Map<String, Object> params);

    /**
     * 获取扫码状态
     *
     * @param params
     * @return
     */
    @o_2("v3/customer/getScanQRCodeStatus")
    f_2<BaseEntity<CouponGiftEntity>> isShowScan(@a_2 Object params);

    /**
     * 更新应用评分弹窗
     *
     * @param params
     * @return
     */
    @o_2("v3/customer/updateAppScorePopup")
    f_2<BaseEntity<WhatsAppEntity>> updateScorePopup(@a_2 Map<String, Object> params);

    /**
     * The user's own bank cards as MyBankEntity, unlike getBankList.
     */
    @o_2("v3/customer/getUserBank")
    f_2<BaseEntity<MyBankEntity>> getMyBank(@a_2 Object object);

    /**
     * 获取未读消息数
     */
    @o_2("v1/customer/unreadMsgCount")
    f_2<BaseEntity<UnReadEntity>> getUnReadNum(@a_2 Map<String, Object> params);

    /**
     * v3 repay amount; getCalculatorRepayAmount uses the v1 repayAmount_V2 path with the same
     * entity type.
     */
    @o_2("v3/customer/repayAmount")
    f_2<BaseEntity<RepayAmountEntity>> getRepayAmount(@a_2 Map<String, Object> params);


    /**
     * Reuses SubmitLoanEntity as its response type, like submitLoan and delayedArrivalPrompt.
     */
    @o_2("v1/customer/antiRisk")
    f_2<BaseEntity<SubmitLoanEntity>> getAntiRisk(@a_2 Object object);

    /**
     * Takes an object body rather than a map.
     */
    @o_2("v3/customer/getRecentlyDueOrder")
    f_2<BaseEntity<RecentlyDueOrderEntity>> getRecentlyDueOrder(@a_2 Object object);


    /**
     * Card status read with map params.
     */
    @o_2("v1/customer/bankCardStatus")
    f_2<BaseEntity<BankStatusEntity>> getBankStatus(@a_2 Map<String, Object> params);

    /**
     * 获取数据上报状态
     */
    @o_2("v1/reportedDataStatus")
    f_2<BaseEntity<DataStatusEntity>> getDataStatus(@a_2 Map<String, Object> params);

    /**
     * Returns BasicInfoItemEntity from the credit info path despite the method name.
     */
    @o_2("v1/getCreditInfo")
    f_2<BaseEntity<BasicInfoItemEntity>> getIndustry(@a_2 Object object);

    /**
     * ID card details as IDCardInfoEntity.
     */
    @o_2("v1/customer/getUserIdCardInfo")
    f_2<BaseEntity<IDCardInfoEntity>> getIdInfo(@a_2 Map<String, Object> params);

    /**
     * Activities group; the rank, task list and task completion calls share it.
     */
    @o_2("activities/halloweenRank")
    f_2<BaseEntity<HalloweenRankEntity>> halloweenRank(@a_2 Map<String, Object> params);

    /**
     * Task list for the same activity as halloweenRank.
     */
    @o_2("activities/getHalloweenTaskList")
    f_2<BaseEntity<HalloWeenTaskEntity>> getHalloweenTask(@a_2 Map<String, Object> params);

    /**
     * Completion returns no typed data; the caller is expected to reload the list.
     */
    @o_2("activities/completeHalloweenTask")
    f_2<BaseEntity> completeHalloweenTask(@a_2 Map<String, Object> params);

    /**
     * Returns whether the bank card may be changed.
     */
    @o_2("v3/customer/updateBankCardFlag")
    f_2<BaseEntity<BankCardUpdateEntity>> isBankCardCanUpdate(@a_2 Map<String, Object> params);

    /**
     * Points path read into InvitationRecordEntity.
     */
    @o_2("v1/customer/getPoints")
    f_2<BaseEntity<InvitationRecordEntity>> getInvitationRecord(@a_2 Map<String, Object> params);

    /**
     * Returns CheckPwdEntity from the v3 path.
     */
    @o_2("v3/customer/checkPwd")
    f_2<BaseEntity<CheckPwdEntity>> loanCheckLoginPwd(@a_2 Object object);

    /**
     * Redeems a code; redeemRecord lists the results.
     */
    @o_2("v1/customer/redeemCode")
    f_2<BaseEntity> exchange(@a_2 Object object);

    /**
     * Records of redeemed codes.
     */
    @o_2("v1/customer/redeemRecord")
    f_2<BaseEntity<ExchangeRecordEntity>> exchangeRecord(@a_2 Object object);

    /**
     * Bank event report with no typed result.
     */
    @o_2("v3/customer/eventBank")
    f_2<BaseEntity> eventBank(@a_2 Object object);

    /**
     * Fast payment status with map params.
     */
    @o_2("v3/customer/fastPaymentStatus")
    f_2<BaseEntity<FastPaymentEntity>> getFastPaymentStatus(@a_2 Map<String, Object> params);

    /**
     * Temporary quota data sent as an object body.
     */
    @o_2("v3/customer/temporaryQuotaInfo")
    f_2<BaseEntity<TemporaryQuotaInfoEntity>> getTemporaryQuotaInfo(@a_2 Object object);

    /**
     * Shares its path with applyLoan and returns the same ApplyLoanEntity; the two methods differ
     * only by name, so a change to the path or response type has to be made in both.
     */
    @o_2("v1/customer/loanApply")
    f_2<BaseEntity<ApplyLoanEntity>> getLoanStatus(@a_2 Map<String, Object> params);

    /**
     * Applies a coupon; getCoupons lists the ones available.
     */
    @o_2("v1/customer/useCoupon")
    f_2<BaseEntity<UseCouponEntity>> useCoupon(@a_2 Map<String, Object> params);

    /**
     * Auth steps returned as ApplyEntity.
     */
    @o_2("v2/customer/getAuthSteps")
    f_2<BaseEntity<ApplyEntity>> getAuthSteps(@a_2 Map<String, Object> params);

}
