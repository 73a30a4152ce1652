package http.client;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import util.CheckUtils;
import util.UrlUtils;

import logging.LogUtils;

import o0O00o0.o000000_2;
import o0O00o0.o00000O0_2;
import o0O00o0.o00000OO_2;
import o0O00o0.o00000O_2;
import o0O00o0.o0O0O00_2;
import o0O00o0.o0OOO0o_2;
import o0O00o0.oo0o0Oo_2;

/**
 * 参数拦截器基类
 * 支持：
 * - URL编码
 * - 统一增加公共参数
 */
public abstract class BaseParamsInterceptor<R extends BaseParamsInterceptor> implements o0O0O00_2 {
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
    public oo0o0Oo_2 params;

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
    public o00000O0_2.OooO00o_2 customizeBuilder(o00000O0_2.OooO00o_2 builder) {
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
        // Unchecked cast that holds when R is the concrete subclass, so setters can chain.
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
    public o00000OO_2 OooO00o(o0O0O00_2.OooO00o_2 chain) throws IOException {
        o00000O0_2 newRequest;
        o00000O0_2 request = chain.request();
        // GET and POST set params before building. Any other method gets no common params, only
        // customizeBuilder.
        if ("GET".equals(request.OooO0oO())) {
            this.params = oo0o0Oo_2.OooOOo(UrlUtils.parse(request.OooOO0().toString()));
            newRequest = buildGetRequest(request);
        } else if ("POST".equals(request.OooO0oO())) {
            // buildPostRequest reads params for logging and in the o00000O_2 branch, so params
            // must be set first for the same request.
            this.params = request.OooOO0();
            newRequest = buildPostRequest(request);
        } else {
            newRequest = finishRequest(request.OooO0oo());
        }
        return chain.OooO0Oo(newRequest);
    }

    /**
     * Keeps the existing query and appends only common params whose names are not already in it.
     */
    public final o00000O0_2 buildGetRequest(o00000O0_2 request) throws UnsupportedEncodingException {
        oo0o0Oo_2 url = request.OooOO0();
        oo0o0Oo_2.OooO00o_2 urlBuilder = url.OooOOOo();
        // Keeps only the first value of each name, and a name with no value maps to an empty
        // string. TreeMap sorts the keys.
        TreeMap treeMap = new TreeMap();
        Set<String> nameSet = url.OooOoo0();
        ArrayList arrayList = new ArrayList(nameSet);
        for (int i = 0; i < arrayList.size(); i++) {
            List<String> values = url.OooOoo((String) arrayList.get(i));
            treeMap.put(arrayList.get(i), values.size() > 0 ? values.get(0) : "");
        }
        String nameKeys = Collections.singletonList(arrayList).toString();
        TreeMap<String, Object> newParams = addCommonParams(treeMap);
        // addCommonParams must not return null. Both the GET path and the form path check its
        // result.
        CheckUtils.checkNotNull(newParams, "newParams==null");
        for (Map.Entry<String, Object> entry : newParams.entrySet()) {
            String encode = URLEncoder.encode(String.valueOf(entry.getValue()), UrlUtils.charset.name());
            // 跳过url中已有的参数
            if (!nameKeys.contains(entry.getKey())) {
                urlBuilder.OooO0O0(entry.getKey(), encode);
            }
        }
        oo0o0Oo_2 newUrl = urlBuilder.OooO0OO();
        return finishRequest(request.OooO0oo().OooOOO0(newUrl));
    }

    public final o00000O0_2 buildPostRequest(o00000O0_2 request) throws UnsupportedEncodingException {
        if (request.OooO00o() instanceof o0OOO0o_2) {
            o0OOO0o_2.OooO00o_2 builder = new o0OOO0o_2.OooO00o_2();
            o0OOO0o_2 formBody = (o0OOO0o_2) request.OooO00o();
            TreeMap<String, Object> oldParams = new TreeMap<>();
            for (int i = 0; i < formBody.OooO0OO(); i++) {
                // If a field name repeats, only its last value is kept, and TreeMap reorders the
                // fields by name.
                oldParams.put(formBody.OooO00o(i), formBody.OooO0O0(i));
            }
            TreeMap<String, Object> newParams = addCommonParams(oldParams);
            CheckUtils.checkNotNull(newParams, "newParams == null");
            for (Map.Entry<String, Object> entry : newParams.entrySet()) {
                // URLDecoder turns '+' into a space and throws IllegalArgumentException on a
                // malformed escape, such as a value ending in '%'.
                builder.OooO0O0(entry.getKey(), URLDecoder.decode(String.valueOf(entry.getValue()), UrlUtils.charset.name()));
            }
            LogUtils.logUrl(UrlUtils.appendParams(UrlUtils.parse(params.Oooo0().toString()), newParams));
            o0OOO0o_2 newFormBody = builder.OooO0OO();

            request = finishRequest(request.OooO0oo().OooO0oo(newFormBody));
            return request;
        } else if (request.OooO00o() instanceof o000000_2) {
            o000000_2 multipartBody = (o000000_2) request.OooO00o();
            o000000_2.OooO00o_2 builder2 = new o000000_2.OooO00o_2().OooO0o0(o000000_2.OooOO0);

            List<o000000_2.OooO0O0_2> parts = multipartBody.OooO0O0();

            List<o000000_2.OooO0O0_2> newParts = new ArrayList<>(parts);
            // addCommonParams gets an empty map here, so it cannot see the existing parts. Its
            // entries are added after them.
            TreeMap<String, Object> newParams = addCommonParams(new TreeMap<>());
            for (Map.Entry<String, Object> entry : newParams.entrySet()) {
                newParts.add(o000000_2.OooO0O0_2.OooO0O0(entry.getKey(), String.valueOf(entry.getValue())));
            }
            for (o000000_2.OooO0O0_2 part : newParts) {
                builder2.OooO0OO(part);
            }
            o000000_2 newMultipartBody = builder2.OooO0Oo();

            request = finishRequest(request.OooO0oo().OooO0oo(newMultipartBody));
            return request;
        } else if (request.OooO00o() instanceof o00000O_2) {
            // The body is not read. Common params are appended to the string form of params
            // instead.
            TreeMap<String, Object> oldParams = new TreeMap<>();

            TreeMap<String, Object> newParams = addCommonParams(oldParams);
            String s1 = UrlUtils.appendParams(UrlUtils.parse(params.Oooo0().toString()), newParams);
            request = finishRequest(request.OooO0oo().OooOO0o(s1));
            return request;
        } else {
            // Other body types pass through untouched: no common params are added and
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
    public final o00000O0_2 finishRequest(o00000O0_2.OooO00o_2 builder) {
        // Every rebuilt request passes through customizeBuilder, the hook for subclasses.
        return customizeBuilder(builder).OooO0O0();
    }
}
