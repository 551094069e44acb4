/*
 * Scopes lookups to the current user within its realm, reading both realm and credential name once
 * from the injected security context at construction.
 */
package nl.calbelix.settings.etcd.levels;

import com.google.inject.Inject;

import nl.calbelix.security.auth.core.contexts.SecurityContext;
import nl.calbelix.settings.etcd.EtcdKeyValuesProvider;
import nl.calbelix.settings.etcd.EtcdSettingsLoader;

public class UserLevelEtcdKeyValuesProvider extends EtcdKeyValuesProvider {

    @Inject
    public UserLevelEtcdKeyValuesProvider(final EtcdSettingsLoader loader, final SecurityContext context) {
        // Without a credential name the segment falls back to "0", so realm r gives the prefix
        // "settings.users.r.0.".
        super(loader, "settings.users."
                + context.getRealm()
                + "."
                + context.getCredentialName().orElse("0")
                + ".");
    }
}
