/*
 * Integer codes for list page requests: refresh 1, load more 2, first load 3.
 */
package com.nordalia.common.entity;

public final class ListPageReqEntityKt {
    public static final int ReqRefreshType = 1;
    public static final int ReqLoadMoreType = 2;
    public static final int ReqFirstType = 3;
}
