/*
 * Creates a parent menu and a child under it, then compares three list endpoints and the tree
 * endpoint against those rows before deleting the child. The menus helper flattens any menu array
 * into id|parentId|name|path strings, so lists compare without regard to other fields or to rows
 * left by other tests.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** System menus: add, list both ways, the tree, delete. */
class SystemMenuTest extends BaseTest {

    @Test
    void addListTreeAndDelete() throws Exception {
        String token = adminToken();
        // The parent is created through InsertPlaybackRecord, whose data field is the new id.
        // InsertSystemMenu answers only with a message, so the child's id is read from the table.
        int parent = post("/api/systemMenu/InsertPlaybackRecord", token, Map.of("name", "系统管理", "path", "/system", "sort", 1)).path("data").asInt();
        assertEquals("新增成功", post("/api/systemMenu/InsertSystemMenu", token,
                Map.of("parentId", parent, "name", "菜单管理", "path", "/system/menu", "sort", 2)).path("data").asText());
        int child = jdbc.queryForObject("SELECT id FROM system_menu WHERE parent_id = ?", Integer.class, parent);

        // A top-level menu reports parentId 0.
        List<String> both = List.of(parent + "|0|系统管理|/system", child + "|" + parent + "|菜单管理|/system/menu");
        assertTrue(menus(get("/api/systemMenu/QuerySystemMenus", token)).containsAll(both));
        assertTrue(menus(get("/api/systemMenu/QueryPlaybackRecordBySql", token)).containsAll(both));
        // testQuery must return exactly the same JSON as QuerySystemMenus.
        assertEquals(get("/api/systemMenu/QuerySystemMenus", token), get("/api/systemMenu/testQuery", token));

        JsonNode root = null;
        for (JsonNode n : get("/api/systemMenu/QueryMenuTrees", token).path("data")) {
            // The loop keeps the node whose id matches the parent; if none matches, root stays
            // null and the next line throws.
            root = n.path("id").asInt() == parent ? n : root;
        }
        assertEquals(List.of(child + "|" + parent + "|菜单管理|/system/menu"), menus(root.path("children")));
        // A leaf has no children key at all, not an empty array.
        assertFalse(root.path("children").get(0).has("children"));

        // The delete takes the menu id in a parameter named userId.
        JsonNode del = call(MockMvcRequestBuilders.post("/api/systemMenu/DeleteSystemMenu").param("userId", String.valueOf(child)), token);
        assertEquals("删除成功", del.path("data").asText());
        assertFalse(menus(get("/api/systemMenu/QuerySystemMenus", token)).contains(both.get(1)));
    }

    private static List<String> menus(JsonNode r) {
        List<String> list = new ArrayList<>();
        // The helper accepts a whole response, whose data array it unwraps, or a bare array such
        // as a children node.
        for (JsonNode n : r.has("data") ? r.path("data") : r) {
            list.add(n.path("id").asInt() + "|" + n.path("parentId").asInt() + "|" + n.path("name").asText() + "|" + n.path("path").asText());
        }
        return list;
    }
}
