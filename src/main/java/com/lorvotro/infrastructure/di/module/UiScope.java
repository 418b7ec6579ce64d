/*
 * Scope annotation kept at runtime; within a component carrying the same scope, Dagger shares one
 * instance of each binding marked with it.
 */
package com.lorvotro.infrastructure.di.module;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UiScope {
}
