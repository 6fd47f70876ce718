package com.alsaren.wt.server;

// Stands in for the backend's app-wide endpoints: agreement texts, the promotion pop-up, the app
// version list, and the files (images, apk, video) that its replies link to.

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class AppRoutes {

    /** A 1x1 PNG, served for every image link. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private AppRoutes() {
    }

    static void register(Router r, State s) {
        r.on("GET", "api/v2/show-term", false, req -> s.seed.getAsJsonObject("terms").get(req.p("type")));

        r.on("GET", "api/v2/actPop", false, req -> s.seed.get("act_pop"));

        // Newest first, as the app reads the first entry.
        r.on("GET", "api/v2/plus-appversion", false, req -> s.array("app_versions"));

        r.on("GET", "files/{name}", false, req -> {
            String name = req.vars.get("name");
            String ext = name.substring(name.lastIndexOf('.') + 1);
            byte[] body;
            String type;
            switch (ext) {
                case "png":
                    body = PNG;
                    type = "image/png";
                    break;
                case "html":
                    body = ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                    break;
                case "apk":
                    body = new byte[64 * 1024];
                    type = "application/vnd.android.package-archive";
                    break;
                case "mp4":
                    body = new byte[16 * 1024];
                    type = "video/mp4";
                    break;
                default:
                    throw new Router.Fail(404, "文件不存在");
            }
            return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(body));
        });
    }
}
