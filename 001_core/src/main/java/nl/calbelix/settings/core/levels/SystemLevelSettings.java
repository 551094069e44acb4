/*
 * System-level settings read from their own qualified provider and have no parent level, so they
 * end the chain.
 */
package nl.calbelix.settings.core.levels;

import com.google.inject.Inject;

import nl.calbelix.core.settings.KeyValuesProvider;
import nl.calbelix.core.settings.Settings;
import nl.calbelix.settings.core.annotations.SystemLevelSettingsKeyValuesProvider;

public class SystemLevelSettings extends Settings {
    /**
     * This is the only level built without another Settings object, using the single-argument
     * Settings constructor.
     */
    @Inject
    SystemLevelSettings(@SystemLevelSettingsKeyValuesProvider KeyValuesProvider keyValuesProvider) {
        super(keyValuesProvider);
    }
}
