/*
 * Builds one Retrofit client when the class loads and hands out its ApiServices through a single
 * shared instance, with Gson turning the JSON bodies into objects.
 */
package p.com.kcp.lottolao.manager;

import p.com.kcp.lottolao.manager.http.ApiServices;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private static final HttpManager instance = new HttpManager();

    /**
     * The base.url property is read only once, when the class first loads, so it must be set
     * before that. Retrofit rejects a base URL that does not end in a slash.
     */
    private final ApiServices service = new Retrofit.Builder()
            .baseUrl(System.getProperty("base.url", "http://localhost:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices.class);

    public static HttpManager getInstance() {
        return instance;
    }

    public ApiServices getService() {
        return service;
    }

}
