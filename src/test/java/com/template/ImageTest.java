/*
 * Seeds two album uploads by one user, one passed with two images and one pending with one, each
 * naming its reviewers in apply_user, then checks which list shows which row. The public and
 * mobile lists show only passed rows; the reviewer list shows rows naming the caller, or all rows
 * for the super admin; the uploader's own list and the approval centre's type 4 show both. The
 * user's organisation and school fields are set first so the uploader filters and the school path
 * can be checked.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** 校友相册 lists: public, reviewer, mobile, mine, and the approval centre's type 4. */
class ImageTest extends BaseTest {

    @Test
    void albumListsShowApprovedToAllAndPendingToReviewersAndUploader() throws Exception {
        int r1 = newUser("相册审核甲", "I-R1", 2);
        int r2 = newUser("相册审核乙", "I-R2", 2);
        int u = newUser("相册上传人", "I-C1", null);
        jdbc.update("UPDATE alumni_user SET org_name = '相册协会', college_id = 81, college_name = '理学院', period_name = '2012级', major_name = '物理', class_name = '二班' WHERE id = ?", u);
        // Both rows share category_id 9; the hour offset makes the passed row two hours old and
        // the pending one one hour, which fixes the newest-first order below.
        String ins = "INSERT INTO alumni_image (image, category_id, category_name, apply_user, is_pass, create_time, create_user) VALUES (?, 9, ?, ?, ?, NOW() - INTERVAL ? HOUR, ?)";
        jdbc.update(ins, "a.jpg,b.jpg", "风景", r1 + "," + r2, 2, 2, String.valueOf(u));
        jdbc.update(ins, "c.jpg", "聚会", String.valueOf(r2), 1, 1, String.valueOf(u));
        // Reads the passed row's time in the same text format the API returns, so createTime can
        // be compared exactly.
        String approved = jdbc.queryForObject("SELECT DATE_FORMAT(create_time, '%Y-%m-%d %H:%i:%s') FROM alumni_image WHERE category_name = '风景' AND create_user = ?", String.class, String.valueOf(u));

        // public list: approved only, filtered on the uploader
        JsonNode pub = get("/api/alumniImage/queryImagePage", token(u), "currentPage", 1, "pageCount", 10, "userName", "相册上传人", "orgName", "协会", "collegeId", 81).path("data");
        assertEquals(1, pub.path("totalCount").asInt());
        assertEquals("相册上传人|风景|[\"a.jpg\",\"b.jpg\"]|" + approved, String.join("|", pub.path("list").get(0).path("userName").asText(),
                pub.path("list").get(0).path("categoryName").asText(), pub.path("list").get(0).path("images").toString(), pub.path("list").get(0).path("createTime").asText()));
        // collegeId 82 matches no uploader, so nothing is listed.
        assertEquals(0, get("/api/alumniImage/queryImagePage", token(u), "currentPage", 1, "pageCount", 10, "userName", "相册上传人", "collegeId", 82)
                .path("data").path("totalCount").asInt());

        // reviewer list: only rows naming the reviewer, isPass filters; the super admin sees all
        String apply = "/api/alumniImage/queryImageApplyPage";
        // r1 is named only on the passed row.
        assertEquals(List.of("风景"), get(apply, token(r1), "currentPage", 1, "pageCount", 10).path("data").path("list").findValuesAsText("categoryName"));
        JsonNode pending = get(apply, token(r2), "currentPage", 1, "pageCount", 10, "isPass", 1).path("data").path("list");
        assertEquals("聚会|待审核|相册上传人", pending.get(0).path("categoryName").asText() + "|" + pending.get(0).path("passName").asText() + "|" + pending.get(0).path("userName").asText());
        assertEquals(1, pending.size());
        // The super admin sees both rows regardless of reviewers.
        assertEquals(2, get(apply, adminToken(), "currentPage", 1, "pageCount", 10, "userName", "相册上传人").path("data").path("totalCount").asInt());

        // mobile: approved only, with the uploader's school path
        JsonNode mob = get("/api/alumniImage/queryMobileImagePage", token(r1), "currentPage", 1, "pageCount", 10, "keyword", "相册上传人", "categoryId", 9).path("data").path("list");
        assertEquals(1, mob.size());
        // schoolInfo joins college, year, major and class with slashes, and categoryName becomes
        // 上传了N张照片至 plus the category, with N the image count (2 for a.jpg,b.jpg).
        assertEquals("理学院/2012级/物理/二班|上传了2张照片至风景", mob.get(0).path("schoolInfo").asText() + "|" + mob.get(0).path("categoryName").asText());

        // mine: newest first, isPass 0 = all
        assertEquals(List.of("上传了1张照片至聚会", "上传了2张照片至风景"),
                get("/api/alumniImage/queryMyImagePage", token(u), "currentPage", 1, "pageCount", 10, "isPass", 0).path("data").path("list").findValuesAsText("categoryName"));
        // isPass 2 keeps only the passed row.
        assertEquals(1, get("/api/alumniImage/queryMyImagePage", token(u), "currentPage", 1, "pageCount", 10, "isPass", 2).path("data").path("totalCount").asInt());

        // the approval centre, type 4
        JsonNode started = get("/api/login/queryIinitiatedApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 4, "keyword", "风景").path("data").path("list");
        assertEquals(1, started.size());
        assertEquals(approved + "|已通过", started.get(0).path("createTime").asText() + "|" + started.get(0).path("passName").asText());
        assertEquals(2, get("/api/login/queryIapproveApply", token(r2), "currentPage", 1, "pageCount", 10, "typeId", 4).path("data").path("totalCount").asInt());
        // The keyword matches the uploader's name; r1 sees one row, the passed one.
        JsonNode byName = get("/api/login/queryIapproveApply", token(r1), "currentPage", 1, "pageCount", 10, "typeId", 4, "keyword", "上传人").path("data");
        assertTrue(byName.path("totalCount").asInt() == 1 && byName.path("list").get(0).path("isPass").asInt() == 2);
    }
}
