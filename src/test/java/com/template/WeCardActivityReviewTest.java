/*
 * Follows an activity from a plain user's request through review to Excel export. The
 * WeCardTestBase helpers set a module's reviewers, issue a token per user and check the notices
 * sent to card numbers. As the assertions read it, is_pass is 1 while pending, 2 when passed and 3
 * when rejected. Only the listed reviewers may review, each request only once, and a rejection
 * needs an opinion. An activity started by an admin is passed at once, without a review notice.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** An activity initiated by a plain user: pending, reviewed by the activity reviewers, exported; notices at the stand-in. */
class WeCardActivityReviewTest extends WeCardTestBase {

    /**
     * Map.of takes at most ten pairs, so the body is built in two parts merged into one HashMap.
     */
    private static Map<String, Object> activity(String theme) {
        Map<String, Object> m = new HashMap<>(Map.of("orgId", 1, "orgName", "学校", "theme", theme, "themeDetail", "详情",
                "startTime", "2030-05-01 09:00:00", "endTime", "2030-05-01 17:00:00", "address", "操场", "lng", 114.3, "lat", 30.5,
                "describes", "说明"));
        m.putAll(Map.of("signsTime", "2030-04-01 00:00:00", "signeTime", "2030-04-30 00:00:00", "totalNumber", 50, "scope", 1,
                "phone", "13800000000", "isImage", 1));
        return m;
    }

    @Test
    void initiateReviewAndExport() throws Exception {
        int reviewer = newUser("活动审核甲J4", "J4-A1", null);
        // The second reviewer has no card number, and the review notice is checked only for the
        // first reviewer's card.
        int noCard = newUser("活动审核乙J4", null, null);
        // Module 2 holds the activity reviewers; both ids are set here in this order.
        setReviewers(2, reviewer + "," + noCard, "活动审核甲J4,活动审核乙J4");
        int user = newUser("发起人J4", "J4-U", null);
        jdbc.update("UPDATE alumni_user SET period_name = '2019级', major_name = '英语' WHERE id = ?", user);
        String rt = token(reviewer);

        assertEquals("发起活动成功", post("/api/alumniActivity/initiateActivity", token(user), activity("返校日J4")).path("data").asText());
        Map<String, Object> row = jdbc.queryForMap("SELECT id, is_pass, apply_user FROM alumni_activity WHERE theme = '返校日J4'");
        assertEquals(1, ((Number) row.get("is_pass")).intValue());
        // apply_user copies the module's reviewer list when the activity is initiated.
        assertEquals(reviewer + "," + noCard, row.get("apply_user"));
        assertNotice("活动申请审核", "发起人J4已提交活动申请，请及时对返校日J4进行审核。", "J4-A1");

        JsonNode page = get("/api/alumniActivity/queryActivityApplyPages", rt, "currentPage", 1, "pageCount", 10, "theme", "返校日J4").path("data");
        assertEquals(1, page.path("totalCount").asInt());
        JsonNode item = page.path("list").get(0);
        int id = ((Number) row.get("id")).intValue();
        // The id, initiator name and pending label are joined so that one assertion checks the
        // row.
        assertEquals(id + " 发起人J4 待审核", item.path("id").asInt() + " " + item.path("name").asText() + " " + item.path("passName").asText());

        assertEquals("审核成功", get("/api/alumniActivity/toExamineActivity", rt, "id", id, "isPass", 2).path("data").asText());
        assertNotice("活动审核结果", "发起人J4，返校日J4活动。已通过", "J4-U");
        // Passing a review also sets pass_time.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_activity WHERE id = ? AND is_pass = 2 AND pass_time IS NOT NULL", Integer.class, id));

        List<List<String>> sheet = xlsx(MockMvcRequestBuilders.post("/api/alumniActivity/getActivityApplyExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"theme\":\"返校日J4\"}"), rt, "活动审核表");
        // The sheet holds a header row and one data row for this theme.
        assertEquals(2, sheet.size());
        assertEquals(List.of("序号", "发起人"), sheet.get(0).subList(0, 2));
        List<String> r = sheet.get(1);
        // Columns are picked by index: sequence number, initiator, period, major, theme, start
        // time, result, and the reviewer names joined by commas.
        assertEquals(List.of("1", "发起人J4", "2019级", "英语", "返校日J4", "2030-05-01 09:00:00", "已通过", "活动审核甲J4,活动审核乙J4"),
                List.of(r.get(0), r.get(1), r.get(3), r.get(4), r.get(7), r.get(8), r.get(12), r.get(13)));
        // the super admin, no reviewer, exports the same row
        assertEquals(r, xlsx(MockMvcRequestBuilders.post("/api/alumniActivity/getActivityApplyExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"theme\":\"返校日J4\"}"), adminToken(), "活动审核表").get(1));
    }

    @Test
    void adminsAreNotReviewedAndOnlyTheReviewersReviewOnceWithAnOpinionToReject() throws Exception {
        int reviewer = newUser("活动审核R4", "R4-A1", null);
        setReviewers(2, String.valueOf(reviewer), "活动审核R4");
        int admin = newUser("管理员R4", "R4-M", 2);
        int user = newUser("发起人R4", "R4-U", null);

        // an admin's activity is passed at once: no one is asked to review it
        assertEquals("发起活动成功", post("/api/alumniActivity/initiateActivity", token(admin), activity("座谈会R4")).path("data").asText());
        // No review request notice exists for the admin's activity.
        assertTrue(notices("管理员R4已提交活动申请，请及时对座谈会R4进行审核。").isEmpty());

        post("/api/alumniActivity/initiateActivity", token(user), activity("晚会R4"));
        int id = jdbc.queryForObject("SELECT id FROM alumni_activity WHERE theme = '晚会R4'", Integer.class);
        // The admin is not among the activity reviewers, so even a pass is refused.
        assertEquals("当前操作人无法操作此审核单", get("/api/alumniActivity/toExamineActivity", token(admin), "id", id, "isPass", 2).path("msg").asText());
        assertEquals("审批意见必填", get("/api/alumniActivity/toExamineActivity", token(reviewer), "id", id, "isPass", 3).path("msg").asText());
        assertEquals("审核成功", get("/api/alumniActivity/toExamineActivity", token(reviewer), "id", id, "isPass", 3, "passValue", "场地冲突").path("data").asText());
        assertNotice("活动审核结果", "发起人R4，晚会R4活动。已拒绝", "R4-U");
        // Once rejected, the activity is no longer pending, so a later pass is refused.
        assertEquals("只有待审核数据能被审核", get("/api/alumniActivity/toExamineActivity", token(reviewer), "id", id, "isPass", 2).path("msg").asText());
    }
}
