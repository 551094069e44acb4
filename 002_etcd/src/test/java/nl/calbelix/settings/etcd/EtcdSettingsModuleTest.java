/*
 * Integration test against a live etcd at the "etcd.endpoints" endpoints: it writes keys for four
 * levels under a fresh realm, builds user-level settings through EtcdSettingsModule with a
 * hand-made SecurityContext, and checks lookup, list, subset and failure behaviour. The realm name
 * carries System.nanoTime so each run writes under its own realm; no key is deleted afterwards.
 */
package nl.calbelix.settings.etcd;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;

import io.etcd.jetcd.ByteSequence;
import io.etcd.jetcd.Client;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import nl.calbelix.core.settings.Settings;
import nl.calbelix.security.auth.core.contexts.SecurityContext;
import nl.calbelix.settings.core.levels.UserLevelSettings;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EtcdSettingsModuleTest {

    private static final String ENDPOINTS = System.getProperty("etcd.endpoints", "http://localhost:2379");
    private static final String REALM = "realm" + System.nanoTime();
    /**
     * Key prefixes from top to bottom level: system, applications, realm, then user alice in that
     * realm.
     */
    private static final String[] LEVELS = {"settings.system.", EtcdSettingsLoader.PREFIX_APPLICATIONS,
        "settings.realms." + REALM + ".", "settings.users." + REALM + ".alice."};

    @BeforeAll
    static void putSettings() throws Exception {
        try (Client client = Client.builder().endpoints(ENDPOINTS.split(",")).build()) {
            // Key and value pairs; "hosts" is comma-separated at system level and
            // semicolon-separated at realm level, and db.user is set at both system and alice's
            // level.
            final String[] keyValues = {LEVELS[0] + "hosts", "s1,s2", LEVELS[2] + "hosts", "r1;r2",
                LEVELS[0] + "db.url", "system", LEVELS[0] + "db.user", "system", LEVELS[1] + "db.pool", "5",
                LEVELS[3] + "db.user", "alice", "settings.users." + REALM + ".0.k3", "anonymous"};
            for (int i = 0; i < keyValues.length; i += 2) {
                client.getKVClient().put(ByteSequence.from(keyValues[i], UTF_8),
                        ByteSequence.from(keyValues[i + 1], UTF_8)).get();
            }
            // Key k<n> is held by level n and every level above it, with the level's number as value.
            for (int level = 0; level < LEVELS.length; level++) {
                // Level 0 writes k0 to k3 and level 3 writes only k3, so reading k3 from the user
                // level gives "3" and k0 gives "0".
                for (int key = level; key < LEVELS.length; key++) {
                    client.getKVClient().put(ByteSequence.from(LEVELS[level] + "k" + key, UTF_8),
                            ByteSequence.from(String.valueOf(level), UTF_8)).get();
                }
            }
        }
    }

    private static Settings settingsOf(final Optional<String> credentialName) {
        final SecurityContext context = new SecurityContext() {
            @Override
            public String getRealm() {
                return REALM;
            }

            @Override
            public Optional<String> getCredentialName() {
                return credentialName;
            }
        };
        return Guice.createInjector(new EtcdSettingsModule(),
                binder -> binder.bind(SecurityContext.class).toInstance(context))
                .getInstance(UserLevelSettings.class);
    }

    @Test
    void readsTheLowestLevelHoldingTheKey() {
        final Settings settings = settingsOf(Optional.of("alice"));
        for (int key = 0; key < LEVELS.length; key++) {
            assertEquals(Optional.of(String.valueOf(key)), settings.getValue("k" + key));
        }
        assertEquals(Optional.empty(), settings.getValue("nowhere"));
        assertEquals(List.of("r1", "r2"), settings.getValues("hosts", ";"));
        // The test expects a key held at no level to give a one-element list holding the empty
        // string.
        assertEquals(List.of(""), settings.getValues("nowhere", ";"));
    }

    @Test
    void getSubsetMergesLevelsWithLowerLevelWinning() {
        // url exists only at system level, pool only at application level, and alice's user
        // overrides system's.
        assertEquals(Map.of("url", "system", "user", "alice", "pool", "5"),
                settingsOf(Optional.of("alice")).getSubset("db."));
    }

    @Test
    void callerWithoutCredentialNameReadsUserZero() {
        // The key "settings.users.<realm>.0.k3" holds "anonymous", so an empty credential name is
        // expected to read user 0's keys rather than alice's "3".
        assertEquals(Optional.of("anonymous"), settingsOf(Optional.empty()).getValue("k3"));
    }

    @Test
    void failedReadNamesTheKey() {
        // The loader reads this property when constructed, so it must be set before new
        // EtcdSettingsLoader.
        System.setProperty("etcd.endpoints", "http://localhost:1");
        try {
            final EtcdSettingsLoader loader = new EtcdSettingsLoader();
            assertTrue(assertThrows(IllegalStateException.class, () -> loader.getSetting("port"))
                    .getMessage().contains("port"));
        } finally {
            System.setProperty("etcd.endpoints", ENDPOINTS);
        }
    }
}
