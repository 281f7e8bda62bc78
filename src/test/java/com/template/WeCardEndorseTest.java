package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Endorsements applied for on mobile: the application, its record, review and export; notices at the stand-in. */
class WeCardEndorseTest extends WeCardTestBase {

    @Test
    void applyRecordReviewAndExport() throws Exception {
        int reviewer = newUser("代言审核J6", "J6-A1", null);
        setReviewers(3, String.valueOf(reviewer), "代言审核J6");
        int user = newUser("代言人J6", "J6-U", null);
        String ut = token(user);
        String rt = token(reviewer);

        assertEquals("新增成功", post("/api/alumniEndorse/initiateApplication", ut,
                Map.of("preferredMethod", 1, "image", "me.jpg", "descript", "简介J6")).path("data").asText());
        Map<String, Object> row = jdbc.queryForMap("SELECT id, is_pass, card_number, name, user_id, apply_user FROM alumni_endorse WHERE descript = '简介J6'");
        int id = ((Number) row.get("id")).intValue();
        assertEquals(List.of(1, "J6-U", "代言人J6", user, String.valueOf(reviewer)), List.of(((Number) row.get("is_pass")).intValue(),
                row.get("card_number"), row.get("name"), ((Number) row.get("user_id")).intValue(), row.get("apply_user")));
        assertNotice("母校代言审核", "代言人J6已提交母校代言申请，请及时对照片进行审核。", "J6-A1");

        // this week's record (EndorseTest covers the week, month and all filters)
        JsonNode week = get("/api/alumniEndorse/applicationRecord", ut, "currentPage", 1, "pageCount", 10, "weekType", 1).path("data").path("list");
        assertEquals(1, week.size());
        assertEquals(id + " 待审核 自荐", week.get(0).path("id").asInt() + " " + week.get(0).path("passName").asText()
                + " " + week.get(0).path("preferredMethodName").asText());

        JsonNode apply = get("/api/alumniEndorse/queryEndorseApplyPage", rt, "currentPage", 1, "pageCount", 10, "isPass", 1).path("data").path("list");
        assertEquals(1, apply.size());
        assertEquals(id + " 代言人J6 J6-U 待审核", apply.get(0).path("id").asInt() + " " + apply.get(0).path("name").asText() + " "
                + apply.get(0).path("cardNumber").asText() + " " + apply.get(0).path("passName").asText());

        assertEquals("审核成功", get("/api/alumniEndorse/toExamineEndorse", rt, "id", id, "isPass", 2).path("data").asText());
        assertNotice("母校代言审核结果", "代言人J6，母校代言。已通过", "J6-U");
        assertEquals(2, jdbc.queryForObject("SELECT is_pass FROM alumni_endorse WHERE id = ?", Integer.class, id));

        List<List<String>> sheet = xlsx(MockMvcRequestBuilders.post("/api/alumniEndorse/getAlumniEndorseApplyExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"isPass\":2}"), rt, "母校代言审核表");
        assertEquals(2, sheet.size());
        List<String> r = sheet.get(1);
        assertEquals(List.of("1", "代言人J6", "J6-U", "自荐", "简介J6"), List.of(r.get(0), r.get(2), r.get(3), r.get(9), r.get(10)));
        // the super admin, no reviewer, exports the same row
        assertEquals(r, xlsx(MockMvcRequestBuilders.post("/api/alumniEndorse/getAlumniEndorseApplyExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"代言人J6\"}"), adminToken(), "母校代言审核表").get(1));
    }

    @Test
    void onlyTheEndorseReviewersReviewOnceRejectionNeedsAnOpinionAndAdminsAreApprovedAtOnce() throws Exception {
        int reviewer = newUser("代言审核R6", "R6-A1", null);
        setReviewers(3, String.valueOf(reviewer), "代言审核R6");
        int user = newUser("代言人R6", "R6-U", null);
        int admin = newUser("管理员R6", "R6-M", 2);
        post("/api/alumniEndorse/initiateApplication", token(user), Map.of("preferredMethod", 2, "image", "a.jpg", "descript", "简介R6"));
        int id = jdbc.queryForObject("SELECT id FROM alumni_endorse WHERE descript = '简介R6'", Integer.class);
        assertEquals("个人简介不能为空", post("/api/alumniEndorse/initiateApplication", token(user),
                Map.of("preferredMethod", 2, "image", "a.jpg", "descript", " ")).path("msg").asText());

        assertEquals("当前操作人无法操作此审核单", get("/api/alumniEndorse/toExamineEndorse", token(admin), "id", id, "isPass", 2).path("msg").asText());
        assertEquals("审批意见必填", get("/api/alumniEndorse/toExamineEndorse", token(reviewer), "id", id, "isPass", 3).path("msg").asText());
        assertEquals("审核成功", get("/api/alumniEndorse/toExamineEndorse", token(reviewer), "id", id, "isPass", 3, "passValue", "材料不足").path("data").asText());
        assertNotice("母校代言审核结果", "代言人R6，母校代言。已拒绝", "R6-U");
        assertEquals("只有待审核数据能被审核", get("/api/alumniEndorse/toExamineEndorse", token(reviewer), "id", id, "isPass", 2).path("msg").asText());

        assertEquals("新增成功", post("/api/alumniEndorse/initiateApplication", token(admin), Map.of("preferredMethod", 2, "image", "b.jpg", "descript", "简介M6")).path("data").asText());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_endorse WHERE descript = '简介M6' AND is_pass = 2 AND pass_time IS NOT NULL", Integer.class));
        assertTrue(notices("管理员R6已提交母校代言申请，请及时对照片进行审核。").isEmpty());
    }
}
