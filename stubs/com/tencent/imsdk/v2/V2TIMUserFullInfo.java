// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo: a user's profile, here the user ID, the nick and the
// face URL.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String userID;
    private final String nickName;
    private final String faceUrl;

    V2TIMUserFullInfo(String userID) {
        this(userID, null, null);
    }

    V2TIMUserFullInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
