/*
 * Declares a holder whose nested data class pairs a mobile string with a selection flag.
 */
package com.ml.android.common

class KtDataBean{

    data class ForgetAccountInfo(var mobile: String, var selectFlag:Boolean)
}
