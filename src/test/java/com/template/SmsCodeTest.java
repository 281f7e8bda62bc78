/*
 * Requests an SMS code over HTTP, checks that it is six digits and expires about five minutes
 * later in sys_captcha, then calls SysCaptchaService.validate directly with the returned uuid and
 * code.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;
import com.template.services.SysCaptchaService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** An SMS code is a six-digit captcha good for five minutes and one check. */
class SmsCodeTest extends BaseTest {

    @Autowired
    private SysCaptchaService sysCaptchaService;

    @Test
    void smsCodeValidatesOnce() throws Exception {
        JsonNode data = get("/api/smsCode/InsertSmsCode", adminToken()).path("data");
        String uuid = data.path("uuid").asText();
        String code = data.path("code").asText();
        assertTrue(code.matches("\\d{6}"), code);
        Long seconds = jdbc.queryForObject("SELECT TIMESTAMPDIFF(SECOND, NOW(), expire_time) FROM sys_captcha WHERE uuid = ?", Long.class, uuid);
        // 280 to 300 seconds leaves room for the time the test takes between the insert and this
        // read.
        assertTrue(seconds > 280 && seconds <= 300, "expires in " + seconds);

        assertTrue(sysCaptchaService.validate(uuid, code));
        // The first check with the pair succeeds and the second fails, so a code is spent by its
        // first successful validation.
        assertFalse(sysCaptchaService.validate(uuid, code));
    }
}
