package com.fentelor.manage.net

import com.fentelor.manage.model.bean.AccountFlowRecord
import com.fentelor.manage.model.bean.ActBannerRequest
import com.fentelor.manage.model.bean.ActBannerResp
import com.fentelor.manage.model.bean.ActivateInviteRequest
import com.fentelor.manage.model.bean.AddAddressRequestBean
import com.fentelor.manage.model.bean.AddAgentRespondBean
import com.fentelor.manage.model.bean.AddCashierOrderReq
import com.fentelor.manage.model.bean.AddCashierOrderResp
import com.fentelor.manage.model.bean.AddEditAgentRequestBean
import com.fentelor.manage.model.bean.AddEditSpecialtyStoreReq
import com.fentelor.manage.model.bean.AddMarketingByTemplateReq
import com.fentelor.manage.model.bean.AddModCommissionReq
import com.fentelor.manage.model.bean.AddModDirectStoreRequestBean
import com.fentelor.manage.model.bean.AddModGroupBuyReq
import com.fentelor.manage.model.bean.AddModOpenAccountDataResp
import com.fentelor.manage.model.bean.AddProductToSetQrCodeResponse
import com.fentelor.manage.model.bean.AddReplenishmentReq
import com.fentelor.manage.model.bean.AddReplenishmentResp
import com.fentelor.manage.model.bean.AddSalesmanRequestBean
import com.fentelor.manage.model.bean.AddSalesmanRespondBean
import com.fentelor.manage.model.bean.AddSpecialtyStoreResp
import com.fentelor.manage.model.bean.AddToken
import com.fentelor.manage.model.bean.AddressBean
import com.fentelor.manage.model.bean.AddressPageRequestBean
import com.fentelor.manage.model.bean.AgentBean
import com.fentelor.manage.model.bean.AgentRequestBean
import com.fentelor.manage.model.bean.AliVoiceToken
import com.fentelor.manage.model.bean.AllFundsResponseBean
import com.fentelor.manage.model.bean.AllSalesmanResponse
import com.fentelor.manage.model.bean.AllStoreManagerResponseBean
import com.fentelor.manage.model.bean.AppNoticeResp
import com.fentelor.manage.model.bean.BalanceResponseBean
import com.fentelor.manage.model.bean.BankBean
import com.fentelor.manage.model.bean.BankCardResp
import com.fentelor.manage.model.bean.BankCardWithDrawRule
import com.fentelor.manage.model.bean.BankDictListReq
import com.fentelor.manage.model.bean.BankDictListResp
import com.fentelor.manage.model.bean.BankItemBean
import com.fentelor.manage.model.bean.BankListBean
import com.fentelor.manage.model.bean.BaseModel
import com.fentelor.manage.model.bean.BatchOrderRequestBean
import com.fentelor.manage.model.bean.BatchOrderResponseBean
import com.fentelor.manage.model.bean.BatchSetPriceRequest
import com.fentelor.manage.model.bean.CardInfoResp
import com.fentelor.manage.model.bean.CfgRequestBean
import com.fentelor.manage.model.bean.CfgResponseBean
import com.fentelor.manage.model.bean.ChangePwdBean
import com.fentelor.manage.model.bean.CheckCodeValidReq
import com.fentelor.manage.model.bean.CommissionDetailResp
import com.fentelor.manage.model.bean.CommissionSpu
import com.fentelor.manage.model.bean.ConfirmReceiptRequestBean
import com.fentelor.manage.model.bean.CouponListReq
import com.fentelor.manage.model.bean.CouponResp
import com.fentelor.manage.model.bean.CreateGoodsDeliveryRequest
import com.fentelor.manage.model.bean.CreateGoodsDeliveryResponse
import com.fentelor.manage.model.bean.CreditAmount
import com.fentelor.manage.model.bean.CreditAmountRecord
import com.fentelor.manage.model.bean.DeliverDetailDeleteReq
import com.fentelor.manage.model.bean.DeliverDetailDeleteResp
import com.fentelor.manage.model.bean.DeliveryDetailInputRequest
import com.fentelor.manage.model.bean.DeliveryDetailInputResponse
import com.fentelor.manage.model.bean.DeliveryOrderInfo
import com.fentelor.manage.model.bean.DeliveryOrderListReq
import com.fentelor.manage.model.bean.DeliveryRequestBean
import com.fentelor.manage.model.bean.DeliverySubmitWithDraftRequest
import com.fentelor.manage.model.bean.DepositListRequest
import com.fentelor.manage.model.bean.DepositListResponse
import com.fentelor.manage.model.bean.DepositRecord
import com.fentelor.manage.model.bean.DepositResponseBean
import com.fentelor.manage.model.bean.DirectSaleSpuPriceRequestBean
import com.fentelor.manage.model.bean.DirectStore
import com.fentelor.manage.model.bean.DirectStoreDetailResponseBean
import com.fentelor.manage.model.bean.DirectStoreListResponseBean
import com.fentelor.manage.model.bean.DirectStroreReq
import com.fentelor.manage.model.bean.DivideMoneyReq
import com.fentelor.manage.model.bean.DivideMoneyResp
import com.fentelor.manage.model.bean.DownloadTask
import com.fentelor.manage.model.bean.DownloadTaskRequest
import com.fentelor.manage.model.bean.EditMarketingReq
import com.fentelor.manage.model.bean.ExpansionAgentStatistic
import com.fentelor.manage.model.bean.ExpressNoPurchaseRequest
import com.fentelor.manage.model.bean.FlowRecordTotal
import com.fentelor.manage.model.bean.GetAllSubListResponseBean
import com.fentelor.manage.model.bean.GetDestructionDetailResp
import com.fentelor.manage.model.bean.GetRefundPriceResponse
import com.fentelor.manage.model.bean.GiftListRequestBean
import com.fentelor.manage.model.bean.GiftListResponseBean
import com.fentelor.manage.model.bean.GiftReviewListRequestBean
import com.fentelor.manage.model.bean.GiftReviewListResponseBean
import com.fentelor.manage.model.bean.GiftReviewRequestBean
import com.fentelor.manage.model.bean.GoodsDestructionByInfoReq
import com.fentelor.manage.model.bean.GoodsPurchaseReq
import com.fentelor.manage.model.bean.GroupBuyListReq
import com.fentelor.manage.model.bean.GroupBuyResp
import com.fentelor.manage.model.bean.GroupUserReq
import com.fentelor.manage.model.bean.GroupUserResp
import com.fentelor.manage.model.bean.HelpSaleOrderListReq
import com.fentelor.manage.model.bean.HelpSaleTodayStatisticsResp
import com.fentelor.manage.model.bean.IdRequestBean
import com.fentelor.manage.model.bean.InviteFriendsTotalResponseBean
import com.fentelor.manage.model.bean.InviteesBuyRewardRequestBean
import com.fentelor.manage.model.bean.InviteesBuyRewardResponseBean
import com.fentelor.manage.model.bean.LoginByCodeRequestBean
import com.fentelor.manage.model.bean.LoginByWechatRequestBean
import com.fentelor.manage.model.bean.LoginRequestBean
import com.fentelor.manage.model.bean.LoginRequestEncryptBean
import com.fentelor.manage.model.bean.LoginResponseBean
import com.fentelor.manage.model.bean.MarketingListReq
import com.fentelor.manage.model.bean.MarketingResp
import com.fentelor.manage.model.bean.MchAndGoodsStatResq
import com.fentelor.manage.model.bean.MchPriceTemplateVo
import com.fentelor.manage.model.bean.MchtBuyOutSupPricre
import com.fentelor.manage.model.bean.MessageBean
import com.fentelor.manage.model.bean.MessageListRequestBean
import com.fentelor.manage.model.bean.ModPartnerRequest
import com.fentelor.manage.model.bean.ModSalesmanRequestBean
import com.fentelor.manage.model.bean.ModYeePayCardReq
import com.fentelor.manage.model.bean.ModifyBatchOrderRequest
import com.fentelor.manage.model.bean.ModifyPwdBean
import com.fentelor.manage.model.bean.ModifyPwdEncryptBean
import com.fentelor.manage.model.bean.OpenAccountDataResp
import com.fentelor.manage.model.bean.OpenAccountStateResp
import com.fentelor.manage.model.bean.OrderCouponListResp
import com.fentelor.manage.model.bean.OrderCouponOrCoinReq
import com.fentelor.manage.model.bean.OrderPayRequestBean
import com.fentelor.manage.model.bean.OrderPayResponseBean
import com.fentelor.manage.model.bean.OrderResponseBean
import com.fentelor.manage.model.bean.OrderStatisticRequest
import com.fentelor.manage.model.bean.OrderStatisticResponse
import com.fentelor.manage.model.bean.OrderTotalResp
import com.fentelor.manage.model.bean.OssFile
import com.fentelor.manage.model.bean.PageBean
import com.fentelor.manage.model.bean.PageRequestBean
import com.fentelor.manage.model.bean.PageRequestBean2
import com.fentelor.manage.model.bean.PartnerInfoRequestBean
import com.fentelor.manage.model.bean.PartnerInfoResponseBean
import com.fentelor.manage.model.bean.PartnerLevel
import com.fentelor.manage.model.bean.PartnerLevelInfoResponse
import com.fentelor.manage.model.bean.PayReviewRequestBean
import com.fentelor.manage.model.bean.PosAddContactPhoneRequest
import com.fentelor.manage.model.bean.PosBean
import com.fentelor.manage.model.bean.PosIdRequest
import com.fentelor.manage.model.bean.PriceTemplateDetailResponse
import com.fentelor.manage.model.bean.PriceTemplateRequest
import com.fentelor.manage.model.bean.ProductInSetQrCodeRequest
import com.fentelor.manage.model.bean.ProductInfo
import com.fentelor.manage.model.bean.ProductSetQRCodeResponse
import com.fentelor.manage.model.bean.ProductSetQrCode
import com.fentelor.manage.model.bean.PromotionDetailReq
import com.fentelor.manage.model.bean.PromotionTemplateBean
import com.fentelor.manage.model.bean.PullNewListRequestBean
import com.fentelor.manage.model.bean.PullNewListResponseBean
import com.fentelor.manage.model.bean.PullNewReviewListRequestBean
import com.fentelor.manage.model.bean.PullNewReviewListResponseBean
import com.fentelor.manage.model.bean.PullNewStatisticResponse
import com.fentelor.manage.model.bean.PurchaseOrderDetailResponse
import com.fentelor.manage.model.bean.PurchaseOrderResponseBean
import com.fentelor.manage.model.bean.PurchaseRequestBean
import com.fentelor.manage.model.bean.PurchaseResponseBean
import com.fentelor.manage.model.bean.QueryFlowRequest
import com.fentelor.manage.model.bean.QueryGoodsDestructionByInfo
import com.fentelor.manage.model.bean.QuerySubCreditAmountRequest
import com.fentelor.manage.model.bean.QueryToGiftStateResponseBean
import com.fentelor.manage.model.bean.QueryWriteOffSnlistReq
import com.fentelor.manage.model.bean.QueryWriteOffSnlistResp
import com.fentelor.manage.model.bean.ReceiptQrCodeRequestBean
import com.fentelor.manage.model.bean.ReceiptQrcodeResponseBean
import com.fentelor.manage.model.bean.RecycleStorageRequest
import com.fentelor.manage.model.bean.RecycleStorageResponse
import com.fentelor.manage.model.bean.RefundRetailRequestBean
import com.fentelor.manage.model.bean.RetailOrderDetailResponseBean
import com.fentelor.manage.model.bean.RetailOrderRequestBean
import com.fentelor.manage.model.bean.RetailOrderResponseBean
import com.fentelor.manage.model.bean.RetailOrderStatisticResponseBean
import com.fentelor.manage.model.bean.RetailSupplementOrderListRequest
import com.fentelor.manage.model.bean.ReviewPosRequest
import com.fentelor.manage.model.bean.ReviewSalesAssistantReq
import com.fentelor.manage.model.bean.RewardRecord
import com.fentelor.manage.model.bean.RewardRecordRequest
import com.fentelor.manage.model.bean.RoleTypeListResp
import com.fentelor.manage.model.bean.SaleManStoreManageBelong
import com.fentelor.manage.model.bean.SalesAssistantDetailResp
import com.fentelor.manage.model.bean.SalesAssistantListReq
import com.fentelor.manage.model.bean.SalesAssistantListResp
import com.fentelor.manage.model.bean.SalesAssistantOrderListResp
import com.fentelor.manage.model.bean.SalesCommisionFlowRecord
import com.fentelor.manage.model.bean.SalesCommissionDetailsReq
import com.fentelor.manage.model.bean.SalesManStoreReq
import com.fentelor.manage.model.bean.SalesmanListRequestBean
import com.fentelor.manage.model.bean.SalesmanListResponseBean
import com.fentelor.manage.model.bean.SalesmanRequestBean
import com.fentelor.manage.model.bean.SalesmanRespondBean
import com.fentelor.manage.model.bean.SearchWriteOffRecordReq
import com.fentelor.manage.model.bean.SearchWriteOffRecordResp
import com.fentelor.manage.model.bean.SettingCommissionListResp
import com.fentelor.manage.model.bean.SettlementInfoModel
import com.fentelor.manage.model.bean.SharedTemplate
import com.fentelor.manage.model.bean.SkuPriceRequestBean
import com.fentelor.manage.model.bean.SnDetailInfo
import com.fentelor.manage.model.bean.SnListRequestBean
import com.fentelor.manage.model.bean.SpecialtyStoreDetailBean
import com.fentelor.manage.model.bean.SpecialtyStoreListReq
import com.fentelor.manage.model.bean.SpecialtyStoreListResp
import com.fentelor.manage.model.bean.SpuAndSkuResponseBean
import com.fentelor.manage.model.bean.SpuPriceResponseBean
import com.fentelor.manage.model.bean.StockAccountDetailResponseBean
import com.fentelor.manage.model.bean.StockAccountListResponseBean
import com.fentelor.manage.model.bean.StockAccountRequestBean
import com.fentelor.manage.model.bean.StockGiftListResponseBean
import com.fentelor.manage.model.bean.StockGiftRequestBean
import com.fentelor.manage.model.bean.StockSpuDetailResponseBean
import com.fentelor.manage.model.bean.StockSpuListResponseBean
import com.fentelor.manage.model.bean.StockSpuRequestBean
import com.fentelor.manage.model.bean.StoreAddressRequestBean
import com.fentelor.manage.model.bean.SubDestructionReq
import com.fentelor.manage.model.bean.SubDestructionResp
import com.fentelor.manage.model.bean.SubMchRequest
import com.fentelor.manage.model.bean.SubMchResponse
import com.fentelor.manage.model.bean.SubordinateInboundRequestBean
import com.fentelor.manage.model.bean.SubordinateInboundResponseBean
import com.fentelor.manage.model.bean.SuperiorBankAccount
import com.fentelor.manage.model.bean.TimeLimitReq
import com.fentelor.manage.model.bean.ToGiftRequestBean
import com.fentelor.manage.model.bean.TranCheckResponseBean
import com.fentelor.manage.model.bean.TransCheckReqBean
import com.fentelor.manage.model.bean.TransCheckSubmitReqBean
import com.fentelor.manage.model.bean.UpdateRealNameReq
import com.fentelor.manage.model.bean.UsableUserCoinResp
import com.fentelor.manage.model.bean.UserInfoResponseBean
import com.fentelor.manage.model.bean.ValidOpenAccountVerificationCode
import com.fentelor.manage.model.bean.ValidVerificationCodeReq
import com.fentelor.manage.model.bean.VerifyCodeBean
import com.fentelor.manage.model.bean.VerifyPassword
import com.fentelor.manage.model.bean.VersionBean
import com.fentelor.manage.model.bean.ViewGoodsResp
import com.fentelor.manage.model.bean.WechatChangeAccount
import com.fentelor.manage.model.bean.WechatMoment
import com.fentelor.manage.model.bean.WechatMomentsMaterialListRequest
import com.fentelor.manage.model.bean.WithDrawResultBean
import com.fentelor.manage.model.bean.WithDrawRule
import com.fentelor.manage.model.bean.WithdrawAllHintBean
import com.fentelor.manage.model.bean.WithdrawBean
import com.fentelor.manage.model.bean.WithdrawConfig
import com.fentelor.manage.model.bean.WithdrawInfo
import com.fentelor.manage.model.bean.WithdrawRecordDetail1
import com.fentelor.manage.model.bean.WithdrawRecordListRequest
import com.fentelor.manage.model.bean.WithdrawRequest
import com.fentelor.manage.model.bean.WriteOffStatisticResponse
import com.fentelor.manage.model.bean.YeepayPayResultResp
import com.fentelor.manage.model.bean.YeepaySettlementRecordResp
import com.fentelor.manage.model.bean.modBuyoutStateReq

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface HttpService {
    /**
     * 销售员验证码登录
     */
    @POST("guest/login/salesUser/byCode")
    fun salesAssistantLoginByCode(@Body bean: LoginByCodeRequestBean):
            Single<BaseModel<LoginResponseBean>>

    /**
     * 商户登录
     */

    @POST("guest/login")
    fun login(@Body loginVo: LoginRequestBean): Single<BaseModel<LoginResponseBean>>

    /**
     * Overload of login at the same path. Kotlin picks it by the static type of the argument, so
     * the JSON body carries the fields LoginRequestEncryptBean declares. Both overloads parse the
     * reply as LoginResponseBean.
     */
    @POST("guest/login")
    fun login(@Body loginVo: LoginRequestEncryptBean): Single<BaseModel<LoginResponseBean>>

    /**
     * 查询机构的商户列表
     */

    @POST("member/mch/list")
    fun queryAgentList(@Body page: AgentRequestBean): Single<BaseModel<PageBean<AgentBean>>>

    /**
     * 添加商户
     */
    @POST("member/mch/add")
    fun addAgent(@Body page: AddEditAgentRequestBean): Single<BaseModel<AddAgentRespondBean>>
    /**
     * 编辑商户
     */
    @POST("member/mch/mod")
    fun modAgent(@Body page: AddEditAgentRequestBean): Single<BaseModel<String>>

    /**
     * 查询分级商户详情
     */
    @POST("member/mch/detail")
    fun queryAgentDetail(@Query("mchId") mchId: String): Single<BaseModel<AgentBean>>

    /**
     * 删除分级商户
     */
    @GET("member/mch/del")
    fun deleteAgent(@Query("mchId") mchId:String): Single<BaseModel<String>>
    /**
     * token推送
     */
    @POST("umeng/addDeviceInfo")
    fun addDeviceToken(@Body bean: AddToken): Single<BaseModel<String>>
    /**
     * 获取账户流水
     */
    @POST("accountFlowing/list")
    fun getAccountFlow(@Body request: QueryFlowRequest): Single<BaseModel<PageBean<AccountFlowRecord>>>

    /**
     * Takes the same QueryFlowRequest as getAccountFlow. When one request object feeds both calls,
     * the totals cover the same filter as the page list.
     */
    @POST("accountFlowing/list/total")
    fun getAccountFlowTotal(@Body request: QueryFlowRequest): Single<BaseModel<FlowRecordTotal>>

    /**
     * Takes no arguments and returns a plain List, not a PageBean page.
     */
    @GET("mch/deposit/order/list")
    fun getContractDepositRecordList(): Single<BaseModel<List<DepositRecord>>>

    /**
     * Paged deposit records, filtered by QueryFlowRequest.
     */
    @POST("mch/deposit/list")
    fun getAdditionalDepositRecordList(@Body request: QueryFlowRequest): Single<BaseModel<PageBean<DepositRecord>>>

    /**
     * 根据节点id获取该节点子节点
     */
    @GET("member/mch/getAllSubList")
    fun getAllSubList(
        @Query("subMchId") subMchId: String,
        @Query("subMchType") subMchType: Int?, @Query("isSkipLevel") isSkipLevel: Boolean?
    ):
            Single<BaseModel<List<GetAllSubListResponseBean>>>


    @Multipart
    @POST("member/bank/upload")
    fun uploadIdCardPic(
        @Part part: MultipartBody.Part
    ):
            Single<BaseModel<String>>

    /**
     * Same multipart rule as uploadIdCardPic. The result is a single String.
     */
    @Multipart
    @POST("file/uploadPriFile")
    fun uploadPriFile(
        @Part part: MultipartBody.Part
    ): Single<BaseModel<String>>
    /**
     *  公域上传
     */
    @Multipart
    @POST("file/uploadPubFileForOssUrl")
    fun uploadPubFileForOssUrl(
        @Part part: MultipartBody.Part
    ): Single<BaseModel<String>>


    /**
     * Deletion is done through a GET, with the task id in the URL. The result is a Boolean.
     */
    @GET("goods/downloadCenter/deleteDownloadTask")
    fun deleteDownloadTask( @Query("taskId") taskId: String): Single<BaseModel<Boolean>>


    @GET("goods/getGoodsQrCodeBySn")
    fun getQrCodeBySn(@Query("sn") sn: String): Single<BaseModel<String>>

    @POST("goods/downloadCenter/getDownloadTaskByPage")
    fun getDownloadTaskByPage(@Body request: DownloadTaskRequest): Single<BaseModel<PageBean<DownloadTask>>>


    /**
     * 根据身份证号码和银行卡账号校验银行卡是否一致
     */
    @GET("member/bank/authentication")
    fun authentication(
        @Query("accountName") accountName: String,
        @Query("creid") identityNum: String,
    ):
            Single<BaseModel<Boolean>>


    /**
     * Same endpoint and query key as getCardBin, which parses the data as BankCardResp. Here it is
     * read into CardInfoResp, so each caller sees only the fields its own type declares.
     */
    @GET("mch/mchRegInfo/getCardBin")
    fun queryYiBaoCardBin(@Query("bankCardNo") bankCardNo: String): Single<BaseModel<CardInfoResp>>

    /**
     * 根据业务员id获取商户列表
     */
    @POST("member/businessUser/page")
    fun queryMerchantList(@Body page: SalesmanRequestBean):
            Single<BaseModel<PageBean<SalesmanRespondBean>>>

    /**
     * Shares its path with queryMerchantList. The request bean's type decides which fields are
     * sent, and the reply is parsed as SalesmanListResponseBean instead of SalesmanRespondBean.
     */
    @POST("member/businessUser/page")
    fun querySalesmanList(@Body bean: SalesmanListRequestBean):
            Single<BaseModel<PageBean<SalesmanListResponseBean>>>

    @GET("member/businessUser/view/byUserId")
    fun querySalesmanDetail(@Query("userId") userId: String):
            Single<BaseModel<SalesmanListResponseBean>>

    @POST("member/businessUser/addMchSaler")
    fun addSalesman(@Body bean: AddSalesmanRequestBean):
            Single<BaseModel<AddSalesmanRespondBean>>

    /**
     * Same Kotlin name as addSalesman above, but a different endpoint. A ModSalesmanRequestBean
     * argument posts to member/businessUser/add, while an AddSalesmanRequestBean posts to
     * addMchSaler. Changing the argument's declared type silently changes which server path is
     * hit.
     */
    @POST("member/businessUser/add")
    fun addSalesman(@Body page: ModSalesmanRequestBean):
            Single<BaseModel<AddSalesmanRespondBean>>

    @POST("member/businessUser/addMchShopper")
    fun addStoreManager(@Body bean: AddSalesmanRequestBean):
            Single<BaseModel<AddSalesmanRespondBean>>

    @POST("member/businessUser/mod")
    fun modSalesman(@Body page: ModSalesmanRequestBean):
            Single<BaseModel<String>>

    @POST("member/businessUser/del")
    fun delSalesman(@Body page: IdRequestBean):
            Single<BaseModel<String>>

    /**
     * No arguments; the whole list comes back, not a page.
     */
    @GET("member/businessUser/list/byMchId")
    fun getAllSalesman(): Single<BaseModel<List<AllSalesmanResponse>>>

    /**
     * No arguments; the whole list comes back, not a page.
     */
    @GET("member/businessUser/list/shopper")
    fun getAllStoreManager(): Single<BaseModel<List<AllStoreManagerResponseBean>>>

    @GET("member/businessUser/getMchRoleList")
    fun getMchRoleList(): Single<BaseModel<RoleTypeListResp>>

    /**
     * 获取银行名称,可以银行卡号获取
     */
    @GET("lianlianCardQuery")
    fun checkCardBank(@Query("cardNo") cardNo: String): Single<BaseModel<BankItemBean>>

    /**
     * 修改用户密码
     */
    @POST("member/businessUser/modifyPassword")
    fun modifyPwd(@Body modifyPwdVo: ModifyPwdBean):
            Single<BaseModel<String>>
    // 修改密码加密
    @POST("member/businessUser/modifyPassword")
    fun modifyPwd(@Body modifyPwdVo: ModifyPwdEncryptBean):
            Single<BaseModel<String>>

    /**
     * 退出登录
     */
    @GET("guest/logout")
    fun logout(): Single<BaseModel<String>>

    /**
     * 查询当前用户信息
     */
    @GET("member/mch/getUserInfo")
    fun getUserInfo(@Query("posId") posId: String? = null): Single<BaseModel<UserInfoResponseBean>>

    /**
     * 查询银行列表单卡
     */
    @GET("member/bank/list")
    fun getBankCardList():
            Single<BaseModel<List<BankBean>>>

    @GET("manageWeb/bank/bankCardList")
    fun getBankListInfo(): Single<BaseModel<BankListBean>>

    /**
     * getChangeAccount, updateRealName and validVerificationCode all parse into
     * WechatChangeAccount.
     */
    @GET("member/bank/getChangeAccount")
    fun getChangeAccount(): Single<BaseModel<WechatChangeAccount>>

    @POST("member/bank/updateRealName")
    fun updateRealName(@Body bean: UpdateRealNameReq):
            Single<BaseModel<WechatChangeAccount>>

    @POST("member/bank/verifyPassword")
    fun verifyPassword(@Body password: VerifyPassword): Single<BaseModel<Boolean>>

    /**
     * accountType is a non-null Int and is always sent.
     */
    @GET("member/bank/getParentBankByType")
    fun getParentAccount(@Query("accountType") accountType: Int):
            Single<BaseModel<List<SuperiorBankAccount>>>


    /**
     * 激活
     */
    @POST("member/mch/activate")
    fun activateInviteRetail(@Body bean: ActivateInviteRequest): Single<BaseModel<String>>
    /**
     * 删除绑定邀请经销商
     */
    @GET("member/mch/del")
    fun delInviteRetail(@Query("mchId") mchId: String): Single<BaseModel<String>>
    /**
     * 获取商品分组
     */
    @GET("goods/mch/price/spu/list")
    fun getProductList(@Query("subMchId") subMchId: String? = null,
                       @Query("posId") posId:String? = null): Single<BaseModel<List<SpuAndSkuResponseBean>>>

    /**
     * posId is nullable but has no default, so callers must pass it explicitly. A null value omits
     * it from the query.
     */
    @GET("goods/mch/price/spu/supplymentList")
    fun getProductListRetailSupplement(@Query("posId") posId:String?): Single<BaseModel<List<SpuAndSkuResponseBean>>>

    /**
     * 查询银行列表多卡
     */
    @POST("member/bank/getBankDictList")
    fun getBankDictList(@Body req: BankDictListReq):
            Single<BaseModel<PageBean<BankDictListResp>>>

    /**
     * 查询单卡
     */
    @GET("member/bank/view")
    fun getBankInfo(@Query("isPublic") isPublic: Int,  @Query("accountType") accountType: Int? = null):
            Single<BaseModel<BankBean>>



        /**
     * 添加新银行卡
     */
    @POST("member/bank/add")
    fun saveBankCard(@Body bankVo: BankBean): Single<BaseModel<Any>>

    /**
     * See queryYiBaoCardBin. This is the same request, parsed into a different type.
     */
    @GET("mch/mchRegInfo/getCardBin")
    fun getCardBin(@Query("bankCardNo")bankCardNo: String): Single<BaseModel<BankCardResp>>


    /**
     * Both query values are non-null and always sent. The price info comes back as a raw String.
     */
    @GET("goods/mch/price/getPriceInfoBySkuId")
    fun getPriceInfoBySkuId( @Query("skuId")skuId: String?,@Query("subMchId")subMchId: String?): Single<BaseModel<String>>




    /**
     * 更新银行卡信息
     */
    @POST("member/bank/updateBank")
    fun updateBankCard(@Body bankVo: BankBean):
            Single<BaseModel<Any>>
    /**
     * 更新银行
     */
    @POST("member/bank/updateReceivingCode")
    fun updateBankInfo(@Body bankVo: BankBean):
            Single<BaseModel<Any>>

    /**
     * 发送验证码
     */
    @GET("member/bank/sendVerifyCode")
    fun sendVerifyCode():
            Single<BaseModel<String>>

    /**
     * 发送验证码
     */
    @GET("mch/mchRegInfo/sendVerificationCode")
    fun sendOpenAccountVerificationCode(@Query("channel") channel: Int):
            Single<BaseModel<String>>
    /**
     * 验证验证码
     */
    @POST("mch/mchRegInfo/validVerificationCode")
    fun validOpenAccountVerificationCode(@Body req: ValidOpenAccountVerificationCode):
            Single<BaseModel<String>>


    /**
     * 验证银行卡验证码
     */
    @POST("member/bank/validVerificationCode")
    fun validVerificationCode(@Body page: ValidVerificationCodeReq):
            Single<BaseModel<WechatChangeAccount>>

    /**
     * 获取版本信息
     */
    @GET("guest/getSoftwareUpdateVersion")
    fun getVersion(@Query("currentVersionNum") currentVersionNum: Int,
                   @Query("softwareType") softwareType: Int = 0): Single<BaseModel<List<VersionBean>>>

    /**
     * 首页查询账户详情
     */
    @GET("paymentType/view")
    fun balance(): Single<BaseModel<BalanceResponseBean>>
    /**
     *  累计账款 等商户信息
     */
    @GET("mch/mchRegInfo/getMerchantStateInfo")
    fun getOpenAccountState(@Query("channel") channel: Int): Single<BaseModel<OpenAccountStateResp>>

    /**
     *  获取之前填写的信息
     */
    @GET("mch/mchRegInfo/getMchRegInfo")
    fun getOpenAccountData(@Query("channel") channel: Int): Single<BaseModel<OpenAccountDataResp>>

    /**
     * The body type's name ends in Resp, but here it is serialized as the request body.
     */
    @POST("mch/mchRegInfo/modMchReg")
    fun addModOpenAccountData(@Body bean: AddModOpenAccountDataResp): Single<BaseModel<String>>


    /**
     *  校验是否可以开户
     */
    @GET("mch/mchRegInfo/checkMchRegInfo")
    fun checkMchRegInfo(@Query("channel") channel: Int?): Single<BaseModel<String>>

    /**
     * The path is matched exactly as written. yeepaySettlementRecordsQuery and
     * getSettlementinfoByChannel use the same segment spelling.
     */
    @POST("member/setttlementInfoMgr/modYeePaySettlementCard")
    fun modYeePaySettlementCard(@Body bean: ModYeePayCardReq): Single<BaseModel<String>>

    @POST("member/setttlementInfoMgr/yeepaySettlementRecordsQuery")
    fun yeepaySettlementRecordsQuery(@Body bean: TimeLimitReq):
            Single<BaseModel<YeepaySettlementRecordResp>>
    /**
     * 获取全部单据流水
     */

    @POST("transCheck/list")
    fun getTransCheckList(@Body model: TransCheckReqBean):
            Single<BaseModel<PageBean<TranCheckResponseBean>>>

    @POST("goods/stock/mch/gift/list")
    fun getStockGiftList(@Body model: StockGiftRequestBean):
            Single<BaseModel<PageBean<StockGiftListResponseBean>>>
    /**
     * 账户级别流水查询合计列表
     */

    @POST("transCheck/transCheckQueryStatis")
    fun getTransCheckQueryStatis(@Body model: TransCheckReqBean):
            Single<BaseModel<OrderStatisticResponse>>
    /**
     * 带出等待人库实物列表接口
     */

    @POST("goods/stock/mch/child/waitingInboundList")
    fun getWaitingInboundList(@Body bean: SubordinateInboundRequestBean):
            Single<BaseModel<PageBean<SubordinateInboundResponseBean>>>
    /**
     * 账户提现申请
     */
    @POST("manageWeb/bank/requestToWithDraw")
    fun applyWithdrawal(@Body requestToPayVo: WithdrawBean):
            Single<BaseModel<WithDrawResultBean>>

    @POST("transCheck/checkTrans")
    fun checkTrans(@Body model: TransCheckSubmitReqBean):
            Single<BaseModel<String>>

    /**
     * 待预付，商家库存列表接口
     */
    @POST("goods/stock/mch/spu/list")
    fun getStockSpuList(@Body model: StockSpuRequestBean):
            Single<BaseModel<PageBean<StockSpuListResponseBean>>>

    /**
     * 待预付，商家库存列表，点击详情接口
     */
    @POST("goods/stock/mch/spu/sku/list")
    fun getStockSpuDetail(@Body model: StockSpuRequestBean):
            Single<BaseModel<PageBean<StockSpuDetailResponseBean>>>

    /**
     * 分级账户列表接口
     */
    @POST("goods/stock/mch/pos/list")
    fun getStockAccountList(@Body model: StockAccountRequestBean):
            Single<BaseModel<PageBean<StockAccountListResponseBean>>>

    /**
     * 分级账户列表-点击详情接口
     */
    @POST("goods/stock/mch/pos/spu/sku/list")
    fun getStockAccountDetail(@Body model: StockAccountRequestBean):
            Single<BaseModel<PageBean<StockAccountDetailResponseBean>>>

    /**
     * 批量订单_下级商户提交进货订单
     */
    @POST("goods/purchase/add/sub")
    fun purchaseSubordinate(@Body goodsPurchaseReqVo: GoodsPurchaseReq):
            Single<BaseModel<PurchaseOrderResponseBean>>

    /**
     * 批量订单_上级商户主动调货订单提交进货单
     */
    @POST("goods/purchase/add")
    fun purchaseSuperior(@Body goodsPurchaseReqVo: GoodsPurchaseReq):
            Single<BaseModel<PurchaseOrderResponseBean>>

    /**
     * 批量订单_查询商家的进货单列表
     */
    @POST("goods/purchase/page/buy")
    fun getBatchBuyOrderList(@Body model: BatchOrderRequestBean):
            Single<BaseModel<PageBean<BatchOrderResponseBean>>>

    /**
     * 查询旗下商家的批量调货订单列表–上级商户专用接口
     */
    @POST("goods/purchase/page/sell")
    fun getBatchSellOrderList(@Body model: BatchOrderRequestBean):
            Single<BaseModel<PageBean<BatchOrderResponseBean>>>

    /**
     * The result is declared Any, so nothing typed is parsed from the payload.
     */
    @POST("goods/purchase/modGoodsPurchaseOrder")
    fun modifyBatchOrder(@Body request: ModifyBatchOrderRequest):
            Single<BaseModel<Any>>

    /**
     * getRepeatOrder, getRetailOrder and both order statistics take RetailOrderRequestBean. A list
     * and its statistic can therefore be driven by one request object.
     */
    @POST("user/order/appRepeatOrderList")
    fun getRepeatOrder(@Body model: RetailOrderRequestBean):
            Single<BaseModel<PageBean<RetailOrderResponseBean>>>

    @POST("user/order/appRetailOrderList")
    fun getRetailOrder(@Body model: RetailOrderRequestBean):
            Single<BaseModel<PageBean<RetailOrderResponseBean>>>

    @GET("user/order/view/byMch")
    fun getRetailOrderDetail(@Query("orderId") orderId: String):
            Single<BaseModel<RetailOrderDetailResponseBean>>

    @GET("user/order/cancelOrder")
    fun cancelRetailOrder(@Query("orderId") orderId: String):
            Single<BaseModel<String>>

    @POST("user/order/getUsableUserCoin")
    fun getUsableUserCoin(@Body bean: OrderCouponOrCoinReq):
            Single<BaseModel<UsableUserCoinResp>>

    @POST("user/order/coupon/couponList")
    fun getOrderCouponList(@Body bean: OrderCouponOrCoinReq):
            Single<BaseModel<OrderCouponListResp>>

    /**
     * Statistic paired with getRetailOrder, using the same request type.
     */
    @POST("user/order/getRetailOrderStatistic")
    fun getRetailOrderStatistic(@Body model: RetailOrderRequestBean):
            Single<BaseModel<RetailOrderStatisticResponseBean>>

    /**
     * Statistic paired with getRepeatOrder, using the same request type.
     */
    @POST("user/order/getRepeatOrderStatistic")
    fun getRepeatOrderStatistic(@Body model: RetailOrderRequestBean):
            Single<BaseModel<RetailOrderStatisticResponseBean>>

    @GET("mch/deposit/view")
    fun getDeposit(): Single<BaseModel<DepositResponseBean>>

    @GET("mch/deposit/cancel")
    fun cancelDeposit(@Query("depositId") depositId: String?):
            Single<BaseModel<String>>

    /**
     * depositAmount is nullable. A null value drops the parameter, and the request then carries no
     * amount at all.
     */
    @GET("mch/deposit/raise")
    fun raiseDeposit(@Query("depositAmount") depositAmount: Long?):
            Single<BaseModel<String>>

    /**
     * A null posId, the default, is left out of the query.
     */
    @GET("balance/view")
    fun getBalance(@Query("posId") posId: String? = null): Single<BaseModel<BalanceResponseBean>>

    @GET("user/order/checkIfRefund")
    fun checkRefund(@Query("orderId") orderId: String):
            Single<BaseModel<Boolean>>

    /**
     * The mobile number is a query parameter, so it appears in the request URL.
     */
    @GET("guest/sendLoginCode")
    fun getLoginMobileNum(@Query("mobile") mobile: String):
            Single<BaseModel<String>>

    @POST("guest/login/byCode")
    fun loginByCode(@Body bean: LoginByCodeRequestBean):
            Single<BaseModel<LoginResponseBean>>

    @POST("guest/login/salesUser/wechat")
    fun loginByWechat(@Body bean: LoginByWechatRequestBean):
            Single<BaseModel<LoginResponseBean>>

    /**
     * The username is a query parameter, so it appears in the request URL.
     */
    @GET("guest/requestResetPassword")
    fun getSMSCode(@Query("username") userName: String):
            Single<BaseModel<String>>

    @POST("guest/checkResetPasswordCode")
    fun verifyCode(@Body bean: VerifyCodeBean):
            Single<BaseModel<String>>

    @POST("guest/resetPassword")
    fun resetPassword(@Body bean: ChangePwdBean):
            Single<BaseModel<String>>

    @GET("goods/view")
    fun viewGoods(@Query("sn") id: String):
            Single<BaseModel<ViewGoodsResp>>

    @POST("goods/purchase/reject")
    fun rejectDelivery(@Query("id") orderId: Int):
            Single<BaseModel<Any>>

    @GET("user/order/total")
    fun getHomeOrderTotal(@Query("posId") posId:String):
            Single<BaseModel<OrderTotalResp>>

    /**
     * addBuyOutOrder posts the same AddReplenishmentReq to goods/purchase/addBuyOutOrder and
     * parses the same AddReplenishmentResp.
     */
    @POST("goods/purchase/addReplenishment")
    fun addReplenishment(@Body bean: AddReplenishmentReq?):
            Single<BaseModel<AddReplenishmentResp>>

    @POST("goods/purchase/purchaseAddGoodsByInfoId")
    fun purchaseAddGoodsByInfoId(@Body purchaseAddGoodsByInfoId: PurchaseRequestBean):
            Single<BaseModel<PurchaseResponseBean>>


    @POST("goods/purchase/purchaseAddGoodsByDeliveryId")
    fun purchaseAddGoodsByDeliveryId(@Body request: ExpressNoPurchaseRequest):
            Single<BaseModel<String>>

    @POST("goods/salesReward/list")
    fun getSettingCommissionList(@Body bean: PageRequestBean2):
            Single<BaseModel<PageBean<SettingCommissionListResp>>>

    @GET("goods/salesReward/view")
    fun getCommissionDetail(@Query("id") id: Int):
            Single<BaseModel<CommissionDetailResp>>
    @GET("goods/salesReward/del")
    fun delCommission(@Query("id") id: Int):
            Single<BaseModel<String>>



    @POST("goods/salesReward/mod")
    fun addModCommission(@Body bean: AddModCommissionReq): Single<BaseModel<String>>

    /**
     * Add and mod send the same AddModGroupBuyReq. Only the path distinguishes creating from
     * editing.
     */
    @POST("money/groupPromotion/add")
    fun addGroupBuy(@Body bean: AddModGroupBuyReq): Single<BaseModel<String>>
    @POST("money/groupPromotion/mod")
    fun modGroupBuy(@Body bean: AddModGroupBuyReq): Single<BaseModel<String>>
    @POST("money/groupPromotion/cancel")
    fun cancelGroupBuy(@Query("id") id: Int): Single<BaseModel<String>>
    @GET("money/groupPromotion/view")
    fun getGroupBuyDetail(@Query("id") id: Int): Single<BaseModel<GroupBuyResp>>
    @POST("money/groupPromotion/getGroupUser")
    fun getGroupUser(@Body bean: GroupUserReq): Single<BaseModel<PageBean<GroupUserResp>>>
    @GET("goods/groupCode/latest")
    fun getLatestProductSetQrCode(@Query("posId") posId:String):Single<BaseModel<ProductSetQrCode>>

    /**
     * Same path as generateProductSetQrCode. Here the id is nullable, so a null id leaves the
     * query out. The data is parsed as ProductSetQRCodeResponse instead of ProductSetQrCode.
     */
    @GET("goods/groupCode/generate")
    fun getProductSetQRcode(@Query("id") id: Int?):Single<BaseModel<ProductSetQRCodeResponse>>

    /**
     * 生成新的成套码
     */
    @GET("goods/groupCode/generate")
    fun generateProductSetQrCode(@Query("id") id: Int): Single<BaseModel<ProductSetQrCode>>

    /**
     * Shares its path with addProductSetCode below, but parses the data as String there it is Int.
     * The configured converter must read the one payload as both types. Changing either
     * declaration changes only how this client parses it.
     */
    @GET("goods/groupCode/addGroupCode")
    fun createProductSetQrCode(@Query("posId") posId:String):Single<BaseModel<String>>

    /**
     * Same request as createProductSetQrCode. A null posId drops the query parameter, so the call
     * then goes out with no arguments.
     */
    @GET("goods/groupCode/addGroupCode")
    fun addProductSetCode(@Query("posId") posId:String?): Single<BaseModel<Int>>



    /**
     * 根据成套码id 获取成套码下的商品列表
     */
    @GET("goods/groupCodeDetail/listBySpu")
    fun getProductSetQrCodeDetail(@Query("id") id: Int):
            Single<BaseModel<Map<String, List<String>>>>

    /**
     * Adding and deleting use the same ProductInSetQrCodeRequest. The delete result is declared
     * Any.
     */
    @POST("goods/groupCodeDetail/add")
    fun addProductToSetQrCode(@Body bean: ProductInSetQrCodeRequest):
            Single<BaseModel<AddProductToSetQrCodeResponse>>

    @POST("goods/groupCodeDetail/del")
    fun delProductFromSetQrCode(@Body bean: ProductInSetQrCodeRequest):
            Single<BaseModel<Any>>

    @POST("mch/deposit/child/list")
    fun getDepositList(@Body bean: DepositListRequest):
            Single<BaseModel<PageBean<DepositListResponse>>>

    @GET("member/partnerConfig/isConfig")
    fun getPartnerConfig(): Single<BaseModel<Boolean>>

    @GET("member/partnerConfig/getPartnerInfo")
    fun getPartnerInfo(): Single<BaseModel<PartnerLevelInfoResponse>>

    /**
     * Overload of getPartnerInfo, chosen by arity. The no-argument form reads
     * partnerConfig/getPartnerInfo into PartnerLevelInfoResponse. This form reads
     * partner/getInviteVo for one id into PartnerInfoResponseBean.
     */
    @GET("member/partner/getInviteVo")
    fun getPartnerInfo(@Query("id") id: Int):
            Single<BaseModel<PartnerInfoResponseBean>>

    @POST("member/partner/mod")
    fun modPartnerInfo(@Body bean: ModPartnerRequest):
            Single<BaseModel<String>>

    @GET("member/partner/getMchPartnerBoundState")
    fun getMchPartnerBoundState(): Single<BaseModel<Int>>

    @GET("member/partnerConfig/level/list")
    fun getPartnerConfigLevelList(): Single<BaseModel<List<PartnerLevel>>>

    /**
     * Maps a String key to its templates for every key. getInvitePosterUrl fetches the list for a
     * single partnerLevel.
     */
    @GET("member/invitePoster/getAllUrl")
    fun getAllInvitePosterUrl():
            Single<BaseModel<Map<String, List<SharedTemplate>>>>

    /**
     * The query key is partnerLevel although the Kotlin parameter is named id.
     */
    @GET("member/invitePoster/getUrl")
    fun getInvitePosterUrl(@Query("partnerLevel") id: Int):
            Single<BaseModel<List<SharedTemplate>>>

    @GET("member/partnerConfig/bonus")
    fun getInviteRules(): Single<BaseModel<List<String>>>

    @GET("member/mch/getExtendMchTotal")
    fun getExpansionStatistic(): Single<BaseModel<ExpansionAgentStatistic>>

    @POST("member/partner/getMonthInvitePage")
    fun getRecommendedPartnerList(@Body bean: RewardRecordRequest):
            Single<BaseModel<PageBean<PartnerInfoResponseBean>>>

    @POST("member/partner/getInvitePage")
    fun getPartnerManageRecord(@Body bean: PartnerInfoRequestBean):
            Single<BaseModel<PageBean<PartnerInfoResponseBean>>>

    @POST("member/partner/getMchPartnerInviteTotal")
    fun getPartnerRewardRecord(@Body bean: RewardRecordRequest):
            Single<BaseModel<PageBean<RewardRecord>>>

    @GET("member/partner/getMyInvitedCount")
    fun getInviteFriendTotal():
            Single<BaseModel<InviteFriendsTotalResponseBean>>

    @POST("member/partner/getMyInvitePage")
    fun getInviteFriendRecord(@Body bean: PartnerInfoRequestBean):
            Single<BaseModel<PageBean<PartnerInfoResponseBean>>>

    /**
     * A null inputCode is left out, so the request then carries only channel.
     */
    @GET("mch/mchRegInfo/addMerchant")
    fun openAccount(@Query("channel") channel: Int, @Query("inputCode") inputCode: String?):
            Single<BaseModel<String>>

    @GET("goods/salesReward/getSpuList")
    fun getCommissionSpuList():
            Single<BaseModel<List<CommissionSpu>>>

    @GET("member/pos/getMchOrPosType")
    fun getMchOrPosType(): Single<BaseModel<String>>

    /**
     * GET to the same path that getStores posts to with a JSON body. Here userId rides in the
     * query and the result is a list of PosBean.
     */
    @GET("member/pos/businessUser/list")
    fun getPosIds(@Query("userId") userId: String):
            Single<BaseModel<List<PosBean>>>

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("member/pos/list")
    fun getPosList(): Single<BaseModel<List<PosBean>>>

    @POST("member/pos/add")
    fun addDirectStore(@Body reqVo: AddModDirectStoreRequestBean):
            Single<BaseModel<AddAgentRespondBean>>

    @POST("member/pos/mod")
    fun editDirectStore(@Body reqVo: AddModDirectStoreRequestBean):
            Single<BaseModel<String>>

    @GET("member/pos/del")
    fun deleteDirectStore(@Query("posId") posId: String):
            Single<BaseModel<String>>

    @GET("member/pos/detail")
    fun getDirectStoreDetail(@Query("posId") posId: String):
            Single<BaseModel<DirectStoreDetailResponseBean>>

    @POST("member/pos/page")
    fun getDirectStoreList(@Body req: DirectStroreReq):
            Single<BaseModel<PageBean<DirectStoreListResponseBean>>>

    @POST("member/pos/add/franchise")
    fun addSpecialtyStore(@Body reqVo: AddEditSpecialtyStoreReq):
            Single<BaseModel<AddSpecialtyStoreResp>>

    @POST("member/pos/mod/franchise")
    fun editSpecialtyStore(@Body reqVo: AddEditSpecialtyStoreReq):
            Single<BaseModel<String>>

    @POST("member/pos/del/franchise")
    fun delSpecialtyStore(@Body id: IdRequestBean):
            Single<BaseModel<String>>

    @GET("member/pos/view/franchise")
    fun getSpecialtyStoreDetail(@Query("id") id: Int):
            Single<BaseModel<SpecialtyStoreDetailBean>>

    @POST("member/pos/page/franchise")
    fun querySpecialtyStoreList(@Body page: SpecialtyStoreListReq):
            Single<BaseModel<PageBean<SpecialtyStoreListResp>>>

    @POST("member/pos/modAddr")
    fun modStoreAddress(@Body bean: StoreAddressRequestBean):
            Single<BaseModel<String>>

    @POST("member/pos/addContactPhone")
    fun addContactPhone(@Body bean: PosAddContactPhoneRequest):
            Single<BaseModel<String>>

    @POST("member/pos/acceptPosRegister")
    fun acceptPosRegister(@Body bean: ReviewPosRequest):
            Single<BaseModel<String>>

    @POST("member/pos/rejectPosRegister")
    fun rejectPosRegister(@Body bean: ReviewPosRequest):
            Single<BaseModel<String>>

    @POST("user/order/supplement/list")
    fun getRetailSupplementOrderList(@Body model: RetailSupplementOrderListRequest):
            Single<BaseModel<PageBean<RetailOrderDetailResponseBean>>>

    /**
     * Posts ReceiptQrCodeRequestBean, the same type getReceiptQRcode sends to
     * user/order/add/QRReceive.
     */
    @POST("user/order/supplement/add")
    fun submitRetailSupplementOrder(@Body model: ReceiptQrCodeRequestBean): Single<BaseModel<String>>


    @GET("balance/all/view")
    fun getAllFunds(): Single<BaseModel<AllFundsResponseBean>>

    @GET("mch/credit/view")
    fun getCredit(): Single<BaseModel<CreditAmount>>

    /**
     * Identical request to getCredit; both parse into CreditAmount.
     */
    @GET("mch/credit/view")
    fun getCreditAmount(): Single<BaseModel<CreditAmount>>

    /**
     * Paged, with each entry parsed as CreditAmount, the type getCredit returns for the current
     * account.
     */
    @POST("mch/credit/child/list")
    fun getSubCreditAmount(@Body request: QuerySubCreditAmountRequest):
            Single<BaseModel<PageBean<CreditAmount>>>

    @POST("mch/credit/list")
    fun getCreditAmountRecords(@Body request: QueryFlowRequest):
            Single<BaseModel<PageBean<CreditAmountRecord>>>

    /**
     * Total paired with getCreditAmountRecords, which takes the same request type.
     */
    @POST("mch/credit/list/total")
    fun getCreditFlowTotal(@Body request: QueryFlowRequest): Single<BaseModel<FlowRecordTotal>>

    /**
     * Total paired with getAdditionalDepositRecordList, which takes the same QueryFlowRequest.
     */
    @POST("mch/deposit/list/total")
    fun getAdditionalDepositFlowTotal(@Body request: QueryFlowRequest): Single<BaseModel<FlowRecordTotal>>

    @POST("accountFlowing/list/sales")
    fun getSalesCommissionFlow(@Body request: SalesCommissionDetailsReq):
            Single<BaseModel<PageBean<SalesCommisionFlowRecord>>>

    /**
     * Takes the same SalesCommissionDetailsReq as getSalesCommissionFlow.
     */
    @POST("accountFlowing/list/salesTotal")
    fun getSalesCommissionFlowTotal(@Body request: SalesCommissionDetailsReq):
            Single<BaseModel<FlowRecordTotal>>

    @POST("goods/purchase/getMyGoodsDeliveryPage")
    fun getMyDeliveryOrderList(@Body request: DeliveryOrderListReq):
            Single<BaseModel<PageBean<DeliveryOrderInfo>>>

    @GET("file/getPriOssUrl")
    fun getPriOssUrl(@Query("fileName") fileName: String):
            Single<BaseModel<String>>

    @GET("file/getOssFilesInfo")
    fun getPropagandaMaterial(@Query("url") url: String? = null):
            Single<BaseModel<List<OssFile>>>

    /**
     * getPullNewReviewList posts to this same path with its own request and response types.
     */
    @POST("user/validBind/list")
    fun getPullNewList(@Body req: PullNewListRequestBean):
            Single<BaseModel<PageBean<PullNewListResponseBean>>>

    @POST("user/validBind/list/allMch")
    fun getPullNewRelationship(@Body req: PullNewListRequestBean):
            Single<BaseModel<PageBean<PullNewListResponseBean>>>

    /**
     * Same path as getPullNewList, but with a different request bean and a different page element
     * type.
     */
    @POST("user/validBind/list")
    fun getPullNewReviewList(@Body req: PullNewReviewListRequestBean):
            Single<BaseModel<PageBean<PullNewReviewListResponseBean>>>

    @POST("user/validBind/total")
    fun getPullNewStatistic(@Body req: PosIdRequest):
            Single<BaseModel<PullNewStatisticResponse>>

    /**
     * Returns Any. Its request is the same type as getPullNewList.
     */
    @POST("user/validBind/downValidBind")
    fun downValidBind(@Body req: PullNewListRequestBean): Single<BaseModel<Any>>


    @GET("aliyun/token")
    fun getVoiceToken(): Single<BaseModel<AliVoiceToken>>

    @POST("goods/purchase/delivery")
    fun delivery(@Body model: DeliveryRequestBean): Single<BaseModel<String>>

    @POST("goods/gift/transferToGift")
    fun transferToGift(@Body transferToGiftReqVo: ToGiftRequestBean):
            Single<BaseModel<OrderResponseBean>>

    /**
     * POST with sn in the query string and an empty body.
     */
    @POST("goods/gift/getAddToGiftStateList")
    fun queryToGiftState(@Query("sn") sn: String):
            Single<BaseModel<QueryToGiftStateResponseBean>>

    @POST("goods/gift/list")
    fun getToGiftList(@Body req: GiftListRequestBean):
            Single<BaseModel<PageBean<GiftListResponseBean>>>

    @POST("goods/gift/check/list")
    fun giftReviewList(@Body req: GiftReviewListRequestBean):
            Single<BaseModel<PageBean<GiftReviewListResponseBean>>>

    @POST("goods/gift/check")
    fun giftReview(@Body req: GiftReviewRequestBean): Single<BaseModel<String>>

    @POST("umeng/message/list")
    fun queryNoticeMessageList(@Body bean: MessageListRequestBean):
            Single<BaseModel<PageBean<MessageBean>>>

    @POST("umeng/message/view")
    fun getNoticeMessageDetail(@Query("id") id: String):
            Single<BaseModel<MessageBean>>

    /**
     * Its request type is shared with submitRetailSupplementOrder.
     */
    @POST("user/order/add/QRReceive")
    fun getReceiptQRcode(@Body model: ReceiptQrCodeRequestBean):
            Single<BaseModel<ReceiptQrcodeResponseBean>>

    @GET("member/specialCfg/appPopUpNoticeList")
    fun appPopUpNoticeList(@Query("posId") posId: String):
            Single<BaseModel<List<String>>>

    @GET("member/appNotice/list")
    fun getAppNotice(): Single<BaseModel<List<AppNoticeResp>>>

    @GET("member/mch/mchAndGoodsStat")
    fun getMchAndGoodsStat(): Single<BaseModel<MchAndGoodsStatResq>>


    @POST("member/salesUser/checkUser")
    fun reviewHelpSale(@Body bean: ReviewSalesAssistantReq):
            Single<BaseModel<String>>

    @GET("member/salesUser/view")
    fun getHelpSaleDetail(@Query("id") id: String):
            Single<BaseModel<SalesAssistantDetailResp>>

    @POST("member/salesUser/list")
    fun getHelpSaleList(@Body bean: SalesAssistantListReq):
            Single<BaseModel<PageBean<SalesAssistantListResp>>>

    @POST("user/order/list/byMch/salesUserOrder")
    fun getHelpSaleOrderList(@Body model: HelpSaleOrderListReq):
            Single<BaseModel<PageBean<SalesAssistantOrderListResp>>>

    /**
     * A POST with no parameters and an empty body.
     */
    @POST("user/order/getMyTodaySalesUserOrderStat")
    fun getMyTodaySalesUserOrderStat():
            Single<BaseModel<HelpSaleTodayStatisticsResp>>




    /**
     * calRefundPrice and refund take the same RefundRetailRequestBean, so one bean can be priced
     * and then submitted unchanged.
     */
    @POST("user/order/calRefundPrice")
    fun getRefundPrice(@Body model: RefundRetailRequestBean):
            Single<BaseModel<GetRefundPriceResponse>>

    /**
     * Posts the refund itself. Each subscription sends it again.
     */
    @POST("user/order/refund")
    fun refundRetailOrder(@Body model: RefundRetailRequestBean): Single<BaseModel<String>>

    @POST("goods/buyoutStock/page/destruction")
    fun getSearchWriteOffRecordList(@Body model: SearchWriteOffRecordReq):
            Single<BaseModel<PageBean<SearchWriteOffRecordResp>>>

    /**
     * Takes the same SearchWriteOffRecordReq as the record list above.
     */
    @POST("goods/buyoutStock/statis/destruction")
    fun getDestructionStatis(@Body model: SearchWriteOffRecordReq):
            Single<BaseModel<WriteOffStatisticResponse>>


    @POST("goods/buyoutStock/goodsDestructionByInfo")
    fun queryToWriteState(@Body req: GoodsDestructionByInfoReq):
            Single<BaseModel<QueryGoodsDestructionByInfo>>

    @GET("goods/buyoutStock/destruction/byId")
    fun getDestructionById(@Query("destructionId") destructionId: String):
            Single<BaseModel<GetDestructionDetailResp>>

    @POST("goods/buyoutStock/destruction/action")
    fun submitDestruction(@Body model: SubDestructionReq):
            Single<BaseModel<SubDestructionResp>>
    @POST("goods/buyoutStock/destruction/bySnList")
    fun queryToWritebySnList(@Body req: QueryWriteOffSnlistReq): Single<BaseModel<QueryWriteOffSnlistResp>>

    /**
     * Returns a List even for a single key lookup.
     */
    @POST("member/specialCfg/getSpecialCfgByKey")
    fun getCfg(@Body reqVo: CfgRequestBean): Single<BaseModel<List<CfgResponseBean>>>

    /**
     * A null channel is left out of the query.
     */
    @GET("member/setttlementInfoMgr/getSettlementinfoByChannel")
    fun getSettlementinfoByChannel(@Query("channel")channel:Int?):
            Single<BaseModel<SettlementInfoModel>>


    /**
     * Purchase and wholesale statistics share OrderStatisticRequest and OrderStatisticResponse and
     * differ only in path.
     */
    @POST("goods/purchase/statis/buy")
    fun getPurchaseOrderStatistic(@Body model: OrderStatisticRequest):
            Single<BaseModel<OrderStatisticResponse>>

    @POST("goods/purchase/statis/sell")
    fun getWholesaleOrderStatistic(@Body model: OrderStatisticRequest):
            Single<BaseModel<OrderStatisticResponse>>

    @GET("goods/purchase/getPurchaseOrderByPurchaseId")
    fun getPurchaseOrderDetail(@Query("purchaseId") purchaseId: String):
            Single<BaseModel<PurchaseOrderDetailResponse>>


    /**
     * The query key is id although the Kotlin parameter is named model. cancelOrder below does the
     * same.
     */
    @GET("goods/purchase/cancelReplenishment")
    fun cancelReplenishOrder(@Query("id") model: Int):
            Single<BaseModel<String>>

    @GET("member/pos/getPosPhones")
    fun getPosPhones(@Query("posId") posId:String):Single<BaseModel<List<String>>>


    @POST("goods/purchase/createGoodsDelivery")
    fun createGoodsDelivery(@Body model: CreateGoodsDeliveryRequest):
            Single<BaseModel<CreateGoodsDeliveryResponse>>

    @POST("goods/purchase/deliveryDetailInput")
    fun deliveryDetailInput(@Body model: DeliveryDetailInputRequest)
            : Single<BaseModel<DeliveryDetailInputResponse>>


    /**
     * deliveryDetailDelete and deliveryDetailDeleteAll share DeliverDetailDeleteReq but post to
     * different paths. Only this one returns DeliverDetailDeleteResp.
     */
    @POST("goods/purchase/deliveryDetailDelete")
    fun deliveryDetailDelete(@Body bean: DeliverDetailDeleteReq)
            : Single<BaseModel<DeliverDetailDeleteResp>>

    /**
     * The Kotlin name says deleteAll, but the path is deliveryDetailClearUp. It takes the same
     * bean as deliveryDetailDelete and returns only a String.
     */
    @POST("goods/purchase/deliveryDetailClearUp")
    fun deliveryDetailDeleteAll(@Body bean: DeliverDetailDeleteReq)
            : Single<BaseModel<String>>

    @POST("goods/purchase/deliverySubmitWithDraft")
    fun deliverySubmitWithDraft(@Body model: DeliverySubmitWithDraftRequest)
            : Single<BaseModel<String>>

    @POST("goods/purchase/confirmReceipt")
    fun confirmReceipt(@Body model: ConfirmReceiptRequestBean)
            : Single<BaseModel<String>>

    @POST("goods/purchase/cancel")
    fun cancelOrder(@Query("id") model: Int):
            Single<BaseModel<String>>

    @POST("goods/purchase/review")
    fun payReview(@Body model: PayReviewRequestBean):
            Single<BaseModel<String>>

    /**
     * purchasePayOrder, orderPay, depositPay, paySpareCommission and directSalebuyoutPay all take
     * OrderPayRequestBean and return OrderPayResponseBean. The method called, not the bean,
     * decides which payment path receives the request.
     */
    @POST("goods/purchase/pay")
    fun purchasePayOrder(@Body bean: OrderPayRequestBean)
            : Single<BaseModel<OrderPayResponseBean>>


    @POST("user/order/pay")
    fun orderPay(@Body retailPayReqVo: OrderPayRequestBean):
            Single<BaseModel<OrderPayResponseBean>>

    @POST("mch/deposit/pay")
    fun depositPay(@Body retailPayReqVo: OrderPayRequestBean):
            Single<BaseModel<OrderPayResponseBean>>

    @POST("mch/prepayment/prepaymentPay")
    fun paySpareCommission(@Body retailPayReqVo: OrderPayRequestBean):
            Single<BaseModel<OrderPayResponseBean>>

    /**
     * The wechat, balance and deposit withdrawals share WithdrawRequest and WithdrawRecordDetail1.
     * The method alone selects which account is drawn on.
     */
    @POST("withdraw/withdraw/wechat")
    fun withdrawWechatBalance(@Body request: WithdrawRequest): Single<BaseModel<WithdrawRecordDetail1>>

    @POST("withdraw/withdraw/balance")
    fun withdrawBalance(@Body request: WithdrawRequest): Single<BaseModel<WithdrawRecordDetail1>>

    @POST("withdraw/withdraw/deposit")
    fun withdrawDeposit(@Body request: WithdrawRequest): Single<BaseModel<WithdrawRecordDetail1>>

    /**
     * getWithdrawInfoAboutBalance and getWithdrawInfoAboutDeposit post the same WithdrawRequest as
     * the withdrawals, but only read WithdrawInfo.
     */
    @POST("withdraw/getWithdrawInfo/balance")
    fun getWithdrawInfoAboutBalance(@Body request: WithdrawRequest): Single<BaseModel<WithdrawInfo>>

    @POST("withdraw/getWithdrawInfo/deposit")
    fun getWithdrawInfoAboutDeposit(@Body request: WithdrawRequest): Single<BaseModel<WithdrawInfo>>

    @GET("manageWeb/bank/getWithdrawRuleByMchType")
    fun getWithdrawRuleByMchType(@Query("mchType") mchType: Int? = null):
            Single<BaseModel<List<WithDrawRule>>>

    /**
     * mchType is a non-null Int, so -2 is sent whenever the caller omits it. channel has no
     * default and must always be passed; a null channel is left out of the URL.
     */
    @GET("manageWeb/bank/getWithdrawRuleByMchTypeAndChannel")
    fun getWithdrawRuleByMchTypeAndChannel(@Query("mchType") mchType: Int = -2,
                                           @Query("channel") channel: Int?):
            Single<BaseModel<List<BankCardWithDrawRule>>>


    @GET("withdraw/getWithdrawHindConfig")
    fun getBankWithdrawHint(@Query("withdrawType") withdrawType:Int,
                            @Query("isPublic") isPublic:Int):
            Single<BaseModel<WithdrawAllHintBean>>


    /**
     * Takes the same request as getWithdrawRecordList. The total is parsed into
     * WithdrawRecordDetail1, the same type as each listed record.
     */
    @POST("withdraw/count")
    fun getWithdrawCount(@Body request: WithdrawRecordListRequest):
            Single<BaseModel<WithdrawRecordDetail1>>

    @POST("withdraw/list")
    fun getWithdrawRecordList(@Body request: WithdrawRecordListRequest):
            Single<BaseModel<PageBean<WithdrawRecordDetail1>>>

    /**
     * Looks a record up by the id query key. getWithdrawRecordDetailByWithdrawId below uses
     * withdrawId instead, and the two are separate keys.
     */
    @GET("withdraw/view")
    fun getWithdrawRecordDetail(@Query("id") id: Int):
            Single<BaseModel<WithdrawRecordDetail1>>

    @GET("withdraw/view/byWithdrawId")
    fun getWithdrawRecordDetailByWithdrawId(@Query("withdrawId") withdrawId: Int):
            Single<BaseModel<WithdrawRecordDetail1>>

    @POST("goods/purchase/buyoutPay")
    fun directSalebuyoutPay(@Body bean: OrderPayRequestBean)
            : Single<BaseModel<OrderPayResponseBean>>


    @GET("money/promotionTemplate/getAll")
    fun getAllPromotionTemplate(): Single<BaseModel<List<PromotionTemplateBean>>>

    @POST("money/promotion/createPromotionByTemplate")
    fun createPromotionByTemplate(@Body bean: AddMarketingByTemplateReq):
            Single<BaseModel<String>>

    /**
     * 提交支付使用的优惠券列表
     */
    @POST("money/coupon/page/usable")
    fun getCouponUsableList(@Body bean: CouponListReq):
            Single<BaseModel<PageBean<CouponResp>>>

    @POST("money/coupon/page")
    fun getCouponList(@Body bean: CouponListReq):
            Single<BaseModel<PageBean<CouponResp>>>

    @POST("money/coupon/banner")
    fun getCouponBanner(@Body bean: ActBannerRequest):
            Single<BaseModel<List<ActBannerResp>>>


    @GET("goods/priceTemplate/view")
    fun getPriceTemplateDetail(@Query("id") id: Int):
            Single<BaseModel<PriceTemplateDetailResponse>>

    @POST("goods/priceTemplate/list")
    fun getPriceTemplateList(@Body bean: PageRequestBean):
            Single<BaseModel<PageBean<MchPriceTemplateVo>>>

    @POST("goods/priceTemplate/add")
    fun addPriceTemplate(@Body bean: PriceTemplateRequest): Single<BaseModel<String>>

    @POST("goods/priceTemplate/mod")
    fun modPriceTemplate(@Body bean: PriceTemplateRequest): Single<BaseModel<String>>

    @GET("goods/priceTemplate/del")
    fun delPriceTemplate(@Query("id") id: Int): Single<BaseModel<String>>

    @POST("money/promotion/list/curMch")
    fun getMarketingList(@Body bean: MarketingListReq):
            Single<BaseModel<PageBean<MarketingResp>>>

    /**
     * POST form of member/pos/businessUser/list with a JSON body. getPosIds and
     * queryDirectStoreList use the GET form of the same path.
     */
    @POST("member/pos/businessUser/list")
    fun getStores(@Body model: SalesManStoreReq):
            Single<BaseModel<SaleManStoreManageBelong>>

    @POST("member/pos/mch/listAttachShopperInfo")
    fun getStoresPosAssistantAmount(@Body model: SalesManStoreReq):
            Single<BaseModel<SaleManStoreManageBelong>>

    /**
     * Byte-for-byte the same request as getPosIds; only the list's element type, DirectStore,
     * differs.
     */
    @GET("member/pos/businessUser/list")
    fun queryDirectStoreList(@Query("userId") userId: String):
            Single<BaseModel<List<DirectStore>>>

    @GET("member/pos/mch/list")
    fun queryDirectStoreListOfMch():
            Single<BaseModel<List<PosBean>>>

    /**
     * The query key is written with an underscore, and the id is a Long, unlike the Int ids used
     * elsewhere.
     */
    @GET("money/promotion/getPromotionDetail")
    fun getPromotionDetail(@Query("promotion_id") promotion_id: Long):
            Single<BaseModel<PromotionDetailReq>>

    @POST("goods/purchase/addBuyOutOrder")
    fun addBuyOutOrder(@Body bean: AddReplenishmentReq?):
            Single<BaseModel<AddReplenishmentResp>>

    @POST("member/mch/modBuyoutState")
    fun openModBuyoutState(@Body page: modBuyoutStateReq):
            Single<BaseModel<String>>

    @POST("money/promotion/modifyPromotion")
    fun modifyPromotion(@Body bean: EditMarketingReq): Single<BaseModel<String>>

    @POST("goods/retrieve/byInfoId")
    fun recycleStorage(@Body reqVo: RecycleStorageRequest): Single<BaseModel<RecycleStorageResponse>>

    /**
     * 查询当前商户信息带出商品列表
     */
    @GET("mchBuyoutSpuPrice/getSpuWithSkuList")
    fun getSpuWithSkuList(@Query("posId") posId: String? =null): Single<BaseModel<List<SpuAndSkuResponseBean>>>



    @GET("goods/mch/price/order/spu/list")
    fun getOrderProductFilter(@Query("isConfig") icConfig: Boolean=false):
            Single<BaseModel<List<SpuAndSkuResponseBean>>>

    @POST("user/order/addCashierOrder")
    fun addCashierOrder(@Body bean: AddCashierOrderReq): Single<BaseModel<AddCashierOrderResp>>

    /**
     * addCashierOrder parses into AddCashierOrderResp, but this lookup parses into
     * YeepayPayResultResp.
     */
    @GET("user/order/getCashierOrderById")
    fun getCashierOrderById(@Query("orderId") orderId: String?): Single<BaseModel<YeepayPayResultResp>>

    @POST("user/order/checkCodeValid")
    fun checkCodeValid(@Body bean: CheckCodeValidReq): Single<BaseModel<String>>


    @POST("user/order/bindOrder")
    fun bindOrder(@Query("sn") sn: String): Single<BaseModel<String>>


    @POST("money/groupPromotion/page")
    fun groupBuyList(@Body bean: GroupBuyListReq):
            Single<BaseModel<PageBean<GroupBuyResp>>>

    /**
     * Same path, body type and result as delSalesman.
     */
    @POST("member/businessUser/del")
    fun deleteSalesman(@Body bean: IdRequestBean):
            Single<BaseModel<String>>

    /**
     *
     * 配置批量调货价/智能调货价接口
     */
    @POST("goods/mch/price/summitBatchTask")
    fun summitBatchTask(@Body bean: BatchSetPriceRequest): Single<BaseModel<String>>

    /**
     * 发货自产件返回厂方自产件纸箱列表
     */
    @POST("goods/addGoods/getSnsByPackageId")
    fun getSnsByPackageId(@Body reqVo: SnListRequestBean): Single<BaseModel<List<String>>>
    @POST("money/mchOrderDivice/queryMchOrderDividePageSum")
    fun queryMchOrderDividePageSum(@Body bean: DivideMoneyReq): Single<BaseModel<DivideMoneyResp>>



    /**
     * setPriceConfig and setSpuPriceConfig write to different paths with different request beans.
     */
    @POST("goods/mch/price/mod")
    fun setPriceConfig(@Body bean: SkuPriceRequestBean):
            Single<BaseModel<String>>

    @POST("mchBuyoutSpuPrice/mod")
    fun setSpuPriceConfig(@Body bean: DirectSaleSpuPriceRequestBean):
            Single<BaseModel<String>>

    /**
     * subMchId is non-null and always sent. queryDirectSalePriceConfig uses the same key at
     * another path.
     */
    @GET("goods/mch/price/getPriceConfig")
    fun queryPriceConfig(@Query("subMchId") subMchId: String?):
            Single<BaseModel<List<SpuPriceResponseBean>>>


    @GET("mchBuyoutSpuPrice/getPriceConfig")
    fun queryDirectSalePriceConfig(@Query("subMchId") subMchId:String?):
            Single<BaseModel<MchtBuyOutSupPricre>>

    /**
     * getSnDetailInfo and getProductInfoBySn both query by sn, at different paths with different
     * types.
     */
    @GET("goods/getSnDetailInfo")
    fun getSnDetailInfo(@Query("sn") sn: String): Single<BaseModel<SnDetailInfo>>

    @GET("goods/queryGoodsBySn")
    fun getProductInfoBySn(@Query("sn") sn: String): Single<BaseModel<ProductInfo>>



    @GET("transCheck/getTransCheckByTransId")
    fun getTransCheckByTransId(@Query("transId") transId: String?):
            Single<BaseModel<TranCheckResponseBean>>


    @POST("member/mch/getSubMchPageListByKeyWord")
    fun getSubMchList(@Body bean: SubMchRequest):
            Single<BaseModel<PageBean<SubMchResponse>>>

    /**
     * 获取提现配置
     */
    @GET("withdraw/getWithdrawConfig")
    fun getWithdrawConfig(@Query("withdrawType")withdrawType:Int):Single<BaseModel<WithdrawConfig>>

    @POST("goods/deliveryUserStats/getDeliveryStatsByPage")
    fun getInviteesBuyReward(@Body bean: InviteesBuyRewardRequestBean):
            Single<BaseModel<PageBean<InviteesBuyRewardResponseBean>>>

    @POST("momentsMaterial/list")
    fun getWechatMomentsMaterialList(@Body request: WechatMomentsMaterialListRequest):
            Single<BaseModel<PageBean<WechatMoment>>>

    @GET("momentsMaterial/getMaterialById")
    fun getWechatMomentMaterialDetail(@Query("id") id: String):
            Single<BaseModel<WechatMoment>>

    /**
     * A GET with the id in the query. The data is declared Any, so there are no typed fields to
     * read.
     */
    @GET("momentsMaterial/addForwardAmount")
    fun addForwardAmount(@Query("id") id: Int): Single<BaseModel<Any>>

    @POST("member/address/list")
    fun getAddressList(@Body page: AddressPageRequestBean):
            Single<BaseModel<PageBean<AddressBean>>>

    @POST("member/address/add")
    fun addAddress(@Body model: AddAddressRequestBean): Single<BaseModel<String>>

    @POST("member/address/mod")
    fun modAddress(@Body model: AddAddressRequestBean): Single<BaseModel<String>>

    @GET("member/address/del")
    fun delAddress(@Query("id") id: Int): Single<BaseModel<String>>

    @GET("member/address/view")
    fun viewDetailAddress(@Query("id") id: Int): Single<BaseModel<AddressBean>>

    /**
     * mchId is non-null and always sent.
     */
    @GET("member/address/getDefaultAddr")
    fun getDefaultAddress(@Query("mchId") mchId: String?): Single<BaseModel<AddressBean>>

    /**
     * GET with three query parameters. defaultFlag is sent as an Int and mchId must be non-null.
     */
    @GET("member/address/mod/default")
    fun modDefaultAddress(@Query("id") id: Int, @Query("defaultFlag") defaultFlag: Int,
                          @Query("mchId") mchId: String?): Single<BaseModel<String>>

}
