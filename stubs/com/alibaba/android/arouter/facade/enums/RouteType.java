// Stand-in for ARouter (com.alibaba.android.arouter, not served): the kind of a route target (the
// in-tree route description keeps one as its type).
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY, SERVICE, PROVIDER, FRAGMENT, UNKNOWN
}
