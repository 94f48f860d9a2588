package com.ml.android.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Subclasses JCommonService and adds no members, inheriting all of its behaviour.
 */
public class MyJPushService extends JCommonService {
}
