/*
 * Stand-in for the form-binding library's FormContent (com.rcpcompany.uibindings.utils), which no
 * registry serves.
 */
package com.rcpcompany.uibindings.utils;

import java.util.function.Consumer;

/** Content that fills a form. */
@FunctionalInterface
public interface FormContent extends Consumer<IFormCreator> {
}
