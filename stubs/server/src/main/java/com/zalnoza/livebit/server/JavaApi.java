// Stand-in for the app's own server (which can't be had): the calls of the Java screens, i.e.
// http/AppConfig ("api/<id>" through ApiClient) and com.app.base.api.ApiService (RxJava), answered
// from the Store with the snake_case fields their callers parse.
package com.zalnoza.livebit.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.zalnoza.livebit.server.Store.arr;
import static com.zalnoza.livebit.server.Store.obj;

class JavaApi {

    private final StubServer server;
    private final Store s;

    JavaApi(StubServer server) {
        this.server = server;
        this.s = server.store;
    }

    private void on(String id, StubServer.Handler h) {
        server.routes.put(id, h);
    }

    /** {data: one page, total}, paged by page/pageNum and size. */
    private static JsonObject paged(StubServer.Call c, List<JsonElement> items) {
        return obj("data", arr(cut(c, items)), "total", items.size());
    }

    /** One page of the items, by page/pageNum and size (10 when not given). */
    private static List<JsonElement> cut(StubServer.Call c, List<JsonElement> items) {
        int size = Math.max(1, c.num("size", 10));
        int from = Math.min(items.size(), (c.page() - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    void register() {
        // ---- register, codes, face check ----
        on("60837e8b40e24", c -> {
            s.newCode(c.str("phone"));
            return null;
        });
        on("6528e7908db12", c -> {
            String mobile = c.str("mobile");
            s.checkCode(mobile, c.str("code"));
            c.str("name");
            c.str("password");
            return obj("action_type", s.byPhone(mobile) == null ? 1 : 2);
        });
        on("6528eb27c80c3", c -> {
            String keyword = c.str("keyword", "");
            List<JsonElement> out = new ArrayList<>();
            for (Store.Unit u : s.units.values()) {
                if (u.name.contains(keyword)) {
                    out.add(obj("id", u.id, "name", u.name));
                }
            }
            return arr(out);
        });
        on("673edcb124966", c -> obj("phone", s.settings.get("service_phone")));
        on("6528ea939131e", c -> {
            String mobile = c.str("mobile");
            if (s.byPhone(mobile) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            Store.Unit unit = s.units.get(c.num("unit_id"));
            if (unit == null) {
                throw new StubServer.Fail("请选择单位");
            }
            Store.User u = s.newUser(mobile, c.str("name"), c.num("gender", 1));
            u.password = c.str("password");
            u.unitId = unit.id;
            u.isExamine = 0;
            if (!c.str("birthday", "").isEmpty()) {
                u.birthday = c.str("birthday");
            }
            saveBase(c, u);
            Store.Registration r = new Store.Registration();
            r.id = s.nextId();
            r.userId = u.id;
            r.unitId = unit.id;
            r.name = u.name;
            r.mobile = mobile;
            r.gender = u.gender;
            r.phone = c.str("phone", "");
            r.email = c.str("email", "");
            r.bumen = c.str("bumen", "");
            r.verify = Store.GSON.toJson(c.list("verify"));
            s.registrations.put(r.id, r);
            return null;
        });
        on("6528eb4a431ea", c -> {
            String mobile = c.str("mobile");
            c.str("metaInfo");
            String certifyId = Store.random(16);
            s.certifies.put(certifyId, mobile);
            return new JsonPrimitive(certifyId);
        });
        on("6528eb8ba46c3", c -> {
            // The face check's result: a sign-in service that is not rebuilt here, and never passes
            // (the face SDK's stand-in answers "not passed" too).
            s.certifies.remove(c.str("certify_id"));
            throw new StubServer.Fail("认证失败");
        });
        on("608129e709d18", c -> {
            Store.User u = s.byPhone(c.str("mobile", c.str("phone", "")));
            if (u == null || u.password == null || !u.password.equals(c.str("password", null))) {
                throw new StubServer.Fail("账号或密码错误");
            }
            return s.login(u);
        });
        on("60817dd77fd54", c -> {
            c.me();
            s.tokens.remove(c.request.getHeader("ApiAuth"));
            return null;
        });
        on("66227adc9229a", c -> {
            Store.User me = c.me();
            Store.User other = me.adminAccount != 0 ? s.users.get(me.adminAccount) : null;
            if (other == null) {
                for (Store.User u : s.users.values()) {
                    if (u.adminAccount == me.id) {
                        other = u;
                    }
                }
            }
            // no identity to switch to: a reply without api_auth, which the app reads as the refusal
            return other == null ? null : s.login(other);
        });

        // ---- own account ----
        on("60826749a544a", c -> {
            Store.User me = c.me();
            return s.detailJson(me, me);
        });
        on("6083afd0cfc08", c -> {
            Store.User me = c.me();
            me.avatar = c.str("head_portrait", me.avatar);
            me.name = c.str("user_name", me.name);
            me.gender = c.num("gender", me.gender);
            me.birthday = c.str("birthday", me.birthday);
            me.province = c.str("province", me.province);
            me.city = c.str("city", me.city);
            me.area = c.str("area", me.area);
            me.isSingle = c.num("is_single", me.isSingle);
            me.isOpenUnit = c.num("is_open_uint", me.isOpenUnit);
            me.isBarrier = c.num("is_barrier", me.isBarrier);
            me.isHide = c.num("is_hide", me.isHide);
            return null;
        });
        on("6571bc8e1fafa", c -> {
            Store.User me = c.me();
            String phone = c.str("phone");
            s.checkCode(phone, c.str("code"));
            Store.User other = s.byPhone(phone);
            if (other != null && other != me) {
                throw new StubServer.Fail("该手机号已被使用");
            }
            me.phone = phone;
            return null;
        });
        on("657168d66f5bf", c -> {
            String phone = c.str("phone");
            s.checkCode(phone, c.str("code"));
            Store.User u = s.byPhone(phone);
            if (u == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            u.password = password(c.str("password"));
            return null;
        });
        on("66153e836defb", c -> {
            Store.User me = c.me();
            if (me.password == null || !me.password.equals(c.str("old_password"))) {
                throw new StubServer.Fail("原密码错误");
            }
            if (!c.str("password").equals(c.str("password_confirm"))) {
                throw new StubServer.Fail("两次密码不一致");
            }
            me.password = password(c.str("password"));
            return null;
        });
        on("68089b076f35d", c -> {
            c.me().online = c.num("is_online");
            return null;
        });
        on("661cb0f00f196", c -> obj("version", s.settings.get("version"), "url", server.baseUrl + "files/app.apk",
                "type", c.num("type", 1)));
        on("6081a7e8bbb12", c -> {
            String v = s.settings.get(c.str("key"));
            if (v == null) {
                throw new StubServer.Fail("没有该配置");
            }
            return new JsonPrimitive(v);
        });

        // ---- profile ----
        on("654a3af0c0490", c -> arr(strings(s.interests)));
        on("654a0221079d1", c -> {
            Store.User me = c.me();
            saveBase(c, me);
            if (!c.str("birthday", "").isEmpty()) {
                me.birthday = c.str("birthday");
            }
            return null;
        });
        on("654a024eb0009", c -> {
            Store.User me = c.me();
            for (String k : new String[]{"unit_type", "age", "work_addr", "height", "education", "salary", "province",
                    "city", "area", "marital_status", "house", "car"}) {
                if (c.has(k)) {
                    me.selection.addProperty(k, c.str(k, ""));
                }
            }
            return null;
        });
        on("654a026541194", c -> {
            Store.User me = c.me();
            me.interest = new ArrayList<>(c.list("content"));
            return null;
        });
        on("608774825ed40", c -> {
            Store.User me = c.me();
            Store.User u = s.user(c.num("user_id"));
            if (u.id != me.id) {
                Store.Link look = Store.find(s.looks, me.id, u.id);
                if (look == null) {
                    s.link(s.looks, me.id, u.id);
                } else {
                    look.time = System.currentTimeMillis();
                }
            }
            JsonObject o = s.detailJson(u, me);
            // these screens read is_follow 0 or 1 as followed, -1 as not
            o.addProperty("is_follow", Store.find(s.follows, me.id, u.id) != null ? 1 : -1);
            o.add("user_info_base", baseJson(u));
            o.add("user_info_selection", u.selection);
            List<JsonElement> trends = new ArrayList<>();
            for (Store.Trend t : newestTrends()) {
                if (t.userId == u.id) {
                    trends.add(s.trendJson(t, me));
                }
            }
            o.add("trend", obj("data", arr(trends)));
            return o;
        });
        on("654a01df69c25", c -> {
            Store.Proof p = c.me().proofs.get(c.num("type"));
            return p == null ? obj("state", 0, "reason", "", "content", arr(new ArrayList<>()))
                    : obj("state", p.state, "reason", p.reason, "content", p.content);
        });
        on("654a0140deb62", c -> {
            Store.User me = c.me();
            List<String> images = c.list("content");
            if (images.isEmpty()) {
                throw new StubServer.Fail("请上传证明材料");
            }
            Store.Proof p = new Store.Proof();
            p.state = 1;
            p.content = Store.GSON.toJson(images);
            me.proofs.put(c.num("type"), p);
            return null;
        });

        // ---- follow and black list ----
        StubServer.Handler follow = c -> {
            Store.User me = c.me();
            Store.User other = s.user(c.num("user_id"));
            if (other.id == me.id) {
                throw new StubServer.Fail("不能关注自己");
            }
            if (Store.find(s.follows, me.id, other.id) == null) {
                s.follow(me.id, other.id);
                s.notice(other.id, "新的关注", me.name + " 关注了你");
            }
            return new JsonObject();
        };
        on("6088c10a77122", follow);
        on("608a140546c23", c -> {
            Store.Link l = Store.find(s.follows, c.me().id, c.num("user_id"));
            if (l == null) {
                throw new StubServer.Fail("未关注");
            }
            s.follows.remove(l);
            return new JsonObject();
        });
        on("6088c727ca347", c -> {
            Store.User me = c.me();
            Store.User other = s.user(c.num("user_id"));
            if (Store.find(s.blacks, me.id, other.id) == null) {
                new AppApi(server).block(me, other);
            }
            return new JsonObject();
        });
        on("65716976d74d4", c -> {
            Store.User me = c.me();
            int uid = c.num("uid", 0);
            List<JsonElement> out = new ArrayList<>();
            for (Store.Link l : s.blacks) {
                if (l.from == me.id && (uid == 0 || l.to == uid)) {
                    Store.User u = s.user(l.to);
                    out.add(obj("id", l.id, "follow", obj("id", u.id, "head_portrait", u.avatar, "user_name", u.name)));
                }
            }
            return paged(c, out);
        });
        on("657169ec85757", c -> {
            Store.User me = c.me();
            int id = c.num("black_id");
            for (Store.Link l : s.blacks) {
                if (l.id == id && l.from == me.id) {
                    s.blacks.remove(l);
                    return null;
                }
            }
            throw new StubServer.Fail("记录不存在");
        });
        on("6088c20b26dc1", c -> {
            Store.User me = c.me();
            int type = c.num("type", 2);
            List<JsonElement> out = new ArrayList<>();
            for (int i = s.follows.size() - 1; i >= 0; i--) {
                Store.Link l = s.follows.get(i);
                if (type == 1 ? l.to == me.id : l.from == me.id) {
                    Store.User u = s.user(type == 1 ? l.from : l.to);
                    JsonObject f = s.smallUser(u);
                    f.addProperty("city", u.city);
                    f.addProperty("province", u.province);
                    out.add(obj("id", l.id, "to_id", l.to, "follow", f));
                }
            }
            return obj("count", out.size(), "list", arr(cut(c, out)));
        });
        on("608a186a97802", c -> {
            c.me();
            int gender = c.num("gender", 0);
            long since = System.currentTimeMillis() - 86400000L * new int[]{7, 7, 30, 90}[Math.max(0, Math.min(3, c.num("rankTime", 1)))];
            List<Store.User> list = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (!u.admin && (gender <= 0 || u.gender == gender)) {
                    list.add(u);
                }
            }
            list.sort(Comparator.comparingInt((Store.User u) -> fansSince(u, since)).reversed());
            List<JsonElement> rows = new ArrayList<>();
            for (Store.User u : list) {
                rows.add(obj("id", u.id, "user_name", u.name, "head_portrait", u.avatar, "fans_number", fansSince(u, since)));
            }
            List<JsonElement> top = c.page() == 1 ? new ArrayList<>(rows.subList(0, Math.min(3, rows.size()))) : new ArrayList<>();
            List<JsonElement> rest = rows.subList(Math.min(3, rows.size()), rows.size());
            return obj("top_three", arr(top), "list", arr(cut(c, new ArrayList<>(rest))));
        });

        // ---- home ----
        on("6089078ecb69c", c -> home(c.me()));
        on("680b0a359155c", c -> {
            Store.User me = c.me();
            int member = 0;
            for (Store.Activity a : s.activities.values()) {
                if (s.activityState(a) > 0 && !a.joined.contains(me.id)) {
                    member = 1;
                }
            }
            int trend = 0;
            for (Store.Trend t : s.trends.values()) {
                if (t.userId != me.id && System.currentTimeMillis() - t.time < 86400000L) {
                    trend = 1;
                }
            }
            return obj("member", member, "trend", trend);
        });
        on("655afe8b8e028", c -> {
            Store.User me = c.me();
            String nickname = c.str("nickname", "");
            int ageMin = c.num("agemin", 0);
            int ageMax = c.num("agemax", 200);
            String unitType = c.str("unit_type", "");
            String education = c.str("education", "");
            List<JsonElement> out = new ArrayList<>();
            for (Store.User u : members(me)) {
                int age = Store.age(u.birthday);
                String edu = u.base.has("education") ? u.base.get("education").getAsString() : "";
                if (u.name.contains(nickname) && age >= ageMin && age <= ageMax
                        && (unitType.isEmpty() || s.unitName(u).equals(unitType))
                        && (education.isEmpty() || edu.equals(education))) {
                    out.add(obj("id", u.id, "user_name", u.name, "head_portrait", u.avatar, "gender", u.gender,
                            "province", u.province, "city", u.city, "unit_type", s.unitName(u),
                            "is_follow", Store.find(s.follows, me.id, u.id) != null ? 1 : -1));
                }
            }
            return paged(c, out);
        });
        on("6094d2f2420e1", c -> {
            Store.User me = c.me();
            String keyword = c.str("keyword").trim();
            // history oldest first, as the search screen keeps it
            me.searches.remove(keyword);
            me.searches.add(keyword);
            s.searchCounts.merge(keyword, 1, Integer::sum);
            List<JsonElement> rooms = new ArrayList<>();
            for (Store.Room r : s.rooms.values()) {
                if (r.status == 1 && (r.name.contains(keyword) || String.valueOf(r.id).equals(keyword))) {
                    rooms.add(obj("id", r.id, "name", r.name, "notice", r.notice, "head_portrait", r.avatar));
                }
            }
            List<JsonElement> users = new ArrayList<>();
            for (Store.User u : members(me)) {
                if (u.name.contains(keyword) || String.valueOf(u.id).equals(keyword)) {
                    users.add(s.userJson(u));
                }
            }
            return obj("room", arr(rooms), "user", arr(users));
        });
        on("6094d27534c26", c -> {
            Store.User me = c.me();
            List<Map.Entry<String, Integer>> hot = new ArrayList<>(s.searchCounts.entrySet());
            hot.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<String> hotWords = new ArrayList<>();
            for (Map.Entry<String, Integer> e : hot.subList(0, Math.min(10, hot.size()))) {
                hotWords.add(e.getKey());
            }
            return obj("history_search", me.searches, "hot_search", hotWords);
        });
        on("6094f8dfb0279", c -> {
            c.me();
            int userId = c.num("user_id");
            for (Store.Room r : s.rooms.values()) {
                if (r.ownerId == userId && r.status == 1) {
                    return obj("room", obj("id", r.id, "name", r.name, "notice", r.notice, "head_portrait", r.avatar));
                }
            }
            return new JsonObject();
        });
        on("609646d253ef8", c -> {
            c.me();
            Store.Room r = s.rooms.get(c.num("rooms_id"));
            if (r == null) {
                throw new StubServer.Fail("房间不存在");
            }
            return new AppApi(server).roomDetail(r, null);
        });

        // ---- notices and messages ----
        on("6088c7e8c2c95", c -> {
            List<JsonElement> out = new ArrayList<>();
            for (Store.Notice n : s.notices) {
                if (n.userId == 0) {
                    out.add(noticeJson(n));
                }
            }
            Collections.reverse(out);
            return obj("list", arr(out));
        });
        on("6088c81e9eaf5", c -> {
            int id = c.num("id");
            for (Store.Notice n : s.notices) {
                if (n.id == id && n.userId == 0) {
                    return noticeJson(n);
                }
            }
            throw new StubServer.Fail("公告不存在");
        });
        on("656541f2142be", c -> {
            Store.User me = c.me();
            List<JsonElement> out = new ArrayList<>();
            for (int i = s.notices.size() - 1; i >= 0; i--) {
                Store.Notice n = s.notices.get(i);
                if (n.userId == 0 || n.userId == me.id) {
                    out.add(obj("title", n.title, "content", n.content, "create_time", Store.time(n.time)));
                }
            }
            return obj("list", arr(cut(c, out)));
        });

        // ---- uploads ----
        on("60862a9119dfe", c -> {
            if (c.parts.isEmpty()) {
                // getkey: a fresh upload key
                return new JsonPrimitive(Store.random(8));
            }
            List<String> urls = new ArrayList<>();
            for (StubServer.Part p : c.parts) {
                urls.add(server.saveFile(p));
            }
            return new JsonPrimitive(String.join(",", urls));
        });

        // ---- dynamics ----
        on("6549fec929e27", c -> {
            Store.User me = c.me();
            String content = c.str("content", "");
            List<String> images = c.list("image");
            if (content.trim().isEmpty() && images.isEmpty()) {
                throw new StubServer.Fail("请输入内容");
            }
            Store.Trend t = s.trend(me.id, content, c.str("addr", ""), null);
            t.image.addAll(images);
            return obj("id", t.id);
        });
        on("6549ff2267cca", c -> {
            Store.User me = c.me();
            List<JsonElement> out = new ArrayList<>();
            for (Store.Trend t : newestTrends()) {
                if (t.userId == me.id) {
                    out.add(s.trendJson(t, me));
                }
            }
            return obj("list", arr(cut(c, out)));
        });
        on("6549feee893e9", c -> {
            Store.User me = c.me();
            List<JsonElement> out = new ArrayList<>();
            for (Store.Trend t : newestTrends()) {
                if (Store.find(s.blacks, me.id, t.userId) == null) {
                    out.add(s.trendJson(t, me));
                }
            }
            return obj("list", arr(cut(c, out)));
        });
        on("6549ff3a494b1", c -> s.trendJson(trend(c.num("trend_id")), c.me()));
        on("6549ff81dc681", c -> {
            Store.User me = c.me();
            Store.Trend t = trend(c.num("trend_id"));
            if (!t.likes.remove(me.id)) {
                t.likes.add(me.id);
            }
            return obj("is_star", t.likes.contains(me.id) ? 1 : 0, "star_count", t.likes.size());
        });
        on("6549ff52c5762", c -> {
            Store.User me = c.me();
            String content = c.str("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Fail("请输入评论内容");
            }
            int parent = 0;
            Store.Trend t;
            if (c.num("type", 1) == 2) {
                // a reply names only the comment it answers
                Store.Comment p = s.comments.get(c.num("comment_id"));
                if (p == null) {
                    throw new StubServer.Fail("评论不存在");
                }
                parent = p.id;
                t = trend(p.trendId);
            } else {
                t = trend(c.num("trend_id"));
            }
            Store.Comment cm = s.comment(t.id, me.id, parent, content);
            return s.commentJson(cm);
        });
        on("6806f35dea100", c -> {
            Store.User me = c.me();
            Store.Comment cm = s.comments.get(c.num("comment_id"));
            if (cm == null || (cm.userId != me.id && trend(cm.trendId).userId != me.id)) {
                throw new StubServer.Fail("不能删除该评论");
            }
            removeComment(cm.id);
            return null;
        });
        on("6806f1b31236c", c -> {
            c.me();
            Store.Trend t = trend(c.num("trend_id"));
            List<JsonElement> out = new ArrayList<>();
            int count = 0;
            for (Store.Comment cm : s.comments.values()) {
                if (cm.trendId == t.id) {
                    count++;
                    if (cm.parentId == 0) {
                        out.add(s.commentJson(cm));
                    }
                }
            }
            Collections.reverse(out);
            return obj("count", count, "list", arr(cut(c, out)));
        });
        on("65532cfbba679", c -> {
            Store.Trend t = trend(c.num("id"));
            if (t.userId != c.me().id) {
                throw new StubServer.Fail("只能删除自己的动态");
            }
            s.trends.remove(t.id);
            s.comments.values().removeIf(cm -> cm.trendId == t.id);
            return null;
        });
        on("6549ffa15047b", c -> arr(strings(s.reportReasons)));
        on("6549ffccda94e", c -> {
            Store.Report r = new Store.Report();
            r.userId = c.me().id;
            r.targetId = trend(c.num("trend_id")).id;
            r.kind = "trend";
            r.content = c.str("content");
            s.reports.add(r);
            return null;
        });

        // ---- activities ----
        on("6549fd96d6f99", c -> {
            Store.User me = c.me();
            String start = c.str("time_start");
            String end = c.str("time_end");
            if (Store.parseTime(start) == 0 || Store.parseTime(end) < Store.parseTime(start)) {
                throw new StubServer.Fail("活动时间错误");
            }
            Store.Activity a = new Store.Activity();
            a.id = s.nextId();
            a.userId = me.id;
            a.type = me.admin ? 1 : 2;
            a.title = c.str("title");
            a.content = c.str("content", "");
            a.addr = c.str("addr", "");
            a.timeStart = Store.time(Store.parseTime(start));
            a.timeEnd = Store.time(Store.parseTime(end));
            a.image.addAll(c.list("image"));
            s.activities.put(a.id, a);
            return obj("id", a.id);
        });
        on("6549fde6cb704", c -> {
            c.me();
            int type = c.num("type", 0);
            return activityList(c, a -> type <= 0 || a.type == type);
        });
        on("6638512e7f009", c -> {
            c.me();
            return activityList(c, a -> a.type == 1);
        });
        on("6549fe14cd262", c -> {
            Store.User me = c.me();
            return activityList(c, a -> a.userId == me.id);
        });
        on("6549fe3c242aa", c -> {
            Store.User me = c.me();
            return activityList(c, a -> a.joined.contains(me.id));
        });
        on("6549fe5baafcb", c -> {
            c.me();
            return s.activityJson(activity(c.num("id")), true);
        });
        on("6549fe7689b35", c -> {
            Store.User me = c.me();
            Store.Activity a = activity(c.num("activity_id"));
            if (a.joined.contains(me.id)) {
                throw new StubServer.Fail("已报名");
            }
            if (s.activityState(a) == 0) {
                throw new StubServer.Fail("活动已结束");
            }
            if (a.joined.size() >= a.people) {
                throw new StubServer.Fail("报名人数已满");
            }
            int age = Store.age(me.birthday);
            if (age < a.ageMin || age > a.ageMax) {
                throw new StubServer.Fail("年龄不符合报名要求");
            }
            a.joined.add(me.id);
            return null;
        });
        on("66385a489fecd", c -> {
            Store.User me = c.me();
            Store.Activity a = activity(c.num("activity_id"));
            if (!a.joined.remove(Integer.valueOf(me.id))) {
                throw new StubServer.Fail("未报名");
            }
            return null;
        });
        on("65532ca75f8dd", c -> {
            Store.User me = c.me();
            Store.Activity a = activity(c.num("id"));
            if (a.userId != me.id) {
                throw new StubServer.Fail("只能删除自己发布的活动");
            }
            s.activities.remove(a.id);
            return null;
        });

        // ---- units and review (admin) ----
        StubServer.Handler unitList = c -> {
            List<JsonElement> out = new ArrayList<>();
            for (Store.Unit u : s.units.values()) {
                out.add(obj("id", u.id, "name", u.name));
            }
            return arr(c.has("page") ? cut(c, out) : out);
        };
        on("662bd162bfef8", unitList);
        on("66534e59487c1", c -> {
            admin(c);
            String keyword = c.str("keyword", "");
            List<JsonElement> out = new ArrayList<>();
            for (Store.Unit u : s.units.values()) {
                if (u.name.contains(keyword)) {
                    Store.User a = s.users.get(u.adminUserId);
                    out.add(obj("id", u.id, "name", u.name, "user_id", u.adminUserId,
                            "user", obj("user_name", a == null ? "" : a.name, "mobile", a == null ? "" : a.phone)));
                }
            }
            return paged(c, out);
        });
        StubServer.Handler reviewList = c -> {
            Store.User me = admin(c);
            int state = c.num("state", 0);
            String keyword = c.str("keyword", "");
            List<JsonElement> out = new ArrayList<>();
            if (state >= 2 && state <= 4) {
                // 单身, 已脱单, 已结婚: the unit's approved members by their dating status (is_single 1-3)
                for (Store.User u : s.users.values()) {
                    if (u.unitId == me.unitId && !u.admin && u.isExamine == 1 && u.isSingle == state - 1
                            && (u.name.contains(keyword) || u.phone.contains(keyword))) {
                        out.add(memberJson(u));
                    }
                }
            } else {
                // 1 待认证: the waiting registrations; 5 已审核: the reviewed ones
                for (Store.Registration r : s.registrations.values()) {
                    if (r.unitId == me.unitId && (state <= 0 || (state == 1) == (r.state == 1))
                            && (r.name.contains(keyword) || r.mobile.contains(keyword))) {
                        out.add(registrationJson(r));
                    }
                }
            }
            Collections.reverse(out);
            return paged(c, out);
        };
        on("680a0868080b3", reviewList);
        on("65572860aee30", reviewList);
        on("66239f63b4212", reviewList);
        StubServer.Handler review = c -> {
            Store.User me = admin(c);
            Store.Registration r = s.registrations.get(c.num("id"));
            int state = c.num("state");
            if (r == null || r.unitId != me.unitId) {
                throw new StubServer.Fail("申请不存在");
            }
            if (state != 2 && state != 3) {
                throw new StubServer.Fail("审核状态错误");
            }
            r.state = state;
            Store.User u = s.users.get(r.userId);
            if (u != null) {
                u.isExamine = state == 2 ? 1 : 2;
                s.notice(u.id, "注册审核", state == 2 ? "你的注册申请已通过" : "你的注册申请未通过");
            }
            return null;
        };
        on("655728ab0a173", review);
        on("6623e252add57", c -> {
            // 更改状态: the admin sets a member's dating status (is_single; 0 clears it)
            Store.User me = admin(c);
            Store.User u = s.user(c.num("id"));
            int state = c.num("state");
            if (u.unitId != me.unitId || u.admin || u.isExamine != 1) {
                throw new StubServer.Fail("会员不存在");
            }
            if (state < 0 || state > 4) {
                throw new StubServer.Fail("状态错误");
            }
            u.isSingle = state;
            return null;
        });
        on("6624a26530cfe", c -> {
            admin(c);
            return statistics(c.num("unit_id"));
        });
    }

    // ---- helpers ----

    private static List<JsonElement> strings(String[] values) {
        List<JsonElement> out = new ArrayList<>();
        for (String v : values) {
            out.add(new JsonPrimitive(v));
        }
        return out;
    }

    private static String password(String p) {
        if (p.length() < 6) {
            throw new StubServer.Fail("密码至少6位");
        }
        return p;
    }

    private static final String[] BASE_KEYS = {"unit_type", "height", "weight", "work_addr", "life_addr", "education",
            "job", "salary", "birthday", "marital_status", "has_child", "house", "car", "native_place",
            "registered_permanent", "nation", "blood", "is_drink", "is_smoke", "is_pet", "cooking"};

    private void saveBase(StubServer.Call c, Store.User u) {
        for (String k : BASE_KEYS) {
            if (c.has(k)) {
                u.base.addProperty(k, c.str(k, ""));
            }
        }
    }

    private JsonObject baseJson(Store.User u) {
        JsonObject o = new JsonObject();
        for (String k : BASE_KEYS) {
            o.addProperty(k, u.base.has(k) ? u.base.get(k).getAsString() : "");
        }
        o.addProperty("unit_type", s.unitName(u));
        o.addProperty("birthday", u.birthday);
        return o;
    }

    private Store.User admin(StubServer.Call c) {
        Store.User me = c.me();
        if (!me.admin) {
            throw new StubServer.Fail("没有管理权限");
        }
        return me;
    }

    private JsonObject registrationJson(Store.Registration r) {
        Store.User u = s.users.get(r.userId);
        JsonObject base = new JsonObject();
        if (u != null) {
            for (String k : BASE_KEYS) {
                String v = u.base.has(k) ? u.base.get(k).getAsString() : "";
                boolean number = k.equals("has_child") || k.startsWith("is_") || k.equals("marital_status");
                if (number) {
                    base.addProperty(k, v.matches("\\d+") ? Integer.parseInt(v) : 0);
                } else {
                    base.addProperty(k, v);
                }
            }
            base.addProperty("birthday", u.birthday);
            base.addProperty("user_id", u.id);
        }
        base.addProperty("register_id", r.id);
        base.addProperty("state", r.state);
        Store.Unit unit = s.units.get(r.unitId);
        return obj("id", r.id, "name", r.name, "gender", r.gender, "mobile", r.mobile, "phone", r.phone,
                "email", r.email, "bumen", r.bumen, "verify", r.verify, "state", r.state, "state1", r.state,
                "unit", obj("name", unit == null ? "" : unit.name), "info_base", base);
    }

    /** A row of the tabs 单身, 已脱单 and 已结婚: a member, under the user id that 6623e252add57 takes. */
    private JsonObject memberJson(Store.User u) {
        Store.Registration row = new Store.Registration();
        for (Store.Registration r : s.registrations.values()) {
            if (r.userId == u.id) {
                row.phone = r.phone;
                row.email = r.email;
                row.bumen = r.bumen;
                row.verify = r.verify;
            }
        }
        row.id = u.id;
        row.userId = u.id;
        row.unitId = u.unitId;
        row.name = u.name;
        row.mobile = u.phone;
        row.gender = u.gender;
        row.state = 2;
        return registrationJson(row);
    }

    private static int percent(int part, int total) {
        return total == 0 ? 0 : Math.round(part * 100f / total);
    }

    /** TongjiModel for the members of a unit. */
    private JsonObject statistics(int unitId) {
        if (!s.units.containsKey(unitId)) {
            throw new StubServer.Fail("单位不存在");
        }
        int[] ages = new int[6];
        int[] single = new int[5];
        int[][] dating = new int[4][3];   // by is_single 2 (已脱单) and 3 (已结婚): total, male, female
        int male = 0;
        int female = 0;
        int loginMale = 0;
        int loginFemale = 0;
        int joinMale = 0;
        int joinFemale = 0;
        long day = System.currentTimeMillis() - 86400000L;
        for (Store.User u : s.users.values()) {
            if (u.unitId != unitId || u.admin) {
                continue;
            }
            boolean isMale = u.gender == 1;
            if (isMale) {
                male++;
            } else {
                female++;
            }
            int age = Store.age(u.birthday);
            ages[Math.max(0, Math.min(5, (age - 20) / 5))]++;
            String ms = u.base.has("marital_status") ? u.base.get("marital_status").getAsString() : "";
            single[ms.matches("[1-4]") ? Integer.parseInt(ms) : 1]++;
            if (u.isSingle == 2 || u.isSingle == 3) {
                dating[u.isSingle][0]++;
                dating[u.isSingle][isMale ? 1 : 2]++;
            }
            if (u.activeAt > day) {
                if (isMale) {
                    loginMale++;
                } else {
                    loginFemale++;
                }
            }
            for (Store.Activity a : s.activities.values()) {
                if (a.joined.contains(u.id)) {
                    if (isMale) {
                        joinMale++;
                    } else {
                        joinFemale++;
                    }
                    break;
                }
            }
        }
        int total = male + female;
        JsonObject age = new JsonObject();
        int[] bands = {20, 25, 30, 35, 40, 45};
        for (int i = 0; i < 6; i++) {
            age.addProperty("age_" + bands[i], ages[i]);
            age.addProperty("age_" + bands[i] + "_percent", percent(ages[i], total));
        }
        age.addProperty("total", total);
        JsonObject singles = new JsonObject();
        for (int i = 1; i <= 4; i++) {
            singles.addProperty("single_" + i, single[i]);
            singles.addProperty("single_" + i + "_percent", percent(single[i], total));
        }
        singles.addProperty("total", total);
        JsonObject single23 = new JsonObject();
        int taken = dating[2][0] + dating[3][0];
        for (int i = 2; i <= 3; i++) {
            single23.addProperty("single_" + i, dating[i][0]);
            single23.addProperty("single_" + i + "_male", dating[i][2]);
            single23.addProperty("single_" + i + "_female", dating[i][1]);
            single23.addProperty("single_" + i + "_percent", percent(dating[i][0], taken));
        }
        single23.addProperty("total", taken);
        int logins = loginMale + loginFemale;
        int joins = joinMale + joinFemale;
        // The statistics screen shows the *female figures as 男 and the *male ones as 女 (in all four
        // sections of ShujitongjiActivity), so men are sent under the female keys and women under the male ones.
        return obj("age", age, "single", singles, "single23", single23,
                "sex", obj("sex_total", total, "sex_male", female, "sex_female", male,
                        "percent_male", percent(female, total), "percent_female", percent(male, total)),
                "login", obj("total", logins, "male", loginFemale, "female", loginMale,
                        "male_percent", percent(loginFemale, logins), "female_percent", percent(loginMale, logins)),
                "huodong", obj("total", joins, "male", joinFemale, "female", joinMale,
                        "male_percent", percent(joinFemale, joins), "female_percent", percent(joinMale, joins)));
    }

    private int fansSince(Store.User u, long since) {
        int n = 0;
        for (Store.Link l : s.follows) {
            if (l.to == u.id && l.time >= since) {
                n++;
            }
        }
        return n;
    }

    /** Everyone but me, admins and whom I blocked. */
    private List<Store.User> members(Store.User me) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.id != me.id && !u.admin && u.isExamine == 1 && Store.find(s.blacks, me.id, u.id) == null) {
                out.add(u);
            }
        }
        return out;
    }

    private List<Store.Trend> newestTrends() {
        List<Store.Trend> out = new ArrayList<>(s.trends.values());
        Collections.reverse(out);
        return out;
    }

    private Store.Trend trend(int id) {
        Store.Trend t = s.trends.get(id);
        if (t == null) {
            throw new StubServer.Fail("动态不存在");
        }
        return t;
    }

    private void removeComment(int id) {
        s.comments.remove(id);
        List<Integer> replies = new ArrayList<>();
        for (Store.Comment cm : s.comments.values()) {
            if (cm.parentId == id) {
                replies.add(cm.id);
            }
        }
        for (int r : replies) {
            removeComment(r);
        }
    }

    private Store.Activity activity(int id) {
        Store.Activity a = s.activities.get(id);
        if (a == null) {
            throw new StubServer.Fail("活动不存在");
        }
        return a;
    }

    private JsonObject activityList(StubServer.Call c, java.util.function.Predicate<Store.Activity> filter) {
        List<JsonElement> out = new ArrayList<>();
        List<Store.Activity> list = new ArrayList<>(s.activities.values());
        Collections.reverse(list);
        for (Store.Activity a : list) {
            if (filter.test(a)) {
                out.add(s.activityJson(a, false));
            }
        }
        return paged(c, out);
    }

    private static JsonObject noticeJson(Store.Notice n) {
        return obj("id", n.id, "title", n.title, "content", n.content, "date_time", Store.time(n.time));
    }

    /** NewHomeModel and HomeDataBean, which read the same call. */
    private JsonObject home(Store.User me) {
        List<JsonElement> banner = new ArrayList<>();
        for (Store.Activity a : s.activities.values()) {
            if (a.type == 1 && s.activityState(a) > 0) {
                banner.add(obj("type", 3, "title", a.title, "image", a.image.isEmpty() ? "" : a.image.get(0),
                        "content", "{\"type\":\"1\"}", "activity_id", a.id));
            }
        }
        // the platform's own: a web page, the two activity landing pages, a notice in HTML
        banner.add(obj("type", 1, "title", "交友指南", "image", "", "content", server.baseUrl + "files/guide.html",
                "activity_id", 0));
        banner.add(obj("type", 3, "title", "活动专区", "image", "", "content", "{\"type\":\"1\"}", "activity_id", 0));
        banner.add(obj("type", 3, "title", "发起活动", "image", "", "content", "{\"type\":\"2\"}", "activity_id", 0));
        banner.add(obj("type", 2, "title", "平台公约", "image", "", "content", "<p>请文明交友，禁止发布违规内容。</p>",
                "activity_id", 0));
        // talk: the open chat bars (voice rooms), entered by their room id
        List<JsonElement> talk = new ArrayList<>();
        for (Store.Room r : s.rooms.values()) {
            if (r.status == 1 && r.type == 2) {
                talk.add(s.roomListJson(r));
            }
        }
        List<JsonElement> trends = new ArrayList<>();
        for (Store.Trend t : newestTrends()) {
            if (trends.size() < 5 && Store.find(s.blacks, me.id, t.userId) == null) {
                Store.User u = s.user(t.userId);
                trends.add(obj("id", t.id, "addr", t.addr, "image", t.image.isEmpty() ? "" : t.image.get(0),
                        "is_follow", Store.find(s.follows, me.id, u.id) != null ? 1 : -1,
                        "unit", obj("name", s.unitName(u)),
                        "user", obj("id", u.id, "head_portrait", u.avatar, "user_name", u.name)));
            }
        }
        List<Store.User> members = members(me);
        List<JsonElement> memberList = new ArrayList<>();
        for (Store.User u : members) {
            if (u.gender != me.gender) {
                memberList.add(obj("id", u.id, "gender", u.gender, "head_portrait", u.avatar,
                        "unit_type", s.unitName(u), "user_name", u.name));
            }
        }
        List<JsonElement> live = new ArrayList<>();
        for (Store.Room r : s.rooms.values()) {
            if (r.status == 1) {
                live.add(s.roomListJson(r));
            }
        }
        members.sort(Comparator.comparingInt((Store.User u) -> Store.count(s.follows, null, u.id)).reversed());
        List<JsonElement> glamour = new ArrayList<>();
        for (Store.User u : members.subList(0, Math.min(6, members.size()))) {
            glamour.add(obj("id", u.id, "gender", u.gender, "head_portrait", u.avatar));
        }
        int joined = 0;
        for (Store.Activity a : s.activities.values()) {
            joined += a.joined.size();
        }
        return obj("banner", arr(banner), "talk", arr(talk), "trend_list", arr(trends), "member_list", arr(memberList),
                "activity_user_num", joined, "live", arr(live), "glamour_list", arr(glamour));
    }
}
