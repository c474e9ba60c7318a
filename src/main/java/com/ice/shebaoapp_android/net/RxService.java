/*
 * Declares the server's HTTP endpoints for Retrofit, which RetrofitUtil.getRxService turns into a
 * working implementation. Each method's annotation gives a path relative to the base URL, and
 * every {name} placeholder is filled, URL-encoded, from the argument carrying the matching @Path
 * name. GET methods take only path arguments, if any, while every POST method is @FormUrlEncoded
 * and sends a form body. Retrofit refuses a form-encoded method with no @Field, so each POST takes
 * a value field, mostly a parameter named none, even when the server needs nothing from the body.
 * Gson parses each reply into the bean named in the method's Observable type.
 */
package com.ice.shebaoapp_android.net;

import com.ice.shebaoapp_android.model.AdmintionInstitutionBean;
import com.ice.shebaoapp_android.model.AgePaymentBean;
import com.ice.shebaoapp_android.model.ApkInfoBean;
import com.ice.shebaoapp_android.model.BannerImageBean;
import com.ice.shebaoapp_android.model.BearInsuredQueryBean;
import com.ice.shebaoapp_android.model.ChooseCityBean;
import com.ice.shebaoapp_android.model.FixedMedicalBean;
import com.ice.shebaoapp_android.model.GuideDetailBean;
import com.ice.shebaoapp_android.model.InjuryConfigInfoBean;
import com.ice.shebaoapp_android.model.InjuryStreatmentQueryBean;
import com.ice.shebaoapp_android.model.Message;
import com.ice.shebaoapp_android.model.Message1;
import com.ice.shebaoapp_android.model.MessageInfoBean;
import com.ice.shebaoapp_android.model.MessageMQBean;
import com.ice.shebaoapp_android.model.OutWorkTreatQueryBean;
import com.ice.shebaoapp_android.model.PersonInsuredBean;
import com.ice.shebaoapp_android.model.PersonalConsumeBean;
import com.ice.shebaoapp_android.model.QueryOldAccount;
import com.ice.shebaoapp_android.model.UpdateCityBean;
import com.ice.shebaoapp_android.model.UserBean;
import com.ice.shebaoapp_android.model.WorkGuideBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalAccountBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalFinalStatementBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalPayAccountBean;
import com.ice.shebaoapp_android.model.medicalinsured.MedicalResidentBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Placeholders are bound by name, not by argument position: queryInstitution takes areaNo first,
 * and that argument fills {areaNum}, the first segment. As a worked call, queryPersonInsured("A",
 * "B", "") posts to <base>users/queryuinfo/A/B with the form body value=. Retrofit throws if a
 * path argument is null, so callers must pass a string for every placeholder.
 * queryMedicalPayAccount and queryMedicalConsumeQuery share one path template and reply type, so
 * they send the same request for the same arguments. Text such as feedback title and content
 * travels in path segments, not the form body.
 */
public interface RxService {
    /**
     * 根据版本号和 地区编号获取下载apk的url
     * @param versionCode
     * @param areaNum
     * @return
     */
    @GET("UpdateApkVersion/queryApkVersionByVersionCode/{versionCode}/{areaNum}")
    Observable<ApkInfoBean>queryApkInfo(@Path("versionCode")String versionCode,@Path("areaNum")String areaNum);

    /**
     * 意见反馈内容提交
     *
     * @return
     */

    @FormUrlEncoded
    @POST("Feedback/insertFeedback/{title}/{content}/{publisher}/{pubdate}/{pbName}/{areaNo}")
    Observable<Message1> commitSuggetionContent(@Path("title") String title, @Path("content") String content, @Path("publisher") String publisher, @Path("pubdate") String pubdate, @Path("pbName") String pbName,@Path("areaNo")String areaNo,
                                                @Field("value") String none);

    /**
     * @param password 登录密码
     * @param phone    手机号码
     * @param identity 社保号
     * @return
     */

    @FormUrlEncoded
    @POST("users/login/{phone}/{identity}")
    Observable<UserBean> requestLogin(@Path("phone") String phone, @Path("identity") String identity, @Field("password") String password, @Field("value") String none
    );

    /**
     * 查询个人参保信息
     * @param identity
     * @param areaNo
     * @return
     */
    @FormUrlEncoded
    @POST("users/queryuinfo/{serialNum}/{areaNum}")
    Observable<PersonInsuredBean> queryPersonInsured(@Path("serialNum") String identity, @Path("areaNum") String areaNo, @Field("value") String none);

    /**
     * 查询个人缴费信息
     * @param identity
     * @param areaNo
     * @param startTime
     * @param endTime
     * @return
     */
    @FormUrlEncoded
    @POST("users/queryStaff/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<PersonalConsumeBean> queryPersonalConsume(@Path("serialNum") String identity, @Path("areaNum") String areaNo, @Path("startTime")String startTime, @Path("endTime")String endTime, @Field("value") String none);


    /**
     * 获取所有城市
     * @return
     */
    @GET("others/getAreaNos/json")

    Observable<ChooseCityBean> queryCity();

    /**
     * 绑定社保卡
     *
     * @param realname 真实姓名
     * @param cardNo   卡号
     * @param identity 社保号
     * @param none     暂时不需要，用于区分GET/POST
     * @return
     */

    @FormUrlEncoded
    @POST("users/bindcard/{realname}/{cardNo}/{identity}")
    Observable<Message> bindcard(@Path("realname") String realname, @Path("cardNo") String cardNo, @Path("identity") String identity,
                                 @Field("value") String none);

    /**
     * 用于统一获取验证码
     *
     * @param phoneNumber
     * @param none
     * @return
     */

    @FormUrlEncoded
    @POST("users/getVerifyMessage/{phoneNumber}")
    Observable<Message1> getVerifyCode(@Path("phoneNumber") String phoneNumber,
                                       @Field("value") String none);

    /**
     * 用于登录注册的统一验证接口
     *
     * @param phoneNumber
     * @param verifCode
     * @param state
     * @param none
     * @return
     */

    @FormUrlEncoded
    @POST("users/getRegisterValidate/{phoneNumber}/{verifCode}/{state}")
    Observable<Message> getRegisterValidate(@Path("phoneNumber") String phoneNumber, @Path("verifCode") String verifCode, @Path("state") String state,
                                            @Field("loginPasswrod") String loginPasswrod, @Field("identity") String identity, @Field("value") String none);

    /**
     * 忘记密码时根据实名信息确认
     * @param name
     * @param identity
     * @param none
     * @return
     */
    @FormUrlEncoded
    @POST("users/validateIdentity/{realname}/{identity}")
    Observable<Message1> requestForgetPwd(@Path("realname") String name, @Path("identity") String identity, @Field("value") String none);

    /**
     *
     * 修改密码时根据登录账号对应得手机号获取验证码信息
     * @param phone
     * @param none
     * @return
     */
    @FormUrlEncoded
    @POST("users/setUpdatePasswdVerifyMessage/{phone}")
    Observable<Message1> requestVerifyMessage(@Path("phone") String phone, @Field("value") String none);

    /**
     * 忘记密码修改密码验证信息
     * @param phone
     * @param none
     * @return
     */
    @FormUrlEncoded
    @POST("users/UpdatePasswdVerifyValidate/{phone}/{verifyCode}")
    Observable<Message1> requestVerifyValidate(@Path("phone") String phone, @Path("verifyCode") String verifyCode, @Field("value") String none);

    /**
     * 更新修改后得登录密码
     * @param phone
     * @param password
     * @param none
     * @return
     */

    @FormUrlEncoded
    @POST("users/updatePasswd/{phone}")
    Observable<Message1> requestUpdatePwd(@Path("phone") String phone, @Field("password") String password, @Field("value") String none);

    /**
     * 更新所在地
     * @param areaNo
     * @param phone
     * @param none
     * @return
     */

    @FormUrlEncoded
    @POST("users/updateAreaNO/{areaNo}/{phone}")
    Observable<UpdateCityBean> updateAreaNo(@Path("areaNo") String areaNo,@Path("phone")String phone, @Field("value") String none);

    /**
     * 养老账户查询
     * @return
     */
    @FormUrlEncoded
   @POST("persion/queryaccount/{serialNum}/{areaNum}")
    Observable<QueryOldAccount> queryAgeAccount(@Path("serialNum")String identity,@Path("areaNum")String areaNum,@Field("value")String none);

    /**
     * 失业待遇查询
     * @param serialNum
     * @param areaNum
     * @return
     */
    @GET("unemploy/statement/{serialNum}/{areaNum}")
    Observable<OutWorkTreatQueryBean>queryOutworkTreat(@Path("serialNum")String serialNum,@Path("areaNum")String areaNum);

    /**
     * 养老待遇查询
     * @param serialNum
     * @param areaNum
     * @param startTime
     * @param endTime
     * @return
     */
    @GET("persion/persionTreat/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<AgePaymentBean> queryAgePayment(@Path("serialNum") String serialNum, @Path("areaNum")String areaNum, @Path("startTime") String startTime, @Path("endTime")String endTime);

    /**
     * 轮播图查询
     * @return
     */
    @GET("BannerImage/selectBannerImageForAndroid/{areaNo}")
    Observable<BannerImageBean> queryBannerImage(@Path("areaNo")String areaNo);

    /**
     *  医疗机构查询
     * @param noCode
     * @param areaNo
     * @return
     */
    @GET("others/queryDept/{areaNum}/{deptNo}")
    Observable<AdmintionInstitutionBean> queryInstitution(@Path("areaNum") String areaNo, @Path("deptNo") String noCode);

    /**
     * 生育医疗查询
     * @return
     */
    @GET("birth/findBirthTreat/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<BearInsuredQueryBean> queryBearInsured(@Path("serialNum")String serialNum, @Path("areaNum")String areaNum, @Path("startTime")String startTime, @Path("endTime")String endTime);

    /**
     * 办事指南详情
     * @param id
     * @return
     */
    @GET("InformationGuide/queryinformationguidecontent/{id}")
    Observable<GuideDetailBean> queryGuideDetail(@Path("id") String id);

    /**
     *工作指南统一入口
     */
    @GET("InformationGuide/queryinformationguidelist/{category}/{pageNo}")
    Observable<WorkGuideBean> queryWorkGuide(@Path("category") String category, @Path("pageNo") String pageNo);

    /**
     * 定点医疗机构查询
     * @param areaNum
     * @param area
     * @param hosptial
     * @return
     */
    @GET("others/getMedicalDept/{areaNum}/{area}/{hosptial}")
    Observable<FixedMedicalBean> queryFixedMedical(@Path("areaNum") String areaNum, @Path("area") String area, @Path("hosptial") String hosptial);

    /**
     * 工伤报销查询
     * @return
     */
    @GET("Injury/queryReimbursement/{serialNum}/{areaNum}/{startTime}/{endTime}")
    Observable<InjuryStreatmentQueryBean> queryInjuryStreatmentQuery(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Path("startTime") String startTime, @Path("endTime") String endTime);

    /**
     * 工伤认定信息查询
     * @return
     */
    @GET("Injury/queryOccInjury/{serialNum}/{areaNum}")
    Observable<InjuryConfigInfoBean> queryInjuryConfigInfo(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum);

    /**
     * 消息通知查询
     * @return
     */
    @GET("MessageInfo/queryMessageInfolistTitle")
    Observable<MessageInfoBean>queryMessageInfo();
    /**
     * 消息明细通知查询
     * @return
     */
    @GET("MessageInfo/queryMessageMQByphone/{phone}")
    Observable<MessageMQBean>queryMessageMQ(@Path("phone")String phone);

    /**
     * 查询医疗账户支付记录
     * @param serialNum
     * @param mark
     * @param startTime
     * @param endTime
     * @param areaNo
     * @return
     */
    @GET("madical/MedicalConsumeQuery/{serialNum}/{mark}/{startTime}/{endTime}/{areaNum}")
    Observable<MedicalPayAccountBean> queryMedicalPayAccount(@Path("serialNum") String serialNum,@Path("mark") String mark,@Path("startTime") String startTime,@Path("endTime")String endTime,@Path("areaNum") String areaNo);

    /**
     * 查询住院医疗
     * @param serialNum
     * @param areaNo
     * @return
     */
    @GET("madical/HisQuery/{serialNum}/{areaNum}")
    Observable<MedicalResidentBean> queryMedicalResident(@Path("serialNum") String serialNum,@Path("areaNum") String areaNo);

    /**
     * 查询最终结算清单
     * @param serialNum
     * @param startTime
     * @param endTime
     * @param areaNo
     * @return
     */
    @GET("madical/MedicalStatement/{serialNum}/{startTime}/{endTime}/{areaNum}")
    Observable<MedicalFinalStatementBean> queryMedicalFianlStatement(@Path("serialNum") String serialNum,@Path("startTime")String startTime,@Path("endTime")String endTime,@Path("areaNum") String areaNo);

    /**
     * 查询消费账户
     * @param serialNum
     * @param mark
     * @param startTime
     * @param endTime
     * @param areaNum
     * @return
     */
    @GET("madical/MedicalConsumeQuery/{serialNum}/{mark}/{startTime}/{endTime}/{areaNum}")
    Observable<MedicalPayAccountBean> queryMedicalConsumeQuery(@Path("serialNum")String serialNum,@Path("mark")String mark,@Path("startTime")String startTime,@Path("endTime")String endTime,@Path("areaNum")String areaNum);

    /**
     * 医疗查询
     * @param serialNum
     * @param areaNum
     * @param value
     * @return
     */
    @FormUrlEncoded
    @POST("madical/querymedical/{serialNum}/{areaNum}")
    Observable<MedicalAccountBean> queryMedicalAccount(@Path("serialNum") String serialNum, @Path("areaNum") String areaNum, @Field("value") String value);
}
