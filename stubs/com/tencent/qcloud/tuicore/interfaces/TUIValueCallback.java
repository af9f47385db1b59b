// Stand-in for TUIValueCallback of the chat UI library's core (TUICore): the result of a call that returns
// a value or fails with a code and a message.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUIValueCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, String errorMessage);
}
