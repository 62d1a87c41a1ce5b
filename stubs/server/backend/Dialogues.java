// Stand-in for the app's AI service: dialogues, answers, shares, reports, web search, speech-to-text and the chat streams (no model: answers restate the question).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.Backend.*;

class Dialogues {
    static class Round {
        int id, isDel;
        String dialogueId, userId, questionName, questionAnswer, think, answer, messageId, isThinking, needsPdf, title, createTime;
        String htmlUrl = "", downloadUrl = "", questionLike = "0";
        JsonArray fileList = new JsonArray();
        List<String> siteIcon = List.of();
        transient List<Map<String, Object>> search = List.of();
    }

    static class Dialogue {
        String id, userId, name;
        int isTop;
        boolean location, deleted;
        final List<Round> rounds = new ArrayList<>();
    }

    private static final List<Map<String, Object>> QUESTIONS = List.of(map("questionName", "How do I assess the credit risk of a borrower?"),
            map("questionName", "What should a loan contract contain?"), map("questionName", "How is a company's cash flow analysed?"));
    private final Backend b;
    private final Map<String, Dialogue> dialogues = new LinkedHashMap<>();
    private final Map<Integer, Round> rounds = new HashMap<>();
    private final Map<String, List<Integer>> shares = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    private int seq;

    Dialogues(Backend b) {
        this.b = b;
        b.on("GET aiQuestion/getQuestionList", r -> { r.me(); return ok(QUESTIONS); });
        b.on("GET ai/log/list", r -> history(r, false));
        b.on("GET api/location/history/list", r -> history(r, true));
        b.on("GET ai/log/queryAnswer", this::answers);
        b.on("GET api/location/detail", this::answers);
        b.on("PUT ai/log", r -> {
            r.me();
            if (r.has("dialogueId")) {
                Dialogue d = dialogues.get(r.s("dialogueId"));
                if (d == null) throw new Fail("No such dialogue");
                if (r.s("dialogueName") != null) d.name = r.s("dialogueName");
                d.isTop = r.i("isTop", 0);
            } else if (r.s("questionLike") != null) round(r.i("id", 0)).questionLike = r.s("questionLike");
            return ok();
        });
        b.on("DELETE ai/log/*", r -> {
            r.me();
            Dialogue d = dialogues.get(r.tail());
            if (d == null) throw new Fail("No such dialogue");
            d.deleted = true;
            d.rounds.forEach(x -> x.isDel = 1);
            return ok();
        });
        b.on("POST ai/log/createShareId", r -> {
            r.me();
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : r.body.getAsJsonArray("idList")) if (rounds.containsKey(e.getAsInt()) && !ids.contains(e.getAsInt())) ids.add(e.getAsInt());
            if (ids.isEmpty()) throw new Fail("Nothing to share");
            String id = UUID.randomUUID().toString().replace("-", "");
            shares.put(id, ids);
            return ok(id);
        });
        b.on("GET ai/log/queryShareData", r -> { r.me(); return ok(shared(r.s("shareId")).stream().map(this::view).toList()); });
        b.on("POST aiReport", r -> {
            r.me();
            JsonObject x = r.body.deepCopy();
            x.addProperty("createTime", now());
            reports.add(x);
            return ok();
        });
        b.on("GET search/list", r -> { r.me(); Round x = rounds.get(r.i("questionId", 0)); return table(x == null ? List.of() : x.search, r); });
        b.on("POST Ai/fileToText", r -> {
            r.me();
            Part p = r.files("file").stream().findFirst().orElseThrow(() -> new Fail("No audio file"));
            // The audio content is ignored, since only the file name without its extension and the
            // byte count go into the returned text. A speech-to-text service would return the
            // spoken words instead.
            return ok(map("text", "Voice note " + p.file().replaceFirst("\\.[^.]*$", "") + ", " + p.data().length + " bytes"));
        });
        b.on("POST Ai/getPdf", r -> {
            r.me();
            Round x = rounds.values().stream().filter(y -> y.messageId.equals(r.s("messageId"))).findFirst().orElseThrow(() -> new Fail("No such answer"));
            report(x);
            return ok(map("messageId", x.messageId, "htmlUrl", x.htmlUrl, "downloadUrl", x.downloadUrl, "title", x.title));
        });
        b.on("POST Ai/sendMsg", r -> {
            r.me();
            Round x = ask(r.s("dialogueId"), r.s("userId"), r.s("message"), null, Boolean.parseBoolean(r.s("isThinking")), null, false);
            return ok(map("id", x.id, "messageId", x.messageId, "reply", x.questionAnswer, "isThinking", x.isThinking, "createTime", x.createTime, "title", x.title));
        });
        b.on("POST oss/upload", r -> {
            r.me();
            List<Part> files = r.files("files");
            JsonArray uuids = JsonParser.parseString(r.s("uuids")).getAsJsonArray();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                Part p = files.get(i);
                out.add(map("uuid", i < uuids.size() ? uuids.get(i).getAsString() : "", "fileUrl", b.store(p.file(), p.data()), "status", 0,
                        "type", p.file().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp|heic)") ? 1 : 0, "fileSize", p.data().length));
            }
            return ok(out);
        });
        b.on("POST chat/stream", r -> chat(r, false));
        b.on("POST api/location/chat/stream", r -> chat(r, true));
    }

    private Round round(int id) {
        Round x = rounds.get(id);
        if (x == null) throw new Fail("No such answer");
        return x;
    }

    private List<Round> shared(String id) { return shares.getOrDefault(id, List.of()).stream().map(rounds::get).toList(); }

    private JsonObject view(Round x) {
        JsonObject o = GSON.toJsonTree(x).getAsJsonObject();
        Dialogue d = dialogues.get(x.dialogueId);
        o.addProperty("dialogueName", d.name);
        o.addProperty("isTop", d.isTop);
        o.remove("think");
        o.remove("answer");
        return o;
    }

    private Object history(Backend.Req r, boolean location) {
        String me = r.me().userId, uid = empty(r.s("userId")) ? me : r.s("userId");
        return table(dialogues.values().stream().filter(d -> d.userId.equals(uid) && d.location == location && !d.deleted && !d.rounds.isEmpty())
                .sorted(Comparator.comparingInt((Dialogue d) -> -d.isTop).thenComparingInt(d -> -d.rounds.get(d.rounds.size() - 1).id))
                .map(d -> {
                    JsonObject o = view(d.rounds.get(0));
                    o.addProperty("createTime", d.rounds.get(d.rounds.size() - 1).createTime);
                    return o;
                }).toList(), r);
    }

    private Object answers(Backend.Req r) {
        r.me();
        Dialogue d = dialogues.get(r.s("dialogueId"));
        return ok(d == null ? List.of() : d.rounds.stream().map(this::view).toList());
    }

    private Object chat(Backend.Req r, boolean location) {
        Round x = r.s("questionId") == null ? null : rounds.get(r.i("questionId", 0));
        int from = x == null ? 0 : r.i("chunk", 0);
        if (x == null) x = ask(r.s("dialogueId"), r.s("userId"), r.s("message"), r.body.get("data"), !location && Boolean.parseBoolean(r.s("isThinking")), r.s("shareId"), location);
        List<String[]> ev = new ArrayList<>();
        ev(ev, "meta", map("id", x.id, "messageId", x.messageId, "isThinking", x.isThinking, "createTime", x.createTime, "title", x.questionName));
        ev(ev, "websearch", map("icons", x.siteIcon));
        String think = x.think == null ? "" : x.think;
        for (String c : chunks(think.substring(Math.min(from, think.length())))) ev(ev, "thinking_content", map("data", c));
        for (String c : chunks(x.answer.substring(Math.max(0, Math.min(x.answer.length(), from - think.length()))))) ev(ev, "content", map("data", c));
        boolean pdf = "1".equals(x.needsPdf);
        if (location) {
            ev(ev, "content_done", map("needsPdf", pdf, "createTime", x.createTime, "title", x.title));
            if (pdf) report(x);
            ev(ev, "done", pdf ? map("report_url", x.htmlUrl, "downloadUrl", x.downloadUrl) : map());
        } else {
            String h = cut(x.questionName.strip(), 20);
            ev(ev, "suggested_questions", map("messageId", x.messageId, "questions",
                    List.of("Explain \"" + h + "\" in more detail", "What are the risks of \"" + h + "\"?", "Give an example of \"" + h + "\"")));
            ev(ev, "done", map("needsPdf", pdf, "createTime", x.createTime));
        }
        return new Sse(ev);
    }

    private Round ask(String did, String uid, String q, JsonElement files, boolean thinking, String shareId, boolean location) {
        if (empty(q)) throw new Fail("Empty message");
        Dialogue d = dialogues.get(did);
        if (d == null || d.deleted) {
            d = new Dialogue();
            d.id = did;
            d.userId = uid;
            d.name = cut(q, 20);
            d.location = location;
            dialogues.put(did, d);
            for (Round s : shareId == null ? List.<Round>of() : shared(shareId)) {
                Round c = GSON.fromJson(GSON.toJson(s), Round.class);
                c.id = ++seq;
                c.dialogueId = did;
                c.userId = uid;
                c.isDel = 0;
                add(d, c);
            }
        }
        Round x = new Round();
        x.id = ++seq;
        x.dialogueId = did;
        x.userId = uid;
        x.questionName = q;
        x.messageId = UUID.randomUUID().toString();
        x.createTime = now();
        x.title = cut(q, 30);
        x.isThinking = thinking ? "1" : "0";
        x.needsPdf = q.toLowerCase().matches("(?s).*(report|pdf|报告).*") ? "1" : "0";
        if (files != null && files.isJsonArray()) x.fileList = files.getAsJsonArray();
        List<String> words = words(q);
        StringBuilder a = new StringBuilder("## ").append(cut(q.strip(), 40)).append("\n\nYou asked: **").append(q.strip()).append("**\n");
        if (!words.isEmpty()) a.append("\nKey terms: ").append(String.join(", ", words)).append('\n');
        List<String> points = Arrays.stream(q.split("[,.;:!?，。；：！？\n]+")).map(String::strip).filter(p -> !p.isEmpty()).toList();
        if (points.size() > 1) {
            a.append("\nYour points:\n");
            points.forEach(p -> a.append("- ").append(p).append('\n'));
        }
        for (JsonElement f : x.fileList) {
            String url = str(f.getAsJsonObject(), "fileUrl");
            a.append("\nAttached: ").append(url.substring(url.lastIndexOf('/') + 1)).append(" (").append(str(f.getAsJsonObject(), "fileSize")).append(" bytes)\n");
        }
        List<Map<String, Object>> search = new ArrayList<>();
        for (JsonObject h : b.community.search(q)) {
            String url = b.page("post-" + num(h, "id") + ".html", str(h, "articleName"), str(h, "articleContent"));
            if (search.isEmpty()) a.append("\nRelated community posts:\n");
            a.append("- [").append(str(h, "articleName")).append("](").append(url).append(")\n");
            search.add(map("id", search.size() + 1, "questionId", x.id, "resultOrder", search.size() + 1, "searchName", str(h, "articleName"),
                    "searchUrl", url, "displayUrl", url, "siteName", "Community", "snippet", cut(str(h, "articleContent"), 80),
                    "datePublished", str(h, "createTime"), "searchQuery", q, "userId", uid));
        }
        x.search = search;
        x.siteIcon = search.stream().map(s -> (String) s.get("searchUrl")).toList();
        x.answer = a.append("\nIn short, you want to know about: ").append(cut(q.strip(), 60)).toString();
        if (thinking) x.think = "The question has " + q.length() + " characters and " + words.size() + " key terms"
                + (words.isEmpty() ? "" : " (" + String.join(", ", words) + ")") + ". I restate it and list them.";
        x.questionAnswer = (x.think == null ? "" : "<think>" + x.think + "</think>") + x.answer;
        add(d, x);
        return x;
    }

    private void add(Dialogue d, Round x) {
        d.rounds.add(x);
        rounds.put(x.id, x);
    }

    private void report(Round x) {
        if (x.htmlUrl.isEmpty()) x.htmlUrl = x.downloadUrl = b.page("report-" + x.id + ".html", x.title, "Question: " + x.questionName, x.answer, "Generated " + now());
    }
}
