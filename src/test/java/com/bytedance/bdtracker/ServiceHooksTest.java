/*
 * Checks two pieces of analytics plumbing under Robolectric. SessionObserverHub passes session
 * callbacks on to the observers added to it. ApmRegistrar puts one ApmService into both
 * ServiceManager and ApmServiceHolder. Recorder logs each callback as its name, the event and the
 * session id in a shared list, so one list shows the order of calls across observers.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.bytedance.applog.ISessionObserver;
import com.bytedance.crash.apm.ApmRegistrar;
import com.bytedance.news.common.service.manager.ServiceManager;
import com.bytedance.sdk.bridge.report.StatusReporter;
import com.bytedance.services.apm.api.ApmService;
import com.bytedance.services.apm.api.ApmServiceHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceHooksTest {
    @Test
    public void hubFansSessionEventsOut() {
        List<String> calls = new ArrayList<>();
        ISessionObserver first = new Recorder("a", calls);
        ISessionObserver second = new Recorder("b", calls);
        SessionObserverHub hub = new SessionObserverHub();
        hub.addObserver(first);
        // first is added twice, yet the expected log has a single a start entry, so the hub must
        // not deliver twice to a duplicate.
        hub.addObserver(first);
        hub.addObserver(second);
        hub.onSessionStart(1, "url");
        // One removal must fully detach first even after the duplicate add, since only b sees the
        // terminate.
        hub.removeObserver(first);
        hub.onSessionTerminate(1, "url", new JSONObject());
        // The order follows the order observers were added: a before b.
        assertEquals(List.of("a start 1", "b start 1", "b terminate 1"), calls);
    }

    @Test
    public void apmServiceIsRegisteredOnceAndStatusReportsAreSafe() {
        ApmRegistrar.register();
        ApmService service = ServiceManager.getService(ApmService.class);
        assertNotNull(service);
        // The holder must hold the very instance that the service manager returns.
        assertSame(service, ApmServiceHolder.service);
        // A second register call must leave the first instance in place rather than replace it.
        ApmRegistrar.register();
        assertSame(service, ServiceManager.getService(ApmService.class));
        // no APM monitor service is registered: the reports go nowhere and do not fail
        StatusReporter.reportStatusCode(1, "ok", new JSONObject());
    }

    /**
     * Appends name, event and session id, for example b terminate 1. The URL and parameters are
     * ignored.
     */
    private static final class Recorder implements ISessionObserver {
        private final String name;
        private final List<String> calls;

        Recorder(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        @Override
        public void onSessionStart(long sessionId, String hostReportUrl) {
            calls.add(name + " start " + sessionId);
        }

        @Override
        public void onSessionTerminate(long sessionId, String hostReportUrl, JSONObject dynamicParameters) {
            calls.add(name + " terminate " + sessionId);
        }

        @Override
        public void onSessionBatchEvent(long sessionId, String hostReportUrl, JSONObject dynamicParameters) {
            calls.add(name + " batch " + sessionId);
        }
    }
}
