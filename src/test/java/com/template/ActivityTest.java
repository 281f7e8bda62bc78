/*
 * Exercises the activity endpoints end to end through BaseTest's MockMvc helpers, checking both
 * the JSON replies and the alumni_activity rows read through jdbc. Each test first names a
 * reviewer through setActivityAdmin, since publishing stores that reviewer in apply_user, and
 * publish then finds the new row by its theme. All times are hour offsets from now built by at(),
 * so an activity is not started, running or ended depending on the offsets passed to activity().
 * Rows are pushed into other states (is_pass, times) by direct SQL updates to reach branches the
 * endpoints guard.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Activities: publishing by admins, the lists and export, sign-up and sign-in, activity photos. */
class ActivityTest extends BaseTest {

    /**
     * Every activity endpoint below is this prefix plus the handler name.
     */
    private static final String ACTIVITY_API = "/api/alumniActivity/";

    /** Now plus the given hours, as the activity endpoints take times. */
    private static String at(int hours) {
        // Negative hours give past times; for example at(-1) is an hour ago, in the same text form
        // the endpoints echo back.
        return LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * signs and signe are the sign-up window and start and end the activity, all hours from now;
     * for example (1, 4, 3, 5) ends sign-up at +4h, after the start at +3h, which the endpoints
     * refuse.
     */
    private static Map<String, Object> activity(String theme, int signs, int signe, int start, int end, int isImage) {
        // Map.of takes at most ten pairs, so the fields are built as two maps merged into a
        // mutable HashMap, which callers later extend with an id.
        Map<String, Object> b = new HashMap<>(Map.of("orgId", 1, "orgName", "校友总会", "theme", theme, "themeDetail", "详情",
                "address", "礼堂", "lng", 120.1, "lat", 30.2, "describes", "说明", "totalNumber", 50, "scope", 1));
        b.putAll(Map.of("phone", "0571-1", "isImage", isImage,
                "signsTime", at(signs), "signeTime", at(signe), "startTime", at(start), "endTime", at(end)));
        return b;
    }

    /** Makes a role-2 user the only activity reviewer (through the endpoint) and returns its id. */
    private int reviewer(String name) throws Exception {
        // Role 2 is the admin role the reviewer list accepts.
        int id = newUser(name, null, 2);
        JsonNode r = post("/api/alumniAdminApply/setActivityAdmin", adminToken(), Map.of("admins", List.of(Map.of("id", id, "name", name))));
        assertEquals("设置成功", r.path("data").asText());
        return id;
    }

    /** Publishes through insertActivity (the creator must be an admin, so it is passed at once); answers the id. */
    private int publish(String token, Map<String, Object> body) throws Exception {
        assertEquals("新增活动成功", post(ACTIVITY_API + "insertActivity", token, body).path("data").asText());
        // MAX(id) picks the newest row with that theme, so a theme reused earlier in the run still
        // yields this call's row.
        return jdbc.queryForObject("SELECT MAX(id) FROM alumni_activity WHERE theme = ?", Integer.class, body.get("theme"));
    }

    @Test
    void adminsPublishEditReloadAndDeleteActivities() throws Exception {
        int rev = reviewer("活动审核甲");
        String admin = adminToken();
        int id = publish(admin, activity("校庆日", 1, 2, 3, 5, 1));
        // Expects is_pass 2 (passed), the reviewer id alone in apply_user, and 1 as creator for
        // the admin account, all joined by slashes.
        assertEquals("2/" + rev + "/1", jdbc.queryForObject("SELECT CONCAT_WS('/', is_pass, apply_user, create_user) FROM alumni_activity WHERE id = ?", String.class, id));

        // sign-up must end before the activity starts; a role-2 admin's activity is passed at once too
        String role2 = token(newUser("管理员乙", null, 2));
        // The ordering rule is checked before anything is stored.
        assertEquals("报名时间必须在活动时间之前", post(ACTIVITY_API + "initiateActivity", role2, activity("错序", 1, 4, 3, 5, 1)).path("msg").asText());
        assertEquals("发起活动成功", post(ACTIVITY_API + "initiateActivity", role2, activity("返校夜", 1, 2, 3, 5, 1)).path("data").asText());
        // The role-2 user's own activity is stored as passed without review.
        assertEquals(2, jdbc.queryForObject("SELECT is_pass FROM alumni_activity WHERE theme = '返校夜'", Integer.class));

        // only a pending activity may be edited
        Map<String, Object> edit = activity("校庆日（改）", 1, 2, 3, 5, 2);
        edit.put("id", id);
        // The row is still at is_pass 2 from publishing, so the edit is refused.
        assertEquals("该数据已完成审核，无法编辑，可重新发起", post(ACTIVITY_API + "updateActivity", admin, edit).path("msg").asText());
        // Setting is_pass to 1 puts the row back in the pending state that editing requires.
        jdbc.update("UPDATE alumni_activity SET is_pass = 1 WHERE id = ?", id);
        Map<String, Object> late = activity("错序编辑", 1, 4, 3, 5, 2);
        late.put("id", id);
        // The sign-up ordering rule also runs on edit, ahead of the save.
        assertEquals("报名时间必须在活动时间之前", post(ACTIVITY_API + "updateActivity", admin, late).path("msg").asText());
        assertEquals("编辑成功", post(ACTIVITY_API + "updateActivity", admin, edit).path("data").asText());

        JsonNode reload = get(ACTIVITY_API + "reloadActivityById", admin, "id", id).path("data");
        assertEquals("校庆日（改）", reload.path("theme").asText());
        // The start time comes back in the same text form it was sent in.
        assertEquals(edit.get("startTime"), reload.path("startTime").asText());
        assertEquals(2, reload.path("isImage").asInt());
        // A successful edit leaves is_pass at 4, not at the pending 1 it had before.
        assertEquals(4, jdbc.queryForObject("SELECT is_pass FROM alumni_activity WHERE id = ?", Integer.class, id));

        assertEquals("删除成功", get(ACTIVITY_API + "deleteActivityById", admin, "id", id).path("data").asText());
        // A second delete of the same id no longer finds the row and answers a failure message.
        assertEquals("数据已失效，删除失败", get(ACTIVITY_API + "deleteActivityById", admin, "id", id).path("msg").asText());

        // The three dictionary endpoints are checked by one entry or their size each.
        assertEquals("组织成员", get(ACTIVITY_API + "queryScopeTypes", admin).path("data").path(1).path("name").asText());
        assertEquals(2, get(ACTIVITY_API + "queryIsImage", admin).path("data").size());
        assertEquals("已结束", get(ACTIVITY_API + "queryStatus", admin).path("data").path(2).path("name").asText());
    }

    @Test
    void activityListDetailAndExport() throws Exception {
        reviewer("活动审核乙");
        int creator = newUser("发起人丙", null, 2);
        jdbc.update("UPDATE alumni_user SET college_name = '信息学院', period_name = '2010级', major_name = '软件工程', class_name = '一班' WHERE id = ?", creator);
        String c = token(creator);
        // future has sign-up open now and starts in two hours; running started an hour ago and
        // ends in three.
        int future = publish(c, activity("列表-未来", -1, 1, 2, 3, 1));
        int running = publish(c, activity("列表-进行", -3, -2, -1, 3, 1));
        int pending = publish(c, activity("列表-待审", -1, 1, 2, 3, 1));
        // pending has the same times as future, but is_pass 1 keeps it out of the status lists,
        // which show only passed activities.
        jdbc.update("UPDATE alumni_activity SET is_pass = 1 WHERE id = ?", pending);
        int user = newUser("报名人丁", null, null);
        String u = token(user);
        // Signing up for future gives it reportNumber 1 and marks it as reported for this user.
        assertEquals("报名成功", get(ACTIVITY_API + "activityReportById", u, "id", future).path("data").asText());

        // statuId 1: only the passed activity that has not started; isReport only where the caller signed up
        JsonNode unstarted = get(ACTIVITY_API + "queryActivityPages", u, "currentPage", 1, "pageCount", 10, "theme", "列表-", "statuId", 1).path("data");
        // Of the three activities, only future is both passed and not yet started.
        assertEquals(1, unstarted.path("totalCount").asInt());
        JsonNode row = unstarted.path("list").path(0);
        assertEquals(future, row.path("id").asInt());
        // name and majorName come from the creator row updated above; the other three fields are
        // expected to read 1.
        assertEquals(List.of("发起人丙", "软件工程", "1", "1", "1"), List.of(row.path("name").asText(), row.path("majorName").asText(),
                row.path("reportNumber").asText(), row.path("isReport").asText(), row.path("activityStatuName").asText()));
        JsonNode inProgress = get(ACTIVITY_API + "queryActivityPages", u, "currentPage", 1, "pageCount", 10, "theme", "列表-", "statuId", 2).path("data").path("list");
        assertEquals(1, inProgress.size());
        assertEquals(running, inProgress.path(0).path("id").asInt());
        // isReport is 2 on an activity the caller did not sign up for, against 1 where they did.
        assertEquals(2, inProgress.path(0).path("isReport").asInt());

        JsonNode detail = get(ACTIVITY_API + "queryDetailInfoById", u, "id", future).path("data");
        assertEquals(user, detail.path("reportDatas").path(0).path("id").asInt());
        assertEquals("报名人丁", detail.path("reportDatas").path(0).path("name").asText());
        // No one has signed in yet, so the sign-in list is empty while the sign-up list holds the
        // user.
        assertEquals(0, detail.path("signinDatas").size());

        // The export takes its filters as a JSON body; excel() reads the workbook out of the
        // response although perform throws.
        try (Workbook wb = excel(MockMvcRequestBuilders.post(ACTIVITY_API + "getAlumniActivityExcel")
                .contentType(MediaType.APPLICATION_JSON).content("{\"theme\":\"列表-\",\"statuId\":1}"), c)) {
            Sheet summary = wb.getSheetAt(0);
            // Last row number 1 means a header row plus one data row, the same single match as
            // statuId 1 in the list.
            assertEquals(1, summary.getLastRowNum());
            Row r = summary.getRow(1);
            // Columns 1 to 5 hold the creator's profile fields, column 7 the theme and column 13
            // the sign-up count with its unit.
            assertEquals(List.of("发起人丙", "信息学院", "2010级", "软件工程", "一班", "列表-未来", "1人"), List.of(r.getCell(1).getStringCellValue(),
                    r.getCell(2).getStringCellValue(), r.getCell(3).getStringCellValue(), r.getCell(4).getStringCellValue(),
                    r.getCell(5).getStringCellValue(), r.getCell(7).getStringCellValue(), r.getCell(13).getStringCellValue()));
            // The second sheet has one row per sign-up, with the user's name in column 2 and
            // column 8 expected blank.
            Row detailRow = wb.getSheetAt(1).getRow(1);
            assertEquals("报名人丁", detailRow.getCell(2).getStringCellValue());
            assertEquals("", detailRow.getCell(8).getStringCellValue());
        }
    }

    @Test
    void signUpThenSignInWhileTheActivityRuns() throws Exception {
        reviewer("活动审核丙");
        int creator = newUser("发起人戊", null, 2);
        // The sign-up window is open now and the activity starts in two hours, so sign-in is not
        // yet possible.
        int id = publish(token(creator), activity("参与-联谊", -1, 1, 2, 3, 1));
        int user = newUser("参与人己", null, null);
        String u = token(user);
        assertEquals("报名成功", get(ACTIVITY_API + "activityReportById", u, "id", id).path("data").asText());
        assertEquals("当前用户已报名，请勿重复报名", get(ACTIVITY_API + "activityReportById", u, "id", id).path("msg").asText());
        assertEquals("活动未开始，无法签到", get(ACTIVITY_API + "activitySigninById", u, "id", id).path("msg").asText());

        // Moves all four times into the past directly in SQL so the activity is running now,
        // without going through the edit checks.
        jdbc.update("UPDATE alumni_activity SET signs_time = ?, signe_time = ?, start_time = ?, end_time = ? WHERE id = ?", at(-3), at(-2), at(-1), at(2), id);
        // A user who never signed up is refused sign-in even while the activity runs.
        assertEquals("暂未报名，无法签到", get(ACTIVITY_API + "activitySigninById", token(newUser("路人庚", null, null)), "id", id).path("msg").asText());
        assertEquals("签到成功", get(ACTIVITY_API + "activitySigninById", u, "id", id).path("data").asText());
        assertEquals("当前用户已签到，请勿重复签到", get(ACTIVITY_API + "activitySigninById", u, "id", id).path("msg").asText());

        JsonNode mobile = get(ACTIVITY_API + "queryMobileDetailInfoById", u, "id", id).path("data");
        // Both flags read 1 and the caller is the first entry in both the sign-up and the sign-in
        // list.
        assertEquals(List.of(1, 1, user, user), List.of(mobile.path("isReport").asInt(), mobile.path("isSign").asInt(),
                mobile.path("reportDatas").path(0).path("id").asInt(), mobile.path("signinDatas").path(0).path("id").asInt()));

        JsonNode joined = get(ACTIVITY_API + "queryMyJoinActivityPages", u, "currentPage", 1, "pageCount", 10).path("data");
        assertEquals(1, joined.path("totalCount").asInt());
        assertEquals(id, joined.path("list").path(0).path("id").asInt());
        // A running activity carries statuId 2, the same value the list filter uses for in
        // progress.
        assertEquals(2, joined.path("list").path(0).path("statuId").asInt());

        // Filtering by isPass 2 finds the creator's passed activity, while isPass 1 finds none.
        JsonNode mine = get(ACTIVITY_API + "queryMyActivityPages", token(creator), "currentPage", 1, "pageCount", 10, "isPass", 2).path("data").path("list");
        assertEquals(1, mine.size());
        assertEquals("已通过", mine.path(0).path("passName").asText());
        assertEquals(0, get(ACTIVITY_API + "queryMyActivityPages", token(creator), "currentPage", 1, "pageCount", 10, "isPass", 1).path("data").path("list").size());

        // With is_pass back at 1, sign-up answers the approval message, even though the sign-up
        // window has also closed.
        jdbc.update("UPDATE alumni_activity SET is_pass = 1 WHERE id = ?", id);
        assertEquals("未通过审核的活动，无法进行报名操作",
                get(ACTIVITY_API + "activityReportById", token(newUser("路人辛", null, null)), "id", id).path("msg").asText());
    }

    @Test
    void photosAreUploadedListedAndReviewed() throws Exception {
        int rev = reviewer("照片审核壬");
        String admin = adminToken();
        // Both activities are running and differ only in isImage, where 2 turns photo uploads off.
        int id = publish(admin, activity("相册-毕业", -3, -2, -1, 2, 1));
        int closed = publish(admin, activity("相册-关闭", -3, -2, -1, 2, 2));
        String u = token(newUser("上传人癸", null, null));

        assertEquals("确认发布成功", post(ACTIVITY_API + "confirmReleaseImage", u, Map.of("id", id, "images", List.of("a.jpg", "b.jpg"))).path("data").asText());
        assertEquals("未开启上传活动照片设置，无法发布照片", post(ACTIVITY_API + "confirmReleaseImage", u, Map.of("id", closed, "images", List.of("c.jpg"))).path("msg").asText());

        JsonNode mine = get(ACTIVITY_API + "queryMyUploadPage", u, "currentPage", 1, "pageCount", 10, "isPass", 0).path("data").path("list");
        assertEquals(1, mine.size());
        // The uploaded file names come back as a JSON array in the order sent.
        assertEquals("[\"a.jpg\",\"b.jpg\"]", mine.path(0).path("images").toString());
        assertEquals("待审核", mine.path(0).path("passName").asText());
        int imageId = mine.path(0).path("id").asInt();

        // This endpoint takes form parameters, not a JSON body, so the request is built here
        // rather than through post().
        JsonNode toReview = call(MockMvcRequestBuilders.post(ACTIVITY_API + "queryUploadApplyPage").param("currentPage", "1").param("pageCount", "10"), token(rev)).path("data").path("list");
        assertEquals(1, toReview.size());
        assertEquals(List.of("相册-毕业", "上传人癸", "[\"a.jpg\",\"b.jpg\"]"), List.of(toReview.path(0).path("theme").asText(),
                toReview.path(0).path("userName").asText(), toReview.path(0).path("images").toString()));

        // The admin who published is not the named reviewer, so their review list is empty.
        assertEquals(0, call(MockMvcRequestBuilders.post(ACTIVITY_API + "queryUploadApplyPage").param("currentPage", "1").param("pageCount", "10"), admin).path("data").path("list").size());
        assertEquals("当前操作人无法操作此审核单", get(ACTIVITY_API + "toExamineActivityImage", admin, "id", imageId, "isPass", 2).path("msg").asText());
        // Only the reviewer stored on the photo row may approve it.
        assertEquals("审核成功", get(ACTIVITY_API + "toExamineActivityImage", token(rev), "id", imageId, "isPass", 2).path("data").asText());
        // Once approved, the row is no longer pending and cannot be reviewed again.
        assertEquals("只有待审核数据能被审核", get(ACTIVITY_API + "toExamineActivityImage", token(rev), "id", imageId, "isPass", 2).path("msg").asText());
        // After approval the photos appear on the activity's mobile detail.
        assertEquals("[\"a.jpg\",\"b.jpg\"]", get(ACTIVITY_API + "queryMobileDetailInfoById", u, "id", id).path("data").path("images").toString());
    }
}
