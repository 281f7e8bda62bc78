/*
 * Runs the alumni news and heart benefit endpoints end to end with the admin token. Each test
 * creates rows through the API and reads their ids back with JdbcTemplate, because the create
 * answers carry only a message. It then lists, edits and deletes by those ids. News is filtered by
 * theme, author, time window and category. Benefits are pinned so that at most one row has is_top
 * = 1, and that row leads the page.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Alumni news and the 心链 benefits with pinning. */
class NewsHeartTest extends BaseTest {

    @Test
    void newsArePublishedListedByFilterAndCategoryEditedAndDeleted() throws Exception {
        String t = adminToken(), url = "/api/alumniNews/";
        // A fresh category gives the news a categoryId that no other data shares, so the category
        // listing below counts exactly one item.
        jdbc.update("INSERT INTO alumni_category_news (name) VALUES ('新闻测试分类')");
        int cat = jdbc.queryForObject("SELECT id FROM alumni_category_news WHERE name = '新闻测试分类'", Integer.class);
        // A mutable HashMap is needed because the same body is reused for the update after id and
        // a new theme are put into it.
        Map<String, Object> news = new HashMap<>(Map.of("theme", "百年校庆", "content", "欢迎回家", "categoryId", cat, "categoryName", "校园", "userId", 1, "userName", "校庆办"));
        assertEquals("新闻发布成功", post(url + "insertAlumniNews", t, news).path("data").asText());
        // A missing theme is rejected with a message in msg, and nothing is inserted, so the
        // lookup below finds a single row.
        assertEquals("主题不能为空", post(url + "insertAlumniNews", t, Map.of("content", "x", "categoryId", cat, "categoryName", "校园")).path("msg").asText());
        int id = jdbc.queryForObject("SELECT id FROM alumni_news WHERE theme = '百年校庆'", Integer.class);

        JsonNode found = get(url + "queryAlumniNewsPage", t, "currentPage", 1, "pageCount", 10, "theme", "校庆", "userName", "校庆办",
                "startTime", "2000-01-01 00:00:00", "endTime", "2099-01-01 00:00:00").path("data");
        assertEquals(1, found.path("totalCount").asInt());
        assertEquals(id, found.path("list").path(0).path("id").asInt());
        // The same theme with another userName must match nothing, which shows userName narrows
        // the search rather than being ignored.
        assertEquals(0, get(url + "queryAlumniNewsPage", t, "currentPage", 1, "pageCount", 10, "theme", "校庆", "userName", "别人").path("data").path("totalCount").asInt());
        JsonNode byCat = get(url + "queryPageByCategoryId", t, "currentPage", 1, "pageCount", 10, "categoryId", cat).path("data");
        assertEquals(1, byCat.path("totalCount").asInt());
        // The expected createTime has a four-digit year, two-digit month and day with the Chinese
        // unit characters, then hours and minutes, and no seconds.
        assertTrue(byCat.path("list").path(0).path("createTime").asText().matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}"));

        news.put("id", id);
        news.put("theme", "百年校庆回顾");
        assertEquals("新闻编辑成功", post(url + "updateAlumniNews", t, news).path("data").asText());
        // The theme is read from the table to confirm the update reached the row and did not only
        // return a message.
        assertEquals("百年校庆回顾", jdbc.queryForObject("SELECT theme FROM alumni_news WHERE id = ?", String.class, id));
        assertEquals("删除成功", get(url + "deleteAlumniNews", t, "id", id).path("data").asText());
        // Deleting the same id a second time reports the row as no longer valid instead of
        // succeeding again.
        assertEquals("该数据已失效，删除失败", get(url + "deleteAlumniNews", t, "id", id).path("msg").asText());
    }

    @Test
    void benefitsAreCreatedPinnedOneAtATimeEditedListedAndDeleted() throws Exception {
        String t = adminToken(), url = "/api/alumniHeart/";
        for (String name : List.of("心链校友卡", "心链图书馆", "心链体育馆")) {
            assertEquals("创建成功", post(url + "insertHeartData", t, Map.of("equityName", name, "coverImage", "c.jpg", "content", "权益")).path("data").asText());
        }
        int card = jdbc.queryForObject("SELECT id FROM alumni_heart WHERE equity_name = '心链校友卡'", Integer.class);
        int lib = jdbc.queryForObject("SELECT id FROM alumni_heart WHERE equity_name = '心链图书馆'", Integer.class);
        // A newly created benefit is stored unpinned, with is_top 2.
        assertEquals(2, jdbc.queryForObject("SELECT is_top FROM alumni_heart WHERE id = ?", Integer.class, card));

        assertEquals("置顶成功", post(url + "HeartTopup", t, Map.of("id", card, "isTop", 1)).path("data").asText());
        assertEquals("置顶成功", post(url + "HeartTopup", t, Map.of("id", lib, "isTop", 1)).path("data").asText());
        // Pinning lib after card leaves only lib pinned, so each pin clears the previous one.
        assertEquals(List.of(lib), jdbc.queryForList("SELECT id FROM alumni_heart WHERE is_top = 1", Integer.class));
        assertEquals("取消置顶成功", post(url + "HeartTopup", t, Map.of("id", lib, "isTop", 2)).path("data").asText());
        // isTop 2 unpins the row, and afterwards no row is pinned.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM alumni_heart WHERE is_top = 1", Integer.class));

        // the pinned item, though the oldest, heads the list
        assertEquals("置顶成功", post(url + "HeartTopup", t, Map.of("id", card, "isTop", 1)).path("data").asText());
        // card was created first of the three, so it heads the first page only because it is
        // pinned.
        assertEquals(card, get(url + "queryHeartPage", t, "currentPage", 1, "pageCount", 10).path("data").path("list").path(0).path("id").asInt());
        Map<String, Object> edit = Map.of("id", card, "equityName", "心链校友卡二代", "coverImage", "d.jpg", "content", "新权益");
        assertEquals("编辑成功", post(url + "updateHeartData", t, edit).path("data").asText());
        // The name filter matches part of the edited equityName, and the new coverImage shows the
        // whole edit was stored.
        JsonNode page = get(url + "queryHeartPage", t, "currentPage", 1, "pageCount", 10, "name", "校友卡").path("data");
        assertEquals(1, page.path("totalCount").asInt());
        assertEquals("d.jpg", page.path("list").path(0).path("coverImage").asText());

        assertEquals("删除成功", get(url + "deleteHeartById", t, "id", card).path("data").asText());
        // Deleting again gives the message that the heart data is no longer valid.
        assertEquals("心链数据已失效，无法删除", get(url + "deleteHeartById", t, "id", card).path("msg").asText());
    }
}
