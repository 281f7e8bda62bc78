/*
 * Saves uploaded files under the configured folder with random names and deletes them by the
 * URL-prefixed path handed back on upload. Both operations go through resolve, which turns a
 * relative name into an absolute path and refuses any that land outside the folder or on the
 * folder itself.
 */
package com.template.services.impl;

import com.template.config.FileConfig;
import com.template.services.FileService;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileServiceImpl implements FileService {

    @Autowired
    private FileConfig fileConfig;

    /**
     * The file gets a new UUID name with the original extension, in the sub-folder type when given.
     */
    @Override
    public String uploadFile(MultipartFile multipartFile, String type) throws Exception {
        String ext = FilenameUtils.getExtension(multipartFile.getOriginalFilename());
        // With type "img" and file "a.png" the name becomes "img/" plus 32 hex characters plus
        // ".png"; the UUID's dashes are stripped, and no dot is added when the file has no
        // extension.
        String name = (StringUtils.hasText(type) ? type + "/" : "")
                + UUID.randomUUID().toString().replace("-", "") + (StringUtils.hasText(ext) ? "." + ext : "");
        Path target = resolve(name);
        if (target == null) {
            return null;
        }
        // Creates the type sub-folder on first use, before the file is written into it.
        Files.createDirectories(target.getParent());
        multipartFile.transferTo(target);
        return FileConfig.URL_PREFIX + name;
    }

    @Override
    public boolean deleteFile(String path) throws Exception {
        // Only paths that start with the URL prefix map back to a file; any other path yields
        // false.
        Path target = path != null && path.startsWith(FileConfig.URL_PREFIX)
                ? resolve(path.substring(FileConfig.URL_PREFIX.length())) : null;
        // Refuses directories, and a missing file gives false rather than an exception.
        return target != null && Files.isRegularFile(target) && Files.deleteIfExists(target);
    }

    /**
     * The name resolved inside the folder, or null when it leads outside it (e.g. through "..").
     */
    private Path resolve(String name) {
        Path root = Paths.get(fileConfig.getPath()).toAbsolutePath().normalize();
        Path target = root.resolve(name).normalize();
        // Normalising both sides makes ".." steps count before the prefix check.
        return target.startsWith(root) && !target.equals(root) ? target : null;
    }
}
