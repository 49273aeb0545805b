/*
 * Declares the project server's REST calls for Retrofit. Each method returns an RxJava Observable
 * of BaseResponse wrapping an entity. The paths are relative, so they resolve against the base URL
 * the service was built with. GET calls send their arguments as query parameters, and the single
 * POST sends form fields.
 */
package com.android.daqsoft.large.line.tube.http;

import com.android.daqsoft.large.line.tube.complaints.Entity.Location;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.CountQuestionEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.PatternEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionDetailsEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionUserEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.SurveyCountHomeEntity;
import com.example.tomasyb.baselib.net.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit description of the project server's calls; every request also carries REQUESTMAP.
 */
public interface HttpApiService {

    /**
     * Headers sent with every request.
     */
    Map<String, String> REQUESTMAP = new HashMap<String, String>() {{
        // The double-brace form is an anonymous HashMap subclass that fills itself in its
        // initializer. The interface field is constant, but the map's contents are not.
        put("Accept-Language", "zh-cn,zh;q=0.9");
    }};

    /**
     * Retrofit appends relative paths like this one to the base URL and requires that base URL to
     * end in a slash.
     */
    @GET("rest/user/roleMenu")
    Observable<BaseResponse<UserRoleEntity>> getUserRoleMenu();

    @GET("rest/region/address")
    Observable<BaseResponse<Location>> getAddressInfo();

    @GET("rest/survey/pattern")
    Observable<BaseResponse<PatternEntity>> getPatternInfo();

    @GET("rest/survey/countHome")
    Observable<BaseResponse<SurveyCountHomeEntity>> getSurveyCountHome();

    @GET("rest/survey/countQuestionnaire")
    Observable<BaseResponse<CountQuestionEntity>> getCountQuestionnaire();

    @GET("rest/plan/questionUser")
    Observable<BaseResponse<QuestionUserEntity>> getQuestionUser(@Query("name") String name, @Query("planId") int planId,
                                                                 @Query("limitPage") int limitPage, @Query("currPage") int currPage,
                                                                 @Query("code") String code);

    @FormUrlEncoded
    @POST("rest/plan/saveQuestionPerson")
    Observable<BaseResponse<AuditStatusEntity>> saveQuestionPerson(@Field("code") String code, @Field("planId") int planId,
                                                                   @Field("ids") String ids);

    /**
     * The seven query parameters are sent in the order shown. A null status, code or planCode is
     * left out of the URL, while the four ints always appear.
     */
    @GET("rest/plan/questionDetails")
    Observable<BaseResponse<QuestionDetailsEntity>> getQuestionDetails(@Query("status") String status, @Query("code") String code,
                                                                       @Query("infoId") int infoId, @Query("limitPage") int limitPage,
                                                                       @Query("currPage") int currPage, @Query("region") int region,
                                                                       @Query("planCode") String planCode);
}
