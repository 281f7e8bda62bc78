/*
 * Checks the organisation hierarchy and several service calls that have no endpoint. The org
 * helper inserts alumni_org rows and returns their generated keys, so a test can build a chain
 * from college to class under root id 1. The child helper picks a node by id from a JSON array or
 * fails the test. The dropdown endpoints return the direct children of one level, and the tree
 * nests every level. The reviewer settings are read back per module row, and the user and
 * return-request queries are called on the autowired services.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;
import com.template.model.pojo.AlumniUser;
import com.template.model.result.PageUtils;
import com.template.model.vo.ApplicationReturnPageVo;
import com.template.model.vo.UserVo;
import com.template.services.AlumniReturnService;
import com.template.services.AlumniUserService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The org dropdowns and tree, the module reviewers, and the user and return-request queries that have no endpoint yet. */
class OrgTest extends BaseTest {

    @Autowired
    private AlumniUserService alumniUserService;
    @Autowired
    private AlumniReturnService alumniReturnService;

    /**
     * The statement is prepared with RETURN_GENERATED_KEYS so that the auto-increment id lands in
     * the GeneratedKeyHolder, and getKey reads that single key.
     */
    private int org(String name, int parentId, int typeId) {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(c -> {
            java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO alumni_org (name, parent_id, type_id) VALUES (?, ?, ?)",
                    java.sql.Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, name);
            ps.setInt(2, parentId);
            ps.setInt(3, typeId);
            return ps;
        }, key);
        return key.getKey().intValue();
    }

    /**
     * Only the given array is searched, not nested children. If no node matches, an AssertionError
     * that prints the list fails the test.
     */
    private static JsonNode child(JsonNode list, int id) {
        for (JsonNode n : list) {
            if (n.path("id").asInt() == id) {
                return n;
            }
        }
        throw new AssertionError("no node " + id + " in " + list);
    }

    @Test
    void dropdownsListEachLevelsChildrenAndTheTreeNestsThem() throws Exception {
        // The test uses type ids 1 to 4 for the four levels, each row parented by the one before
        // and the college parented by id 1.
        int college = org("计算机学院", 1, 1), period = org("2020级", college, 2), major = org("软件工程", period, 3), cls = org("软件1班", major, 4);
        // This class-typed row hangs directly under the college. It must not appear among the
        // college's periods, so periods has size 1, but the tree still gives the college two
        // children.
        org("挂错层的班级", college, 4);
        String t = adminToken();

        child(get("/api/alumniOrg/queryColleges", t).path("data"), college);
        JsonNode periods = get("/api/alumniOrg/queryPeriods", t, "collegeId", college).path("data");
        assertEquals(1, periods.size());
        assertEquals("2020级", child(periods, period).path("name").asText());
        assertEquals(major, get("/api/alumniOrg/queryMajors", t, "periodId", period).path("data").path(0).path("id").asInt());
        assertEquals(cls, get("/api/alumniOrg/queryClasses", t, "majorId", major).path("data").path(0).path("id").asInt());

        // The tree is fetched with a null token, so this endpoint is expected to answer without
        // one.
        JsonNode root = child(get("/api/alumniOrg/queryOrgTree", null).path("data"), 1);
        JsonNode c = child(root.path("children"), college);
        assertEquals(2, c.path("children").size());
        JsonNode leaf = child(child(child(c.path("children"), period).path("children"), major).path("children"), cls);
        assertEquals("软件1班", leaf.path("name").asText());
        assertEquals(major, leaf.path("parentId").asInt());
    }

    @Test
    void moduleReviewersAreStoredAndReplaced() throws Exception {
        int a1 = newUser("审核甲", "ORG-A1", 2), a2 = newUser("审核乙", "ORG-A2", 2);
        String t = adminToken();
        // The endpoint for model id n is urls[n - 1], so the order ties image to 1, activity to 2
        // and endorse to 3.
        String[] urls = {"setImageAdmin", "setActivityAdmin", "setEndorseAdmin"};
        for (int model = 1; model <= 3; model++) {
            String url = "/api/alumniAdminApply/" + urls[model - 1];
            List<Map<String, Object>> both = List.of(Map.of("id", a1, "name", "审核甲"), Map.of("id", a2, "name", "审核乙"));
            assertEquals("设置成功", post(url, t, Map.of("admins", both)).path("data").asText());
            // Ids and names are stored as comma-joined strings in list order; for example, ids 7
            // and 8 would be stored as "7,8".
            assertEquals(Map.of("admin", a1 + "," + a2, "admin_name", "审核甲,审核乙"),
                    jdbc.queryForMap("SELECT admin, admin_name FROM alumni_admin_apply WHERE model_id = ?", model));
            // Setting a single reviewer replaces the earlier pair rather than adding to it.
            assertEquals("设置成功", post(url, t, Map.of("admins", List.of(Map.of("id", a2, "name", "审核乙")))).path("data").asText());
            assertEquals(String.valueOf(a2), jdbc.queryForObject("SELECT admin FROM alumni_admin_apply WHERE model_id = ?", String.class, model));
        }
        // Two calls per module still leave three rows, one per model_id, so each setting updates
        // its row in place.
        assertEquals(3, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_admin_apply", Integer.class));
    }

    @Test
    void peoplePickerDepartmentUsersAndMyReturnRequests() {
        // The card numbers share a prefix, and the name and card searches below match part of a
        // value.
        int zhang = newUser("挑选张三", "PICK-900123", null), li = newUser("挑选李四", "PICK-555", null), other = newUser("别院王五", "PICK-777", null);
        // Each user gets a different org column, so the department query can be tested on a mix of
        // class and college ids.
        jdbc.update("UPDATE alumni_user SET class_id = 880001 WHERE id = ?", zhang);
        jdbc.update("UPDATE alumni_user SET college_id = 880002 WHERE id = ?", li);
        jdbc.update("UPDATE alumni_user SET major_id = 880003 WHERE id = ?", other);

        List<AlumniUser> byName = alumniUserService.queryUsers("挑选张"), byCard = alumniUserService.queryUsers("900123");
        assertEquals(1, byName.size());
        assertEquals(zhang, byName.get(0).getId());
        assertEquals("PICK-900123", byName.get(0).getCardNumber());
        assertEquals(zhang, byCard.get(0).getId());
        // A null keyword applies no filter, so every user is returned, including the three just
        // added.
        assertTrue(alumniUserService.queryUsers(null).size() >= 4);
        // The password field is cleared in the returned users, even for the super admin.
        assertNull(alumniUserService.queryUsers("超级管理员").get(0).getPassword());

        // 880001 matches zhang's class_id and 880002 matches li's college_id. 880003 only matches
        // other's major_id and is not passed, so exactly two users come back, in insertion order.
        PageUtils<UserVo> dept = alumniUserService.queryUserPages(1, 10, List.of(880001, 880002));
        assertEquals(2, dept.getTotalCount());
        assertEquals(List.of(zhang, li), dept.getList().stream().map(UserVo::getId).toList());
        assertEquals("PICK-555", dept.getList().get(1).getCardNumber());
        // An empty id list applies no department filter.
        assertTrue(alumniUserService.queryUserPages(1, 10, List.of()).getTotalCount() >= 4);

        // Zhang gets two requests, one created now and one created 40 days ago, and li gets one
        // request. The last argument of applicationReturnDatas then selects by creation window.
        jdbc.update("INSERT INTO alumni_return (name, school_id, returns_time, returne_time, remark, create_time, create_user) VALUES "
                + "('张三', 1, '2030-05-01 09:00:00', '2030-05-01 17:00:00', '看望老师', NOW(), ?), "
                + "('张三', 2, '2020-01-01 09:00:00', '2020-01-02 17:00:00', '校庆', NOW() - INTERVAL 40 DAY, ?), "
                + "('李四', 1, NULL, NULL, '别人的', NOW(), ?)", zhang, zhang, li);
        // With flag 1 only zhang's request created now is counted, and li's request never appears.
        PageUtils<ApplicationReturnPageVo> week = alumniReturnService.applicationReturnDatas(1, 10, zhang, 1);
        assertEquals(1, week.getTotalCount());
        ApplicationReturnPageVo r = week.getList().get(0);
        assertEquals("看望老师", r.getRemark());
        assertEquals("2030-05-01 09:00:00", r.getReturnsTime());
        assertEquals("2030-05-01 17:00:00", r.getReturneTime());
        // createTime is formatted as year-month-day and hours:minutes:seconds, with dashes and
        // colons.
        assertTrue(r.getCreateTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"), r.getCreateTime());
        assertEquals(1, alumniReturnService.applicationReturnDatas(1, 10, zhang, 2).getTotalCount());
        List<ApplicationReturnPageVo> all = alumniReturnService.applicationReturnDatas(1, 10, zhang, 3).getList();
        // Flag 3 returns both of zhang's requests, the newer one first.
        assertEquals(List.of("看望老师", "校庆"), all.stream().map(ApplicationReturnPageVo::getRemark).toList());
    }
}
