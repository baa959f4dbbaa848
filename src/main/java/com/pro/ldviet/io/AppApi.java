/*
 * Declares the Retrofit HTTP endpoints the app calls: sign-in and token login, placing bets,
 * fetching draw results as RSS or page text, licence lookup by identifier, odds, user and limit
 * data, release info and server time. Each method returns an unexecuted Call, which the caller
 * runs synchronously or asynchronously. Paths begin with a slash, so they resolve against the host
 * root of the base URL. Methods typed ResponseBody leave parsing to the caller.
 */
package com.pro.ldviet.io;

import com.pro.ldviet.io.models.AuthenticationV88;
import com.pro.ldviet.io.models.BettingPrice;
import com.pro.ldviet.io.models.LdResult;
import com.pro.ldviet.io.models.LdUpload;
import com.pro.ldviet.io.models.LdUploadBody;
import com.pro.ldviet.io.models.LicenceInfo;
import com.pro.ldviet.io.models.LoLiveResponse;
import com.pro.ldviet.io.models.LoginBody;
import com.pro.ldviet.io.models.RssFeed;
import com.pro.ldviet.io.models.UserInfo;
import com.pro.ldviet.io.models.UserLimitBuyResponse;
import com.pro.ldviet.io.models.Version;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface AppApi {
    @POST("/auth/sign-in")
    Call<ResponseBody> loginOne789(@Body LoginBody ldUploadBody);

    /**
     * FormUrlEncoded is required for the Field parameters; the four values are sent as a form
     * body.
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<AuthenticationV88> login(@Field("username") String username,
                                  @Field("password") String password,
                                  @Field("scope") String scope,
                                  @Field("grant_type") String grantType
    );

    @POST("/api/betting")
    Call<LdResult> postLd(@Body LdUpload ldUpload);

    @POST("/game-play/player/play")
    Call<ResponseBody> postOne789(@Body LdUploadBody ldUploadBody);

    @GET("/rss-feed/mien-bac-xsmb.rss")
    Call<RssFeed> getKetQua();

    @GET("/xsmb-sxmb-xstd-xshn-kqxsmb-ket-qua-xo-so-mien-bac.html")
    Call<String> getKetQuaNew();

    @GET("/xo-so-mien-bac")
    Call<String> getKetQuaNet();

    /**
     * The time argument becomes the query string, so getKetQuaNetLive(12345) requests
     * /pre_loads/kq-mb.raw?t=12345.
     */
    @GET("/pre_loads/kq-mb.raw")
    Call<String> getKetQuaNetLive(@Query("t") long time);

    @GET("/admin/api/account/{imei}")
    Call<LicenceInfo> getLicense(@Path("imei") String imei);

    /**
     * Only the time segment varies, and the trailing type list is fixed in the path.
     */
    @GET("/api/betting/odds/{time}/0/0,1,2,3,4,5,6,21,22,23,24,25")
    Call<List<BettingPrice>> getBettingPriceAll(@Path("time") String time);

    @GET("/api/betting/odds/{time}/1/11")
    Call<List<BettingPrice>> getBettingPriceAllMienBac2(@Path("time") String time);

    @GET("/api/user/me")
    Call<UserInfo> getUserInfo();

    @GET("/admin/api/release")
    Call<Version> getVersion();

    /**
     * betTypeId is sent as gameTypes and minMax as betTypes, so (term, 2, 1) yields
     * ?term=...&gameTypes=2&betTypes=1.
     */
    @GET("/odds/player")
    Call<ResponseBody> getBettingPriceByType(@Query("term") String term,
                                                @Query("gameTypes") int betTypeId,
                                                @Query("betTypes") int minMax
    );

    /**
     * Retrofit appends term after the fixed gameType and betType already in the path.
     */
    @GET("/odds/player/live?gameType=0&betType=20")
    Call<LoLiveResponse> getBettingPriceLoLive(@Query("term") String term);

    /**
     * A POST that sends no request body.
     */
    @POST("/auth/realtime")
    Call<ResponseBody> getRealtime();

    @GET("/users/profile")
    Call<ResponseBody> getUserProfile();

    @GET("/terms/player/current")
    Call<ResponseBody> getCurrentPlayer();

    @GET("/user-game-settings/player")
    Call<List<UserLimitBuyResponse>> getLimitBuy();

    @GET("/servers/current-date-time")
    Call<ResponseBody> getServerTime();

    @GET("/api/user/me/parameters")
    Call<List<BettingPrice>> getMaxPrice();
}
