package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** What the review jobs' tests share: the notices the stand-in received, module reviewers, .xlsx answers. */
abstract class WeCardTestBase extends BaseTest {

    /** Every notice the stand-in received in this run, oldest first. */
    protected JsonNode allNotices() throws Exception {
        return JSON.readTree(HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(stubUrl("/stub/notices"))).build(),
                HttpResponse.BodyHandlers.ofString()).body());
    }

    /** The notices the stand-in received whose content is exactly this text. */
    protected List<JsonNode> notices(String content) throws Exception {
        List<JsonNode> found = new ArrayList<>();
        allNotices().forEach(n -> {
            if (content.equals(n.path("content").asText())) {
                found.add(n);
            }
        });
        return found;
    }

    /** Exactly one notice with this title and content reached the stand-in, addressed to these cards. */
    protected void assertNotice(String title, String content, String... cards) throws Exception {
        List<JsonNode> found = notices(content);
        assertEquals(1, found.size(), "notices with content " + content);
        assertEquals(title, found.get(0).path("title").asText());
        assertEquals(JSON.valueToTree(cards), found.get(0).path("cards"));
    }

    /** The reviewers of a module (eModelType 1 album, 2 activity, 3 endorse): one row per module. */
    protected void setReviewers(int model, String ids, String names) {
        jdbc.update("INSERT INTO alumni_admin_apply (model_id, admin, admin_name) VALUES (?, ?, ?)"
                + " ON DUPLICATE KEY UPDATE admin = VALUES(admin), admin_name = VALUES(admin_name)", model, ids, names);
    }

    /** Runs an export and answers the rows of its one sheet as text, after checking the sheet's name. */
    protected List<List<String>> xlsx(MockHttpServletRequestBuilder req, String token, String sheet) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        try (Workbook wb = excel(req, token)) {
            assertEquals(sheet, wb.getSheetAt(0).getSheetName());
            DataFormatter f = new DataFormatter();
            for (Row row : wb.getSheetAt(0)) {
                List<String> cells = new ArrayList<>();
                row.forEach(c -> cells.add(f.formatCellValue(c)));
                rows.add(cells);
            }
        }
        return rows;
    }
}
