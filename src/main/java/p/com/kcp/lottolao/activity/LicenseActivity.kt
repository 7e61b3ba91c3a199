/*
 * Shows the license text resource as the whole screen, in a TextView built in code rather than
 * from a layout file.
 */
package p.com.kcp.lottolao.activity

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import p.com.kcp.lottolao.R

class LicenseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.license) })
    }
}
