package app.api;

import app.bean.RankingResponse;
import app.bean.TimeBean;

import o00OOOoO.Oooo0_2;

import retrofit2.http.GET;

public interface CommonApi {

    /**
     * The leading slash makes Retrofit resolve this from the base URL's root, dropping any base
     * path.
     */
    @GET("/time")
    Oooo0_2<TimeBean> fetchTime();

    @GET("/rank")
    Oooo0_2<RankingResponse> fetchRank();
}
