/*
 * Tests endorsements end to end: an admin appoints a reviewer and enters an endorsement for an
 * existing alumnus, which is then paged, exported, read, listed on mobile and deleted. The second
 * test seeds a pending and an old rejected row directly and checks how the reviewer list, the
 * applicant's record by week window and the approval centre's type 3 scope them. Alumni get
 * college, year, major and class from the alumnus helper, and these fields come back in lists and
 * exports.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** 母校代言: admin entry, lists, export, detail, delete, and the application/approval lists. */
class EndorseTest extends BaseTest {

    /**
     * Fills in the school fields the lists and exports show; college_id 71 is what the collegeId
     * filter is tested against.
     */
    private int alumnus(String name, String card) {
        int id = newUser(name, card, null);
        jdbc.update("UPDATE alumni_user SET college_id = 71, college_name = '文学院', period_name = '2010级', major_name = '汉语言', class_name = '一班' WHERE id = ?", id);
        return id;
    }

    @Test
    void adminEntersListsExportsAndDeletesAnEndorsement() throws Exception {
        String admin = adminToken();
        int reviewer = newUser("代言审核甲", "E-R1", 2);
        // The set call takes an admins list of id and name pairs.
        assertEquals("设置成功", post("/api/alumniAdminApply/setEndorseAdmin", admin,
                Map.of("admins", List.of(Map.of("id", reviewer, "name", "代言审核甲")))).path("data").asText());
        int u = alumnus("代言校友甲", "E-C1");
        Map<String, String> body = Map.of("cardNumber", "E-C1", "name", "代言校友甲", "image", "p.jpg", "descript", "杰出校友");

        // A card number with no matching user is refused.
        assertEquals("系统中不存在此用户，无法发起母校代言操作",
                post("/api/alumniEndorse/insertEndorseData", admin, Map.of("cardNumber", "E-NONE", "name", "x", "image", "p.jpg", "descript", "x")).path("msg").asText());
        // A name of a single space counts as empty.
        assertEquals("姓名不能为空", post("/api/alumniEndorse/insertEndorseData", admin,
                Map.of("cardNumber", "E-C1", "name", " ", "image", "p.jpg", "descript", "x")).path("msg").asText());
        assertEquals("新增成功", post("/api/alumniEndorse/insertEndorseData", admin, body).path("data").asText());
        // The admin-entered row is stored already passed (is_pass 2) with preferred_method 2 and a
        // 16-character data_no.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM alumni_endorse WHERE user_id = ?", u);
        assertEquals(2, ((Number) row.get("is_pass")).intValue());
        assertEquals(2, ((Number) row.get("preferred_method")).intValue());
        assertEquals(16, row.get("data_no").toString().length());
        int id = ((Number) row.get("id")).intValue();
        // a pending row of the same alumnus stays out of the public lists
        jdbc.update("INSERT INTO alumni_endorse (user_id, card_number, name, image, descript, preferred_method, apply_user, is_pass, create_time, create_user) "
                + "VALUES (?, 'E-C1', '代言校友甲', 'q.jpg', '待审', 1, ?, 1, NOW(), ?)", u, String.valueOf(reviewer), String.valueOf(u));

        // Both rows match the keyword but only the passed one is counted; phone is the user's,
        // since the endorse row has none, and preferred_method 2 reads as 学院推荐.
        JsonNode page = get("/api/alumniEndorse/queryEndorsePage", admin, "currentPage", 1, "pageCount", 10, "keyword", "代言校友甲").path("data");
        assertEquals(1, page.path("totalCount").asInt());
        JsonNode item = page.path("list").get(0);
        assertEquals(id, item.path("id").asInt());
        assertEquals("E-C1", item.path("cardNumber").asText());
        assertEquals("13800000000|文学院|2010级|汉语言|一班|学院推荐|杰出校友", String.join("|", item.path("phone").asText(), item.path("collegeName").asText(),
                item.path("periodName").asText(), item.path("majorName").asText(), item.path("className").asText(),
                item.path("preferredMethodName").asText(), item.path("descript").asText()));
        assertTrue(item.path("createTime").asText().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // collegeId 72 differs from the 71 set by alumnus, so nothing matches.
        assertEquals(0, get("/api/alumniEndorse/queryEndorsePage", admin, "currentPage", 1, "pageCount", 10, "keyword", "代言校友甲", "collegeId", 72)
                .path("data").path("totalCount").asInt());

        // The export takes a JSON body and holds only the passed row; cells 2, 3, 5 and 9 are
        // name, card number, college and method name.
        try (XSSFWorkbook wb = excel(MockMvcRequestBuilders.post("/api/alumniEndorse/getAlumniEndorseExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"keyword\":\"代言校友甲\"}"), admin)) {
            assertEquals(1, wb.getSheetAt(0).getLastRowNum());
            Row r = wb.getSheetAt(0).getRow(1);
            assertEquals("代言校友甲|E-C1|文学院|学院推荐", String.join("|", r.getCell(2).getStringCellValue(),
                    r.getCell(3).getStringCellValue(), r.getCell(5).getStringCellValue(), r.getCell(9).getStringCellValue()));
        }

        assertEquals(u, get("/api/alumniEndorse/queryEndorseById", admin, "id", id).path("data").path("userId").asInt());
        // The mobile list shows the passed row's p.jpg, not the pending row's q.jpg.
        JsonNode mobile = get("/api/alumniEndorse/queryMobileEndorsePage", token(u), "currentPage", 1, "pageCount", 10, "keyword", "代言校友甲").path("data");
        assertEquals(1, mobile.path("totalCount").asInt());
        assertEquals("p.jpg", mobile.path("list").get(0).path("image").asText());
        // The week types come back as 本周, 本月, 全部 in that order.
        assertEquals("[本周, 本月, 全部]", get("/api/alumniEndorse/queryWeekTypes", token(u)).path("data").findValuesAsText("name").toString());

        assertEquals("删除成功", get("/api/alumniEndorse/deleteEndorseById", admin, "id", id).path("data").asText());
        // A second delete of the same id reports the data as gone.
        assertEquals("母校代言数据已失效，无法删除", get("/api/alumniEndorse/deleteEndorseById", admin, "id", id).path("msg").asText());
    }

    @Test
    void applicationAndApprovalListsScopeByApplicantReviewerAndWeek() throws Exception {
        int r1 = newUser("代言审核乙", "E-R2", 2);
        int r2 = newUser("代言审核丙", "E-R3", 2);
        int u = alumnus("代言申请人", "E-C2");
        // One template serves both rows; the day offset moves create_time back, so the 60-day row
        // falls outside the week and month windows.
        String ins = "INSERT INTO alumni_endorse (user_id, name, image, preferred_method, apply_user, is_pass, pass_value, create_time, create_user) "
                + "VALUES (?, ?, 'a.jpg', 1, ?, ?, ?, NOW() - INTERVAL ? DAY, ?)";
        // Pending (is_pass 1) and created now, reviewed by r1 and r2.
        jdbc.update(ins, u, "代言申请人", r1 + "," + r2, 1, null, 0, String.valueOf(u));
        // Rejected (is_pass 3) 60 days ago with the reason 材料不全, reviewed by r2 only.
        jdbc.update(ins, u, "代言申请人旧", String.valueOf(r2), 3, "材料不全", 60, String.valueOf(u));

        // the reviewer list: FIND_IN_SET on apply_user, a super admin sees all, isPass filters
        String reviewList = "/api/alumniEndorse/queryEndorseApplyPage";
        // r1 is named only on the pending row; r2 on both.
        assertEquals(List.of("代言申请人"), get(reviewList, token(r1), "currentPage", 1, "pageCount", 10).path("data").path("list").findValuesAsText("name"));
        assertEquals(2, get(reviewList, token(r2), "currentPage", 1, "pageCount", 10).path("data").path("totalCount").asInt());
        // With isPass 3 the admin gets only the rejected row, named 已拒绝.
        JsonNode rejected = get(reviewList, adminToken(), "currentPage", 1, "pageCount", 10, "name", "代言申请人", "isPass", 3).path("data").path("list");
        assertEquals(1, rejected.size());
        assertEquals("已拒绝|文学院", rejected.get(0).path("passName").asText() + "|" + rejected.get(0).path("collegeName").asText());

        // the applicant's own record by week type (1 week, 2 month, 3 all)
        for (int[] c : new int[][]{{1, 1}, {2, 1}, {3, 2}}) {
            // Each pair is weekType and expected count: the new row falls in all three windows,
            // the 60-day row only in 3.
            JsonNode rec = get("/api/alumniEndorse/applicationRecord", token(u), "currentPage", 1, "pageCount", 10, "weekType", c[0]).path("data");
            assertEquals(c[1], rec.path("totalCount").asInt(), "weekType " + c[0]);
        }
        // The pending self-nominated row (preferred_method 1 reads 自荐) comes first, then the
        // rejected one with its reason in passValue.
        JsonNode all = get("/api/alumniEndorse/applicationRecord", token(u), "currentPage", 1, "pageCount", 10, "weekType", 3).path("data").path("list");
        assertEquals("待审核|自荐", all.get(0).path("passName").asText() + "|" + all.get(0).path("preferredMethodName").asText());
        assertEquals("材料不全", all.get(1).path("passValue").asText());

        // the approval centre, type 3: what I started, what I review
        JsonNode started = get("/api/login/queryIinitiatedApply", token(u), "currentPage", 1, "pageCount", 10, "typeId", 3).path("data");
        // Both rows were started by u, so typeId 3 lists two, with createTime as full date-time
        // text.
        assertEquals(2, started.path("totalCount").asInt());
        assertTrue(started.path("list").get(0).path("createTime").asText().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The keyword 旧 matches only the row named 代言申请人旧, which r2 reviews.
        assertEquals(List.of("已拒绝"), get("/api/login/queryIapproveApply", token(r2), "currentPage", 1, "pageCount", 10, "typeId", 3, "keyword", "旧")
                .path("data").path("list").findValuesAsText("passName"));
        // r1 reviews only the pending row.
        assertEquals(1, get("/api/login/queryIapproveApply", token(r1), "currentPage", 1, "pageCount", 10, "typeId", 3).path("data").path("totalCount").asInt());
    }
}
