// Stand-in for the app's backend, which cannot be had here: its data (data.json), in-memory state and answers.
package server;

import app.bean.ChallengeResponse;
import app.bean.RankItem;
import app.bean.RankingEntry;
import app.bean.RankingResponse;
import app.bean.ResultBean;
import app.bean.StatusListResponse;
import app.bean.TimeBean;
import app.bean.UserBean;
import app.bean.ValueBean;

import com.dordadex.match2022.security.Sign;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Backend {

    static final class User {
        String username, password, nick;
        Map<Integer, Long> passes = new HashMap<>();
        transient String token;
    }

    static final class Challenge {
        int number, score;
        String category, title, difficulty, answer;
        List<String> values = new ArrayList<>();
    }

    static final class App {
        String appKey, versionName, updateContent;
        int versionCode;
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Asia/Shanghai"));

    List<User> users;
    List<Challenge> challenges;
    App app;

    static Backend load(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, Backend.class); // lenient: the leading // comment is skipped
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Answers one request; route is "METHOD /path", p holds the query and form fields, base is the server's URL. */
    synchronized Reply handle(String route, Map<String, String> p, String base) throws IOException {
        switch (route) {
            case "GET /time": {
                TimeBean t = new TimeBean();
                t.time = now();
                return json(200, t);
            }
            case "POST /login": {
                for (User u : users) {
                    if (u.username.equals(p.get("username")) && u.password.equals(p.get("password"))) {
                        if (u.token == null) u.token = UUID.randomUUID().toString();
                        UserBean b = new UserBean();
                        b.setToken(u.token);
                        return json(200, with(b, "status_code", 1, "nick", u.nick, "rank", rankOf(u)));
                    }
                }
                return json(401, with(new UserBean(), "status_code", 0));
            }
            case "POST /list": {
                User u = byToken(p.get("token"));
                if (u == null) return refused();
                ChallengeResponse r = new ChallengeResponse();
                r.statusCode = 1;
                r.count = u.passes.size();
                r.rank = rankOf(u);
                JsonArray list = new JsonArray();
                for (Challenge c : challenges) {
                    list.add(with(new JsonObject(), "number", c.number, "category", c.category, "title", c.title,
                            "difficulty", c.difficulty, "score", c.score, "success", u.passes.containsKey(c.number)));
                }
                return json(200, with(r, "data", list));
            }
            case "POST /info": {
                User u = byToken(p.get("token"));
                if (u == null) return refused();
                RankingEntry e = new RankingEntry();
                e.statusCode = "1";
                e.rank = String.valueOf(rankOf(u));
                e.nick = u.nick;
                e.total = String.valueOf(u.passes.size());
                e.finishTime = finishTime(u);
                return json(200, e);
            }
            case "GET /rank": {
                RankingResponse r = new RankingResponse();
                r.rankings = new ArrayList<>();
                for (User u : ranking()) {
                    RankItem i = new RankItem();
                    i.ranking = r.rankings.size() + 1;
                    i.nick = u.nick;
                    i.completeNumber = u.passes.size();
                    i.lastFinishTime = finishTime(u);
                    r.rankings.add(i);
                }
                return json(200, with(r, "status_code", 1));
            }
            case "POST /check": {
                User u = byToken(p.get("token"));
                if (u == null) return refused();
                Challenge c = challenge(Integer.parseInt(p.get("id")));
                ResultBean r = new ResultBean();
                boolean ok = c != null && c.answer.equals(p.get("answer"));
                if (ok) u.passes.putIfAbsent(c.number, now());
                r.statusCode = ok ? 1 : 0;
                r.message = ok ? "success" : "wrong answer";
                r.finish = ok;
                return json(200, r);
            }
            case "POST /app1": {
                int page = Integer.parseInt(p.get("page"));
                String t = p.get("t");
                String sign = new Sign().sign(("page=" + page + t).getBytes(StandardCharsets.UTF_8));
                StatusListResponse r = new StatusListResponse();
                if (Math.abs(Long.parseLong(t) - now()) > 20 || !sign.equals(p.get("sign"))) {
                    r.status = 0;
                    r.state = "refused";
                    return json(403, r);
                }
                r.status = 1;
                r.state = "ok";
                r.data = new ArrayList<>();
                for (String v : page(1, page)) r.data.add(new ValueBean(v));
                return json(200, r);
            }
            case "GET /challenge/api/app_info": {
                if (!app.appKey.equals(p.get("appKey"))) return json(200, with(new JsonObject(), "code", 1, "msg", "unknown appKey"));
                return json(200, with(new JsonObject(), "code", 0,
                        "hasUpdate", Integer.parseInt(p.getOrDefault("versionCode", "0")) < app.versionCode,
                        "versionCode", app.versionCode, "versionName", app.versionName,
                        "updateContent", app.updateContent, "downloadUrl", base + "/download/app.apk"));
            }
            case "GET /download/app.apk": {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(out)) {
                    zip.putNextEntry(new ZipEntry("version.txt"));
                    zip.write((app.versionCode + " " + app.versionName + "\n").getBytes(StandardCharsets.UTF_8));
                }
                return new Reply(200, "application/vnd.android.package-archive", out.toByteArray());
            }
            default:
                return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Ten values a page (page 1 first) of a challenge's stored data; empty past the end. */
    synchronized List<String> page(int number, int page) {
        List<String> v = challenge(number).values;
        int from = Math.max(0, Math.min(v.size(), (page - 1) * 10));
        return new ArrayList<>(v.subList(from, Math.min(v.size(), from + 10)));
    }

    private Challenge challenge(int number) {
        for (Challenge c : challenges) if (c.number == number) return c;
        return null;
    }

    private User byToken(String token) {
        for (User u : users) if (u.token != null && u.token.equals(token)) return u;
        return null;
    }

    private static long last(User u) {
        return u.passes.values().stream().max(Long::compare).orElse(Long.MAX_VALUE);
    }

    /** Most challenges passed first, then the earlier last finish time. */
    private List<User> ranking() {
        List<User> r = new ArrayList<>(users);
        r.sort(Comparator.comparingInt((User u) -> -u.passes.size()).thenComparingLong(Backend::last));
        return r;
    }

    private int rankOf(User u) {
        return ranking().indexOf(u) + 1;
    }

    private static String finishTime(User u) {
        return u.passes.isEmpty() ? "" : TIME.format(Instant.ofEpochSecond(last(u)));
    }

    private static Reply refused() {
        return json(401, with(new JsonObject(), "status_code", 0, "message", "unknown token"));
    }

    /** The bean's JSON plus extra key/value pairs. */
    private static JsonObject with(Object bean, Object... kv) {
        JsonObject o = GSON.toJsonTree(bean).getAsJsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static Reply json(int code, Object body) {
        String s = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new Reply(code, "application/json; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }
}
