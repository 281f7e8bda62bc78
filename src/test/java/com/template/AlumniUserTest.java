/*
 * Drives the account-management and people-search endpoints with the admin token and user tokens,
 * checking replies and alumni_user rows. The first test follows one account from creation to
 * deletion, using sign-in to prove which account name and password are current. The second sets
 * college and class ids by SQL so each filter can be checked by the exact ids it returns, in
 * order.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/** Accounts (create, sign in, edit, page, roles, delete), the people lists and the address book. */
class AlumniUserTest extends BaseTest {

    @Test
    void accountIsCreatedSignedInEditedPagedAndDeleted() throws Exception {
        String admin = adminToken();
        Map<String, Object> account = Map.of("name", "账号乙", "account", "acc_b", "password", "pw-b", "phone", "13900000001", "roleId", 2);
        assertEquals("新增成功", post("/api/alumniUser/insertAccountData", admin, account).path("data").asText());
        // The same account name a second time is refused.
        assertEquals("该账号已存在，无法新增", post("/api/alumniUser/insertAccountData", admin, account).path("msg").asText());
        // A missing password is refused with its own message.
        assertEquals("密码不能为空", post("/api/alumniUser/insertAccountData", admin, Map.of("name", "x", "account", "acc_x", "roleId", 2)).path("msg").asText());
        assertNotNull(login("acc_b", "pw-b"));
        // Accounts made here are stored with type_id 1 and a creation time, unlike newUser rows,
        // which have type_id 2.
        int id = jdbc.queryForObject("SELECT id FROM alumni_user WHERE account = 'acc_b' AND type_id = 1 AND create_account_time IS NOT NULL", Integer.class);

        // no password sent: the old one stays; another user's account name is refused
        Map<String, Object> edit = Map.of("id", id, "name", "账号乙改", "account", "acc_b2", "phone", "13900000002", "roleId", 1);
        assertEquals("编辑成功", post("/api/alumniUser/updateAccountData", admin, edit).path("data").asText());
        // Signing in with the new account name and the old password proves the password was kept.
        assertNotNull(login("acc_b2", "pw-b"));
        assertEquals("该账号已存在，无法编辑", post("/api/alumniUser/updateAccountData", admin,
                Map.of("id", id, "name", "账号乙改", "account", "admin", "roleId", 1)).path("msg").asText());

        // The filter acc_b finds the account now named acc_b2, so account matching is partial.
        JsonNode page = get("/api/alumniUser/queryAccountPage", admin, "currentPage", 1, "pageCount", 10, "account", "acc_b").path("data");
        assertEquals(1, page.path("totalCount").asInt());
        assertEquals("账号乙改", page.path("list").get(0).path("name").asText());
        assertEquals(1, page.path("list").get(0).path("roleId").asInt());

        JsonNode roles = get("/api/alumniUser/queryRoleTypes", admin).path("data");
        assertEquals("[{\"id\":1,\"name\":\"超级管理员\"},{\"id\":2,\"name\":\"普通管理员\"}]", roles.toString());

        assertEquals("删除成功", get("/api/alumniUser/deleteUserById", admin, "id", id).path("data").asText());
        assertEquals("账号数据已失效，无法删除", get("/api/alumniUser/deleteUserById", admin, "id", id).path("msg").asText());
        // login answers null when the reply carries no token, as after deletion.
        assertNull(login("acc_b2", "pw-b"));
    }

    @Test
    void peopleListsAndAddressBooks() throws Exception {
        int u1 = newUser("通讯甲", "C-901", null), u2 = newUser("通讯乙", "C-902", null), u3 = newUser("通讯丙", "C-903", null);
        // The two college and class id pairs are arbitrary values that separate u1 and u2 from u3.
        jdbc.update("UPDATE alumni_user SET college_id = 9101, class_id = 9501 WHERE id IN (?, ?)", u1, u2);
        jdbc.update("UPDATE alumni_user SET college_id = 9102, class_id = 9502 WHERE id = ?", u3);
        String admin = adminToken(), t1 = token(u1);

        assertEquals(List.of(u1, u2), ids(get("/api/alumniUser/queryUsersPage", admin, "currentPage", 1, "pageCount", 10, "collegeId", 9101).path("data").path("list")));
        assertEquals(List.of(u1, u2, u3), ids(get("/api/alumniUser/queryUsers", admin, "keyword", "通讯").path("data")));
        // The keyword also matches card numbers, and here only u3's card matches.
        assertEquals(List.of(u3), ids(get("/api/alumniUser/queryUsers", admin, "keyword", "C-903").path("data")));
        // departmentIds 9502 matches u3's class id, so this filter works on class.
        assertEquals(List.of(u3), ids(get("/api/alumniUser/queryPageUser", admin, "currentPage", 1, "pageCount", 10, "departmentIds", 9502).path("data").path("list")));

        // type 1: every alumnus matching, no account; type 2: only the caller's classmates; no class: refused, not everyone
        assertEquals(List.of(u1, u2, u3), ids(get("/api/alumniUser/queryMobileUserPages", t1, "currentPage", 1, "pageCount", 10, "type", 1, "keyword", "通讯").path("data").path("list")));
        assertEquals(0, get("/api/alumniUser/queryMobileUserPages", t1, "currentPage", 1, "pageCount", 10, "type", 1, "keyword", "超级管理员").path("data").path("totalCount").asInt());
        // Type 2 returns the users sharing the caller's class 9501, the caller included.
        assertEquals(List.of(u1, u2), ids(get("/api/alumniUser/queryMobileUserPages", t1, "currentPage", 1, "pageCount", 10, "type", 2).path("data").path("list")));
        assertEquals("当前用户未绑定班级，无法查看班级通讯录",
                get("/api/alumniUser/queryMobileUserPages", admin, "currentPage", 1, "pageCount", 10, "type", 2).path("msg").asText());
        assertEquals("[{\"id\":1,\"name\":\"校友通讯录\"},{\"id\":2,\"name\":\"班级通讯录\"}]", get("/api/alumniUser/queryTypes", t1).path("data").toString());

        // The answer for this card number is checked against fixed expected values, not against a
        // user made in this test.
        JsonNode info = get("/api/alumniUser/queryMobileInfo", t1, "cardNumber", "20200102").path("data");
        assertEquals("李四", info.path("name").asText());
        assertEquals("软件2001班", info.path("classStr").asText());
    }

    /**
     * Collects each element's id in order, so comparisons check order as well as membership; a
     * missing node yields an empty list.
     */
    private static List<Integer> ids(JsonNode list) {
        List<Integer> ids = new ArrayList<>();
        list.forEach(n -> ids.add(n.path("id").asInt()));
        return ids;
    }
}
