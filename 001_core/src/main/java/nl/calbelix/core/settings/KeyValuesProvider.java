/*
 * Supplies one settings level's single values, separator-split lists and prefix subsets; Settings
 * calls load from its constructor before any lookup through it.
 */
package nl.calbelix.core.settings;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The source of one level's settings.
 */
public interface KeyValuesProvider {

    Optional<String> getValue(String key);

    List<String> getValues(String key, String separator);

    Map<String, String> getSubset(String prefix);

    void load();
}
