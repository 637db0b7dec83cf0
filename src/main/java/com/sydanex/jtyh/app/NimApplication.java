/*
 * Holds the app's process-wide state: static fields for location settings, the dish and preorder
 * carts, warning lists and chat selections, plus instance fields reached through getInstance.
 * onCreate has to run before anything else, because it sets the instance the static helpers read,
 * builds the shared OkHttp client and creates the message database helper. The dish cart lives in
 * memory in gwcList and gwcmap and is saved to and restored from a private preferences file keyed
 * by bill number, while user records go to another preferences file keyed by account. loginOut
 * clears the login data, shuts down the chat socket and restarts at LoginActivity on the main
 * thread.
 */
package com.sydanex.jtyh.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.net.NetStatusCodeInterceptor;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.sqlite.MessageDatabaseHelper;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.ui.LoginActivity;
import com.sydanex.jtyh.util.PreferenceChatUtils;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.baidu_loc.LocationService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 全局Application：登录用户信息、购物车、预警列表等全局数据
 */
public class NimApplication extends Application {
    /**
     * These are the names of the two preferences files; CART_MAP is the suffix that separates a
     * bill's count map from its line list in the cart file.
     */
    private static final String APP_USERINFO = "appUserInfo";
    private static final String APP_CART = "appCartInfo";
    private static final String CART_MAP = "_map";

    /**
     * Set in onCreate; getUserPreferences and getContactsFromPhone dereference it, so both throw a
     * NullPointerException if called before onCreate.
     */
    private static NimApplication instance;
    public static Gson gson = new Gson();

    public static double GpsLat;
    public static double GpsLon;
    public static String lat;//场所纬度
    public static String lon;//场所经度
    public static int dwjl;//定位距离
    public static String isValidGps = "0";
    public static String isShowWatermark = "0";
    public static String foodImgPath;
    public static String empImgPath;
    public static String lastAccount;
    public static boolean isFirstLogin = true;
    public static String currentBillNo;
    public static List<QrddBean> gwcList = new ArrayList<>();//购物车
    /**
     * GwcPopNewListAdapter keeps this in step with gwcList: for each dish code, the total quantity
     * over every cart line with that code, with codes whose total reaches 0 removed.
     */
    public static Map<String, Integer> gwcmap = new HashMap<>();//菜品编号-数量
    public static List<YsjsCartBean> ysjsCartList = new ArrayList<>();
    public static List<SocketMessageBean> socketMessageWydWarningBeans = new ArrayList<>();//未阅读预警
    public static List<SocketMessageBean> socketMessageYydWarningBeans = new ArrayList<>();//已阅读预警
    public static List<MyChatFriendBean> contactsChoosedBeans = new ArrayList<>();
    public static List<OrganzationTreeBmBean> ysbbBmCheckeList = new ArrayList<>();
    public static List<OrganzationTreeGrBean> ysbbGrCheckeList = new ArrayList<>();
    public static List<List<GrxzGrFzBean>> ysbbGrFzList = new ArrayList<>();
    public static List<CreatTopicGroupBean> topicGroupBeans = new ArrayList<>();//讨论组

    private static UserInfo userInfo;
    private static String maxQueryDate;

    public List<Activity> activityList = new LinkedList<>();
    public LocationService locationService;
    private long lockTime;
    private String yyrq;//营业日期
    private int messageWdsl;//私聊未读数
    private int groupWdsl;//群聊未读数
    private List<MyChatFriendBean> contactsPersonBeans = new ArrayList<>();
    private boolean needRefreshContacts;
    private List<QyItemBean> qyItemBeans = new ArrayList<>();
    private List<FangxItemBean> fangxItemBeans = new ArrayList<>();
    private boolean qujEnable;
    private MessageDatabaseHelper databaseHelper;

    public static NimApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Both interceptors run, in the order added, on requests made with this client; connecting
        // and reading each time out after 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServerSettingInterceptor())
                .addInterceptor(new NetStatusCodeInterceptor())
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
        PreferenceChatUtils.initContext(this, gson);
        databaseHelper = new MessageDatabaseHelper(this);
        locationService = new LocationService(this);
        // Only lastAccount is read at startup, and a null config leaves it null.
        ConfigBean configBean = PreferenceUtil.getAppConfig(this);
        if (configBean != null) {
            lastAccount = configBean.getLastAccount();
        }
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 移除并关闭页面
     */
    public void removeActivity(Activity activity) {
        // An activity that was never added, or was already removed, is not finished by this call.
        if (activityList.contains(activity)) {
            activityList.remove(activity);
            activity.finish();
        }
    }

    public void removeALLActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public SQLiteDatabase getDatabase() {
        return databaseHelper.getWritableDatabase();
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    private static SharedPreferences getUserPreferences() {
        return instance.getSharedPreferences(APP_USERINFO, Context.MODE_PRIVATE);
    }

    /**
     * 按账号保存用户信息
     */
    public static void setUserInfoPreference(UserInfo info) {
        // One JSON entry per account, so saving a second account adds an entry instead of
        // replacing the first; commit writes synchronously on the calling thread.
        getUserPreferences().edit().putString(info.getAccount(), gson.toJson(info)).commit();
    }

    public static UserInfo getUserInfoFromPreference(String account) {
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        String json = getUserPreferences().getString(account, null);
        // Returns null for an empty account, a missing entry or an empty stored string.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfo.class);
    }

    /**
     * 清除登录信息：内存中的用户信息与该账号保存的登录记录
     */
    public static void clearLoginInfo() {
        // Removes the record stored under lastAccount, which need not be the account of the
        // in-memory userInfo; nothing is removed when lastAccount is null or empty.
        if (!TextUtils.isEmpty(lastAccount)) {
            getUserPreferences().edit().remove(lastAccount).commit();
        }
        userInfo = null;
    }

    /**
     * 退出登录：断开聊天长连接，关闭所有页面并回到登录页
     */
    public static void loginOut() {
        clearLoginInfo();
        ConnectionSocket.setShutdownNow();
        ConnectionSocket.closeConnection();
        // The activity work is posted to the main looper, so it runs on the UI thread whichever
        // thread calls loginOut, after the socket calls above have already run on the caller's
        // thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                instance.removeALLActivity();
                Intent intent = new Intent(instance, LoginActivity.class);
                // An Application context has no task of its own, so NEW_TASK is required to start
                // the activity; CLEAR_TASK removes everything else in that task, leaving
                // LoginActivity as the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                instance.startActivity(intent);
            }
        });
    }

    public static ConfigBean getConfigBean() {
        ConfigBean configBean = PreferenceUtil.getAppConfig(instance);
        // Never returns null: when no config is stored, a new default ConfigBean is returned, and
        // this method does not store it.
        return configBean == null ? new ConfigBean() : configBean;
    }

    public static String getMaxQueryDate() {
        return maxQueryDate;
    }

    public static void setMaxQueryDate(String date) {
        maxQueryDate = date;
    }

    public String getYyrq() {
        return yyrq;
    }

    public void setYyrq(String yyrq) {
        this.yyrq = yyrq;
    }

    public int getMessageWdsl() {
        return messageWdsl;
    }

    public void setMessageWdsl(int messageWdsl) {
        this.messageWdsl = messageWdsl;
    }

    public int getGroupWdsl() {
        return groupWdsl;
    }

    public void setGroupWdsl(int groupWdsl) {
        this.groupWdsl = groupWdsl;
    }

    public List<MyChatFriendBean> getContactsPersonBeans() {
        return contactsPersonBeans;
    }

    public void setContactsPersonBeans(List<MyChatFriendBean> contactsPersonBeans) {
        this.contactsPersonBeans = contactsPersonBeans == null ? new ArrayList<MyChatFriendBean>() : contactsPersonBeans;
    }

    public boolean isNeedRefreshContacts() {
        return needRefreshContacts;
    }

    public void setNeedRefreshContacts(boolean needRefreshContacts) {
        this.needRefreshContacts = needRefreshContacts;
    }

    /**
     * 按手机号查找好友，找不到时返回以手机号为昵称的空好友
     */
    public static MyChatFriendBean getContactsFromPhone(String phone) {
        // A null phone matches nothing; a miss returns a new bean whose nickname is the phone, and
        // that bean is not added to contactsPersonBeans.
        for (MyChatFriendBean bean : instance.contactsPersonBeans) {
            if (phone != null && phone.equals(bean.getFriendPhone())) {
                return bean;
            }
        }
        MyChatFriendBean bean = new MyChatFriendBean();
        bean.setNickname(phone);
        return bean;
    }

    /**
     * 按讨论组ID查找讨论组，找不到时返回只带ID的讨论组
     */
    public static CreatTopicGroupBean getTopicGroupFromId(String id) {
        // Same lookup rule as getContactsFromPhone: a linear scan where a null id never matches,
        // and a miss yields a bean holding only the id, not added to topicGroupBeans.
        for (CreatTopicGroupBean bean : topicGroupBeans) {
            if (id != null && id.equals(bean.getTopicGroupID())) {
                return bean;
            }
        }
        CreatTopicGroupBean bean = new CreatTopicGroupBean();
        bean.setTopicGroupID(id);
        return bean;
    }

    /**
     * A fresh copy each time: the room boards put their own "默认" entry in front of the list they get.
     */
    public List<QyItemBean> getQyItemBeans() {
        return new ArrayList<>(qyItemBeans);
    }

    public void setQyItemBeans(List<QyItemBean> qyItemBeans) {
        this.qyItemBeans = qyItemBeans;
    }

    public List<FangxItemBean> getFangxItemBeans() {
        // Like getQyItemBeans, this returns a copy, so callers can add or remove entries without
        // touching the stored list; the setters keep the list they are given by reference.
        return new ArrayList<>(fangxItemBeans);
    }

    public void setFangxItemBeans(List<FangxItemBean> fangxItemBeans) {
        this.fangxItemBeans = fangxItemBeans;
    }

    public boolean isQujEnable() {
        return qujEnable;
    }

    public void setQujEnable(boolean qujEnable) {
        this.qujEnable = qujEnable;
    }

    private SharedPreferences getCartPreferences() {
        return getSharedPreferences(APP_CART, Context.MODE_PRIVATE);
    }

    /**
     * 按账单号保存购物车
     */
    public void saveAppCartInfo(List<QrddBean> list, Map<String, Integer> map, String billNo) {
        // Writes the lines under billNo and the code-to-count map under billNo + "_map" in one
        // commit, so the two keys are applied together.
        getCartPreferences().edit()
                .putString(billNo, gson.toJson(list))
                .putString(billNo + CART_MAP, gson.toJson(map))
                .commit();
    }

    public List<QrddBean> getAppCartInfo(String billNo) {
        String json = getCartPreferences().getString(billNo, null);
        // A missing key or an empty string gives an empty list, and so does the text null, which
        // Gson parses to null.
        List<QrddBean> list = TextUtils.isEmpty(json) ? null
                : gson.<List<QrddBean>>fromJson(json, new TypeToken<List<QrddBean>>() {
        }.getType());
        return list == null ? new ArrayList<QrddBean>() : list;
    }

    public Map<String, Integer> getAppCartMapInfo(String billNo) {
        String json = getCartPreferences().getString(billNo + CART_MAP, null);
        // The HashMap TypeToken makes Gson build a HashMap, the same type as gwcmap.
        Map<String, Integer> map = TextUtils.isEmpty(json) ? null
                : gson.<Map<String, Integer>>fromJson(json, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
        return map == null ? new HashMap<String, Integer>() : map;
    }

    public void clearAppCartInfo(String billNo) {
        // Clears this bill's two saved keys and also empties the in-memory cart, whichever bill
        // that cart belongs to.
        getCartPreferences().edit().remove(billNo).remove(billNo + CART_MAP).commit();
        gwcList.clear();
        gwcmap.clear();
    }

    public void clearAppAllCartInfo() {
        // clear() empties the whole cart preferences file, removing the saved carts of every bill.
        getCartPreferences().edit().clear().commit();
        gwcList.clear();
        gwcmap.clear();
    }

    /**
     * 购物车中某菜品的数量
     */
    public int getGwcMapNum(String code) {
        Integer num = gwcmap.get(code);
        return num == null ? 0 : num;
    }

    /**
     * 预售酒水购物车中某酒水的数量
     */
    public int getYsjsCartNum(String code) {
        int num = 0;
        for (YsjsCartBean bean : ysjsCartList) {
            // Lines with null data are skipped, and every line with a matching 代码 adds its
            // quantity, so two lines of the same code with 2 and 3 give 5; a null code gives 0.
            if (bean.getData() != null && code != null && code.equals(bean.getData().get代码())) {
                num += bean.getShul();
            }
        }
        return num;
    }

    public static double getYsjsTotalPrice() {
        double price = 0;
        for (YsjsCartBean bean : ysjsCartList) {
            // Sums quantity times 单价 over every line, for example 2 times 30.0 plus 1 times 15.5 =
            // 75.5; an empty cart gives 0.
            price += bean.getShul() * bean.getData().get单价();
        }
        return price;
    }
}
