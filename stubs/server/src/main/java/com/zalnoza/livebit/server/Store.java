// Stand-in for the app's own server (which can't be had): the in-memory state it keeps, the small
// plain data set it starts with, and the JSON shapes the app's models read.
package com.zalnoza.livebit.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * All state of the stand-in server. Callers hold the lock of this object while they use it.
 */
public class Store {

    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();
    static final int CURRENCY_DIAMOND = 1;
    static final int CURRENCY_POINTS = 2;

    // ---- entities ----

    static class User {
        int id;
        String phone, password, name, avatar = "";
        int gender;                       // 1 male, 2 female
        String birthday = "1995-01-01";   // yyyy-MM-dd
        String province = "", city = "", area = "";
        int unitId;
        int isHide, isSingle = 1, isOpenUnit = 2, isBarrier = 2;  // switches: 1 on, 2 off
        int isReal = -1, isGod = -1;      // -1 not submitted, 0 in review, 1 passed, 2 refused
        int isFace = 1;                   // 2: login needs a face check
        int isExamine = 1;                // 0 registration in review, 1 passed, 2 refused
        int level = 1;
        int online;
        int parentId;
        int adminAccount;                 // id of the unit admin account this user may switch to
        boolean admin;
        long createdAt = System.currentTimeMillis(), activeAt = createdAt;
        List<String> interest = new ArrayList<>();
        JsonObject base = new JsonObject();       // 基本资料
        JsonObject selection = new JsonObject();  // 择偶要求
        Map<Integer, Proof> proofs = new HashMap<>();
        Map<Integer, BigDecimal> wallet = new HashMap<>();
        String signedOn = "";
        int godType;
        String godPhoto = "", godRemarks = "";
        List<String> searches = new ArrayList<>();
    }

    static class Proof {
        int state;                        // 1 in review, 2 passed, 3 refused
        String content = "", reason = "";
    }

    /** A one-way relation between two users: follow, look (visit) or block. */
    static class Link {
        int id, from, to;
        long time = System.currentTimeMillis();
    }

    static class Unit {
        int id, adminUserId;
        String name;
    }

    /** An application to register, reviewed by the unit admin. */
    static class Registration {
        int id, userId, unitId, gender;
        String name, mobile, phone = "", email = "", bumen = "", verify = "[]";
        int state = 1;                    // 1 waiting, 2 passed, 3 refused
    }

    static class Room {
        int id, ownerId, type, classId, cardId, status = 1;
        String name, notice, avatar = "", img = "", tenimId = "", tips = "";
        long createdAt = System.currentTimeMillis();
        Map<Integer, Member> members = new LinkedHashMap<>();   // by user id
        Map<Integer, BigDecimal> giftAmount = new HashMap<>();   // by giver
    }

    static class Member {
        int id, userId, roomId;
        int isOnline;                     // 0 audience, 1 applied, 2 invited, 3 on a seat
        int onlineType;                   // 1 centre seat, 2 a mic seat
        int position;                     // 1..4 on a mic seat
        int cannotSpeech;
        long createdAt = System.currentTimeMillis();
    }

    static class Gift {
        int id, currencyId = CURRENCY_DIAMOND;
        String name, thumbnail;
        BigDecimal price;
    }

    static class Bill {
        int id, userId, currencyId, type;  // type 1 in, 2 out
        BigDecimal before, value, after;
        String info;
        long time = System.currentTimeMillis();
    }

    static class Order {
        String tradeNo;
        int userId;
        BigDecimal number;
        boolean paid;
    }

    static class Product {
        int id, stock, type;
        String name, thumbnail, content, describe, tips;
        BigDecimal price;
    }

    static class Redemption {
        int id, userId, productId, number, status = 1;   // 1 waiting to ship, 2 shipped
        String receiver, phone;
        long time = System.currentTimeMillis();
    }

    static class Card {
        int id, days;
        String name, describe;
        BigDecimal price;
    }

    static class UserCard {
        int id, userId, cardId, days, status = 1;
        long start, end;
    }

    static class Feedback {
        int id, userId;
        String content, img;
        long time = System.currentTimeMillis();
    }

    static class Vote {
        int id;
        String name, rule, prize, logo;
        long start, end;
    }

    static class Entry {
        int id, userId, voteId, number, gender;
        List<String> video = new ArrayList<>(), img = new ArrayList<>();
        String explain;
        long time = System.currentTimeMillis();
        Set<String> voters = new LinkedHashSet<>();   // "userId/day"
    }

    static class Trend {
        int id, userId;
        String content, addr;
        List<String> image = new ArrayList<>();
        Set<Integer> likes = new LinkedHashSet<>();
        long time = System.currentTimeMillis();
    }

    static class Comment {
        int id, trendId, userId, parentId, replyUserId;
        String content;
        long time = System.currentTimeMillis();
    }

    static class Activity {
        int id, userId, ageMin = 18, ageMax = 60, people = 50;
        int type;                         // 1 official, 2 by a member
        String title, content, addr, timeStart, timeEnd, joinUnitTypes = "";
        List<String> image = new ArrayList<>();
        List<Integer> joined = new ArrayList<>();
    }

    static class Notice {
        int id, userId;                   // userId 0: for everyone (system notice)
        String title, content;
        long time = System.currentTimeMillis();
    }

    static class Report {
        int userId, targetId;
        String kind, content;
        List<String> img = new ArrayList<>();
    }

    // ---- state ----

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> certifies = new HashMap<>();     // certify id -> phone
    final List<Link> follows = new ArrayList<>(), looks = new ArrayList<>(), blacks = new ArrayList<>();
    final Map<Integer, Unit> units = new LinkedHashMap<>();
    final Map<Integer, Registration> registrations = new LinkedHashMap<>();
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    final List<Bill> bills = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Redemption> redemptions = new ArrayList<>();
    final Map<Integer, Card> cards = new LinkedHashMap<>();
    final List<UserCard> userCards = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<Integer, Vote> votes = new LinkedHashMap<>();
    final Map<Integer, Entry> entries = new LinkedHashMap<>();
    final Map<Integer, Trend> trends = new LinkedHashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, Activity> activities = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, String> settings = new HashMap<>();
    final Map<String, Integer> searchCounts = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> ossKeys = new HashMap<>();         // access key id -> security token
    final String[] roomClasses = {"交友", "唱歌", "聊天"};
    final String[] reportReasons = {"色情低俗", "广告骚扰", "政治敏感", "欺诈骗钱", "其他"};
    final String[] interests = {"读书", "旅行", "运动", "音乐", "电影", "摄影", "美食", "游戏"};
    private int nextId = 100;
    /** Where stored files are served: the base URL plus "files/". */
    final String fileBase;

    int nextId() {
        return nextId++;
    }

    // ---- seed ----

    Store(String fileBase) {
        this.fileBase = fileBase;
        settings.put("OFFICIAL_ANNOUNCEMENT", "欢迎来到交友平台,文明交友 从我做起");
        settings.put("service_phone", "400-000-0000");
        settings.put("god_legal_right", "大神可开设陪玩服务，获得专属标识与推荐位。");
        settings.put("version", "1");

        unit(1, "市第一医院");
        unit(2, "实验中学");
        unit(3, "城建集团");

        // no seed account at id 1: UserDetailActivity asks for 1018 in its place
        User u1 = user(10, "13800000001", "a123456", "林一", 1, 1, "1994-05-12", "浙江省", "杭州市", "西湖区");
        User u2 = user(2, "13800000002", "a123456", "苏二", 2, 2, "1996-08-20", "浙江省", "杭州市", "上城区");
        User u3 = user(3, "13800000003", "a123456", "陈三", 1, 1, "1990-02-02", "江苏省", "南京市", "鼓楼区");
        User u4 = user(4, "13800000004", "a123456", "周四", 2, 3, "1998-11-30", "浙江省", "宁波市", "海曙区");
        // the home, dynamics and activities tests' own user
        User u8 = user(8, "13800000008", "a123456", "郑八", 2, 2, "1997-04-08", "浙江省", "杭州市", "滨江区");
        // the room tests' own users: 钱十一 holds a room card and owns live room 3, 孙十二 listens and gives gifts
        User u11 = user(11, "13800000011", "a123456", "钱十一", 1, 3, "1991-01-11", "浙江省", "杭州市", "余杭区");
        User u12 = user(12, "13800000012", "a123456", "孙十二", 1, 3, "1992-12-12", "浙江省", "杭州市", "萧山区");
        // the mine, settings and feedback tests' own user
        User u9 = user(9, "13800000009", "a123456", "冯九", 1, 1, "1992-09-09", "浙江省", "杭州市", "余杭区");
        User admin = user(5, "13900000000", "admin888", "第一医院管理员", 1, 1, "1985-03-03", "浙江省", "杭州市", "西湖区");
        admin.admin = true;
        u1.adminAccount = admin.id;
        units.get(1).adminUserId = admin.id;
        u4.isFace = 2;
        u2.interest.addAll(Arrays.asList("读书", "旅行"));
        u1.interest.addAll(Arrays.asList("运动", "摄影"));
        u3.interest.add("篮球");
        u3.base.addProperty("height", "178");
        u3.base.addProperty("education", "本科");

        follow(u2.id, u1.id);
        follow(u3.id, u1.id);
        follow(u1.id, u2.id);
        follow(u8.id, u4.id);
        link(looks, u3.id, u2.id);
        follow(u9.id, u2.id);
        follow(u2.id, u9.id);
        follow(u3.id, u9.id);
        link(looks, u2.id, u9.id);
        link(blacks, u9.id, u4.id);
        Proof refused = new Proof();
        refused.state = 3;
        refused.reason = "照片不清晰";
        u9.proofs.put(1, refused);

        Registration r = new Registration();
        r.id = nextId();
        r.name = "吴七";
        r.mobile = "13700000007";
        r.gender = 1;
        r.unitId = 1;
        r.bumen = "内科";
        User u7 = user(7, r.mobile, "a123456", r.name, 1, 1, "1993-07-07", "浙江省", "杭州市", "拱墅区");
        u7.isExamine = 0;
        r.userId = u7.id;
        registrations.put(r.id, r);

        gift(1, "玫瑰", "1", Color.RED);
        gift(2, "爱心", "10", Color.PINK);
        gift(3, "火箭", "100", Color.ORANGE);

        Room voice = room(1, u1.id, 2, "周末聊天室", "欢迎来聊天");
        Room live = room(2, u2.id, 1, "苏二的直播间", "每晚八点开播");
        voice.avatar = u1.avatar;
        live.avatar = u2.avatar;
        room(3, u11.id, 1, "钱十一的直播间", "欢迎来看直播").avatar = u11.avatar;

        product(1, 1, "保温杯", "50", 20, Color.CYAN);
        product(2, 1, "蓝牙耳机", "300", 5, Color.BLUE);
        product(3, 2, "电影票", "80", 0, Color.GREEN);

        card(1, "周卡", 7, "70");
        card(2, "月卡", 30, "200");
        UserCard held = new UserCard();
        held.id = 11;
        held.userId = u11.id;
        held.cardId = 1;
        held.days = 7;
        held.start = System.currentTimeMillis();
        held.end = held.start + 7 * 86400000L;
        userCards.add(held);

        Vote v = new Vote();
        v.id = 1;
        v.name = "年度人气之星";
        v.rule = "每人每天可为每位选手投一票";
        v.prize = "第一名获得年度奖杯";
        v.logo = image("vote-1.png", Color.MAGENTA);
        v.start = System.currentTimeMillis() - 86400000L * 3;
        v.end = System.currentTimeMillis() + 86400000L * 30;
        votes.put(v.id, v);
        entry(v.id, u2, 3, "热爱生活，喜欢旅行");
        entry(v.id, u3, 1, "一名普通的医生");

        Trend t1 = trend(u2.id, "今天天气真好，出去走走", "杭州市", image("trend-1.png", Color.YELLOW));
        trend(u3.id, "周末一起打球吗？", "南京市", null);
        trend(u8.id, "新人报到，请多关照", "杭州市", null);
        t1.likes.add(u1.id);
        comment(t1.id, u1.id, 0, "一起啊");

        activity(1, admin.id, "春季联谊会", "西湖边草坪", 3, 6);
        activity(2, u2.id, "读书分享会", "市图书馆", -2, -1);
        activity(2, u8.id, "周末徒步", "西溪湿地", 5, 6);

        notice(0, "系统维护通知", "本周六凌晨进行系统维护，届时暂停服务。");
        notice(0, "平台公约", "请文明交友，禁止发布违规内容。");
        for (User u : users.values()) {
            notice(u.id, "欢迎加入", "欢迎你，" + u.name + "！");
        }
    }

    private void unit(int id, String name) {
        Unit u = new Unit();
        u.id = id;
        u.name = name;
        units.put(id, u);
    }

    private User user(int id, String phone, String password, String name, int gender, int unitId,
                      String birthday, String province, String city, String area) {
        User u = new User();
        u.id = id;
        u.phone = phone;
        u.password = password;
        u.name = name;
        u.gender = gender;
        u.unitId = unitId;
        u.birthday = birthday;
        u.province = province;
        u.city = " " + city + " ";   // as SheZhiActivity saves it: the profile screens join the parts with no separator
        u.area = area;
        u.avatar = image("avatar-" + id + ".png", gender == 1 ? new Color(70, 110, 200) : new Color(220, 90, 140));
        u.wallet.put(CURRENCY_DIAMOND, new BigDecimal("1000"));
        u.wallet.put(CURRENCY_POINTS, new BigDecimal("500"));
        u.base.addProperty("unit_type", units.containsKey(unitId) ? units.get(unitId).name : "");
        users.put(id, u);
        return u;
    }

    private void gift(int id, String name, String price, Color color) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.price = new BigDecimal(price);
        g.thumbnail = image("gift-" + id + ".png", color);
        gifts.put(id, g);
    }

    private Room room(int id, int owner, int type, String name, String notice) {
        Room r = new Room();
        r.id = id;
        r.ownerId = owner;
        r.type = type;
        r.name = name;
        r.notice = notice;
        r.classId = 1;
        r.tenimId = String.valueOf(owner);
        rooms.put(id, r);
        return r;
    }

    private void product(int id, int type, String name, String price, int stock, Color color) {
        Product p = new Product();
        p.id = id;
        p.type = type;
        p.name = name;
        p.price = new BigDecimal(price);
        p.stock = stock;
        p.thumbnail = image("product-" + id + ".png", color);
        p.content = name + "，积分兑换";
        p.describe = "包邮到家";
        p.tips = "兑换后七日内发货";
        products.put(id, p);
    }

    private void card(int id, String name, int days, String price) {
        Card c = new Card();
        c.id = id;
        c.name = name;
        c.days = days;
        c.price = new BigDecimal(price);
        c.describe = "开设房间 " + days + " 天";
        cards.put(id, c);
    }

    private void entry(int voteId, User u, int number, String explain) {
        Entry e = new Entry();
        e.id = nextId();
        e.voteId = voteId;
        e.userId = u.id;
        e.gender = u.gender;
        e.number = number;
        e.explain = explain;
        e.img.add(u.avatar);
        // The entry video: a placeholder file with no frames; players only get its address.
        files.put("entry-" + e.id + ".mp4", new byte[0]);
        e.video.add(fileBase + "entry-" + e.id + ".mp4");
        entries.put(e.id, e);
    }

    Trend trend(int userId, String content, String addr, String image) {
        Trend t = new Trend();
        t.id = nextId();
        t.userId = userId;
        t.content = content;
        t.addr = addr;
        if (image != null) {
            t.image.add(image);
        }
        trends.put(t.id, t);
        return t;
    }

    Comment comment(int trendId, int userId, int parentId, String content) {
        Comment c = new Comment();
        c.id = nextId();
        c.trendId = trendId;
        c.userId = userId;
        c.parentId = parentId;
        c.content = content;
        Comment parent = comments.get(parentId);
        c.replyUserId = parent == null ? 0 : parent.userId;
        comments.put(c.id, c);
        return c;
    }

    private void activity(int type, int userId, String title, String addr, int startDays, int endDays) {
        Activity a = new Activity();
        a.id = nextId();
        a.type = type;
        a.userId = userId;
        a.title = title;
        a.addr = addr;
        a.content = title + "，欢迎报名参加。";
        a.timeStart = day(startDays);
        a.timeEnd = day(endDays);
        a.image.add(image("activity-" + a.id + ".png", Color.GREEN));
        activities.put(a.id, a);
    }

    Notice notice(int userId, String title, String content) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.title = title;
        n.content = content;
        notices.add(n);
        return n;
    }

    Link link(List<Link> links, int from, int to) {
        Link l = new Link();
        l.id = nextId();
        l.from = from;
        l.to = to;
        links.add(l);
        return l;
    }

    /** Follows, once. */
    void follow(int from, int to) {
        if (find(follows, from, to) == null) {
            link(follows, from, to);
        }
    }

    static Link find(List<Link> links, int from, int to) {
        for (Link l : links) {
            if (l.from == from && l.to == to) {
                return l;
            }
        }
        return null;
    }

    static int count(List<Link> links, Integer from, Integer to) {
        int n = 0;
        for (Link l : links) {
            if ((from == null || l.from == from) && (to == null || l.to == to)) {
                n++;
            }
        }
        return n;
    }

    /** A small plain picture stored among the files; returns its path below the base URL. */
    String image(String name, Color color) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files.put(name, out.toByteArray());
        return fileBase + name;
    }

    // ---- money ----

    BigDecimal balance(User u, int currency) {
        BigDecimal b = u.wallet.get(currency);
        return b == null ? BigDecimal.ZERO : b;
    }

    /** Adds (or with a negative value takes) money and writes the bill; refuses to go below zero. */
    void pay(User u, int currency, BigDecimal value, String info) {
        BigDecimal before = balance(u, currency);
        BigDecimal after = before.add(value);
        if (after.signum() < 0) {
            throw new StubServer.Fail(currency == CURRENCY_POINTS ? "积分不足" : "余额不足");
        }
        u.wallet.put(currency, after);
        Bill b = new Bill();
        b.id = nextId();
        b.userId = u.id;
        b.currencyId = currency;
        b.type = value.signum() < 0 ? 2 : 1;
        b.before = before;
        b.value = value.abs();
        b.after = after;
        b.info = info;
        bills.add(b);
    }

    // ---- sessions and codes ----

    String newCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** Checks the code sent to the phone; a used code is spent. */
    void checkCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.Fail("验证码错误");
        }
        codes.remove(phone);
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new StubServer.Fail("用户不存在");
        }
        return u;
    }

    User newUser(String phone, String name, int gender) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.name = name;
        u.gender = gender;
        u.wallet.put(CURRENCY_DIAMOND, BigDecimal.ZERO);
        u.wallet.put(CURRENCY_POINTS, BigDecimal.ZERO);
        users.put(u.id, u);
        notice(u.id, "欢迎加入", "欢迎你，" + name + "！");
        return u;
    }

    /** LoginInfo: a fresh token for the user. */
    JsonObject login(User u) {
        String token = random(16);
        tokens.put(token, u.id);
        JsonObject data = obj("id", u.id, "head_portrait", u.avatar, "user_name", u.name,
                "is_examine", u.isExamine, "is_face", u.isFace);
        return obj("api_auth", token, "txUserSig", "usersig-" + u.id + "-" + token.substring(0, 8),
                "expires_in", 7 * 86400, "data", data);
    }

    // ---- JSON shapes ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(int daysFromNow) {
        return time(System.currentTimeMillis() + daysFromNow * 86400000L);
    }

    static long parseTime(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (Exception ignored) {
                // next form
            }
        }
        return 0;
    }

    static int age(String birthday) {
        long b = parseTime(birthday);
        if (b == 0) {
            return 0;
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(b);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    static String money(BigDecimal b) {
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    String unitName(User u) {
        Unit unit = units.get(u.unitId);
        return unit == null ? "" : unit.name;
    }

    static String active(long millis) {
        long minutes = (System.currentTimeMillis() - millis) / 60000;
        if (minutes < 5) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 1440) {
            return minutes / 60 + "小时前";
        }
        return minutes / 1440 + "天前";
    }

    int proofState(User u, int type) {
        Proof p = u.proofs.get(type);
        return p == null ? 0 : p.state;
    }

    JsonObject level(User u) {
        return obj("id", u.level, "name", "Lv" + u.level, "logo", "", "money", "0.00", "discount", "10",
                "gift_rate", "1");
    }

    /** One user, with every key the user beans of the app read. */
    JsonObject userJson(User u) {
        int fans = count(follows, null, u.id);
        UserCard card = activeCard(u);
        return obj("id", u.id, "user_id", u.id, "user_name", u.name, "phone", u.phone, "mobile", u.phone,
                "head_portrait", u.avatar, "fans_number", fans, "level", u.level, "gender", u.gender,
                "gender_name", u.gender == 1 ? "男" : "女", "birthday", parseTime(u.birthday) / 1000,
                "birthday_date", u.birthday, "age", age(u.birthday), "province", u.province, "city", u.city,
                "area", u.area, "login_ip", "127.0.0.1", "created_at", time(u.createdAt),
                "updated_at", time(u.activeAt), "is_real", u.isReal, "is_god", u.isGod, "god_status", u.isGod,
                "users_level", level(u), "active", active(u.activeAt), "use_card", card == null ? 0 : card.id,
                "is_face", u.isFace, "is_examine", u.isExamine, "is_single", u.isSingle, "is_hide", u.isHide,
                "is_open_uint", u.isOpenUnit, "is_barrier", u.isBarrier, "is_online", u.online,
                "is_housing", proofState(u, 1) == 2 ? 1 : 0, "is_education", proofState(u, 2) == 2 ? 1 : 0,
                "is_car", proofState(u, 3) == 2 ? 1 : 0, "is_unit", u.unitId > 0 ? 1 : 0,
                "parent_id", u.parentId, "cancel_time", 0, "unit_type", unitName(u), "interest", u.interest,
                "can_withdrawal", 1, "can_open", 1, "from", 1, "password", "");
    }

    /** 0 none, 1 follows, 2 blocked: how me stands to the other. */
    int followState(User me, User other) {
        if (me == null) {
            return 0;
        }
        if (find(blacks, me.id, other.id) != null) {
            return 2;
        }
        return find(follows, me.id, other.id) != null ? 1 : 0;
    }

    /** UserDetail / MyUserInfo / NewUserModel: the user and the counts around them. */
    JsonObject detailJson(User u, User me) {
        JsonObject o = obj("user_info", userJson(u), "fans_number", count(follows, null, u.id),
                "follow_number", count(follows, u.id, null), "see_number", count(looks, null, u.id),
                "my_see_number", count(looks, u.id, null), "is_follow", followState(me, u),
                "city", u.city, "province", u.province, "area", u.area, "unit_type", unitName(u),
                "is_hide", u.isHide, "is_single", u.isSingle, "is_open_uint", u.isOpenUnit,
                "is_barrier", u.isBarrier, "is_examine", u.isExamine);
        return o;
    }

    JsonObject smallUser(User u) {
        return obj("id", u.id, "user_name", u.name, "head_portrait", u.avatar, "gender", u.gender,
                "gender_name", u.gender == 1 ? "男" : "女");
    }

    JsonObject trendJson(Trend t, User me) {
        User author = users.get(t.userId);
        List<JsonElement> cs = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.trendId == t.id && c.parentId == 0) {
                cs.add(commentJson(c));
            }
        }
        return obj("id", t.id, "user_id", t.userId, "content", t.content, "addr", t.addr, "image", t.image,
                "is_follow", me != null && find(follows, me.id, t.userId) != null ? 1 : -1,
                "is_star", me != null && t.likes.contains(me.id) ? 1 : 0, "star_count", t.likes.size(),
                "unit", obj("name", unitName(author)), "user", smallUser(author),
                "created_time", time(t.time), "comment", arr(cs));
    }

    JsonObject commentJson(Comment c) {
        List<JsonElement> replies = new ArrayList<>();
        for (Comment r : comments.values()) {
            if (r.parentId == c.id) {
                replies.add(commentJson(r));
            }
        }
        return obj("id", c.id, "user_id", c.userId, "trend_id", c.trendId, "comment_id", c.parentId,
                "content", c.content, "created_time", time(c.time), "user", smallUser(users.get(c.userId)),
                "reply", c.replyUserId == 0 ? null : smallUser(users.get(c.replyUserId)), "comment", arr(replies));
    }

    /** The app's is_start: 2 before the start (sign-up open), 1 under way, 0 ended. */
    int activityState(Activity a) {
        long now = System.currentTimeMillis();
        if (now < parseTime(a.timeStart)) {
            return 2;
        }
        return now <= parseTime(a.timeEnd) ? 1 : 0;
    }

    JsonObject activityJson(Activity a, boolean full) {
        JsonObject o = obj("id", a.id, "title", a.title, "image", a.image, "addr", a.addr,
                "time_start", a.timeStart, "time_end", a.timeEnd, "is_start", activityState(a), "type", a.type);
        if (full) {
            int male = 0;
            int female = 0;
            List<JsonElement> logs = new ArrayList<>();
            for (int id : a.joined) {
                User u = users.get(id);
                if (u.gender == 1) {
                    male++;
                } else {
                    female++;
                }
                logs.add(obj("user_id", id, "unit", obj("name", unitName(u)), "user", smallUser(u)));
            }
            User owner = users.get(a.userId);
            o.addProperty("content", a.content);
            o.addProperty("age_min", a.ageMin);
            o.addProperty("age_max", a.ageMax);
            o.addProperty("male", male);
            o.addProperty("female", female);
            o.addProperty("people", a.people);
            o.addProperty("join_unit_types", a.joinUnitTypes);
            o.add("unit", obj("name", unitName(owner)));
            o.add("user", smallUser(owner));
            o.add("logs", arr(logs));
        }
        return o;
    }

    UserCard activeCard(User u) {
        long now = System.currentTimeMillis();
        for (UserCard c : userCards) {
            if (c.userId == u.id && c.end > now) {
                return c;
            }
        }
        return null;
    }

    JsonObject cardJson(Card c) {
        String created = time(0);
        return obj("id", c.id, "name", c.name, "describe", c.describe, "days", c.days, "price", money(c.price),
                "status", 1, "created_at", created, "updated_at", created);
    }

    JsonObject userCardJson(UserCard uc) {
        Card c = cards.get(uc.cardId);
        boolean valid = uc.end > System.currentTimeMillis();
        return obj("id", uc.id, "user_id", uc.userId, "card_id", uc.cardId, "days", uc.days,
                "status", valid ? 1 : 2, "start_time", uc.start / 1000, "end_time", uc.end / 1000,
                "created_at", time(uc.start), "updated_at", time(uc.start), "status_name", valid ? "使用中" : "已过期",
                "card_name", c.name, "start_date", time(uc.start), "end_date", time(uc.end), "card", cardJson(c));
    }

    JsonObject currencyJson(int id) {
        return obj("id", id, "name", id == CURRENCY_DIAMOND ? "钻石" : "积分", "logo", "",
                "describe", id == CURRENCY_DIAMOND ? "充值获得，用于送礼" : "收礼与签到获得，用于兑换", "status", 1,
                "withdrawal_rate", "0.1", "cny_rate", id == CURRENCY_DIAMOND ? "10" : "100");
    }

    JsonObject billJson(Bill b) {
        return obj("id", b.id, "user_id", b.userId, "currency_id", b.currencyId, "before", money(b.before),
                "value", money(b.value), "after", money(b.after), "type", b.type, "info", b.info,
                "created_at", time(b.time), "updated_at", time(b.time), "date_time", time(b.time),
                "currency_data", currencyJson(b.currencyId));
    }

    JsonObject productJson(Product p) {
        return obj("id", p.id, "name", p.name, "price", money(p.price), "stock", p.stock, "thumbnail", p.thumbnail,
                "img", Arrays.asList(p.thumbnail), "content", p.content, "describe", p.describe, "tips", p.tips,
                "type", p.type);
    }

    JsonObject voteJson(Vote v) {
        long now = System.currentTimeMillis();
        return obj("id", v.id, "name", v.name, "start_time", v.start / 1000, "end_time", v.end / 1000,
                "rule", v.rule, "prize", v.prize, "status", now < v.start ? 0 : now <= v.end ? 1 : 2, "logo", v.logo,
                "created_at", time(v.start), "updated_at", time(v.start), "start_date", time(v.start),
                "end_date", time(v.end));
    }

    JsonObject entryJson(Entry e) {
        return obj("id", e.id, "user_id", e.userId, "votes_id", e.voteId, "number", e.number, "gender", e.gender,
                "video", e.video, "img", e.img, "explain", e.explain, "created_at", time(e.time),
                "updated_at", time(e.time), "user", userJson(users.get(e.userId)));
    }

    JsonObject roomListJson(Room r) {
        return obj("id", r.id, "name", r.name, "notice", r.notice, "type", r.type, "head_portrait", r.avatar,
                "tenim_id", r.tenimId, "user_id", r.ownerId);
    }
}
