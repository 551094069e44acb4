package nl.calbelix.core.settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * One level of settings, laid over the next level up (none at the top), which answers what this
 * level does not hold.
 */
public abstract class Settings {

    private final KeyValuesProvider keyValuesProvider;
    private final Settings nextLevelUp;

    protected Settings(final KeyValuesProvider keyValuesProvider) {
        this(keyValuesProvider, null);
    }

    protected Settings(final KeyValuesProvider keyValuesProvider, final Settings nextLevelUp) {
        this.keyValuesProvider = keyValuesProvider;
        this.nextLevelUp = nextLevelUp;
        keyValuesProvider.load();
    }

    public Optional<String> getValue(final String key) {
        final Optional<String> value = keyValuesProvider.getValue(key);
        return value.isPresent() || nextLevelUp == null ? value : nextLevelUp.getValue(key);
    }

    /**
     * The list from the lowest level that holds the key; where none does, the top level's.
     */
    public List<String> getValues(final String key, final String separator) {
        if (nextLevelUp == null || keyValuesProvider.getValue(key).isPresent()) {
            return keyValuesProvider.getValues(key, separator);
        }
        return nextLevelUp.getValues(key, separator);
    }

    public Map<String, String> getSubset(final String prefix) {
        final Map<String, String> subset = nextLevelUp == null
                ? new HashMap<>() : new HashMap<>(nextLevelUp.getSubset(prefix));
        subset.putAll(keyValuesProvider.getSubset(prefix));
        return subset;
    }
}
