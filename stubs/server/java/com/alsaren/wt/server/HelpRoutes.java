package com.alsaren.wt.server;

// Stands in for the backend's help and support endpoints: the help centre's questions and the
// about text from seed.json, and feedback, kept per user.

import java.util.LinkedHashMap;
import java.util.Map;

final class HelpRoutes {

    private HelpRoutes() {
    }

    static void register(Router r, State s) {
        r.on("GET", "api/v2/question", false, req -> s.array("help"));

        r.on("POST", "api/v2/user/feedback", true, req -> {
            String content = req.p("content");
            if (content == null || content.trim().isEmpty()) {
                throw new Router.Fail(422, "请输入反馈内容");
            }
            req.user.feedback.add(content.trim());
            return Router.ok("感谢您的反馈，我们会尽快处理");
        });

        r.on("GET", "api/v2/about-us", false, req -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", s.seed.get("about").getAsString());
            return m;
        });
    }
}
