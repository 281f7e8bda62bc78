/*
 * Follows an album upload from a plain user through review by the album reviewers of module 1,
 * then through the reviewer, owner, mobile and admin lists, and ends with a delete. Rejection
 * needs an opinion, only a pending upload can be reviewed, and each review result sends a notice
 * to the uploader's card. The category helper adds an image category and returns its id. The texts
 * helper joins one field of each list item, so a list can be compared in one assertion.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The alumni album: upload, review by the album reviewers, the three lists and delete; notices at the stand-in. */
class WeCardAlbumTest extends WeCardTestBase {

    /**
     * The id is read back by name, so each test passes a category name no other row uses.
     */
    private int category(String name) {
        jdbc.update("INSERT INTO alumni_category_image (name) VALUES (?)", name);
        return jdbc.queryForObject("SELECT id FROM alumni_category_image WHERE name = ?", Integer.class, name);
    }

    /**
     * The ";" separator is added only once the builder is non-empty; for example, ids 5 and 9
     * would join as "5;9".
     */
    private static String texts(JsonNode list, String field) {
        StringBuilder b = new StringBuilder();
        list.forEach(n -> b.append(b.length() == 0 ? "" : ";").append(n.path(field).asText()));
        return b.toString();
    }

    @Test
    void uploadReviewListAndDelete() throws Exception {
        int reviewer = newUser("相册审核J5", "J5-A1", null);
        setReviewers(1, String.valueOf(reviewer), "相册审核J5");
        int user = newUser("上传人J5", "J5-U", null);
        // Setting the four org names lets the mobile list build schoolInfo from them, joined by
        // "/".
        jdbc.update("UPDATE alumni_user SET college_name = '计算机学院', period_name = '2020级', major_name = '软件工程', class_name = '软件2001班' WHERE id = ?", user);
        int cat = category("毕业照J5");
        String ut = token(user);
        String rt = token(reviewer);

        assertEquals("上传成功", post("/api/alumniImage/insertImage", ut,
                Map.of("images", List.of("x.jpg", "y.jpg"), "categoryId", cat, "categoryName", "毕业照J5")).path("data").asText());
        assertNotice("校友相册审核", "上传人J5已提交相册审核数据，相册分类为 毕业照J5。请及时对照片进行审核。", "J5-A1");

        JsonNode apply = get("/api/alumniImage/queryImageApplyPage", rt, "currentPage", 1, "pageCount", 10, "isPass", 1).path("data").path("list");
        assertEquals(1, apply.size());
        int id = apply.get(0).path("id").asInt();
        // images come back as a JSON array; its text form is compared together with the pending
        // label.
        assertEquals("待审核 [\"x.jpg\",\"y.jpg\"]", apply.get(0).path("passName").asText() + " " + apply.get(0).path("images"));
        JsonNode mine = get("/api/alumniImage/queryMyImagePage", ut, "currentPage", 1, "pageCount", 10, "isPass", 1).path("data").path("list");
        // In the owner's list categoryName is a sentence made from the photo count, 2, and the
        // category name.
        assertEquals("上传了2张照片至毕业照J5", texts(mine, "categoryName"));

        assertEquals("审核成功", get("/api/alumniImage/toExamineImage", rt, "id", id, "isPass", 2).path("data").asText());
        assertNotice("校友相册审核结果", "上传人J5，相册分类为 毕业照J5。已通过", "J5-U");
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_image WHERE id = ? AND is_pass = 2 AND pass_time IS NOT NULL", Integer.class, id));

        JsonNode mobile = get("/api/alumniImage/queryMobileImagePage", ut, "currentPage", 1, "pageCount", 10, "categoryId", cat).path("data").path("list");
        assertEquals(1, mobile.size());
        // The mobile list shows only passed uploads of the category, so this single item appears
        // after the review.
        assertEquals("计算机学院/2020级/软件工程/软件2001班 上传了2张照片至毕业照J5 [\"x.jpg\",\"y.jpg\"]", mobile.get(0).path("schoolInfo").asText()
                + " " + mobile.get(0).path("categoryName").asText() + " " + mobile.get(0).path("images"));
        JsonNode admin = get("/api/alumniImage/queryImagePage", rt, "currentPage", 1, "pageCount", 10, "userName", "上传人J5").path("data").path("list");
        assertEquals(id + " [\"x.jpg\",\"y.jpg\"]", texts(admin, "id") + " " + admin.get(0).path("images"));
        // After the pass, the owner's list filtered on isPass 2 finds the upload.
        assertEquals(1, get("/api/alumniImage/queryMyImagePage", ut, "currentPage", 1, "pageCount", 10, "isPass", 2).path("data").path("totalCount").asInt());

        assertEquals("删除成功", get("/api/alumniImage/deleteImageById", rt, "id", id).path("data").asText());
        // The delete removes the row from the table, so a second delete fails.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_image WHERE id = ?", Integer.class, id));
        assertEquals("删除失败", get("/api/alumniImage/deleteImageById", rt, "id", id).path("msg").asText());
    }

    @Test
    void onlyTheAlbumReviewersReviewOnceAndRejectionNeedsAnOpinion() throws Exception {
        int reviewer = newUser("相册审核R5", "R5-A1", null);
        setReviewers(1, String.valueOf(reviewer), "相册审核R5");
        int user = newUser("上传人R5", "R5-U", null);
        int cat = category("校园R5");
        post("/api/alumniImage/insertImage", token(user), Map.of("images", List.of("z.jpg"), "categoryId", cat, "categoryName", "校园R5"));
        // Only this upload uses the category, so the lookup by category_id finds exactly it.
        int id = jdbc.queryForObject("SELECT id FROM alumni_image WHERE category_id = ?", Integer.class, cat);
        // A category name of only a space is rejected like an empty one.
        assertEquals("相册分类名称不能为空", post("/api/alumniImage/insertImage", token(user),
                Map.of("images", List.of("z.jpg"), "categoryId", cat, "categoryName", " ")).path("msg").asText());

        // The uploader is not an album reviewer, so the uploader cannot review their own upload.
        assertEquals("当前操作人无法操作此审核单", get("/api/alumniImage/toExamineImage", token(user), "id", id, "isPass", 2).path("msg").asText());
        assertEquals("审批意见必填", get("/api/alumniImage/toExamineImage", token(reviewer), "id", id, "isPass", 3).path("msg").asText());
        assertEquals("审核成功", get("/api/alumniImage/toExamineImage", token(reviewer), "id", id, "isPass", 3, "passValue", "模糊").path("data").asText());
        assertNotice("校友相册审核结果", "上传人R5，相册分类为 校园R5。已拒绝", "R5-U");
        assertEquals("只有待审核数据能被审核", get("/api/alumniImage/toExamineImage", token(reviewer), "id", id, "isPass", 2).path("msg").asText());
    }
}
