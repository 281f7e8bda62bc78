package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Joining a club: the application, its review by the club's admins and the export, with the notices at the stand-in. */
class WeCardClubJoinTest extends WeCardTestBase {

    private int club(String name, String adminIds, String adminNames) {
        jdbc.update("INSERT INTO alumni_club (name, admin, admin_name) VALUES (?, ?, ?)", name, adminIds, adminNames);
        return jdbc.queryForObject("SELECT id FROM alumni_club WHERE name = ?", Integer.class, name);
    }

    @Test
    void joinReviewAndExport() throws Exception {
        int admin = newUser("会长J3", "J3-A1", null);
        int noCard = newUser("副会长J3", null, null);
        int user = newUser("申请人J3", "J3-U", null);
        int club = club("湖北校友会J3", admin + "," + noCard, "会长J3,副会长J3");
        String ut = token(user);
        String at = token(admin);

        assertEquals("入会申请成功，请耐心等待审核通过", get("/api/alumniClubApply/joinClubApply", ut, "id", club).path("data").asText());
        // only the admins with a card number are addressed
        assertNotice("加入组织审核", "申请人J3，已申请加入 湖北校友会J3，请尽快审核。", "J3-A1");
        int other = club("广东校友会J3", String.valueOf(admin), "会长J3");
        assertEquals("已存在组织加入申请记录，无法加入多个组织", get("/api/alumniClubApply/joinClubApply", ut, "id", other).path("msg").asText());

        JsonNode page = get("/api/alumniClubApply/queryClubProcessPage", at, "currentPage", 1, "pageCount", 10).path("data");
        assertEquals(1, page.path("totalCount").asInt());
        JsonNode row = page.path("list").get(0);
        assertEquals("申请人J3 湖北校友会J3 会长J3,副会长J3 待审核", row.path("applyName").asText() + " " + row.path("name").asText()
                + " " + row.path("applyUserName").asText() + " " + row.path("passName").asText());

        assertEquals("审核成功", get("/api/alumniClubApply/toExamineClub", at, "id", row.path("id").asInt(), "isPass", 2).path("data").asText());
        assertNotice("加入组织审核结果", "申请人J3，申请加入组织名称 湖北校友会J3。已通过", "J3-U");
        assertEquals("2 " + club + " 湖北校友会J3", jdbc.queryForObject("SELECT CONCAT(a.is_pass, ' ', u.org_id, ' ', u.org_name)"
                + " FROM alumni_club_apply a JOIN alumni_user u ON u.id = a.create_user WHERE a.id = ?", String.class, row.path("id").asInt()));

        List<List<String>> sheet = xlsx(MockMvcRequestBuilders.post("/api/alumniClubApply/queryClubProcessExcel").param("isPass", "2"), at, "校友组织管理");
        assertEquals(List.of("序号", "申请人", "学院", "学段", "专业", "班级", "申请组织", "审核人", "审核状态", "审核时间", "创建时间"), sheet.get(0));
        assertEquals(2, sheet.size());
        assertEquals(List.of("1", "申请人J3", "湖北校友会J3", "会长J3,副会长J3", "已通过"),
                List.of(sheet.get(1).get(0), sheet.get(1).get(1), sheet.get(1).get(6), sheet.get(1).get(7), sheet.get(1).get(8)));
    }

    @Test
    void onlyTheClubAdminsReviewOncePendingRejectionNeedsAnOpinionAndAllowsANewApplication() throws Exception {
        int admin = newUser("会长R3", "R3-A1", null);
        int user = newUser("申请人R3", "R3-U", null);
        int club = club("江苏校友会R3", String.valueOf(admin), "会长R3");
        String ut = token(user);
        String at = token(admin);
        get("/api/alumniClubApply/joinClubApply", ut, "id", club);
        int apply = jdbc.queryForObject("SELECT id FROM alumni_club_apply WHERE create_user = ?", Integer.class, String.valueOf(user));

        assertEquals("当前操作人无法操作此审核单", get("/api/alumniClubApply/toExamineClub", ut, "id", apply, "isPass", 2).path("msg").asText());
        assertEquals("审批意见必填", get("/api/alumniClubApply/toExamineClub", at, "id", apply, "isPass", 3).path("msg").asText());
        assertEquals("审核成功", get("/api/alumniClubApply/toExamineClub", at, "id", apply, "isPass", 3, "passValue", "名额已满").path("data").asText());
        assertNotice("加入组织审核结果", "申请人R3，申请加入组织名称 江苏校友会R3。已拒绝", "R3-U");
        assertEquals("3 名额已满", jdbc.queryForObject("SELECT CONCAT(is_pass, ' ', pass_value) FROM alumni_club_apply WHERE id = ?", String.class, apply));
        assertNull(jdbc.queryForObject("SELECT org_id FROM alumni_user WHERE id = ?", Integer.class, user));
        assertEquals("只有待审核数据能被审核", get("/api/alumniClubApply/toExamineClub", at, "id", apply, "isPass", 2).path("msg").asText());

        assertEquals("入会申请成功，请耐心等待审核通过", get("/api/alumniClubApply/joinClubApply", ut, "id", club).path("data").asText());
    }
}
