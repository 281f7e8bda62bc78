/*
 * Seeds one activity and one photo request by SQL, with u as creator and r listed as reviewer,
 * then checks the login controller's initiated and to-approve lists for typeId 2 and 5 under each
 * user's token. Reviewer lists depend on apply_user, and the applicant shown is the creator.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The approval centre's lists for activities (type 2) and activity photos (type 5); types 1, 3, 4 are in ClubTest, EndorseTest, ImageTest. */
class ApprovalCentreTest extends BaseTest {

    private static final String LOGIN_API = "/api/login/";

    @Test
    void initiatedAndApproveListsOfActivitiesAndActivityPhotos() throws Exception {
        int u = newUser("发起人审批", null, null), r = newUser("审核人审批", null, 2), other = newUser("旁人审批", null, 2);
        // apply_user holds comma-joined ids, here other then r, and is_pass 1 marks the activity
        // pending.
        jdbc.update("INSERT INTO alumni_activity (org_name, theme, start_time, end_time, signs_time, signe_time, apply_user, is_pass, create_time, create_user) "
                + "VALUES ('审批会', '审批中心活动', NOW(), NOW(), NOW(), NOW(), ?, 1, NOW(), ?)", other + "," + r, String.valueOf(u));
        int act = jdbc.queryForObject("SELECT id FROM alumni_activity WHERE theme = '审批中心活动'", Integer.class);
        // The photo lists only r in apply_user and has is_pass 3, so other reviews the activity
        // but not the photo.
        jdbc.update("INSERT INTO activity_image (activity_id, image, apply_user, is_pass, create_time, create_user) VALUES (?, 'p.jpg', ?, 3, NOW(), ?)",
                act, String.valueOf(r), String.valueOf(u));
        int photo = jdbc.queryForObject("SELECT id FROM activity_image WHERE activity_id = ?", Integer.class, act);

        JsonNode types = get(LOGIN_API + "queryApplyTypes", token(u)).path("data");
        assertEquals(5, types.size());
        // The entry at position 1 is the activity request type.
        assertEquals("活动申请", types.path(1).path("name").asText());

        JsonNode mine = get(LOGIN_API + "queryIinitiatedApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 2, "keyword", "审批中心").path("data");
        assertEquals(1, mine.path("totalCount").asInt());
        assertEquals(act, mine.path("list").path(0).path("id").asInt());
        assertEquals("待审核", mine.path("list").path(0).path("passName").asText());
        // r created nothing, so r's initiated list is empty.
        assertEquals(0, get(LOGIN_API + "queryIinitiatedApply", token(r), "currentPage", 1, "pageCount", 10, "typeId", 2).path("data").path("totalCount").asInt());
        JsonNode minePhotos = get(LOGIN_API + "queryIinitiatedApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 5).path("data").path("list");
        assertEquals(photo, minePhotos.path(0).path("id").asInt());
        assertEquals("已拒绝", minePhotos.path(0).path("passName").asText());

        // reviewers see what lists them in apply_user, the super admin sees everything
        // each row names its applicant, not the reviewer
        JsonNode activityRow = get(LOGIN_API + "queryIapproveApply", token(r), "currentPage", 1, "pageCount", 10, "typeId", 2).path("data").path("list").path(0);
        // The id and applicant name are joined into one string so one assertion checks both.
        assertEquals(act + " 发起人审批", activityRow.path("id").asInt() + " " + activityRow.path("userName").asText());
        JsonNode photoRow = get(LOGIN_API + "queryIapproveApply", token(r), "currentPage", 1, "pageCount", 10, "typeId", 5).path("data").path("list").path(0);
        assertEquals(photo + " 发起人审批", photoRow.path("id").asInt() + " " + photoRow.path("userName").asText());
        assertEquals(0, get(LOGIN_API + "queryIapproveApply", token(other), "currentPage", 1, "pageCount", 10, "typeId", 5).path("data").path("totalCount").asInt());
        // The super admin is not in apply_user yet still sees the photo; the keyword narrows the
        // list to this activity's theme.
        assertEquals(1, get(LOGIN_API + "queryIapproveApply", adminToken(), "currentPage", 1, "pageCount", 10, "typeId", 5, "keyword", "审批中心").path("data").path("totalCount").asInt());
    }
}
