/*
 * User-level settings read their values from their own qualified provider and are linked to the
 * realm-level settings.
 */
package nl.calbelix.settings.core.levels;

import com.google.inject.Inject;

import nl.calbelix.core.settings.KeyValuesProvider;
import nl.calbelix.core.settings.Settings;
import nl.calbelix.settings.core.annotations.UserLevelSettingsKeyValuesProvider;

public class UserLevelSettings extends Settings {

    /**
     * The injector builds the realm, application and system levels in turn before this constructor
     * runs.
     */
    @Inject
    UserLevelSettings(@UserLevelSettingsKeyValuesProvider KeyValuesProvider keyValuesProvider,
                      RealmLevelSettings realmLevelSettings) {
        super(keyValuesProvider, realmLevelSettings);
    }

}
