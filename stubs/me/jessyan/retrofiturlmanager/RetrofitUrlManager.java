// Stand-in for RetrofitUrlManager: when the system property retrofiturlmanager.base_url is set, every
// request is sent to that scheme/host/port instead (path and query kept).
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    private static final RetrofitUrlManager instance = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return instance;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            String property = System.getProperty("retrofiturlmanager.base_url");
            HttpUrl base = property == null ? null : HttpUrl.parse(property);
            if (base == null) return chain.proceed(request);
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
    }
}
