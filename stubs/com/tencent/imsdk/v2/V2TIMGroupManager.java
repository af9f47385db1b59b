// Stand-in for the Tencent IM SDK's V2TIMGroupManager: member lists and member muting of the in-process IM's
// groups. A muted member cannot send to the group until the mute ends.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private final V2TIMManager im;

    V2TIMGroupManager(V2TIMManager im) {
        this.im = im;
    }

    public void getGroupMemberList(String groupID, V2TIMValueCallback<List<V2TIMGroupMemberInfo>> callback) {
        // All members come back at once, with no filter or nextSeq paging as the SDK's
        // getGroupMemberList has.
        List<V2TIMGroupMemberInfo> result = new ArrayList<>();
        int code = 0;
        synchronized (im) {
            V2TIMManager.Group group = groupID == null ? null : im.groups.get(groupID);
            if (im.getLoginUser() == null) code = V2TIMManager.ERR_NOT_LOGGED_IN;
            else if (group == null) code = V2TIMManager.ERR_GROUP_NOT_FOUND;
            else for (String id : group.members.keySet()) result.add(new V2TIMGroupMemberInfo(id));
        }
        V2TIMManager.value(callback, code, code == V2TIMManager.ERR_NOT_LOGGED_IN ? "not logged in" : "group " + groupID + " not found", result);
    }

    /** The group's owner mutes a member for that many seconds; 0 lifts the mute. */
    public void muteGroupMember(String groupID, String userID, int seconds, V2TIMCallback callback) {
        int code = 0;
        String desc = null;
        synchronized (im) {
            V2TIMManager.Group group = groupID == null ? null : im.groups.get(groupID);
            String self = im.getLoginUser();
            if (self == null) {
                code = V2TIMManager.ERR_NOT_LOGGED_IN;
                desc = "not logged in";
            } else if (group == null) {
                code = V2TIMManager.ERR_GROUP_NOT_FOUND;
                desc = "group " + groupID + " not found";
            } else if (!self.equals(group.owner)) {
                code = V2TIMManager.ERR_NO_PERMISSION;
                desc = "only the owner may mute members";
            } else if (!group.members.containsKey(userID)) {
                code = V2TIMManager.ERR_NOT_GROUP_MEMBER;
                desc = userID + " is not a member of " + groupID;
            } else {
                group.members.put(userID, seconds <= 0 ? 0L : System.currentTimeMillis() + seconds * 1000L);
            }
        }
        V2TIMManager.done(callback, code, desc);
    }
}
