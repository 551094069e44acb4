/*
 * Command-line tool that builds user-level settings for the realm and credential name given as the
 * first two arguments, then prints each further key as key=value, or a note when no level holds
 * it.
 */
package nl.calbelix.settings.example;

import com.google.inject.Guice;

import java.util.Arrays;
import java.util.Optional;

import nl.calbelix.core.settings.Settings;
import nl.calbelix.security.auth.core.contexts.SecurityContext;
import nl.calbelix.settings.core.levels.UserLevelSettings;
import nl.calbelix.settings.etcd.EtcdSettingsModule;

/**
 * Prints the user-level settings of a caller. Arguments: realm, credential name, then the keys.
 */
public final class PrintSettings {

    public static void main(final String[] args) {
        final SecurityContext context = new SecurityContext() {
            @Override
            public String getRealm() {
                return args[0];
            }

            @Override
            public Optional<String> getCredentialName() {
                return Optional.of(args[1]);
            }
        };
        // Binding the SecurityContext supplies what EtcdSettingsModule leaves unbound.
        final Settings settings = Guice.createInjector(new EtcdSettingsModule(),
                binder -> binder.bind(SecurityContext.class).toInstance(context))
                .getInstance(UserLevelSettings.class);
        // With exactly two arguments the range is empty and nothing is printed.
        for (final String key : Arrays.copyOfRange(args, 2, args.length)) {
            System.out.println(settings.getValue(key).map(value -> key + "=" + value)
                    .orElse(key + " is set at no level"));
        }
    }
}
