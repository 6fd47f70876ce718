package com.alsaren.wt.server;

// Stands in for the servers of the com.bytedance SDKs: crash reports are kept in State, and the
// face-liveness voice prompt package is a zip of the "voice_prompts" files in seed.json.

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import okio.ByteString;

final class BytedanceRoutes {

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private BytedanceRoutes() {
    }

    static void register(Router r, State s) {
        // The body is the report as JSON, or a multipart form: a "json" part and one "file" part
        // per attachment.
        r.on("POST", "crash/{type}", false, req -> {
            State.Crash crash = new State.Crash();
            crash.type = req.vars.get("type");
            String body = new String(req.body, StandardCharsets.UTF_8);
            if (!body.startsWith("--")) {
                crash.json = body;
            } else {
                for (String part : body.split(Pattern.quote(body.substring(0, body.indexOf("\r\n"))))) {
                    int end = part.indexOf("\r\n\r\n");
                    if (end < 0) {
                        continue;
                    }
                    Matcher file = FILE_NAME.matcher(part.substring(0, end));
                    if (file.find()) {
                        crash.files.add(file.group(1));
                    } else if (part.contains("name=\"json\"")) {
                        crash.json = part.substring(end + 4, part.length() - 2);
                    }
                }
            }
            s.crashes.add(crash);
            return Router.ok("success");
        });

        byte[] zip = voiceZip(s);
        r.on("GET", "bytedcert/voice_resource", false, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("md5", ByteString.of(zip).md5().hex());
            m.put("resources_url", s.base + "bytedcert/voice_resource.zip");
            return m;
        });

        r.on("GET", "bytedcert/voice_resource.zip", false, req -> new MockResponse()
                .setHeader("Content-Type", "application/zip").setBody(new Buffer().write(zip)));
    }

    private static byte[] voiceZip(State s) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("voice_prompts").entrySet()) {
                out.putNextEntry(new ZipEntry(e.getKey()));
                out.write(e.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }
}
