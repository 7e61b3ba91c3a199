// Stand-in for Firebase Analytics: records nothing.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics {
    companion object {
        /**
         * Gives a new object on each call, while the real one is shared.
         */
        fun getInstance(context: Context) = FirebaseAnalytics()
    }
}
