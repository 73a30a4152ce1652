/*
 * Declares Retrofit POST calls that send their arguments as form-url-encoded fields and deliver
 * the parsed reply through an RxJava Observable, which issues the request only when subscribed.
 * Field names come from each @Field annotation, not from the Java parameter names, so fetchApp2
 * sends its timestamp as ts while fetchApp1 sends it as t.
 */
package app.api;

import app.bean.ChallengeResponse;
import app.bean.RankingEntry;
import app.bean.ResultBean;
import app.bean.StatusListResponse;
import app.bean.UserBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FormApi {

    @FormUrlEncoded
    @POST("/app3")
    Observable<StatusListResponse> fetchApp3(@Field("page") Integer page, @Field("m") String m);

    @FormUrlEncoded
    @POST("/api/app5")
    Observable<StatusListResponse> fetchApp5(@Field("page") Integer page);

    @FormUrlEncoded
    @POST("/app6")
    Observable<StatusListResponse> fetchApp6(@Field("device_id") String deviceId, @Field("page") Integer page);

    @FormUrlEncoded
    @POST("/login")
    Observable<UserBean> login(@Field("username") String username, @Field("password") String password);

    @FormUrlEncoded
    @POST("/app1")
    Observable<StatusListResponse> fetchApp1(@Field("page") Integer page, @Field("sign") String sign, @Field("t") Long t);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/app8")
    Observable<StatusListResponse> fetchApp8(@Field("s") String s);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/list")
    Observable<ChallengeResponse> fetchList(@Field("token") String token);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/app2")
    Observable<StatusListResponse> fetchApp2(@Field("page") Integer page, @Field("ts") Long ts, @Field("sign") String sign);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/info")
    Observable<RankingEntry> fetchInfo(@Field("token") String token);

    @FormUrlEncoded
    @Headers({"Content-Type:application/x-www-form-urlencoded; charset=utf-8"})
    @POST("/check")
    Observable<ResultBean> checkAnswer(@Field("id") Integer id, @Field("answer") String answer, @Field("token") String token);
}
