/*
 * Binding qualifier for the KeyValuesProvider used by the realm-level settings, keeping it apart
 * from the other levels' providers.
 */
package nl.calbelix.settings.core.annotations;

import jakarta.inject.Qualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets the injector read this qualifier by reflection.
 */
@Qualifier
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RealmLevelSettingsKeyValuesProvider {
}
