/*
 * Scopes every lookup under the loader's application-level prefix constant; Guice supplies the
 * loader.
 */
package nl.calbelix.settings.etcd.levels;

import com.google.inject.Inject;

import nl.calbelix.settings.etcd.EtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.EtcdSettingsLoader;

public class ApplicationLevelEtcdKeyValuesProvider extends EtcdKeyValuesProvider{

    @Inject
    public ApplicationLevelEtcdKeyValuesProvider(final EtcdSettingsLoader loader) {
        super(loader, EtcdSettingsLoader.PREFIX_APPLICATIONS);
    }
}
