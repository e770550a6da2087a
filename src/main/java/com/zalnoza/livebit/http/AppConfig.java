/*
 * Gathers the app's server calls as static methods: each one builds a parameter map or takes the
 * caller's, joins mainUrl with a fixed path segment, and passes both to an ApiClient method along
 * with a Context and a loading text. The ApiClient method chosen decides how the request is sent:
 * requestNetGet, requestNetPost1, requestNetPost2, requestNetPostRenlian or requestNetFilePost.
 * The reply goes to the MyResultListener handed in, except in getkey, which passes none. Apart
 * from getQiyeList, the Context comes from Utils.getContext(), so callers need not hold one. The
 * class keeps no mutable state; calls share only the three URL constants.
 */
package com.zalnoza.livebit.http;

import android.content.Context;

import com.app.base.api.Api;
import com.app.base.utils.StringUtils;
import com.zalnoza.livebit.util.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * All members are static, so the class is used as AppConfig.method(...) without creating an
 * instance.
 */
public class AppConfig {

    public static final String iamgMainUrl = "https://images.example/";

    /**
     * Fixed when this class is first initialized; every request URL below starts with it.
     */
    public static final String baseService = Api.BaseUrl;

    /**
     * Joined by plain concatenation, so baseService must end with a slash: with a base of X/ the
     * phone check posts to X/api/6528e7908db12.
     */
    public static final String mainUrl = baseService + "api/";


    //获取企业列表
    public static void getQiyeList(Context ctx, HashMap params, final MyResultListener listener) {
        // Unlike the other methods, it uses the caller's Context rather than Utils.getContext(),
        // and it sends the map as GET parameters.
        ApiClient.requestNetGet(ctx,
                mainUrl + "6528eb27c80c3", "登陆中...",
                params, listener);

    }

    //验证手机号
    public static void yanzhengPhone(HashMap params, final MyResultListener listener) {
        // An empty loading text is passed here and in getCode; how ApiClient treats it is decided
        // inside ApiClient.
        ApiClient.requestNetPost1(Utils.getContext(),
                mainUrl + "6528e7908db12", "",
                params, listener);

    }

    //获取验证码
    public static void getCode(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(),
                mainUrl + "60837e8b40e24", "",
                params, listener);

    }

    //上传图片
    public static void uploadImg(List<String> list, final MyResultListener listener) {
        // Sends a list of strings rather than a map through requestNetFilePost; the list is passed
        // on as given, so its order and contents are whatever the caller built.
        ApiClient.requestNetFilePost(Utils.getContext(),
                mainUrl + "60862a9119dfe", "上传中...",
                list, listener);
    }

    //获取key
    public static void getkey() {
        // No parameters and no listener are given, so any reply is handled inside
        // ApiClient.getkey; it targets the same path as uploadImg.
        ApiClient.getkey(Utils.getContext(), mainUrl + "60862a9119dfe");

    }

    /**
     * 注册
     *
     * @param params
     * @param listener
     */
    public static void register(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6528ea939131e", "注册中...",
                params, listener);

    }

    /**
     * 登录
     *
     * @param params
     * @param listener
     */
    public static void login(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "608129e709d18", "注册中...",
                params, listener);

    }

    /**
     * 发布活动
     *
     * @param params
     * @param listener
     */
    public static void fabuhuodong(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549fd96d6f99", "发布中...",
                params, listener);

    }

    /**
     * 我的活动
     *
     * @param params
     * @param listener
     */
    public static void myHuodong(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549fe14cd262", "加载中...",
                params, listener);

    }

    //全部活动
    public static void getHuodong(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6638512e7f009", "加载中...",
                params, listener);

    }

    //我参与的活动
    public static void wocanyudehuodong(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549fe3c242aa", "加载中...",
                params, listener);

    }

    /**
     * 人脸识别
     */
    public static void renlian(String phone, String metaInfo, final MyResultListener listener) {
        // The map is built here from the two arguments under the keys mobile and metaInfo, so
        // callers cannot add further fields; it goes through requestNetPostRenlian rather than
        // requestNetPost1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("metaInfo", metaInfo);
        ApiClient.requestNetPostRenlian(Utils.getContext(), mainUrl + "6528eb4a431ea", "注册中...",
                params, listener);

    }

    /**
     * 人脸识别结果
     */
    public static void renlianjieguo(String certify_id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("certify_id", certify_id);
        // The certify_id key holds the id handed in; renlian and this call share the
        // requestNetPostRenlian route but use different paths.
        ApiClient.requestNetPostRenlian(Utils.getContext(), mainUrl + "6528eb8ba46c3", "注册中...",
                params, listener);

    }

    //活动详情
    public static void huodonginfo(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549fe5baafcb", "加载中...",
                params, listener);

    }

    //活动列表
    public static void huodonglist(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549fde6cb704", "加载中...",
                params, listener);

    }

    //兴趣爱好
    public static void getXingquAihao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "654a3af0c0490", "加载中...",
                params, listener);

    }

    //保存个人资料
    public static void saveZiliao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "654a0221079d1", "加载中...",
                params, listener);

    }

    //保存择偶要求
    public static void saveZeouYaoqiu(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "654a024eb0009", "加载中...",
                params, listener);

    }

    //用户详情
    public static void getUserInfo(String user_id, final MyResultListener myResultListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        // This String overload goes through requestNetPost2, while the int overload below posts to
        // the same path through requestNetPost1; Java picks the overload by the argument's
        // compile-time type, so getUserInfo("7", l) takes this route and getUserInfo(7, l) the
        // other.
        ApiClient.requestNetPost2(Utils.getContext(), mainUrl + "608774825ed40", "加载中...",
                params, myResultListener);

    }

    //用户详情
    public static void getUserInfo(int user_id, final MyResultListener myResultListener) {
        HashMap<String, Object> params = new HashMap<>();
        // Stored as a boxed Integer under the same user_id key that the String overload uses.
        params.put("user_id", user_id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "608774825ed40", "加载中...",
                params, myResultListener);

    }

    //保存爱好
    public static void saveAihao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "654a026541194", "加载中...",
                params, listener);

    }

    //参加活动
    public static void canjiahuodong(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549fe7689b35", "加载中...",
                params, listener);

    }

    //设置在线状态
    public static void setOnlin(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "68089b076f35d", "加载中...",
                params, listener);

    }

    //取消报名
    public static void quxiaobaoming(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "66385a489fecd", "加载中...",
                params, listener);

    }

    //发布动态
    public static void fabudongtai(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549fec929e27", "加载中...",
                params, listener);

    }


    //我的动态
    public static void mydongtai(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549ff2267cca", "加载中...",
                params, listener);

    }

    //会员动态
    public static void huiyuandongtai(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549feee893e9", "加载中...",
                params, listener);

    }

    //点赞动态
    public static void dianzan(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549ff81dc681", "加载中...",
                params, listener);

    }


    //评论
    public static void pinglun(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549ff52c5762", "加载中...",
                params, listener);

    }

    //评论回复
    public static void chpinglun(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6806f35dea100", "加载中...",
                params, listener);

    }


    //动态详情
    public static void dongtaiinfo(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549ff3a494b1", "加载中...",
                params, listener);

    }

    //动态评论列表
    public static void dongtaipl(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6806f1b31236c", "加载中...",
                params, listener);

    }

    //关注
    public static void guanzhu(String user_id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        // Follow and unfollow (quxiaogz) build the same one-key map and differ only in path.
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6088c10a77122", "加载中...",
                params, listener);

    }

    //删除活动
    public static void shanchuHuodong(int id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // shanchuHuodong and shanchuDongtai both send only an id key and differ only in path.
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "65532ca75f8dd", "加载中...",
                params, listener);

    }

    //删除动态
    public static void shanchuDongtai(int id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "65532cfbba679", "加载中...",
                params, listener);

    }

    //取消关注
    public static void quxiaogz(String user_id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user_id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "608a140546c23", "加载中...",
                params, listener);

    }

    //举报
    public static void jubao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6549ffccda94e", "加载中...",
                params, listener);

    }

    //举报类型
    public static void jubaoXx(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty map is still passed, so ApiClient receives a map rather than null; outLogin,
        // qiehuanZh, getDanweilist and getPhone do the same.
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "6549ffa15047b", "加载中...",
                params, listener);

    }

    //获取认证状态
    public static void gerRenzhengStatus(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "654a01df69c25", "加载中...",
                params, listener);

    }

    /**
     * 放置证明材料
     *
     * @param params
     * @param listener
     */
    public static void putZhengmingCailiao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "654a0140deb62", "加载中...",
                params, listener);

    }

    /**
     * 获取用户信息
     *
     * @param params
     * @param listener
     */
    public static void getUserInfo(HashMap params, final MyResultListener listener) {
        // This HashMap overload posts to a different path from the two user_id overloads above, so
        // the three getUserInfo methods are not interchangeable.
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "60826749a544a", "加载中...",
                params, listener);

    }

    /**
     * 主页数据
     *
     * @param params
     * @param listener
     */
    public static void getHomeData(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6089078ecb69c", "加载中...",
                params, listener);

    }

    /**
     * @param params
     * @param listener
     */
    public static void getZt(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "680b0a359155c", "加载中...",
                params, listener);

    }

    /**
     * 首页公告
     *
     * @param params
     * @param listener
     */
    public static void getGonggao(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6081a7e8bbb12", "加载中...",
                params, listener);

    }

    /**
     * 房间详情
     *
     * @param id
     * @param listener
     */
    public static void getRoomData(int id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The key sent is rooms_id, not id, even though the parameter is named id.
        params.put("rooms_id", id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "609646d253ef8", "加载中...",
                params, listener);

    }

    /**
     * 审核完成修改接口
     *
     * @param id
     * @param listener
     */
    public static void shenhe(int id, int state, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Both values go in as Integers under the keys id and state.
        params.put("state", state);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "655728ab0a173", "加载中...",
                params, listener);

    }

    /**
     * 退出登录
     *
     * @param listener
     */
    public static void outLogin(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "60817dd77fd54", "加载中...",
                params, listener);

    }

    public static void qiehuanZh(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "66227adc9229a", "加载中...",
                params, listener);
    }

    /**
     * 获取审核列表
     *
     * @param type
     * @param listener
     */
    public static void getShenHeList(int type, String search, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", type);
        // keyword is sent only when StringUtils.isEmpty reports search as non-empty; with search
        // "" the map holds just state and size.
        if (!StringUtils.isEmpty(search)) {
            params.put("keyword", search);
        }
        // size is fixed at 999, and this overload sends no page number, so one request asks for up
        // to 999 entries.
        params.put("size", 999);

        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "680a0868080b3", "加载中...",
                params, listener);

    }

    /**
     * 获取审核数据统计
     *
     * @param type
     * @param listener
     */
    public static void getSHUJITONGJI(String type, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The argument named type is sent under the key unit_id.
        params.put("unit_id", type);

        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6624a26530cfe", "加载中...",
                params, listener);

    }

    public static void setStatus(String status, String id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Both id and state go in as strings here, unlike shenhe, which sends them as ints.
        params.put("state", status);

        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6623e252add57", "加载中...",
                params, listener);

    }

    public static void getDanweilist(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // Same path as get_unitList, but without size or page keys.
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "662bd162bfef8", "加载中...", params, listener);

    }

    /**
     * Argument order is state, page size, page number, whereas get_unitList takes the page number
     * first; both are int, so swapping them compiles and silently exchanges the values. For
     * example, getShenHeList(0, 30, 1, l) sends state 0, size 30 and pageNum 1.
     */
    public static void getShenHeList(int type, int pageSize, int pagNum, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", type);
        params.put("size", pageSize);
        params.put("pageNum", pagNum);
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "65572860aee30", "加载中...",
                params, listener);

    }

    /**
     * Sends the same three keys as the paged getShenHeList overload, but as a POST to another
     * path.
     */
    public static void getShenHeList1(int type, int pageSize, int pagNum, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("state", type);
        params.put("size", pageSize);
        params.put("pageNum", pagNum);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "66239f63b4212", "加载中...",
                params, listener);

    }

    public static void getXinDongPipei(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "655afe8b8e028", "加载中...",
                params, listener);

    }

    //消息列表
    public static void getMessageList(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "656541f2142be", "加载中...",
                params, listener);

    }

    public static void version(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The type value 1 is fixed here; callers cannot choose another.
        params.put("type", 1);
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "661cb0f00f196", "加载中...",
                params, listener);
    }


    public static void saveUserInfo(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6083afd0cfc08", "加载中...",
                params, listener);

    }

    /**
     * 修改手机号
     *
     * @param params
     */
    public static void updatePhone(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "6571bc8e1fafa", "加载中...",
                params, listener);

    }


    /**
     * 修改密码
     *
     * @param params
     */
    public static void updatepwd(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "657168d66f5bf", "加载中...",
                params, listener);

    }


    /**
     * 修改单位密码
     *
     * @param params
     */
    public static void changePasswordUnit(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "66153e836defb", "加载中...",
                params, listener);

    }


    /**
     * 获取拉黑列表
     *
     * @param params
     * @param listener
     */
    public static void getBlackNameList(HashMap params, final MyResultListener listener) {
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "65716976d74d4", "加载中...",
                params, listener);

    }

    /**
     * 删除黑名单
     *
     * @param black_id
     * @param listener
     */
    public static void delectBlackName(String black_id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("black_id", black_id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "657169ec85757", "加载中...",
                params, listener);

    }

    /**
     * 再次拉黑
     *
     * @param black_id
     * @param listener
     */
    public static void laheiBlackName(String black_id, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("black_id", black_id);
        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "657169ec85757", "加载中...",
                params, listener);

    }

    /**
     * 获取电话
     *
     * @param listener
     */
    public static void getPhone(final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "673edcb124966", "加载中...",
                params, listener);

    }

    /**
     * 是否在拉黑列表
     *
     * @param uid
     * @param listener
     */
    public static void isLahei(String uid, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        ApiClient.requestNetGet(Utils.getContext(), mainUrl + "65716976d74d4", "加载中...",
                params, listener);

    }

    public static void get_unitList(int pageNum, int pagSize, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", pagSize);
        // This call and getRegisterUnitList name the page key page, while the getShenHeList
        // overloads use pageNum; each key has to match what its path expects.
        params.put("page", pageNum);

        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "662bd162bfef8", "加载中...",
                params, listener);

    }

    public static void getRegisterUnitList(int pageNum, int pagSize, String key, final MyResultListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", pagSize);
        params.put("page", pageNum);

        // As in getShenHeList, keyword is left out whenever StringUtils.isEmpty reports key as
        // empty.
        if (!StringUtils.isEmpty(key)) {
            params.put("keyword", key);
        }


        ApiClient.requestNetPost1(Utils.getContext(), mainUrl + "66534e59487c1", "加载中...",
                params, listener);

    }
}
