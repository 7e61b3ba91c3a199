/*
 * Holds one lottery result read from JSON by Gson: a draw date string plus two nested string
 * tables, one under the key "lotto" and one under "array_animal". Getters and setters expose each
 * field as is.
 */
package p.com.kcp.lottolao.DAO.LottoLao;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("date_lotto")
    @Expose
    private String dateLotto;
    /**
     * Each inner list is one row of strings; if the JSON lacks this key, the field stays null.
     */
    @SerializedName("lotto")
    @Expose
    private List<List<String>> lotto = null;
    /**
     * Also null when "array_animal" is absent from the JSON.
     */
    @SerializedName("array_animal")
    @Expose
    private List<List<String>> arrayAnimal = null;

    public String getDateLotto() {
        return dateLotto;
    }

    public void setDateLotto(String dateLotto) {
        this.dateLotto = dateLotto;
    }

    public List<List<String>> getLotto() {
        return lotto;
    }

    public void setLotto(List<List<String>> lotto) {
        this.lotto = lotto;
    }

    public List<List<String>> getArrayAnimal() {
        return arrayAnimal;
    }

    public void setArrayAnimal(List<List<String>> arrayAnimal) {
        this.arrayAnimal = arrayAnimal;
    }

}
