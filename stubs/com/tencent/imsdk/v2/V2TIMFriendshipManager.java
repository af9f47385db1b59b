// Stand-in for the Tencent IM SDK's V2TIMFriendshipManager: the logged-in user's black list in the in-process
// IM. One-to-one messages from a user on it are not delivered.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the black list is kept here; the SDK's friendship manager also handles friends, friend
 * requests and friend groups, none of which this stub has.
 */
public class V2TIMFriendshipManager {
    private final V2TIMManager im;

    V2TIMFriendshipManager(V2TIMManager im) {
        this.im = im;
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        change(userIDList, false, callback);
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> result = new ArrayList<>();
        V2TIMManager.Account account;
        synchronized (im) {
            account = im.account();
            if (account != null) for (String id : account.blackList) result.add(new V2TIMFriendInfo(id));
        }
        V2TIMManager.value(callback, account != null ? 0 : V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in", result);
    }

    private void change(List<String> userIDList, boolean add, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> result = new ArrayList<>();
        int code = 0;
        String desc = null;
        synchronized (im) {
            V2TIMManager.Account account = im.account();
            if (account == null) {
                code = V2TIMManager.ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (userIDList == null || userIDList.isEmpty()) {
                code = V2TIMManager.ERR_INVALID_PARAMETERS;
                desc = "userIDList is empty";
            } else {
                for (String id : userIDList) {
                    boolean changed = !V2TIMManager.isEmpty(id) && !id.equals(im.getLoginUser())
                            && (add ? account.blackList.add(id) : account.blackList.remove(id));
                    result.add(new V2TIMFriendOperationResult(id, changed ? 0 : V2TIMManager.ERR_INVALID_PARAMETERS,
                            changed ? "OK" : add ? "cannot add " + id : id + " is not on the black list"));
                }
            }
        }
        V2TIMManager.value(callback, code, desc, result);
    }
}
