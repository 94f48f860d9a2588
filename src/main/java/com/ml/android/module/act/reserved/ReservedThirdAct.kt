/*
 * Declares an activity that only inherits its base class.
 */
package com.ml.android.module.act.reserved

import com.rd.basic.BaseActivity

class ReservedThirdAct : BaseActivity() {
}
