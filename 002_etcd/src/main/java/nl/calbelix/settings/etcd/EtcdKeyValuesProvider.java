/*
 * Answers settings lookups from the shared loader, prepending a fixed level prefix chosen by the
 * subclass to every key, so single values, split lists and prefix subsets all read from that
 * level's part of the store.
 */
package nl.calbelix.settings.etcd;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import nl.calbelix.core.settings.KeyValuesProvider;

public abstract class EtcdKeyValuesProvider implements KeyValuesProvider {

    private final EtcdSettingsLoader loader;
    private final String levelPrefix;

    protected EtcdKeyValuesProvider(final EtcdSettingsLoader loader, final String levelPrefix) {
        this.loader = loader;
        this.levelPrefix = levelPrefix;
    }

    @Override
    public Optional<String> getValue(final String key) {
        return loader.getSetting(this.levelPrefix + key);
    }

    @Override
    public List<String> getValues(final String key, final String separator) {
        // A missing key becomes "", whose split gives a one-element list holding "" rather than an
        // empty list; the separator is a regular expression.
        return Arrays.asList(loader.getSetting(this.levelPrefix + key).orElse("").split(separator));
    }

    @Override
    public Map<String, String> getSubset(final String prefix) {
        return loader.getSettings(this.levelPrefix + prefix);
    }

    @Override
    public void load() {
        // nothing to do...
    }
}
