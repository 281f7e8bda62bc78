package com.template;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.template.common.utils.JWTUtil;
import com.template.model.pojo.AlumniUser;

import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.mock.web.MockHttpServletRequest;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import java.io.ByteArrayInputStream;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;


/**
 * Runs the whole application against a test database of its own (dropped once per run; TEST_DB
 * names it, default alumni_test) and the WeCard/DingTalk stand-in in stubs/, started on a free port.
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class BaseTest {

    /**
     * Every run drops and recreates this database, so it must hold nothing worth keeping.
     */
    protected static final String DB = System.getenv().getOrDefault("TEST_DB", "alumni_test");
    protected static final ObjectMapper JSON = new ObjectMapper();
    protected static int stubPort;

    @Autowired
    protected MockMvc mvc;
    @Autowired
    protected JdbcTemplate jdbc;

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) throws Exception {
        // Must run before the suppliers below, which read stubPort.
        startOnce();
        // The database was just dropped, and createDatabaseIfNotExist recreates it on first
        // connect.
        registry.add("spring.datasource.url", () -> "jdbc:mariadb://127.0.0.1:3306/" + DB + "?createDatabaseIfNotExist=true");
        registry.add("openid.host", () -> stubUrl(""));
        registry.add("dingtalk.webhook", () -> stubUrl("/robot/send"));
        // Keeps uploaded files apart per test database.
        registry.add("file.path", () -> System.getProperty("java.io.tmpdir") + "/" + DB + "-files");
    }

    /**
     * Every test class runs settings(). A non-zero stubPort marks the work as done, so the drop
     * and the stub start happen once per JVM.
     */
    private static synchronized void startOnce() throws Exception {
        if (stubPort != 0) {
            return;
        }
        // Connects as root with an empty password, without naming a database, so that DROP can
        // run.
        try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/", "root", "")) {
            c.createStatement().execute("DROP DATABASE IF EXISTS " + DB);
        }
        // Port 0 asks the OS for a free port. The socket is closed again so the stub can bind that
        // port.
        try (ServerSocket s = new ServerSocket(0)) {
            stubPort = s.getLocalPort();
        }
        // The java launcher runs the single-file source directly, with the port and data file as
        // arguments.
        Process stub = new ProcessBuilder("java", "stubs/WeCardStub.java", String.valueOf(stubPort), "stubs/wecard-data.txt")
                .inheritIO().start();
        // Stops the stub when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
        // Polls up to 100 times at 200 ms, about 20 seconds, until the stub accepts a connection.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", stubPort)) {
                return;
            } catch (Exception e) {
                Thread.sleep(200);
            }
        }
        throw new IllegalStateException("stand-in did not start");
    }

    protected static String stubUrl(String path) {
        return "http://127.0.0.1:" + stubPort + path;
    }

    /** Signs in through /api/login/Login and returns the token. */
    protected String login(String account, String password) throws Exception {
        // Account and password are pasted into the JSON unescaped, so they must not contain quotes
        // or backslashes.
        JsonNode r = post("/api/login/Login", null, "{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}");
        // Answers null, not "", when no token comes back, such as after a failed sign-in.
        return r.path("data").path("token").asText(null);
    }

    protected String adminToken() throws Exception {
        // Relies on an admin account with this password in the starting data.
        return login("admin", "admin123");
    }

    /** A token for a user row, as the sign-in endpoints issue it. */
    protected String token(int userId) {
        // Signs the token directly and skips sign-in, so the user needs no account or password.
        return JWTUtil.getToken(new AlumniUser().setId(userId), null);
    }

    /** Puts a user row in place (roleId null = plain user) and returns its id. */
    protected int newUser(String name, String cardNumber, Integer roleId) {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(c -> {
            java.sql.PreparedStatement ps = c.prepareStatement(
                    "INSERT INTO alumni_user (name, card_number, phone, type_id, role_id) VALUES (?, ?, '13800000000', 2, ?)",
                    java.sql.Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, name);
            ps.setString(2, cardNumber);
            // A null role is stored as 0.
            ps.setInt(3, roleId == null ? 0 : roleId);
            return ps;
        }, key);
        return key.getKey().intValue();
    }

    /** GET with query parameters given as name, value pairs; answers the JSON body. */
    protected JsonNode get(String url, String token, Object... params) throws Exception {
        MockHttpServletRequestBuilder req = MockMvcRequestBuilders.get(url);
        // params must alternate name and value; an odd count throws. Values go through
        // String.valueOf, so null becomes "null".
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i].toString(), String.valueOf(params[i + 1]));
        }
        return call(req, token);
    }

    /** POST of a JSON body (a String is sent as it is, anything else is serialised). */
    protected JsonNode post(String url, String token, Object body) throws Exception {
        String json = body instanceof String ? (String) body : JSON.writeValueAsString(body);
        return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json), token);
    }

    protected JsonNode call(MockHttpServletRequestBuilder req, String token) throws Exception {
        if (token != null) {
            // The application reads the token from a header named "token".
            req.header("token", token);
        }
        // Decoded as UTF-8 explicitly so the Chinese messages compare correctly.
        String body = mvc.perform(req).andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
        return JSON.readTree(body);
    }

    /**
     * The export handlers write the .xlsx and then return a CommonResult that Spring cannot write under the
     * preset xlsx content type, so perform() throws after the file is in the response; read it from there.
     */
    protected XSSFWorkbook excel(MockHttpServletRequestBuilder req, String token) throws Exception {
        MockHttpServletRequest[] sent = new MockHttpServletRequest[1];
        try {
            // with() captures the request object, since perform() throws before it can return a
            // result.
            mvc.perform(req.header("token", token).with(r -> sent[0] = r));
        } catch (Exception ignored) {
            // HttpMessageNotWritableException, raised after the workbook was written
        }
        // MockMvc keeps the MvcResult on the request under this attribute, which still holds the
        // written file.
        MvcResult result = (MvcResult) sent[0].getAttribute("org.springframework.test.web.servlet.MockMvc.MVC_RESULT_ATTRIBUTE");
        return new XSSFWorkbook(new ByteArrayInputStream(result.getResponse().getContentAsByteArray()));
    }
}
