// Stand-in for the app's own server (which can't be had): the calls of the Kotlin Retrofit
// interface data/remote/ApiService, answered from the Store; room changes are pushed on the socket.
package com.zalnoza.livebit.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalnoza.livebit.server.Store.CURRENCY_DIAMOND;
import static com.zalnoza.livebit.server.Store.CURRENCY_POINTS;
import static com.zalnoza.livebit.server.Store.arr;
import static com.zalnoza.livebit.server.Store.obj;

class AppApi {

    static final int PAGE_SIZE = 10;

    private final StubServer server;
    private final Store s;

    AppApi(StubServer server) {
        this.server = server;
        this.s = server.store;
    }

    private void on(String path, StubServer.Handler h) {
        server.routes.put(path, h);
    }

    /** {list: one page of the items}. */
    static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return obj("list", arr(items.subList(from, Math.min(items.size(), from + size))));
    }

    void register() {
        // ---- login ----
        on("login/code", c -> {
            s.newCode(c.str("phone"));
            return null;
        });
        on("login/login", c -> {
            String phone = c.str("phone");
            s.checkCode(phone, c.str("code"));
            Store.User u = s.byPhone(phone);
            if (u == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            return s.login(u);
        });
        on("login/password", c -> {
            Store.User u = s.byPhone(c.str("phone"));
            if (u == null || u.password == null || !u.password.equals(c.str("password"))) {
                throw new StubServer.Fail("账号或密码错误");
            }
            return s.login(u);
        });
        on("login/logout", c -> {
            c.me();
            s.tokens.remove(c.request.getHeader("ApiAuth"));
            return null;
        });

        // ---- user ----
        on("user/detail", c -> {
            Store.User me = c.me();
            if (!c.has("user_id")) {
                return s.detailJson(me, me);
            }
            Store.User other = s.user(c.num("user_id"));
            if (other.id != me.id) {
                Store.Link look = Store.find(s.looks, me.id, other.id);
                if (look == null) {
                    s.link(s.looks, me.id, other.id);
                } else {
                    look.time = System.currentTimeMillis();
                }
            }
            return s.detailJson(other, me);
        });
        on("user/sign_in_data", c -> {
            Store.User me = c.me();
            return obj("is_signin", today().equals(me.signedOn) ? 1 : 0, "signin_bouns", "10",
                    "follow_bouns", "5", "invitation_bouns", "20", "currency_name", "积分");
        });
        on("user/sign_in", c -> {
            Store.User me = c.me();
            if (today().equals(me.signedOn)) {
                throw new StubServer.Fail("今天已签到");
            }
            me.signedOn = today();
            s.pay(me, CURRENCY_POINTS, new BigDecimal("10"), "签到奖励");
            return null;
        });
        on("user/attention", c -> {
            Store.User me = c.me();
            Store.User other = s.user(c.num("user_id"));
            if (other.id == me.id) {
                throw new StubServer.Fail("不能关注自己");
            }
            if (Store.find(s.follows, me.id, other.id) != null) {
                throw new StubServer.Fail("已关注");
            }
            s.follow(me.id, other.id);
            s.notice(other.id, "新的关注", me.name + " 关注了你");
            return null;
        });
        on("user/cancel_attention", c -> {
            Store.User me = c.me();
            Store.Link l = Store.find(s.follows, me.id, c.num("user_id"));
            if (l == null) {
                throw new StubServer.Fail("未关注");
            }
            s.follows.remove(l);
            return null;
        });
        on("user/black", c -> {
            block(c.me(), s.user(c.num("user_id")));
            return null;
        });
        on("user/authentication", c -> {
            Store.User me = c.me();
            String idNumber = c.str("id_number");
            if (!idNumber.matches("\\d{17}[\\dXx]|\\d{15}")) {
                throw new StubServer.Fail("身份证号码格式错误");
            }
            s.checkCode(c.str("phone"), c.str("code"));
            c.str("name");
            c.str("id_front");
            c.str("id_back");
            me.isReal = 0;
            return null;
        });
        on("user/god_right", c -> {
            c.me();
            return obj("god_legal_right", s.settings.get("god_legal_right"),
                    "types", arr(List.of(obj("id", 1, "name", "游戏大神"), obj("id", 2, "name", "声优大神"),
                            obj("id", 3, "name", "才艺大神"))));
        });
        on("user/apply_god", c -> {
            Store.User me = c.me();
            if (me.isGod == 0 || me.isGod == 1) {
                throw new StubServer.Fail(me.isGod == 0 ? "申请审核中" : "已是大神");
            }
            me.godType = c.num("type");
            me.godPhoto = c.str("life_photo");
            me.godRemarks = c.str("remarks", "");
            me.isGod = 0;
            return null;
        });
        on("user/set", c -> {
            Store.User me = c.me();
            me.name = c.str("user_name");
            me.avatar = c.str("head_portrait", me.avatar);
            me.gender = c.num("gender");
            me.birthday = c.str("birthday");
            me.province = c.str("province", me.province);
            me.city = c.str("city", me.city);
            me.area = c.str("area", me.area);
            me.isHide = c.num("is_hide", me.isHide);
            me.isSingle = c.num("is_single", me.isSingle);
            me.isOpenUnit = c.num("is_open_uint", me.isOpenUnit);
            me.isBarrier = c.num("is_barrier", me.isBarrier);
            return null;
        });
        on("user/attention_list", c -> relationList(c, s.follows));
        on("user/look_list", c -> relationList(c, s.looks));
        on("user/share", c -> {
            Store.User me = c.me();
            int sons = 0;
            for (Store.User u : s.users.values()) {
                if (u.parentId == me.id) {
                    sons++;
                }
            }
            return obj("balance", Store.money(s.balance(me, CURRENCY_POINTS)), "son_number", sons,
                    "user_share_info", "邀请好友注册，双方各得 20 积分", "share_url", server.baseUrl + "share?code=" + me.id);
        });

        // ---- files ----
        on("file/oss_profile", c -> {
            c.me();
            String keyId = "STS." + Store.random(8);
            String token = Store.random(24);
            s.ossKeys.put(keyId, token);
            return obj("StatusCode", 200, "AccessKeyId", keyId, "AccessKeySecret", Store.random(16),
                    "SecurityToken", token, "Expiration", expiration(),
                    "domain", server.baseUrl.substring("http://".length()) + "files");
        });

        // ---- feedback ----
        on("feedback/help", c -> obj("list", arr(List.of(
                obj("name", "账号问题", "news", arr(List.of(
                        obj("title", "如何修改密码？", "content", "<p>在 设置-修改密码 中通过手机验证码修改。</p>"),
                        obj("title", "如何实名认证？", "content", "<p>在 我的-实名认证 中提交身份证信息。</p>")))),
                obj("name", "充值与兑换", "news", arr(List.of(
                        obj("title", "积分怎么获得？", "content", "<p>签到、收到礼物都可获得积分。</p>"))))))));
        on("feedback/list", c -> {
            Store.User me = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.feedbacks.size() - 1; i >= 0; i--) {
                Store.Feedback f = s.feedbacks.get(i);
                if (f.userId == me.id) {
                    out.add(obj("id", f.id, "user_id", f.userId, "content", f.content, "img", f.img,
                            "created_at", Store.time(f.time), "updated_at", Store.time(f.time),
                            "date_time", Store.time(f.time)));
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("feedback/add", c -> {
            Store.Feedback f = new Store.Feedback();
            f.id = s.nextId();
            f.userId = c.me().id;
            f.content = c.str("content");
            f.img = String.join(",", c.list("img"));
            s.feedbacks.add(f);
            return null;
        });

        // ---- gifts and money ----
        on("gift/list", c -> {
            Store.User me = c.me();
            Map<String, String> numbers = new LinkedHashMap<>();
            for (String n : new String[]{"1", "10", "66", "99", "520"}) {
                numbers.put(n, n);
            }
            List<JsonObject> gifts = new ArrayList<>();
            for (Store.Gift g : s.gifts.values()) {
                gifts.add(obj("id", g.id, "name", g.name, "thumbnail", g.thumbnail, "price", Store.money(g.price),
                        "currency_id", g.currencyId, "status", 1));
            }
            return obj("gift_currency", s.currencyJson(CURRENCY_DIAMOND), "default_number", numbers,
                    "balance", Store.money(s.balance(me, CURRENCY_DIAMOND)), "gifts", arr(gifts));
        });
        on("gift/give_room", c -> {
            Store.User me = c.me();
            Store.Room room = room(c.num("rooms_id"));
            List<String> to = c.list("user_id");
            List<Store.User> receivers = new ArrayList<>();
            if (to.isEmpty()) {
                // a room gift with no one picked (a live room lists no mic users) goes to the anchor
                receivers.add(s.user(room.ownerId));
            }
            for (String id : to) {
                receivers.add(s.user(Integer.parseInt(id.trim())));
            }
            Store.Gift g = gift(c.num("gift_id"));
            int number = positive(c.num("number"));
            BigDecimal total = give(me, receivers, g, number);
            room.giftAmount.merge(me.id, total, BigDecimal::add);
            push(room.id, "give_gift", obj("user_name", me.name, "user_phone", me.phone, "head_portrait", me.avatar,
                    "gift_name", g.name, "gift_number", String.valueOf(number), "gift_thumbnail", g.thumbnail,
                    "gift_ranking", ranking(room).toString()));
            return obj("balance", Store.money(s.balance(me, g.currencyId)));
        });
        on("gift/give_user", c -> {
            Store.User me = c.me();
            Store.Gift g = gift(c.num("gift_id"));
            List<Store.User> receivers = new ArrayList<>();
            receivers.add(s.user(c.num("user_id")));
            give(me, receivers, g, positive(c.num("number")));
            return obj("balance", Store.money(s.balance(me, g.currencyId)));
        });
        on("pay/wallet", c -> {
            Store.User me = c.me();
            return obj("wallet", arr(List.of(
                    obj("id", CURRENCY_DIAMOND, "balance", Store.money(s.balance(me, CURRENCY_DIAMOND))),
                    obj("id", CURRENCY_POINTS, "balance", Store.money(s.balance(me, CURRENCY_POINTS))))),
                    "user_level", s.level(me));
        });
        on("pay/billing_list", c -> {
            Store.User me = c.me();
            int inOrOut = c.num("in_or_out", 0);
            int currency = c.num("currency_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.bills.size() - 1; i >= 0; i--) {
                Store.Bill b = s.bills.get(i);
                if (b.userId == me.id && (inOrOut <= 0 || b.type == inOrOut) && (currency <= 0 || b.currencyId == currency)) {
                    out.add(s.billJson(b));
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("pay/is_open_live", c -> {
            Store.User me = c.me();
            return obj("list", arr(new ArrayList<>()), "is_open", s.activeCard(me) != null ? 1 : 0);
        });
        on("pay/recharge_data", c -> {
            Store.User me = c.me();
            List<JsonObject> numbers = new ArrayList<>();
            for (int n : new int[]{60, 300, 980, 2980}) {
                numbers.add(obj("number", String.valueOf(n), "ios_product_id", "diamond_" + n, "cny", n / 10.0));
            }
            return obj("balance", Store.money(s.balance(me, CURRENCY_DIAMOND)), "default_number", arr(numbers));
        });
        on("pay/recharge", c -> {
            // The payment itself happens at the payment service; this stand-in only opens the order,
            // which stays unpaid, so nothing is credited.
            Store.User me = c.me();
            BigDecimal number;
            try {
                number = new BigDecimal(c.str("number"));
            } catch (NumberFormatException e) {
                throw new StubServer.Fail("充值数量错误");
            }
            if (number.signum() <= 0) {
                throw new StubServer.Fail("充值数量错误");
            }
            Store.Order o = new Store.Order();
            o.tradeNo = "R" + System.currentTimeMillis() + s.nextId();
            o.userId = me.id;
            o.number = number;
            s.orders.put(o.tradeNo, o);
            String amount = Store.money(number.divide(BigDecimal.TEN));
            return obj("alipay", "app_id=0&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + o.tradeNo + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"钻石" + number.toPlainString() + "\"}");
        });

        // ---- mall ----
        on("redeem/mall_list", c -> {
            c.me();
            int type = c.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Product p : s.products.values()) {
                if (type <= 0 || p.type == type) {
                    out.add(s.productJson(p));
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("redeem/my_list", c -> {
            Store.User me = c.me();
            int status = c.num("status", 0);
            List<JsonObject> out = new ArrayList<>();
            for (int i = s.redemptions.size() - 1; i >= 0; i--) {
                Store.Redemption r = s.redemptions.get(i);
                if (r.userId == me.id && (status <= 0 || r.status == status)) {
                    JsonObject o = s.productJson(s.products.get(r.productId));
                    o.addProperty("redemption_id", r.id);
                    o.addProperty("number", r.number);
                    o.addProperty("status", r.status);
                    o.addProperty("receiver", r.receiver);
                    o.addProperty("phone", r.phone);
                    o.addProperty("created_at", Store.time(r.time));
                    out.add(o);
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("redeem/exchange", c -> {
            Store.User me = c.me();
            Store.Product p = s.products.get(c.num("id"));
            if (p == null) {
                throw new StubServer.Fail("商品不存在");
            }
            int number = positive(c.num("number"));
            if (p.stock < number) {
                throw new StubServer.Fail("库存不足");
            }
            Store.Redemption r = new Store.Redemption();
            r.receiver = c.str("receiver");
            r.phone = c.str("phone");
            s.pay(me, CURRENCY_POINTS, p.price.multiply(BigDecimal.valueOf(number)).negate(), "兑换 " + p.name);
            p.stock -= number;
            r.id = s.nextId();
            r.userId = me.id;
            r.productId = p.id;
            r.number = number;
            s.redemptions.add(r);
            return null;
        });

        // ---- room cards ----
        on("room_card/my_list", c -> {
            Store.User me = c.me();
            List<JsonObject> out = new ArrayList<>();
            for (Store.UserCard uc : s.userCards) {
                if (uc.userId == me.id) {
                    out.add(s.userCardJson(uc));
                }
            }
            return obj("list", arr(out));
        });
        on("room_card/list", c -> {
            c.me();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Card card : s.cards.values()) {
                out.add(s.cardJson(card));
            }
            return obj("list", arr(out));
        });
        on("room_card/buy", c -> {
            Store.User me = c.me();
            Store.Card card = s.cards.get(c.num("id"));
            if (card == null) {
                throw new StubServer.Fail("房卡不存在");
            }
            s.pay(me, CURRENCY_DIAMOND, card.price.negate(), "购买" + card.name);
            Store.UserCard current = s.activeCard(me);
            Store.UserCard uc = new Store.UserCard();
            uc.id = s.nextId();
            uc.userId = me.id;
            uc.cardId = card.id;
            uc.days = card.days;
            uc.start = current == null ? System.currentTimeMillis() : current.end;
            uc.end = uc.start + card.days * 86400000L;
            s.userCards.add(uc);
            return new JsonObject();
        });

        // ---- rooms ----
        on("room/list", c -> {
            c.me();
            int type = c.num("type", 0);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Room r : s.rooms.values()) {
                if (r.status == 1 && (type <= 0 || r.type == type)) {
                    out.add(s.roomListJson(r));
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("room/user_card", c -> {
            Store.User me = c.me();
            Store.UserCard uc = s.activeCard(me);
            List<JsonObject> classes = new ArrayList<>();
            for (int i = 0; i < s.roomClasses.length; i++) {
                classes.add(obj("id", i + 1, "name", s.roomClasses[i], "thumbnail", ""));
            }
            return obj("user_card", uc == null ? null : s.userCardJson(uc), "class", arr(classes));
        });
        on("room/create", c -> {
            Store.User me = c.me();
            Store.Room r = new Store.Room();
            String cardId = c.str("card_id", "");
            if (!cardId.isEmpty()) {
                Store.UserCard uc = s.activeCard(me);
                if (uc == null || !String.valueOf(uc.id).equals(cardId)) {
                    throw new StubServer.Fail("房卡无效");
                }
                r.cardId = uc.id;
            }
            r.id = s.nextId();
            r.ownerId = me.id;
            r.name = c.str("name");
            r.type = c.num("type");
            r.notice = c.str("notice", "");
            r.avatar = c.str("head_portrait", me.avatar);
            r.img = c.json.has("img") && !c.json.get("img").isJsonNull() ? c.json.get("img").getAsString() : "";
            r.tenimId = c.str("tenim_id", String.valueOf(me.id));
            r.classId = 1;
            s.rooms.put(r.id, r);
            return obj("rooms_id", r.id);
        });
        on("room/detail", c -> {
            Store.User me = c.me();
            Store.Room r = room(c.num("room_id"));
            boolean joined = r.members.containsKey(me.id);
            Store.Member m = member(r, me);
            if (!joined) {
                push(r.id, "room_number", obj("all_number", r.members.size()));
            }
            return roomDetail(r, m);
        });
        on("room/apply_wheat", c -> {
            Store.User me = c.me();
            Store.Room r = room(c.num("room_id"));
            if (r.ownerId == me.id) {
                throw new StubServer.Fail("主播无需申请");
            }
            Store.Member m = member(r, me);
            if (m.isOnline == 3) {
                throw new StubServer.Fail("已在麦上");
            }
            int type = c.num("type");
            freeSeat(r, type, me.gender);
            m.isOnline = 1;
            m.onlineType = type;
            push(r.id, "apply_wheat", seat(m));
            return null;
        });
        on("room/handle_apply_wheat", c -> {
            Store.Room r = ownRoom(c);
            Store.Member m = r.members.get(c.num("user_id"));
            if (m == null || m.isOnline != 1) {
                throw new StubServer.Fail("该用户没有申请");
            }
            answer(r, m, c.num("operation") == 1);
            return null;
        });
        on("room/invite_wheat", c -> {
            Store.Room r = ownRoom(c);
            Store.Member m = r.members.get(c.num("user_id"));
            if (m == null) {
                throw new StubServer.Fail("该用户不在房间");
            }
            if (m.isOnline == 3) {
                throw new StubServer.Fail("该用户已在麦上");
            }
            int type = c.num("operation");
            freeSeat(r, type, s.user(m.userId).gender);
            m.isOnline = 2;
            m.onlineType = type;
            push(r.id, "invite_wheat", obj("user_id", String.valueOf(m.userId)));
            return new JsonObject();
        });
        on("room/handle_invite_wheat", c -> {
            Store.User me = c.me();
            Store.Room r = room(c.num("room_id"));
            Store.Member m = r.members.get(me.id);
            if (m == null || m.isOnline != 2) {
                throw new StubServer.Fail("没有上麦邀请");
            }
            answer(r, m, c.num("operation") == 1);
            return null;
        });
        on("room/down_wheat", c -> {
            Store.User me = c.me();
            Store.Room r = room(c.num("room_id"));
            Store.Member m = r.members.get(me.id);
            if (m == null || m.isOnline != 3) {
                throw new StubServer.Fail("不在麦上");
            }
            leaveSeat(r, m);
            return null;
        });
        on("room/anchor_cancel_wheat", c -> {
            Store.Room r = ownRoom(c);
            int id = c.num("id");
            for (Store.Member m : r.members.values()) {
                if (m.id == id && m.isOnline == 3) {
                    leaveSeat(r, m);
                    return null;
                }
            }
            throw new StubServer.Fail("该用户不在麦上");
        });
        on("room/mute_user", c -> {
            Store.Room r = ownRoom(c);
            Store.Member m = r.members.get(c.num("user_id"));
            if (m == null) {
                throw new StubServer.Fail("该用户不在房间");
            }
            m.cannotSpeech = c.num("operation") == 1 ? 1 : 0;
            push(r.id, "forbidden_speech", memberJson(r, m, null));
            return new JsonObject();
        });
        on("room/shang_mai_list", c -> {
            c.me();
            Store.Room r = room(c.num("room_id"));
            List<JsonObject> out = new ArrayList<>();
            out.add(s.userJson(s.user(r.ownerId)));
            for (Store.Member m : r.members.values()) {
                if (m.isOnline == 3 && m.userId != r.ownerId) {
                    out.add(s.userJson(s.user(m.userId)));
                }
            }
            return obj("list", arr(out));
        });
        on("room/audience_list", c -> {
            Store.User me = c.me();
            Store.Room r = room(c.num("room_id"));
            int type = c.num("type", 0);
            List<Store.Member> ms = new ArrayList<>();
            for (Store.Member m : r.members.values()) {
                if (m.userId != r.ownerId && (type != 1 || m.isOnline == 1)) {
                    ms.add(m);
                }
            }
            if ("gift".equals(c.str("sort", ""))) {
                ms.sort(Comparator.comparing((Store.Member m) -> r.giftAmount.getOrDefault(m.userId, BigDecimal.ZERO)).reversed());
            }
            List<JsonObject> out = new ArrayList<>();
            for (Store.Member m : ms) {
                out.add(memberJson(r, m, me));
            }
            return obj("list", arr(out));
        });
        on("room/report", c -> {
            Store.Report rep = new Store.Report();
            rep.userId = c.me().id;
            rep.targetId = room(c.num("room_id")).id;
            rep.kind = "room:" + c.num("type");
            rep.content = c.str("explain", "");
            rep.img.addAll(c.list("img"));
            s.reports.add(rep);
            return null;
        });

        // ---- votes ----
        on("vote/list", c -> {
            c.me();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Vote v : s.votes.values()) {
                out.add(s.voteJson(v));
            }
            return obj("list", arr(out));
        });
        on("vote/detail", c -> {
            c.me();
            return s.voteJson(vote(c.num("vote_id")));
        });
        on("vote/vote", c -> {
            Store.User me = c.me();
            Store.Entry e = s.entries.get(c.num("id"));
            if (e == null) {
                throw new StubServer.Fail("选手不存在");
            }
            Store.Vote v = vote(e.voteId);
            long now = System.currentTimeMillis();
            if (now < v.start || now > v.end) {
                throw new StubServer.Fail("不在投票时间内");
            }
            if (!e.voters.add(me.id + "/" + today())) {
                throw new StubServer.Fail("今天已为TA投过票");
            }
            e.number++;
            return null;
        });
        on("vote/user_list", c -> {
            c.me();
            int voteId = c.num("vote_id");
            int gender = c.num("gender", 0);
            List<JsonObject> out = new ArrayList<>();
            for (Store.Entry e : ranked(voteId)) {
                if (gender <= 0 || e.gender == gender) {
                    out.add(s.entryJson(e));
                }
            }
            return page(out, c.page(), PAGE_SIZE);
        });
        on("vote/user_detail", c -> {
            Store.User me = c.me();
            Store.Entry e = s.entries.get(c.num("id"));
            if (e == null) {
                throw new StubServer.Fail("选手不存在");
            }
            List<Store.Entry> ranked = ranked(e.voteId);
            int place = ranked.indexOf(e);
            int behind = place == 0 ? 0 : ranked.get(place - 1).number - e.number;
            return obj("data", s.entryJson(e), "ranking", place + 1, "last_number", behind,
                    "is_follow", s.followState(me, s.user(e.userId)));
        });
        on("vote/sign_up", c -> {
            Store.User me = c.me();
            Store.Vote v = vote(c.num("votes_id"));
            if (System.currentTimeMillis() > v.end) {
                throw new StubServer.Fail("活动已结束");
            }
            for (Store.Entry e : s.entries.values()) {
                if (e.voteId == v.id && e.userId == me.id) {
                    throw new StubServer.Fail("已报名");
                }
            }
            Store.Entry e = new Store.Entry();
            e.id = s.nextId();
            e.voteId = v.id;
            e.userId = me.id;
            e.gender = me.gender;
            e.video.addAll(c.list("video"));
            e.img.addAll(c.list("img"));
            e.explain = c.str("explain", "");
            s.entries.put(e.id, e);
            return null;
        });
    }

    // ---- helpers ----

    /** One hour from now, ISO 8601 in UTC, as STS writes it. */
    private static String expiration() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new java.util.Date(System.currentTimeMillis() + 3600000L));
    }

    private static String today() {
        return Store.time(System.currentTimeMillis()).substring(0, 10);
    }

    private static int positive(int n) {
        if (n <= 0) {
            throw new StubServer.Fail("数量错误");
        }
        return n;
    }

    private JsonObject relationList(StubServer.Call c, List<Store.Link> links) {
        Store.User me = c.me();
        int userId = c.num("user_id", me.id);
        int type = c.num("type", 1);
        List<JsonObject> out = new ArrayList<>();
        for (int i = links.size() - 1; i >= 0; i--) {
            Store.Link l = links.get(i);
            if (type == 1 ? l.to == userId : l.from == userId) {
                Store.User from = s.user(l.from);
                Store.User to = s.user(l.to);
                boolean mutual = Store.find(links, l.to, l.from) != null;
                JsonObject fromJson = s.userJson(from);
                JsonObject toJson = s.userJson(to);
                out.add(obj("id", l.id, "from_id", l.from, "to_id", l.to, "active", Store.active(from.activeAt),
                        "created_at", Store.time(l.time), "updated_at", Store.time(l.time),
                        "status_name", mutual ? "互相关注" : type == 1 ? "回关" : "已关注", "status", mutual ? 1 : 0,
                        "to", toJson, "follow", toJson, "fans", fromJson, "from", fromJson));
            }
        }
        return page(out, c.page(), PAGE_SIZE);
    }

    void block(Store.User me, Store.User other) {
        if (other.id == me.id) {
            throw new StubServer.Fail("不能拉黑自己");
        }
        if (Store.find(s.blacks, me.id, other.id) != null) {
            throw new StubServer.Fail("已拉黑");
        }
        s.link(s.blacks, me.id, other.id);
        Store.Link f = Store.find(s.follows, me.id, other.id);
        if (f != null) {
            s.follows.remove(f);
        }
    }

    private Store.Gift gift(int id) {
        Store.Gift g = s.gifts.get(id);
        if (g == null) {
            throw new StubServer.Fail("礼物不存在");
        }
        return g;
    }

    /** The giver pays price x number for each receiver; each receiver gets that many points. */
    private BigDecimal give(Store.User me, List<Store.User> receivers, Store.Gift g, int number) {
        BigDecimal each = g.price.multiply(BigDecimal.valueOf(number));
        BigDecimal total = each.multiply(BigDecimal.valueOf(receivers.size()));
        s.pay(me, g.currencyId, total.negate(), "赠送" + g.name + " x" + number);
        for (Store.User u : receivers) {
            s.pay(u, CURRENCY_POINTS, each, "收到" + me.name + "的" + g.name + " x" + number);
        }
        return total;
    }

    private Store.Room room(int id) {
        Store.Room r = s.rooms.get(id);
        if (r == null || r.status != 1) {
            throw new StubServer.Fail("房间不存在");
        }
        return r;
    }

    private Store.Room ownRoom(StubServer.Call c) {
        Store.User me = c.me();
        Store.Room r = room(c.num("room_id"));
        if (r.ownerId != me.id) {
            throw new StubServer.Fail("只有主播可以操作");
        }
        return r;
    }

    private Store.Vote vote(int id) {
        Store.Vote v = s.votes.get(id);
        if (v == null) {
            throw new StubServer.Fail("投票活动不存在");
        }
        return v;
    }

    private List<Store.Entry> ranked(int voteId) {
        List<Store.Entry> out = new ArrayList<>();
        for (Store.Entry e : s.entries.values()) {
            if (e.voteId == voteId) {
                out.add(e);
            }
        }
        out.sort(Comparator.comparingInt((Store.Entry e) -> e.number).reversed());
        return out;
    }

    /** The user's membership of the room, entering it if needed. */
    private Store.Member member(Store.Room r, Store.User u) {
        Store.Member m = r.members.get(u.id);
        if (m == null) {
            m = new Store.Member();
            m.id = s.nextId();
            m.userId = u.id;
            m.roomId = r.id;
            r.members.put(u.id, m);
        }
        return m;
    }

    /** The first free seat: 0 for the centre, 1..4 in the row of the gender; refuses when full. */
    private int freeSeat(Store.Room r, int type, int gender) {
        if (type != 1 && type != 2) {
            throw new StubServer.Fail("上麦类型错误");
        }
        boolean[] taken = new boolean[5];
        for (Store.Member m : r.members.values()) {
            if (m.isOnline != 3) {
                continue;
            }
            if (type == 1 && m.onlineType == 1) {
                throw new StubServer.Fail("C位已有人");
            }
            if (type == 2 && m.onlineType == 2 && (s.user(m.userId).gender == 1) == (gender == 1)) {
                taken[m.position] = true;
            }
        }
        if (type == 1) {
            return 0;
        }
        for (int i = 1; i <= 4; i++) {
            if (!taken[i]) {
                return i;
            }
        }
        throw new StubServer.Fail("麦位已满");
    }

    private void answer(Store.Room r, Store.Member m, boolean agree) {
        if (!agree) {
            m.isOnline = 0;
            return;
        }
        m.position = freeSeat(r, m.onlineType, s.user(m.userId).gender);
        m.isOnline = 3;
        push(r.id, "shangmai_success", seat(m));
    }

    private void leaveSeat(Store.Room r, Store.Member m) {
        JsonObject seat = seat(m);
        m.isOnline = 0;
        push(r.id, "cancel_wheat", seat);
    }

    private void push(int roomId, String type, JsonElement msg) {
        server.push(roomId, type, msg);
    }

    /** ShangMaiData of a member. */
    private JsonObject seat(Store.Member m) {
        Store.User u = s.user(m.userId);
        return obj("id", m.id, "is_online", m.isOnline, "user_id", u.id, "online_type", m.onlineType,
                "online_position", m.position, "phone", u.phone, "user_name", u.name, "head_portrait", u.avatar,
                "gender", u.gender, "online_name", m.position > 0 || m.onlineType == 1 ? seatName(m.onlineType, u.gender, m.position) : "");
    }

    private static String seatName(int type, int gender, int position) {
        if (type == 1) {
            return "C位";
        }
        return (gender == 1 ? "男嘉宾" : "女嘉宾") + position + "号麦";
    }

    private static JsonObject emptySeat(int gender, int position) {
        return obj("is_online", 0, "online_type", 2, "online_position", position, "phone", "", "user_name", "",
                "head_portrait", "", "gender", gender, "online_name", seatName(2, gender, position));
    }

    /** RoomAudience. */
    private JsonObject memberJson(Store.Room r, Store.Member m, Store.User me) {
        Store.User u = s.user(m.userId);
        String amount = Store.money(r.giftAmount.getOrDefault(u.id, BigDecimal.ZERO));
        return obj("id", m.id, "user_id", u.id, "rooms_id", r.id, "is_online", m.isOnline,
                "online_type", m.onlineType, "created_at", Store.time(m.createdAt), "updated_at", Store.time(m.createdAt),
                "gift_amount", amount, "online_position", m.position, "status", 1, "cannot_speech", m.cannotSpeech,
                "is_follow", me == null ? 0 : s.followState(me, u), "online_name",
                m.isOnline == 3 ? seatName(m.onlineType, u.gender, m.position) : "", "thousand_amount", amount,
                "user", s.userJson(u));
    }

    /** The room's top three givers, most first (the top bar shows one to three). */
    private List<JsonObject> ranking(Store.Room r) {
        List<Map.Entry<Integer, BigDecimal>> list = new ArrayList<>(r.giftAmount.entrySet());
        list.sort(Map.Entry.<Integer, BigDecimal>comparingByValue().reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> e : list.subList(0, Math.min(3, list.size()))) {
            out.add(obj("user_id", e.getKey(), "thousand_amount", Store.money(e.getValue()),
                    "head_portrait", s.user(e.getKey()).avatar));
        }
        return out;
    }

    /** RoomDetail for the member m. */
    JsonObject roomDetail(Store.Room r, Store.Member m) {
        JsonObject male = new JsonObject();
        JsonObject female = new JsonObject();
        for (int i = 1; i <= 4; i++) {
            male.add(String.valueOf(i), emptySeat(1, i));
            female.add(String.valueOf(i), emptySeat(2, i));
        }
        JsonObject centre = null;
        for (Store.Member x : r.members.values()) {
            if (x.isOnline != 3) {
                continue;
            }
            if (x.onlineType == 1) {
                centre = seat(x);
            } else {
                (s.user(x.userId).gender == 1 ? male : female).add(String.valueOf(x.position), seat(x));
            }
        }
        Store.User owner = s.user(r.ownerId);
        JsonObject anchor = s.userJson(owner);
        JsonObject room = obj("id", r.id, "user_id", r.ownerId, "tenim_id", r.tenimId, "use_card", r.cardId,
                "class_id", r.classId, "name", r.name, "head_portrait", r.avatar, "type", r.type, "status", r.status,
                "notice", r.notice, "tips", r.tips, "img", r.img, "sort", 0, "created_at", Store.time(r.createdAt),
                "updated_at", Store.time(r.createdAt), "date_time", Store.time(r.createdAt), "status_name", "开播中");
        return obj("all_number", r.members.size(), "official_announcement", s.settings.get("OFFICIAL_ANNOUNCEMENT"),
                "room", room, "user_room", m == null ? null : memberJson(r, m, null), "anchor", anchor,
                "c_position", centre, "male_shangmai", male, "female_shangmai", female, "gift_ranking", arr(ranking(r)));
    }
}
