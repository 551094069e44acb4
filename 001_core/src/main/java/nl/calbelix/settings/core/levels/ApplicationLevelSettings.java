/*
 * Application-level settings read their values from their own qualified provider and are linked to
 * the system-level settings.
 */
package nl.calbelix.settings.core.levels;

import com.google.inject.Inject;

import nl.calbelix.core.settings.KeyValuesProvider;
import nl.calbelix.core.settings.Settings;
import nl.calbelix.settings.core.annotations.ApplicationLevelSettingsKeyValuesProvider;

public class ApplicationLevelSettings extends Settings {

    /**
     * Because this constructor needs the system-level settings, the injector builds them first; a
     * missing provider binding makes injection fail.
     */
    @Inject
    ApplicationLevelSettings(@ApplicationLevelSettingsKeyValuesProvider KeyValuesProvider keyValuesProvider,
                             SystemLevelSettings systemLevelSettings) {
        super(keyValuesProvider, systemLevelSettings);
    }

}
