// Stand-in for AppCompat: a plain Activity.
package androidx.appcompat.app

import android.app.Activity

/**
 * Lacks the action bar and fragment support of the real AppCompatActivity.
 */
open class AppCompatActivity : Activity()
