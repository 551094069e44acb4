/*
 * Scopes lookups to the current realm, turning a key k into "settings.realms.<realm>.k"; the realm
 * is read once, at construction, from the injected security context.
 */
package nl.calbelix.settings.etcd.levels;

import com.google.inject.Inject;

import nl.calbelix.security.auth.core.contexts.SecurityContext;
import nl.calbelix.settings.etcd.EtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.EtcdSettingsLoader;

public class RealmLevelEtcdKeyValuesProvider extends EtcdKeyValuesProvider {

    @Inject
    public RealmLevelEtcdKeyValuesProvider(final EtcdSettingsLoader loader, final SecurityContext context) {
        super(loader, "settings.realms." + context.getRealm() + ".");
    }
}
