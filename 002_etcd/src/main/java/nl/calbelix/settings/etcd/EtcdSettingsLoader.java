/*
 * Fetches settings from etcd: getSetting reads one exact key and getSettings every key under a
 * prefix, both through get, which blocks on the asynchronous jetcd call and turns its failures
 * into IllegalStateException. The KV client is built when an instance is created, so the endpoints
 * property must be set before then.
 */
package nl.calbelix.settings.etcd;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.inject.Singleton;

import io.etcd.jetcd.ByteSequence;
import io.etcd.jetcd.Client;
import io.etcd.jetcd.KV;
import io.etcd.jetcd.KeyValue;
import io.etcd.jetcd.options.GetOption;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

/**
 * Reads settings from etcd, afresh on every call, through one client whose endpoints are the
 * system property "etcd.endpoints" (comma-separated), by default http://localhost:2379.
 */
@Singleton
public class EtcdSettingsLoader {

    public static final String PREFIX_APPLICATIONS = "settings.applications.";

    /**
     * With waitForReady(false) a call to an unreachable endpoint fails instead of waiting for it
     * to come up.
     */
    private final KV kv = Client.builder()
            .endpoints(System.getProperty("etcd.endpoints", "http://localhost:2379").split(","))
            .waitForReady(false)
            .build()
            .getKVClient();

    public Optional<String> getSetting(final String key) {
        // An exact-key get returns at most one pair, so this is empty when the key is absent.
        return get(key, GetOption.DEFAULT).stream().findFirst().map(keyValue -> keyValue.getValue().toString(UTF_8));
    }

    /**
     * Every key under the prefix, keyed by what follows the prefix.
     */
    public Map<String, String> getSettings(final String prefix) {
        final Map<String, String> settings = new HashMap<>();
        for (final KeyValue keyValue : get(prefix, GetOption.builder().isPrefix(true).build())) {
            // Strips the prefix: with prefix "db." the key "db.url" is stored as "url".
            settings.put(keyValue.getKey().toString(UTF_8).substring(prefix.length()),
                    keyValue.getValue().toString(UTF_8));
        }
        return settings;
    }

    private List<KeyValue> get(final String key, final GetOption option) {
        try {
            return kv.get(ByteSequence.from(key, UTF_8), option).get().getKvs();
        } catch (final ExecutionException e) {
            throw new IllegalStateException("Cannot read etcd key " + key, e);
        } catch (final InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted reading etcd key " + key, e);
        }
    }
}
