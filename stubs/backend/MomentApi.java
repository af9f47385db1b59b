// Part of the backend stand-in: the endpoints of the moments feed (MomentApi: feed, a user's
// timeline, follow feed, detail, publish, delete, like, comment, hide, report) and following an author
// (CommomApi /fans/like), answered from the moments and follows kept in the Store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class MomentApi {
    private MomentApi() {
    }

    /** Who follows whom: follower uid -> followed uids. */
    public static final class Follows {
        private final Map<Long, Set<Long>> following = new HashMap<>();

        public Set<Long> of(long uid) {
            return following.computeIfAbsent(uid, key -> new LinkedHashSet<>());
        }

        public boolean follows(long uid, long other) {
            return of(uid).contains(other);
        }
    }

    public static final class Moment {
        public final int id;
        public final long uid;
        public final int type;
        public final String content;
        public final List<String> pictures;
        public final long createTime;
        public final Set<Long> likes = new LinkedHashSet<>();
        public final List<Comment> comments = new ArrayList<>();

        Moment(int id, long uid, int type, String content, List<String> pictures, long createTime) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.content = content;
            this.pictures = pictures;
            this.createTime = createTime;
        }
    }

    public static final class Comment {
        public final int id;
        public final long uid;
        public final int type;
        public final String content;
        public final Integer pid;
        public final Integer toUid;
        public final long createdTime;

        Comment(int id, long uid, int type, String content, Integer pid, Integer toUid, long createdTime) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.content = content;
            this.pid = pid;
            this.toUid = toUid;
            this.createdTime = createdTime;
        }
    }

    /** The moments by id, and what each user hid (moments with noLike, authors with noLook). */
    public static final class Moments {
        private int nextId = 1;
        private long clock;
        public final Map<Integer, Moment> byId = new LinkedHashMap<>();
        /** Deleted moments' authors, so a repeated delete by the author is answered as done. */
        final Map<Integer, Long> deleted = new HashMap<>();
        public final Map<Long, Set<Integer>> hiddenMoments = new HashMap<>();
        public final Map<Long, Set<Long>> hiddenUsers = new HashMap<>();
        /** Reported moments: moment id -> the users who reported it. */
        public final Map<Integer, Set<Long>> reports = new HashMap<>();

        /** Adds a moment as its author would publish it; the answer is the stored moment. */
        public Moment add(long uid, String content, List<String> pictures) {
            Moment moment = new Moment(nextId++, uid, pictures.isEmpty() ? 1 : 2, content, pictures, now());
            byId.put(moment.id, moment);
            return moment;
        }

        /** Adds a comment (type 1) or a reply to comment pid written by toUid (type 2). */
        public Comment comment(Moment moment, long uid, int type, String content, Integer pid, Integer toUid) {
            Comment comment = new Comment(nextId++, uid, type, content, pid, toUid, now());
            moment.comments.add(comment);
            return comment;
        }

        /** Strictly increasing times, so "newest first" is well defined within one millisecond. */
        private long now() {
            clock = Math.max(clock + 1, System.currentTimeMillis());
            return clock;
        }

        boolean visibleTo(Moment moment, long viewer) {
            return !hiddenMoments.getOrDefault(viewer, Set.of()).contains(moment.id)
                    && !hiddenUsers.getOrDefault(viewer, Set.of()).contains(moment.uid);
        }
    }

    static void register(Backend.Routes routes) {
        routes.post("/yogo/moments/list", MomentApi::list);
        routes.post("/yogo/moments/follow", MomentApi::followList);
        routes.post("/timeline/my", MomentApi::timeline);
        routes.post("/yogo/moments/detail", MomentApi::detail);
        routes.post("/yogo/moments/publish", MomentApi::publish);
        routes.post("/yogo/moments/del", MomentApi::delete);
        routes.post("/yogo/moments/like", call -> like(call, true));
        routes.post("/yogo/moments/cancelLike", call -> like(call, false));
        routes.post("/yogo/moments/comment", MomentApi::comment);
        routes.post("/yogo/moments/delComment", MomentApi::deleteComment);
        routes.post("/yogo/moments/noLike", MomentApi::hideMoment);
        routes.post("/yogo/moments/noLook", MomentApi::hideUser);
        routes.post("/user-post/report", MomentApi::report);
        routes.post("/fans/like", MomentApi::followUser);
    }

    /** Type 1 (recommended): most liked and commented first; type 2 (new): newest first. */
    private static Object list(Backend.Call call) {
        long viewer = call.uid();
        Moments moments = call.store.part(Moments.class);
        int type = call.intParam("type", 1);
        Comparator<Moment> newest = Comparator.comparingLong((Moment m) -> m.createTime).reversed();
        Comparator<Moment> order = type == 1
                ? Comparator.comparingInt((Moment m) -> m.likes.size() + m.comments.size()).reversed().thenComparing(newest)
                : newest;
        List<Moment> shown = moments.byId.values().stream()
                .filter(m -> moments.visibleTo(m, viewer)).sorted(order).collect(Collectors.toList());
        return page(call, shown, viewer);
    }

    /** MomentsFollowListEntity: the moments of the users the caller follows, newest first. */
    private static Object followList(Backend.Call call) {
        long viewer = call.uid();
        Moments moments = call.store.part(Moments.class);
        Set<Long> followed = call.store.part(Follows.class).of(viewer);
        List<Moment> shown = moments.byId.values().stream()
                .filter(m -> followed.contains(m.uid) && moments.visibleTo(m, viewer))
                .sorted(Comparator.comparingLong((Moment m) -> m.createTime).reversed()).collect(Collectors.toList());
        JsonObject json = new JsonObject();
        json.add("momentsList", page(call, shown, viewer));
        return json;
    }

    /** The moments of the user visited (visitorUid), newest first. */
    private static Object timeline(Backend.Call call) {
        long viewer = call.uid();
        long owner = call.longParam("visitorUid", viewer);
        List<Moment> shown = call.store.part(Moments.class).byId.values().stream()
                .filter(m -> m.uid == owner)
                .sorted(Comparator.comparingLong((Moment m) -> m.createTime).reversed()).collect(Collectors.toList());
        return page(call, shown, viewer);
    }

    /** DynamicDetailsEntity: the moment and a page of its comments, newest first. */
    private static Object detail(Backend.Call call) {
        long viewer = call.uid();
        Moment moment = moment(call);
        List<Comment> comments = new ArrayList<>(moment.comments);
        Collections.reverse(comments);
        JsonArray list = new JsonArray();
        for (Comment comment : slice(call, comments)) {
            list.add(commentJson(call.store, comment));
        }
        JsonObject json = new JsonObject();
        json.add("moments", momentJson(call.store, moment, viewer));
        json.add("commentList", list);
        return json;
    }

    /** Type 1 text, type 2 text with pictures (picUrls, comma separated); gated by momentPublishLevel. */
    private static Object publish(Backend.Call call) {
        long uid = call.uid();
        Store.User user = call.store.user(uid);
        int level = Integer.parseInt(call.store.config.get("momentPublishLevel").getAsString());
        if (user.experLevel < level) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "Wealth level " + level + " is needed to post a moment");
        }
        String content = call.require("content");
        List<String> pictures = new ArrayList<>();
        if (call.param("picUrls") != null) {
            for (String url : call.param("picUrls").split(",")) {
                if (!url.trim().isEmpty()) {
                    pictures.add(url.trim());
                }
            }
        }
        if (call.intParam("type", 1) == 2 && pictures.isEmpty()) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "picUrls is required");
        }
        return String.valueOf(call.store.part(Moments.class).add(uid, content, pictures).id);
    }

    private static Object delete(Backend.Call call) {
        long uid = call.uid();
        Moments moments = call.store.part(Moments.class);
        int id = call.intParam("momentsId", 0);
        if (Long.valueOf(uid).equals(moments.deleted.get(id))) {
            return String.valueOf(id);
        }
        Moment moment = moment(call);
        if (moment.uid != uid) {
            throw new Backend.Fail(Backend.BAD_SIGN, "Only the author can delete this moment");
        }
        moments.byId.remove(moment.id);
        moments.deleted.put(moment.id, uid);
        return String.valueOf(moment.id);
    }

    private static Object like(Backend.Call call, boolean like) {
        long uid = call.uid();
        Moment moment = moment(call);
        if (like) {
            moment.likes.add(uid);
        } else {
            moment.likes.remove(uid);
        }
        return String.valueOf(moment.likes.size());
    }

    /** Type 1 comments on the moment; type 2 replies to comment pid, written by toUid. */
    private static Object comment(Backend.Call call) {
        long uid = call.uid();
        Moment moment = moment(call);
        String content = call.require("content");
        int type = call.intParam("type", 1);
        Integer pid = null;
        Integer toUid = null;
        if (type == 2) {
            pid = call.intParam("pid", 0);
            toUid = call.intParam("toUid", 0);
            int target = pid;
            if (moment.comments.stream().noneMatch(c -> c.id == target)) {
                throw new Backend.Fail(Backend.NOT_FOUND, "The comment has been deleted");
            }
        }
        Comment comment = call.store.part(Moments.class).comment(moment, uid, type, content, pid, toUid);
        return commentJson(call.store, comment);
    }

    /** The comment's author or the moment's author may delete it. */
    private static Object deleteComment(Backend.Call call) {
        long uid = call.uid();
        long id = call.longParam("commentId", 0);
        for (Moment moment : call.store.part(Moments.class).byId.values()) {
            for (Comment comment : moment.comments) {
                if (comment.id == id) {
                    if (comment.uid != uid && moment.uid != uid) {
                        throw new Backend.Fail(Backend.BAD_SIGN, "You can't delete this comment");
                    }
                    moment.comments.remove(comment);
                    return String.valueOf(id);
                }
            }
        }
        throw new Backend.Fail(Backend.NOT_FOUND, "The comment has been deleted");
    }

    private static Object hideMoment(Backend.Call call) {
        long uid = call.uid();
        Moment moment = moment(call);
        call.store.part(Moments.class).hiddenMoments.computeIfAbsent(uid, key -> new HashSet<>()).add(moment.id);
        return String.valueOf(moment.id);
    }

    /** The moment's id comes in the JSON body (momentsId); the answer is true once it is kept. */
    private static Object report(Backend.Call call) {
        long uid = call.uid();
        Moments moments = call.store.part(Moments.class);
        JsonObject body = call.json();
        Moment moment = body.has("momentsId") ? moments.byId.get(body.get("momentsId").getAsInt()) : null;
        if (moment == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The moment has been deleted");
        }
        moments.reports.computeIfAbsent(moment.id, key -> new LinkedHashSet<>()).add(uid);
        return true;
    }

    private static Object hideUser(Backend.Call call) {
        long uid = call.uid();
        long other = call.longParam("noUid", 0);
        if (call.store.user(other) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        call.store.part(Moments.class).hiddenUsers.computeIfAbsent(uid, key -> new HashSet<>()).add(other);
        return String.valueOf(other);
    }

    /** Type 1 follows likedUid, type 2 unfollows. */
    private static Object followUser(Backend.Call call) {
        long uid = call.uid();
        long other = call.longParam("likedUid", 0);
        int type = call.intParam("type", 0);
        if (call.store.user(other) == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "User not found");
        }
        if (other == uid) {
            throw new Backend.Fail(Backend.BAD_REQUEST, "You can't follow yourself");
        }
        Set<Long> followed = call.store.part(Follows.class).of(uid);
        if (type == 1) {
            followed.add(other);
            call.message("Followed");
        } else if (type == 2) {
            followed.remove(other);
            call.message("Unfollowed");
        } else {
            throw new Backend.Fail(Backend.BAD_REQUEST, "type " + type + " is not supported");
        }
        return String.valueOf(other);
    }

    private static Moment moment(Backend.Call call) {
        Moment moment = call.store.part(Moments.class).byId.get(call.intParam("momentsId", 0));
        if (moment == null) {
            throw new Backend.Fail(Backend.NOT_FOUND, "The moment has been deleted");
        }
        return moment;
    }

    private static <T> List<T> slice(Backend.Call call, List<T> all) {
        int size = Math.max(1, call.intParam("pageSize", 20));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray page(Backend.Call call, List<Moment> all, long viewer) {
        JsonArray list = new JsonArray();
        for (Moment moment : slice(call, all)) {
            list.add(momentJson(call.store, moment, viewer));
        }
        return list;
    }

    /** DynamicEntity as the viewer sees it (isLike, fansRelation: 1 following, 3 mutual, 0 not). */
    private static JsonObject momentJson(Store store, Moment moment, long viewer) {
        Store.User author = store.user(moment.uid);
        Follows follows = store.part(Follows.class);
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(moment.id));
        json.addProperty("content", moment.content);
        JsonArray pictures = new JsonArray();
        moment.pictures.forEach(pictures::add);
        json.add("picArray", pictures);
        json.addProperty("createTime", moment.createTime);
        json.addProperty("uid", String.valueOf(moment.uid));
        json.addProperty("nick", author.nick);
        json.addProperty("avatar", author.avatar);
        json.addProperty("birth", author.birth != null ? author.birth : 0L);
        json.addProperty("gender", author.gender != null ? author.gender : 0);
        json.addProperty("erbanNo", showNo(author));
        json.addProperty("type", moment.type);
        json.addProperty("likes", String.valueOf(moment.likes.size()));
        json.addProperty("comments", String.valueOf(moment.comments.size()));
        json.addProperty("fansRelation", !follows.follows(viewer, moment.uid) ? 0
                : follows.follows(moment.uid, viewer) ? 3 : 1);
        json.addProperty("giftValue", "0");
        json.addProperty("isLike", moment.likes.contains(viewer) ? 1 : 0);
        return json;
    }

    private static JsonObject commentJson(Store store, Comment comment) {
        Store.User author = store.user(comment.uid);
        JsonObject json = new JsonObject();
        json.addProperty("id", comment.id);
        json.addProperty("type", comment.type);
        json.addProperty("content", comment.content);
        json.addProperty("createdTime", comment.createdTime);
        json.addProperty("uid", String.valueOf(comment.uid));
        json.addProperty("nick", author.nick);
        json.addProperty("avatar", author.avatar);
        json.addProperty("isLike", 0);
        if (comment.toUid != null && store.user(comment.toUid) != null) {
            Store.User to = store.user(comment.toUid);
            json.addProperty("toUid", comment.toUid);
            json.addProperty("toNick", to.nick);
            json.addProperty("toAvatar", to.avatar);
        }
        return json;
    }

    private static long showNo(Store.User user) {
        try {
            return Long.parseLong(user.showNo);
        } catch (NumberFormatException e) {
            return user.uid;
        }
    }
}
