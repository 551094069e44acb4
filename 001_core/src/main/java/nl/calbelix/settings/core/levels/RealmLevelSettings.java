/*
 * Realm-level settings read their values from their own qualified provider and are linked to the
 * application-level settings.
 */
package nl.calbelix.settings.core.levels;

import com.google.inject.Inject;

import nl.calbelix.core.settings.KeyValuesProvider;
import nl.calbelix.core.settings.Settings;
import nl.calbelix.settings.core.annotations.RealmLevelSettingsKeyValuesProvider;

public class RealmLevelSettings extends Settings {

    /**
     * Because this constructor needs the application-level settings, the injector builds that
     * chain first, ending at the system level.
     */
    @Inject
    RealmLevelSettings(@RealmLevelSettingsKeyValuesProvider KeyValuesProvider keyValuesProvider,
                       ApplicationLevelSettings applicationLevelSettings) {
        super(keyValuesProvider, applicationLevelSettings);
    }

}
