// Stand-in for the Tencent IM SDK's completion callback (used by modifyMessage): code 0 on success,
// else an error code and text, with the message as it now stands.
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
