// Part of the API stand-in (see ApiServer): the catalogue of tasks the server hands out, built in
// code at start, and the JSON shapes the app's task beans read (InveTaskBean, OtherTaskBean).
package com.obvovik.fortune.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    /** Task kinds, as the app asks for them in tasklist?type=. */
    static final int FIRST_INVESTMENT = 1;
    static final int RE_INVESTMENT = 2;
    static final int OTHER_APP = 3;

    /** The filter lists; filterTask's b and c are indexes into them. */
    static final List<String> BUDGETS = Arrays.asList("不限", "1000元以下", "1000-5000元", "5000元以上");
    static final List<String> CYCLES = Arrays.asList("不限", "30天以内", "31-90天", "90天以上");
    private static final int[] BUDGET_MIN = {0, 0, 1000, 5001};
    private static final int[] BUDGET_MAX = {Integer.MAX_VALUE, 999, 5000, Integer.MAX_VALUE};
    private static final int[] CYCLE_MIN = {0, 0, 31, 91};
    private static final int[] CYCLE_MAX = {Integer.MAX_VALUE, 30, 90, Integer.MAX_VALUE};

    /** One task (one gaoe_id). Investment tasks are the levels of a platform. */
    static final class Task {
        final int id;
        final int kind;
        final String owner;      // platform name (investment) or app name (other-app task)
        final String title;
        final String img;
        final List<String> labels;
        final int invest;        // yuan, 0 for other-app tasks
        final int cycle;         // days, 0 for other-app tasks
        final String taskIncome;
        final String investIncome;
        final String redEnvelopes;
        final String rebate;
        final String price;      // the whole reward
        final int total;
        int received;
        final String maxCommit;
        final List<Map<String, Object>> steps;
        boolean stepsShown = true;

        Task(int id, int kind, String owner, String title, String img, List<String> labels, int invest, int cycle,
             String taskIncome, String investIncome, String redEnvelopes, String rebate, String price,
             int total, int received, String maxCommit, List<Map<String, Object>> steps) {
            this.id = id;
            this.kind = kind;
            this.owner = owner;
            this.title = title;
            this.img = img;
            this.labels = labels;
            this.invest = invest;
            this.cycle = cycle;
            this.taskIncome = taskIncome;
            this.investIncome = investIncome;
            this.redEnvelopes = redEnvelopes;
            this.rebate = rebate;
            this.price = price;
            this.total = total;
            this.received = received;
            this.maxCommit = maxCommit;
            this.steps = steps;
        }

        boolean isInvestment() {
            return kind != OTHER_APP;
        }

        String taskType() {
            return isInvestment() ? "inve" : "other";
        }

        String useNum() {
            return "剩余" + (total - received) + "份";
        }

        String receiveNum() {
            return received + "人已领取";
        }
    }

    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final String base;

    Catalogue(String base) {
        this.base = base;
        List<String> safe = Arrays.asList("银行存管", "国资背景");
        List<String> fast = Arrays.asList("新手专享", "当日返利", "短期");
        List<String> again = Arrays.asList("复投专享", "高收益");
        add(new Task(101, FIRST_INVESTMENT, "示例理财平台A", "示例理财平台A 首投1000元", img("platform_a"), safe, 1000, 30,
                "20.00", "8.00", "10.00", "2.00", "40.00", 200, 37, "-1", investSteps("示例理财平台A")));
        add(new Task(102, FIRST_INVESTMENT, "示例理财平台A", "示例理财平台A 首投5000元", img("platform_a"), safe, 5000, 90,
                "60.00", "110.00", "20.00", "10.00", "200.00", 100, 12, "-1", investSteps("示例理财平台A")));
        add(new Task(103, FIRST_INVESTMENT, "示例理财平台B", "示例理财平台B 首投500元", img("platform_b"), fast, 500, 15,
                "10.00", "2.00", "5.00", "1.00", "18.00", 300, 120, "-1", investSteps("示例理财平台B")));
        add(new Task(201, RE_INVESTMENT, "示例理财平台C", "示例理财平台C 复投2000元", img("platform_c"), again, 2000, 60,
                "15.00", "25.00", "5.00", "3.00", "48.00", 150, 40, "3", investSteps("示例理财平台C")));
        add(new Task(202, RE_INVESTMENT, "示例理财平台C", "示例理财平台C 复投10000元", img("platform_c"), again, 10000, 180,
                "50.00", "400.00", "20.00", "30.00", "500.00", 50, 9, "3", investSteps("示例理财平台C")));
        add(new Task(301, OTHER_APP, "示例阅读应用", "下载示例阅读应用并注册", img("app_read"), new ArrayList<String>(), 0, 0,
                "3.00", "0.00", "0.00", "0.00", "3.00", 1000, 512, "-1", appSteps("示例阅读应用")));
        add(new Task(302, OTHER_APP, "示例购物应用", "注册示例购物应用并完成首单", img("app_shop"), new ArrayList<String>(), 0, 0,
                "8.00", "0.00", "0.00", "0.00", "8.00", 500, 88, "-1", appSteps("示例购物应用")));
        add(new Task(303, OTHER_APP, "示例出行应用", "注册示例出行应用并实名认证", img("app_trip"), new ArrayList<String>(), 0, 0,
                "5.00", "0.00", "0.00", "0.00", "5.00", 800, 230, "-1", appSteps("示例出行应用")));
    }

    private void add(Task task) {
        tasks.put(task.id, task);
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    private List<Map<String, Object>> investSteps(String platform) {
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("点击下方按钮, 用本人手机号注册<b>" + platform + "</b>", "0", "step_register"));
        steps.add(step("完成实名认证并绑定银行卡", "0", "step_bind_card"));
        steps.add(step("按所选档位投资, 截图投资记录后上传资料", "2", "step_invest", "step_invest_record"));
        return steps;
    }

    private List<Map<String, Object>> appSteps(String app) {
        List<Map<String, Object>> steps = new ArrayList<>();
        steps.add(step("下载并打开<b>" + app + "</b>", "0", "step_download"));
        steps.add(step("用本人手机号注册, 截图注册成功页面后上传资料", "1", "step_app_register"));
        return steps;
    }

    private Map<String, Object> step(String title, String auditIdx, String... pics) {
        List<String> urls = new ArrayList<>();
        for (String pic : pics) {
            urls.add(img(pic));
        }
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("title", title);
        step.put("pics", urls);
        step.put("audit_idx", auditIdx);
        return step;
    }

    /** Investment tasks of one kind grouped by platform, in InveTaskBean shape; null kind = both. */
    List<Map<String, Object>> inveTasks(Integer kind, int budget, int cycle) {
        Map<String, Map<String, Object>> platforms = new LinkedHashMap<>();
        for (Task task : tasks.values()) {
            if (!task.isInvestment() || (kind != null && task.kind != kind) || !matches(task, budget, cycle)) {
                continue;
            }
            Map<String, Object> platform = platforms.get(task.owner);
            if (platform == null) {
                platform = new LinkedHashMap<>();
                platform.put("img", task.img);
                platform.put("label", task.labels);
                platform.put("invest_lel", new ArrayList<Map<String, Object>>());
                platforms.put(task.owner, platform);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> levels = (List<Map<String, Object>>) platform.get("invest_lel");
            Map<String, Object> level = new LinkedHashMap<>();
            level.put("gaoe_id", String.valueOf(task.id));
            level.put("invest", String.valueOf(task.invest));
            level.put("use_num", task.useNum());
            level.put("task_price", task.price);
            level.put("task_income", task.taskIncome);
            level.put("invest_income", task.investIncome);
            level.put("red_envelopes", task.redEnvelopes);
            level.put("rebate", task.rebate);
            level.put("cycle", String.valueOf(task.cycle));
            levels.add(level);
        }
        return new ArrayList<>(platforms.values());
    }

    /** Other-app tasks in OtherTaskBean shape. */
    List<Map<String, Object>> otherTasks(int budget, int cycle) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (task.isInvestment() || !matches(task, budget, cycle)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gaoe_id", String.valueOf(task.id));
            item.put("title", task.title);
            item.put("img", task.img);
            item.put("use_num", task.useNum());
            item.put("app_name", task.owner);
            item.put("task_price", task.price);
            list.add(item);
        }
        return list;
    }

    private static boolean matches(Task task, int budget, int cycle) {
        return task.invest >= BUDGET_MIN[budget] && task.invest <= BUDGET_MAX[budget]
                && task.cycle >= CYCLE_MIN[cycle] && task.cycle <= CYCLE_MAX[cycle];
    }
}
