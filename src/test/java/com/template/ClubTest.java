/*
 * Drives club management, the mobile club home and category lists, and the join-request review
 * lists through HTTP calls, seeding supporting rows directly with jdbc. The helpers insert
 * categories, clubs and join requests and return generated ids, so each test builds its own
 * fixtures and then checks JSON answers, stored columns and exported workbooks. Users from newUser
 * act as club admins, applicants and reviewers, and token(id) sends requests as them. Club admins
 * and request reviewers are both stored as comma-separated id lists, which is what the
 * reviewer-scoped lists match on.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Club management, the mobile club pages, and the lists of join requests. */
class ClubTest extends BaseTest {

    /**
     * Runs an insert with positional parameters and returns the generated key as an int; it needs
     * a table with a generated id, since a missing key would fail on intValue.
     */
    private int insert(String sql, Object... args) {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(c -> {
            java.sql.PreparedStatement ps = c.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1.
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().intValue();
    }

    private int category(String name) {
        return insert("INSERT INTO alumni_category (name, create_time) VALUES (?, NOW())", name);
    }

    /**
     * category_name is always the text 分类 and admin_name 管理员 whatever the category, create_user is
     * '1', and admin is the comma-separated list of admin ids.
     */
    private int club(String name, int categoryId, int isTop, String admin) {
        return insert("INSERT INTO alumni_club (name, category_id, category_name, is_top, admin, admin_name, create_time, create_user) VALUES (?, ?, '分类', ?, ?, '管理员', NOW(), '1')",
                name, categoryId, isTop, admin);
    }

    /**
     * The request copies its name from the club by selecting from alumni_club, so an unknown
     * clubId inserts nothing. Reviewer ids go into apply_user and the applicant id into
     * create_user; update_time stays NULL when isPass is 1 and otherwise gets a fixed time that
     * the review list later shows as the pass time.
     */
    private void apply(int clubId, int applicant, int isPass, String reviewers) {
        jdbc.update("INSERT INTO alumni_club_apply (name, club_id, apply_user, apply_user_name, is_pass, update_time, create_time, create_user) "
                + "SELECT name, id, ?, '管理员', ?, IF(? = 1, NULL, '2030-01-02 03:04:05'), NOW(), ? FROM alumni_club WHERE id = ?",
                reviewers, isPass, isPass, String.valueOf(applicant), clubId);
    }

    @Test
    void clubsAreCreatedEditedListedPinnedExportedAndDeleted() throws Exception {
        String t = adminToken(), url = "/api/alumniClub/";
        int a1 = newUser("会长甲", "CLUB-A1", 2), cat = category("行业分会");
        Map<String, Object> body = Map.of("name", "燕京校友会", "categoryId", cat, "categoryName", "行业分会", "description", "京城校友",
                "admins", List.of(Map.of("id", a1, "name", "会长甲")));
        assertEquals("创建成功", post(url + "insertClubData", t, body).path("data").asText());
        // A body without categoryId is refused with a validation message.
        assertEquals("所属分类ID不能为空", post(url + "insertClubData", t, Map.of("name", "x", "categoryName", "y", "admins", List.of())).path("msg").asText());
        post(url + "insertClubData", t, Map.of("name", "沪上校友会", "categoryId", cat, "categoryName", "行业分会", "admins", List.of(Map.of("id", a1, "name", "会长甲"))));
        int bj = jdbc.queryForObject("SELECT id FROM alumni_club WHERE name = '燕京校友会'", Integer.class);
        int sh = jdbc.queryForObject("SELECT id FROM alumni_club WHERE name = '沪上校友会'", Integer.class);

        JsonNode row = get(url + "queryClubPage", t, "currentPage", 1, "pageCount", 10, "name", "燕京").path("data").path("list").path(0);
        assertEquals(bj, row.path("id").asInt());
        // Each page row carries its admins with their card numbers.
        assertEquals(a1, row.path("admins").path(0).path("id").asInt());
        assertEquals("CLUB-A1", row.path("admins").path(0).path("cardNumber").asText());
        // Both clubs share the category and the admin creator, so totalCount is 2, and the
        // later-created 沪上 club is listed first.
        JsonNode inCat = get(url + "queryClubPage", t, "currentPage", 1, "pageCount", 10, "categoryId", cat, "userName", "超级管理员").path("data");
        assertEquals(2, inCat.path("totalCount").asInt());
        assertEquals(sh, inCat.path("list").path(0).path("id").asInt(), "newest first");
        // A creator name matching no one empties the list, so userName is applied.
        assertEquals(0, get(url + "queryClubPage", t, "currentPage", 1, "pageCount", 10, "categoryId", cat, "userName", "无此人").path("data").path("totalCount").asInt());

        // The edit sends no categoryId or description; the check below shows those columns keep
        // cat and 京城校友 while name and phone change.
        Map<String, Object> edit = Map.of("id", bj, "name", "燕京校友总会", "phone", "010-1", "admins", List.of(Map.of("id", a1, "name", "会长甲")));
        assertEquals("更新成功", post(url + "updateClubData", t, edit).path("data").asText());
        assertEquals(Map.of("name", "燕京校友总会", "phone", "010-1", "category_id", cat, "description", "京城校友"),
                jdbc.queryForMap("SELECT name, phone, category_id, description FROM alumni_club WHERE id = ?", bj));

        assertEquals("置顶成功", post(url + "clubTopup", t, Map.of("id", bj, "isTop", 1)).path("data").asText());
        // After pinning sh, the query below finds sh as the only row with is_top = 1, so bj's pin
        // was cleared.
        assertEquals("置顶成功", post(url + "clubTopup", t, Map.of("id", sh, "isTop", 1)).path("data").asText());
        assertEquals(List.of(sh), jdbc.queryForList("SELECT id FROM alumni_club WHERE is_top = 1", Integer.class));

        // bj gets one request with isPass 2 and one with isPass 1; the export then shows 1人, so
        // only the isPass 2 request counts toward the member number.
        apply(bj, newUser("会员一", null, null), 2, String.valueOf(a1));
        apply(bj, newUser("会员二", null, null), 1, String.valueOf(a1));
        // The export takes its filter as a JSON body; 燕京 still matches after the rename to 燕京校友总会,
        // leaving one data row under the header (getLastRowNum 1).
        try (XSSFWorkbook wb = excel(MockMvcRequestBuilders.post(url + "getAlumniClubExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"燕京\"}"), t)) {
            Sheet s = wb.getSheet("校友组织管理");
            assertEquals(1, s.getLastRowNum());
            Row r = s.getRow(1);
            // Cells 1 to 5 hold club name, category, member count, admin names and creator; cell 0
            // is not checked.
            assertEquals(List.of("燕京校友总会", "行业分会", "1人", "会长甲", "超级管理员"),
                    List.of(r.getCell(1).getStringCellValue(), r.getCell(2).getStringCellValue(), r.getCell(3).getStringCellValue(),
                            r.getCell(4).getStringCellValue(), r.getCell(5).getStringCellValue()));
            // The creation time is exported as yyyy-MM-dd HH:mm:ss text.
            assertTrue(r.getCell(6).getStringCellValue().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        }

        assertEquals("删除成功", get(url + "deleteClubById", t, "id", bj).path("data").asText());
        // A second delete of the same id reports the club as gone.
        assertEquals("组织数据已失效，无法删除", get(url + "deleteClubById", t, "id", bj).path("msg").asText());

        // There are five pass types, and the last one is checked by its name.
        JsonNode passTypes = get(url + "queryPassTypes", t).path("data");
        assertEquals(5, passTypes.size());
        assertEquals("已重新发起", passTypes.path(4).path("name").asText());
    }

    @Test
    void mobileHomeShowsTheTopClubCategoryCountsAndJoinState() throws Exception {
        // The empty category exists so the home page's per-category counts include a zero.
        int cat = category("地区分会"), empty = category("空分会");
        // Clears every pin so the club created next is the only one with is_top = 1 and becomes
        // the home club, whatever rows other tests left.
        jdbc.update("UPDATE alumni_club SET is_top = 2");
        int top = club("江城校友会", cat, 1, "1"), other = club("鹏城校友会", cat, 2, "1");
        int u = newUser("校友乙", "CLUB-U1", null);
        String t = token(u), url = "/api/alumniClub/";

        // The home club is the pinned one; isJoin is 2 while the user has no request, and
        // createTime comes back as text ending in 成立.
        JsonNode home = get(url + "queryHomeClub", t).path("data");
        assertEquals(top, home.path("id").asInt());
        assertEquals(2, home.path("isJoin").asInt());
        assertTrue(home.path("createTime").asText().endsWith("成立"));
        Map<Integer, Integer> counts = new java.util.HashMap<>();
        // otherClub holds one entry per category keyed by its id with a club count: 2 for cat, 0
        // for the empty one.
        home.path("otherClub").forEach(n -> counts.put(n.path("id").asInt(), n.path("number").asInt()));
        assertEquals(2, counts.get(cat));
        assertEquals(0, counts.get(empty));

        // A pending request (isPass 1) from u turns isJoin for that club into 3.
        apply(top, u, 1, "1");
        assertEquals(3, get(url + "queryHomeClub", t).path("data").path("isJoin").asInt());
        JsonNode list = get(url + "queryClubByCategoryId", t, "currentPage", 1, "pageCount", 10, "categoryId", cat).path("data");
        assertEquals(2, list.path("totalCount").asInt());
        Map<Integer, Integer> joins = new java.util.HashMap<>();
        // In the category list only the club u applied to shows 3; the other stays 2.
        list.path("list").forEach(n -> joins.put(n.path("id").asInt(), n.path("isJoin").asInt()));
        assertEquals(Map.of(top, 3, other, 2), joins);
        // keyword narrows the category list by club name to the one 鹏城 club.
        assertEquals(1, get(url + "queryClubByCategoryId", t, "currentPage", 1, "pageCount", 10, "categoryId", cat, "keyword", "鹏城").path("data").path("totalCount").asInt());
    }

    @Test
    void joinRequestsAreListedForTheirReviewersAndApplicants() throws Exception {
        int a1 = newUser("审核丙", "CLUB-A3", 2), a2 = newUser("审核丁", "CLUB-A4", 2), u = newUser("申请戊", null, null);
        // Gives the applicant a college and class so review rows can show them and collegeId can
        // filter them.
        jdbc.update("UPDATE alumni_user SET college_id = 770001, college_name = '文学院', class_name = '文1班' WHERE id = ?", u);
        // c1 names both reviewers, c2 only a2, and c2 sits in category 0, so a1 sees one request,
        // a2 two, and the categoryId filter finds only c1's.
        int cat = category("申请分会"), c1 = club("钱塘校友会", cat, 2, a1 + "," + a2), c2 = club("金陵校友会", 0, 2, String.valueOf(a2));
        // The c1 request is passed (isPass 2) with the fixed update time; the c2 request is
        // pending (isPass 1).
        apply(c1, u, 2, a1 + "," + a2);
        apply(c2, u, 1, String.valueOf(a2));
        String url = "/api/alumniClubApply/queryClubProcessPage";

        // The list is scoped to the caller's reviewer id, and a1 appears only on c1's request.
        JsonNode mine = get(url, token(a1), "currentPage", 1, "pageCount", 10).path("data");
        assertEquals(1, mine.path("totalCount").asInt());
        JsonNode row = mine.path("list").path(0);
        // passName 已通过 reflects isPass 2, and passTime is the update time written by apply.
        assertEquals(List.of("钱塘校友会", "申请戊", "文学院", "文1班", "已通过", "2030-01-02 03:04:05"),
                List.of(row.path("name").asText(), row.path("applyName").asText(), row.path("collegeName").asText(),
                        row.path("className").asText(), row.path("passName").asText(), row.path("passTime").asText()));
        assertEquals(2, get(url, token(a2), "currentPage", 1, "pageCount", 10).path("data").path("totalCount").asInt());
        // The super admin is not scoped to reviewers; collegeId, isPass 1 and the applicant-name
        // fragment 申请 narrow the list to the pending c2 request.
        JsonNode admin = get(url, adminToken(), "currentPage", 1, "pageCount", 10, "collegeId", 770001, "isPass", 1, "userName", "申请").path("data");
        assertEquals("金陵校友会", admin.path("list").path(0).path("name").asText());
        assertEquals(1, admin.path("totalCount").asInt());
        // categoryId cat matches only c1, since c2 was created with category 0.
        assertEquals(1, get(url, adminToken(), "currentPage", 1, "pageCount", 10, "categoryId", cat).path("data").path("totalCount").asInt());

        // This export reads its filters as request parameters rather than a JSON body; for a2 with
        // isPass 1 it has one row, with the club name in cell 6.
        try (XSSFWorkbook wb = excel(MockMvcRequestBuilders.post("/api/alumniClubApply/queryClubProcessExcel").param("isPass", "1"), token(a2))) {
            assertEquals(1, wb.getSheetAt(0).getLastRowNum());
            assertEquals("金陵校友会", wb.getSheetAt(0).getRow(1).getCell(6).getStringCellValue());
        }
        // the super admin, no reviewer of either club, exports every row as the page lists them
        try (XSSFWorkbook wb = excel(MockMvcRequestBuilders.post("/api/alumniClubApply/queryClubProcessExcel").param("collegeId", "770001"), adminToken())) {
            assertEquals(2, wb.getSheetAt(0).getLastRowNum());
        }

        // typeId 1 selects club join requests started by the caller, narrowed here by club
        // keyword.
        JsonNode initiated = get("/api/login/queryIinitiatedApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 1, "keyword", "金陵").path("data");
        assertEquals(1, initiated.path("totalCount").asInt());
        assertEquals("金陵校友会", initiated.path("list").path(0).path("orgName").asText());
        // The keyword matches the applicant's name; a2 reviews both requests and the pending c2
        // one is listed first.
        JsonNode approve = get("/api/login/queryIapproveApply", token(a2), "currentPage", 1, "pageCount", 10, "typeId", 1, "keyword", "申请戊").path("data");
        assertEquals(2, approve.path("totalCount").asInt());
        assertEquals("金陵校友会", approve.path("list").path(0).path("orgName").asText());
        // The applicant reviews no request, so the total is 0.
        assertEquals(0, get("/api/login/queryIapproveApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 1).path("data").path("totalCount").asInt());
    }
}
