/*
 * Robolectric tests of GameSdkConfig's static state: storing and announcing uniqueId, falling back
 * to SharedPreferences for adid, which fields resetUserInfo clears, and fresh UUID login ids.
 * Before each test, the Robolectric application is set as the SDK context. Static fields and
 * registered listeners stay alive across tests in this class, so each test sets the values it
 * checks.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SpUtil;
import g.main.UniqueIdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    @Before
    public void startModule() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
    }

    @Test
    public void uniqueIdIsKeptStoredAndAnnouncedOnlyWhenNotEmpty() {
        List<String> heard = new ArrayList<>();
        // From here on, heard records every uniqueId announced through UniqueIdManager.
        UniqueIdManager.addListener(heard::add);

        // A non-empty id returns true. It is kept in memory, kept as the last id, stored under
        // unique_id_last, and announced exactly once.
        assertTrue(GameSdkConfig.setUniqueId("u1"));
        assertEquals("u1", GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals("u1", SpUtil.getString("unique_id_last", context, null));
        assertEquals(List.of("u1"), heard);

        // An empty id returns false. Memory takes it, but the last id and the listeners are left
        // alone, so heard still holds only u1.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals("u1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(List.of("u1"), heard);
    }

    @Test
    public void adidFallsBackToStorageWhenMemoryIsEmpty() {
        GameSdkConfig.setAdid("a");
        assertEquals("a", GameSdkConfig.getAdid());
        assertEquals("a", SpUtil.getString("adid", context, null));

        // With the in-memory adid set to null, getAdid reads the stored value instead. The direct
        // putString overwrites the "a" written above.
        GameSdkConfig.setAdid(null);
        SpUtil.putString("adid", "stored", context);
        assertEquals("stored", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlyTheSession() {
        GameSdkConfig.setUniqueId("u2");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        GameSdkConfig.roleId = "role";
        GameSdkConfig.serverID = "server";
        GameSdkConfig.setAdid("ad");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();
        GameSdkConfig.setFirstLoginShowTime(7L);

        // Only the session fields are expected to reset: uniqueId and token become empty, the user
        // id becomes 0, the login way becomes null, and verify becomes false.
        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        // Role, server, adid, login id, first-show time and last uniqueId all survive the reset.
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("server", GameSdkConfig.serverID);
        assertEquals("ad", GameSdkConfig.getAdid());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals(7L, GameSdkConfig.getFirstLoginShowTime());
        assertEquals("u2", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void setLoginIdMakesANewUuidEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        String second = GameSdkConfig.getLoginId();

        // UUID.fromString throws on malformed text, and matching its toString shows the id is in
        // canonical lowercase UUID form.
        assertEquals(first, UUID.fromString(first).toString());
        assertNotEquals(first, second);
    }
}
