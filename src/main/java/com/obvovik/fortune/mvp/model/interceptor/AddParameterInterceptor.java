/*
 * OkHttp interceptor that rewrites outgoing requests so their parameters travel encrypted. For GET
 * it merges the query parameters, unpacking any JSON found in a "params" query, with the values
 * from buildCommonParams, serializes the map to JSON with Gson, encrypts it with a freshly
 * generated AES key, encrypts that key with RsaUtils, and replaces the whole query with just
 * params and key. For a POST with a FormBody it does the same to the form fields and sends a new
 * form holding only key and params. Other methods and non-form POST bodies pass through unchanged.
 */
package com.obvovik.fortune.mvp.model.interceptor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.utils.channel.ChannelUtils;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.DeviceInfo;
import com.obvovik.fortune.utils.commonutils.UrlUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.utils.crypto.AesCipher;
import com.obvovik.fortune.utils.crypto.RsaUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Add public parameters
 * 给请求添加公共参数(如 公共参数, 动态token等), 并加密
 *
 * <p>
 * params: 输出的是json格式
 */
public class AddParameterInterceptor implements Interceptor {

    /**
     * The json media type
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json;charset=utf-8");

    /**
     * Used only in buildCommonParams, to read the saved token and the channel name.
     */
    private Context mContext;
    /**
     * One Gson instance reused across requests, both to parse an incoming params JSON and to build
     * the outgoing JSON.
     */
    private Gson gson;


    public AddParameterInterceptor(Context context) {
        this.mContext = context;
        this.gson = new Gson();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = null;
        Request oldRequest = chain.request();
        // newRequest starts as the original, so a method other than GET or POST, or a POST without
        // a FormBody, is sent unchanged.
        Request newRequest = oldRequest;

        String method = oldRequest.method();
        try {
            //如果是 Get 请求
            if ("GET".equals(method)) {
                HttpUrl httpUrl = oldRequest.url();
                Set<String> keySets = httpUrl.queryParameterNames();
                HashMap<String, Object> paramsMap = new HashMap<>();
                // queryParameter returns the first value of a name, so a name repeated in the URL
                // keeps only that first value.
                for (String key : keySets) {
                    if ("params".equals(key)) {
                        String paramsJsonStr = httpUrl.queryParameter(key);
                        if (paramsJsonStr != null) {
                            // A query named params is read as a JSON object and its entries are
                            // merged flat into the map; for example ?params={"a":1}&type=2 yields
                            // keys a and type. Invalid JSON makes Gson throw, which the catch
                            // below turns into an IOException.
                            HashMap<String, Object> paramsMap2 = gson.fromJson(paramsJsonStr, HashMap.class);
                            if (paramsMap2 != null) {
                                for (Map.Entry<String, Object> entry : paramsMap2.entrySet()) {
                                    paramsMap.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        // Skips the generic put below, so the raw params string never enters the
                        // map.
                        continue;
                    }
                    // Common parameters are added after this loop with putAll, so a query name
                    // that clashes with one of them, such as time_stamp or access_token, is
                    // overwritten by the common value.
                    paramsMap.put(key, httpUrl.queryParameter(key));
                }

                // 1. 添加公共参数
                paramsMap.putAll(buildCommonParams());

                // 2. 自动添加登陆用户token参数后的Json串
                String jsonParams = gson.toJson(paramsMap);

                // 3. 生成随机的AES_KEY
                String AES_KEY = AesCipher.generateKey();

                // 4. 使用AES_KEY对添加参数后的字符串进行AES加密
                AesCipher aesCipher = new AesCipher(AES_KEY, 128, "0123456789ABCDEF");
                // The key comes from AesCipher.generateKey on each request, and the same fixed
                // third argument is used in both the GET and POST branches; the server recovers
                // the key only from its RSA-encrypted form sent as key.
                String encryptJsonParams = aesCipher.encrypt(jsonParams);
                Logger.d("AddParameterInterceptor=====AES加密后的json参数:===" + encryptJsonParams);

                // 5. 解析出URL
                String url = httpUrl.toString();
                // Everything from the first "?" on is dropped because the original query values
                // are already inside the encrypted JSON; with no "?" the index is -1 and the URL
                // is kept whole.
                int index = url.indexOf("?");
                if (index > 0) {
                    url = url.substring(0, index);
                }
                Logger.d("AddParameterInterceptor=====截取的URL:===" + url);

                // 6. 使用RSA对 AES_KEY加密
                String RSA_KEY = RsaUtils.encrypt(AES_KEY);
                Logger.d("AddParameterInterceptor=====RSA加密后的AES_Key:===" + RSA_KEY);

                // 7.生成新的请求
                String addParamsUrl = url + "?params=" +
                        UrlUtils.urlEncode(encryptJsonParams) +
                        "&key=" +
                        UrlUtils.urlEncode(RSA_KEY);
                // The new URL carries only params and key; both are URL-encoded because the
                // ciphertext and wrapped key may contain characters not allowed raw in a query.
                Logger.d("AddParameterInterceptor=====添加参数后的url:===" + addParamsUrl);
                // Return the new requst with the specific path
                newRequest = oldRequest.newBuilder().url(addParamsUrl).build();
            }

            // 如果是 post 提交 FormBody表单
            else if ("POST".equals(method)) {
                RequestBody oldRequestBody = oldRequest.body();
                // Only FormBody bodies, as built by the @FormUrlEncoded methods in UserApi, are
                // rewritten; any other POST body goes out as it was.
                if (oldRequestBody instanceof FormBody) {
                    FormBody.Builder newFormBodyBuilder = new FormBody.Builder();
                    FormBody oldFormbBody = (FormBody) oldRequestBody;
                    HashMap<String, Object> paramsMap = new HashMap<>();
                    // Fields are read by index into a map, so a repeated form name keeps only its
                    // last value.
                    for (int i = 0; i < oldFormbBody.size(); i++) {
                        paramsMap.put(oldFormbBody.name(i), oldFormbBody.value(i));
                    }
                    // 1. 自动添加公共参数
                    paramsMap.putAll(buildCommonParams());
                    // 2. 自动添加登陆用户的token参数
                    String jsonParams = gson.toJson(paramsMap);

                    // 1. 对添加参数后的json串, 进行加密操作
                    String aes_key = AesCipher.generateKey();

                    AesCipher aesCipher = new AesCipher(aes_key, 128, "0123456789ABCDEF");
                    String encryptJson = aesCipher.encrypt(jsonParams);
                    Logger.d("AddParameterInterceptor=====加密后的encryptJson:===" + encryptJson);

                    // 2. 使用RSA对aes_key加密
                    String rsa_key = RsaUtils.encrypt(aes_key);
                    Logger.d("AddParameterInterceptor=====RSA加密后的AES_Key:===" + rsa_key);

                    // 3.生成新的请求
                    RequestBody newRequestBody = newFormBodyBuilder
                            .add("key", rsa_key)
                            .add("params", encryptJson)
                            .build();
                    // URL and method are kept; only the body is replaced with the two-field form
                    // holding key and params.
                    newRequest = oldRequest.newBuilder()
                            .url(oldRequest.url())
                            .method(oldRequest.method(), newRequestBody)
                            .build();
                }
            }

        } catch (Exception e) {
            // Any failure while parsing, encrypting or rebuilding is rethrown as IOException, the
            // checked exception intercept may throw, so OkHttp reports a failed call and no
            // request is sent.
            e.printStackTrace();
            throw new IOException(e);
        }

        // 发送请求并获取响应
        response = chain.proceed(newRequest);

        return response;
    }

    /**
     * 构造公共参数信息
     * Build common params
     *
     * @return
     */
    @NonNull
    private HashMap<String, Object> buildCommonParams() {

        // Built fresh on every request, so time_stamp is the current time in milliseconds and the
        // token is re-read each time; a login or logout shows from the next request on.
        HashMap<String, Object> paramsMap = new HashMap<>();

        Token token = UserSessionUtils.getToken(mContext);
        paramsMap.put("device_is_root", DeviceInfo.isRooted());//是否被root
        paramsMap.put("sdk_version", DeviceInfo.getSDKVersion());//SDK 版本
        paramsMap.put("device_manufacturer", DeviceInfo.getManufacturer());//手机厂商
        paramsMap.put("device_mac_Address", DeviceInfo.getMacAddress());//设备MAC 地址
        paramsMap.put("device_model", DeviceInfo.getModel());//设备型号
        paramsMap.put("device_type", DeviceInfo.getDeviceType());//设备类型
        // device_serial is filled from getAndroidID.
        paramsMap.put("device_serial", DeviceInfo.getAndroidID());//设备序列号

        //渠道名称
        paramsMap.put("channel_code", ChannelUtils.getChannel(mContext));

        //app 版本 name
        paramsMap.put("app_version_name", AppUtils.getAppVersionName());
        //app 版本 code
        paramsMap.put("app_version_code", AppUtils.getAppVersionCode());
        //app 包名
        paramsMap.put("bundle_id", AppUtils.getAppPackageName());
        //时间戳
        paramsMap.put("time_stamp", System.currentTimeMillis());
        //自动添加登陆用户 access_token
        if (token != null && !TextUtils.isEmpty(token.getAccess_token())) {
            // Added only when a token exists and its access_token is non-empty, so requests made
            // before login carry no access_token key at all.
            paramsMap.put("access_token", token.getAccess_token());
        }
        return paramsMap;
    }
}
