/*
 * Holds the list of draws that Gson reads from the "results" key of the JSON response; the list
 * stays null when that key is missing.
 */
package p.com.kcp.lottolao.DAO.LottoLao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LottoLao {

    @SerializedName("results")
    @Expose
    private List<Result> results = null;

    public List<Result> getResults() {
        return results;
    }

}
