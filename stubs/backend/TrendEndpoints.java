// Stand-in for the app's backend server, the trend part: feeds, posts, likes, topics, notices, comments, reports, with in-memory state that the endpoints read and
// change. BackendServer registers them.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class TrendEndpoints {

    /** Posts or rows a page holds. */
    public static final int PAGE_SIZE = 20;
    /** The feeds: circle 0 recommends every post, circle 2 the posts of whom the viewer follows. */
    public static final int CIRCLE_RECOMMEND = 0;
    public static final int CIRCLE_FOLLOW = 2;

    private final BackendServer server;
    /** Posts by id, oldest first. */
    private final Map<Integer, JsonObject> posts = new LinkedHashMap<>();
    /** Who likes each post. */
    private final Map<Integer, Set<Long>> likes = new HashMap<>();
    /** Comments by id, oldest first. */
    private final Map<Integer, JsonObject> comments = new LinkedHashMap<>();
    /** Topics by cate_id. */
    private final Map<String, JsonObject> topics = new LinkedHashMap<>();
    /** The notices each user has received, newest first. */
    private final Map<Long, List<JsonObject>> notices = new HashMap<>();
    /** Reports sent, oldest first. */
    private final List<JsonObject> reports = new ArrayList<>();
    private int nextPostId = 1;
    private int nextCommentId = 1;

    private TrendEndpoints(BackendServer server) {
        this.server = server;
    }

    static TrendEndpoints register(BackendServer server) {
        TrendEndpoints t = new TrendEndpoints(server);
        t.addTopic("1", "Daily life", "Share a moment of your day");
        t.addTopic("2", "Music", "What are you listening to?");
        server.handle("GET", "blog/list", t::feed);
        server.handle("GET", "blog/search", t::search);
        server.handle("GET", "blog/topic/list", call -> BackendServer.Reply.ok(t.topicList()));
        server.handle("GET", "blog/topic/detail", t::topicDetail);
        server.handle("GET", "blog/topic/blogs", t::topicPosts);
        server.handle("GET", "blog/follow/state", t::followState);
        server.handle("GET", "blog/praise/state", t::praiseState);
        server.handle("POST", "blog/praise", call -> t.like(call, true));
        server.handle("POST", "blog/praise/cancel", call -> t.like(call, false));
        server.handle("GET", "blog/detail", t::detail);
        server.handle("POST", "blog/action", call -> BackendServer.Reply.ok(true));
        server.handle("GET", "blog/notice/list", t::noticeList);
        server.handle("GET", "blog/comment/list", t::commentList);
        server.handle("POST", "blog/comment", t::comment);
        server.handle("POST", "blog/comment/reply", t::reply);
        server.handle("POST", "blog/comment/delete", t::deleteComment);
        server.handle("GET", "blog/publish/check", call -> call.userId == null
                ? BackendServer.Reply.fail(401, "login expired, please log in again") : BackendServer.Reply.ok(true));
        server.handle("POST", "blog/publish", t::publish);
        server.handle("POST", "blog/report", call -> t.report(call, "blog"));
        server.handle("POST", "complaint", call -> t.report(call, "complaint"));
        server.handle("POST", "feedback", call -> t.report(call, "feedback"));
        return t;
    }

    // ---- state, for the start command and tests ----

    /** Adds a topic posts can be filed under. */
    public void addTopic(String cateId, String title, String des) {
        synchronized (server) {
            JsonObject topic = new JsonObject();
            topic.addProperty("cate_id", cateId);
            topic.addProperty("title", title);
            topic.addProperty("des", des);
            topic.addProperty("icon", "");
            topic.addProperty("topic_des", des);
            topics.put(cateId, topic);
        }
    }

    /**
     * A post by userId: its text, its media urls, mediaType 1 pictures or 2 a video (videoSize its
     * width and height), cateId its topic ("" for none); answers its id.
     */
    public int addPost(long userId, String content, List<String> media, int mediaType, List<Integer> videoSize, String cateId) {
        synchronized (server) {
            int id = nextPostId++;
            JsonObject post = new JsonObject();
            post.addProperty("blog_id", id);
            post.addProperty("user_id", userId);
            post.addProperty("content", content == null ? "" : content);
            JsonArray mediaArray = new JsonArray();
            for (String url : media) {
                mediaArray.add(url);
            }
            post.add("media", mediaArray);
            post.addProperty("media_type", mediaType);
            if (videoSize != null) {
                JsonArray size = new JsonArray();
                for (Integer v : videoSize) {
                    size.add(v);
                }
                post.add("video_size", size);
            }
            JsonObject topic = cateId == null ? null : topics.get(cateId);
            post.addProperty("cate_id", topic == null ? 0 : Integer.parseInt(cateId));
            post.addProperty("cate_name", topic == null ? "" : topic.get("title").getAsString());
            post.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            posts.put(id, post);
            return id;
        }
    }

    /** A copy of the post as the viewer sees it, or null. */
    public JsonObject post(int blogId, Long viewer) {
        synchronized (server) {
            return posts.containsKey(blogId) ? view(posts.get(blogId), viewer) : null;
        }
    }

    /** The ids of userId's posts, newest first. */
    public List<Integer> postsOf(long userId) {
        synchronized (server) {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject post : posts.values()) {
                if (post.get("user_id").getAsLong() == userId) {
                    ids.add(0, post.get("blog_id").getAsInt());
                }
            }
            return ids;
        }
    }

    /** Who likes the post. */
    public Set<Long> likesOf(int blogId) {
        synchronized (server) {
            return new HashSet<>(likes.getOrDefault(blogId, new HashSet<>()));
        }
    }

    /** userId comments on the post (as the post's page sends it); answers the comment's id. */
    public int addComment(long userId, int blogId, String content, Integer replyTo) {
        synchronized (server) {
            JsonObject post = posts.get(blogId);
            int id = nextCommentId++;
            JsonObject comment = userRow(userId);
            comment.addProperty("comment_id", id);
            comment.addProperty("blog_id", blogId);
            comment.addProperty("content", content);
            comment.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
            JsonObject replied = replyTo == null ? null : comments.get(replyTo);
            if (replied != null) {
                comment.addProperty("reply_nickname", replied.get("nickname").getAsString());
                comment.addProperty("reply_user_id", replied.get("user_id").getAsLong());
            }
            comments.put(id, comment);
            long owner = post.get("user_id").getAsLong();
            if (owner != userId) {
                notify(owner, userId, blogId, replied == null ? "comment" : "reply-comment", id, content);
            }
            if (replied != null && replied.get("user_id").getAsLong() != userId && replied.get("user_id").getAsLong() != owner) {
                notify(replied.get("user_id").getAsLong(), userId, blogId, "reply-comment", id, content);
            }
            return id;
        }
    }

    /** The ids of the post's comments, oldest first. */
    public List<Integer> commentsOf(int blogId) {
        synchronized (server) {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject comment : comments.values()) {
                if (comment.get("blog_id").getAsInt() == blogId) {
                    ids.add(comment.get("comment_id").getAsInt());
                }
            }
            return ids;
        }
    }

    /** The reports, complaints and feedback received, oldest first. */
    public List<JsonObject> reports() {
        synchronized (server) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject r : reports) {
                copy.add(r.deepCopy());
            }
            return copy;
        }
    }

    // ---- endpoints ----

    private BackendServer.Reply feed(BackendServer.Call call) {
        int circle = intParam(call, "circle_id");
        long lastId = longParam(call, "last_id");
        synchronized (server) {
            // whom the viewer follows is the one follow state the app changes (behavior/follow)
            Predicate<JsonObject> inFeed = circle == CIRCLE_FOLLOW
                    ? p -> call.userId != null && server.chat.isFollowing(call.userId, p.get("user_id").getAsLong())
                    : p -> true;
            return BackendServer.Reply.ok(page(p -> inFeed.test(p)
                    && (lastId <= 0 || p.get("blog_id").getAsInt() < lastId), 1, call.userId));
        }
    }

    /** type "user": the posts of the user whose id is the keyword; otherwise posts whose text holds it. */
    private BackendServer.Reply search(BackendServer.Call call) {
        String keyword = call.param("keyword");
        String type = call.param("type");
        int page = Math.max(1, intParam(call, "page"));
        if (keyword == null) {
            return BackendServer.Reply.fail(400, "keyword required");
        }
        synchronized (server) {
            if ("user".equals(type)) {
                long asked;
                try {
                    asked = Long.parseLong(keyword.trim());
                } catch (NumberFormatException e) {
                    return BackendServer.Reply.fail(400, "user id required");
                }
                // user -1 is the caller
                long userId = asked == -1 && call.userId != null ? call.userId : asked;
                return BackendServer.Reply.ok(page(p -> p.get("user_id").getAsLong() == userId, page, call.userId));
            }
            String k = keyword.toLowerCase(Locale.ROOT);
            return BackendServer.Reply.ok(page(p -> p.get("content").getAsString().toLowerCase(Locale.ROOT).contains(k), page, call.userId));
        }
    }

    private JsonArray topicList() {
        synchronized (server) {
            JsonArray list = new JsonArray();
            for (JsonObject topic : topics.values()) {
                list.add(topic.deepCopy());
            }
            return list;
        }
    }

    private BackendServer.Reply topicDetail(BackendServer.Call call) {
        synchronized (server) {
            JsonObject topic = topics.get(String.valueOf(intParam(call, "cate_id")));
            return topic == null ? BackendServer.Reply.fail(404, "The topic does not exist") : BackendServer.Reply.ok(topic.deepCopy());
        }
    }

    private BackendServer.Reply topicPosts(BackendServer.Call call) {
        int cateId = intParam(call, "cate_id");
        synchronized (server) {
            return BackendServer.Reply.ok(page(p -> p.get("cate_id").getAsInt() == cateId, 1, call.userId));
        }
    }

    private BackendServer.Reply followState(BackendServer.Call call) {
        long target = longParam(call, "user_id");
        synchronized (server) {
            return BackendServer.Reply.ok(call.userId != null && server.chat.isFollowing(call.userId, target));
        }
    }

    private BackendServer.Reply praiseState(BackendServer.Call call) {
        int blogId = intParam(call, "blog_id");
        synchronized (server) {
            return BackendServer.Reply.ok(call.userId != null && likes.getOrDefault(blogId, new HashSet<>()).contains(call.userId));
        }
    }

    /** Likes (or takes back the like of) the post; answers whether the viewer now likes it. */
    private BackendServer.Reply like(BackendServer.Call call, boolean like) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int blogId = intParam(call, "blog_id");
        synchronized (server) {
            JsonObject post = posts.get(blogId);
            if (post == null) {
                return BackendServer.Reply.fail(404, "The post does not exist");
            }
            Set<Long> set = likes.computeIfAbsent(blogId, k -> new HashSet<>());
            if (like) {
                if (set.add(call.userId) && post.get("user_id").getAsLong() != call.userId) {
                    notify(post.get("user_id").getAsLong(), call.userId, blogId, "praise", 0, "");
                }
            } else {
                set.remove(call.userId);
            }
            return BackendServer.Reply.ok(like);
        }
    }

    private BackendServer.Reply detail(BackendServer.Call call) {
        int blogId = intParam(call, "blog_id");
        synchronized (server) {
            JsonObject post = posts.get(blogId);
            return post == null ? BackendServer.Reply.fail(404, "The post does not exist") : BackendServer.Reply.ok(view(post, call.userId));
        }
    }

    private BackendServer.Reply noticeList(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int page = Math.max(1, intParam(call, "page"));
        JsonArray rows = new JsonArray();
        synchronized (server) {
            List<JsonObject> list = notices.getOrDefault(call.userId, new ArrayList<>());
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
                JsonObject notice = list.get(i).deepCopy();
                notice.addProperty("is_blog", posts.containsKey(notice.get("blog_id").getAsInt()) ? 1 : 0);
                rows.add(notice);
            }
        }
        return BackendServer.Reply.ok(rows);
    }

    private BackendServer.Reply commentList(BackendServer.Call call) {
        int blogId = intParam(call, "blog_id");
        int page = Math.max(1, intParam(call, "page"));
        JsonArray rows = new JsonArray();
        synchronized (server) {
            List<Integer> ids = commentsOf(blogId);
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
                rows.add(comments.get(ids.get(i)).deepCopy());
            }
        }
        return BackendServer.Reply.ok(rows);
    }

    private BackendServer.Reply comment(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int blogId = intParam(call, "blog_id");
        String content = call.param("content");
        synchronized (server) {
            if (!posts.containsKey(blogId)) {
                return BackendServer.Reply.fail(404, "The post does not exist");
            }
            if (content == null || content.trim().isEmpty()) {
                return BackendServer.Reply.fail(400, "content required");
            }
            return BackendServer.Reply.ok(addComment(call.userId, blogId, content.trim(), null));
        }
    }

    /** A reply to a comment, under the same post. */
    private BackendServer.Reply reply(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int commentId = intParam(call, "comment_id");
        String content = call.param("content");
        synchronized (server) {
            JsonObject replied = comments.get(commentId);
            if (replied == null || !posts.containsKey(replied.get("blog_id").getAsInt())) {
                return BackendServer.Reply.fail(404, "The comment does not exist");
            }
            if (content == null || content.trim().isEmpty()) {
                return BackendServer.Reply.fail(400, "content required");
            }
            addComment(call.userId, replied.get("blog_id").getAsInt(), content.trim(), commentId);
            return BackendServer.Reply.ok(true);
        }
    }

    /** The comment's author or the post's author may delete it. */
    private BackendServer.Reply deleteComment(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        int commentId = intParam(call, "comment_id");
        synchronized (server) {
            JsonObject comment = comments.get(commentId);
            if (comment == null) {
                return BackendServer.Reply.fail(404, "The comment does not exist");
            }
            JsonObject post = posts.get(comment.get("blog_id").getAsInt());
            boolean mine = comment.get("user_id").getAsLong() == call.userId
                    || (post != null && post.get("user_id").getAsLong() == call.userId);
            if (!mine) {
                return BackendServer.Reply.fail(403, "You cannot delete this comment");
            }
            comments.remove(commentId);
            return BackendServer.Reply.ok(true);
        }
    }

    /** A post: content, media (a JSON array of urls), type "1" a video or "3" pictures, cate_id, video_size. */
    private BackendServer.Reply publish(BackendServer.Call call) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        String media = call.param("media");
        if (media == null || media.trim().isEmpty()) {
            return BackendServer.Reply.fail(400, "media required");
        }
        List<String> urls = new ArrayList<>();
        if (media.trim().startsWith("[")) {
            for (JsonElement e : com.google.gson.JsonParser.parseString(media).getAsJsonArray()) {
                urls.add(e.getAsString());
            }
        } else {
            for (String url : media.split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        boolean video = "1".equals(call.param("type"));
        List<Integer> size = null;
        JsonElement sizeJson = call.json == null ? null : call.json.get("video_size");
        if (sizeJson != null && sizeJson.isJsonArray()) {
            size = new ArrayList<>();
            for (JsonElement e : sizeJson.getAsJsonArray()) {
                size.add(e.getAsInt());
            }
        }
        String cateId = call.param("cate_id");
        addPost(call.userId, call.param("content"), urls, video ? 2 : 1, size, cateId == null || cateId.isEmpty() ? null : cateId);
        return BackendServer.Reply.ok(true);
    }

    private BackendServer.Reply report(BackendServer.Call call, String kind) {
        if (call.userId == null) {
            return BackendServer.Reply.fail(401, "login expired, please log in again");
        }
        if (call.param("content") == null || call.param("content").trim().isEmpty()) {
            return BackendServer.Reply.fail(400, "content required");
        }
        JsonObject report = new JsonObject();
        report.addProperty("kind", kind);
        report.addProperty("from_user_id", call.userId);
        for (String key : new String[]{"type", "blog_id", "content", "pics"}) {
            if (call.param(key) != null) {
                report.addProperty(key, call.param(key));
            }
        }
        synchronized (server) {
            reports.add(report);
        }
        return BackendServer.Reply.ok(true);
    }

    // ---- helpers ----

    /** The posts matching, newest first, the page'th PAGE_SIZE of them, as the viewer sees them. */
    private JsonArray page(Predicate<JsonObject> match, int page, Long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject post : posts.values()) {
            if (match.test(post)) {
                list.add(0, post);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            rows.add(view(list.get(i), viewer));
        }
        return rows;
    }

    /** The post with its author, like and comment counts, and whether the viewer likes it. */
    private JsonObject view(JsonObject post, Long viewer) {
        JsonObject row = post.deepCopy();
        JsonObject author = userRow(post.get("user_id").getAsLong());
        for (String key : new String[]{"nickname", "icon", "age", "user_code"}) {
            row.add(key, author.get(key));
        }
        int blogId = post.get("blog_id").getAsInt();
        Set<Long> set = likes.getOrDefault(blogId, new HashSet<>());
        row.addProperty("praises", set.size());
        row.addProperty("is_praise", viewer != null && set.contains(viewer) ? 1 : 0);
        row.addProperty("comments", commentsOf(blogId).size());
        row.addProperty("type", 0);
        return row;
    }

    private void notify(long toUserId, long fromUserId, int blogId, String fromType, int fromId, String content) {
        JsonObject notice = userRow(fromUserId);
        notice.addProperty("blog_id", blogId);
        notice.addProperty("from_type", fromType);
        notice.addProperty("from_id", fromId);
        notice.addProperty("status", "praise".equals(fromType) ? 0 : 1);
        notice.addProperty("content", content);
        JsonObject post = posts.get(blogId);
        JsonArray media = post.getAsJsonArray("media");
        notice.addProperty("image", media.size() > 0 ? media.get(0).getAsString() : "");
        notice.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        notices.computeIfAbsent(toUserId, k -> new ArrayList<>()).add(0, notice);
    }

    private JsonObject userRow(long userId) {
        JsonObject user = server.storedUser(userId);
        if (user == null) {
            user = server.home.listedUser(userId);
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("user_code", user == null ? String.valueOf(userId) : str(user, "user_code", String.valueOf(userId)));
        row.addProperty("nickname", user == null ? "" : str(user, "nickname", ""));
        row.addProperty("icon", user == null ? "" : str(user, "icon", ""));
        row.addProperty("age", user == null ? "" : str(user, "age", ""));
        row.addProperty("is_vip", 0);
        return row;
    }

    private static int intParam(BackendServer.Call call, String name) {
        return (int) longParam(call, name);
    }

    private static long longParam(BackendServer.Call call, String name) {
        String value = call.param(name);
        try {
            return value == null || value.trim().isEmpty() ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject object, String name, String fallback) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }
}
