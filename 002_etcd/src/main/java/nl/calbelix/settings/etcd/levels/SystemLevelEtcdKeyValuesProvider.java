/*
 * Scopes every lookup under the fixed "settings.system." prefix, so key "a.b" is read as
 * "settings.system.a.b".
 */
package nl.calbelix.settings.etcd.levels;

import com.google.inject.Inject;

import nl.calbelix.settings.etcd.EtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.EtcdSettingsLoader;

public class SystemLevelEtcdKeyValuesProvider extends EtcdKeyValuesProvider {

    @Inject
    public SystemLevelEtcdKeyValuesProvider(final EtcdSettingsLoader loader) {
        super(loader, "settings.system.");
    }
}
