/*
 * Robolectric tests that drive session tracking, consent coding and log routing through
 * TaggedAdapter and TaggedWrapper against in-memory measurement stubs. One MeasurementService is
 * reached through a SessionHost that the instance initializer wires up. The adapter therefore
 * works on the same prefs, event log and tracker that the assertions read. Session times are
 * passed in as epoch milliseconds, except where the foreground check reads the real clock.
 */
package com.lanletor.srienda2025.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import app.firestore.convert.TaggedAdapter;
import app.wrapper.TaggedWrapper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import measurement.ConsentSource;
import measurement.ConsentState;
import measurement.ConsentType;
import measurement.MeasurementClient;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.SessionHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsPiecesTest {
    private final MeasurementService service = new MeasurementService();
    private final SessionHost host = new SessionHost();
    private final TaggedAdapter sessions = new TaggedAdapter(host, 0);

    {
        // JUnit makes a new instance for each test method, so every test starts with its own wired
        // service and an empty event log.
        host.service = service;
        host.initialized = true;
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        for (Bundle event : service.events.loggedEvents) {
            Bundle params = event.getBundle("params");
            names.add(event.getString("name") + params.get("_sid") + params.get("_ffr") + "@" + event.getLong("timestamp"));
        }
        return names;
    }

    @Test
    public void sessionStartLogsItsIdAndReferrer() {
        service.prefs.firstReferrer.set("campaign");
        // A start at 5,000,123 ms gives session id 5000, the whole seconds of the start time.
        sessions.startSession(5_000_123L);
        assertEquals(5000L, service.prefs.sessionId.get());
        assertFalse(service.prefs.startNewSession.get());
        assertEquals(5000L, service.events.userProperties.get("_sid"));
        // Two events share the timestamp: _s carries the session id, then _ssr carries the stored
        // first referrer and no session id.
        assertEquals(Arrays.asList("_s5000null@5000123", "_ssrnullcampaign@5000123"), events());

        // With the service disabled, a later start logs nothing.
        service.enabled = false;
        sessions.startSession(9_000_000L);
        assertEquals(2, service.events.loggedEvents.size());
    }

    @Test
    public void sessionTimesOutAfterThirtyMinutesWithoutActivity() {
        service.prefs.lastActiveTime.set(1_000_000L);
        service.prefs.startNewSession.set(false);
        // A gap of exactly 1,800,000 ms (thirty minutes) is not yet a timeout.
        sessions.updateSession(1_000_000L + 1_800_000L);
        assertEquals(0, service.tracker.expiredSessions);
        assertTrue(service.events.loggedEvents.isEmpty());
        // This call comes 1,800,001 ms after the previous one, just past thirty minutes, so the
        // session expires. The new id is 4,600,001 / 1000 = 4600, and lastActiveTime moves to the
        // call time.
        sessions.updateSession(1_000_000L + 3_600_001L);
        assertEquals(1, service.tracker.expiredSessions);
        assertEquals(4600L, service.prefs.sessionId.get());
        assertEquals(Arrays.asList("_s4600null@4600001"), events());
        assertEquals(4_600_001L, service.prefs.lastActiveTime.get());

        // In the foreground (Robolectric's process importance is 100) a timed-out session restarts now.
        long before = System.currentTimeMillis() / 1000;
        // Together the two calls add only one event, taking the list from one to two. The new id
        // comes from the wall clock in seconds, so it is bounded by readings taken before and
        // after.
        sessions.checkForegroundSession();
        sessions.checkForegroundSession();
        assertEquals(2, service.events.loggedEvents.size());
        assertTrue(service.prefs.sessionId.get() >= before && service.prefs.sessionId.get() <= System.currentTimeMillis() / 1000);
        assertFalse(service.prefs.startNewSession.get());
    }

    @Test
    public void consentMapIsCodedAndDecoded() {
        TaggedWrapper consent = new TaggedWrapper(3);
        consent.putStatusForCode(ConsentType.AD_STORAGE, -30);
        consent.putStatusForCode(ConsentType.ANALYTICS_STORAGE, -20);
        consent.putStatusForCode(ConsentType.AD_USER_DATA, 12);
        // Pins the coded string for these three statuses, so any change to the coding shows up
        // here.
        assertEquals("17500", consent.toString());
        EnumMap map = new EnumMap(ConsentType.class);
        map.put(ConsentType.AD_PERSONALIZATION, ConsentSource.MANIFEST);
        TaggedWrapper copy = new TaggedWrapper(map);
        // The map changes after the copy is built, so the next assertion checks the copy against
        // that later put.
        map.put(ConsentType.AD_STORAGE, ConsentSource.API);
        assertEquals("10003", copy.toString());

        assertEquals(ConsentState.GRANTED, TaggedAdapter.fromString("1").delegate);
        assertEquals(ConsentState.POLICY, TaggedAdapter.fromString("+").delegate);
        // Null, empty and two-character input all decode to UNINITIALIZED rather than throwing.
        for (String s : new String[] {null, "", "10"}) {
            assertEquals(ConsentState.UNINITIALIZED, TaggedAdapter.fromString(s).delegate);
        }
    }

    @Test
    public void logIsRoutedToTheChannelOfItsLevelAndSource() {
        MeasurementClient client = new MeasurementClient();
        client.service = service;
        TaggedWrapper router = new TaggedWrapper(client, 0);
        try {
            router.zza(1, "early", Collections.emptyList(), false, false);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Component not created", e.getMessage());
        }
        service.log = new MeasurementLog();
        // Drops Logcat records from earlier steps so that only the five calls below are compared.
        ShadowLog.clear();
        router.zza(2, "Failed", Arrays.asList("x"), true, true);
        router.zza(5, "Slow", Arrays.asList("a", "b"), false, true);
        router.zza(5, "Slow", Arrays.asList("a", "b", "c"), false, false);
        router.zza(1, "Debug", Arrays.asList(1, 2, 3, 4), false, false);
        router.zza(3, "Other", Collections.emptyList(), false, false);
        // Reading the expected list: level 2 logs as error, 5 as warn, 1 as debug and 3 as
        // verbose. The first flag picks the FA-SVC tag, else the second picks FA-REMOTE, else
        // plain FA. One or three arguments follow the message after a colon, joined by commas.
        // Four arguments, or none, leave the message bare.
        List<String> seen = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            seen.add(item.tag + item.type + " " + item.msg);
        }
        // Priorities: 2 verbose, 3 debug, 5 warn, 6 error.
        assertEquals(Arrays.asList("FA-SVC6 Failed: x", "FA-REMOTE5 Slow: a, b", "FA5 Slow: a, b, c", "FA3 Debug",
                "FA2 Other"), seen);
    }
}
