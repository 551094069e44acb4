package nl.calbelix.security.auth.core.contexts;

import java.util.Optional;

/**
 * Stand-in for the security library's context of the signed-in caller, which no registry serves.
 * It holds only the members this project calls; the application binds the implementation.
 */
public interface SecurityContext {

    String getRealm();

    Optional<String> getCredentialName();
}
