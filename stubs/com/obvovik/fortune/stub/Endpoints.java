// Part of the API stand-in (see ApiServer): the server's state in memory (users, verification
// codes, tokens, task applications, browse history, config) and the 19 endpoints that work on it.
// Every answer is the BaseBean envelope: return_code "0" on success, return_msg, return_data.
package com.obvovik.fortune.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Endpoints {

    /**
     * Application status codes, as the app's screens use them: the detail screen offers "start"
     * for -1 (never applied) and 1, "upload / do / abandon" for 0; the record tabs
     * 全部/进行中/待审核/已发奖/未通过/已放弃 ask for -1/0/2/5/4/1.
     */
    static final int NOT_APPLIED = -1;
    static final int IN_PROGRESS = 0;
    static final int ABANDONED = 1;
    static final int PENDING_REVIEW = 2;
    static final int REJECTED = 4;
    static final int AWARDED = 5;

    static final int PAGE_SIZE = 10;
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long TASK_LIFETIME_MS = 24 * 60 * 60 * 1000L;

    static final class User {
        final String uid;
        final String mobile;
        String name;
        String avatar;
        String gender = "0";
        String birthday = "0";
        String weixin;
        BigDecimal balance = BigDecimal.ZERO;
        final LinkedList<Integer> browsed = new LinkedList<>();

        User(String uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
        }
    }

    static final class Application {
        final int id;
        final User user;
        final Catalogue.Task task;
        int status = IN_PROGRESS;
        final long deadline;

        Application(int id, User user, Catalogue.Task task, long deadline) {
            this.id = id;
            this.user = user;
            this.task = task;
            this.deadline = deadline;
        }
    }

    private static final class Code {
        final String code;
        final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final String base;
    final Catalogue catalogue;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();           // token -> mobile
    private final Map<String, Code> codes = new HashMap<>();      // codes waiting for login
    final Map<String, String> lastCodes = new HashMap<>();        // last code sent to each mobile
    final List<Application> applications = new ArrayList<>();
    final Map<String, byte[]> avatars = new HashMap<>();          // path -> image
    private int nextUid = 10001;
    private int nextApplyId = 1001;
    private String cookieValue;
    /** The latest release the config announces: version key, name, update flag (0 may skip, 1 forced). */
    String latestKey = "100";
    String latestName = "1.0.0";
    int updateFlag = 0;
    /** Whether the home page carries its ad; the back office can take it down. */
    boolean adShown = true;

    Endpoints(String base) {
        this.base = base;
        this.catalogue = new Catalogue(base);
        this.cookieValue = UUID.randomUUID().toString().replace("-", "");
    }

    Map<String, Object> serve(String name, JsonObject p) {
        switch (name.toLowerCase()) {
            case "config": return config();
            case "indexdata": return indexData(p);
            case "filtercondition": return filterCondition();
            case "filtertask": return filterTask(p);
            case "taskdetail": return taskDetail(p);
            case "tasklist": return taskList(p);
            case "userdetail": return userDetail(p);
            case "userhome": return userHome(p);
            case "taskhistorycount": return taskHistoryCount(p);
            case "browsehistory": return browseHistory(p);
            case "synccookie": return syncCookie();
            case "updateuserdetail": return updateUserDetail(p);
            case "getverification": return getVerification(p);
            case "login": return login(p);
            case "checkverification": return checkVerification(p);
            case "taskhistory": return taskHistory(p);
            case "canceltask": return cancelTask(p);
            case "logout": return logout(p);
            case "applytask": return applyTask(p);
            default: return null;
        }
    }

    // ---- config and home

    private Map<String, Object> config() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("commonproblem_url", base + "h5/problem");
        d.put("aboutus_url", base + "h5/about");
        d.put("contactus_url", base + "h5/contact");
        d.put("help_url", base + "h5/help");
        d.put("commit_url", base + "h5/commit");
        d.put("cookie_key", "h5_session");
        d.put("cookie_val", cookieValue);
        d.put("force_update_flag", updateFlag);
        d.put("force_update_version_name", latestName);
        d.put("force_update_version_key", latestKey);
        d.put("update_desc", "修复已知问题");
        d.put("android_down_url", base + "h5/download");
        d.put("is_audit", 0);
        return ok(d);
    }

    private Map<String, Object> syncCookie() {
        cookieValue = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("cookie_key", "h5_session");
        d.put("cookie_val", cookieValue);
        return ok(d);
    }

    private Map<String, Object> indexData(JsonObject p) {
        User user = signedIn(p);
        Map<String, Object> d = new LinkedHashMap<>();
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("balance", money(user == null ? BigDecimal.ZERO : user.balance));
        account.put("withdraw_url", base + "h5/withdraw");
        d.put("user", account);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("id", "1");
        msg.put("is_read", 0);
        msg.put("url", base + "h5/message");
        d.put("msg_list", msg);
        Map<String, Object> recommend = new LinkedHashMap<>();
        recommend.put("other_task", first(catalogue.otherTasks(0, 0), 2));
        List<Map<String, Object>> inve = first(catalogue.inveTasks(Catalogue.FIRST_INVESTMENT, 0, 0), 1);
        inve.addAll(first(catalogue.inveTasks(Catalogue.RE_INVESTMENT, 0, 0), 1));
        recommend.put("inve_task", inve);
        d.put("recommend_task", recommend);
        List<Map<String, Object>> banners = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("image", catalogue.img("banner" + i));
            banner.put("url", base + "h5/activity/" + i);
            banners.add(banner);
        }
        d.put("banner_list", banners);
        List<Map<String, Object>> ads = new ArrayList<>();
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("url", base + "h5/strategy");
        ad.put("image", catalogue.img("ad1"));
        ad.put("is_login", "0");
        if (adShown) {
            ads.add(ad);
        }
        d.put("ad_list", ads);
        List<Map<String, Object>> alerts = new ArrayList<>();
        Map<String, Object> alert = new LinkedHashMap<>();
        alert.put("id", "1");
        alert.put("is_login", "0");
        alert.put("alert_type", "0");
        alert.put("jump_type", "0");
        alert.put("img_url", catalogue.img("alert1"));
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("task_type", "inve");
        extra.put("gaoe_id", "101");
        alert.put("jump_extra", extra);
        alerts.add(alert);
        d.put("alert_list", alerts);
        return ok(d);
    }

    // ---- tasks

    private Map<String, Object> filterCondition() {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("budget", Catalogue.BUDGETS);
        d.put("cycle", Catalogue.CYCLES);
        return ok(d);
    }

    private Map<String, Object> filterTask(JsonObject p) {
        int budget = intParam(p, "b", -1);
        int cycle = intParam(p, "c", -1);
        if (budget < 0 || budget >= Catalogue.BUDGETS.size() || cycle < 0 || cycle >= Catalogue.CYCLES.size()) {
            return fail("1", "筛选条件错误");
        }
        Map<String, Object> filter = new LinkedHashMap<>();
        filter.put("inve_task", catalogue.inveTasks(null, budget, cycle));
        filter.put("other_task", catalogue.otherTasks(budget, cycle));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("budget", Catalogue.BUDGETS.get(budget));
        d.put("cycle", Catalogue.CYCLES.get(cycle));
        d.put("filter", filter);
        return ok(d);
    }

    private Map<String, Object> taskList(JsonObject p) {
        int type = intParam(p, "type", 0);
        Map<String, Object> d = new LinkedHashMap<>();
        if (type == Catalogue.FIRST_INVESTMENT || type == Catalogue.RE_INVESTMENT) {
            d.put("inve_task", catalogue.inveTasks(type, 0, 0));
        } else if (type == Catalogue.OTHER_APP) {
            d.put("other_task", catalogue.otherTasks(0, 0));
        } else {
            return fail("1", "任务类型错误");
        }
        return ok(d);
    }

    private Map<String, Object> taskDetail(JsonObject p) {
        Catalogue.Task task = catalogue.tasks.get(intParam(p, "gaoe_id", 0));
        if (task == null) {
            return fail("1", "任务不存在");
        }
        User user = signedIn(p);
        Application app = null;
        if (user != null) {
            user.browsed.remove(Integer.valueOf(task.id));
            user.browsed.addFirst(task.id);
            int applyId = intParam(p, "apply_id", 0);
            for (Application a : applications) {
                if (a.user == user && a.task == task && (applyId == 0 || a.id == applyId)) {
                    app = a;
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("share_title", task.title);
        d.put("share_img", task.img);
        d.put("share_url", base + "h5/share/" + task.id);
        d.put("share_content", "完成任务可得" + task.price + "元奖励");
        if (user != null) {
            d.put("mobile", user.mobile);
            d.put("balance", money(user.balance));
        }
        d.put("link", base + "h5/task/" + task.id);
        d.put("steps", task.stepsShown ? task.steps : new ArrayList<>());
        d.put("apply_id", app == null ? "0" : String.valueOf(app.id));
        d.put("status", String.valueOf(app == null ? NOT_APPLIED : status(app)));
        if (app != null && app.status == IN_PROGRESS) {
            d.put("last_time", String.valueOf(secondsLeft(app)));
        }
        if (app != null) {
            d.put("commit_url", base + "h5/commit/" + app.id);
        }
        d.put("max_commit", task.maxCommit);
        d.put("question", "<p>投资或注册请使用本人手机号, 资料审核一般在1-3个工作日内完成。</p>");
        d.put("s_icon", task.img);
        d.put("r_icon", task.img);
        d.put("product_name", task.title);
        d.put("use_num", task.useNum());
        d.put("receive_num", task.receiveNum());
        d.put("price", task.price);
        d.put("margin", task.isInvestment() ? "100000" : "0");
        d.put("margin_url", base + "h5/margin");
        d.put("task_income", task.taskIncome);
        d.put("label", task.labels);
        d.put("invest_income", task.investIncome);
        d.put("red_envelopes", task.redEnvelopes);
        d.put("rebate", task.rebate);
        d.put("invest", String.valueOf(task.invest));
        d.put("cycle", String.valueOf(task.cycle));
        d.put("exemption_url", base + "h5/exemption");
        d.put("company_url", base + "h5/company/" + task.id);
        return ok(d);
    }

    private Map<String, Object> applyTask(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        Catalogue.Task task = catalogue.tasks.get(intParam(p, "gaoe_id", 0));
        if (task == null) {
            return fail("1", "任务不存在");
        }
        for (Application a : applications) {
            if (a.user == user && a.task == task) {
                int status = status(a);
                if (status == IN_PROGRESS) {
                    return fail("1", "任务进行中,请勿重复领取");
                }
                if ("-1".equals(task.maxCommit) && status != ABANDONED) {
                    return fail("1", "该任务不可重复领取");
                }
            }
        }
        if (task.received >= task.total) {
            return fail("1", "任务已领完");
        }
        task.received++;
        Application app = new Application(nextApplyId++, user, task, System.currentTimeMillis() + TASK_LIFETIME_MS);
        applications.add(app);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("apply_id", String.valueOf(app.id));
        d.put("last_time", String.valueOf(secondsLeft(app)));
        d.put("commit_url", base + "h5/commit/" + app.id);
        return ok(d);
    }

    private Map<String, Object> cancelTask(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        int taskId = intParam(p, "gaoe_id", 0);
        int applyId = intParam(p, "apply_id", 0);
        Application app = null;
        for (Application a : applications) {
            if (a.user == user && a.task.id == taskId && (applyId == 0 || a.id == applyId) && status(a) == IN_PROGRESS) {
                app = a;
            }
        }
        if (app == null) {
            return fail("1", "没有进行中的任务");
        }
        app.status = ABANDONED;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("apply_id", String.valueOf(app.id));
        d.put("status", String.valueOf(app.status));
        return ok(d);
    }

    private Map<String, Object> taskHistory(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        int wanted = intParam(p, "status", NOT_APPLIED);
        int page = Math.max(1, intParam(p, "page", 1));
        List<Map<String, Object>> list = new ArrayList<>();
        int skip = (page - 1) * PAGE_SIZE;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (int i = applications.size() - 1; i >= 0 && list.size() < PAGE_SIZE; i--) {
            Application a = applications.get(i);
            int status = status(a);
            if (a.user != user || (wanted != NOT_APPLIED && status != wanted) || skip-- > 0) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("apply_id", String.valueOf(a.id));
            item.put("gaoe_id", String.valueOf(a.task.id));
            item.put("task_type", a.task.taskType());
            item.put("logo", a.task.img);
            item.put("name", a.task.title);
            item.put("product_name", a.task.owner);
            item.put("status", String.valueOf(status));
            switch (status) {
                case IN_PROGRESS:
                    item.put("info", "请于" + format.format(a.deadline) + "前完成任务");
                    item.put("btn_text", "去完成");
                    break;
                case ABANDONED:
                    item.put("info", "任务已放弃");
                    item.put("btn_text", "重新领取");
                    break;
                case PENDING_REVIEW:
                    item.put("info", "资料已提交,等待审核");
                    item.put("btn_text", "查看资料");
                    break;
                case REJECTED:
                    item.put("info", "审核未通过");
                    item.put("btn_text", "查看资料");
                    break;
                default:
                    item.put("info", "奖励已发放" + a.task.price + "元");
                    item.put("btn_text", "查看资料");
                    break;
            }
            item.put("invest", String.valueOf(a.task.invest));
            item.put("cycle", String.valueOf(a.task.cycle));
            list.add(item);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        return ok(d);
    }

    private Map<String, Object> taskHistoryCount(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        int[] statuses = {NOT_APPLIED, IN_PROGRESS, ABANDONED, PENDING_REVIEW, REJECTED, AWARDED};
        Map<String, Object> d = new LinkedHashMap<>();
        for (int status : statuses) {
            int count = 0;
            for (Application a : applications) {
                if (a.user == user && (status == NOT_APPLIED || status(a) == status)) {
                    count++;
                }
            }
            d.put(String.valueOf(status), count);
        }
        return ok(d);
    }

    private Map<String, Object> browseHistory(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : signedIn(p).browsed) {
            Catalogue.Task task = catalogue.tasks.get(id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gaoe_id", String.valueOf(task.id));
            item.put("task_type", task.taskType());
            item.put("img", task.img);
            item.put("title", task.title);
            item.put("use_num", task.useNum());
            item.put("app_name", task.owner);
            item.put("task_price", task.price);
            list.add(item);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        return ok(d);
    }

    // ---- users

    private Map<String, Object> getVerification(JsonObject p) {
        String mobile = str(p, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("1", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        lastCodes.put(mobile, code);
        System.out.println("[ApiServer] verification code for " + mobile + ": " + code);
        return ok(null);
    }

    private Map<String, Object> checkVerification(JsonObject p) {
        return codeError(str(p, "mobile"), str(p, "verifyCode"));
    }

    private Map<String, Object> login(JsonObject p) {
        String mobile = str(p, "mobile");
        Map<String, Object> wrong = codeError(mobile, str(p, "verifyCode"));
        if (!"0".equals(wrong.get("return_code"))) {
            return wrong;
        }
        codes.remove(mobile);
        User user = usersByMobile.get(mobile);
        if (user == null) {
            user = new User(String.valueOf(nextUid++), mobile);
            user.name = "用户" + mobile.substring(mobile.length() - 4);
            user.avatar = catalogue.img("avatar_default");
            user.weixin = base + "h5/bind_weixin";
            usersByMobile.put(mobile, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, mobile);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("access_token", token);
        return ok(d);
    }

    private Map<String, Object> logout(JsonObject p) {
        // An unknown or ended token still logs out, so the app can always clear its session.
        String token = str(p, "access_token");
        if (token != null) {
            tokens.remove(token);
        }
        return ok(null);
    }

    private Map<String, Object> userDetail(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        return ok(userInfo(signedIn(p)));
    }

    private Map<String, Object> updateUserDetail(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        String avatar = str(p, "avatar");
        if (avatar != null && !avatar.isEmpty()) {
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(avatar);
            } catch (IllegalArgumentException e) {
                return fail("1", "头像上传失败");
            }
            String ext = str(p, "ext") == null ? "jpeg" : str(p, "ext");
            String path = "avatar/" + user.uid + "_" + System.currentTimeMillis() + "." + ext;
            avatars.put("/" + path, image);
            user.avatar = base + path;
        }
        if (str(p, "name") != null) {
            user.name = str(p, "name");
        }
        if (str(p, "gender") != null) {
            user.gender = str(p, "gender");
        }
        if (str(p, "birthday") != null) {
            user.birthday = str(p, "birthday");
        }
        return ok(userInfo(user));
    }

    private Map<String, Object> userHome(JsonObject p) {
        Map<String, Object> denied = authError(p);
        if (denied != null) {
            return denied;
        }
        User user = signedIn(p);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("mobile", user.mobile);
        d.put("uid", user.uid);
        d.put("balance", money(user.balance));
        d.put("invite_income", "0.00");
        d.put("withdraw_url", base + "h5/withdraw");
        d.put("invite_url", base + "h5/invite");
        d.put("exchange_url", base + "h5/exchange");
        d.put("friends_url", base + "h5/friends");
        d.put("avatar", user.avatar);
        return ok(d);
    }

    Map<String, Object> userInfo(User user) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", user.uid);
        d.put("mobile", user.mobile);
        d.put("name", user.name);
        d.put("avatar", user.avatar);
        d.put("gender", user.gender);
        d.put("birthday", user.birthday);
        d.put("weixin", user.weixin);
        return d;
    }

    // ---- helpers

    private Map<String, Object> codeError(String mobile, String code) {
        Code sent = mobile == null ? null : codes.get(mobile);
        if (sent == null || code == null || !sent.code.equals(code)) {
            return fail("1", "验证码错误");
        }
        if (System.currentTimeMillis() > sent.expires) {
            return fail("1", "验证码已过期,请重新获取");
        }
        return ok(null);
    }

    /** The signed-in user named by access_token, or null. */
    User signedIn(JsonObject p) {
        String token = str(p, "access_token");
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : usersByMobile.get(mobile);
    }

    private Map<String, Object> authError(JsonObject p) {
        if (str(p, "access_token") == null) {
            return fail("10010", "请先登录");
        }
        if (signedIn(p) == null) {
            return fail("10020", "登录已失效,请重新登录");
        }
        return null;
    }

    /** An application still in progress past its deadline has run out: it counts as abandoned. */
    static int status(Application a) {
        if (a.status == IN_PROGRESS && System.currentTimeMillis() > a.deadline) {
            a.status = ABANDONED;
        }
        return a.status;
    }

    private static long secondsLeft(Application a) {
        return Math.max(0, (a.deadline - System.currentTimeMillis()) / 1000);
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<Map<String, Object>> first(List<Map<String, Object>> list, int n) {
        return new ArrayList<>(list.subList(0, Math.min(n, list.size())));
    }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int intParam(JsonObject p, String key, int fallback) {
        String s = str(p, key);
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("return_code", "0");
        envelope.put("return_msg", "成功");
        envelope.put("return_data", data);
        return envelope;
    }

    static Map<String, Object> fail(String code, String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("return_code", code);
        envelope.put("return_msg", msg);
        return envelope;
    }
}
