/*
 * Binds KeyValuesProvider once per settings level, each binding told apart by its level annotation
 * and served by that level's etcd-backed class. It binds no SecurityContext, so an injector built
 * from this module alone cannot create a class that injects one; callers add that binding, as the
 * test and the example do.
 */
package nl.calbelix.settings.etcd;

import com.google.inject.AbstractModule;

import nl.calbelix.core.settings.KeyValuesProvider;
import nl.calbelix.settings.core.annotations.ApplicationLevelSettingsKeyValuesProvider;
import nl.calbelix.settings.core.annotations.RealmLevelSettingsKeyValuesProvider;
import nl.calbelix.settings.core.annotations.SystemLevelSettingsKeyValuesProvider;
import nl.calbelix.settings.core.annotations.UserLevelSettingsKeyValuesProvider;
import nl.calbelix.settings.etcd.levels.ApplicationLevelEtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.levels.RealmLevelEtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.levels.SystemLevelEtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.levels.UserLevelEtcdKeyValuesProvider;

/**
 * Reads every level from etcd; the application binds the SecurityContext.
 */
public class EtcdSettingsModule extends AbstractModule {

    @Override
    protected void configure() {
        // Without the annotations all four bindings would share one key, and Guice rejects binding
        // the same key twice.
        bind(KeyValuesProvider.class).annotatedWith(SystemLevelSettingsKeyValuesProvider.class)
                .to(SystemLevelEtcdKeyValuesProvider.class);
        bind(KeyValuesProvider.class).annotatedWith(ApplicationLevelSettingsKeyValuesProvider.class)
                .to(ApplicationLevelEtcdKeyValuesProvider.class);
        bind(KeyValuesProvider.class).annotatedWith(RealmLevelSettingsKeyValuesProvider.class)
                .to(RealmLevelEtcdKeyValuesProvider.class);
        bind(KeyValuesProvider.class).annotatedWith(UserLevelSettingsKeyValuesProvider.class)
                .to(UserLevelEtcdKeyValuesProvider.class);
    }
}
