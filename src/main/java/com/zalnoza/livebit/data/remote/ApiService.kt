/*
 * Declares the Retrofit endpoints as suspend functions, grouped by area: login, user, file,
 * feedback, gift, pay, redeem, room card, room and vote. Each returns the raw Response, so an HTTP
 * error arrives as an unsuccessful Response with a null body instead of an exception. A network
 * failure still throws from the call. Callers therefore check the HTTP status, then the result
 * code, then data. Form calls need at least one field, so calls with nothing to send use a plain
 * POST or GET.
 */
package com.zalnoza.livebit.data.remote

import com.zalnoza.livebit.model.AuthenticationRequest
import com.zalnoza.livebit.model.Balance
import com.zalnoza.livebit.model.BaseResult
import com.zalnoza.livebit.model.Billing
import com.zalnoza.livebit.model.CreateRoom
import com.zalnoza.livebit.model.CreateRoomRequest
import com.zalnoza.livebit.model.Feedback
import com.zalnoza.livebit.model.GiftData
import com.zalnoza.livebit.model.GiftRequest
import com.zalnoza.livebit.model.GodRight
import com.zalnoza.livebit.model.HelpFeedback
import com.zalnoza.livebit.model.ListBean
import com.zalnoza.livebit.model.ListReturnBean
import com.zalnoza.livebit.model.LoginInfo
import com.zalnoza.livebit.model.MineUser
import com.zalnoza.livebit.model.OssProfile
import com.zalnoza.livebit.model.PayInfo
import com.zalnoza.livebit.model.Recharge
import com.zalnoza.livebit.model.RedeemMall
import com.zalnoza.livebit.model.ReportRequest
import com.zalnoza.livebit.model.Room
import com.zalnoza.livebit.model.RoomAudience
import com.zalnoza.livebit.model.RoomCard
import com.zalnoza.livebit.model.RoomDetail
import com.zalnoza.livebit.model.RoomUserCard
import com.zalnoza.livebit.model.SignIn
import com.zalnoza.livebit.model.UserCard
import com.zalnoza.livebit.model.UserDetail
import com.zalnoza.livebit.model.UserInfoRequest
import com.zalnoza.livebit.model.UserShare
import com.zalnoza.livebit.model.Vote
import com.zalnoza.livebit.model.VoteRequest
import com.zalnoza.livebit.model.VoteUser
import com.zalnoza.livebit.model.VoteUserBean
import com.zalnoza.livebit.model.Wallet
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server calls, relative to the base URL set in AppModule. Reads are GET with query
 * parameters, writes are form POSTs, and request objects are sent as a JSON body. Every answer is
 * {code, msg, data}; code 1 means success. Calls typed Void, Nothing or Unit expect a null data.
 */
interface ApiService {

    // Login

    @FormUrlEncoded
    @POST("login/code")
    suspend fun getVerifyCode(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): Response<BaseResult<Void>>

    /**
     * Sends phone and code as form fields; as with loginmm, the reply's data is a LoginInfo.
     */
    @FormUrlEncoded
    @POST("login/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<BaseResult<LoginInfo>>

    /**
     * Password login: code carries the password.
     */
    @FormUrlEncoded
    @POST("login/password")
    suspend fun loginmm(
        @Field("phone") phone: String,
        @Field("password") code: String
    ): Response<BaseResult<LoginInfo>>

    /**
     * Not form-encoded, since Retrofit rejects a form call without fields; the POST goes out with
     * an empty body.
     */
    @POST("login/logout")
    suspend fun logout(): Response<BaseResult<Void>>

    // User

    @GET("user/detail")
    suspend fun userDetail(): Response<BaseResult<UserDetail>>

    /**
     * Same path as userDetail; adding user_id asks for another user's details, while userDetail
     * sends no parameter.
     */
    @GET("user/detail")
    suspend fun userDetailById(@Query("user_id") userId: Int): Response<BaseResult<UserDetail>>

    @GET("user/sign_in_data")
    suspend fun signInData(): Response<BaseResult<SignIn>>

    @POST("user/sign_in")
    suspend fun signIn(): Response<BaseResult<Nothing>>

    /**
     * Follow and unfollow are separate endpoints rather than one toggle; each sends only the
     * target's user_id.
     */
    @FormUrlEncoded
    @POST("user/attention")
    suspend fun attention(@Field("user_id") userId: Int): Response<BaseResult<Nothing>>

    @FormUrlEncoded
    @POST("user/cancel_attention")
    suspend fun cancelAttention(@Field("user_id") userId: Int): Response<BaseResult<Nothing>>

    @FormUrlEncoded
    @POST("user/black")
    suspend fun black(@Field("user_id") userId: Int): Response<BaseResult<Nothing>>

    @POST("user/authentication")
    suspend fun authentication(@Body request: AuthenticationRequest): Response<BaseResult<Nothing>>

    @GET("user/god_right")
    suspend fun godRight(): Response<BaseResult<GodRight>>

    /**
     * The Kotlin types make all three fields mandatory; life_photo is a single string value.
     */
    @FormUrlEncoded
    @POST("user/apply_god")
    suspend fun applyGod(
        @Field("type") type: Int,
        @Field("life_photo") lifePhoto: String,
        @Field("remarks") remarks: String
    ): Response<BaseResult<Nothing>>

    @POST("user/set")
    suspend fun userSet(@Body request: UserInfoRequest): Response<BaseResult<Nothing>>

    /**
     * type 1 lists fans, 2 the users followed; a null userId means the current user.
     */
    @GET("user/attention_list")
    suspend fun attentionOrFansList(
        @Query("page") page: Int,
        @Query("type") type: Int,
        @Query("user_id") userId: Int?
    ): Response<BaseResult<ListBean<MineUser>>>

    /**
     * As with attentionOrFansList, a null userId drops user_id from the URL, since Retrofit omits
     * null query values.
     */
    @GET("user/look_list")
    suspend fun lookUserList(
        @Query("page") page: Int,
        @Query("type") type: Int,
        @Query("user_id") userId: Int?
    ): Response<BaseResult<ListBean<MineUser>>>

    @GET("user/share")
    suspend fun userShare(): Response<BaseResult<UserShare>>

    // File

    @GET("file/oss_profile")
    suspend fun getOssProfile(): Response<BaseResult<OssProfile>>

    // Feedback

    @GET("feedback/help")
    suspend fun helpFeedbackList(): Response<BaseResult<HelpFeedback>>

    /**
     * page is the only parameter; each reply wraps one page of Feedback in a ListBean.
     */
    @GET("feedback/list")
    suspend fun feedbackList(@Query("page") page: Int): Response<BaseResult<ListBean<Feedback>>>

    /**
     * A List field is sent as repeated pairs, e.g. img=a&img=b for two images; an empty list sends
     * no img field at all.
     */
    @FormUrlEncoded
    @POST("feedback/add")
    suspend fun feedback(
        @Field("content") content: String,
        @Field("img") img: List<String>
    ): Response<BaseResult<Void>>

    // Gift

    @GET("gift/list")
    suspend fun giftList(): Response<BaseResult<GiftData>>

    /**
     * GiftRequest goes as a JSON body, whereas giveGiftForUser below sends form fields; both reply
     * with a Balance.
     */
    @POST("gift/give_room")
    suspend fun giveGiftForRoom(@Body request: GiftRequest): Response<BaseResult<Balance>>

    /**
     * Int fields are sent as decimal text, e.g. a number of 3 becomes number=3.
     */
    @FormUrlEncoded
    @POST("gift/give_user")
    suspend fun giveGiftForUser(
        @Field("user_id") userId: Int,
        @Field("gift_id") giftId: Int,
        @Field("number") number: Int
    ): Response<BaseResult<Balance>>

    // Pay

    @GET("pay/wallet")
    suspend fun myWallet(): Response<BaseResult<Wallet>>

    /**
     * All three parameters are non-null Ints, so each one is always in the query.
     */
    @GET("pay/billing_list")
    suspend fun billingList(
        @Query("page") page: Int,
        @Query("in_or_out") inOrOut: Int,
        @Query("currency_id") currencyId: Int
    ): Response<BaseResult<ListBean<Billing>>>

    @GET("pay/is_open_live")
    suspend fun isOpenLive(): Response<BaseResult<ListBean<Billing>>>

    @GET("pay/recharge_data")
    suspend fun rechargeData(): Response<BaseResult<Recharge>>

    /**
     * number is a String, unlike the Int counts elsewhere, so it is sent as the caller formats it.
     */
    @FormUrlEncoded
    @POST("pay/recharge")
    suspend fun recharge(@Field("number") number: String): Response<BaseResult<PayInfo>>

    // Redeem

    @GET("redeem/mall_list")
    suspend fun redeemMallList(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): Response<BaseResult<ListBean<RedeemMall>>>

    @GET("redeem/my_list")
    suspend fun myRedemptionList(
        @Query("page") page: Int,
        @Query("status") status: Int
    ): Response<BaseResult<ListBean<RedeemMall>>>

    /**
     * Four required form fields; receiver and phone are form-encoded, so spaces and non-ASCII
     * characters are escaped.
     */
    @FormUrlEncoded
    @POST("redeem/exchange")
    suspend fun exchangeProduct(
        @Field("id") id: Int,
        @Field("number") number: Int,
        @Field("receiver") receiver: String,
        @Field("phone") phone: String
    ): Response<BaseResult<Void>>

    // Room card

    @GET("room_card/my_list")
    suspend fun myRoomCardList(): Response<BaseResult<ListBean<UserCard>>>

    /**
     * Lists RoomCard items, while myRoomCardList above lists UserCard items.
     */
    @GET("room_card/list")
    suspend fun roomCardList(): Response<BaseResult<ListBean<RoomCard>>>

    /**
     * Typed Unit, like muteRoomUser and inviteWheat, where other writes use Void or Nothing.
     */
    @FormUrlEncoded
    @POST("room_card/buy")
    suspend fun buyCard(@Field("id") id: Int): Response<BaseResult<Unit>>

    // Room

    @GET("room/list")
    suspend fun roomList(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): Response<BaseResult<ListBean<Room>>>

    @GET("room/user_card")
    suspend fun roomUserCard(): Response<BaseResult<RoomUserCard>>

    @POST("room/create")
    suspend fun createRoom(@Body request: CreateRoomRequest): Response<BaseResult<CreateRoom>>

    @GET("room/detail")
    suspend fun roomDetailById(@Query("room_id") roomId: Int): Response<BaseResult<RoomDetail>>

    @FormUrlEncoded
    @POST("room/apply_wheat")
    suspend fun applyWheat(
        @Field("room_id") roomId: Int,
        @Field("type") type: Int
    ): Response<BaseResult<Void>>

    /**
     * Needs only room_id, with no user_id or type.
     */
    @FormUrlEncoded
    @POST("room/down_wheat")
    suspend fun downWheat(@Field("room_id") roomId: Int): Response<BaseResult<Void>>

    /**
     * Unlike handleApplyWheat below, sends no user_id, only the room and the operation code.
     */
    @FormUrlEncoded
    @POST("room/handle_invite_wheat")
    suspend fun handleInviteWheat(
        @Field("room_id") roomId: Int,
        @Field("operation") operation: Int
    ): Response<BaseResult<Void>>

    @FormUrlEncoded
    @POST("room/handle_apply_wheat")
    suspend fun handleApplyWheat(
        @Field("room_id") roomId: Int,
        @Field("user_id") userId: Int,
        @Field("operation") operation: Int
    ): Response<BaseResult<Void>>

    /**
     * Unpaged, unlike most lists here, and wrapped in ListReturnBean instead of ListBean.
     */
    @GET("room/shang_mai_list")
    suspend fun roomShangMaiList(
        @Query("room_id") roomId: Int
    ): Response<BaseResult<ListReturnBean<UserDetail.UserInfoBean>>>

    /**
     * type 0 lists the audience, 1 the wheat applications.
     */
    @GET("room/audience_list")
    suspend fun audienceList(
        @Query("room_id") roomId: Int,
        @Query("type") type: Int,
        @Query("sort") sort: String
    ): Response<BaseResult<ListBean<RoomAudience>>>

    @FormUrlEncoded
    @POST("room/mute_user")
    suspend fun muteRoomUser(
        @Field("room_id") roomId: Int,
        @Field("user_id") userId: Int,
        @Field("operation") operation: Int
    ): Response<BaseResult<Unit>>

    @FormUrlEncoded
    @POST("room/invite_wheat")
    suspend fun inviteWheat(
        @Field("room_id") roomId: Int,
        @Field("user_id") userId: Int,
        @Field("operation") operation: Int
    ): Response<BaseResult<Unit>>

    /**
     * Identifies the entry by id, rather than by user_id as inviteWheat and handleApplyWheat do.
     */
    @FormUrlEncoded
    @POST("room/anchor_cancel_wheat")
    suspend fun anchorCancelWheat(
        @Field("room_id") roomId: Int,
        @Field("id") id: Int
    ): Response<BaseResult<Void>>

    @POST("room/report")
    suspend fun reportRoom(@Body request: ReportRequest): Response<BaseResult<Void>>

    // Vote

    @GET("vote/list")
    suspend fun voteList(): Response<BaseResult<ListBean<Vote>>>

    /**
     * Casts one vote for the entrant with this id.
     */
    @FormUrlEncoded
    @POST("vote/vote")
    suspend fun vote(@Field("id") id: Int): Response<BaseResult<Nothing>>

    /**
     * A null gender leaves the gender filter out of the query; vote_id and page are always sent.
     */
    @GET("vote/user_list")
    suspend fun voteUserList(
        @Query("vote_id") voteId: Int,
        @Query("page") page: Int,
        @Query("gender") gender: Int?
    ): Response<BaseResult<ListBean<VoteUser>>>

    /**
     * Queries by id, whereas voteDetail below queries by vote_id.
     */
    @GET("vote/user_detail")
    suspend fun voteUserDetail(@Query("id") id: Int): Response<BaseResult<VoteUserBean>>

    @GET("vote/detail")
    suspend fun voteDetail(@Query("vote_id") voteId: Int): Response<BaseResult<Vote>>

    /**
     * VoteRequest goes as a JSON body rather than as form fields.
     */
    @POST("vote/sign_up")
    suspend fun voteSignUp(@Body request: VoteRequest): Response<BaseResult<Nothing>>
}
