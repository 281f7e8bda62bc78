/*
 * Checks the return-to-campus endpoints against alumni_return. Two users submit the same request,
 * then a blank field is refused, and older rows are inserted by SQL so the weekType 1, 2 and 3
 * lists can be told apart by count.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Return-to-campus requests: submit one, list the caller's for this week, this month and all, the campuses. */
class AlumniReturnTest extends BaseTest {

    @Test
    void requestIsSubmittedAndListedByTimeFrame() throws Exception {
        int me = newUser("返校甲", "20200101", null), other = newUser("返校乙", "20200102", null);
        String token = token(me);
        Map<String, Object> req = new HashMap<>(Map.of("name", "返校甲", "cardNumber", "20200101", "phone", "13800000001", "schoolId", 2,
                "returnsTime", "2030-05-01 09:00:00", "returneTime", "2030-05-01 17:00:00", "remark", "看望老师"));
        assertEquals("申请成功", post("/api/alumniReturn/insertReturnData", token, req).path("data").asText());
        // The second user's request is the same data under another creator, so it must not appear
        // in the first user's lists.
        assertEquals("申请成功", post("/api/alumniReturn/insertReturnData", token(other), req).path("data").asText());

        // a blank field answers the request class's own message and stores nothing
        req.put("remark", " ");
        assertEquals("返校事由不能为空", post("/api/alumniReturn/insertReturnData", token, req).path("msg").asText());
        // create_user holds the id as text; a count of 1 shows the blank-remark request stored
        // nothing.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_return WHERE create_user = ?", Integer.class, String.valueOf(me)));

        // earlier requests of mine: last Sunday (this month or not) and 40 days ago (never this month)
        LocalDate lastSunday = LocalDate.now().with(DayOfWeek.MONDAY).minusDays(1);
        String insert = "INSERT INTO alumni_return (name, school_id, remark, create_time, create_user) VALUES ('返校甲', 1, 'old', ?, ?)";
        // Last Sunday is the day before this week's Monday, so it lies outside this week but may
        // lie in this month.
        jdbc.update(insert, lastSunday + " 12:00:00", String.valueOf(me));
        jdbc.update(insert, LocalDate.now().minusDays(40) + " 12:00:00", String.valueOf(me));

        JsonNode week = list(token, 1);
        // Only today's request counts for this week; the other user's request and both old rows
        // are left out.
        assertEquals(1, week.path("totalCount").asInt());
        JsonNode row = week.path("list").get(0);
        assertEquals("返校甲|2|2030-05-01 09:00:00|2030-05-01 17:00:00|看望老师", row.path("name").asText() + "|" + row.path("schoolId").asInt() + "|"
                + row.path("returnsTime").asText() + "|" + row.path("returneTime").asText() + "|" + row.path("remark").asText());
        // For example, if today is Monday the 1st, last Sunday is in the previous month, so only
        // today's request counts and the total is 1.
        assertEquals(lastSunday.getMonth() == LocalDate.now().getMonth() ? 2 : 1, list(token, 2).path("totalCount").asInt());
        // The full list holds all three of this user's rows.
        assertEquals(3, list(token, 3).path("totalCount").asInt());

        assertEquals("[{\"id\":1,\"name\":\"黄家湖校区\"},{\"id\":2,\"name\":\"墨轩湖校区\"}]", get("/api/alumniReturn/querySchools", token).path("data").toString());
    }

    private JsonNode list(String token, int weekType) throws Exception {
        // weekType picks the time frame: 1 this week, 2 this month, 3 all.
        return get("/api/alumniReturn/applicationReturn", token, "currentPage", 1, "pageCount", 10, "weekType", weekType).path("data");
    }
}
