/*
 * Shows lottery numbers fetched over the network, after starting analytics, crash reporting and
 * ads in onCreate. callLotto drives the screen: it shows a loading state and queues an
 * asynchronous request whose callback either fills three number views or swaps the main panel for
 * a retry panel. The options menu reruns that request, opens the license screen or opens a privacy
 * page in another app. Views come from synthetic properties bound to activity_main, so
 * setContentView must run before any of them is touched.
 */
package p.com.kcp.lottolao.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics

import io.fabric.sdk.android.Fabric

import kotlinx.android.synthetic.main.activity_main.*

import p.com.kcp.lottolao.DAO.LottoLao.LottoLao
import p.com.kcp.lottolao.R
import p.com.kcp.lottolao.manager.HttpManager

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
    /**
     * Set once in onCreate and not read anywhere else in this class.
     */
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Fabric.with(this, Crashlytics())
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()

        adViewMain.loadAd(adRequest)
        // Runs after setContentView, so every view that callLotto touches already exists.
        initInstance()
    }

    private fun initInstance() {
        callLotto()
    }

    private fun callLotto() {
        // Resetting both panels lets a reload from the menu start again from the loading state.
        ln_retry.visibility = View.GONE
        ln_main.visibility = View.VISIBLE

        setTextLottoNumber(View.GONE)
        setProgressbar(View.VISIBLE)
        HttpManager.getInstance().service.loadLottoLaoList().enqueue(object : Callback<LottoLao> {
            // Only the progress bars are hidden here; the number texts stay gone, as callLotto
            // left them.
            override fun onFailure(call: Call<LottoLao>, t: Throwable) {
                setProgressbar(View.GONE)

                ln_main.visibility = View.GONE
                ln_retry.visibility = View.VISIBLE
            }

            override fun onResponse(call: Call<LottoLao>, response: Response<LottoLao>) {
                setProgressbar(View.GONE)

                // Responses outside the 2xx range take the else branch and show the retry panel.
                if (response.isSuccessful) {
                    val lottoLaoList = response.body()?.results

                    setTextLottoNumber(View.VISIBLE)
                    // Takes element 1 of rows 0, 1 and 2 in the first result's lotto; e.g. rows
                    // [["a","1234"],["b","567"],["c","89"]] give 1234, 567 and 89. A missing level
                    // makes the chain null, and null.toString() shows the text "null".
                    tv_four_number.text = lottoLaoList?.getOrNull(0)?.lotto?.getOrNull(0)?.getOrNull(1).toString()
                    tv_three_number.text = lottoLaoList?.getOrNull(0)?.lotto?.getOrNull(1)?.getOrNull(1).toString()
                    tv_two_number.text = lottoLaoList?.getOrNull(0)?.lotto?.getOrNull(2)?.getOrNull(1).toString()
                } else {
                    ln_main.visibility = View.GONE
                    ln_retry.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setProgressbar(show: Int) {
        try {
            pgb_load_lotto_four.visibility = show
            pgb_load_lotto_three.visibility = show
            pgb_load_lotto_two.visibility = show
        } catch (e: Exception) {
            // Visibility changes are best-effort; failures are ignored
        }
    }

    private fun setTextLottoNumber(show: Int) {
        tv_four_number.visibility = show
        tv_three_number.visibility = show
        tv_two_number.visibility = show
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_reload -> {
                // callLotto resets visibility itself, so a reload needs no other setup.
                callLotto(); true
            }
            R.id.menu_license -> {
                startActivity(Intent(applicationContext, LicenseActivity::class.java)); true
            }
            R.id.menu_privacy -> {
                openPrivacy(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openPrivacy() {
        val uri = Uri.parse("https://app-privacy.example/privacy.html")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // The bundle holds only the new_window flag, handed to whichever app opens the link.
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)

        startActivity(intent)
    }
}
