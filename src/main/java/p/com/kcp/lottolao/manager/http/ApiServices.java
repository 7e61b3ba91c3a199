/*
 * Declares a Retrofit GET call to "HuayLao/list" returning a parsed LottoLao.
 */
package p.com.kcp.lottolao.manager.http;

import p.com.kcp.lottolao.DAO.LottoLao.LottoLao;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiServices {

    @GET("HuayLao/list")
    Call<LottoLao> loadLottoLaoList();
}
