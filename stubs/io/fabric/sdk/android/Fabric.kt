// Stand-in for Fabric: starts no kits.
package io.fabric.sdk.android

import android.content.Context

object Fabric {
    /**
     * Returns nothing, while the real Fabric.with returns a Fabric.
     */
    fun with(context: Context, vararg kits: Any) {}
}
