/*
 * Streams a POI workbook to the client as an .xlsx download, setting the type and file name
 * headers first and then closing both the workbook and the stream.
 */
package com.template.common.utils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Excel 导出：将工作簿以 .xlsx 附件写入响应。
 */
public class ExcelUtils {

    public static void excelDownload(Workbook workbook, String fileName, HttpServletResponse response) {
        // Headers are set before the output stream is opened, because writing the body commits the
        // response and later header changes are ignored.
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("UTF-8");
        // URLEncoder turns spaces into "+", which the filename* form reads literally, so they
        // become %20: "a b.xlsx" is sent as "a%20b.xlsx".
        String encoded = URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20");
        response.setHeader("Content-Disposition", "attachment; filename*=UTF-8''" + encoded);
        // 写完即关闭输出流，响应随之完成
        try (Workbook wb = workbook; OutputStream out = response.getOutputStream()) {
            wb.write(out);
        } catch (IOException e) {
            // Write failures leave as UncheckedIOException, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
