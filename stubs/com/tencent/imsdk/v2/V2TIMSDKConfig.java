// Stand-in for the Tencent IM SDK's V2TIMSDKConfig: options for initSDK. The in-process IM takes none.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
