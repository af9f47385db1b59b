// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo: offline-push options for a sent message.
// The in-process IM has no push service, so it holds nothing; the app passes null.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
