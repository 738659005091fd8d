/*
 * JPush's JCommonService with no members of its own, so all behavior comes from the parent class.
 */
package com.veltenor.ai.push;

import cn.jpush.android.service.JCommonService;

public class MyCommonService extends JCommonService {
}
