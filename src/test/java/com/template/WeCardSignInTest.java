package com.template;

import com.template.common.utils.JWTUtil;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** WeCard sign-in and the org sync, through the application against the WeCard stand-in. */
class WeCardSignInTest extends BaseTest {

    @Value("${openid.ip}")
    String frontEnd;

    /** A one-time sign-in code for one of the stand-in's users. */
    private String code(String card) throws Exception {
        String body = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(stubUrl("/connect/oauth2/authorize?card_number=" + card))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        return JSON.readTree(body).path("wxcode").asText();
    }

    private MockHttpServletResponse openid(String code) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get("/api/login/Openid").param("wxcode", code).param("urlstr", "home")).andReturn().getResponse();
    }

    @Test
    void signInCreatesUserAndOrgsThenUpdatesThem() throws Exception {
        String page = frontEnd + "/#/pages/index/index/?urlstr=home&token=";
        MockHttpServletResponse first = openid(code("20180301"));
        assertEquals(302, first.getStatus());
        assertTrue(first.getRedirectedUrl().startsWith(page), first.getRedirectedUrl());
        String token = first.getRedirectedUrl().substring(page.length());

        Map<String, Object> u = jdbc.queryForMap("SELECT * FROM alumni_user WHERE card_number = '20180301'");
        int id = ((Number) u.get("id")).intValue();
        assertEquals(id, JWTUtil.verify(token));
        assertEquals("赵六", u.get("name"));
        assertEquals("(+86)13800000004", u.get("phone"));
        // the token signs in: the change of password reaches this user (who has no password)
        assertEquals("原密码错误！", post("/api/login/ChangePassword", token,
                Map.of("oldPassword", "x", "newPassword", "y", "confirmPassword", "y")).path("msg").asText());

        // college under the root org 1, then period, major and class each under the one before
        int parent = 1;
        String[][] levels = {{"college", "机械学院"}, {"period", "2018级"}, {"major", "机械设计"}, {"class", "机械1801班"}};
        for (int type = 1; type <= 4; type++) {
            String[] level = levels[type - 1];
            assertEquals(level[1], u.get(level[0] + "_name"));
            int orgId = ((Number) u.get(level[0] + "_id")).intValue();
            assertEquals(level[1] + "|" + parent + "|" + type,
                    jdbc.queryForObject("SELECT CONCAT(name, '|', parent_id, '|', type_id) FROM alumni_org WHERE id = ?", String.class, orgId));
            parent = orgId;
        }

        Integer orgs = jdbc.queryForObject("SELECT COUNT(*) FROM alumni_org", Integer.class);
        jdbc.update("UPDATE alumni_user SET phone = 'old', class_id = NULL, class_name = NULL WHERE id = ?", id);
        MockHttpServletResponse second = openid(code("20180301"));
        assertTrue(second.getRedirectedUrl().startsWith(page), second.getRedirectedUrl());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_user WHERE card_number = '20180301'", Integer.class));
        assertEquals(Map.of("phone", "(+86)13800000004", "class_name", "机械1801班"),
                Map.copyOf(jdbc.queryForMap("SELECT phone, class_name FROM alumni_user WHERE id = ?", id)));
        assertEquals(orgs, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_org", Integer.class));

        // a user whose profile has no telephone signs in as well
        MockHttpServletResponse noPhone = openid(code("20170401"));
        assertTrue(noPhone.getRedirectedUrl().startsWith(page), noPhone.getRedirectedUrl());
    }

    @Test
    void usedOrUnknownCodeEndsOnThe404Page() throws Exception {
        String used = code("20190201");
        openid(used);
        int users = jdbc.queryForObject("SELECT COUNT(*) FROM alumni_user", Integer.class);
        for (String bad : new String[]{used, "no-such-code"}) {
            MockHttpServletResponse r = openid(bad);
            assertEquals(302, r.getStatus());
            assertTrue(r.getRedirectedUrl().startsWith(frontEnd + "/#/pages/404/404/?message="), r.getRedirectedUrl());
            assertEquals("500", JSON.readTree(r.getContentAsString()).path("code").asText());
        }
        assertEquals(users, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_user", Integer.class));
    }

    @Test
    void orgSyncStoresTheTreeBelowTheTwoRootsByDepthOnce() throws Exception {
        assertEquals("操作成功", get("/api/alumniOrg/queryWeixiaoOrgs", null).path("data").asText());
        Map<Integer, Integer> types = Map.of(781933, 0, 781940, 1, 781941, 2, 781942, 3, 781943, 4, 781944, 4,
                781953, 4, 573084, 0, 573090, 1, 573091, 2);
        types.forEach((id, type) -> assertEquals(type, jdbc.queryForObject("SELECT type_id FROM alumni_org WHERE id = ?", Integer.class, id), "org " + id));
        assertEquals(781942, jdbc.queryForObject("SELECT parent_id FROM alumni_org WHERE id = 781943", Integer.class));
        // the orgs outside the two roots are not stored
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_org WHERE id IN (900001, 900002)", Integer.class));

        Integer orgs = jdbc.queryForObject("SELECT COUNT(*) FROM alumni_org", Integer.class);
        assertEquals("操作成功", get("/api/alumniOrg/queryWeixiaoOrgs", null).path("data").asText());
        assertEquals(orgs, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_org", Integer.class));
    }
}
