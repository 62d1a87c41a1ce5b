// Stand-in for the app's backend: community posts (articles, questions, videos), comments, likes, follows and notifications.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import static backend.Backend.*;

class Community {
    private static final List<Map<String, Object>> TOPICS = List.of(map("dictValue", "1", "dictLabel", "Credit risk"),
            map("dictValue", "2", "dictLabel", "Market risk"), map("dictValue", "3", "dictLabel", "Liquidity risk"),
            map("dictValue", "4", "dictLabel", "Operational risk"), map("dictValue", "5", "dictLabel", "Legal risk"));
    private static final String[] ACTIONS = {"", "followed you", "added your article to favourites", "liked your article", "liked your comment"};
    private static final Set<String> FIXED = Set.of("id", "userId", "readCount", "createTime");
    private final Backend b;
    private final Map<Integer, JsonObject> articles = new LinkedHashMap<>(), comments = new LinkedHashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private int seq;

    Community(Backend b) {
        this.b = b;
        b.on("GET system/dict/data/type/risk_type", r -> ok(TOPICS));
        b.on("GET article/list", r -> list(r, Comparator.comparingInt(a -> -num(a, "id"))));
        b.on("GET article/hotArticles", r -> list(r, Comparator.comparingInt(a -> -score(a))));
        b.on("GET article/queryHottest", r -> list(r, Comparator.<JsonObject>comparingInt(a -> -thread(num(a, "id"), 0, "").size()).thenComparingInt(a -> -score(a))));
        b.on("GET article/*", r -> {
            String me = r.me().userId;
            JsonObject a = articles.get(Integer.valueOf(r.tail()));
            if (a == null) return ok(null);
            a.addProperty("readCount", num(a, "readCount") + 1);
            JsonObject o = row(a, me);
            o.add("commentList", GSON.toJsonTree(thread(num(a, "id"), 0, me)));
            return ok(o);
        });
        b.on("POST article", r -> {
            JsonObject a = r.body.deepCopy();
            a.addProperty("id", ++seq);
            a.addProperty("userId", r.me().userId);
            a.addProperty("readCount", 0);
            a.addProperty("createTime", now());
            a.addProperty("updateTime", now());
            articles.put(seq, a);
            return ok();
        });
        b.on("PUT article", r -> {
            r.me();
            JsonObject a = articles.get(r.i("id", 0));
            if (a == null) throw new Fail("The post does not exist");
            for (String k : r.body.keySet()) if (!FIXED.contains(k)) a.add(k, r.body.get(k));
            a.addProperty("updateTime", now());
            return ok();
        });
        b.on("DELETE article/*", r -> {
            r.me();
            int id = Integer.parseInt(r.tail());
            articles.remove(id);
            comments.values().removeIf(c -> num(c, "articleId") == id);
            return ok();
        });
        b.on("POST like", r -> mark(r, true));
        b.on("POST like/deleteLike", r -> mark(r, false));
        b.on("POST comment", r -> {
            Accounts.User me = r.me();
            JsonObject p = comments.get(r.i("parentId", 0)), c = r.body.deepCopy(), a = articles.get(p != null ? num(p, "articleId") : r.i("articleId", 0));
            if (a == null) throw new Fail("The post does not exist");
            c.addProperty("id", ++seq);
            c.addProperty("articleId", num(a, "id"));
            c.addProperty("parentId", p == null ? 0 : num(p, "id"));
            c.addProperty("userId", me.userId);
            c.addProperty("createTime", now());
            comments.put(seq, c);
            notify(p == null ? str(a, "userId") : empty(r.s("replyId")) ? str(p, "userId") : r.s("replyId"), me, a, p == null ? "commented on your article" : "replied to your comment");
            return ok();
        });
        b.on("DELETE comment/*", r -> {
            r.me();
            int id = Integer.parseInt(r.tail());
            comments.values().removeIf(c -> num(c, "id") == id || num(c, "parentId") == id);
            return ok();
        });
        b.on("GET article/homePage", r -> homePage(r.me().userId, r.s("userId")));
        b.on("GET webSocketLog/list", r -> {
            r.me();
            String to = r.s("receiveId"), code = r.s("code"), type = r.s("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) {
                Map<String, Object> m = new LinkedHashMap<>(messages.get(i));
                if (!m.get("receiveId").equals(to) || !empty(code) && !code.equals(String.valueOf(m.get("code"))) || !empty(type) && !type.equals(m.get("kind"))) continue;
                m.put("type", "0".equals(m.get("kind")) && !articles.containsKey((Integer) m.get("articleId")) ? 1 : 0);
                rows.add(m);
            }
            return table(rows, r);
        });
        b.on("PUT webSocketLog", r -> {
            r.me();
            messages.get(r.i("id", 0) - 1).put("code", r.i("code", 1));
            return ok();
        });
    }

    List<JsonObject> search(String q) {
        List<String> words = words(q);
        return articles.values().stream().filter(a -> words.stream().anyMatch(w -> text(a).contains(w))).limit(5).toList();
    }

    private static String text(JsonObject a) { return str(a, "articleName") + " " + str(a, "articleContent"); }

    private Set<String> who(int type, Object target) { return marks.computeIfAbsent(type + ":" + target, k -> new LinkedHashSet<>()); }

    private int score(JsonObject a) {
        int id = num(a, "id");
        return num(a, "readCount") + 3 * who(3, id).size() + 2 * who(2, id).size() + 5 * thread(id, 0, "").size();
    }

    private Object list(Backend.Req r, Comparator<JsonObject> order) {
        String type = r.s("articleType"), sort = r.s("sortType"), name = r.s("articleName");
        return table(rows(a -> str(a, "articleType").equals(type) && (empty(sort) || str(a, "sortType").equals(sort))
                && (empty(name) || text(a).contains(name)), order, r.me().userId), r);
    }

    private List<JsonObject> rows(Predicate<JsonObject> filter, Comparator<JsonObject> order, String me) {
        return articles.values().stream().filter(filter).sorted(order).map(a -> row(a, me)).toList();
    }

    private JsonObject row(JsonObject a, String me) {
        JsonObject o = author(a);
        int id = num(a, "id");
        o.addProperty("likeCount", who(3, id).size());
        o.addProperty("collectCount", who(2, id).size());
        o.addProperty("commentCount", comments.values().stream().filter(c -> num(c, "articleId") == id).count());
        o.addProperty("likeCode", who(3, id).contains(me) ? 1 : 0);
        o.addProperty("collectCode", who(2, id).contains(me) ? 1 : 0);
        o.addProperty("attentionCode", who(1, str(a, "userId")).contains(me) ? 1 : 0);
        return o;
    }

    private JsonObject author(JsonObject x) {
        JsonObject o = x.deepCopy();
        Accounts.User u = b.accounts.users.get(str(x, "userId"));
        if (u != null) {
            o.addProperty("nickName", u.nickName);
            o.addProperty("avatar", u.avatar);
        }
        return o;
    }

    private List<JsonObject> thread(int article, int parent, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (num(c, "articleId") != article || num(c, "parentId") != parent) continue;
            JsonObject o = author(c);
            int id = num(c, "id");
            o.addProperty("likeCount", who(4, id).size());
            o.addProperty("commentLike", who(4, id).contains(me) ? 1 : 0);
            if (parent == 0) o.add("commentList", GSON.toJsonTree(thread(article, id, me)));
            out.add(o);
        }
        return out;
    }

    private Object mark(Backend.Req r, boolean on) {
        Accounts.User me = r.me();
        int t = r.i("likeType", 0);
        if (t < 1 || t > 4) throw new Fail("Unknown like type");
        String target = t == 1 ? r.s("userId") : t == 4 ? r.s("commentId") : r.s("articleId");
        Set<String> s = who(t, target);
        if (!on) s.remove(me.userId);
        else if (s.add(me.userId)) {
            JsonObject c = t == 4 ? comments.get(Integer.valueOf(target)) : null, a = t == 1 ? null : articles.get(t == 4 ? num(c, "articleId") : Integer.parseInt(target));
            if (t == 1 || a != null) notify(t == 1 ? target : str(t == 4 ? c : a, "userId"), me, a, ACTIONS[t]);
        }
        return ok();
    }

    private void notify(String to, Accounts.User from, JsonObject a, String text) {
        if (to == null || to.equals(from.userId)) return;
        messages.add(map("id", messages.size() + 1, "receiveId", to, "kind", a == null ? "1" : "0", "code", 0,
                "articleId", num(a, "id"), "articleType", num(a, "articleType"), "articleName", str(a, "articleName"),
                "message", text, "nikeName", from.nickName, "userId", from.userId, "avatar", from.avatar, "createTime", now()));
    }

    private Object homePage(String me, String uid) {
        Accounts.User u = b.accounts.users.get(uid);
        if (u == null) throw new Fail("The user does not exist");
        Comparator<JsonObject> newest = Comparator.comparingInt(a -> -num(a, "id"));
        IntFunction<List<JsonObject>> own = t -> rows(a -> uid.equals(str(a, "userId")) && num(a, "articleType") == t, newest, me);
        List<JsonObject> wd = own.apply(2), wz = own.apply(1), sp = own.apply(3),
                sc = rows(a -> who(2, num(a, "id")).contains(uid), newest, me),
                hd = rows(a -> num(a, "articleType") == 2 && comments.values().stream()
                        .anyMatch(c -> num(c, "articleId") == num(a, "id") && uid.equals(str(c, "userId"))), newest, me);
        List<Object> follows = new ArrayList<>(), fans = new ArrayList<>();
        marks.forEach((k, s) -> {
            Accounts.User t = k.startsWith("1:") && s.contains(uid) ? b.accounts.users.get(k.substring(2)) : null;
            if (t != null) follows.add(map("userId", t.userId, "nickName", t.nickName, "avatar", t.avatar, "attentionId", uid, "attentionName", u.nickName, "code", 1));
        });
        for (String f : who(1, uid)) {
            Accounts.User t = b.accounts.users.get(f);
            if (t != null) fans.add(map("attentionId", f, "attentionName", t.nickName, "avatar", t.avatar, "userId", uid, "nickName", u.nickName, "code", who(1, f).contains(me) ? 1 : 0));
        }
        int articleLikes = articles.values().stream().filter(a -> uid.equals(str(a, "userId"))).mapToInt(a -> who(3, num(a, "id")).size()).sum();
        int commentLikes = comments.values().stream().filter(c -> uid.equals(str(c, "userId"))).mapToInt(c -> who(4, num(c, "id")).size()).sum();
        return ok(map("user", u, "attentionCode", who(1, uid).contains(me) ? 1 : 0, "followerMyCount", follows.size(), "myFollowerCount", fans.size(),
                "scCount", sc.size(), "articleikeCount", articleLikes, "commentLikeCount", commentLikes, "wdCount", wd.size(), "wzCount", wz.size(),
                "hdCount", hd.size(), "wdList", wd, "wzList", wz, "hdList", hd, "spList", sp, "scList", sc, "followerMy", follows, "myFollower", fans));
    }
}
