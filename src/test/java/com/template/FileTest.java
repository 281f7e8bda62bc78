/*
 * Uploads a file through the multipart route, fetches it from the returned /files path and
 * compares the bytes, then deletes it and checks it is gone and cannot be deleted twice. It then
 * checks that an upload type or delete path climbing out of the files folder is refused and leaves
 * an outside file untouched.
 */
package com.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Upload, fetch back and delete a file; nothing outside the folder is reached. */
class FileTest extends BaseTest {

    @Test
    void uploadFetchDeleteAndStayInsideTheFolder() throws Exception {
        String token = adminToken();
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
        JsonNode up = upload(token, bytes, "poster");
        String path = up.path("data").asText();
        // The returned path is /files/ plus the type folder, a 32-character word name and the .png
        // suffix of the uploaded name.
        assertTrue(path.matches("/files/poster/\\w{32}\\.png"), path);
        assertArrayEquals(bytes, mvc.perform(MockMvcRequestBuilders.get(path)).andReturn().getResponse().getContentAsByteArray());

        assertEquals("删除成功", delete(token, path).path("data").asText());
        assertEquals(404, mvc.perform(MockMvcRequestBuilders.get(path)).andReturn().getResponse().getStatus());
        // Deleting a path that no longer exists answers code 500.
        assertEquals("500", delete(token, path).path("code").asText());

        // a type or a path leading out of the folder names no stored file
        assertEquals("500", upload(token, bytes, "../out").path("code").asText());
        // A real file in the temp directory gives the traversal path something to reach; its
        // survival below shows the delete was refused.
        Path outside = Files.writeString(Path.of(System.getProperty("java.io.tmpdir"), DB + "-outside.txt"), "keep");
        assertEquals("500", delete(token, "/files/../" + outside.getFileName()).path("code").asText());
        assertTrue(Files.exists(outside));
        Files.delete(outside);
    }

    /**
     * The form field file, original name poster.png and image/png type are fixed; only the bytes
     * and the type folder vary.
     */
    private JsonNode upload(String token, byte[] bytes, String type) throws Exception {
        return call(MockMvcRequestBuilders.multipart("/api/file/uploadFile")
                .file(new MockMultipartFile("file", "poster.png", "image/png", bytes)).param("type", type), token);
    }

    private JsonNode delete(String token, String path) throws Exception {
        return call(MockMvcRequestBuilders.post("/api/file/deleteFile").param("path", path), token);
    }
}
