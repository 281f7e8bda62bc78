/*
 * Calls the three DingTalk send routes as the admin and reads back from /stub/dingtalk the
 * messages it received, then swaps the configured access token to make a send fail with code 500.
 * The shared DingTalkConfig bean is changed in place, so the original token is restored in a
 * finally block.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;
import com.template.config.DingTalkConfig;

import java.net.URL;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The three DingTalk messages reach the robot stand-in; a robot error answers fail. */
class DingTalkTest extends BaseTest {

    @Autowired
    private DingTalkConfig dingTalkConfig;

    @Test
    void sendsEachMessageTypeAndFailsOnRobotError() throws Exception {
        String token = adminToken();
        for (String route : List.of("sendTextMsg", "sendFeedCardMessage", "sendActionCardMessage")) {
            assertEquals("200", get("/api/dingTalk/" + route, token).path("code").asText(), route);
        }
        // Only the last three received entries are checked, in send order, so messages sent
        // earlier do not affect the result.
        JsonNode received = JSON.readTree(new URL(stubUrl("/stub/dingtalk")));
        int n = received.size();
        assertEquals("text", received.get(n - 3).path("msgtype").asText());
        assertEquals("feedCard", received.get(n - 2).path("msgtype").asText());
        assertEquals("actionCard", received.get(n - 1).path("msgtype").asText());

        String robotToken = dingTalkConfig.getAccessToken();
        // Changing the bean's token makes the next send fail; the finally block puts the original
        // back even if the assertion fails.
        dingTalkConfig.setAccessToken("wrong-token");
        try {
            assertEquals("500", get("/api/dingTalk/sendTextMsg", token).path("code").asText());
        } finally {
            dingTalkConfig.setAccessToken(robotToken);
        }
    }
}
