/*
 * Holds a navigation request parsed from page JSON and passed to RoutePage.jumpToPage.
 */
package com.nordalia.webview

data class OpenInfo(
    //skipType 类型
    var skipType: Int? = null,
    var skipUri: String? = null,
    var route: String? = null,
    //携带的json数据
    var json: String? = null
)
