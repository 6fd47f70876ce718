package com.bytedance.crash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the crash SDK's user data of a session: key-values and attachment paths.
 */
public class CrashData {
    public final Map<String, String> customData = new HashMap<>();
    public final Map<String, String> filterData = new HashMap<>();
    public final Map<String, String> tagData = new HashMap<>();
    public final Map<String, String> extraData = new HashMap<>();
    public final Map<String, String> headerData = new HashMap<>();
    public final Map<String, String> contextData = new HashMap<>();
    public final List<String> attachments = new ArrayList<>();
    public final List<String> extraAttachments = new ArrayList<>();
}
