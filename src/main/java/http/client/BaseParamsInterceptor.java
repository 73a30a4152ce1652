/*
 * Rewrites each outgoing OkHttp request so that parameters supplied by a subclass's
 * addCommonParams are merged in before it proceeds. intercept dispatches by method: GET gets them
 * in the query string, while POST merges them into a form body, appends them as multipart parts or
 * adds them to the url, and other methods only pass through finishRequest. Every rebuilt request
 * ends in finishRequest, which lets a subclass adjust the builder through customizeBuilder. The
 * params field is instance state reassigned by each GET or POST, and the setters return the
 * subclass type so configuration calls can be chained.
 */
package http.client;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import util.CheckUtils;
import util.UrlUtils;

import logging.LogUtils;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.RequestBody;
import okhttp3.Interceptor;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * 参数拦截器基类
 * 支持：
 * - URL编码
 * - 统一增加公共参数
 */
public abstract class BaseParamsInterceptor<R extends BaseParamsInterceptor> implements Interceptor {
    /**
     * 是否加密
     */
    public boolean encodeEnabled = false;
    /**
     * 是否排序
     */
    public boolean sortEnabled = false;
    /**
     * 是否签名
     */
    public boolean signEnabled = false;
    /**
     * 请求的url
     */
    public HttpUrl params;

    /**
     * 获取公共参数
     *
     * @param maps 参数
     * @return 加上公共参数后的参数
     */
    public abstract TreeMap<String, Object> addCommonParams(TreeMap<String, Object> maps);

    /**
     * 自定义请求构建
     *
     * @param builder 请求构建器
     * @return 请求构建器
     */
    public Request.Builder customizeBuilder(Request.Builder builder) {
        // Default hook leaves the builder untouched; subclasses override it to alter the request
        // just before finishRequest builds it.
        return builder;
    }

    public boolean getSignEnabled() {
        return this.signEnabled;
    }

    /**
     * 设置是否签名
     *
     * @param signEnabled true 加签，false 不加签
     * @return 当前BaseParamsInterceptor对象
     */
    public R setSignEnabled(boolean signEnabled) {
        this.signEnabled = signEnabled;
        // The unchecked cast to R lets a chain of setter calls keep returning the concrete
        // subclass type.
        return (R) this;
    }

    /**
     * 设置是否加密
     *
     * @param encodeEnabled true 加密，false 不加密
     * @return 当前BaseParamsInterceptor对象
     */
    public R setEncodeEnabled(boolean encodeEnabled) {
        this.encodeEnabled = encodeEnabled;
        return (R) this;
    }

    /**
     * 设置是否排序
     *
     * @param sortEnabled true 排序，false 不排序
     * @return 当前BaseParamsInterceptor对象
     */
    public R setSortEnabled(boolean sortEnabled) {
        this.sortEnabled = sortEnabled;
        return (R) this;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request newRequest;
        Request request = chain.request();
        if ("GET".equals(request.method())) {
            // params is reassigned on every GET; buildGetRequest itself works only from
            // request.url().
            this.params = HttpUrl.parse(UrlUtils.parse(request.url().toString()));
            newRequest = buildGetRequest(request);
        } else if ("POST".equals(request.method())) {
            // buildPostRequest logs and rebuilds from the request's own url, not from params, which
            // another request passing through at the same time may have replaced.
            this.params = request.url();
            newRequest = buildPostRequest(request);
        } else {
            // Methods other than GET and POST get no common parameters, only the customizeBuilder
            // hook.
            newRequest = finishRequest(request.newBuilder());
        }
        // The rewritten request, not the original, is what continues down the chain.
        return chain.proceed(newRequest);
    }

    public final Request buildGetRequest(Request request) throws UnsupportedEncodingException {
        HttpUrl url = request.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        // TreeMap keeps keys sorted, so the subclass sees the query parameters in ascending name
        // order, and any parameters it adds are appended in that order too.
        TreeMap treeMap = new TreeMap();
        Set<String> nameSet = url.queryParameterNames();
        ArrayList arrayList = new ArrayList(nameSet);
        for (int i = 0; i < arrayList.size(); i++) {
            List<String> values = url.queryParameterValues((String) arrayList.get(i));
            // Only the first value of a repeated name reaches addCommonParams, so ?a=1&a=2 is
            // offered as {a=1}.
            treeMap.put(arrayList.get(i), values.size() > 0 ? values.get(0) : "");
        }
        TreeMap<String, Object> newParams = addCommonParams(treeMap);
        // addCommonParams must not return null; its result goes through CheckUtils.checkNotNull
        // before use.
        CheckUtils.checkNotNull(newParams, "newParams==null");
        // Keys already in the query keep their original values, so a subclass can only add
        // parameters to a GET, not change existing ones; ?a=1&a=2 still carries both values
        // afterwards.
        for (Map.Entry<String, Object> entry : newParams.entrySet()) {
            // Values are stringified with String.valueOf and form-encoded in UrlUtils.charset, so
            // a space becomes + and a null value becomes the text null.
            String encode = URLEncoder.encode(String.valueOf(entry.getValue()), UrlUtils.charset.name());
            // 跳过url中已有的参数
            if (!nameSet.contains(entry.getKey())) {
                // The encoded variant is used because the value is already encoded;
                // addQueryParameter would encode its % signs a second time.
                urlBuilder.addEncodedQueryParameter(entry.getKey(), encode);
            }
        }
        HttpUrl newUrl = urlBuilder.build();
        // Method, headers and body are kept; only the url is replaced.
        return finishRequest(request.newBuilder().url(newUrl));
    }

    public final Request buildPostRequest(Request request) throws UnsupportedEncodingException {
        if (request.body() instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBody formBody = (FormBody) request.body();
            TreeMap<String, Object> oldParams = new TreeMap<>();
            for (int i = 0; i < formBody.size(); i++) {
                // Names and values are taken in their encoded form, so the subclass sees them
                // percent-encoded exactly as they would be sent.
                oldParams.put(formBody.encodedName(i), formBody.encodedValue(i));
            }
            TreeMap<String, Object> newParams = addCommonParams(oldParams);
            CheckUtils.checkNotNull(newParams, "newParams == null");
            for (Map.Entry<String, Object> entry : newParams.entrySet()) {
                // Each value is decoded before FormBody.Builder.add, which encodes it again;
                // values a subclass adds must therefore already be encoded, since a literal + in
                // one decodes to a space.
                builder.add(entry.getKey(), URLDecoder.decode(String.valueOf(entry.getValue()), UrlUtils.charset.name()));
            }
            // Logs the merged parameters together with the request url, while the request itself
            // carries them in the body.
            LogUtils.logUrl(UrlUtils.appendParams(UrlUtils.parse(request.url().toString()), newParams));
            FormBody newFormBody = builder.build();

            request = finishRequest(request.newBuilder().post(newFormBody));
            return request;
        } else if (request.body() instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) request.body();
            // The rebuilt body is always multipart/form-data, whatever subtype the original used.
            MultipartBody.Builder builder2 = new MultipartBody.Builder().setType(MultipartBody.FORM);

            List<MultipartBody.Part> parts = multipartBody.parts();

            List<MultipartBody.Part> newParts = new ArrayList<>(parts);
            // The subclass receives an empty map, so it cannot see or change existing parts; its
            // entries are appended after the original parts as form-data fields.
            TreeMap<String, Object> newParams = addCommonParams(new TreeMap<>());
            for (Map.Entry<String, Object> entry : newParams.entrySet()) {
                newParts.add(MultipartBody.Part.createFormData(entry.getKey(), String.valueOf(entry.getValue())));
            }
            for (MultipartBody.Part part : newParts) {
                builder2.addPart(part);
            }
            MultipartBody newMultipartBody = builder2.build();

            request = finishRequest(request.newBuilder().post(newMultipartBody));
            return request;
        } else if (request.body() instanceof RequestBody) {
            // The body is not read. Common params are appended to the string form of the url
            // instead.
            TreeMap<String, Object> oldParams = new TreeMap<>();

            // Starting from an empty map means the subclass cannot see or depend on any parameter
            // already in the body.
            TreeMap<String, Object> newParams = addCommonParams(oldParams);
            String s1 = UrlUtils.appendParams(UrlUtils.parse(request.url().toString()), newParams);
            // Request.Builder.url(String) parses the text and throws IllegalArgumentException if
            // it is not a valid http or https url.
            request = finishRequest(request.newBuilder().url(s1));
            return request;
        } else {
            // Reached only when the body is null; the request goes on unchanged and
            // customizeBuilder is not applied.
            return request;
        }
    }

    /**
     * 定制并构建请求
     *
     * @param builder 请求构建器
     * @return 请求
     */
    public final Request finishRequest(Request.Builder builder) {
        // Single exit for every rebuilt request, so an override of customizeBuilder affects GET,
        // POST and other methods alike.
        return customizeBuilder(builder).build();
    }
}
