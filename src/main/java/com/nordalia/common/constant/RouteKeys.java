/*
 * Singleton holder of route strings, each a path of slash-separated segments. Most end in page or
 * dialog, but user/infoEdit, me/language, moment/see/photo and room/red/pack end otherwise.
 * Changing a value here changes it for every user of the constant at once.
 */
package com.nordalia.common.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 1
)
public final class RouteKeys {
    public static final int $stable = 0;
    @NotNull
    public static final RouteKeys INSTANCE;
    /**
     * The main/ prefix groups these three routes; others fall under me/, chat/, user/ and similar
     * prefixes.
     */
    @NotNull
    public static final String MAIN_MESSAGE_PAGE = "main/message/page";
    @NotNull
    public static final String MAIN_ME_PAGE = "main/me/page";
    @NotNull
    public static final String MAIN_MOMENT_PAGE = "main/moment/page";
    @NotNull
    public static final String FOLLOW_PAGE = "follow/page";
    @NotNull
    public static final String DAILY_TASKS_PAGE = "daily/tasks/page";
    @NotNull
    public static final String FANS_PAGE = "fans/page";
    @NotNull
    public static final String VISITOR_PAGE = "visitor/page";
    @NotNull
    public static final String BILL_PAGE = "me/bill/page";
    @NotNull
    public static final String VIP_PAGE = "me/vip/page";
    @NotNull
    public static final String USER_INFO_PAGE = "user/info/page";
    @NotNull
    public static final String LOGIN_PAGE = "login/page";
    @NotNull
    public static final String USER_INFO_EDIT_PAGE = "user/infoEdit";
    /**
     * Lower-camel constant names mix with upper-case ones; the naming style has no effect in the
     * code.
     */
    @NotNull
    public static final String chatSendRedDialog = "chat/sendRed/dialog";
    @NotNull
    public static final String chatOpenRedDialog = "chat/openRed/dialog";
    @NotNull
    public static final String REPORT_PAGE = "report/page";
    /**
     * ChargePage and giftPanel hold charge/page and gift/dialog, so the constant name does not
     * always echo the route.
     */
    @NotNull
    public static final String ChargePage = "charge/page";
    @NotNull
    public static final String giftPanel = "gift/dialog";
    @NotNull
    public static final String shareFriendDialog = "share/friend/dialog";
    @NotNull
    public static final String shopMinePage = "shop/mine/page";
    @NotNull
    public static final String MOMENT_LIST_PAGE = "moment/list/page";
    @NotNull
    public static final String INVITE_CP_PAGE = "invite/cp/page";
    @NotNull
    public static final String WEB_ACTIVITY_PAGE = "web/activity/page";
    @NotNull
    public static final String SVIP_PAGE = "svip/page";
    @NotNull
    public static final String CAPSULE_PAGE = "capsule/page";
    @NotNull
    public static final String MOMENT_SEE_PHOTO = "moment/see/photo";
    @NotNull
    public static final String languagePage = "me/language";
    @NotNull
    public static final String EMOJI_DIALOG = "emoji/dialog";
    /**
     * Three segments, with neither page nor dialog at the end.
     */
    @NotNull
    public static final String ROOM_RED_PACK = "room/red/pack";

    private RouteKeys() {
    }

    static {
        RouteKeys instance = new RouteKeys();
        INSTANCE = instance;
    }
}
