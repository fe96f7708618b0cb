/*
 * Declares the Retrofit endpoints that HttpManager turns into an implementation. Each method
 * returns an Observable that performs the request when it is subscribed to, on the subscribing
 * thread, because the call adapter is synchronous; callers pair it with IoMainTransformer. GET
 * methods send their arguments as query parameters, and POST methods send a RequestBody that the
 * caller builds. Gson parses each answer into the type argument declared for BaseResponse.
 */
package app.lib.net;

import com.valsarix.net_work.bean.AnalyseBean;
import com.valsarix.net_work.bean.BaseResponse;
import com.valsarix.net_work.bean.Crop;
import com.valsarix.net_work.bean.CropBean;
import com.valsarix.net_work.bean.CycleBean;
import com.valsarix.net_work.bean.DataCount;
import com.valsarix.net_work.bean.DiscernBean;
import com.valsarix.net_work.bean.FieldBean;
import com.valsarix.net_work.bean.FindPageBean;
import com.valsarix.net_work.bean.ImageBean;
import com.valsarix.net_work.bean.IntelligentResult;
import com.valsarix.net_work.bean.Investigate;
import com.valsarix.net_work.bean.LoginUser;
import com.valsarix.net_work.bean.MapBean;
import com.valsarix.net_work.bean.MapData;
import com.valsarix.net_work.bean.MapDetail;
import com.valsarix.net_work.bean.MyCrops;
import com.valsarix.net_work.bean.PdBean;
import com.valsarix.net_work.bean.StationBean;
import com.valsarix.net_work.bean.SurveyDetailBean;
import com.valsarix.net_work.bean.ValidBean;
import com.valsarix.net_work.bean.WarningBean;
import com.valsarix.net_work.bean.addResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's server calls. Every answer is the envelope BaseResponse {code, result, message}.
 */
public interface ApiService {
    //发送验证码
    @GET("user/sendCode")
    Observable<BaseResponse<String>> sendCode(@Query("mobile") String mobile);

    //验证码登录 {mobile, code}
    @POST("user/login")
    Observable<BaseResponse<LoginUser>> login(@Body RequestBody body);

    //退出登录
    @GET("user/logout")
    Observable<BaseResponse<Boolean>> logout(@Query("accessToken") String accessToken);

    //用户有效期
    @GET("user/valid")
    Observable<BaseResponse<ValidBean>> checkValid(@Query("accessToken") String accessToken);

    //拍照识别支持的作物
    @GET("identify/crops")
    Observable<BaseResponse<List<Crop>>> getCropList(@Query("source") String source);

    //拍照识别
    @POST("identify/identify")
    Observable<BaseResponse<IntelligentResult>> identify(@Body RequestBody body);

    /**
     * Posts a caller-built body and expects a list of MapBean in result; Gson parses into the
     * generic type declared here, so changing that type changes what the server's result field
     * must hold.
     */
    @POST("map/points")
    Observable<BaseResponse<List<MapBean>>> getMapList(@Body RequestBody body);

    /**
     * Same request shape as map/points, but the result is parsed into MapData entries.
     */
    @POST("map/heat")
    Observable<BaseResponse<List<MapData>>> getMapData(@Body RequestBody body);

    /**
     * itemId goes into the query string as given; Retrofit leaves a null query argument out of the
     * URL.
     */
    @GET("map/detail")
    Observable<BaseResponse<MapDetail>> getMapDetail(@Query("itemId") String itemId);

    //智能调查的病虫害
    @GET("pd/aiList")
    Observable<BaseResponse<Map<String, List<PdBean>>>> getAiPdMap(@Query("cropId") String cropId);

    //人工调查的病虫害
    @GET("pd/list")
    Observable<BaseResponse<Map<String, List<PdBean>>>> getLaborPdMap(@Query("cropId") String cropId);

    //病虫害及其录入参数
    @GET("pd/inputs")
    Observable<BaseResponse<Map<String, List<PdBean>>>> getPdInputMap(@Query("cropId") String cropId);

    /**
     * Returns the station for one user, looked up by the userId query parameter.
     */
    @GET("station/get")
    Observable<BaseResponse<StationBean>> getStation(@Query("userId") String userId);

    //示例图片
    @GET("example/images")
    Observable<BaseResponse<List<ImageBean>>> getImages();

    /**
     * Returns the MyCrops entries for the given userId.
     */
    @GET("crop/mine")
    Observable<BaseResponse<List<MyCrops>>> getMyCrops(@Query("userId") String userId);

    //{aiFlag?, state}
    @POST("crop/list")
    Observable<BaseResponse<List<CropBean>>> getCrops(@Body RequestBody body);

    /**
     * Returns the CycleBean list for the crop given as cropId.
     */
    @GET("crop/cycles")
    Observable<BaseResponse<List<CycleBean>>> getCycles(@Query("cropId") String cropId);

    /**
     * Returns the FieldBean list for the crop given as cropId, using the same query key as the
     * cycles call.
     */
    @GET("crop/fields")
    Observable<BaseResponse<List<FieldBean>>> getFields(@Query("cropId") String cropId);

    /**
     * The three stat calls take only a userId; this one and the next return lists.
     */
    @GET("stat/warnings")
    Observable<BaseResponse<List<WarningBean>>> getWarnings(@Query("userId") String userId);

    /**
     * Returns the Investigate list for the given userId.
     */
    @GET("stat/investigates")
    Observable<BaseResponse<List<Investigate>>> getInvestigates(@Query("userId") String userId);

    /**
     * Returns a single DataCount object rather than a list.
     */
    @GET("stat/count")
    Observable<BaseResponse<DataCount>> getDataCount(@Query("userId") String userId);

    //{userId, current, size} 或 {orgLevelCode, current, size, pdId, itemType}
    @POST("survey/page")
    Observable<BaseResponse<FindPageBean>> findPage(@Body RequestBody body);

    //结束调查
    @GET("survey/finish")
    Observable<BaseResponse<String>> finishSurvey(@Query("itemId") String itemId);

    //图片识别 {userId, cropId, imageUrl}
    @POST("survey/discern")
    Observable<BaseResponse<DiscernBean>> discernImage(@Body RequestBody body);

    //新建人工调查
    @POST("survey/labor/add")
    Observable<BaseResponse<addResult>> addLaborSurvey(@Body RequestBody body);

    //人工调查添加记录
    @POST("survey/labor/more")
    Observable<BaseResponse<addResult>> addLaborRecord(@Body RequestBody body);

    //校验录入参数
    @POST("survey/labor/check")
    Observable<BaseResponse<String>> checkLaborInputs(@Body RequestBody body);

    //新建智能调查
    @POST("survey/ai/add")
    Observable<BaseResponse<AnalyseBean>> addAiSurvey(@Body RequestBody body);

    //智能调查添加图片 {itemId, discernNos}
    @POST("survey/ai/more")
    Observable<BaseResponse<Boolean>> addAiImages(@Body RequestBody body);

    /**
     * The only call that takes an int; Retrofit writes it into the query as its decimal text,
     * while the other itemId calls take a String.
     */
    @GET("survey/detail")
    Observable<BaseResponse<SurveyDetailBean>> getSurveyDetail(@Query("itemId") int itemId);
}
