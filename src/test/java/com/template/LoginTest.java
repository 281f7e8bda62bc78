/*
 * Drives the login controller through MockMvc against the test database. The first test stores an
 * account whose password is encrypted with AesUtils, then signs in and checks each login failure
 * message. It then changes the password with the token the login returned and sends requests with
 * a missing or altered token. The second test fetches a captcha image, reads its expiry back from
 * sys_captcha, and calls the version endpoint without a token.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/** Account sign-in, password change, the token check, captcha and the version answer. */
class LoginTest extends BaseTest {

    @Test
    void signInChangePasswordAndTokenCheck() throws Exception {
        int id = newUser("账号甲", null, 2);
        // The password column gets the AesUtils.encrypt form of the plain text, so the login below
        // succeeds only if the endpoint compares against that encrypted value.
        jdbc.update("UPDATE alumni_user SET account = 'acc_a', password = ? WHERE id = ?",
                com.template.common.utils.AesUtils.encrypt("old-pass"), id);

        JsonNode ok = post("/api/login/Login", null, "{\"account\":\"acc_a\",\"password\":\"old-pass\"}");
        assertEquals("200", ok.path("code").asText());
        assertEquals(id, ok.path("data").path("userId").asInt());
        assertEquals("账号甲", ok.path("data").path("userName").asText());
        String token = ok.path("data").path("token").asText();

        // A known account with a wrong password and an unknown account get different messages, so
        // the two cases are asserted separately.
        assertEquals("密码错误", post("/api/login/Login", null, "{\"account\":\"acc_a\",\"password\":\"nope\"}").path("msg").asText());
        assertEquals("账号或密码错误", post("/api/login/Login", null, "{\"account\":\"nobody\",\"password\":\"x\"}").path("msg").asText());
        // Leaving out the account field fails on validation, and the message comes back in msg
        // rather than data.
        assertEquals("账号不能为空", post("/api/login/Login", null, "{\"password\":\"x\"}").path("msg").asText());

        Map<String, String> change = Map.of("oldPassword", "old-pass", "newPassword", "new-pass", "confirmPassword", "new-pass");
        assertEquals("修改成功", post("/api/login/ChangePassword", token, change).path("data").asText());
        // The login helper yields null when sign-in fails, so after the change the old password
        // must fail and the new one must work.
        assertNull(login("acc_a", "old-pass"));
        assertNotNull(login("acc_a", "new-pass"));
        // Sending the same body again fails because the stored password is now new-pass; the token
        // issued before the change is still accepted.
        assertEquals("原密码错误！", post("/api/login/ChangePassword", token, change).path("msg").asText());

        // no token, a forged token: refused before any handler runs
        JsonNode noToken = post("/api/login/ChangePassword", null, change);
        // Without a token only the code is checked; a token with one extra character gets the
        // invalid-or-expired message instead.
        assertEquals("500", noToken.path("code").asText());
        assertEquals("令牌无效或已过期，请重新登录", post("/api/login/ChangePassword", token + "x", change).path("msg").asText());
        assertNotNull(adminToken());
    }

    @Test
    void captchaIsStoredForFiveMinutesAndVersionNeedsNoToken() throws Exception {
        MockHttpServletResponse r = mvc.perform(MockMvcRequestBuilders.get("/api/login/captcha.jpg").param("uuid", "cap-1")).andReturn().getResponse();
        assertEquals("image/jpeg", r.getContentType());
        byte[] jpeg = r.getContentAsByteArray();
        // A JPEG stream begins with bytes FF D8. Masking with 0xff turns Java's signed bytes into
        // 0 to 255 before comparing, and a length over 100 rules out an empty body.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        Long seconds = jdbc.queryForObject("SELECT TIMESTAMPDIFF(SECOND, NOW(), expire_time) FROM sys_captcha WHERE uuid = 'cap-1'", Long.class);
        // Expiry is measured from NOW() in the database, so the range 280 to 300 leaves up to
        // twenty seconds of test run time against a five-minute lifetime.
        assertTrue(seconds > 280 && seconds <= 300, "expires in " + seconds);
        // no uuid: no image is written, and nothing is raised
        assertEquals(0, mvc.perform(MockMvcRequestBuilders.get("/api/login/captcha.jpg")).andReturn().getResponse().getContentAsByteArray().length);

        // Passing null as the token shows that the version endpoint answers without one.
        assertEquals("当前系统版本为：1V", get("/api/login/queryReduce", null).path("data").asText());
    }
}
