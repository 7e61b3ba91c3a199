// Stand-in for Crashlytics: reports nothing.
package com.crashlytics.android

/**
 * Has no methods, unlike the real kit's static logging calls.
 */
class Crashlytics
