package com.ml.android.common

/**
 * Input rules shared by the sign-up and password screens (called from Java as ExtKt).
 */

/** A username: 8 to 20 characters, letters and digits only, with at least one of each. */
fun checkString(text: String): Boolean = text.matches(Regex("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{8,20}"))

/** A login password: 6 to 12 characters, letters and digits only, with at least one of each. */
fun checkPwdString(text: String): Boolean = text.matches(Regex("(?=.*\\d)(?=.*[A-Za-z])[0-9A-Za-z]{6,12}"))
