/*
 * Sends the approval centre's review through one endpoint for five request kinds, chosen by
 * typeId, against rows inserted straight into each table with the reviewer in apply_user and the
 * applicant as create_user. For each kind it checks, in order, the required opinion, the refusal
 * of a non-reviewer, a pass, and the refusal of a second review. It then checks the notices and
 * side effects of each kind. A final rejection with an opinion on an album row checks that the
 * opinion is stored.
 */
package com.template;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The approval centre's review (GET /api/login/toExamineData) of the five kinds of request; notices at the stand-in. */
class WeCardApprovalCentreTest extends WeCardTestBase {

    @Test
    void reviewsEachTypeOnceByItsReviewerRejectionNeedsAnOpinionAndNotifiesTheApplicant() throws Exception {
        int reviewer = newUser("审核人J7", "J7-R", null);
        int applicant = newUser("申请人J7", "J7-P", null);
        String r = String.valueOf(reviewer);
        String p = String.valueOf(applicant);
        // The club's admin column holds the reviewer's id as a string, so the reviewer may review
        // requests to join it.
        jdbc.update("INSERT INTO alumni_club (name, admin, admin_name) VALUES ('审核中心社团J7', ?, '审核人J7')", r);
        int club = jdbc.queryForObject("SELECT id FROM alumni_club WHERE name = '审核中心社团J7'", Integer.class);
        // one pending request of each type (eApplyType 1 org, 2 activity, 3 endorse, 4 album, 5 activity photos)
        jdbc.update("INSERT INTO alumni_club_apply (name, club_id, apply_user, is_pass, create_user) VALUES ('审核中心社团J7', ?, ?, 1, ?)", club, r, p);
        jdbc.update("INSERT INTO alumni_activity (theme, start_time, end_time, signs_time, signe_time, apply_user, is_pass, create_user)"
                + " VALUES ('审核中心活动J7', '2030-05-01 09:00:00', '2030-05-01 17:00:00', '2030-04-01', '2030-04-30', ?, 1, ?)", r, p);
        int activity = jdbc.queryForObject("SELECT id FROM alumni_activity WHERE theme = '审核中心活动J7'", Integer.class);
        jdbc.update("INSERT INTO alumni_endorse (name, card_number, user_id, apply_user, is_pass, create_user) VALUES ('申请人J7', 'J7-P', ?, ?, 1, ?)", applicant, r, p);
        jdbc.update("INSERT INTO alumni_image (image, category_name, apply_user, is_pass, create_user) VALUES ('a.jpg', '审核中心相册J7', ?, 1, ?)", r, p);
        jdbc.update("INSERT INTO activity_image (activity_id, image, apply_user, is_pass, create_user) VALUES (?, 'b.jpg', ?, 1, ?)", activity, r, p);
        // tables[type - 1] gives the table that typeId type reviews.
        String[] tables = {"alumni_club_apply", "alumni_activity", "alumni_endorse", "alumni_image", "activity_image"};
        String rt = token(reviewer);

        for (int type = 1; type <= 5; type++) {
            String table = tables[type - 1];
            // Each table holds one row created by the applicant, so create_user finds it.
            int id = jdbc.queryForObject("SELECT id FROM " + table + " WHERE create_user = ?", Integer.class, p);
            String msg = "type " + type;
            assertEquals("审批意见必填", get("/api/login/toExamineData", rt, "typeId", type, "id", id, "isPass", 3).path("msg").asText(), msg);
            assertEquals("当前操作人无法操作此审核单", get("/api/login/toExamineData", token(applicant), "typeId", type, "id", id, "isPass", 2).path("msg").asText(), msg);
            // The two refused calls leave the row pending at 1.
            assertEquals(1, jdbc.queryForObject("SELECT is_pass FROM " + table + " WHERE id = ?", Integer.class, id), msg);
            // The answer to a pass is the same for every kind.
            assertEquals("操作成功", get("/api/login/toExamineData", rt, "typeId", type, "id", id, "isPass", 2).path("data").asText(), msg);
            assertEquals(2, jdbc.queryForObject("SELECT is_pass FROM " + table + " WHERE id = ?", Integer.class, id), msg);
            assertEquals("只有待审核数据能被审核", get("/api/login/toExamineData", rt, "typeId", type, "id", id, "isPass", 2).path("msg").asText(), msg);
        }
        assertNotice("加入组织审核结果", "申请人J7，申请加入组织名称 审核中心社团J7。已通过", "J7-P");
        // Passing a join request sets the applicant's org_id to the club id.
        assertEquals(club, jdbc.queryForObject("SELECT org_id FROM alumni_user WHERE id = ?", Integer.class, applicant));
        assertNotice("活动审核结果", "申请人J7，审核中心活动J7活动。已通过", "J7-P");
        // Passing an activity also sets its pass_time.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_activity WHERE id = ? AND pass_time IS NOT NULL", Integer.class, activity));
        assertNotice("母校代言审核结果", "申请人J7，母校代言。已通过", "J7-P");
        assertNotice("校友相册审核结果", "申请人J7，相册分类为 审核中心相册J7。已通过", "J7-P");
        // activity photos (type 5) send none: four notices to the applicant
        assertEquals(4, java.util.stream.StreamSupport.stream(allNotices().spliterator(), false)
                .filter(n -> n.path("cards").toString().contains("\"J7-P\"")).count());

        // a rejection with an opinion is stored and told to the applicant
        jdbc.update("INSERT INTO alumni_image (image, category_name, apply_user, is_pass, create_user) VALUES ('c.jpg', '驳回相册J7', ?, 1, ?)", r, p);
        int image = jdbc.queryForObject("SELECT id FROM alumni_image WHERE category_name = '驳回相册J7'", Integer.class);
        // typeId 4 targets alumni_image, and isPass 3 with a passValue rejects the row.
        assertEquals("操作成功", get("/api/login/toExamineData", rt, "typeId", 4, "id", image, "isPass", 3, "passValue", "重复").path("data").asText());
        // The rejection stores both the status 3 and the opinion text.
        assertEquals(List.of(3, "重复"), List.of(jdbc.queryForObject("SELECT is_pass FROM alumni_image WHERE id = ?", Integer.class, image),
                jdbc.queryForObject("SELECT pass_value FROM alumni_image WHERE id = ?", String.class, image)));
        assertNotice("校友相册审核结果", "申请人J7，相册分类为 驳回相册J7。已拒绝", "J7-P");
    }
}
