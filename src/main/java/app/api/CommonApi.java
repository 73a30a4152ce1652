/*
 * Declares two parameterless Retrofit GET calls whose RxJava Observables issue the request when
 * subscribed.
 */
package app.api;

import app.bean.RankingResponse;
import app.bean.TimeBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CommonApi {

    @GET("/time")
    Observable<TimeBean> fetchTime();

    @GET("/rank")
    Observable<RankingResponse> fetchRank();
}
