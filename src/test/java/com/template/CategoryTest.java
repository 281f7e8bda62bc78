/*
 * Exercises the category endpoints for clubs, albums and news as the admin, checking each answer's
 * data or msg field and then the stored rows through jdbc. The club test adds, rejects a
 * duplicate, pages with filters, renames with and without a name clash, and deletes a category
 * that a club still points at. The second test runs the same add, list, page, rename and delete
 * steps for the image and news kinds, building routes and tables from the kind name. Each step
 * relies on rows left by the earlier ones, so their order matters.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** Club categories, album categories and news categories. */
class CategoryTest extends BaseTest {

    /**
     * The table name is concatenated into the SQL, so callers pass only fixed table names;
     * queryForObject throws when no row or more than one row matches, so a duplicated name fails
     * here too.
     */
    private int idOf(String table, String name) {
        return jdbc.queryForObject("SELECT id FROM " + table + " WHERE name = ?", Integer.class, name);
    }

    /**
     * Returns the first array element whose id matches; an element without an id reads as 0, and a
     * missing id fails the test with the whole list in the message.
     */
    private static JsonNode find(JsonNode list, int id) {
        for (JsonNode n : list) {
            if (n.path("id").asInt() == id) {
                return n;
            }
        }
        throw new AssertionError("no row " + id + " in " + list);
    }

    @Test
    void clubCategoriesAddRenamePageAndDelete() throws Exception {
        String t = adminToken(), url = "/api/alumniCategory/";
        assertEquals("新增成功", post(url + "insertCategory", t, Map.of("name", "华中地区分会")).path("data").asText());
        // Adding the same name again is refused, which checks the uniqueness rule.
        assertEquals("该分类名称已存在，无法新增", post(url + "insertCategory", t, Map.of("name", "华中地区分会")).path("msg").asText());
        // A second category exists so the rename below has a name to clash with.
        post(url + "insertCategory", t, Map.of("name", "华中海外分会"));
        int id = idOf("alumni_category", "华中地区分会");

        // The name filter matches a fragment (华中地区 finds 华中地区分会 but not 华中海外分会), hence totalCount
        // 1; userId here carries a creator-name fragment, 超级, and the time range brackets now.
        JsonNode page = get(url + "queryCategoryPage", t, "currentPage", 1, "pageCount", 10, "name", "华中地区", "userId", "超级",
                "startTime", "2000-01-01 00:00:00", "endTime", "2099-01-01 00:00:00").path("data");
        assertEquals(1, page.path("totalCount").asInt());
        assertEquals(id, page.path("list").path(0).path("id").asInt());
        // A creator fragment matching no one empties the result, showing the userId filter is
        // applied.
        assertEquals(0, get(url + "queryCategoryPage", t, "currentPage", 1, "pageCount", 10, "name", "华中地区", "userId", "无此人").path("data").path("totalCount").asInt());
        // A startTime after the row's creation also empties it, so the time filter is applied.
        assertEquals(0, get(url + "queryCategoryPage", t, "currentPage", 1, "pageCount", 10, "name", "华中地区", "startTime", "2099-01-01").path("data").path("totalCount").asInt());

        // Renaming onto the other category's name is refused.
        assertEquals("该分类名称已存在，无法更新", post(url + "updateCategory", t, Map.of("id", id, "name", "华中海外分会")).path("msg").asText());
        assertEquals("更新成功", post(url + "updateCategory", t, Map.of("id", id, "name", "华中行业分会")).path("data").asText());
        assertEquals("华中行业分会", jdbc.queryForObject("SELECT name FROM alumni_category WHERE id = ?", String.class, id));

        // A club pointing at the category is inserted directly so the delete's effect on dependent
        // clubs can be read back.
        jdbc.update("INSERT INTO alumni_club (name, category_id, category_name, admin) VALUES ('分类将删的会', ?, '华中行业分会', '1')", id);
        assertEquals("删除成功", get(url + "deleteCategory", t, "id", id).path("data").asText());
        // The club survives the delete (n = 1) with category_id 0 and an empty category_name; MAX
        // only folds that single row into one map beside the count.
        assertEquals(Map.of("category_id", 0, "category_name", "", "n", 1L),
                jdbc.queryForMap("SELECT MAX(category_id) category_id, MAX(category_name) category_name, COUNT(*) n FROM alumni_club WHERE name = '分类将删的会'"));
        // Deleting the same id again reports the data as gone instead of succeeding.
        assertEquals("该数据已失效，删除失败", get(url + "deleteCategory", t, "id", id).path("msg").asText());
    }

    @Test
    void albumAndNewsCategories() throws Exception {
        String t = adminToken();
        // kind picks the route prefix (/api/alumniCategoryImage/ or /api/alumniCategoryNews/), the
        // table (alumni_category_image or alumni_category_news) and a distinct name such as
        // 毕业照Image.
        for (String kind : new String[]{"Image", "News"}) {
            String url = "/api/alumniCategory" + kind + "/", table = "alumni_category_" + kind.toLowerCase(), name = "毕业照" + kind;
            assertEquals("新增成功", post(url + "insertCategory" + kind, t, Map.of("name", name)).path("data").asText());
            assertEquals("该分类名称已存在，无法新增", post(url + "insertCategory" + kind, t, Map.of("name", name)).path("msg").asText());
            int id = idOf(table, name);
            // The full-list route names differ by kind (queryCategoryImages, queryCategoryNewss),
            // so the ternary picks one; find locates the new row among any others.
            assertEquals(name, find(get(url + (kind.equals("Image") ? "queryCategoryImages" : "queryCategoryNewss"), t).path("data"), id).path("name").asText());
            // A page size of 1000 keeps the new row on page 1 whatever else exists; createUser
            // comes back as the creator's display name.
            JsonNode page = get(url + "queryCategory" + kind + "Page", t, "currentPage", 1, "pageCount", 1000).path("data");
            assertEquals("超级管理员", find(page.path("list"), id).path("createUser").asText());

            assertEquals("更新成功", post(url + "updateCategory" + kind, t, Map.of("id", id, "name", name + "改")).path("data").asText());
            assertEquals(name + "改", jdbc.queryForObject("SELECT name FROM " + table + " WHERE id = ?", String.class, id));
            assertEquals("删除成功", get(url + "deleteCategory" + kind, t, "id", id).path("data").asText());
            assertEquals("该数据已失效，删除失败", get(url + "deleteCategory" + kind, t, "id", id).path("msg").asText());
        }
    }
}
